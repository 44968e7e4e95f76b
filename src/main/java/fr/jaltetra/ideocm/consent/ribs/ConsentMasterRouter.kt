/*
 * Routes the consent master RIB. The global consent removal and account info screens go through
 * the shared screen stack, while the consent list is built as a child router whose view is placed
 * in a container the caller supplies. willAttach subscribes once to both screens' lifecycles and
 * passes each event, with that screen's router, to handleScreenEvents. At most one list child
 * exists at a time, and consentListRouter is the only reference the getters use.
 */
package fr.jaltetra.ideocm.consent.ribs

import android.view.ViewGroup
import android.widget.LinearLayout

import io.reactivex.disposables.CompositeDisposable

import fr.jaltetra.ideocm.consent.objects.AccountInfoInput
import fr.jaltetra.ideocm.consent.objects.GlobalConsentRemovalInput
import fr.jaltetra.ideocm.consent.ribs.consent_account_info.ConsentAccountInfoScreen
import fr.jaltetra.ideocm.consent.ribs.consent_global_consent_removal.GlobalConsentRemovalScreen
import fr.jaltetra.ideocm.consent.ribs.consent_list_view.ConsentListBuilder
import fr.jaltetra.ideocm.consent.ribs.consent_list_view.ConsentListInput
import fr.jaltetra.ideocm.consent.ribs.consent_list_view.ConsentListRouter
import fr.jaltetra.ideocm.consent.ribs.consent_list_view.ConsentListView
import fr.jaltetra.ideocm.core.managers.SaveInstanceManager
import fr.jaltetra.ideocm.core.screenstack.RouterExtended
import fr.jaltetra.ideocm.core.screenstack.ScreenStack

class ConsentMasterRouter(
    val parentView: ViewGroup,
    interactor: ConsentMasterInteractor,
    component: ConsentMasterBuilder.Component,
    val screenStack: ScreenStack,

    private val globalConsentRemovalScreen: GlobalConsentRemovalScreen,
    private val accountInfoScreen: ConsentAccountInfoScreen,

    val consentListBuilder: ConsentListBuilder,

) : RouterExtended<ConsentMasterInteractor, ConsentMasterBuilder.Component>(interactor, component) {

    /**
     * Null while no list is attached. attachConsentListView sets it and detachConsentListView
     * clears it.
     */
    private var consentListRouter: ConsentListRouter? = null

    /**
     * Holds the two lifecycle subscriptions; its size serves as the already-subscribed check in
     * willAttach.
     */
    private val disposables: CompositeDisposable = CompositeDisposable()

    override fun willAttach() {
        // Subscribe to the screens' lifecycles only once
        if (disposables.size() != 0) {
            return
        }

        // Each lambda reads the screen's router when the event arrives, not when subscribing.
        disposables.addAll(
            globalConsentRemovalScreen.lifecycle().subscribe { event ->
                handleScreenEvents(globalConsentRemovalScreen.router, event)
            },
            accountInfoScreen.lifecycle().subscribe { event ->
                handleScreenEvents(accountInfoScreen.router, event)
            },
        )


    }

    override fun willDetach() {
    }


    fun attachAccountInfo(input: AccountInfoInput) {

        accountInfoScreen.instantiateElement(input)
        screenStack.pushScreen(accountInfoScreen)
    }

    fun removeAccountInfo() {
        screenStack.removeScreen(accountInfoScreen)
    }

    fun attachConsentListView(container: LinearLayout, input: ConsentListInput) {
        // Without this step, the earlier list router would stay attached with its view in place
        // while this field lost track of it.
        detachConsentListView()
        // The list is built against parentView even though its view goes into container.
        val router = consentListBuilder.build(parentView, input)
        consentListRouter = router
        attachChild(router)
        container.addView(router.view)
    }

    fun detachConsentListView() {
        consentListRouter?.let {
            detachChild(it)
            (it.view.parent as? ViewGroup)?.removeView(it.view)
            // Drops the bundle SaveInstanceManager holds for this interactor.
            SaveInstanceManager.getInstance().removeBundle(it.interactor)
            consentListRouter = null
        }
    }

    fun removeGlobalConsentRemovalFromScreenStack() {
        screenStack.removeScreen(globalConsentRemovalScreen)
    }

    fun attachGlobalConsentRemoval(input: GlobalConsentRemovalInput) {
        globalConsentRemovalScreen.instantiateElement(input)
        screenStack.pushScreen(globalConsentRemovalScreen)
    }

    /**
     * Returns null when no list is attached.
     */
    fun getConsentListRouterView(): ConsentListView? {
        return this.consentListRouter?.view
    }

    /**
     * Null when no list is attached or its interactor has no controller.
     */
    fun getConsentListController(): ConsentListInput.ConsentListController? {
        return this.consentListRouter?.interactor?.controller
    }

}
