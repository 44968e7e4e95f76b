/*
 * Hosts a consent list child router inside this screen's view and moves the container that holds
 * it between a scrolling area and a fixed area. attachConsent builds the child with this view as
 * its parent, attaches it and hands its view to the container. detachConsent, which willDetach
 * also calls, removes that view and detaches the child. The two move methods shift one container
 * view between the NestedScrollView and the fixed LinearLayout, swapping visibility and height
 * rule, while the getters expose the child controller, the builder and the screen stack.
 */
package fr.jaltetra.ideocm.dap_service.ribs.dap_service_consent

import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.core.widget.NestedScrollView
import io.reactivex.disposables.CompositeDisposable
import fr.jaltetra.ideocm.R
import fr.jaltetra.ideocm.consent.ribs.consent_list_view.ConsentListBuilder
import fr.jaltetra.ideocm.consent.ribs.consent_list_view.ConsentListInput
import fr.jaltetra.ideocm.consent.ribs.consent_list_view.ConsentListRouter
import fr.jaltetra.ideocm.core.screenstack.ScreenStack
import fr.jaltetra.ideocm.core.screenstack.ViewRouterExtended
import fr.jaltetra.ideocm.dap_service.views.ConsentsContainerView

class DapServiceConsentRouter(
    view: DapServiceConsentView,
    interactor: DapServiceConsentInteractor,
    component: DapServiceConsentBuilder.Component,
    private val screenStack: ScreenStack,
    private val consentBuilder: ConsentListBuilder,
) : ViewRouterExtended<DapServiceConsentView, DapServiceConsentInteractor, DapServiceConsentBuilder.Component>(
    view,
    interactor,
    component,
) {
    /**
     * Null until attachConsent runs and again after detachConsent, so getConsentController returns
     * null while no list is attached.
     */
    private var consentRouter: ConsentListRouter? = null

    private val disposables: CompositeDisposable = CompositeDisposable()

    /**
     * Looked up on each read; findViewById searches all descendants, so it finds the container
     * whichever of the two areas currently holds it.
     */
    val childContainer: ConsentsContainerView
        get() = view.findViewById(R.id.linearLayout_container_dapService_consent_validation)

    override fun willAttach() {
        if (disposables.size() != 0) return

        disposables.clear()
    }

    override fun willDetach() {
        detachConsent()
    }

    /**
     * The child is built with this view as its parent group and attached as a child router, then
     * its view is handed to the container; detachConsent undoes these steps in reverse order.
     */
    fun attachConsent(input: ConsentListInput) {
        consentRouter =
            consentBuilder.build(view as ViewGroup, input)
        attachChild(consentRouter!!)

        childContainer.setChildView(consentRouter?.view)
    }

    fun detachConsent() {
        if (this.consentRouter != null) {
            // Removes only the consent list's view, not the other children of this view, before
            // the child router is detached.
            this.consentRouter?.view?.let { (it.parent as? ViewGroup)?.removeView(it) }
            val interactorCopy: ConsentListRouter = this.consentRouter ?: return
            detachChild(interactorCopy)
            this.consentRouter = null
        }
    }

    fun getConsentController(): ConsentListInput.ConsentListController? {
        return consentRouter?.interactor?.controller
    }

    fun getConsentBuilder(): ConsentListBuilder {
        return consentBuilder
    }

    fun getScreenStack(): ScreenStack {
        return screenStack
    }

    /**
     * Returns early when the fixed LinearLayout already has a child, so repeated calls change
     * nothing.
     */
    fun moveChildToNotScrollableLayout() {
        val alreadyAtCurrentPlace: Boolean =
            view.findViewById<LinearLayout>(R.id.linearLayout_container_not_scrollable_dapService_consent_validation).childCount > 0
        if (alreadyAtCurrentPlace) return

        val childView = childContainer
        // Match constraint lets the list fill the fixed area instead of sizing to its content.
        childView.setHeightMatchConstraint()

        // Clearing the scroll view detaches the container from its current parent first, because
        // Android's addView throws if the child still has a parent.
        view.findViewById<NestedScrollView>(R.id.scrollView).removeAllViews()
        view.findViewById<NestedScrollView>(R.id.scrollView)
            .setVisibility(View.GONE)

        view.findViewById<LinearLayout>(R.id.linearLayout_container_not_scrollable_dapService_consent_validation).addView(childView)
        view.findViewById<LinearLayout>(R.id.linearLayout_container_not_scrollable_dapService_consent_validation)
            .setVisibility(View.VISIBLE)
    }

    fun moveChildToScrollableLayout() {
        val alreadyAtCurrentPlace: Boolean =
            view.findViewById<NestedScrollView>(R.id.scrollView).childCount > 0
        if (alreadyAtCurrentPlace) return

        val childView = childContainer
        // Wrap constraint lets the list take its full content height so the scroll view can scroll
        // it.
        childView.setHeightWrapConstraint()

        // The container must leave the fixed layout before the scroll view can take it, and a
        // NestedScrollView accepts only one direct child, which is why the early return checks its
        // childCount.
        view.findViewById<LinearLayout>(R.id.linearLayout_container_not_scrollable_dapService_consent_validation).removeAllViews()
        view.findViewById<LinearLayout>(R.id.linearLayout_container_not_scrollable_dapService_consent_validation)
            .setVisibility(View.GONE)

        (view.findViewById<NestedScrollView>(R.id.scrollView)).addView(
            childView
        )
        (view.findViewById<NestedScrollView>(R.id.scrollView))
            .setVisibility(View.VISIBLE)
    }
}
