/*
 * Builds the attachment-detail screen on demand for the screen stack. instantiateElement must run
 * before buildView, which reads the lateinit message and attachment and otherwise throws
 * UninitializedPropertyAccessException. The router exists only while the view is shown.
 */
package fr.jaltetra.ideocm.instantmessaging.ribs.instantMessagingList.instantMessagingDetail.instantMessagingAttachmentDetail

import android.view.View
import android.view.ViewGroup

import fr.jaltetra.ideocm.instantmessaging.database.objects.AttachmentObject_Couchbase
import fr.jaltetra.ideocm.instantmessaging.database.objects.MessageObject_Couchbase

import fr.jaltetra.ideocm.core.screenstack.ScreenBase

class InstantMessagingAttachmentDetailScreen(private val builder: InstantMessagingAttachmentDetailBuilder): ScreenBase() {

    lateinit var attachment: AttachmentObject_Couchbase
    lateinit var message: MessageObject_Couchbase

    var router: InstantMessagingAttachmentDetailRouter? = null
        private set

    override fun buildView(parentView: ViewGroup): View {
        // Every call builds a new component and router.
        router = builder.build(parentView, message, attachment)
        return router!!.view
    }

    override fun doOnViewRemoved() {
        router = null
    }

    fun instantiateElement(message: MessageObject_Couchbase, attachment : AttachmentObject_Couchbase) {
        this.attachment = attachment
        this.message = message
    }
}
