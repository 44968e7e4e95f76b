/*
 * Hosts a consent master child and shows its list view in one of two containers. attachConsentList
 * builds and attaches that child on its first call, then asks the child's interactor to open the
 * list in the scrollable container. The two change methods move the child's list view between the
 * scrollable and non-scrollable containers, showing only the one that holds it. They expect
 * attachConsentList to have run, so that consentMasterRouter is set. detachConsentList tears the
 * child down and is also run from willDetach.
 */
package fr.jaltetra.ideocm.conciliation.ribs.consentConciliation.ribs

import android.view.View
import android.widget.LinearLayout

import io.reactivex.disposables.CompositeDisposable
import fr.jaltetra.ideocm.R
import fr.jaltetra.ideocm.consent.ribs.ConsentMasterBuilder
import fr.jaltetra.ideocm.consent.ribs.ConsentMasterRouter
import fr.jaltetra.ideocm.consent.ribs.consent_list_view.ConsentListInput
import fr.jaltetra.ideocm.core.managers.SaveInstanceManager
import fr.jaltetra.ideocm.core.screenstack.ScreenStack
import fr.jaltetra.ideocm.core.screenstack.ViewRouterExtended

class ConsentConciliationRouter(
    view: ConsentConciliationView,
    interactor: ConsentConciliationInteractor,
    component: ConsentConciliationBuilder.Component,
    private val screenStack: ScreenStack,
    private val consentMasterBuilder: ConsentMasterBuilder,

    ) : ViewRouterExtended<ConsentConciliationView,ConsentConciliationInteractor, ConsentConciliationBuilder.Component>(view, interactor, component) {

    /**
     * Null until the first attachConsentList call and again after detachConsentList, so the next
     * attach builds a new child.
     */
    var consentMasterRouter: ConsentMasterRouter? = null

    private val disposables = CompositeDisposable()

    private fun getContainer(): LinearLayout {
        return view.findViewById(R.id.ll_consent_consiliation_container)
    }

    private fun getNoScrollableContainer(): LinearLayout {
        return view.findViewById(R.id.ll_container_not_scrollable)
    }

    fun getScreenStack(): ScreenStack {
        return screenStack
    }

    /**
     * Later calls reuse the attached child and only reopen the list with the new input, so one
     * child is attached at a time.
     */
    fun attachConsentList(input: ConsentListInput) {
        if (consentMasterRouter == null) {
            consentMasterRouter = consentMasterBuilder.build(view)
            attachChild(consentMasterRouter!!)
        }

        consentMasterRouter?.interactor?.openListView(getContainer(), input)
    }


    /**
     * Both containers are emptied first because Android refuses to add a view that still has a
     * parent, so the list view must leave its old container before it moves.
     */
    fun changeChildInScrollableLayout() {
        getNoScrollableContainer().removeAllViews()
        getContainer().removeAllViews()
        getContainer().visibility = View.GONE
        getNoScrollableContainer().addView(consentMasterRouter?.getConsentListRouterView())
        getNoScrollableContainer().visibility = View.VISIBLE

    }

    /**
     * Reverse of changeChildInScrollableLayout, which puts the list view back in the scrollable
     * container.
     */
    fun changeChildLinearLayout() {
        getNoScrollableContainer().removeAllViews()
        getContainer().removeAllViews()
        getNoScrollableContainer().visibility = View.GONE
        getContainer().addView(consentMasterRouter?.getConsentListRouterView())
        getContainer().visibility = View.VISIBLE

    }

    /**
     * Inside apply, interactor is the child's, so its saved bundle is dropped before the child is
     * detached. Nulling the field last lets the next attachConsentList rebuild the child.
     */
    fun detachConsentList() {
        consentMasterRouter?.apply {
            detachConsentListView()
            SaveInstanceManager.getInstance().removeBundle(interactor)
            detachChild(this)
            consentMasterRouter = null
        }
    }

    override fun willAttach() {
        if (disposables.size() != 0) return
        disposables.addAll()
    }

    /**
     * Detaches the child along with this router so it is not left attached.
     */
    override fun willDetach() {
        detachConsentList()
    }

}
