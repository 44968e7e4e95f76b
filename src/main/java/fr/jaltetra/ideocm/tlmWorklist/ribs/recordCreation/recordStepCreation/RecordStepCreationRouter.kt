/*
 * Coordinates the four child screens of the record step creation flow (recipient step selection,
 * request type selection, extended information and strict information) inside one container
 * layout. Each public attach call builds a child through its builder, attaches it as a child
 * router and adds its view to the container. The private detach calls undo that and set the
 * matching field back to null. Attach and detach both hand their work to
 * HandlerUtils.runOnUiThread, and the real work lives in companion functions that receive the
 * router explicitly. The nullable child fields are the shared state: they record which children
 * are attached, and detachALL walks them to tear everything down.
 */
package fr.jaltetra.ideocm.tlmWorklist.ribs.recordCreation.recordStepCreation

import androidx.constraintlayout.widget.ConstraintLayout

import io.reactivex.disposables.CompositeDisposable

import fr.jaltetra.ideocm.R
import fr.jaltetra.ideocm.core.managers.SaveInstanceManager
import fr.jaltetra.ideocm.core.screenstack.ScreenStack
import fr.jaltetra.ideocm.core.screenstack.ViewRouterExtended
import fr.jaltetra.ideocm.core.utils.HandlerUtils
import fr.jaltetra.ideocm.tlmWorklist.objects.RecordCreationData
import fr.jaltetra.ideocm.tlmWorklist.objects.StrictInformationInput
import fr.jaltetra.ideocm.tlmWorklist.ribs.recordCreation.recordStepCreation.extendedInformation.ExtendedInformationBuilder
import fr.jaltetra.ideocm.tlmWorklist.ribs.recordCreation.recordStepCreation.extendedInformation.ExtendedInformationRouter
import fr.jaltetra.ideocm.tlmWorklist.ribs.recordCreation.recordStepCreation.recipientStepSelection.RecipientStepSelectionBuilder
import fr.jaltetra.ideocm.tlmWorklist.ribs.recordCreation.recordStepCreation.recipientStepSelection.RecipientStepSelectionRouter
import fr.jaltetra.ideocm.tlmWorklist.ribs.recordCreation.recordStepCreation.requestTypeSelection.RequestTypeSelectionBuilder
import fr.jaltetra.ideocm.tlmWorklist.ribs.recordCreation.recordStepCreation.requestTypeSelection.RequestTypeSelectionRouter
import fr.jaltetra.ideocm.tlmWorklist.ribs.recordCreation.recordStepCreation.strictInformation.StrictInformationBuilder
import fr.jaltetra.ideocm.tlmWorklist.ribs.recordCreation.recordStepCreation.strictInformation.StrictInformationRouter

class RecordStepCreationRouter(
    view: RecordStepCreationView,
    interactor: RecordStepCreationInteractor,
    component: RecordStepCreationBuilder.Component,
    val screenStack: ScreenStack,
    private val extendedInformationBuilder: ExtendedInformationBuilder,
    private val recipientStepSelectionBuilder: RecipientStepSelectionBuilder,
    private val requestTypeSelectionBuilder: RequestTypeSelectionBuilder,
    private val strictInformationBuilder: StrictInformationBuilder
) : ViewRouterExtended<RecordStepCreationView, RecordStepCreationInteractor, RecordStepCreationBuilder.Component>(
    view, interactor, component
) {

    val disposables = CompositeDisposable()
    /**
     * Container inside the view that receives every child view added by the attach functions; the
     * view's showLoader hides this same container (cl_view_container) while loading.
     */
    val layoutContent = view.findViewById<ConstraintLayout>(R.id.cl_view_container)

    // ---------------------------------------------------------------------------------------------
    var extendedInformationRouter: ExtendedInformationRouter? = null
    /**
     * Each child router field is null while that child is not attached. The attach functions set
     * it and the detach functions reset it to null, so a repeated detach call finds null and does
     * nothing.
     */
    var recipientStepSelectionRouter: RecipientStepSelectionRouter? = null
    var requestTypeSelectionRouter: RequestTypeSelectionRouter? = null
    var strictInformationRouter: StrictInformationRouter? = null

    // ---------------------------------------------------------------------------------------------
    override fun willAttach() {
        super.willAttach()

        if (disposables.size() != 0) return

        disposables.clear()
    }

    // ---------------------------------------------------------------------------------------------
    fun attachRecipientStepSelection(input: RecordCreationData) = HandlerUtils.runOnUiThread {
        attachRecipientStepSelectionOnUi(this, input)
    }

    /**
     * Attaches the already built recipient step router again without rebuilding it or adding its
     * view again. Does nothing when no recipient child was built or it has been detached and
     * cleared.
     */
    fun reAttachRecipientSelection() {
        recipientStepSelectionRouter?.let { attachChild(it) }
    }

    private fun detachRecipientStepSelection() = HandlerUtils.runOnUiThread {
        detachRecipientStepSelectionOnUi(this)
    }

    // ---------------------------------------------------------------------------------------------
    fun attachRequestTypeSelection(input: RecordCreationData) = HandlerUtils.runOnUiThread {
        attachRequestTypeSelectionOnUi(this, input)
    }

    private fun detachRequestTypeSelection() = HandlerUtils.runOnUiThread {
        detachRequestTypeSelectionOnUi(this)
    }

    // ---------------------------------------------------------------------------------------------
    fun attachExtendedInformation(input: RecordCreationData) = HandlerUtils.runOnUiThread {
        attachExtendedInformationOnUi(this, input)
    }

    private fun detachExtendedInformation() = HandlerUtils.runOnUiThread {
        detachExtendedInformationOnUi(this)
    }

    // ---------------------------------------------------------------------------------------------
    fun attachStrictInformation(input: StrictInformationInput) = HandlerUtils.runOnUiThread {
        attachStrictInformationOnUi(this, input)
    }

    private fun detachStrictInformation() = HandlerUtils.runOnUiThread {
        detachStrictInformationOnUi(this)
    }

    // ---------------------------------------------------------------------------------------------
    fun clearView() = layoutContent.removeAllViews()

    // ---------------------------------------------------------------------------------------------
    fun detachALL() {
        // Detaches in the order strict information, extended information, request type, recipient
        // step. Each one is posted separately through HandlerUtils.runOnUiThread, and children
        // that are not attached are skipped by their null checks.
        detachStrictInformation()
        detachExtendedInformation()
        detachRequestTypeSelection()
        detachRecipientStepSelection()
    }

    // ---------------------------------------------------------------------------------------------
    companion object {

        // ---------------------------------------------------------------------------------------------
        private fun attachExtendedInformationOnUi(
            router: RecordStepCreationRouter,
            input: RecordCreationData
        ) {
            // Builds the child against this router's view with the given input. Any extended
            // information child already stored in the field is replaced without being detached.
            router.extendedInformationRouter = router.extendedInformationBuilder.build(
                router.view,
                input
            )
            router.extendedInformationRouter?.let { router.attachChild(it) }
            router.layoutContent.addView(router.extendedInformationRouter?.view)
        }

        // ---------------------------------------------------------------------------------------------
        private fun attachRecipientStepSelectionOnUi(
            router: RecordStepCreationRouter,
            input: RecordCreationData
        ) {
            // This guard makes the attach idempotent: once a recipient child exists, further calls
            // keep it along with the input it was built with.
            if (router.recipientStepSelectionRouter == null) {
                router.recipientStepSelectionRouter = router.recipientStepSelectionBuilder.build(
                    router.view,
                    input
                )
                router.recipientStepSelectionRouter?.let {
                    router.attachChild(it)
                    // Attaching and adding the view both happen inside let, so neither happens
                    // unless the build produced a router.
                    router.layoutContent.addView(it.view)
                }
            }
        }

        // ---------------------------------------------------------------------------------------------
        private fun attachRequestTypeSelectionOnUi(
            router: RecordStepCreationRouter,
            input: RecordCreationData
        ) {
            // There is no existing-child check here, so each call builds a new request type child
            // and overwrites the field. detachRequestTypeSelection only handles the one most
            // recently stored.
            router.requestTypeSelectionRouter = router.requestTypeSelectionBuilder.build(
                router.view,
                input
            )
            router.requestTypeSelectionRouter?.let { router.attachChild(it) }
            router.layoutContent.addView(router.requestTypeSelectionRouter?.view)
        }

        // ---------------------------------------------------------------------------------------------
        private fun attachStrictInformationOnUi(
            router: RecordStepCreationRouter,
            input: StrictInformationInput
        ) {
            // Same sequence as extended information: build with the strict input, attach as a
            // child, then add its view to layoutContent.
            router.strictInformationRouter =
                router.strictInformationBuilder.build(router.view, input)
            router.strictInformationRouter?.let { router.attachChild(it) }
            router.layoutContent.addView(router.strictInformationRouter?.view)
        }

        // ---------------------------------------------------------------------------------------------
        private fun detachExtendedInformationOnUi(router: RecordStepCreationRouter) {
            // Removing the view and clearing the field both happen after detachChild and inside
            // the null check, so calling this with no child attached does nothing.
            router.extendedInformationRouter?.let {
                router.detachChild(it)
                router.view.removeView(router.extendedInformationRouter?.view)
                router.extendedInformationRouter = null
            }
        }

        // ---------------------------------------------------------------------------------------------
        private fun detachRecipientStepSelectionOnUi(router: RecordStepCreationRouter) {
            router.recipientStepSelectionRouter?.let {
                // The recipient step child's own children are detached first, before the child
                // itself leaves this router.
                it.interactor.detachChildren()
                router.detachChild(it)
                // Removes the bundle SaveInstanceManager keeps for the child's interactor. Among
                // the four children, the recipient step is the only one whose saved bundle is
                // removed on detach.
                it.interactor.let { interactor ->
                    SaveInstanceManager.getInstance().removeBundle(
                        interactor
                    )
                }
                router.view.removeView(it.view)
                // Clearing the field lets the next attachRecipientStepSelection pass its null
                // check and build a new child.
                router.recipientStepSelectionRouter = null
            }
        }

        // ---------------------------------------------------------------------------------------------
        private fun detachRequestTypeSelectionOnUi(router: RecordStepCreationRouter) {
            router.requestTypeSelectionRouter?.let {
                router.detachChild(it)
                router.view.removeView(router.requestTypeSelectionRouter?.view)
                router.requestTypeSelectionRouter = null
            }
        }

        // ---------------------------------------------------------------------------------------------
        private fun detachStrictInformationOnUi(router: RecordStepCreationRouter) {
            router.strictInformationRouter?.let {
                router.detachChild(it)
                router.view.removeView(router.strictInformationRouter?.view)
                router.strictInformationRouter = null
            }
        }
    }
}
