package fr.jaltetra.ideocm.tlmRecordContent.manager

import android.content.Context
import fr.jaltetra.ideocm.R
import fr.jaltetra.ideocm.core.TypeData
import fr.jaltetra.ideocm.core.common.choice_picker.ChoicePickerInput
import fr.jaltetra.ideocm.core.crypto.KeychainHelper
import fr.jaltetra.ideocm.core.imaging.IconManager
import fr.jaltetra.ideocm.core.ui.UiDisplayerManager
import fr.jaltetra.ideocm.core.utils.HandlerUtils
import fr.jaltetra.ideocm.tlmForm.database.objects.FormContentObject_Couchbase
import java.time.OffsetDateTime
import java.time.format.DateTimeFormatter

/**
 * Simple helper class, to bring accessibility to common members from other classes.
 */
class TLMRecordContentManager {

    /**
     * Pairs a generated form with the id of the action button it targets. Either value may be
     * null.
     */
    data class GeneratedFormData(
        val form: FormContentObject_Couchbase?,
        val targetActionButtonId: String?
    )

    /**
     * Callbacks the module uses to show a choice picker and to detach itself.
     */
    interface TLMInteraction {
        fun attachChoicePicker(choicePickerInput: ChoicePickerInput)
        fun detachRib()
    }

    /**
     * Enumeration used to regroup different toolbars being managed by the TLM Record Content module.
     */
    enum class ToolbarsId {
        tlmRecordContentData,
        documentViewer
    }

    /**
     * Enumeration of categorie, in regrouping different `TYPE_DATA` of `<records_content_item>.type` (redefinition of attached `typeDataCode`).
     */
    enum class RecordContentCategories(val labelId: Int, val tlmCode: TypeData?) {
        /**
         * Each category groups the items whose type equals its tlmCode.
         */
        Forms(R.string.tlm_record_content_category_forms, TypeData.TYPE_FORMULAIRE),
        Folders(R.string.tlm_record_content_category_folders, TypeData.TYPE_DOSSIER),
        Dicoms(R.string.tlm_record_content_category_dicoms, TypeData.TYPE_DICOM),
        Audios(R.string.tlm_record_content_category_audios, TypeData.TYPE_AUDIO),
        Images(R.string.tlm_record_content_category_images, TypeData.TYPE_PHOTO),
        Videos(R.string.tlm_record_content_category_videos, TypeData.TYPE_VIDEO),
        Pdfs(R.string.tlm_record_content_category_pdfs, TypeData.TYPE_PDF),
        /**
         * Others has no tlmCode. It is the catch-all for types not covered by the other
         * categories.
         */
        Others(R.string.tlm_record_content_category_others, null)
    }

    companion object {
        /**
         * Identifier of the record content data list template.
         */
        const val CATEGORY_TEMPLATE_ID = "simpleRecordContentDataList"

        /**
         * Order in which all the `RecordContentCategories` are being displayed.
         */
        val CATEGORIES_ORDER: List<RecordContentCategories> = listOf(
            RecordContentCategories.Forms,
            RecordContentCategories.Folders,
            RecordContentCategories.Dicoms,
            RecordContentCategories.Audios,
            RecordContentCategories.Images,
            RecordContentCategories.Videos,
            RecordContentCategories.Pdfs,
            RecordContentCategories.Others
        )

        /**
         * Displays, on the UI thread, a dialog informing the user that the file's type is not handled by the app.
         */
        fun showFileErrorDialog(context: Context) {
            // Posted to the UI thread, so callers may run on a background thread.
            HandlerUtils.runOnUiThread {
                val dialog = UiDisplayerManager.getTextDialog(
                    context, context.getString(R.string.file_type_not_handled),
                    context.getString(R.string.file_type_not_handled_by_this_app), null,
                    context.getString(R.string.close), null, true
                )
                //Show the dialog.
                UiDisplayerManager.showDialog(dialog)
            }
        }

        /**
         * Displays, on the UI thread, the delete file dialog asking the user to confirm the action of deleting a file.
         */
        fun showDeleteFileDialog(
            context: Context,
            dialogAnswerListener: UiDisplayerManager.DialogAnswerListener
        ) {
            // The dialog is built inside the UI-thread block so the strings are resolved there.
            // The listener receives the user's answer.
            HandlerUtils.runOnUiThread {
                val message: String = context.getString(R.string.tlm_record_content_delete_file_dialog_description)

                val positiveButtonString: String = context.getString(R.string.tlm_record_content_delete_file_dialog_validate)
                val negativeButtonString: String = context.getString(R.string.tlm_record_content_delete_file_dialog_cancel)

                // Dialog without title.
                UiDisplayerManager.showTextDialog(
                    context,
                    "",
                    message,
                    negativeButtonString,
                    positiveButtonString,
                    dialogAnswerListener
                )
            }
        }

        /**
         * Retrieve the icon value from the given [dataType] parameter, thanks to the `TypeData` enumeration.
         */
        fun getIconValueFromRecordContentDataType(dataType: String): String {
            // Both TYPE_DICTAPHONE and TYPE_AUDIO map to the audio icon. Any code not listed here,
            // including an empty string, gets UnknownFile.
            return if (dataType == TypeData.TYPE_DOSSIER.typeDataCode) IconManager.IconCode.Folder.code
            else if (dataType == TypeData.TYPE_FORMULAIRE.typeDataCode) IconManager.IconCode.Quiz.code
            else if (dataType == TypeData.TYPE_PHOTO.typeDataCode) IconManager.IconCode.ImagePlaceHolder.code
            else if (dataType == TypeData.TYPE_PDF.typeDataCode) IconManager.IconCode.PdfPlaceHolder.code
            else if (dataType == TypeData.TYPE_DICTAPHONE.typeDataCode) IconManager.IconCode.AudioPlaceHolder.code
            else if (dataType == TypeData.TYPE_ARBORESCENCE.typeDataCode) IconManager.IconCode.BlocsPiledUp.code
            else if (dataType == TypeData.TYPE_VIDEO.typeDataCode) IconManager.IconCode.VideoPlaceHolder.code
            else if (dataType == TypeData.TYPE_AUDIO.typeDataCode) IconManager.IconCode.AudioPlaceHolder.code
            else if (dataType == TypeData.TYPE_DICOM.typeDataCode) IconManager.IconCode.Dicom.code
            else IconManager.IconCode.UnknownFile.code


        }

        /**
         * Replaces the placeholders $dateValidite, $date, $hour and $login in a label with current
         * values. For example, at 09:05 "$hour" becomes "09h05", and "$date" becomes a dd-MM-yyyy
         * date.
         */
        fun replaceInterpretedVariableFromFolderName(
            context: Context,
            fileLabel: String
        ): String {
            // Extract date and time from OffsetDateTime.now()
            val currentDateTime = OffsetDateTime.now()
            // Uses the device's current offset time, so the output depends on the local clock.
            val date = currentDateTime.format(DateTimeFormatter.ofPattern("dd-MM-yyyy"))
            val time = currentDateTime.format(DateTimeFormatter.ofPattern("HH"))
            val minutes = currentDateTime.format(DateTimeFormatter.ofPattern("mm"))
            // When no login is stored, "defaultLogin" is used instead.
            val loginTemp = KeychainHelper.getStringValue(context, "user_login")

            // $dateValidite must be removed before $date is replaced. $date is a prefix of it, so
            // swapping the order would leave "Validite" after the inserted date.
            return fileLabel.replace("\$dateValidite", "")
                .replace("\$date", date)
                .replace("\$hour", "$time" + "h" + "$minutes")
                .replace("\$login", loginTemp ?: "defaultLogin")
        }
    }
}
