/*
 * Owns at most one consent-list child router and moves its view between two containers in this
 * view's layout, linearLayout_container and linearLayout_container_not_scrollable. The interactor
 * calls attachConsent once, then swaps the child between the containers with
 * changeChildInScrollableLayout and changeChildLinearLayout; willDetach detaches the child again.
 * consentController exposes the child interactor's controller so the parent interactor can read
 * the consent states.
 */
package fr.jaltetra.ideocm.worklist.case_file.case_file_creation.ribs.consent_validation

import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import io.reactivex.disposables.CompositeDisposable
import fr.jaltetra.ideocm.R
import fr.jaltetra.ideocm.consent.ribs.consent_list_view.ConsentListBuilder
import fr.jaltetra.ideocm.consent.ribs.consent_list_view.ConsentListInput
import fr.jaltetra.ideocm.consent.ribs.consent_list_view.ConsentListRouter
import fr.jaltetra.ideocm.core.screenstack.ScreenStack
import fr.jaltetra.ideocm.core.screenstack.ViewRouterExtended

class ConsentValidationRouter(
    view: ConsentValidationView,
    interactor: ConsentValidationInteractor,
    component: ConsentValidationBuilder.Component,
    val screenStack: ScreenStack,
    val consentBuilder: ConsentListBuilder
) : ViewRouterExtended<ConsentValidationView, ConsentValidationInteractor, ConsentValidationBuilder.Component>(view, interactor, component)
{
    /**
     * Null until attachConsent runs, and set back to null by detachConsent.
     */
    private var consentRouter: ConsentListRouter? = null


    //----------------------------------------
    // Disposable
    //----------------------------------------

    private val disposables = CompositeDisposable()

    override fun willAttach() {
        disposables.addAll()
    }

    override fun willDetach() {
        detachConsent()
    }


    //----------------------------------------
    // Consent List
    //----------------------------------------

    fun attachConsent(input: ConsentListInput)
    {
        // The child is built with this view as its parent and attached as a RIB child before its
        // view is added; if the container is not found, the child is attached but its view is not
        // added anywhere.
        consentBuilder.build(view as ViewGroup, input).let {
            consentRouter = it
            attachChild(it)

            container?.addView(consentRouter?.view)
        }
    }

    fun changeChildInScrollableLayout()
    = run {
        // Both containers are cleared first so the child view has no parent before addView; adding
        // a view that still has a parent throws IllegalStateException.
        noScrollableContainer?.removeAllViews()
        container?.removeAllViews()

        container?.visibility = View.GONE
        noScrollableContainer?.addView(consentRouter?.view)
        noScrollableContainer?.visibility = View.VISIBLE
    }

    fun changeChildLinearLayout()
    = run {
        // Clears both containers for the same reason as in changeChildInScrollableLayout, then
        // shows the child in the linear container.
        noScrollableContainer?.removeAllViews()
        container?.removeAllViews()

        noScrollableContainer?.visibility = View.GONE
        container?.addView(consentRouter?.view)
        container?.visibility = View.VISIBLE
    }

    fun detachConsent()
    {
        // Does nothing when no child is attached; otherwise it clears every child view of this
        // view, then detaches the RIB.
        consentRouter?.let {
            view.removeAllViews()

            detachChild(it)
            consentRouter = null
        }
    }

    /**
     * Null while no consent child is attached.
     */
    val consentController get() = consentRouter?.interactor?.controller

    /**
     * Both containers are looked up on each access instead of being cached.
     */
    val container: LinearLayout?
        get() = view.findViewById(R.id.linearLayout_container)

    val noScrollableContainer: LinearLayout?
        get() = view.findViewById(R.id.linearLayout_container_not_scrollable)

}
