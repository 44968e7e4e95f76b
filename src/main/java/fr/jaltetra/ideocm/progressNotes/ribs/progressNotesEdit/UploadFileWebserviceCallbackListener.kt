/*
 * Processes the response to a progress-note file upload on a new background thread. A successful
 * ProgressNoteFile body is stored, and its id is attached to the form field named by fieldId. A
 * failed response only logs its error body.
 */
package fr.jaltetra.ideocm.progressNotes.ribs.progressNotesEdit

import com.jaltetra.product.mrd.proxymobile.api.android.progressNotes.model.ProgressNoteFile
import fr.jaltetra.ideocm.care_team.ribs.care_team_list.CareTeamListHelpers
import fr.jaltetra.ideocm.core.ui.UiDisplayerManager
import fr.jaltetra.ideocm.core.webService.WebserviceCallbackListener
import fr.jaltetra.ideocm.progressNotes.managers.ProgressNotesDatabaseWriterManager
import kotlin.concurrent.thread
import timber.log.Timber
import retrofit2.Call
import retrofit2.Response

class UploadFileWebserviceCallbackListener(private val interactor: ProgressNotesEditInteractor,
                                           private val fieldId: String):WebserviceCallbackListener{

    override fun onResponse(call: Call<*>, response: Response<*>) {
        thread {
            if (response.isSuccessful) {
                val resp = response.body()
                (resp as? ProgressNoteFile)?.let { file ->
                    ProgressNotesDatabaseWriterManager.manageProxyResponse(file)
                    interactor.manageAddDocInlist(file.id.toString(), fieldId)
                }

            } else {
                Timber.d(" Progress Notes Upload : ${response.errorBody()}")
            }
            // This runs after either branch, so the progress dialog is hidden for every response
            // as well as on failure below.
            UiDisplayerManager.hideProgressDialog()
        }
    }

    override fun onFailure(call: Call<*>, t: Throwable) {
        Timber.d(CareTeamListHelpers.appendRequest(call, StringBuilder(" on Failure : Progress Notes Upload")))
        UiDisplayerManager.hideProgressDialog()
    }
}
