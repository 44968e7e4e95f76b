/*
 * Reads patient data for the inclusion screens from the current ContextManager context object, and
 * each getter returns null unless that object is a PatientWorklist. It builds the HL7 patient key
 * that InclusionDataProvider needs before it searches case types. It also looks up the patient's
 * organisation and label and formats the birth date. Finally it builds the inclusion confirmation
 * dialog and a message with the patient name in bold.
 */
package fr.jaltetra.ideocm.inclusion.managers

import android.content.Context
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableString
import android.text.style.StyleSpan
import androidx.appcompat.app.AlertDialog
import fr.jaltetra.ideocm.R
import fr.jaltetra.ideocm.core.database.managers.CoreDatabaseReader
import fr.jaltetra.ideocm.core.database.managers.OrganizationManager
import fr.jaltetra.ideocm.core.managers.ContextManager
import fr.jaltetra.ideocm.core.objects.PatientWorklist
import fr.jaltetra.ideocm.core.ui.UiDisplayerManager
import fr.jaltetra.ideocm.core.utils.DateUtil
import fr.jaltetra.ideocm.core.utils.IdUtil
import fr.jaltetra.ideocm.core.webService.WebserviceDomain

class InclusionManager {


    companion object{

        /** ** getIncludeCaseTypeDialog
         *  - INPUT : Context, Callback, Case selected
         *  - OUTPUT : get Alert dialog to confirm or cancel inclusion of the selected case
         */
        fun getIncludeCaseTypeDialog(context : Context, dialogCb : UiDisplayerManager.DialogAnswerListener,  caseSelected : String) : AlertDialog? {
            // get dialog with description
            val dialogTitle = context.resources.getString(R.string.inclusion_case_list_dialog_title,caseSelected)
            // The selected case name is formatted into the title resource, the answer buttons use
            // the no string and the inclusion success string, and the choice goes to dialogCb.
            val dialog = UiDisplayerManager.getTextDialog(context,
                      "",dialogTitle, context.resources.getString(R.string.no),
                      context.resources.getString(R.string.inclusion_case_list_dialog_success_response),dialogCb)
            return dialog
        }

        fun getPatientKeyHL7() : String? {
            // The result is null unless the patient has a federatorId and a stored key for the
            // FEDERATEUR domain; the HL7 id is then built from that key's keyId and domainValue.
            return (ContextManager.getInstance().contextObject as? PatientWorklist)?.let {
                // Getting patient key by domain and build HL7 id from its keyId and domainValue
               return it.patient.federatorId?.let { federatorId ->
                   CoreDatabaseReader.getPatientKeyByDomain(federatorId, WebserviceDomain.FEDERATEUR)?.let { patKey ->
                        return IdUtil.getHl7IdFromPatientIdSecond(patKey.keyId,patKey.domainValue)
                    }
               }
            }
        }

        fun getPatientOrganizationId() : String? {
            return (ContextManager.getInstance().contextObject as? PatientWorklist)?.let {
                // The id comes from the organisation row in the local database, so an
                // organizationId with no stored organisation gives null.
                CoreDatabaseReader.getOrganisationById(it.patient.organizationId)?.let {
                    return it.id
                }
            } ?: run { return null }
        }
        fun getPatientName(context: Context) : String ? = (ContextManager.getInstance().contextObject as? PatientWorklist)?.let {
            return OrganizationManager.getInstance().getPatientLabel(context,it.patient)
        }


        fun getMessageWithPatientNameBold(context: Context, text : String):  SpannableString {
            val spannableString = SpannableString(text)
            val FONT_EMPHASIS = Typeface.BOLD
            val boldSpan = StyleSpan(FONT_EMPHASIS)
            // Bolds the first place the patient name appears. For the name "AB" and the text "Add
            // AB now", the start is the length of "Add ", 4, and the end is 4 + 2 = 6. With no
            // name, both ends are 0. The text must contain the name, because otherwise
            // substringBefore returns the whole text and the span would end past it.
            spannableString.setSpan(boldSpan, text.substringBefore(getPatientName(context) ?: "").length,(text.substringBefore(getPatientName(context) ?: "").length + (getPatientName(context) ?: "").length),   Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            return spannableString
        }

        fun getPatientBirthDate() : String? {
            return (ContextManager.getInstance().contextObject as? PatientWorklist)?.let {
                DateUtil.getSimpleStringDate(it.patient.birthDate)
            }
        }

    }

    enum class ToolbarsId{
        inclusionCaseList,inclusionResult
    }
}
