/*
 * Handles the web-service reply to a patient identity update made during record creation. A
 * SUCCESS return code lets the flow continue by queuing a new creation taskable with the
 * RecordCreationTaskCallback passed in by the caller. Any other reply, or a call failure, shows
 * the same error snackbar and hides the progress dialog, so no record is created in that case.
 */
package fr.jaltetra.ideocm.tlmWorklist.manager

import android.content.Context

import com.jaltetra.product.mrd.proxymobile.api.android.records.model.CreerOuModifierIdentiteCovOutput

import fr.jaltetra.ideocm.R
import fr.jaltetra.ideocm.core.ui.UiDisplayerManager
import fr.jaltetra.ideocm.core.utils.GlobalActionHandler
import fr.jaltetra.ideocm.core.webService.WebserviceCallbackListener
import fr.jaltetra.ideocm.tlmWorklist.objects.RecordCreationData
import fr.jaltetra.ideocm.tlmWorklist.taskables.TlmCreateMedicalRecordTaskable

import retrofit2.Call
import retrofit2.Response

import timber.log.Timber

internal class UpdateIdentityWsCallback(
    private val context: Context,
    private val record: RecordCreationData,
    private val taskCallback: RecordCreationTaskCallback
) : WebserviceCallbackListener {

    override fun onResponse(call: Call<*>, response: Response<*>) {
        val output = response.body() as? CreerOuModifierIdentiteCovOutput
        // Any other return code, including a null one or a missing body, stops the flow: no
        // creation task is queued, and the progress dialog is closed.
        if (output?.codeRetour == CreerOuModifierIdentiteCovOutput.CodeRetourEnum.SUCCESS) {
            // A new taskable is built from the same record the identity request was made for.
            val taskable = TlmCreateMedicalRecordTaskable(record)
            GlobalActionHandler.processTask(context, taskable.type, taskable, taskCallback)
        } else {
            Timber.e("DLOG updatePatientIdentity error updatePatientIdentity error type : ${output?.codeRetour?.value}")
            val uiDisplayerManager = UiDisplayerManager
            uiDisplayerManager.showSimpleShortSnackBar(
                context.getString(
                    R.string.tlm_worklist_update_identity_error
                )
            )
            uiDisplayerManager.hideProgressDialog()
        }
    }

    /**
     * A failed call takes the same user-facing path as an unsuccessful return code, and the
     * throwable goes into the error log.
     */
    override fun onFailure(call: Call<*>, t: Throwable) {
        UiDisplayerManager.showSimpleShortSnackBar(
            context.getString(
                R.string.tlm_worklist_update_identity_error
            )
        )
        Timber.e(
            fr.jaltetra.ideocm.care_team.ribs.care_team_list.CareTeamListHelpers.appendErrorMessage(
                t,
                java.lang.StringBuilder("DLOG updatePatientIdentity WS error ")
            )
        )
        UiDisplayerManager.hideProgressDialog()
    }

    override fun onResponse() {
        super.onResponse()
    }
}
