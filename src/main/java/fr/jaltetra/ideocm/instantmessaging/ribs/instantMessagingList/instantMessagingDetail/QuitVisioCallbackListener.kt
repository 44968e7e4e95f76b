/*
 * Reacts to the quit-visio dialog. Accepting stops the visio, clears the conference-started flag,
 * has the interactor leave visio in the discussion, then runs the default back-press handling.
 * Declining does nothing.
 */
package fr.jaltetra.ideocm.instantmessaging.ribs.instantMessagingList.instantMessagingDetail

import fr.jaltetra.ideocm.root.ribs.RootInteractor
import fr.jaltetra.ideocm.visioConference.manager.VisioConferenceManager

class QuitVisioCallbackListener(private val interactor: InstantMessagingDetailInteractor,
                                private val backPressManager: RootInteractor.BackPressManager): VisioConferenceManager.DialogQuitVisioCallbackListener {

    override fun onAccept() {
        VisioConferenceManager.stopVisio()
        VisioConferenceManager.conferenceStarted = false
        interactor.leaveVisioInDiscussion()
        backPressManager.defaultBackPressManagement()
    }

    override fun onDecline() {
        //not use
    }
}
