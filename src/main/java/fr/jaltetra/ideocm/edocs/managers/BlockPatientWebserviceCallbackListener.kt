package fr.jaltetra.ideocm.edocs.managers

import android.view.View

import com.jaltetra.product.mrd.proxymobile.api.android.documents.model.ModifyConfidentialityResponse

import fr.jaltetra.ideocm.R
import fr.jaltetra.ideocm.care_team.ribs.care_team_list.CareTeamListHelpers
import fr.jaltetra.ideocm.core.EnumConfidentialityLevel
import fr.jaltetra.ideocm.core.EnumContextActionEdocs
import fr.jaltetra.ideocm.core.ui.UiDisplayerManager
import fr.jaltetra.ideocm.core.webService.WebserviceCallbackListener
import fr.jaltetra.ideocm.edocs.database.objects.DocumentObject_Couchbase
import fr.jaltetra.ideocm.edocs.ribs.eDocsCategories.eDocsList.EDocsDetail.EDocsDetailInteractor
import fr.jaltetra.ideocm.edocs.ribs.eDocsCategories.eDocsList.EDocsListInteractor

import timber.log.Timber

import retrofit2.Call
import retrofit2.Response

/**
 * Handles the proxy reply to a block or unblock request for one document. The interactor is cast
 * by context: EDOCS_DETAIL needs an EDocsDetailInteractor, and the list contexts need an
 * EDocsListInteractor. Any other type throws ClassCastException.
 */
class BlockPatientWebserviceCallbackListener(private val blockPatient: Boolean,
                                             private val view: View,
                                             private val document: DocumentObject_Couchbase,
                                             private val contextActionEdocs: EnumContextActionEdocs,
                                             private  val interactor: Any?) : WebserviceCallbackListener {

    /**
     * Called on response from the webservice.
     * @param call Call object related to the API call.
     * @param response Response object containing the value.
     */
    override fun onResponse(call: Call<*>, response: Response<*>) {
        // The dialog is hidden before branching, so it closes on both success and refusal.
        UiDisplayerManager.hideProgressDialog()
        val modifyConfidentialityResponse = response.body() as? ModifyConfidentialityResponse
        // A missing body or a null isSuccess counts as a failure.
        if (modifyConfidentialityResponse?.isSuccess == true) {
            if (blockPatient) {
                UiDisplayerManager.showSimpleShortSnackBar(
                    view.context.getResources()
                        .getString(R.string.edocs_change_block_patient)
                )
            } else {
                UiDisplayerManager.showSimpleShortSnackBar(
                    view.context.getResources()
                        .getString(R.string.edocs_change_deblock_patient)
                )
            }
            // Only the block flag changes, so the document's current level is sent back unchanged.
            // Unknown codes fall back to N, and a null code throws.
            var confidentiality = EnumConfidentialityLevel.N // Par défaut niveau normal
            when(document.confidentiality!!) {
                "N" -> confidentiality = EnumConfidentialityLevel.N
                "I" -> confidentiality = EnumConfidentialityLevel.I
                "R" -> confidentiality = EnumConfidentialityLevel.R
                else -> confidentiality = EnumConfidentialityLevel.N
            }
            // This must finish before the reload below, or the detail view would show the stale
            // document.
            EDocsDatabaseWriterManager.manageProxyResponse(
                blockPatient,
                confidentiality,
                document
            ) //Mise a jour du document local avec les valeurs recu de la part du proxy.

            if(contextActionEdocs == EnumContextActionEdocs.EDOCS_DETAIL){
                (interactor as EDocsDetailInteractor)
                // Reads the updated copy back from the local database. This throws if the id or
                // the stored document is missing.
                interactor.mutableDoc = EDocsDatabaseReaderManager.getDocumentById(document.id!!)!! //Reload document
                interactor.mutableDoc?.let { dicom ->  interactor.selectOptionsRibs(dicom) }
            }

            if(contextActionEdocs == EnumContextActionEdocs.EDOCS_LIST || contextActionEdocs == EnumContextActionEdocs.EDOCS_LIST_SEARCH) {
                (interactor as EDocsListInteractor)
                interactor.initListDocument(interactor.listIdDocument)
            }

        } else {
            UiDisplayerManager.showSimpleLongSnackBar(view.context.getString(R.string.operation_error))
        }
    }

    /**
     * Called on failed response from the webservice.
     * @param call Call object related to the API call.
     * @param t Throwable object containing the cause or failure.
     */
    override fun onFailure(call: Call<*>, t: Throwable) {
        UiDisplayerManager.hideProgressDialog()
        // A failure shows the user an error message.
        UiDisplayerManager.showSimpleLongSnackBar(view.context.getString(R.string.operation_error))
        Timber.d(CareTeamListHelpers.appendRequest(call, StringBuilder("")))
    }
}
