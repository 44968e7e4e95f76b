/*
 * Changes a document's confidentiality level through the web service and refreshes local data
 * afterwards. invoke builds a ChangeConfidentialityWsCallback from its captured state and starts
 * the modify request. The companion's updateDocumentData fetches the patient's document list
 * again, passes the matching entry to the database writer and refreshes whichever list or detail
 * interactor is showing it. Both paths take the interactor as Any? and rely on contextActionEdocs
 * to say which interactor type it is. Every response path of the refresh ends by hiding the
 * progress dialog.
 */
package fr.jaltetra.ideocm.edocs.managers

import android.view.View
import fr.jaltetra.ideocm.R
import fr.jaltetra.ideocm.core.EnumConfidentialityLevel
import fr.jaltetra.ideocm.core.EnumContextActionEdocs
import fr.jaltetra.ideocm.core.User
import fr.jaltetra.ideocm.core.database.objects.PatientObject_Couchbase
import fr.jaltetra.ideocm.core.ui.UiDisplayerManager
import fr.jaltetra.ideocm.core.webService.WebserviceCallbackListener
import fr.jaltetra.ideocm.edocs.database.objects.DocumentObject_Couchbase
import fr.jaltetra.ideocm.edocs.ribs.eDocsCategories.eDocsList.EDocsDetail.EDocsDetailInteractor
import fr.jaltetra.ideocm.edocs.ribs.eDocsCategories.eDocsList.EDocsListInteractor
import com.jaltetra.product.mrd.proxymobile.api.android.documents.model.ResponseSearchDocument
import kotlin.concurrent.thread
import retrofit2.Call
import retrofit2.Response

// class used as a lambda that changes a document's confidentiality through the web service
internal class ChangeConfidentialityWsLambda(
    private val view: View,
    private val patientObject: PatientObject_Couchbase,
    private val document: DocumentObject_Couchbase,
    private val confidentiality: EnumConfidentialityLevel,
    private val contextActionEdocs: EnumContextActionEdocs,
    private val interactor: Any?
) : () -> Unit { //NOSONAR
    override fun invoke() {

        // The callback receives the same view, patient, document, context, interactor and level
        // that this lambda captured, so the response handling works on the same state.
        val callback = ChangeConfidentialityWsCallback(
            view,
            patientObject,
            document,
            contextActionEdocs,
            interactor,
            confidentiality
        )

        // The level is sent as its enum constant name, and document.blockPatient must be non-null
        // because of !!.
        EDocsWebserviceManager.modifyConfidentialityWS(
            view.context,
            callback,
            User.instance,
            patientObject,
            document,
            confidentiality.name,
            document.blockPatient!!
        )


    }

    companion object {
        /**
         * Refreshes a single document after a confidentiality change by fetching the patient's
         * whole document list again, then picking the document out by id.
         */
        fun updateDocumentData(
            view: View,
            patientObject: PatientObject_Couchbase,
            document: DocumentObject_Couchbase,
            edocs: EnumContextActionEdocs,
            interactor: Any?
        ) {
            val findDocumentWsCb = object : WebserviceCallbackListener {
                override fun onResponse(call: Call<*>, response: Response<*>) {
                    // handle the response on a background thread
                    thread {
                        // A null body or one that is not a ResponseSearchDocument is handled like a failed fetch.
                        val responseBody = response.body() as? ResponseSearchDocument
                        if (responseBody == null) {
                            UiDisplayerManager.hideProgressDialog()
                            return@thread
                        }
                        // Matches the server's uniqueId against the local document id. A null list
                        // or no match leaves proxyDocument null, and if several entries match,
                        // only the first is used.
                        val proxyDocument = responseBody.listeDocuments?.firstOrNull {
                            it.uniqueId == document.id
                        }

                        if (proxyDocument != null) {
                            // A patient without a federatorId is passed an empty string.
                            EDocsDatabaseWriterManager.manageProxyResponse(proxyDocument, patientObject.federatorId ?: "")

                            // The list and list-search screens reload their documents from the
                            // interactor's own id list.
                            if (edocs == EnumContextActionEdocs.EDOCS_LIST
                                || edocs == EnumContextActionEdocs.EDOCS_LIST_SEARCH
                            ) {
                                (interactor as EDocsListInteractor).initListDocument(interactor.listIdDocument)
                            }
                            if (edocs == EnumContextActionEdocs.EDOCS_DETAIL) {
                                (interactor as EDocsDetailInteractor).mutableDoc =
                                    EDocsDatabaseReaderManager.getDocumentById(document.id!!)!!

                                interactor.mutableDoc?.let { medicalDoc ->
                                    interactor.selectOptionsRibs(medicalDoc)
                                }
                            }

                            UiDisplayerManager.hideProgressDialog()
                            val message = view.context.resources.getString(R.string.edocs_change_confidentiality)
                            UiDisplayerManager.showSimpleShortSnackBar(message)
                        } else {
                            val message = view.context.resources.getString(R.string.edocs_change_confidentiality_error_status_refresh)
                            UiDisplayerManager.showSimpleShortSnackBar(message)
                            UiDisplayerManager.hideProgressDialog()
                            (interactor as? EDocsListInteractor)?.listener?.goToCategories()
                                ?: (interactor as? EDocsDetailInteractor)?.listener?.goToCategories()
                        }
                    }

                }

                // A network failure only hides the progress dialog and shows no message.
                override fun onFailure(call: Call<*>, t: Throwable) { UiDisplayerManager.hideProgressDialog() }
            }

            EDocsWebserviceManager.fetchDocumentListByWs(view.context, findDocumentWsCb, patientObject)
        }
    }
}
