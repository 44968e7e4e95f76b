/*
 * Interactor that turns the view's button clicks into a billing mode choice for the input's
 * listener, and forwards back presses to that same listener. When it becomes active it subscribes
 * to the presenter's action stream and the global back press event, then updates the toolbar. A
 * Resume flag kept in the saved instance bundle tells a returning interactor from a first start.
 * On resign it sets that flag, cancels pending web service calls and drops its subscriptions.
 */
package fr.jaltetra.ideocm.billing.ribs.modechoice

import com.uber.rib.core.Bundle
import com.uber.rib.core.Interactor

import io.reactivex.disposables.CompositeDisposable

import fr.jaltetra.ideocm.billing.managers.TLMBillingManager
import fr.jaltetra.ideocm.billing.objects.TLMBillingModeChoiceInput
import fr.jaltetra.ideocm.core.managers.SaveInstanceManager
import fr.jaltetra.ideocm.root.managers.RootManager

import javax.inject.Inject
import javax.inject.Named

import retrofit2.Call

import io.reactivex.subjects.PublishSubject

class TLMBillingModeChoiceInteractor :
        Interactor<TLMBillingModeChoiceInteractor.TLMBillingModeChoicePresenter, TLMBillingModeChoiceRouter>() {
    enum class BundleKeys {
        Resume
    }

    /**
     * It is cleared rather than disposed on resign, so the same container can take new
     * subscriptions on the next activation.
     */
    var actionsDisposable = CompositeDisposable()

    /**
     * Pending web service calls by key, all cancelled and forgotten when the interactor resigns.
     */
    private val wsCallsMap: MutableMap<String, Call<*>> = mutableMapOf()

    @Inject @Named("input")
    lateinit var input: TLMBillingModeChoiceInput

    @Inject
    lateinit var presenter: TLMBillingModeChoicePresenter

    @Inject
    lateinit var rootInteraction: RootManager.RootInteraction

    interface TLMBillingModeChoicePresenter {
        val actionsListener: PublishSubject<Pair<Any, Any?>>
        fun updateToolbar()
    }

    override fun didBecomeActive(savedInstanceState: Bundle?) {
        super.didBecomeActive(savedInstanceState)

        actionsDisposable.addAll(
            RootManager.onBackPressed.subscribe { input.listener.onBackpress() },
            presenter.actionsListener.subscribe {
                // Only ACTIONS values may be sent as the first element, because anything else
                // makes this cast throw.
                manageActions(it.first as TLMBillingModeChoiceView.ACTIONS, it.second)
            }
        )

        presenter.updateToolbar()

        val prevSaveInstance = SaveInstanceManager.instance.getBundle(this)

        // A saved Resume flag means the RIB is coming back, so initialisation is skipped
        if (prevSaveInstance?.getBoolean(BundleKeys.Resume.name) == true) {
            // The flag is reset so a later activation without a new resign runs initialisation
            // again.
            prevSaveInstance.putBoolean(BundleKeys.Resume.name, false)
        } else {
            initRib()
        }
    }

    override fun willResignActive() {
        // The flag is written before resigning. The screen removes this bundle when its view goes
        // away, so only a reactivation with the view still present sees it as true.
        val saveInstance = SaveInstanceManager.instance.getOrCreateBundle(this)
        saveInstance.putBoolean(BundleKeys.Resume.name, true)

        wsCallsMap.forEach { (_, ws) -> ws.cancel() }
        wsCallsMap.clear()

        actionsDisposable.clear()

        super.willResignActive()
    }

    private fun initRib() {

    }

    /**
     * Each action maps to one billing mode, and the payload is ignored.
     */
    private fun manageActions(actions: TLMBillingModeChoiceView.ACTIONS, payload: Any?) {
        when(actions) {
            TLMBillingModeChoiceView.ACTIONS.SELECT_HOSPITAL -> {
                input.listener.onModeSelected(TLMBillingManager.BillingMode.HOSPITAL)
            }
            TLMBillingModeChoiceView.ACTIONS.SELECT_SEPHIRA -> {
                input.listener.onModeSelected(TLMBillingManager.BillingMode.SEPHIRA)
            }
        }
    }
}
