/*
 * Helpers for TLM form screens: an ODS search condition for secure emails, extraction of secure
 * recipients from ODS result cards, preparation of form HTML for a webview, and standard dialogs.
 * The filter and the extraction apply the same two tests: the secure type must equal MSSANTE and
 * the address must contain one of the given domains. prepareHtml decodes the base64 HTML, wires in
 * the pagination callback and can insert field values for a record. The dialog helpers read their
 * labels from resources and display them through UiDisplayerManager.
 */
package fr.jaltetra.ideocm.tlmForm.manager

import android.content.Context
import android.util.Base64
import android.webkit.ValueCallback
import com.jaltetra.product.mrd.admin.model.config.imf.features.ods.Condition
import com.jaltetra.product.mrd.proxymobile.api.android.email.model.DestinataireMssCovInput
import com.jaltetra.product.mrd.proxymobile.api.android.ods.model.Card
import com.jaltetra.product.mrd.proxymobile.api.android.ods.model.FieldCard
import fr.jaltetra.ideocm.R
import fr.jaltetra.ideocm.core.managers.CoreManager
import fr.jaltetra.ideocm.core.objects.PersonCoordinate
import fr.jaltetra.ideocm.core.ui.UiDisplayerManager
import fr.jaltetra.ideocm.tlmForm.manager.interpretedfields.TLMFormInterpretedFieldsManager
import fr.jaltetra.ideocm.tlmForm.manager.usersummary.UserSummaryFieldsManager
import fr.jaltetra.ideocm.tlm_core.database.TlmCoreDatabaseReader

class TLMFormManager {

    enum class ToolbarsId {
        tlmFormDetail
    }

    companion object {
        const val ODS_TOOLTIP_ID = "odsSearchAndResultMSS"

        private const val OPERATOR_OR = "or"
        private const val OPERATOR_AND = "and"
        private const val OPERATOR_EQ = "eq"
        private const val OPERATOR_CONTAINS = "contains"
        private const val OPERATOR_CONTAINS_ANY = "containsAny"
        private const val MSSANTE_SECURE_TYPE = "MSSANTE"
        private const val CONTACTS = "CONTACTS"
        private const val EMAILS = "EMAILS"
        private const val EMAIL_SECURITE = "EMAIL_SECURITE"
        private const val ADRESSE = "ADRESSE"

        /**
         * Returns true only when the EMAIL_SECURITE entry's value equals MSSANTE; a null object,
         * missing data or missing key gives false.
         */
        private fun isMSSSecureType(emailObject: FieldCard?): Boolean {
            val emailType = emailObject?.data?.get(PersonCoordinate.Companion.MapKeys.EMAIL_SECURITE.name)?.value
            return emailType == MSSANTE_SECURE_TYPE
        }


        /**
         * Builds containsAny on CONTACTS.EMAILS of (and (eq EMAIL_SECURITE MSSANTE) (or contains
         * ADRESSE per domain)); for domains a.fr and b.fr the or-node holds two contains
         * conditions.
         */
        fun getEmailsFilter(mssDomains: List<String>?) : Condition {
            val odsFilter = Condition(OPERATOR_EQ, EMAIL_SECURITE, MSSANTE_SECURE_TYPE)

            // The or-node's list is filled after the node is built; a null or empty domain list
            // leaves it with no children.
            val conditionList = ArrayList<Condition>()
            val conditions = Condition(OPERATOR_OR, conditions = conditionList)
            mssDomains?.forEach { adresse ->
                conditionList.add(Condition(OPERATOR_CONTAINS, ADRESSE, adresse))
            }
            val conditionsAll = Condition(OPERATOR_AND, conditions = mutableListOf(odsFilter, conditions))

            return Condition(OPERATOR_CONTAINS_ANY, "$CONTACTS.$EMAILS", conditions = mutableListOf(conditionsAll))
        }

        /**
         * Applies locally the same tests as getEmailsFilter, so only MSSANTE emails whose address
         * contains a given domain become recipients.
         */
        fun getMSSRecipientsFromCards(cards: List<Card>?, emailDomains: List<String>?): List<DestinataireMssCovInput> {
            val mssRecipients = mutableListOf<DestinataireMssCovInput>()
            cards?.forEach { card ->
                val emailObjects = card.data?.get(PersonCoordinate.Companion.MapKeys.CONTACTS.name)?.data?.get(PersonCoordinate.Companion.MapKeys.EMAILS.name)
                // get the value of card.data.IDENTIFIANTS.data.ID_NAT
                val id_nat = card.data?.get(PersonCoordinate.Companion.MapKeys.IDENTIFIANTS.name)?.data?.get(PersonCoordinate.Companion.MapKeys.ID_NAT.name)?.value

                // Each matching email of a card gives its own recipient, so a card with two
                // matching emails yields two entries sharing one idnat.
                emailObjects?.list?.filter { isMSSSecureType(it) }?.forEach { emailObject ->
                    // check if the email matches one of the emailDomains
                    val email = emailObject.data?.get(PersonCoordinate.Companion.MapKeys.ADRESSE.name)?.value
                    val hasEmailInOdsResponse = email != null && emailDomains?.any { email.contains(it) } ?: false
                    // A card without a non-empty ID_NAT contributes nothing, even when its emails
                    // match.
                    if (hasEmailInOdsResponse && !email.isNullOrEmpty() && !id_nat.isNullOrEmpty()) {
                        val mssRecipient = DestinataireMssCovInput()
                        mssRecipient.idnat = id_nat
                        mssRecipient.mailSecurise = email
                        mssRecipients.add(mssRecipient)
                    }
                }
            }
            return mssRecipients
        }

        /**
         * Prepare the html to be display in the webview
         * Insert the callback for the pagination
         *
         * [data] the html code in base64
         * [insertData] inject some fields into html (like everydata)
         * [recordId] the recordId of the current profile (can be empty)
         *
         */
        fun prepareHtml(context: Context, data: String, insertData:Boolean, recordId: String) : String {
            var html = Base64.decode(data, Base64.DEFAULT)

            // The placeholder is a script comment, so in the decoded HTML it becomes a call to
            // updatePagination on the JavaScript interface named Android.
            var htmlString = String(html).replace("//\$INSERT_MOBILE_PAGINATION\$", "window.Android.updatePagination();")

            // The record and current profile are fetched only when data is to be inserted;
            // otherwise recordId is not used.
            if(insertData) {
                val currentRecord = TlmCoreDatabaseReader.getRecordByRecordId(recordId)
                val currentUser = CoreManager.getTLMCurrentProfile(context)

                //Everydata insertion
                val tlmIFManager = TLMFormInterpretedFieldsManager(currentRecord, currentUser )
                // Interpreted fields are inserted first; the user summary step then works on this
                // already modified HTML.
                htmlString = tlmIFManager.insertInterpretedFieldsInHtml(context, htmlString)

                //User Summary fields insertion
                val tlmUserSummaryFieldsManager = UserSummaryFieldsManager(currentRecord, currentUser )
                htmlString = tlmUserSummaryFieldsManager.insertUserSummaryFieldsInHtml(context, htmlString)
            }
            return htmlString
        }

        /**
         * Single-button dialog: the negative label is passed as an empty string.
         */
        fun showActionNotAvailablePopup(context: Context) {
            val title =
                    context.getString(R.string.tlm_form_action_no_available_title)
            val description =
                    context.getString(R.string.tlm_form_action_no_available_description)


            val positiveButton =
                    context.getString(R.string.tlm_form_action_no_available_ok_btn)
            UiDisplayerManager.showTextDialog(context, title, description, "", positiveButton)
        }

        fun showPopupFormBlocked(context: Context, callback: ValueCallback<Boolean>) {
            // Any progress dialog is hidden before the blocked-form dialog is shown.
            UiDisplayerManager.hideProgressDialog()

            val title =
                    context.getString(R.string.tlm_form_popup_blocked_title)
            val description =
                    context.getString(R.string.tlm_form_popup_blocked_description)


            val positiveButton =
                    context.getString(R.string.tlm_form_popup_blocked_ok_btn)
            val negativeButton =
                    context.getString(R.string.tlm_form_popup_blocked_nok_btn)
            UiDisplayerManager.showTextDialog(
                    context,
                    title,
                    description,
                    negativeButton,
                    positiveButton,
                    object : UiDisplayerManager.DialogAnswerListener {
                        override fun OnAccept(dialogId: Int) {
                            // The callback is only ever called with true on acceptance; declining
                            // never calls it.
                            callback.onReceiveValue(true)
                        }
                    })
        }

        fun showSaveBeforePopup(context: Context,
                                listener: UiDisplayerManager.DialogAnswerListener? = null) {

            val title =
                context.getResources().getString(R.string.tlm_form_save_before_quit_dialog_title)
            val description =
                context.getResources().getString(R.string.tlm_form_save_before_quit_dialog_detail)
            val yes =
                context.getResources().getString(R.string.tlm_form_save_before_quit_dialog_confirm)
            val no =
                context.getResources().getString(R.string.tlm_form_save_before_quit_dialog_cancel)

            // The dialog is built first and shown separately; cancel goes in the negative slot and
            // confirm in the positive one, as in the other dialogs.
            val dialog = UiDisplayerManager.getTextDialog(
                context,
                title,
                description,
                no, yes, listener
            )
            UiDisplayerManager.showDialog(dialog)
        }

        fun signPopup(context: Context, listener : UiDisplayerManager.DialogAnswerListener? = null) {
            // The progress dialog is hidden first; the dialog has a title but an empty
            // description, and the listener may be null.
            UiDisplayerManager.hideProgressDialog()

            val title =
                context.getString(R.string.tlm_form_action_sign_title)

            val positiveButton =
                context.getString(R.string.tlm_form_action_sign_ok_btn)
            val negativeButton = context.getString(R.string.tlm_form_action_sign_nok_btn)
            UiDisplayerManager.showTextDialog(
                context,
                title,
                "",
                negativeButton,
                positiveButton,
                listener
            )
        }
    }
}
