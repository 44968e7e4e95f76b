/*
 * Runs the waiting screen's logic. On activation it subscribes to back presses, to the presenter's
 * action stream and to toolbar buttons, refreshes the toolbar, and shows the loader unless it is
 * resuming. On resignation it sets a Resume flag in a bundle that `SaveInstanceManager` keys by
 * this interactor, cancels and forgets tracked calls, and clears subscriptions. `showTextMessage`
 * swaps the loader for a message.
 */
package fr.jaltetra.ideocm.tlmRecordContent.ribs2.wating_screen

import android.content.Context

import com.uber.rib.core.Bundle
import com.uber.rib.core.Interactor

import io.reactivex.disposables.CompositeDisposable

import fr.jaltetra.ideocm.core.managers.SaveInstanceManager
import fr.jaltetra.ideocm.core.ui.toolbar.ToolbarManager
import fr.jaltetra.ideocm.root.managers.RootManager

import javax.inject.Inject
import javax.inject.Named

import retrofit2.Call

import io.reactivex.subjects.PublishSubject

class TlmRecordContentWaitingInteractor : Interactor<TlmRecordContentWaitingInteractor.TlmRecordContentWaitingPresenter, TlmRecordContentWaitingRouter>() {

    interface TlmRecordContentWaitingPresenter {
        val actionsListener: PublishSubject<Pair<Any, Any?>>
        fun updateToolbar()
        fun showScreenLoader(visible: Boolean)
        fun showInfoText(visible: Boolean, text: String?)
    }

    @Inject
    lateinit var presenter: TlmRecordContentWaitingPresenter
    @Inject
    @field:Named("input")
    lateinit var input: Any
    @Inject
    lateinit var rootInteraction: RootManager.RootInteraction

    /**
     * Calls keyed by string. Each one is cancelled and the map emptied in `willResignActive`.
     */
    private val wsCallsMap: MutableMap<String, Call<*>> = mutableMapOf()
    /**
     * Cleared rather than disposed on resign, so the same container accepts new subscriptions on
     * the next activation.
     */
    var actionsDisposable: CompositeDisposable = CompositeDisposable()

    enum class BundleKeys {Resume}

    override fun didBecomeActive(savedInstanceState: Bundle?) {
        super.didBecomeActive(savedInstanceState)

        // The first element of each action pair must be an `ACTIONS` value, otherwise the cast
        // throws inside the subscriber.
        actionsDisposable.addAll(
                RootManager.onBackPressed.subscribe { it.backToTLMWorklist() },
                presenter.actionsListener.subscribe { manageActions(it.first as TlmRecordContentWaitingView.ACTIONS, it.second) },
                ToolbarManager.toolbarButtonsListener.subscribe { manageToolbarActions(it) }
        )
        presenter.updateToolbar()

        // When resuming from a saved state the screen is already initialized
        val bundle = SaveInstanceManager.getInstance().getBundle(this)
        // For example, a first activation has no bundle, so `initRib` shows the loader. Resigning
        // sets Resume to true. The next activation reads true, resets it to false and leaves the
        // view as it was.
        if (bundle != null && bundle.getBoolean(BundleKeys.Resume.name)) bundle.putBoolean(BundleKeys.Resume.name, false)
        else initRib()
    }

    override fun willResignActive() {
        // The flag is written before teardown, so the next activation knows the view already
        // exists.
        SaveInstanceManager.getInstance().getOrCreateBundle(this).putBoolean(BundleKeys.Resume.name, true)

        // Each tracked call is cancelled, then the map is cleared so no stale entries remain.
        for (callEntry in wsCallsMap) callEntry.value.cancel()
        wsCallsMap.clear()

        actionsDisposable.clear()

        super.willResignActive()
    }

    private fun initRib() {
        presenter.showScreenLoader(true)
    }

    /**
     * The text is shown first and the loader is hidden after it. The view posts both visibility
     * changes to the UI thread.
     */
    fun showTextMessage(text: String) {
        presenter.showInfoText(true, text)
        presenter.showScreenLoader(false)
    }

    private fun manageToolbarActions(s: String) {
    }

    private fun manageBottomSheetClick(s: String?, o: Any?) {

    }
    private fun manageActions(actions: TlmRecordContentWaitingView.ACTIONS, data: Any?) {
        when(actions) {
            else -> {}
        }
    }

    /**
     * Reads through the router, so it is only usable once the router and its view exist.
     */
    private val context : Context
        get() { return router.view.context }
}
