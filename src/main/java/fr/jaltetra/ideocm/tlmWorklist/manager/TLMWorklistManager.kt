/*
 * Collects worklist helpers in a companion object: it saves the worklist filter triple per
 * application profile through KeychainHelper, builds patient display names from records, shows
 * confirmation dialogs and caches state icons. Every public show function posts a private builder
 * to the UI thread, and that builder creates a text dialog and hands it to
 * UiDisplayerManager.showDialog. The icon caches are state shared by all callers.
 * initB64IconStateMap loads Base64 payloads from the database, getStateIcon decodes them lazily
 * into bitmaps, and clearIconStateData resets every cache. The offline-warning flags are stored
 * booleans, one key per creation type.
 */
package fr.jaltetra.ideocm.tlmWorklist.manager

import android.content.Context
import android.graphics.Bitmap
import fr.jaltetra.ideocm.R
import fr.jaltetra.ideocm.core.common.choice_picker.ChoiceItem
import fr.jaltetra.ideocm.core.common.choice_picker.ChoicePickerInput
import fr.jaltetra.ideocm.core.common.choice_picker.ChoicePickerInput.ChoicePickerListener
import fr.jaltetra.ideocm.core.common.choice_picker.ChoicePickerInput.ChoiceType
import fr.jaltetra.ideocm.core.crypto.KeychainHelper
import fr.jaltetra.ideocm.core.imaging.IconManager
import fr.jaltetra.ideocm.core.imaging.IconManager.IconCode
import fr.jaltetra.ideocm.core.imaging.ImageManager
import fr.jaltetra.ideocm.core.managers.ColorManager
import fr.jaltetra.ideocm.core.managers.ConfigManager
import fr.jaltetra.ideocm.core.managers.CoreManager
import fr.jaltetra.ideocm.core.string.StringManager
import fr.jaltetra.ideocm.core.ui.UiDisplayerManager
import fr.jaltetra.ideocm.core.ui.UiDisplayerManager.DialogAnswerListener
import fr.jaltetra.ideocm.core.ui.metaListTemplate.listEngine.list.FontIconDrawable
import fr.jaltetra.ideocm.core.utils.HandlerUtils
import fr.jaltetra.ideocm.tlmCollaborationspace.database.objects.RecordCreationInfosObject_Couchbase
import fr.jaltetra.ideocm.tlmCollaborationspace.manager.TLMCollaborationspaceDatabaseReaderManager
import fr.jaltetra.ideocm.tlmWorklist.database.objects.IconWsObject_Couchbase
import fr.jaltetra.ideocm.tlmWorklist.objects.RecordCreationData
import fr.jaltetra.ideocm.tlmWorklist.objects.TlmWorklistFilters
import fr.jaltetra.ideocm.tlm_core.database.TlmCoreDatabaseReader
import fr.jaltetra.ideocm.tlm_core.database.objects.RecordObject_Couchbase
import kotlin.Pair
import kotlin.jvm.JvmStatic

class TLMWorklistManager {


    /**
     * All fields and functions live here, so the caches and previousCaseId are single process-wide
     * values shared by every caller rather than per instance.
     */
    companion object {


        /**
         * Holds decoded icons keyed by icon identifier, already scaled to twice their source size.
         * getStateIcon fills it lazily from b64IconStateMap entries.
         */
        val bitmapIconStateMap: MutableMap<String, Bitmap> = mutableMapOf()
        /**
         * Holds raw Base64 icon payloads keyed by identifier, loaded by initB64IconStateMap. A
         * value can be null or empty, and getStateIcon then falls back to the placeholder or null.
         */
        val b64IconStateMap: MutableMap<String, String?> = mutableMapOf()
        /**
         * Holds the placeholder drawable built once by getDefaultTypeIcon and reset by
         * clearIconStateData.
         */
        var defaultIconState: FontIconDrawable? = null
        const val CIRCLE_SIZE = 16
        /**
         * Forms the storage key together with the profile and KEY_ID_SEPARATOR. For example,
         * profile "P1" gives the key "P1@FILTER_TLM".
         */
        const val ID_FILTER = "FILTER_TLM"
        /**
         * Delimits the three saved filter fields. An id that itself contains this sequence
         * produces more than three parts on reading, and the whole saved filter is then discarded.
         */
        const val SEPARATOR = "!$@"
        const val KEY_ID_SEPARATOR = "@"
        /**
         * These three tokens stand for null, true and false in the saved filter string, because
         * the stored format is plain text.
         */
        const val NULL_ID = "null"
        const val TRUE_ID = "true"
        const val FALSE_ID = "false"
        var previousCaseId: String? = null
        private var notificationMessageIcon: Bitmap? = null


        /**
         * Resolves the id through TlmCoreDatabaseReader and returns null when no record matches.
         * Otherwise it formats the name with the record overload below.
         */
        fun getRecordName(recordId: String): String? {
            val recordObject = TlmCoreDatabaseReader.getRecordByRecordId(recordId)
            if (recordObject != null) {
                return getRecordName(recordObject)
            }

            return null
        }

        /**
         * Re-reads the creation infos on every access, so nothing is cached. OFFER needs an infos
         * object whose offerModeActive is exactly true. A missing object or a null or false flag
         * yields PRO.
         */
        val recordCreationtype: RecordCreationData.CreationType
            get() {
                val recordCreationInfosObjectCouchbase: RecordCreationInfosObject_Couchbase? =
                    TLMCollaborationspaceDatabaseReaderManager.getRecordCreationInfos()
                return if (recordCreationInfosObjectCouchbase != null && recordCreationInfosObjectCouchbase.offerModeActive == true)
                    RecordCreationData.CreationType.OFFER
                else
                    RecordCreationData.CreationType.PRO
            }

        // Saved format: requestTypeId + SEPARATOR + emergency + SEPARATOR + stepId
        @JvmStatic
        fun getSavedFilterByIdProfile(context: Context): TlmWorklistFilters {
            // Reads the value stored under the profile-scoped key. A null result means nothing was
            // saved for this profile yet.
            val stringValue = KeychainHelper.getStringValue(
                context,
                ConfigManager.getServerParameters()
                    .profilApplicatif + KEY_ID_SEPARATOR + ID_FILTER
            )
            if (stringValue == null) {
                return TlmWorklistFilters(null, null, null)
            }
            // As an example, "REQ1!$@true!$@null" splits into ["REQ1", "true", "null"] and becomes
            // TlmWorklistFilters("REQ1", true, null).
            val split = stringValue.split(SEPARATOR)
            // Any part count other than three makes the method ignore the stored value and return
            // filters with all three fields null.
            if (split.size != 3) {
                return TlmWorklistFilters(null, null, null)
            }

            val requestTypeId =
                if (split[0] == NULL_ID) null else split[0]
            // Only the exact tokens map to a Boolean. Any other text, including NULL_ID, reads
            // back as null, which means no emergency filter.
            val isEmergency = when (split[1]) {
                TRUE_ID -> true
                FALSE_ID -> false
                else -> null
            }
            val stepId = if (split[2] == NULL_ID) null else split[2]

            return TlmWorklistFilters(requestTypeId, isEmergency, stepId)
        }

        @JvmStatic
        fun setSavedFilterByIdProfile(
            context: Context,
            requestTypeId: String?,
            emergency: Boolean?,
            stepId: String?
        ) {
            // Null and empty ids are both written as NULL_ID, so an empty string saved here reads
            // back as null.
            val requestTypeIdValue = if (requestTypeId.isNullOrEmpty()) NULL_ID else requestTypeId
            val isEmergencyValue = when (emergency) {
                true -> TRUE_ID
                false -> FALSE_ID
                else -> NULL_ID
            }
            val stepIdValue = if (stepId.isNullOrEmpty()) NULL_ID else stepId

            // As an example, ids null, emergency false and step "S2" give "null!$@false!$@S2".
            // This overwrites whatever was saved for the profile.
            val result = requestTypeIdValue + SEPARATOR + isEmergencyValue + SEPARATOR + stepIdValue
            KeychainHelper.setStringValue(
                context,
                result,
                ConfigManager.getServerParameters()
                    .profilApplicatif + KEY_ID_SEPARATOR + ID_FILTER
            )
        }

        /**
         * Passes the three name parts to StringManager, which puts the last name first and adds
         * the birth name.
         */
        fun getRecordName(record: RecordObject_Couchbase): String {
            return StringManager.getFullNameAndBirthNameWithLastNameFirst(
                record.patientFirstname,
                record.patientLastname,
                record.patientBirthname
            )
        }

        /**
         * Anonymizes each part separately before the same formatting, so the layout matches
         * getRecordName while the values are masked.
         */
        fun getAnonymizedRecordName(record: RecordObject_Couchbase): String {
            return StringManager.getFullNameAndBirthNameWithLastNameFirst(
                StringManager.anonymize(record.patientFirstname),
                StringManager.anonymize(record.patientLastname),
                StringManager.anonymize(record.patientBirthname)
            )
        }

        /**
         * The popup is posted to the UI thread, so this call returns before the dialog appears.
         * The answer reaches the caller only through listener.
         */
        fun askModifyInfoInCreationFromExistingRecord(
            context: Context,
            listener: DialogAnswerListener? = null,
            recordCreationType: RecordCreationData.CreationType
        ) {
            HandlerUtils.runOnUiThread {
                showModifyInfoInCreationPopup(recordCreationType, context, listener)
            }
        }

        private fun showModifyInfoInCreationPopup(
            recordCreationType: RecordCreationData.CreationType,
            context: Context,
            listener: DialogAnswerListener?
        ) {
            val title: String
            val description: String
            // The when expression yields the dialog for each creation type. Both branches share
            // the same accept and decline labels but use different texts.
            val dialog = when (recordCreationType) {
                RecordCreationData.CreationType.PRO -> {
                    // A null rights object counts the same as lacking the update-recipients right.
                    // That case gets an empty title and a different description.
                    if (CoreManager.getCurrentUserTlmRights(context)?.isUpdateRecipientCreateRecord == true) {
                        title =
                            context.getString(R.string.tlm_record_creation_from_existing_pro_popup_cancel_title)
                        description =
                            context.getString(R.string.tlm_record_creation_from_existing_pro_popup_cancel_description)
                    } else {
                        title = ""
                        description =
                            context.getString(R.string.tlm_record_creation_from_existing_pro_without_update_recipients_right_popup_cancel_description)
                    }

                    UiDisplayerManager.getTextDialog(
                        context = context,
                        title = title,
                        message = description,
                        declineText = context.resources.getString(R.string.tlm_record_creation_from_existing_popup_cancel_btn_nok),
                        acceptText = context.getString(R.string.tlm_record_creation_from_existing_popup_cancel_btn_ok),
                        dialogAnswerListener = listener
                    )
                }


                // OFFER mode does not check user rights and always uses the offer title and
                // description.
                RecordCreationData.CreationType.OFFER -> UiDisplayerManager.getTextDialog(
                    context = context,
                    title = context.getString(R.string.tlm_record_creation_from_existing_offer_popup_cancel_title),
                    message = context.getString(R.string.tlm_record_creation_from_existing_offer_popup_cancel_description),
                    declineText = context.resources.getString(R.string.tlm_record_creation_from_existing_popup_cancel_btn_nok),
                    acceptText = context.getString(R.string.tlm_record_creation_from_existing_popup_cancel_btn_ok),
                    dialogAnswerListener = listener
                )
            }

            UiDisplayerManager.showDialog(dialog)
        }

        fun showCancelCreationPopup(
            context: Context,
            listener: DialogAnswerListener? = null
        ) {
            HandlerUtils.runOnUiThread {
                showCancelCreationDialog(context, listener)
            }
        }

        /**
         * Builds the cancel-creation confirmation and forwards the user's choice to listener,
         * which may be null.
         */
        private fun showCancelCreationDialog(
            context: Context,
            listener: DialogAnswerListener?
        ) {
            val dialog = UiDisplayerManager.getTextDialog(
                context = context,
                title = context.getString(R.string.tlm_record_creation_popup_cancel_title),
                message = context.getString(R.string.tlm_record_creation_popup_cancel_description),
                declineText = context.resources.getString(R.string.tlm_record_creation_popup_cancel_btn_nok),
                acceptText = context.getString(R.string.tlm_record_creation_popup_cancel_btn_ok),
                dialogAnswerListener = listener
            )

            UiDisplayerManager.showDialog(dialog)
        }

        fun showCreateNewRecordFromRecordPopup(
            context: Context,
            listener: DialogAnswerListener? = null
        ) {
            HandlerUtils.runOnUiThread {
                showCreateNewRecordFromRecordDialog(context, listener)
            }
        }

        private fun showCreateNewRecordFromRecordDialog(
            context: Context,
            listener: DialogAnswerListener?
        ) {
            val title =
                context.resources.getString(R.string.tlm_record_creation_from_record_popup_cancel_title)
            val description =
                context.resources.getString(R.string.tlm_record_creation_from_record_popup_cancel_description)
            val rightBtnDescription =
                context.resources.getString(R.string.tlm_record_creation_from_record_popup_cancel_btn_ok)

            // Passes an empty string as the decline label, unlike
            // showNoDownloadRecordOfflineDialog, which passes null.
            val dialog = UiDisplayerManager.getTextDialog(
                context = context,
                title = title,
                message = description,
                declineText = "",
                acceptText = rightBtnDescription,
                dialogAnswerListener = listener
            )

            UiDisplayerManager.showDialog(dialog)
        }

        fun showDownloadRecordInfoPopup(
            context: Context,
            listener: DialogAnswerListener? = null
        ) {
            HandlerUtils.runOnUiThread {
                showDownloadRecordInfoDialog(context, listener)
            }
        }

        private fun showDownloadRecordInfoDialog(context: Context, listener: DialogAnswerListener?) {
            val title = context.resources.getString(R.string.tlm_worklist_download_popup_title)
            val description =
                context.resources.getString(R.string.tlm_worklist_download_popup_description)
            val leftBtnDescription =
                context.resources.getString(R.string.tlm_worklist_download_popup_button_validate)
            val rightBtnDescription =
                context.resources.getString(R.string.tlm_worklist_download_popup_button_cancel)

            // The string named button_validate is the accept label and button_cancel is the
            // decline label. The left and right variable names are the reverse of the usual
            // pairing elsewhere in this object.
            val dialog = UiDisplayerManager.getTextDialog(
                context = context,
                title = title,
                message = description,
                declineText = rightBtnDescription,
                acceptText = leftBtnDescription,
                dialogAnswerListener = listener
            )

            UiDisplayerManager.showDialog(dialog)
        }

        fun showFinalizeRecordCreationPopup(
            context: Context,
            listener: DialogAnswerListener? = null
        ) {
            HandlerUtils.runOnUiThread {
                showFinalizeRecordCreationDialog(context, listener)
            }
        }

        private fun showFinalizeRecordCreationDialog(context: Context, listener: DialogAnswerListener?) {
            val title =
                context.resources.getString(R.string.tlm_record_creation_finalization_popup_start_title)
            val description =
                context.resources.getString(R.string.tlm_record_creation_finalization_popup_start_description)
            val rightBtnDescription =
                context.resources.getString(R.string.tlm_record_creation_finalization_popup_start_btn_ok)
            val leftBtnDescription =
                context.resources.getString(R.string.tlm_record_creation_finalization_popup_start_btn_nok)

            // The _ok string is the accept action and the _nok string the decline action, and
            // listener receives the answer.
            val dialog = UiDisplayerManager.getTextDialog(
                context = context,
                title = title,
                message = description,
                declineText = leftBtnDescription,
                acceptText = rightBtnDescription,
                dialogAnswerListener = listener
            )

            UiDisplayerManager.showDialog(dialog)
        }

        fun showNoDownloadRecordOfflinePopup(context: Context) {
            HandlerUtils.runOnUiThread {
                showNoDownloadRecordOfflineDialog(context)
            }
        }

        private fun showNoDownloadRecordOfflineDialog(context: Context) {
            // No listener is passed, so the user's answer is not reported back to the caller.
            val dialog = UiDisplayerManager.getTextDialog(
                context = context,
                title = context.getString(R.string.tlm_worklist_popup_offline_record_title),
                message = context.getString(R.string.tlm_worklist_popup_offline_record_description),
                declineText = null,
                acceptText = context.getString(R.string.tlm_worklist_popup_offline_record_btn_ok)
            )

            UiDisplayerManager.showDialog(dialog)
        }

        /////////////STEPS POPUP/////////////
        fun showStartOfflineCreationPopup(
            context: Context,
            listener: DialogAnswerListener? = null,
            recordCreationType: RecordCreationData.CreationType?
        ) {
            HandlerUtils.runOnUiThread {
                showStartOfflineCreationDialog(recordCreationType, context, listener)
            }
        }

        private fun showStartOfflineCreationDialog(
            recordCreationType: RecordCreationData.CreationType?,
            context: Context,
            listener: DialogAnswerListener?
        ) {
            val description: String
            // Every value other than PRO, including null, gets the offer description. The title
            // and buttons are the same for both.
            if (recordCreationType == RecordCreationData.CreationType.PRO) {
                description =
                    context.resources.getString(R.string.tlm_record_creation_popup_start_pro_description)
            } else {
                description =
                    context.resources.getString(R.string.tlm_record_creation_popup_start_offer_description)
            }
            val title = context.resources.getString(R.string.tlm_record_creation_popup_start_title)
            val rightBtnDescription =
                context.resources.getString(R.string.tlm_record_creation_popup_start_btn_ok)
            val leftBtnDescription =
                context.resources.getString(R.string.tlm_record_creation_popup_start_btn_nok)

            val dialog = UiDisplayerManager.getTextDialog(
                context = context,
                title = title,
                message = description,
                declineText = leftBtnDescription,
                acceptText = rightBtnDescription,
                dialogAnswerListener = listener
            )

            UiDisplayerManager.showDialog(dialog)
        }


        /**
         * Empties both icon maps and drops both cached drawables. Until initB64IconStateMap runs
         * again, getStateIcon can only return the placeholder or null.
         */
        fun clearIconStateData() {
            b64IconStateMap.clear()
            bitmapIconStateMap.clear()
            defaultIconState = null
            notificationMessageIcon = null
        }

        /**
         * The icon is built on the first call and reused until clearIconStateData sets it back to
         * null.
         */
        fun getNotificationMessageIcon(context: Context) : Bitmap {
            if (notificationMessageIcon != null) {
                return notificationMessageIcon!!
            }
            notificationMessageIcon = generateMessageIcon(context)
            return notificationMessageIcon!!
        }

        /**
         * Draws the Discussion glyph in white, then places it on a circle filled with the error
         * color to form the notification badge.
         */
        private fun generateMessageIcon(context: Context): Bitmap {
            val iconState: FontIconDrawable =
                IconManager.generateIconWithColorValue(
                    context,
                    IconCode.Discussion.code,
                    ColorManager.getColor(context, ColorManager.COLORS.whiteColor)
                )

            val finalBitmap: Bitmap = ImageManager.createBitmapWithCircleBackground(
                iconState,
                ColorManager.getColor(context, ColorManager.COLORS.errorColor),
                8
            )

            return finalBitmap
        }


        /**
         * Generates the black ImagePlaceHolder glyph once and returns the cached instance
         * afterwards.
         */
        private fun getDefaultTypeIcon(context: Context): FontIconDrawable? {
            if (defaultIconState != null) {
                return defaultIconState
            }
            val iconState: FontIconDrawable =
                IconManager.generateIconWithColorValue(
                    context,
                    IconCode.ImagePlaceHolder.code,
                    ColorManager.getColor(context, ColorManager.COLORS.blackColor)
                )
            defaultIconState = iconState
            return defaultIconState
        }

        /**
         * Looks in three places in order: the decoded bitmap cache, then the Base64 map, then the
         * placeholder. The return type is Any? because the result may be a Bitmap, a
         * FontIconDrawable or null, so callers must check its type. A null iconId returns null at
         * once, even when manageDefaultIcon is true.
         */
        fun getStateIcon(context: Context, iconId: String?, manageDefaultIcon: Boolean = true): Any? {
            if (iconId == null) {
                return null
            }
            val icon: Bitmap? = bitmapIconStateMap.get(iconId)
            if (icon != null) {
                return icon
            } else {
                val iconB64: String? = b64IconStateMap.get(iconId)
                if (iconB64 != null && iconB64.isNotEmpty()) {
                    // The payload is decoded only the first time an identifier is requested. Later
                    // calls return the bitmap stored in bitmapIconStateMap.
                    val iconIcon: Bitmap = ImageManager.getBitmapFromB64(iconB64)
                    // Doubles both dimensions, so a 24x24 source becomes 48x48. Passing false
                    // turns off bilinear filtering, so the pixels are enlarged without smoothing.
                    val mutableIconIcon = Bitmap.createScaledBitmap(
                        iconIcon,
                        iconIcon.width * 2,
                        iconIcon.height * 2,
                        false
                    )
                    bitmapIconStateMap.put(iconId, mutableIconIcon)
                    return mutableIconIcon
                } else {
                    // With manageDefaultIcon false, a missing or empty payload yields null instead
                    // of the placeholder drawable.
                    if (manageDefaultIcon) {
                        return getDefaultTypeIcon(context)
                    }
                    return null
                }
            }
        }

        /////////////STEPS LIST POPUP/////////////
        fun getStepsListChoicePicker(
            context: Context,
            choiceList: MutableList<Pair<String, String>>,
            currentStep: String,
            choiceListener: ChoicePickerListener
        ): ChoicePickerInput {
            val itemsChoices: MutableList<ChoiceItem> = mutableListOf<ChoiceItem>()

            val caseItemPro: ChoiceItem = ChoiceItem(null, choiceList)
            itemsChoices.add(caseItemPro)

            return ChoicePickerInput(
                choiceListener,
                ChoiceType.SingleChoice,
                false,
                context.getString(R.string.tlm_worklist_update_step_choicepicker_toolbar_title),
                itemsChoices,
                context.getString(R.string.tlm_worklist_update_step_choicepicker_button_validate),
                false,
                listOf(currentStep)
            )
        }

        /**
         * Copies each stored icon payload under its identifier. Icons with a null identifier are
         * skipped, and a repeated identifier keeps the last payload read. It also builds the
         * placeholder in advance, but it does not clear bitmapIconStateMap.
         */
        fun initB64IconStateMap(context: Context) {
            for (elem in TLMWorklistDatabaseReaderManager.getAllIcon()) {
                val iconObjectCouchbase: IconWsObject_Couchbase = elem
                iconObjectCouchbase.identifier?.let {
                    b64IconStateMap.put(
                        it,
                        iconObjectCouchbase.valueB64
                    )
                }
            }
            getDefaultTypeIcon(context = context)
        }

        /**
         * Each creation type has its own stored flag. A null type returns true, so callers treat
         * the warning as already shown and skip it.
         */
        fun isWarnOfflinePopupAlreadyShowed(context: Context, recordCreationType: RecordCreationData.CreationType?): Boolean {
            return when(recordCreationType){
                RecordCreationData.CreationType.PRO -> {KeychainHelper.getBooleanValue(context, "is_warn_record_creation_popup_showed_pro_mode")}
                RecordCreationData.CreationType.OFFER -> {KeychainHelper.getBooleanValue(context, "is_warn_record_creation_popup_showed_offer_mode")}
                else-> true
            }
        }

        /**
         * Marks the warning as shown for the given type only. A null type stores nothing.
         */
        fun setWarnOfflinePopupAlreadyShowed(context: Context, recordCreationType: RecordCreationData.CreationType?){
            when(recordCreationType){
                RecordCreationData.CreationType.PRO -> {KeychainHelper.setBooleanValue(context,true,"is_warn_record_creation_popup_showed_pro_mode")}
                RecordCreationData.CreationType.OFFER -> {KeychainHelper.setBooleanValue(context,true,"is_warn_record_creation_popup_showed_offer_mode")}
                else -> {}
            }
        }

    }

    internal enum class ToolbarsId {
        tlmWorklist,
        tlmRecordCreation,
        tlmRecordCreationWithOfferSelection,
        recipientStepSelection,
        tlmWorklistFilter
    }

    enum class RecordType {
        DOSSIER,
        OFFER
    }
}
