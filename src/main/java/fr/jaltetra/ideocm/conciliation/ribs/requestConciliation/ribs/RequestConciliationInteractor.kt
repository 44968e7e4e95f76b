/*
 * Drives the request-conciliation screen: on activation it subscribes to back presses, view
 * actions, toolbar buttons and bottom-sheet clicks, and turns the two screen actions into refuse
 * or accept callbacks on the listener carried by the injected input. A saved bundle flag
 * distinguishes a first activation, which pushes the input text to the presenter, from a resume,
 * which does not. On resign it marks the bundle for resume, cancels pending calls and clears every
 * subscription, so each activation must be paired with a resign before it subscribes again.
 */
package fr.jaltetra.ideocm.conciliation.ribs.requestConciliation.ribs

import android.content.Context

import com.uber.rib.core.Bundle
import com.uber.rib.core.Interactor

import io.reactivex.disposables.CompositeDisposable

import fr.jaltetra.ideocm.conciliation.objects.RequestConciliationInput
import fr.jaltetra.ideocm.conciliation.ribs.requestConciliation.ribs.RequestConciliationView.ACTIONS
import fr.jaltetra.ideocm.core.managers.SaveInstanceManager
import fr.jaltetra.ideocm.core.ui.bottomSheet.BottomSheetManager
import fr.jaltetra.ideocm.core.ui.toolbar.ToolbarManager
import fr.jaltetra.ideocm.root.managers.RootManager

import javax.inject.Inject
import javax.inject.Named

import retrofit2.Call

import io.reactivex.subjects.PublishSubject

class RequestConciliationInteractor : Interactor<RequestConciliationInteractor.RequestConciliationPresenter,
        RequestConciliationRouter>() {

    @Inject lateinit var presenter: RequestConciliationPresenter
    @Inject lateinit var rootInteraction: RootManager.RootInteraction
    @Inject @field:Named("input") lateinit var input: RequestConciliationInput

    private val wsCallsMap: MutableMap<String, Call<*>> = LinkedHashMap()
    /**
     * Cleared rather than disposed on resign so the same container can accept new subscriptions
     * when the interactor becomes active again.
     */
    var actionsDisposable = CompositeDisposable()

    enum class BundleKeys {
        Resume,
    }

    /**
     * Only valid once a router is attached, since it reads the context through the router's view.
     */
    private val context: Context
        get() = router.view.context

    // ##### Life Cycle and Events ######
    override fun didBecomeActive(savedInstanceState: Bundle?) {
        super.didBecomeActive(savedInstanceState)

        actionsDisposable.addAll(
            RootManager.onBackPressed.subscribe { manager ->
                manager.defaultBackPressManagement()
            },
            presenter.actionsListener.subscribe { event ->
                manageActions(event.first, event.second)
            },
            ToolbarManager.toolbarButtonsListener.subscribe { text ->
                manageToolbarActions(text)
            },
            BottomSheetManager.bottomSheetItemListener.subscribe { event ->
                manageBottomSheetClick(event.first as String, event.second)
            })

        presenter.updateToolbar()
        rootInteraction.hideNavBar()

        // Retrieve interactor bundle
        val bundle = SaveInstanceManager.instance.getBundle(this)
        // Example: first activation finds no bundle and calls initRib; willResignActive stores
        // Resume=true; the next activation sees true, resets it to false and skips initRib.
        if (bundle != null && bundle.getBoolean(BundleKeys.Resume.name)) {
            bundle.putBoolean(BundleKeys.Resume.name, false)
        } else {
            initRib()
        }

    }

    interface RequestConciliationPresenter {
        val actionsListener: PublishSubject<Pair<RequestConciliationView.ACTIONS, Any?>>
        fun updateToolbar()
        fun updateCatchPhraseCGU(text: String)
    }

    private fun initRib() {

        // Fills the terms catch phrase from the input's conciliateText.
        presenter.updateCatchPhraseCGU(input.conciliateText)

    }

    override fun willResignActive() {
        //Save bundle interactor
        val bundle = SaveInstanceManager.instance.getOrCreateBundle(this)
        // Read back by didBecomeActive to skip initRib when the screen comes back.
        bundle.putBoolean(BundleKeys.Resume.name, true)

        // Every call still in the map is cancelled, then the map is emptied so no cancelled call
        // is cancelled again later.
        for ((_, call) in wsCallsMap)
            call.cancel()
        wsCallsMap.clear()

        actionsDisposable.clear()
        super.willResignActive()
    }

    interface RequestConciliationListener {
        fun onRefused()

        fun onAccepted()

    }

    // ###### Methods ########
    fun manageActions(actions: ACTIONS, payload: Any?) {
        // Only the back and next buttons have an effect, mapping to refuse and accept on the
        // input's listener; every other action is ignored.
        when (actions) {
            ACTIONS.BACK_BUTTON ->{
                input.listenerRequest.onRefused()
            }
            ACTIONS.BUTTON_NEXT ->{
                input.listenerRequest.onAccepted()
            }
            else -> {}
        }
    }

    fun manageToolbarActions(text: String) {
        // No toolbar action is handled on this screen
    }

    fun manageBottomSheetClick(actions: String, payload: Any?) {
        // No bottom sheet action is handled on this screen
    }

    // ############# Companion #############
    companion object
}
