/*
 * Routes the record-modification search screen and owns at most one TLMRecipients child router at
 * a time. attachTLMRecipients builds the child inside this view and opens its search.
 * detachTLMRecipients closes the child and drops it. willAttach re-attaches a retained child when
 * this router is attached again, which pairs with the interactor skipping initRib on resume.
 */
package fr.jaltetra.ideocm.tlmRecipientsModification.ribs.tlmRecordModificationSearch

import io.reactivex.disposables.CompositeDisposable

import fr.jaltetra.ideocm.core.screenstack.ScreenStack
import fr.jaltetra.ideocm.core.screenstack.ViewRouterExtended
import fr.jaltetra.ideocm.core.utils.HandlerUtils
import fr.jaltetra.ideocm.tlmRecipients.objects.TLMRecipientsInput
import fr.jaltetra.ideocm.tlmRecipients.ribs.TLMRecipientsBuilder
import fr.jaltetra.ideocm.tlmRecipients.ribs.TLMRecipientsRouter

class TlmRecordModificationSearchRouter(
    view: TlmRecordModificationSearchView,
    interactor: TlmRecordModificationSearchInteractor,
    component: TlmRecordModificationSearchBuilder.Component,
    val screenStack: ScreenStack,
    private val tlmRecipientsMasterBuilder: TLMRecipientsBuilder
) : ViewRouterExtended<TlmRecordModificationSearchView, TlmRecordModificationSearchInteractor, TlmRecordModificationSearchBuilder.Component>(view, interactor, component) {

    private val disposables = CompositeDisposable()

    /**
     * Non-null between a successful attach and a detach; willAttach relies on this to restore the
     * child.
     */
    var tlmRecipientsMasterRouter: TLMRecipientsRouter? = null

    fun attachTLMRecipients(input: TLMRecipientsInput) {
        // The build and attach run on the UI thread, possibly after this method returns. A
        // previously held child reference is overwritten, not detached.
        HandlerUtils.runOnUiThread {
            // This router's view is the parent for the child's view.
            tlmRecipientsMasterBuilder.build(view, input).let {
                tlmRecipientsMasterRouter = it
                tlmRecipientsMasterRouter?.run {
                    attachChild(this)
                    // Opening search happens after attachChild, so the child interactor is already
                    // active.
                    interactor.openTLMRecipientsSearchAndResult()
                }
            }
        }
    }

    fun detachTLMRecipients() {
        HandlerUtils.runOnUiThread {
            // Does nothing when no child is held. manageClosing runs before detachChild, and the
            // reference is cleared afterwards.
            tlmRecipientsMasterRouter?.let {
                it.interactor.manageClosing()
                detachChild(it)
                tlmRecipientsMasterRouter = null
            }
        }
    }

    override fun willAttach() {
        tlmRecipientsMasterRouter?.let {
            attachChild(it)
            // Restores the child's search and results views rather than rebuilding them.
            it.reAttachSearchAndResults()
        }


        // Subscriptions are added only while the container is empty, so repeated attaches do not
        // stack them.
        if (disposables.size() != 0) {
            return
        }
        disposables.addAll()
    }

    override fun willDetach() {
        // Override for any custom logic that needs to occur prior to the detach lifecycle method.
    }
}
