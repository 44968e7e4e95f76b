package fr.jaltetra.ideocm.instantmessaging.ribs.instantMessagingList

import fr.jaltetra.ideocm.core.managers.ContextManager
import fr.jaltetra.ideocm.core.objects.PatientWorklist
import fr.jaltetra.ideocm.instantmessaging.database.objects.DiscussionObject_Couchbase
import fr.jaltetra.ideocm.instantmessaging.managers.InstantMessagingDatabaseReaderManager

/**
 * Get discussions for worklist context
 */
class GetDiscussionsForWorklistContextAction(
    private val callback: (List<DiscussionObject_Couchbase>) -> Unit,
    private val limitParam: Pair<Int, Int>?,
    private val onArchiveDiscussion: Boolean
) : () -> Unit {
    override fun invoke() {
        // Get patient informations in context manager
        val contextObject = ContextManager.getInstance().contextObject
        // Outside a PatientWorklist context, both the patient id and the case id are passed as
        // null.
        val patient = (contextObject as? PatientWorklist)?.patient
        // Retrieve the federator id of the patient
        val patientId = patient?.federatorId
        // Case patient navigation : fetch discussion linked on case
        val caseId = (contextObject as? PatientWorklist)?.case?.id?.toString()
        // Get discussions for current patient
        callback.invoke(InstantMessagingDatabaseReaderManager.getPatientDiscussionList(limitParam = limitParam, archivedFilter = onArchiveDiscussion, patientIdFilter = patientId, caseId = caseId))
    }
}
