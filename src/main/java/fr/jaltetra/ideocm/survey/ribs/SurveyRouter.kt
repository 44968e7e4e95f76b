/*
 * Routes the survey feature between its list, detail and add screens and an EMD child. Each screen
 * attach method gives its input to a pre-built screen through instantiateElement and then pushes
 * that screen on the shared ScreenStack, all inside HandlerUtils.runOnUiThread. attachEMD instead
 * builds an EMDRouter and attaches it as a child router. Back navigation pops the stack either
 * down to the list screen or off the add screen. willAttach subscribes once to the three screens'
 * lifecycles, so their events reach handleScreenEvents together with each screen's router.
 */
package fr.jaltetra.ideocm.survey.ribs

import android.view.ViewGroup

import io.reactivex.disposables.CompositeDisposable

import fr.jaltetra.ideocm.core.screenstack.RouterExtended
import fr.jaltetra.ideocm.core.screenstack.ScreenStack
import fr.jaltetra.ideocm.core.utils.HandlerUtils
import fr.jaltetra.ideocm.emd.objects.InputEMD
import fr.jaltetra.ideocm.emd.ribs.EMDBuilder
import fr.jaltetra.ideocm.emd.ribs.EMDRouter
import fr.jaltetra.ideocm.survey.objects.SurveyAddInput
import fr.jaltetra.ideocm.survey.objects.SurveyDetailInput
import fr.jaltetra.ideocm.survey.objects.SurveyListInput
import fr.jaltetra.ideocm.survey.ribs.surveyAdd.SurveyAddRouter
import fr.jaltetra.ideocm.survey.ribs.surveyAdd.SurveyAddScreen
import fr.jaltetra.ideocm.survey.ribs.surveyDetail.SurveyDetailScreen
import fr.jaltetra.ideocm.survey.ribs.surveyList.SurveyListScreen

class SurveyRouter(val parentView: ViewGroup,
                   interactor: SurveyInteractor,
                   component: SurveyBuilder.Component,
                   val screenStack: ScreenStack,
                   val surveyAddScreen: SurveyAddScreen,
                   val surveyListScreen: SurveyListScreen,
                   val surveyDetailScreen: SurveyDetailScreen,
                   val emdBuilder: EMDBuilder) : RouterExtended<SurveyInteractor, SurveyBuilder.Component>(interactor, component) {

    /**
     * Set only in attachSurveyAdd, after the add screen has been given its new input; null until
     * that runs.
     */
    private var surveyAddRouter: SurveyAddRouter? = null
    /**
     * Holds the router from the latest attachEMD call and is replaced on each call; null until the
     * first one.
     */
    private var emdMasterRouter: EMDRouter? = null
    /**
     * Holds the three lifecycle subscriptions; a non-zero size also marks that willAttach has
     * already subscribed.
     */
    private val disposables = CompositeDisposable()


    fun attachSurveyList(surveyListInput: SurveyListInput) {
        HandlerUtils.runOnUiThread {
            surveyListScreen.instantiateElement(surveyListInput)
            screenStack.pushScreen(surveyListScreen)
        }
    }

    fun attachSurveyDetail(input: SurveyDetailInput) {
        HandlerUtils.runOnUiThread {
            surveyDetailScreen.instantiateElement(input)
            screenStack.pushScreen(surveyDetailScreen)
        }
    }

    fun attachSurveyAdd(surveyAddInput: SurveyAddInput) {
        HandlerUtils.runOnUiThread {
            surveyAddScreen.instantiateElement(surveyAddInput)
            // Read only after instantiateElement has received this input, so it is the add
            // screen's router for the current input.
            surveyAddRouter = surveyAddScreen.router
            screenStack.pushScreen(surveyAddScreen)
        }
    }

    fun attachEMD(input: InputEMD) {
        HandlerUtils.runOnUiThread {
            emdMasterRouter = emdBuilder.build(input)
            // The let skips attachChild if the builder returned null.
            emdMasterRouter?.let { attachChild(it) }
        }
    }

    fun backToSurveyList() {
        // The list screen is passed so the stack can match screens by its class when popping back.
        screenStack.popBackToScreenClass(surveyListScreen)
    }

    fun detachSurveyAdd() {
        // Removes only the add screen; the list and detail screens below it stay on the stack.
        screenStack.popScreen(surveyAddScreen)
    }

    override fun willAttach() {
        // Subscriptions are only registered once
        if (disposables.size() != 0) return

        // Each lambda reads screen.router when an event arrives, not when subscribing, so a router
        // replaced by a later instantiateElement is the one handed to handleScreenEvents.
        disposables.addAll(surveyAddScreen.lifecycle().subscribe { event ->
            handleScreenEvents(surveyAddScreen.router, event)
        },
                surveyListScreen.lifecycle().subscribe { event ->
                    handleScreenEvents(surveyListScreen.router, event)
                },
                surveyDetailScreen.lifecycle().subscribe { event ->
                    handleScreenEvents(surveyDetailScreen.router, event)
                }
        )
    }

    override fun willDetach() {}
}
