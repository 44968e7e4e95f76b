/*
 * Hosts the recipients child flow inside the recipient-selection step and keeps a reference to
 * that child so it can be attached again later. The public attach and detach calls post their work
 * to the UI thread, where companion helpers build or tear down the child router. The field
 * tlmRecipientsMasterRouter is the state shared between attaching, detaching and willAttach, and
 * it is non-null only while a child exists. When this router is attached again, willAttach re-adds
 * that stored child and restores its search and ODS result views.
 */
package fr.jaltetra.ideocm.tlmWorklist.ribs.recordCreation.recordStepCreation.recipientStepSelection

import io.reactivex.disposables.CompositeDisposable
import fr.jaltetra.ideocm.core.screenstack.ScreenStack
import fr.jaltetra.ideocm.core.screenstack.ViewRouterExtended
import fr.jaltetra.ideocm.core.utils.HandlerUtils
import fr.jaltetra.ideocm.tlmRecipients.managers.TLMRecipientsManager
import fr.jaltetra.ideocm.tlmRecipients.objects.TLMRecipientsInput
import fr.jaltetra.ideocm.tlmRecipients.ribs.TLMRecipientsBuilder
import fr.jaltetra.ideocm.tlmRecipients.ribs.TLMRecipientsRouter

class RecipientStepSelectionRouter(
    view: RecipientStepSelectionView,
    interactor: RecipientStepSelectionInteractor,
    component: RecipientStepSelectionBuilder.Component,
    val screenStack: ScreenStack,

    private val tlmRecipientsMasterBuilder: TLMRecipientsBuilder,

    ) : ViewRouterExtended<RecipientStepSelectionView, RecipientStepSelectionInteractor, RecipientStepSelectionBuilder.Component>(
    view,
    interactor,
    component
) {
    val disposables = CompositeDisposable()

    /**
     * Holds the built child between attach and detach, and willAttach reuses it to restore the
     * child after this router is attached again.
     */
    var tlmRecipientsMasterRouter: TLMRecipientsRouter? = null

    /**
     * The child is built, attached and opened inside the posted block, so callers on any thread
     * see the effect only after the UI thread runs it.
     */
    fun attachTLMRecipients(input: TLMRecipientsInput) {
        HandlerUtils.runOnUiThread {
            attachTlmRecipientsNow(this, input)
        }
    }

    fun detachTLMRecipients() {
        HandlerUtils.runOnUiThread {
            detachTlmRecipientsNow(this)
        }
    }

    companion object {
        private fun attachTlmRecipientsNow(
            stepRouter: RecipientStepSelectionRouter,
            input: TLMRecipientsInput
        ) {
            val childRouter = stepRouter.tlmRecipientsMasterBuilder.build(stepRouter.view, input)
            // The result is stored even when build returns null, so the field then stays null and
            // a later detach does nothing.
            stepRouter.tlmRecipientsMasterRouter = childRouter
            if (childRouter != null) {
                stepRouter.attachChild(childRouter)

                // Because the check is "!= true", a null allowRecipientsSearch counts as false.
                // For example, null with PRO shows the associated ODS result, while true with PRO
                // opens search and results.
                if (input.allowRecipientsSearch != true && input.searchContext == TLMRecipientsManager.SearchContext.PRO) {
                    childRouter.interactor.displayAssociatedRecipientsInODSResult()
                } else {
                    childRouter.interactor.openTLMRecipientsSearchAndResult()
                }
            }
        }

        private fun detachTlmRecipientsNow(stepRouter: RecipientStepSelectionRouter) {
            val childRouter = stepRouter.tlmRecipientsMasterRouter
            if (childRouter != null) {
                // manageClosing runs while the child is still attached, before detachChild removes
                // it. Clearing the field afterwards makes a second detach call do nothing.
                childRouter.interactor.manageClosing()
                stepRouter.detachChild(childRouter)
                stepRouter.tlmRecipientsMasterRouter = null
            }
        }
    }

    override fun willAttach() {
        // This only happens when a child built earlier was never detached, so the child is
        // attached again along with its search/result and ODS result views.
        if (tlmRecipientsMasterRouter != null) {
            attachChild(tlmRecipientsMasterRouter!!)
            tlmRecipientsMasterRouter?.reAttachSearchAndResults()
            tlmRecipientsMasterRouter?.reAttachODSResults()
        }

        if (disposables.size() != 0) return


        disposables.clear()
    }

    override fun willDetach() {
    }
}
