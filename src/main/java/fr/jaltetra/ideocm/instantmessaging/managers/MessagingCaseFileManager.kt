/*
 * Asks the web service whether the current user may reach a patient's case file, keeping a
 * progress dialog on screen until a reply or a network failure arrives. The reply is turned into
 * one CaseFileRequestListener outcome: success with a key, failure, or access forbidden. Callers
 * can then use showAccessForbiddenMessage or showFailureMessage to show matching feedback.
 */
package fr.jaltetra.ideocm.instantmessaging.managers

import android.content.Context

import com.jaltetra.product.mrd.proxymobile.api.android.parcours.model.CreateRecordResponse

import fr.jaltetra.ideocm.R
import fr.jaltetra.ideocm.core.User
import fr.jaltetra.ideocm.core.ui.UiDisplayerManager
import fr.jaltetra.ideocm.core.webService.WebserviceCallbackListener

import retrofit2.Call
import retrofit2.Response

class MessagingCaseFileManager {

    /**
     * Receives the outcome of requestCaseFileCreation. At most one method is called per reply, and
     * none on a network failure.
     */
    interface CaseFileRequestListener {

        fun onSuccess(key: String)

        fun onFailure()

        fun onAccessForbidden()
    }

    companion object {

        /**
         * Request the creation of a medical case file and call the callback listener.
         */
        fun requestCaseFileCreation(
            context: Context, listener: CaseFileRequestListener, patientDomain: String?, patientIdp: String?
        ) {
            // Both web service callbacks hide this dialog, so it must be shown before the request
            // starts.
            UiDisplayerManager.showProgressDialog(
                context.resources.getString(R.string.instant_messaging_case_file_loader)
            )

            val wsCb = object : WebserviceCallbackListener {
                override fun onResponse(call: Call<*>, response: Response<*>) {
                    UiDisplayerManager.hideProgressDialog()
                    // A missing body, or a body of another type, reports failure and returns
                    // early. The local name shadows the Retrofit response from here on.
                    val response = response.body() as? CreateRecordResponse ?: run { listener.onFailure(); return }
                    // The branches are checked in order, so granted access wins over the creation
                    // flag. If isAccesPro is null and isCreationPatient is not false, no listener
                    // method is called.
                    if (response.isAccesPro == true) {
                        // The key joins domain and idp with ";". For example, domain "A" and idp
                        // "7" give "A;7", and a null patient gives "null;null".
                        listener.onSuccess("${response.patient?.cleDomaine};${response.patient?.idp}")
                    } else if (response.isCreationPatient == false) {
                        listener.onFailure()
                    }
                    else if (response.isAccesPro == false) {
                            listener.onAccessForbidden()
                        }
                }

                // On a network failure the listener is not told; only a snackbar with the
                // throwable's text is shown.
                override fun onFailure(call: Call<*>, t: Throwable) {
                    UiDisplayerManager.hideProgressDialog()
                    UiDisplayerManager.showSimpleShortSnackBar("Error $t")
                }
            }

            // Only one trailing ";" is dropped, so "123;" becomes "123" and "123" stays the same.
            val iD = User.instance.idNat.removeSuffix(";")

            // The idp is passed before the domain, the reverse of this method's own parameter
            // order.
            InstantMessagingWebserviceManager.fetchCaseFileAccess(wsCb, context, patientIdp, patientDomain, iD)
        }

        /**
         * Shows a dialog with a single button whose accept handler does nothing, so the dialog
         * only informs.
         */
        fun showAccessForbiddenMessage(context: Context) {
            val dialog = UiDisplayerManager.getTextDialog(
                context,
                context.resources.getString(R.string.instant_messaging_case_file_forbidden_dialog_content),
                "",
                "",
                context.resources.getString(R.string.instant_messaging_case_file_dialog_button),
                object : UiDisplayerManager.DialogAnswerListener {
                    override fun OnAccept(answerId: Int) {}
                },
                true
            )

            UiDisplayerManager.showDialog(dialog)
        }

        fun showFailureMessage(context: Context) {
            UiDisplayerManager.showSimpleShortSnackBar(context.resources.getString(R.string.instant_messaging_case_file_failure_dialog_content))
        }
    }
}
