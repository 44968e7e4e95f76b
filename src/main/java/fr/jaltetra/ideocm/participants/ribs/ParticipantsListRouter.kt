/*
 * Routes the participants list to its three child screens. Details and form are pushed onto the
 * shared screen stack, while search is built and attached directly as a child, with its view
 * appended to this list's view. Lifecycle events of all three screen wrappers are subscribed in
 * willAttach and forwarded to handleScreenEvents with the matching child router. Attaching also
 * clears filter and position state held statically on ParticipantDetailsInteractor and
 * EventManager, and detaching resets the shown section and the floating button icon, because that
 * state is shared process-wide rather than owned by one router.
 */
package fr.jaltetra.ideocm.participants.ribs

import android.view.ViewGroup

import fr.jaltetra.ideocm.R
import fr.jaltetra.ideocm.core.imaging.IconManager
import fr.jaltetra.ideocm.core.managers.ColorManager
import fr.jaltetra.ideocm.core.screenstack.ScreenStack
import fr.jaltetra.ideocm.core.screenstack.ViewRouterExtended
import fr.jaltetra.ideocm.core.ui.UiDisplayerManager
import fr.jaltetra.ideocm.core.ui.UiThemeManager
import fr.jaltetra.ideocm.core.utils.HandlerUtils
import fr.jaltetra.ideocm.event.manager.EventManager
import fr.jaltetra.ideocm.participants.managers.ParticipantsManager
import fr.jaltetra.ideocm.participants.ribs.participant_details.ParticipantDetailsInteractor
import fr.jaltetra.ideocm.participants.ribs.participant_details.ParticipantDetailsScreen
import fr.jaltetra.ideocm.participants.ribs.participant_details.participant_info.objects.ParticipantsInfoInput
import fr.jaltetra.ideocm.participants.ribs.participant_details.participant_info.participant_form.ParticipantFormInteractor
import fr.jaltetra.ideocm.participants.ribs.participant_details.participant_info.participant_form.ParticipantFormScreen
import fr.jaltetra.ideocm.participants.ribs.participant_details.participant_info.participant_form.objects.ParticipantFormInput
import fr.jaltetra.ideocm.participants.ribs.participant_search.ParticipantsSearchRouter
import fr.jaltetra.ideocm.participants.ribs.participant_search.ParticipantsSearchScreen
import fr.jaltetra.ideocm.participants.ribs.participant_search.objects.ParticipantsSearchInput

import io.reactivex.disposables.CompositeDisposable

class ParticipantsListRouter(
    view: ParticipantsListView,
    interactor: ParticipantsListInteractor,
    component: ParticipantsListBuilder.Component,
    val screenStack: ScreenStack,
    val participantDetailsScreen: ParticipantDetailsScreen,
    val participantFormScreen: ParticipantFormScreen,
    val participantsSearchScreen: ParticipantsSearchScreen
) : ViewRouterExtended<ParticipantsListView, ParticipantsListInteractor, ParticipantsListBuilder.Component>(
    view,
    interactor,
    component
) {
    /**
     * Holds the three screen lifecycle subscriptions made in willAttach.
     */
    val disposables = CompositeDisposable()

    /**
     * Starts with whatever router the search screen has at construction and is refreshed after
     * each attachParticipantsSearch build.
     */
    var participantsSearchRouter: ParticipantsSearchRouter? = participantsSearchScreen.router

    /**
     * Each lambda reads the screen's router when an event arrives, not when subscribing, so events
     * for a screen built later still reach its current router.
     */
    override fun willAttach() {
        disposables.add(
            participantDetailsScreen.lifecycle()
                .subscribe { event -> handleScreenEvents(participantDetailsScreen.router, event) }
        )
        disposables.add(
            participantsSearchScreen.lifecycle()
                .subscribe { event -> handleScreenEvents(participantsSearchScreen.router, event) }
        )
        disposables.add(
            participantFormScreen.lifecycle()
                .subscribe { event -> handleScreenEvents(participantFormScreen.router, event) }
        )

        // This static state outlives any single list, so it is reset before the list is shown;
        // otherwise a new list would inherit the previous filters, shown activities and list
        // position.
        ParticipantDetailsInteractor.currentActivitiesShown.clear()
        ParticipantDetailsInteractor.previousPositionInList = null
        EventManager.clearFilterData()
        ParticipantDetailsInteractor.dateFilter = null
        ParticipantDetailsInteractor.actionFilter = null
    }

    /**
     * The parent detach runs first, then the static section and floating button are reset for
     * whatever screen comes next.
     */
    override fun willDetach() {
        super.willDetach()

        //Reset the current panel we are on
        ParticipantDetailsInteractor.currentSectionShown = ParticipantDetailsInteractor.SECTION.Information


        //Reset FAB to plus button
        val addEventFAB = UiDisplayerManager.floatingButton
        // The floating button may be absent; when it exists, rootView is expected to be set, since
        // it is dereferenced with !! three times here.
        if (addEventFAB != null) {
            // Rebuilds a 24-sized plus icon in the main button text color from the root view's
            // context.
            UiThemeManager.applyFABbackgroundColorAndIcon(
                addEventFAB, IconManager.generateIconWithResColor(
                    UiDisplayerManager.rootView!!.context,
                    UiDisplayerManager.rootView!!.context.resources.getString(R.string.icon_plus),
                    ColorManager.getColor(UiDisplayerManager.rootView!!.context, ColorManager.COLORS.mainButtonTextColor),
                    24
                )
            )
        }
    }

    /**
     * A null input does nothing; the flag is set before the push so anything reacting to the new
     * screen already sees a child attached.
     */
    fun attachParticipantDetails(input: ParticipantsInfoInput?) {
        if (input != null) {
            ParticipantsManager.participantListChildAttached = true
            participantDetailsScreen.instantiateElement(input)
            screenStack.pushScreen(participantDetailsScreen)
        }
    }

    fun attachParticipantForm(input: ParticipantFormInput?) {

        if (input != null) {
            // The form's data is cleared before instantiating so a new form does not start with
            // the previous form's values.
            ParticipantFormInteractor.resetData()
            participantFormScreen.instantiateElement(input)
            screenStack.pushScreen(participantFormScreen)
        }
    }

    fun attachParticipantsSearch(infoSearchObject: ParticipantsSearchInput) {
        // Building and adding views touches the view hierarchy, so the whole sequence goes through
        // HandlerUtils.runOnUiThread.
        HandlerUtils.runOnUiThread {
            participantsSearchScreen.instantiateElement(infoSearchObject)
            // Builds the search view using this list's view as parent, which produces the search
            // screen's router read on the next line.
            participantsSearchScreen.buildView(view!! as ViewGroup)
            participantsSearchRouter = participantsSearchScreen.router

            // Attaches only when buildView produced a router; attachChild runs before addView so
            // the child is active before its view appears.
            if (participantsSearchRouter != null) {
                attachChild(participantsSearchRouter!!)

                //Append search view to main UI
                view!!.addView(participantsSearchRouter!!.view)
            }
        }
    }

}
