package fr.jaltetra.ideocm.instantmessaging.ribs.instantMessagingList.instantMessagingDetail.instantMessagingAttachmentDetail

import com.jaltetra.product.mrd.admin.model.config.imf.Config
import com.uber.rib.core.Bundle
import com.uber.rib.core.Interactor

import fr.jaltetra.ideocm.R
import fr.jaltetra.ideocm.care_team.ribs.care_team_list.CareTeamListHelpers
import fr.jaltetra.ideocm.core.common.documentviewer.objects.Document
import fr.jaltetra.ideocm.core.common.documentviewer.objects.DocumentViewerInput
import fr.jaltetra.ideocm.core.managers.ConfigManager
import fr.jaltetra.ideocm.core.utils.DateUtil
import fr.jaltetra.ideocm.instantmessaging.database.objects.AttachmentObject_Couchbase
import fr.jaltetra.ideocm.instantmessaging.database.objects.MessageObject_Couchbase
import fr.jaltetra.ideocm.instantmessaging.managers.InstantMessagingDatabaseReaderManager

import javax.inject.Inject
import javax.inject.Named

class InstantMessagingAttachmentDetailInteractor :
    Interactor<InstantMessagingAttachmentDetailInteractor.InstantMessagingAttachmentDetailPresenter, InstantMessagingAttachmentDetailRouter>() {
    @Inject lateinit var presenter: InstantMessagingAttachmentDetailPresenter

    @Inject @Named("attachment") lateinit var attachment: AttachmentObject_Couchbase
    @Inject @Named("message") lateinit var message: MessageObject_Couchbase

    /**
     * Read once when the interactor is constructed. Later config changes are not picked up by this
     * instance.
     */
    val config: Config = ConfigManager.getConfig()
    /**
     * Called when the view is created and the system has determined that this Interactor should become
     * active.
     *
     * @param savedInstanceState if the Interactor is being re-created from a previous saved state,
     * this is the state.
     */
    override fun didBecomeActive(savedInstanceState: Bundle?) {
        super.didBecomeActive(savedInstanceState)

        // The toolbar button is enabled only when a correspondence toolbar has the id
        // documentViewer. A null list or no match passes false.
        val toolbar = CareTeamListHelpers.getCorrespondenceToolbars(ConfigManager)?.find {
            it.id == DocumentViewerInput.ModuleName.documentViewer.name
        }
        presenter.showToolbar(config, message, attachment, toolbar != null)
        // Built as "<sent_by> <author's full name> <the_transition> <date>", like the view's
        // subtitle. The view's context is used because the interactor holds none.
        val toolbarTitle: String = router.view.context.getString(R.string.sent_by) + " " + (InstantMessagingDatabaseReaderManager.getContactById(message.authorId!!)?.getFullName(true) ?: "") + " " + (router.view  as InstantMessagingAttachmentDetailView).context.getString(R.string.the_transition) + " " + DateUtil.getSimpleStringDate(message.creationDate)
        // A null content or mimeType throws NullPointerException here, before any viewer is
        // attached.
        val document = Document(attachment.title, attachment.content!!,attachment.mimeType!!, attachment.id.toString(), true)

        router.attachDocumentViewer(DocumentViewerInput(document, attachment.title, toolbarTitle))
    }

    /**
     * Called when the view is about to be detached.
     */
    override fun willResignActive() {
        super.willResignActive()
    }

    interface InstantMessagingAttachmentDetailPresenter {
        fun showToolbar(config: Config, message: MessageObject_Couchbase, attachment: AttachmentObject_Couchbase, isAttachmentButtonActivated : Boolean)
    }
}
