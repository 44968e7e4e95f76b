/*
 * Opens the care team list's child screens and panels. Form, choice picker and professional list
 * screens get their input and are pushed onto the ScreenStack. The add panel and the ODS record
 * and search views are instead built and attached as direct children of this router's view.
 * willAttach subscribes once to each child screen's lifecycle and forwards every event with that
 * screen's current router to handleScreenEvents. The pop helpers move back through the stack by
 * screen class name.
 */
package fr.jaltetra.ideocm.care_team.ribs.care_team_list

import com.jaltetra.product.mrd.proxymobile.api.android.ods.model.SearchCardsFilterCondition
import io.reactivex.disposables.CompositeDisposable
import fr.jaltetra.ideocm.care_team.objects.InputCareTeamAdd
import fr.jaltetra.ideocm.care_team.objects.InputCareTeamCaseProList
import fr.jaltetra.ideocm.care_team.objects.InputCareTeamForm
import fr.jaltetra.ideocm.care_team.objects.InputCareTeamGroupProList
import fr.jaltetra.ideocm.care_team.ribs.care_team_list.care_team_add.CareTeamAddRouter
import fr.jaltetra.ideocm.care_team.ribs.care_team_list.care_team_add.CareTeamAddScreen
import fr.jaltetra.ideocm.care_team.ribs.care_team_list.care_team_case_pro_list.CareTeamCaseProListScreen
import fr.jaltetra.ideocm.care_team.ribs.care_team_list.care_team_form.CareTeamFormScreen
import fr.jaltetra.ideocm.care_team.ribs.care_team_list.care_team_group_pro_list.CareTeamGroupProListScreen
import fr.jaltetra.ideocm.core.common.choice_picker.ChoicePickerInput
import fr.jaltetra.ideocm.core.common.choice_picker.ribs.ChoicePickerScreen
import fr.jaltetra.ideocm.core.database.objects.ProfessionalObject_Couchbase
import fr.jaltetra.ideocm.core.screenstack.ScreenStack
import fr.jaltetra.ideocm.core.screenstack.ViewRouterExtended
import fr.jaltetra.ideocm.core.urbanisation.ods.managers.ODSManager
import fr.jaltetra.ideocm.core.urbanisation.ods.ribs.ODSMasterBuilder
import fr.jaltetra.ideocm.core.urbanisation.ods.ribs.ODSMasterInteractor
import fr.jaltetra.ideocm.core.utils.HandlerUtils

class CareTeamListRouter(
    view: CareTeamListView,
    interactor: CareTeamListInteractor,
    component: CareTeamListBuilder.Component,
    val screenstack: ScreenStack,
    private val careTeamFormScreen: CareTeamFormScreen,
    private val careTeamAddScreen: CareTeamAddScreen,
    private val odsMasterBuilder: ODSMasterBuilder,
    private val choicePickerScreen: ChoicePickerScreen,
    private val careTeamCaseProListScreen: CareTeamCaseProListScreen,
    private val careTeamGroupProListScreen: CareTeamGroupProListScreen
) : ViewRouterExtended<CareTeamListView, CareTeamListInteractor, CareTeamListBuilder.Component>(
    view,
    interactor,
    component
) {
    /**
     * Holds the child lifecycle subscriptions made in willAttach; a non-empty set is what stops
     * them from being added again.
     */
    val disposables: CompositeDisposable = CompositeDisposable()
    /**
     * Starts as whatever router the add screen already holds, which may be null; attachCareTeamAdd
     * replaces it and detachCareTeamAdd sets it back to null.
     */
    private var careTeamAddRouter: CareTeamAddRouter? = careTeamAddScreen.router

    override fun willAttach() {
        // Child screen lifecycles are only subscribed once
        if (disposables.size() != 0) {
            return
        }

        // Each lambda reads screen.router when an event arrives, not at subscription time, so a
        // router rebuilt later is the one forwarded.
        disposables.addAll(
            careTeamFormScreen.lifecycle().subscribe { event ->
                handleScreenEvents(careTeamFormScreen.router, event)
            },
            careTeamAddScreen.lifecycle().subscribe { event ->
                handleScreenEvents(careTeamAddScreen.router, event)
            },
            choicePickerScreen.lifecycle().subscribe { event ->
                handleScreenEvents(choicePickerScreen.router, event)
            },
            careTeamCaseProListScreen.lifecycle().subscribe { event ->
                handleScreenEvents(careTeamCaseProListScreen.router, event)
            },
            careTeamGroupProListScreen.lifecycle().subscribe { event ->
                handleScreenEvents(careTeamGroupProListScreen.router, event)
            }
        )

    }

    fun attachCareTeamAdd(careTeamAdd: InputCareTeamAdd? = null) {
        // The order matters: the input is stored first, buildView then creates the router from it,
        // and only after that can the router be read back, attached and its view added.
        HandlerUtils.runOnUiThread {
            careTeamAddScreen.instantiateElement(careTeamAdd)
            careTeamAddScreen.buildView(view)
            this.careTeamAddRouter = careTeamAddScreen.router
            if (this.careTeamAddRouter != null) {
                attachChild(this.careTeamAddRouter!!)
            }
            view.addView(this.careTeamAddRouter!!.view)
        }
    }

    fun attachOdsPro(
        pro: ProfessionalObject_Couchbase,
        odsRecordListener: ODSMasterInteractor.ODSRecordCustomListener
    ) {
        HandlerUtils.runOnUiThread {
            // A fresh ODS master router is built and attached on every call; this class keeps no
            // reference to it.
            val odsMasterRouter = odsMasterBuilder.build(view)
            attachChild(odsMasterRouter)
            // The cast throws ClassCastException if the built router's interactor is not an
            // ODSMasterInteractor.
            val odsMasterInteractor =
                (odsMasterRouter.interactor as ODSMasterInteractor)
            odsMasterInteractor.openRecord(
                ODSManager.ODSContext.PRO,
                odsRecordListener,
                pro
            )
        }
    }

    fun attachOds(
        searchResultListener: ODSMasterInteractor.SearchResultListener,
        formId: String,
        odsRecordListener: ODSMasterInteractor.ODSRecordCustomListener?,
        searchFilters: List<SearchCardsFilterCondition>?,
    ) {
        HandlerUtils.runOnUiThread {
            val odsMasterRouter = odsMasterBuilder.build(view)
            attachChild(odsMasterRouter)
            val odsMasterInteractor =
                (odsMasterRouter.interactor as ODSMasterInteractor)
            // Only the listeners, formId and searchFilters come from the caller; the other
            // arguments are the same for every search opened here.
            odsMasterInteractor.openSearchAndResult(
                searchResultListener,
                formId,
                odsRecordListener,
                false,
                null,
                true,
                searchFilters
            )
        }
    }

    fun attachGroupProList(input: InputCareTeamGroupProList) {
        // Unlike attachCaseProList, attachChoicePicker and attachCareTeamForm, this push is posted
        // to the UI thread rather than run on the caller's thread.
        HandlerUtils.runOnUiThread {
            careTeamGroupProListScreen.instantiateElement(input)
            screenstack.pushScreen(careTeamGroupProListScreen)
        }
    }

    fun attachCaseProList(input: InputCareTeamCaseProList) {
        careTeamCaseProListScreen.instantiateElement(input)
        screenstack.pushScreen(careTeamCaseProListScreen)
    }

    fun attachChoicePicker(input: ChoicePickerInput) {
        choicePickerScreen.instantiateElement(input)
        screenstack.pushScreen(choicePickerScreen)
    }

    fun attachCareTeamForm(input: InputCareTeamForm) {
        careTeamFormScreen.instantiateElement(input)
        screenstack.pushScreen(careTeamFormScreen)
    }

    fun detachCareTeamAdd() {
        // Without a held add router this does nothing, and clearing the field afterwards makes a
        // repeated call a no-op as well.
        if (this.careTeamAddRouter != null) {
            view.removeView(this.careTeamAddRouter?.view)
            detachChild(this.careTeamAddRouter!!)
            careTeamAddRouter = null
        }
    }

    fun popBackToList() {
        // Screens are matched by fully qualified class name, here the list screen's own class.
        screenstack.popBackToScreenClassName(
            CareTeamListScreen::class.java.name
        )
    }

    fun popBackToGroupProList() {
        screenstack.popBackToScreenClassName(
            CareTeamGroupProListScreen::class.java.name
        )
    }

    /**
     * Pops only the top stack screen; children attached directly, such as the add panel or ODS
     * views, are not affected.
     */
    fun detachLastRib() {
        screenstack.popScreen()
    }
}
