/*
 * Starts adding contacts to the current discussion when a check reports it cannot proceed,
 * choosing a professional search or a patient-based recipient lookup by
 * InstantMessagingManager.discussionType.
 */
package fr.jaltetra.ideocm.instantmessaging.ribs.instantMessagingList.instantMessagingDetail.instantMessagingInformation

import fr.jaltetra.ideocm.core.EnumContextSearchEngine
import fr.jaltetra.ideocm.core.ListType
import fr.jaltetra.ideocm.core.database.managers.CoreDatabaseReader
import fr.jaltetra.ideocm.core.utils.CoreInterfaces
import fr.jaltetra.ideocm.core.webService.WebserviceDomain
import fr.jaltetra.ideocm.instantmessaging.managers.InstantMessagingManager

class DidBecomeActiveActionListener(private val interactor: InstantMessagingInformationInteractor): CoreInterfaces.ActionHandler {
    override fun onCantProcess(error: Boolean) {
        if (error)
            // Any type other than PATIENT or WORKLIST goes to the professional search with no
            // preset text; those two types need a patientId, and without one nothing happens.
            if ((InstantMessagingManager.discussionType != ListType.PATIENT) && (InstantMessagingManager.discussionType != ListType.WORKLIST)) {
                interactor.actualState = EnumContextSearchEngine.InstantMessaging_AddContactInChatPro
                interactor.manageProSelectionByOds(null)
            } else if (interactor.discussion.patientId != null) {
                val patientIdSeparated = InstantMessagingManager
                        .getPatientIdByDomain(interactor.discussion.patientId!!, WebserviceDomain.IDEOCM).split(";")
                // The IDEOCM domain id must contain a ';', and the second segment becomes
                // idpPatient, e.g. "A;B;C" gives "B".
                interactor.idpPatient = patientIdSeparated[1]
                interactor.actualState = EnumContextSearchEngine.InstantMessaging_AddContactInChat
                // Recipients are fetched only when the patient is found in the local database.
                CoreDatabaseReader.getPatientById(interactor.discussion.patientId)?.let {
                    interactor.fetchRecipientsByPatientAndContext(it)
                }
            }
    }

    override fun onSuccess(response: Any?) {}
    override fun onFailure(response: Any?) {}

}
