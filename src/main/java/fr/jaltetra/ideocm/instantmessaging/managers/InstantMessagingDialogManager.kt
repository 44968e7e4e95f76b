/*
 * Builds the confirmation and choice dialogs used by instant messaging (leaving, deleting,
 * archiving, message-edit period, back navigation during creation, mute duration). Each function
 * reads its texts from string resources and passes them to a UiDisplayerManager builder (text,
 * checkbox or three-radio-button dialog), returning whatever AlertDialog? that builder gives back.
 * The caller's DialogAnswerListener and cancelable flag are forwarded unchanged, so handling of
 * the user's answer stays with the caller. None of the functions keeps state, so they can be
 * called in any order.
 */
package fr.jaltetra.ideocm.instantmessaging.managers

import android.content.Context
import androidx.appcompat.app.AlertDialog
import fr.jaltetra.ideocm.R
import fr.jaltetra.ideocm.core.managers.ConfigManager
import fr.jaltetra.ideocm.core.ui.UiDisplayerManager

/**
 * Holds no instance state: every builder lives in the companion object and is called on the class
 * itself.
 */
class InstantMessagingDialogManager {
    companion object{
        /**
         * Plain leave prompt. Title and both button labels are the same resources that the admin
         * variants below reuse.
         */
        fun getLeaveDiscussionQuestionDialog(context: Context,
                                             dialogAnswerListener: UiDisplayerManager.DialogAnswerListener? = null,
                                             cancelable: Boolean = false): AlertDialog?{

            var text = context.resources.getString(R.string.retire_conversation_as_user_accroche)

            return UiDisplayerManager.getTextDialog(context, context.resources.getString(R.string.retire_conversation_as_user_title),text, context.resources.getString(R.string.retire_conversation_as_user_cancel),
                                                    context.resources.getString(R.string.retire_conversation_as_user_confirmation), dialogAnswerListener = dialogAnswerListener, cancelable = cancelable)
        }

        /**
         * Differs from the plain leave prompt only by its body text; title and buttons are shared.
         */
        fun getLeaveDiscussionQuestionDialogAsAdmin(context: Context,
                                             dialogAnswerListener: UiDisplayerManager.DialogAnswerListener? = null,
                                             cancelable: Boolean = false): AlertDialog?{

            var text = context.resources.getString(R.string.retire_conversation_pro_patient_as_admin_accroche)

            return UiDisplayerManager.getTextDialog(context, context.resources.getString(R.string.retire_conversation_as_user_title),text, context.resources.getString(R.string.retire_conversation_as_user_cancel),
                                                    context.resources.getString(R.string.retire_conversation_as_user_confirmation), dialogAnswerListener = dialogAnswerListener, cancelable = cancelable)
        }

        fun getLeaveDiscussionQuestionDialogMore2MembersAsAdmin(context: Context,
                                                    dialogAnswerListener: UiDisplayerManager.DialogAnswerListener? = null,
                                                    cancelable: Boolean = false): AlertDialog?{

            // The two body resources are joined with a single newline, so they show as two lines
            // of one message.
            var text = context.resources.getString(R.string.retire_conversation_multiple_pro_as_admin_accroche_un)+"\n"+
                    context.resources.getString(R.string.retire_conversation_multiple_pro_as_admin_accroche_deux)

            // Uses the checkbox builder rather than the text builder; the extra resource is passed
            // as the checkbox label, in the slot between the body text and the cancel label.
            return UiDisplayerManager.getCheckBoxDialog(context, context.resources.getString(R.string.retire_conversation_as_user_title),text,context.resources.getString(R.string.retire_conversation_multiple_pro_as_admin_checkbox) ,context.resources.getString(R.string.retire_conversation_as_user_cancel),
                                                        context.resources.getString(R.string.retire_conversation_as_user_confirmation), dialogAnswerListener = dialogAnswerListener, cancelable = cancelable)
        }

        /**
         * user_name may be null. Both branches build the same dialog and differ only in what
         * replaces the placeholder in the title.
         */
        fun getDeleteContactDialog(context: Context,user_name: String?,
                                   dialogAnswerListener: UiDisplayerManager.DialogAnswerListener? = null,
                                   cancelable: Boolean = false): AlertDialog?{

            return user_name?.let { userName ->
                var title = context.resources.getString(R.string.delete_user_correspondance_title)
                // The dollar sign is escaped so Kotlin matches the literal "$ce_contact" instead
                // of reading a string template. If the resource lacks that placeholder, replace
                // leaves the title unchanged.
                title = title.replace("\$ce_contact",userName)
                var text = context.resources.getString(R.string.delete_user_correspondance_accroche)
                UiDisplayerManager.getTextDialog(context, title,text, context.resources.getString(R.string.retire_conversation_as_user_cancel),
                                                        context.resources.getString(R.string.delete_user_group_confirmation), dialogAnswerListener = dialogAnswerListener, cancelable = cancelable)
            }?:run{
                var title = context.resources.getString(R.string.delete_user_correspondance_title)
                // With no name, the generic this_contact resource fills the placeholder, so the
                // title never shows the raw placeholder text.
                title = title.replace("\$ce_contact", context.getString(R.string.this_contact))
                var text = context.resources.getString(R.string.delete_user_correspondance_accroche)
                UiDisplayerManager.getTextDialog(context, title,text, context.resources.getString(R.string.retire_conversation_as_user_cancel),
                                                        context.resources.getString(R.string.delete_user_group_confirmation), dialogAnswerListener = dialogAnswerListener, cancelable = cancelable)
            }


        }

        fun getArchiveQuestionDialog(context: Context,
                                             dialogAnswerListener: UiDisplayerManager.DialogAnswerListener? = null,
                                             cancelable: Boolean = false): AlertDialog?{

            return UiDisplayerManager.getTextDialog(context, context.resources.getString(R.string.archive_correspondance_title), context.resources.getString(R.string.archive_correspondance_accroche), context.resources.getString(R.string.archive_correspondance_annuler),
                                                    context.resources.getString(R.string.archive_correspondance_confirmation), dialogAnswerListener = dialogAnswerListener, cancelable = cancelable)
        }

        /**
         * Each of the three radio labels comes from a configured period in seconds. positionCheck
         * is forwarded to the builder unchanged.
         */
        fun getMessagePeriodUpdateDialog(context: Context,
                                         dialogAnswerListener: UiDisplayerManager.DialogAnswerListener? = null,
                                         cancelable: Boolean = false, positionCheck: Int?): AlertDialog?{
            // The three proposals are read from ConfigManager on every call, so a change in config
            // shows the next time the dialog is built.
            val periodeProposition = ConfigManager.config.features.correspondence.messageUpdate
            // Each label is the shared proposition prefix followed by the formatted duration, e.g.
            // prefix + " 30 <seconds>".
            val first = context.resources.getString(R.string.maj_message_libelle_proposition) + manageTypeTimeShowed(context, periodeProposition.firstProposal)

            val second = context.resources.getString(R.string.maj_message_libelle_proposition) + manageTypeTimeShowed(context, periodeProposition.secondProposal)

            val third = context.resources.getString(R.string.maj_message_libelle_proposition) + manageTypeTimeShowed(context, periodeProposition.thirdProposal)

            return UiDisplayerManager.getRadioButtonsDialog(context,
                    context.resources.getString(R.string.maj_message_title),first, second , third, context.resources.getString(R.string.maj_message_cancel), context.resources.getString(R.string.maj_message_confirmation), dialogAnswerListener = dialogAnswerListener, cancelable = cancelable, positionCheck = positionCheck)
        }

        /**
         * Formats a number of seconds for display, starting with a leading space so it can be
         * appended straight after a label.
         */
        fun manageTypeTimeShowed(context: Context ,value: Int): String{

           return  when {
                // Any value under 60 falls here, zero and negatives included, and is shown as raw
                // seconds: 45 gives " 45 <seconds>".
                value < 60 -> {
                    " " + value + " " +context.resources.getString(R.string.maj_message_second)

                }
                // Exactly 60 shows only the minutes word with no number in front.
                value == 60 -> {
                    " " + context.resources.getString(R.string.maj_message_minutes)
                }
                else -> {
                    " " + value / 60 + " " + context.resources.getString(R.string.maj_message_minutes)
                }
            }

        }

        fun getBackCreationDialog(context: Context,
                                         dialogAnswerListener: UiDisplayerManager.DialogAnswerListener? = null,
                                         cancelable: Boolean = false): AlertDialog?{

            // An empty string is passed as the title, so this dialog shows only the explanation
            // and the two buttons.
            return UiDisplayerManager.getTextDialog(context, "", context.resources.getString(R.string.back_creation_explanation), context.resources.getString(R.string.back_creation_decline),
                                                    context.resources.getString(R.string.back_creation_accept), dialogAnswerListener = dialogAnswerListener, cancelable = cancelable)
        }

        fun getMuteDurationDialog(context: Context,
                                  dialogAnswerListener: UiDisplayerManager.DialogAnswerListener? = null,
                                  cancelable: Boolean = false): AlertDialog?{


            // The three mute choices are fixed resources, not config values, and positionCheck is
            // passed as null explicitly.
            return UiDisplayerManager.getRadioButtonsDialog(context, context.resources.getString(R.string.mode_discret_title), context.resources.getString(R.string.mode_discret1h), context.resources.getString(R.string.mode_discret4h)
                , context.resources.getString(R.string.mode_discret8h),
                    context.resources.getString(R.string.mode_discretCancel), context.resources.getString(R.string.mode_discret_confirmation), dialogAnswerListener = dialogAnswerListener, cancelable = cancelable, positionCheck = null)
        }
    }
}
