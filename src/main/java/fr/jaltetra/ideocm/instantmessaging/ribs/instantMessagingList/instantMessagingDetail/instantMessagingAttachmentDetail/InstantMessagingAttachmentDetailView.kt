/*
 * Sets the toolbar title and subtitle for an attached file from a message, in one of two modes.
 * The presenter call picks the mode with the document-viewer flag. The subtitle is built from
 * localized strings, the message author's full name looked up in the database, and the message's
 * creation date.
 */
package fr.jaltetra.ideocm.instantmessaging.ribs.instantMessagingList.instantMessagingDetail.instantMessagingAttachmentDetail

import android.content.Context
import android.util.AttributeSet

import androidx.constraintlayout.widget.ConstraintLayout

import com.jaltetra.product.mrd.admin.model.config.imf.Config

import fr.jaltetra.ideocm.R
import fr.jaltetra.ideocm.care_team.ribs.care_team_list.CareTeamListHelpers
import fr.jaltetra.ideocm.core.common.documentviewer.objects.DocumentViewerInput
import fr.jaltetra.ideocm.core.database.objects.PersonObject
import fr.jaltetra.ideocm.core.managers.ConfigManager
import fr.jaltetra.ideocm.core.ui.toolbar.ToolbarManager
import fr.jaltetra.ideocm.core.utils.DateUtil
import fr.jaltetra.ideocm.instantmessaging.database.objects.AttachmentObject_Couchbase
import fr.jaltetra.ideocm.instantmessaging.database.objects.MessageObject_Couchbase
import fr.jaltetra.ideocm.instantmessaging.managers.InstantMessagingDatabaseReaderManager

import kotlin.jvm.JvmOverloads

/**
 * Presents the [InstantMessagingAttachmentDetail].
 */
class InstantMessagingAttachmentDetailView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) : ConstraintLayout(context, attrs, defStyle),
        InstantMessagingAttachmentDetailInteractor.InstantMessagingAttachmentDetailPresenter {

    override fun onFinishInflate() {
        super.onFinishInflate()

    }

    /**
     * Every branch builds the same subtitle: the "sent by" string, the sender, the transition
     * string and the date, joined by single spaces, for example "<sent_by> <name> <the_transition>
     * <date>". An unknown author leaves two adjacent spaces where the name would be. The title is
     * the attachment title as a string, so a null title shows up as "null".
     */
    override fun showToolbar(config: Config, message: MessageObject_Couchbase, attachment: AttachmentObject_Couchbase, isDocumentViewer: Boolean) {

        // In attachment-detail mode, the toolbar is first updated for the "attachmentDetail"
        // module with no title. This happens before the contact lookup below runs.
        if (!isDocumentViewer)
            ToolbarManager.updateToolbarByRibModule(context, CareTeamListHelpers.getCorrespondenceToolbars(ConfigManager), "attachmentDetail")

        // Throws NullPointerException if the message has no authorId, before any toolbar text is
        // displayed.
        val contact: PersonObject? = InstantMessagingDatabaseReaderManager.getContactById(message.authorId!!)
        val date = DateUtil.getSimpleStringDate(message.creationDate)
        // A contact that is not found gives an empty sender name rather than failing.
        val sender: String = contact?.getFullName(true) ?: ""
        if (isDocumentViewer){
            // Document-viewer mode updates the toolbar under the documentViewer module name with
            // both title and subtitle. It then displays the toolbar using the correspondence
            // toolbars read straight from the config, not through the CareTeamListHelpers lookup.
            ToolbarManager.updateToolbarByRibModule(context, CareTeamListHelpers.getCorrespondenceToolbars(ConfigManager), DocumentViewerInput.ModuleName.documentViewer.name, attachment.title.toString(), resources.getString(R.string.sent_by) + " " + sender + " " + resources.getString(R.string.the_transition) + " " + date)
            ToolbarManager.displayToolbar(context, ConfigManager.config.features.correspondence.toolbars, DocumentViewerInput.ModuleName.documentViewer.name, null, attachment.title.toString(), resources.getString(R.string.sent_by) + " " + sender + " " + resources.getString(R.string.the_transition) + " " + date)
        } else
            ToolbarManager.displayToolbar(context, CareTeamListHelpers.getCorrespondenceToolbars(ConfigManager), "attachmentDetail", null, attachment.title.toString(), resources.getString(R.string.sent_by) + " " + sender + " " + resources.getString(R.string.the_transition) + " " + date)
    }
}
