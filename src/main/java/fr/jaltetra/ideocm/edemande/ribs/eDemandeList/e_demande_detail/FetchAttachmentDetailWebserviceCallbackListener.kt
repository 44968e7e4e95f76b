/*
 * Handles the reply to an attachment-detail web call. A successful reply with a body is stored in
 * the local request database, the attachment is read back by its id, and it is opened in the
 * document viewer through the detail interactor's router, with toolbars taken from the eDemande
 * feature config. The viewer therefore shows the stored copy rather than the raw reply. The
 * progress dialog is hidden on every outcome, either at the end of onResponse or in onFailure.
 */
package fr.jaltetra.ideocm.edemande.ribs.eDemandeList.e_demande_detail

import com.jaltetra.product.mrd.proxymobile.api.android.eDemand.model.AttachmentProxy

import fr.jaltetra.ideocm.core.common.documentviewer.objects.Document
import fr.jaltetra.ideocm.core.common.documentviewer.objects.DocumentViewerInput
import fr.jaltetra.ideocm.core.managers.ConfigManager
import fr.jaltetra.ideocm.core.ui.UiDisplayerManager
import fr.jaltetra.ideocm.core.webService.WebserviceCallbackListener
import fr.jaltetra.ideocm.edemande.database.objects.AttachmentObject
import fr.jaltetra.ideocm.edemande.managers.EDemandeDatabaseReaderManager
import fr.jaltetra.ideocm.edemande.managers.EDemandeDatabaseWriterManager

import timber.log.Timber

import retrofit2.Call
import retrofit2.Response

class FetchAttachmentDetailWebserviceCallbackListener(
    private val idRequest: String,
    private val idAttachment: String,
    private val interactor: EDemandeDetailInteractor
) : WebserviceCallbackListener {
    override fun onResponse(call: Call<*>, response: Response<*>) {
        if (response.isSuccessful) {
            val body = response.body()
            if (body != null) {
                val attachmentProxy = body as AttachmentProxy
                // The write comes first so that the read below can find the attachment just
                // fetched.
                EDemandeDatabaseWriterManager.manageSingleAttachmentForRequest(
                    attachmentProxy,
                    idRequest
                )
                val attachment: AttachmentObject? =
                    EDemandeDatabaseReaderManager.getAttachmentById(idAttachment)
                // A null lookup result also fails this check and goes to the else branch, where
                // title, content and id are then passed as null.
                if (attachment?.mimeType != null) {
                    val doc = Document(
                        attachment.title,
                        attachment.content,
                        attachment.mimeType!!,
                        attachment.id
                    )
                    val route: EDemandeDetailRouter = interactor.router
                    // In both branches the third argument is null and the module name is the enum
                    // constant's name.
                    route.attachDocumentViewer(
                        DocumentViewerInput(
                            doc,
                            attachment.title,
                            null,
                            DocumentViewerInput.ModuleName.documentViewer.name,
                            ConfigManager.getConfig().features.eDemande.toolbars
                        )
                    )
                } else {
                    // Without a known MIME type the attachment is shown as HTML
                    val doc = Document(
                        attachment?.title,
                        attachment?.content,
                        "text/html",
                        attachment?.id
                    )
                    val route: EDemandeDetailRouter = interactor.router
                    route.attachDocumentViewer(
                        DocumentViewerInput(
                            doc,
                            attachment?.title,
                            null,
                            DocumentViewerInput.ModuleName.documentViewer.name,
                            ConfigManager.getConfig().features.eDemande.toolbars
                        )
                    )
                }
            }
        }
        // Hidden whatever the response, even one without a body. onFailure is the other place
        // this dialog is hidden.
        UiDisplayerManager.hideProgressDialog()
    }

    override fun onFailure(call: Call<*>, t: Throwable) {
        // Only a debug log of the failed request is kept; no viewer opens, and nothing beyond
        // hiding the dialog reaches the user.
        UiDisplayerManager.hideProgressDialog()
        Timber.d(" on Failure : " + call.request())
    }
}
