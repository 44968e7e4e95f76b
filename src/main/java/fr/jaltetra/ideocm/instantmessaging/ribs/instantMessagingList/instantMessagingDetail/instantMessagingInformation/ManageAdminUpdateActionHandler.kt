/*
 * Re-runs the interactor's didBecomeActive when the success response, expected to be a String,
 * differs from the admin given at construction; failures are ignored.
 */
package fr.jaltetra.ideocm.instantmessaging.ribs.instantMessagingList.instantMessagingDetail.instantMessagingInformation

import fr.jaltetra.ideocm.core.utils.CoreInterfaces

class ManageAdminUpdateActionHandler(
        private val currentAdmin: String,
        private val interactor: InstantMessagingInformationInteractor): CoreInterfaces.ActionHandler {
    override fun onSuccess(response: Any?) {
        if (response as String != currentAdmin) {
            interactor.didBecomeActive(null)
        }
    }

    override fun onFailure(response: Any?) {

    }

}
