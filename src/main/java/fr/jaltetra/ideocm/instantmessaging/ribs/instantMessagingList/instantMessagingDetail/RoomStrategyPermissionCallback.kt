/*
 * A visio permission callback. When permission is granted, the interactor's listener attaches
 * visio to the discussion with the interactor's behaviour listener and the given input, which may
 * be null. When it is declined, a long snackbar shows the permission-declined string from the
 * router view's resources.
 */
package fr.jaltetra.ideocm.instantmessaging.ribs.instantMessagingList.instantMessagingDetail

import fr.jaltetra.ideocm.R
import fr.jaltetra.ideocm.core.ui.UiDisplayerManager
import fr.jaltetra.ideocm.visioConference.manager.VisioConferenceManager

class RoomStrategyPermissionCallback(private val interactor: InstantMessagingDetailInteractor,
                                     private val visioConferenceInput: VisioConferenceManager.VisioConferenceInput?): VisioConferenceManager.VisioPermissionCallback {

    override fun onGranted() = interactor.listener.attachVisioInDiscussion(interactor.visioConferenceBehaviourListener, visioConferenceInput)

    override fun onDecline() { UiDisplayerManager.showSimpleLongSnackBar(interactor.router.view.context.resources.getString(R.string.visio_permission_decline)) }
}
