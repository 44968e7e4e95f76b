/*
 * Forms the consent master's logic side. Each open method forwards its input unchanged to the
 * router, which attaches the matching screen or child view. A composite disposable is cleared when
 * the interactor becomes active and disposed when it resigns.
 */
package fr.jaltetra.ideocm.consent.ribs

import android.content.Context
import android.widget.LinearLayout

import com.uber.rib.core.Bundle
import com.uber.rib.core.EmptyPresenter
import com.uber.rib.core.Interactor

import io.reactivex.disposables.CompositeDisposable

import fr.jaltetra.ideocm.consent.objects.AccountInfoInput
import fr.jaltetra.ideocm.consent.objects.GlobalConsentRemovalInput
import fr.jaltetra.ideocm.consent.ribs.consent_list_view.ConsentListInput
import fr.jaltetra.ideocm.root.managers.RootManager

import javax.inject.Inject

class ConsentMasterInteractor : Interactor<EmptyPresenter, ConsentMasterRouter>() {
    /**
     * Filled by injection; reading it before injection throws because it is lateinit.
     */
    @Inject
    lateinit var rootInteraction: RootManager.RootInteraction

    var actionsDisposable: CompositeDisposable = CompositeDisposable()

    private fun manageBottomSheetClick(event: String, obj: Any?) {

    }


    private fun manageToolbarActions(action: String) {

    }

    /**
     * Reads through the router, so it works only once the router has been set on this interactor.
     */
    private fun getContext(): Context {
        return router.parentView.context
    }

    fun openGlobalConsentRemoval(input: GlobalConsentRemovalInput){
        router.attachGlobalConsentRemoval(input)
    }

    fun openAccountConsentInformation(infoInput: AccountInfoInput){
        router.attachAccountInfo(infoInput)
    }

    /**
     * container hosts the list view; the router first removes any list already attached.
     */
    fun openListView(container: LinearLayout, input: ConsentListInput){
        router.attachConsentListView(container, input)
    }

    override fun didBecomeActive(savedInstanceState: Bundle?) {
        super.didBecomeActive(savedInstanceState)

        // clear disposes current subscriptions but leaves the container usable for new ones.
        actionsDisposable.clear()

    }

    override fun willResignActive() {
        super.willResignActive()
        // dispose is final for a CompositeDisposable, and anything added to it afterwards is
        // disposed at once.
        actionsDisposable.dispose()
    }


}
