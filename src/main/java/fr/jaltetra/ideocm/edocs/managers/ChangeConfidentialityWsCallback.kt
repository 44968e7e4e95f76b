package fr.jaltetra.ideocm.edocs.managers

import android.view.View

import com.jaltetra.product.mrd.proxymobile.api.android.documents.model.ModifyConfidentialityResponse

import fr.jaltetra.ideocm.R
import fr.jaltetra.ideocm.core.EnumConfidentialityLevel
import fr.jaltetra.ideocm.core.EnumContextActionEdocs
import fr.jaltetra.ideocm.core.database.objects.PatientObject_Couchbase
import fr.jaltetra.ideocm.core.ui.UiDisplayerManager
import fr.jaltetra.ideocm.core.webService.WebserviceCallbackListener
import fr.jaltetra.ideocm.edocs.database.objects.DocumentObject_Couchbase

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import retrofit2.Call
import retrofit2.Response

/**
 * Applies a new confidentiality level after the proxy accepts it, keeping the document's current
 * block flag.
 */
class ChangeConfidentialityWsCallback(private val view: View,
                                      private val patientObject: PatientObject_Couchbase,
                                      private val document: DocumentObject_Couchbase,
                                      private val contextActionEdocs: EnumContextActionEdocs,
                                      private  val interactor : Any?,
                                      private val confidentiality: EnumConfidentialityLevel) : WebserviceCallbackListener {

    /**
     * Called on response from the webservice.
     * @param call Call object related to the API call.
     * @param response Response object containing the value.
     */
    override fun onResponse(call: Call<*>, response: Response<*>) {
        // The body is handled in a new coroutine, so onResponse returns before any of this runs.
        CoroutineScope(Dispatchers.IO).launch {
            val body = response.body() as? ModifyConfidentialityResponse
            if (body?.isSuccess == true) {
                // The two child launches run with no ordering, so the display update may read the
                // document before the local write.
                launch {/** Mise à jour de l'affichage des documents */
                    ChangeConfidentialityWsLambda.updateDocumentData(view, patientObject, document, contextActionEdocs, interactor)
                }
                launch {/** Mise a jour local du documents */
                    EDocsDatabaseWriterManager.manageProxyResponse(
                        document.blockPatient!!,
                        confidentiality,
                        document
                    )
                }

            } else {
                UiDisplayerManager.showSimpleLongSnackBar(view.context.getString(R.string.operation_error))
                UiDisplayerManager.hideProgressDialog()
            }
        }
    }

    /**
     * Called on failed response from the webservice.
     * @param call Call object related to the API call.
     * @param t Throwable object containing the cause or failure.
     */
    override fun onFailure(call: Call<*>, t: Throwable) {
        // A failure shows the user an error message.
        UiDisplayerManager.showSimpleLongSnackBar(view.context.getString(R.string.operation_error))
        UiDisplayerManager.hideProgressDialog()
    }
}
