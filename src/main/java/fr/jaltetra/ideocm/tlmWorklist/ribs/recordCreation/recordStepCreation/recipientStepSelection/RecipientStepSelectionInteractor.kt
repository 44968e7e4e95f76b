/*
 * Runs the recipient selection step of record creation. On each activation it subscribes to
 * presenter, back-press and bottom-sheet streams, and picks a search context from the creation
 * type. It then loads the user's rights, updates the toolbar and, unless resuming, attaches the
 * TLMRecipients child RIB. The child reports through a listener that converts its results into
 * logins, group labels and free text for the parent listener. `willResignActive` stores a Resume
 * flag in the SaveInstanceManager bundle so the next activation skips re-attaching the child. It
 * also cancels pending calls and clears subscriptions.
 */
package fr.jaltetra.ideocm.tlmWorklist.ribs.recordCreation.recordStepCreation.recipientStepSelection

import android.content.Context
import android.view.ViewGroup

import com.jaltetra.product.mrd.proxymobile.api.android.identity.model.PatientProxy
import com.jaltetra.product.mrd.proxymobile.api.android.ods.model.Card
import com.jaltetra.product.mrd.proxymobile.api.android.records.model.RecordsRights
import com.uber.rib.core.Interactor

import io.reactivex.disposables.CompositeDisposable

import fr.jaltetra.ideocm.core.managers.CoreManager
import fr.jaltetra.ideocm.core.managers.SaveInstanceManager
import fr.jaltetra.ideocm.core.ui.UiDisplayerManager
import fr.jaltetra.ideocm.core.ui.bottomSheet.BottomSheetManager
import fr.jaltetra.ideocm.core.urbanisation.ods.objects.CardV2
import fr.jaltetra.ideocm.core.urbanisation.ods.objects.OdsGroup
import fr.jaltetra.ideocm.root.managers.RootManager
import fr.jaltetra.ideocm.tlmRecipients.managers.TLMRecipientsManager
import fr.jaltetra.ideocm.tlmRecipients.objects.TLMRecipientsInput
import fr.jaltetra.ideocm.tlmWorklist.manager.RecordCreationManager
import fr.jaltetra.ideocm.tlmWorklist.manager.TLMWorklistManager
import fr.jaltetra.ideocm.tlmWorklist.objects.RecordCreationData

import javax.inject.Inject
import javax.inject.Named

import retrofit2.Call

import io.reactivex.subjects.PublishSubject

class RecipientStepSelectionInteractor : Interactor<RecipientStepSelectionInteractor.RecipientStepSelectionPresenter, RecipientStepSelectionRouter>() {
    /**
     * The `field:` use-site target puts the qualifier on the backing field, where Dagger's member
     * injection reads it to match the builder's named input.
     */
    @Inject
    @field:Named("input")
    lateinit var input: RecordCreationData

    @Inject
    lateinit var listener: RecipientStepSelectionListener

    @Inject
    lateinit var presenter: RecipientStepSelectionPresenter

    @Inject
    lateinit var recordCreationInterface: RecordCreationManager.RecordCreationInterface


    /**
     * Stays null until `didBecomeActive` loads it. Null rights make `allowRecipientsSearch` false,
     * because of the `== true` check.
     */
    private var userRights: RecordsRights? = null
    val disposables = CompositeDisposable()
    /**
     * Recomputed on every activation, so this PRO default only lasts until the first
     * `didBecomeActive`.
     */
    var searchContext = TLMRecipientsManager.SearchContext.PRO

    // Pending web service calls, cancelled when the RIB resigns active
    private val wsCallsMap: MutableMap<String, Call<*>> = LinkedHashMap()

    /**
     * Only usable while the router and its view exist.
     */
    private val context: Context
        get() = router.view.context


    /**
     * Stored in the bundle under `name`, so renaming a constant changes the saved key.
     */
    enum class BundleKeys {
        Resume
    }

    override fun didBecomeActive(savedInstanceState: com.uber.rib.core.Bundle?) {
        super.didBecomeActive(savedInstanceState)

        // These subscriptions are cleared in `willResignActive` and recreated here each time the
        // RIB becomes active.
        actionsDisposable.addAll(
                RootManager.onBackPressed.subscribe {
                },
                presenter.getActionsListener().subscribe { (listenerLabel, data) ->
                    manageActions(listenerLabel, data)
                },
                BottomSheetManager.bottomSheetItemListener.subscribe { (listenerLabel, data) ->
                    manageBottomSheetClick(listenerLabel, data)
                }
        )

        val recordCreationType = input.recordCreationType
        // Every creation type other than PRO, including any future one, selects the OFFER search
        // context.
        searchContext =
            if (recordCreationType == RecordCreationData.CreationType.PRO) TLMRecipientsManager.SearchContext.PRO
            else TLMRecipientsManager.SearchContext.OFFER

        userRights = CoreManager.getCurrentUserTlmRights(router.view.context)

        presenter.updateToolbar(searchContext, userRights)

        val bundle = SaveInstanceManager.instance.getBundle(this)
        // Example: on the first activation the bundle is null, so `initRib` runs.
        // `willResignActive` then stores true. The next activation sees true, resets it to false
        // and skips `initRib`, leaving the child attached.
        if (bundle?.getBoolean(BundleKeys.Resume.name) == true) {
            bundle.putBoolean(BundleKeys.Resume.name, false)
        } else {
            initRib()
        }
    }

    private fun initRib() {
        // Adapts TLMRecipients callbacks into calls on this RIB's parent listener.
        val tlmRecipientsListener = object : TLMRecipientsInput.TLMRecipientsListener {
            override fun cancelProcess() {
                val context = router.view.context
                // `onCancel` reaches the parent only when the user accepts the popup. Any other
                // answer leaves the creation untouched.
                TLMWorklistManager.showCancelCreationPopup(
                    context,
                    object : UiDisplayerManager.DialogAnswerListener {
                        override fun OnAccept(where: Int) {
                            listener.onCancel()
                        }
                    })
                }

            override fun onCloseRequest(): Boolean {
                return listener.onCloseRecipientSelectionRequest()
            }

            override fun onSelectionDone(cards: List<Card>, groups: List<OdsGroup>, freeTextRecipient: String?) {
                // Only CardV2 cards give logins, and other card types are dropped. For example, a
                // CardV2 with login "a" plus a plain Card yields ["a"].
                val logins = cards.mapNotNull {
                    if (it is CardV2) {
                        it.login
                    } else {
                        null
                    }
                }
                val odsGroups = groups.map { it.label }

                // Holds zero or one entries. A null free-text recipient gives an empty list rather
                // than null.
                val freeText = mutableListOf<String>()
                freeTextRecipient?.let {
                    freeText.add(it)
                }

                listener.onRecipientsSelectionDone(logins, odsGroups, freeText)
            }

            override fun getPatientData(): PatientProxy? {
                return input.patientProxy
            }

        }

        // Search is allowed only when rights exist and permit recipient updates. The child manages
        // back press itself on every step except step 0.
        val tlmRecipientsInput = TLMRecipientsInput(
            listener = tlmRecipientsListener,
            searchContext = searchContext,
            searchAndResultsContainer = presenter.getMainContainer(),
            requestType = input.requestType?.identifier,
            allowRecipientsSearch = userRights?.isUpdateRecipientCreateRecord() == true,
            hasToManageBackPress = input.currentStep != 0
        )

        router.attachTLMRecipients(tlmRecipientsInput)
        // The validation button stays hidden because this step completes through the child's
        // `onSelectionDone` callback.
        listener.showValidationButton(false)
    }


    //region RIB ACTION MANAGER -----------------------------------------
    var actionsDisposable = CompositeDisposable()

    private fun manageActions(actions: RecipientStepSelectionView.ACTIONS, data: Any?) {

    }

    private fun manageBottomSheetClick(actions: Any, data: Any?) {

    }

    private fun manageToolbarActions(listenerLabel: String) {

    }
    //endregion

    fun detachChildren() {
        router.detachTLMRecipients()
    }

    override fun willResignActive() {
        // `getOrCreateBundle` ensures the Resume flag is written even when no bundle existed yet.
        val bundle = SaveInstanceManager.instance.getOrCreateBundle(this)
        bundle.putBoolean(BundleKeys.Resume.name, true)

        // Pending calls are cancelled before the map is cleared, so no call is left running and
        // none is cancelled twice.
        for ((_, call) in wsCallsMap.entries) {
            call.cancel()
        }
        wsCallsMap.clear()
        // `clear` rather than `dispose` keeps the container reusable for the subscriptions added
        // on the next activation.
        actionsDisposable.clear()
        super.willResignActive()
    }



    /**
     * Implemented by the enclosing RIB and supplied through the builder's `ParentComponent`.
     */
    interface RecipientStepSelectionListener {
        fun onRecipientsSelectionDone(logins: List<String>, odsGroups: List<String>, freeText: List<String>)
        fun onCancel()
        fun onCloseRecipientSelectionRequest(): Boolean
        fun showValidationButton(isVisible: Boolean)
    }

    interface RecipientStepSelectionPresenter {
        fun updateToolbar(searchContext: TLMRecipientsManager.SearchContext, userRights: RecordsRights?)
        /**
         * A PublishSubject delivers only events emitted after subscription. Actions sent before
         * `didBecomeActive` subscribes are not seen.
         */
        fun getActionsListener(): PublishSubject<Pair<RecipientStepSelectionView.ACTIONS, Any?>>
        fun getMainContainer(): ViewGroup
    }
    companion object
}
