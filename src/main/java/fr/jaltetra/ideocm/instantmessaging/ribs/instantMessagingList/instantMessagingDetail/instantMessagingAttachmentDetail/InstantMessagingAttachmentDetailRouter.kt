/*
 * Owns the document viewer shown inside the attachment-detail screen. The interactor calls
 * attachDocumentViewer once it becomes active. When this router detaches, the viewer's view and
 * child router are removed and the reference is cleared. The view must be a ViewGroup, because
 * both attaching and removing cast it to one.
 */
package fr.jaltetra.ideocm.instantmessaging.ribs.instantMessagingList.instantMessagingDetail.instantMessagingAttachmentDetail

import android.view.ViewGroup

import fr.jaltetra.ideocm.core.common.documentviewer.objects.DocumentViewerInput
import fr.jaltetra.ideocm.core.common.documentviewer.ribs.DocumentViewerBuilder
import fr.jaltetra.ideocm.core.common.documentviewer.ribs.DocumentViewerRouter
import fr.jaltetra.ideocm.core.screenstack.ScreenStack
import fr.jaltetra.ideocm.core.screenstack.ViewRouterExtended

class InstantMessagingAttachmentDetailRouter(
        view: InstantMessagingAttachmentDetailView,
        interactor: InstantMessagingAttachmentDetailInteractor,
        component: InstantMessagingAttachmentDetailBuilder.Component,
        val screenStack: ScreenStack,
        val documentViewerBuilder: DocumentViewerBuilder)
    : ViewRouterExtended<InstantMessagingAttachmentDetailView, InstantMessagingAttachmentDetailInteractor, InstantMessagingAttachmentDetailBuilder.Component>(view,
        interactor,
        component) {


    override fun willAttach() {
    }


    /**
     * Holds a value only between attachDocumentViewer and detachDocumentViewer.
     */
    var documentViewerRouter : DocumentViewerRouter? = null
    fun attachDocumentViewer(input: DocumentViewerInput)
    {
        // The viewer is built with this router's view as its parent.
        this.documentViewerRouter = documentViewerBuilder.build(view as ViewGroup,input)
        attachChild(this.documentViewerRouter!!)
        (view as ViewGroup).addView(this.documentViewerRouter!!.view)
    }

    fun detachDocumentViewer() {
        // A local copy allows a smart cast of the mutable property. When nothing is attached the
        // call does nothing, so calling it twice is harmless.
        val tempInstantMessagingRouter = this.documentViewerRouter
        if(tempInstantMessagingRouter != null){
            (view as ViewGroup).removeView(tempInstantMessagingRouter.view)
            detachChild(tempInstantMessagingRouter)
            this.documentViewerRouter = null
        }
    }

    override fun willDetach() {
        super.willDetach()
        // Clears the viewer as part of detaching, so its child router does not outlive this one.
        detachDocumentViewer()
    }

}
