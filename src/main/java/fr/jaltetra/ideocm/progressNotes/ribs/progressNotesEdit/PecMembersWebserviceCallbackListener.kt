/*
 * Handles the care-team member lookup for a progress-note field. A non-empty member list is saved
 * against the patient worklist and then passed, with the note's current recipients, to the
 * interactor's ODS flow. An empty list or a failed call hides the progress dialog.
 */
package fr.jaltetra.ideocm.progressNotes.ribs.progressNotesEdit

import com.jaltetra.product.mrd.proxymobile.api.android.pec.model.Member
import fr.jaltetra.ideocm.R
import fr.jaltetra.ideocm.care_team.ribs.care_team_list.CareTeamListHelpers
import fr.jaltetra.ideocm.core.form_creator.models.FormField
import fr.jaltetra.ideocm.core.ui.UiDisplayerManager
import fr.jaltetra.ideocm.core.webService.WebserviceCallbackListener
import fr.jaltetra.ideocm.progressNotes.managers.ProgressNotesDatabaseWriterManager
import timber.log.Timber
import retrofit2.Call
import retrofit2.Response

class PecMembersWebserviceCallbackListener(private val interactor: ProgressNotesEditInteractor,
                                           private val formField: FormField
): WebserviceCallbackListener {
    override fun onResponse(call: Call<*>, response: Response<*>) {
        val membersList = response.body() as List<Member>
        if (membersList.isNotEmpty()) {
            val patientWorklist = interactor.input?.patientWorklist
            // With no patient worklist in the interactor input, a non-empty response is dropped
            // without any message.
            if (patientWorklist != null) {
                ProgressNotesDatabaseWriterManager.manageProxyResponse(
                    membersList,
                    patientWorklist
                )
                // Every member must carry an id here, because a null id throws. These ids, plus
                // recipientIdList (or an empty list when there is no note), are passed to
                // manageOds.
                val idNatArray = membersList.map { it.id!! }
                val idProDestinataireArray = interactor.progressNoteUpdated?.recipientIdList.orEmpty()
                interactor.manageOds(
                    formField,
                    idProDestinataireArray,
                    idNatArray
                )
            }
        } else {
            UiDisplayerManager.hideProgressDialog()
            UiDisplayerManager.showSimpleLongSnackBar(interactor.router.view.context.resources.getString(R.string.progress_notes_no_participant))
        }
    }

    override fun onFailure(call: Call<*>, t: Throwable) {
        UiDisplayerManager.hideProgressDialog()
        // CareTeamListHelpers appends the failing request to the logged text.
        Timber.d(CareTeamListHelpers.appendRequest(call, StringBuilder("onfailure : ")))
    }
}
