/*
 * Hosts one consent-list child router inside this screen's view and moves that child's view
 * between two LinearLayouts found by id: the main container and the not-scrollable container.
 * attachConsent builds the child, attaches it and adds its view to the main container. The two
 * change methods empty both containers and put the same view in one of them. detachConsent takes
 * it out and clears consentRouter. The containers are looked up again on every read and are null
 * when the view has no matching id.
 */
package fr.jaltetra.ideocm.userProfil.ribs.dataConsentInformation.dataConsentValidation

import android.view.View
import android.widget.LinearLayout

import io.reactivex.disposables.CompositeDisposable

import fr.jaltetra.ideocm.R
import fr.jaltetra.ideocm.consent.ribs.consent_list_view.ConsentListBuilder
import fr.jaltetra.ideocm.consent.ribs.consent_list_view.ConsentListInput
import fr.jaltetra.ideocm.consent.ribs.consent_list_view.ConsentListRouter
import fr.jaltetra.ideocm.core.screenstack.ScreenStack
import fr.jaltetra.ideocm.core.screenstack.ViewRouterExtended

class DataConsentValidationRouter(
    view: DataConsentValidationView,
    interactor: DataConsentValidationInteractor,
    component: DataConsentValidationBuilder.Component,
    val screenStack: ScreenStack,
    val consentBuilder: ConsentListBuilder
): ViewRouterExtended<DataConsentValidationView, DataConsentValidationInteractor, DataConsentValidationBuilder.Component>(view, interactor, component) {

    /**
     * Set by attachConsent and cleared by detachConsent; while it is null, the change methods add
     * nothing and getConsentController returns null.
     */
    var consentRouter: ConsentListRouter? = null
    private val disposables = CompositeDisposable()


    override fun willAttach() {
        if (disposables.size() != 0) return
        disposables.addAll()
    }

    fun attachConsent(input: ConsentListInput) {
        // The child is built with this router's view as its parent view, and its interactor is
        // reached later through getConsentController.
        consentRouter = consentBuilder.build(view, input)
        attachChild(consentRouter!!)
        container?.addView(consentRouter?.view)
    }

    fun changeChildInScrollableLayout(){
        // Both containers are emptied before the add, because an Android view may have only one
        // parent; adding the consent view while the other container still holds it would throw.
        noScrollableContainer?.removeAllViews()
        container?.removeAllViews()
        container?.visibility = View.GONE
        noScrollableContainer?.addView(consentRouter?.view)
        noScrollableContainer?.visibility = View.VISIBLE
    }

    fun changeChildLinearLayout(){
        noScrollableContainer?.removeAllViews()
        container?.removeAllViews()
        noScrollableContainer?.visibility = View.GONE
        container?.addView(consentRouter?.view)
        container?.visibility = View.VISIBLE
    }

    /**
     * Does nothing when no consent child is attached. Otherwise it removes only the consent view
     * from whichever container holds it.
     */
    fun detachConsent() {
        // Removing from both containers needs no check of which one holds the view, since
        // removeView on a container without it changes nothing.
        consentRouter?.let {
            container?.removeView(it.view)
            noScrollableContainer?.removeView(it.view)
            detachChild(it)
            consentRouter = null
        }
    }

    override fun willDetach() {
    }

    /**
     * Yields null when no consent child is attached or its interactor is null.
     */
    fun getConsentController() = consentRouter?.interactor?.controller

    /**
     * Resolved by findViewById on every access, so callers always get the current child of the
     * view and no stale reference.
     */
    val container: LinearLayout?
        get() = view.findViewById(R.id.linearLayout_container_data_consent_validation)
    val noScrollableContainer: LinearLayout?
        get() = view.findViewById(R.id.linearLayout_container_not_scrollable_data_consent_validation)
}
