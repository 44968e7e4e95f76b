/*
 * Shows survey detail by pushing a shared detail screen onto the screen stack and popping it to go
 * back. It subscribes once to that screen's lifecycle and forwards each event, with the detail
 * screen's router, to handleScreenEvents.
 */
package fr.jaltetra.ideocm.survey.ribs.surveyAdd

import fr.jaltetra.ideocm.core.screenstack.ViewRouterExtended
import io.reactivex.disposables.CompositeDisposable
import fr.jaltetra.ideocm.core.screenstack.ScreenStack
import fr.jaltetra.ideocm.core.utils.HandlerUtils
import fr.jaltetra.ideocm.emd.ribs.EMDBuilder
import fr.jaltetra.ideocm.emd.ribs.EMDRouter
import fr.jaltetra.ideocm.survey.objects.SurveyDetailInput
import fr.jaltetra.ideocm.survey.ribs.surveyDetail.SurveyDetailScreen
import fr.jaltetra.ideocm.core.screenstack.ScreenEvent

class SurveyAddRouter(
    view: SurveyAddView,
    interactor: SurveyAddInteractor,
    component: SurveyAddBuilder.Component,
    val screenStack: ScreenStack,
    val surveyDetailScreen: SurveyDetailScreen,
    val emdBuilder: EMDBuilder,

) : ViewRouterExtended<SurveyAddView, SurveyAddInteractor, SurveyAddBuilder.Component>(
    view,
    interactor,
    component
) {

    private var emdMasterRouter: EMDRouter? = null

    private val disposables = CompositeDisposable()

    override fun willAttach() {
        // A non-empty set means the subscription already exists, so attaching again adds no
        // duplicate. willDetach does not clear it.
        if (disposables.size() != 0) return
        disposables.addAll(surveyDetailScreen.lifecycle().subscribe {
            handleWillAttachEvent(it)
        })
    }

    override fun willDetach() {

    }

    private fun handleWillAttachEvent(screenEvent: ScreenEvent) {
        handleScreenEvents(surveyDetailScreen.router, screenEvent)
    }


    fun attachSurveyDetail(input: SurveyDetailInput) {
        // The push runs on the UI thread, whatever thread calls this.
        HandlerUtils.runOnUiThread {
            showSurveyDetail(input)
        }

    }

    fun detachSurveyDetail() {
        screenStack.popScreen()
    }

    private fun showSurveyDetail(input: SurveyDetailInput) {
        // The input is set on the shared screen before the push, so the pushed screen holds this
        // request's data.
        surveyDetailScreen.instantiateElement(input)
        screenStack.pushScreen(surveyDetailScreen)
    }
}
