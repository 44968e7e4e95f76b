/*
 * Routes the discussion information screen to two children. It pushes the group members screen
 * onto the shared screen stack. It also builds an ODS search child inside its own view. That child
 * is kept in odsMasterRouter from attachOds until detachOds, and insertGroupsIntoOds only reaches
 * it while that field is set.
 */
package fr.jaltetra.ideocm.instantmessaging.ribs.instantMessagingList.instantMessagingDetail.instantMessagingInformation

import android.view.ViewGroup

import io.reactivex.disposables.CompositeDisposable

import fr.jaltetra.ideocm.core.screenstack.ScreenStack
import fr.jaltetra.ideocm.core.screenstack.ViewRouterExtended
import fr.jaltetra.ideocm.core.urbanisation.ods.objects.OdsGroup
import fr.jaltetra.ideocm.core.urbanisation.ods.ribs.ODSMasterBuilder
import fr.jaltetra.ideocm.core.urbanisation.ods.ribs.ODSMasterInteractor
import fr.jaltetra.ideocm.core.urbanisation.ods.ribs.ODSMasterRouter
import fr.jaltetra.ideocm.core.utils.HandlerUtils
import fr.jaltetra.ideocm.instantmessaging.objects.GroupMembersInput
import fr.jaltetra.ideocm.instantmessaging.ribs.instantMessagingList.instantMessagingDetail.instantMessagingInformation.instant_messaging_group_members_list.InstantMessagingGroupMembersListScreen

class InstantMessagingInformationRouter(
    view: InstantMessagingInformationView,
    interactor: InstantMessagingInformationInteractor,
    component: InstantMessagingInformationBuilder.Component,
    val screenStack: ScreenStack,
    val groupMembersScreen: InstantMessagingGroupMembersListScreen,
    val odsMasterBuilder: ODSMasterBuilder
) : ViewRouterExtended<InstantMessagingInformationView, InstantMessagingInformationInteractor, InstantMessagingInformationBuilder.Component>(
    view,
    interactor,
    component
) {

    /**
     * Holds the subscription to the group members screen lifecycle that willAttach makes.
     */
    val disposables = CompositeDisposable()
    /**
     * Set inside the UI-thread block of attachOds and cleared by detachOds; while it is null,
     * detachOds and insertGroupsIntoOds do nothing.
     */
    var odsMasterRouter: ODSMasterRouter? = null

    /**
     * The input is handed to the screen before the push, so it is in place when the screen builds
     * its view.
     */
    fun attachGroupMembers(group : GroupMembersInput) {
        groupMembersScreen.instantiateElement(group)
        screenStack.pushScreen(groupMembersScreen)
    }

    // Builds the ODS child inside this view and opens its search screen on the UI thread
    fun attachOds(listener: ODSMasterInteractor.SearchResultListener, formId: String, recordCustomListener: ODSMasterInteractor.ODSRecordCustomListener?) {
        HandlerUtils.runOnUiThread {
            // The builder needs a parent ViewGroup, so this router's own view is cast and the ODS
            // view is built inside it.
            odsMasterRouter = odsMasterBuilder.build(view as ViewGroup)
            // The child is attached first; only then does its interactor open the search with the
            // caller's listener, form id and optional record listener.
            attachChild(odsMasterRouter!!)
            odsMasterRouter?.interactor?.openSearchAndResult(listener, formId, recordCustomListener)
        }
    }

    /**
     * Pops the stack back to the information screen, which removes any screens pushed above it. It
     * then detaches the ODS child and clears the field, so a second call does nothing.
     */
    fun detachOds() {
        odsMasterRouter?.let {
            screenStack.popBackToScreenClassName(InstantMessagingInformationScreen::class.java.name)
            detachChild(it)
            odsMasterRouter = null
        }
    }

    fun insertGroupsIntoOds(groups : List<OdsGroup>) {
        odsMasterRouter?.interactor?.insertGroupsIntoSearchAndResult(groups)
    }

    /**
     * Every lifecycle event of the group members screen is passed, with that screen's router, to
     * handleScreenEvents.
     */
    override fun willAttach() {
        disposables.add(groupMembersScreen.lifecycle().subscribe { event ->
            handleScreenEvents(groupMembersScreen.router, event)
        })
    }

    override fun willDetach() {

    }
}
