/*
 * Screen that builds the information RIB for a discussion when its view is created, and removes
 * the ODS child when that view is removed.
 */
package fr.jaltetra.ideocm.instantmessaging.ribs.instantMessagingList.instantMessagingDetail.instantMessagingInformation

import android.view.View
import android.view.ViewGroup

import fr.jaltetra.ideocm.instantmessaging.database.objects.DiscussionObject_Couchbase

import fr.jaltetra.ideocm.core.screenstack.ScreenBase

class InstantMessagingInformationScreen(private val builder: InstantMessagingInformationBuilder) : ScreenBase() {

    var discussion: DiscussionObject_Couchbase? = null
    public var router: InstantMessagingInformationRouter? = null
        private set

    /**
     * Uses the discussion last set by instantiateElement, which may still be null.
     */
    override fun buildView(parentView: ViewGroup): View {
        router = builder.build(parentView, discussion)
        return router!!.view
    }

    override fun doOnViewRemoved() {
        router?.detachOds()
        router = null
    }

    fun instantiateElement(discussion: DiscussionObject_Couchbase?) {
        this.discussion = discussion
    }
}
