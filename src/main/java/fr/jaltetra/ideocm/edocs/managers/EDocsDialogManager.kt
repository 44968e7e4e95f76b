/*
 * Builds the confirmation dialogs for deleting a document and for changing its confidentiality,
 * adapting them to the signed-in user. Each method reads the User singleton to pick between
 * variants, loads labels from the given Context's resources and passes everything to
 * UiDisplayerManager, which builds the AlertDialog. The caller's optional listener and the
 * cancelable flag are forwarded untouched, and the resulting dialog, possibly null, is returned to
 * the caller.
 */
package fr.jaltetra.ideocm.edocs.managers

import android.content.Context
import androidx.appcompat.app.AlertDialog
import fr.jaltetra.ideocm.R
import fr.jaltetra.ideocm.core.User
import fr.jaltetra.ideocm.core.ui.UiDisplayerManager
import fr.jaltetra.ideocm.edocs.database.objects.DocumentObject_Couchbase

class EDocsDialogManager {

    /**
     * Only stateless factory methods live here, so each call rereads the user and the resources
     * and nothing is cached between calls.
     */
    companion object {

        fun getDeleteDocumentDialog(
            context: Context,
            dialogAnswerListener: UiDisplayerManager.DialogAnswerListener? = null,
            cancelable: Boolean = false
        ): AlertDialog? {
            // Patients and professionals get different body text, while the title and both button
            // labels stay the same.
            return if (User.getInstance().isPatient()) {
                UiDisplayerManager.getTextDialog(
                    context,
                    context.resources.getString(R.string.edocs_dialog_delete_document_title),
                    context.resources.getString(R.string.edocs_dialog_delete_document_text_patient),
                    context.resources.getString(R.string.edocs_dialog_delete_document_cancel),
                    context.resources.getString(R.string.edocs_dialog_delete_document_valid),
                    dialogAnswerListener,
                    cancelable
                )
            } else {
                UiDisplayerManager.getTextDialog(
                    context,
                    context.resources.getString(R.string.edocs_dialog_delete_document_title),
                    context.resources.getString(R.string.edocs_dialog_delete_document_text_pro),
                    context.resources.getString(R.string.edocs_dialog_delete_document_cancel),
                    context.resources.getString(R.string.edocs_dialog_delete_document_valid),
                    dialogAnswerListener,
                    cancelable
                )
            }
        }

        /**
         * positionCheck is forwarded as is to the radio dialog, and document is only read to
         * compare its author with the current user.
         */
        fun getConfidentialityUpdateDialog(
            context: Context,
            dialogAnswerListener: UiDisplayerManager.DialogAnswerListener? = null,
            cancelable: Boolean = false,
            positionCheck: Int?,
            document: DocumentObject_Couchbase
        ): AlertDialog? {
            val firstProposition =
                context.resources.getString(R.string.edocs_dialog_confidentiality_first_proposition)
            val secondProposition =
                context.resources.getString(R.string.edocs_dialog_confidentiality_second_proposition)
            val thirdProposition =
                context.resources.getString(R.string.edocs_dialog_confidentiality_third_proposition)
            // Kept apart because a professional is matched on this national id directly.
            val myIdNat = User.getInstance().idNat

            // Id de l'utilisateur à comparer à l'auteur du document : id de la DCR si patient, sinon idNat
            val ownerId =
                if (User.getInstance().isPatient()) (User.getInstance().dcrId.split(";"))[1] else myIdNat
            // The author gets three confidentiality choices and anyone else only two: for a
            // patient whose dcrId is "x;y", "y" is compared with document.authorId.
            return if (document.authorId == ownerId) {
                UiDisplayerManager.getRadioButtonsDialog(
                    context,
                    context.resources.getString(R.string.edocs_dialog_confidentiality_title),
                    firstProposition,
                    secondProposition,
                    thirdProposition,
                    context.resources.getString(R.string.maj_message_cancel),
                    context.resources.getString(R.string.maj_message_confirmation),
                    dialogAnswerListener,
                    cancelable,
                    positionCheck
                )
            } else {
                // Passing null as the third proposition is what hides the third choice from users
                // who did not write the document.
                UiDisplayerManager.getRadioButtonsDialog(
                    context,
                    context.resources.getString(R.string.edocs_dialog_confidentiality_title),
                    firstProposition,
                    secondProposition,
                    null,
                    context.resources.getString(R.string.maj_message_cancel),
                    context.resources.getString(R.string.maj_message_confirmation),
                    dialogAnswerListener,
                    cancelable,
                    positionCheck
                )
            }
        }
    }
}
