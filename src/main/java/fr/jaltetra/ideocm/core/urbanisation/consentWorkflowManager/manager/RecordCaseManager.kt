package fr.jaltetra.ideocm.core.urbanisation.consentWorkflowManager.manager

import android.content.Context

import com.jaltetra.product.mrd.proxymobile.api.android.parcours.model.CreateRecordResponse

import fr.jaltetra.ideocm.R
import fr.jaltetra.ideocm.core.User
import fr.jaltetra.ideocm.core.ui.UiDisplayerManager
import fr.jaltetra.ideocm.core.webService.WebserviceCallbackListener
import fr.jaltetra.ideocm.core.webService.manager.CoreWebServiceManager


import retrofit2.Call
import retrofit2.Response

/**
 * On retrouve dans cette classe les méthodes relatives au dossier patient.
 */
class RecordCaseManager {

    /**
     * Only successful HTTP responses reach this listener. Transport failures are shown as a
     * snackbar inside requestCaseFileCreation instead.
     */
    interface CaseFileRequestListener {
        fun onSuccess(cleDossier: String, caseFileResponse: CreateRecordResponse)
        fun onFailure(caseFileResponse: CreateRecordResponse)
        fun onAccessForbidden(caseFileResponse: CreateRecordResponse)
    }

    companion object {

        /**
         * Demande la création d'un dossier patient. (INTERACTION AVEC LE WEB SERVICE)
         *
         * Si la récupération se passe bien :
         *      -> La clé DomainKey identifiant le dossier patient est envoyée via le 'listener'
         *
         * En cas d'échec :
         *      -> un snackbar est affiché dans le lequel le message d'erreur de l'appel est affiché
         *
         * @param context
         * @param listener
         * @param iDmedicalInterne identifiant patient
         * @param idNat identifiant patient
         */
        fun requestCaseFileCreation(
            context: Context,
            listener: CaseFileRequestListener,
            iDmedicalInterne: String?,
            idNat: String?
        ) {
            // The loader stays visible until one of the two callbacks hides it.
            UiDisplayerManager.showProgressDialog(
                context.resources.getString(R.string.instant_messaging_case_file_loader)
            )

            // idNat is passed before iDmedicalInterne here, the reverse of this method's parameter
            // order.
            CoreWebServiceManager.fetchCaseFileAccess(object : WebserviceCallbackListener {
                override fun onResponse(call: Call<*>, response: Response<*>) {
                    // Hidden before any listener call, so dialogs or navigation from the listener
                    // do not sit under the loader.
                    UiDisplayerManager.hideProgressDialog()

                    val caseFileCreationResponse = response.body() as CreateRecordResponse

                    // Granted access takes precedence over the creation flag. Only an explicit
                    // true counts, so null does not grant access.
                    if (caseFileCreationResponse.isAccesPro == true){
                        // Two keys joined by ";". For example, cleDomaine "ABC" and idp "42" give
                        // "ABC;42".
                        val clesDossier = caseFileCreationResponse.patient?.cleDomaine + ";" +
                                caseFileCreationResponse.patient?.idp

                        listener.onSuccess(clesDossier, caseFileCreationResponse)

                    }else{
                        // Failure is reported only when creation is explicitly false.
                        if(caseFileCreationResponse.isCreationPatient == false) {
                            listener.onFailure(caseFileCreationResponse)
                        }else{
                            // Forbidden is reported only when access is explicitly false.
                            if(caseFileCreationResponse.isAccesPro == false) {
                                listener.onAccessForbidden(caseFileCreationResponse)
                            }
                        }
                    }
                }

                override fun onFailure(call: Call<*>, t: Throwable) {
                    UiDisplayerManager.hideProgressDialog()
                    // The throwable's message is appended after a space to the localized error
                    // text.
                    UiDisplayerManager.showSimpleShortSnackBar(
                        context.getString(R.string.instant_messaging_case_file_creation_error) + " " + t.message
                    )
                }
            }, context, idNat, iDmedicalInterne, User.instance.idNat.substringAfter(";"))
        }

        /**
         * Affiche une boîte de dialogue signifiant l'impossibilité d'accéder au dossier patient.
         */
        fun showAccessForbiddenMessage(context: Context) {

            // The accept listener does nothing, so the button triggers no further action from
            // here.
            UiDisplayerManager.showDialog(
                UiDisplayerManager.getTextDialog(context,
                    context.resources.getString(R.string.instant_messaging_case_file_forbidden_dialog_content),
                    "",
                    "",
                    context.resources.getString(R.string.instant_messaging_case_file_dialog_button),
                    object : UiDisplayerManager.DialogAnswerListener {
                        override fun OnAccept(selectedIndex: Int) {}
                    }, true)
            )

        }

        /**
         * Affiche un snackbar signifiant une erreur côté SERVEUR.
         */
        fun showFailureMessage(context: Context) {
            // Unlike the request failure path, no server or throwable detail is added to this
            // message.
            UiDisplayerManager.showSimpleShortSnackBar(
                context.resources.getString(R.string.instant_messaging_case_file_failure_dialog_content)
            )
        }
    }

    enum class ToolbarRibName {
        patientContent, recordCreationVisualisation
    }

}
