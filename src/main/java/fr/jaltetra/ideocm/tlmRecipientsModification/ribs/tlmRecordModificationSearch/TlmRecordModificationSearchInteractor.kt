/*
 * Runs the screen's logic as a RIB interactor. On activation it subscribes to presenter actions
 * and bottom-sheet events and sets the toolbar from the input. It then either attaches the
 * recipients child or, after a resign, leaves re-attachment to the router. A Resume flag kept in
 * SaveInstanceManager links willResignActive to the next didBecomeActive. Selections from the
 * child are reduced to logins and group ids and passed to the input's listener.
 */
package fr.jaltetra.ideocm.tlmRecipientsModification.ribs.tlmRecordModificationSearch

import android.content.Context
import android.view.ViewGroup

import com.jaltetra.product.mrd.proxymobile.api.android.ods.model.Card
import com.uber.rib.core.Interactor
import com.uber.rib.core.Bundle

import io.reactivex.disposables.CompositeDisposable

import fr.jaltetra.ideocm.core.managers.SaveInstanceManager
import fr.jaltetra.ideocm.core.ui.UiDisplayerManager
import fr.jaltetra.ideocm.core.ui.bottomSheet.BottomSheetManager
import fr.jaltetra.ideocm.core.urbanisation.ods.objects.CardV2
import fr.jaltetra.ideocm.core.urbanisation.ods.objects.OdsGroup
import fr.jaltetra.ideocm.root.managers.RootManager
import fr.jaltetra.ideocm.tlmRecipients.managers.TLMRecipientsManager
import fr.jaltetra.ideocm.tlmRecipients.objects.TLMRecipientsInput
import fr.jaltetra.ideocm.tlmRecipientsModification.objects.TlmRecordModificationSearchInput

import javax.inject.Inject
import javax.inject.Named

import retrofit2.Call

import io.reactivex.subjects.PublishSubject

class TlmRecordModificationSearchInteractor : Interactor<TlmRecordModificationSearchInteractor.TlmRecordModificationSearchPresenter, TlmRecordModificationSearchRouter>() {

    /**
     * Key of a boolean in this interactor's SaveInstanceManager bundle. It is set in
     * willResignActive and consumed once in didBecomeActive.
     */
    enum class BundleKeys { Resume }

    companion object

    @Inject
    lateinit var presenter: TlmRecordModificationSearchPresenter

    @Inject
    lateinit var rootInteraction: RootManager.RootInteraction

    @Inject
    @Named("input")
    lateinit var input: TlmRecordModificationSearchInput

    /**
     * Pending Retrofit calls by key. Each one is cancelled and the map emptied in
     * willResignActive.
     */
    private val wsCallsMap = mutableMapOf<String, Call<*>>()

    /**
     * It is cleared rather than disposed on resign, so the same container accepts new
     * subscriptions on the next activation.
     */
    var actionsDisposable = CompositeDisposable()

    override fun didBecomeActive(savedInstanceState: Bundle?) {
        super.didBecomeActive(savedInstanceState)
        actionsDisposable.addAll(
                RootManager.onBackPressed.subscribe { },
                presenter.actionsListener.subscribe {
                    manageActions(it.first, it.second)
                },
                BottomSheetManager.bottomSheetItemListener.subscribe {
                    // The cast throws ClassCastException if an emitted pair's first element is not
                    // a String.
                    manageBottomSheetClick(it.first as String, it.second)
                }
        )
        // A null recordName shows as an empty title.
        presenter.updateToolbar(input.recordName ?: "", input.searchContext)
        UiDisplayerManager.hideFloatingActionsMenu()
        val bundle = SaveInstanceManager.getInstance().getBundle(this)
        // When resuming, the recipients child is re-attached by the router instead of being rebuilt
        if (bundle?.getBoolean(TlmRecordModificationSearchInteractor.BundleKeys.Resume.name) == true) {
            // Example: resign stores true, and the next activation sees true, writes false and
            // skips initRib. A later activation with no resign in between then calls initRib
            // again.
            bundle.putBoolean(TlmRecordModificationSearchInteractor.BundleKeys.Resume.name, false)
        } else {
            initRib()
        }
    }

    private fun manageActions(action: TlmRecordModificationSearchView.ACTIONS, data: Any?) {

    }

    private fun manageToolbarActions(action: String) {
        when (action) {

        }
    }

    private fun manageBottomSheetClick(popupType: String, selectedItem: Any?) {
        when (popupType) {

        }
    }

    private fun manageBackpress() {
        // Back handling is delegated entirely to the listener supplied in the input.
        input.listener.onBackpress()
    }

    override fun willResignActive() {
        // The flag is written before calls are cancelled and subscriptions cleared, so the next
        // activation knows the child still exists.
        SaveInstanceManager.getInstance().getOrCreateBundle(this).putBoolean(TlmRecordModificationSearchInteractor.BundleKeys.Resume.name, true)
        wsCallsMap.forEach {
            it.value.cancel()
        }
        wsCallsMap.clear()
        actionsDisposable.clear()
        super.willResignActive()
    }

    private val context: Context
        get() = router.view.context

    /**
     * Inside the constructor call, input still refers to the injected field, because the local val
     * is not in scope in its own initializer. The child is placed in presenter.mainContainer.
     */
    private fun initRib() {
        val input = TLMRecipientsInput(
                tlmRecipientsListener,
                input.searchContext,
                presenter.mainContainer,
                input.requestType,
                false,
                preselectedItems = input.preselectedItems
        )
        router.attachTLMRecipients(input)
    }

    /**
     * Listener handed to the recipients child, which bridges its callbacks to input.listener.
     */
    val tlmRecipientsListener = object : TLMRecipientsInput.TLMRecipientsListener {
        override fun onCloseRequest(): Boolean {
            manageBackpress()
            // Always reports the close request as handled after forwarding it as a back press.
            return true
        }

        override fun cancelProcess() {

        }

        override fun onSelectionDone(
                selectedItems: List<Card>,
                selectedGroups: List<OdsGroup>,
                serviceId: String?
        ) {
            // Example: a CardV2 with login "a", a CardV2 with a null login and a non-CardV2 card
            // give ["a"].
            val selectedUserNames = mutableListOf<String>()
            val selectedGroupsIds = mutableListOf<String>()

            selectedItems.forEach {
                if (it is CardV2) {
                    it.login?.let { login ->
                        selectedUserNames.add(login)
                    }
                }
            }

            selectedGroups.forEach {
                // Group ids keep the input order, and duplicates are not removed.
                selectedGroupsIds.add(it.id)
            }

            input.listener.onSelectionDone(selectedUserNames, selectedGroupsIds, serviceId)
        }
    }

    /**
     * Implemented by the view, which the builder binds as the presenter. actionsListener is the
     * stream that didBecomeActive subscribes to.
     */
    interface TlmRecordModificationSearchPresenter {
        fun setBackgroundColor(colorId: Int)
        fun updateToolbar(recordName: String, searchContext: TLMRecipientsManager.SearchContext)
        val mainContainer: ViewGroup
        val actionsListener: PublishSubject<Pair<TlmRecordModificationSearchView.ACTIONS, Any?>>
    }
}
