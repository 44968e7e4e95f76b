package fr.jaltetra.ideocm.dap_service.ribs.dap_service_consent

import com.jaltetra.product.mrd.proxymobile.api.android.consents.model.ConsentementValue
import com.uber.rib.core.Bundle
import com.uber.rib.core.Interactor

import io.reactivex.disposables.CompositeDisposable

import fr.jaltetra.ideocm.R
import fr.jaltetra.ideocm.consent.manager.ConsentsManager
import fr.jaltetra.ideocm.consent.ribs.consent_list_view.ConsentListInput
import fr.jaltetra.ideocm.consent.views.ConsentCardView
import fr.jaltetra.ideocm.core.User
import fr.jaltetra.ideocm.core.database.managers.CoreDatabaseReader
import fr.jaltetra.ideocm.core.managers.SaveInstanceManager
import fr.jaltetra.ideocm.core.networking.networkStateDetection.NetworkStateManager
import fr.jaltetra.ideocm.core.ui.UiDisplayerManager
import fr.jaltetra.ideocm.core.webService.WebserviceDomain
import fr.jaltetra.ideocm.dap_service.managers.DapServiceDataProvider
import fr.jaltetra.ideocm.dap_service.objects.DapServiceListConsentInput
import fr.jaltetra.ideocm.dap_service.ribs.dap_service_list.DapServiceListInteractor
import fr.jaltetra.ideocm.root.managers.RootManager
import fr.jaltetra.ideocm.root.ribs.RootInteractor

import kotlin.concurrent.thread

import retrofit2.Call

import timber.log.Timber

import javax.inject.Inject
import javax.inject.Named

import io.reactivex.subjects.PublishSubject

class DapServiceConsentInteractor :
    Interactor<DapServiceConsentInteractor.DapServiceConsentPresenter, DapServiceConsentRouter>() {

    @Inject lateinit var rootInteraction: RootManager.RootInteraction
    @Inject lateinit var presenter: DapServiceConsentPresenter
    @Inject @field:Named("input") lateinit var input: DapServiceListConsentInput

    var dapServiceDataProvider: DapServiceDataProvider? = null

    var isShowingConsentPDF = false

    /**
     * Opening a consent link swaps the list into a non-scrollable layout and hides validation.
     * manageBackPress undoes both while isShowingConsentPDF is true.
     */
    val consentListener = object : ConsentListInput.ConsentListListener {
        override fun onConsentLinkClick(consentId: String) {
            router.moveChildToNotScrollableLayout()
            isShowingConsentPDF = true
            presenter.showValidationButton(false)
        }

        override fun onStateChanged(consentId: String, newState: ConsentCardView.State) {
            input.dataProviderListener.onConsentModification(consentId, newState)
        }

        override fun onValidationPossible() {
            presenter.enableValidationButton(true)
        }

        override fun onValidationImpossible() {
            presenter.enableValidationButton(false)
        }
    }



    private val wsCallsMap = mutableMapOf<String, Call<*>>()

    enum class BundleKeys {
        Resume
    }

    interface DapServiceConsentPresenter {
        val actionsListener: PublishSubject<Pair<Any, Any?>>
        fun updateToolbar(subTitle: String, isUpdate : Boolean = false)
        fun showNoContentText()
        fun enableValidationButton(enable : Boolean)
        fun showValidationButton(show : Boolean)
    }

    var actionsDisposable = CompositeDisposable()

    /**
     * Unanswered consents are sent as refused only when updating. On creation they are left out.
     * For example, {a: Accepted, b: None} gives {a: true} on creation and {a: true, b: false} on
     * update. The result is empty when no consent child or state map exists.
     */
    private fun getConsentsValues() : Map<String, Boolean> {
        val map = mutableMapOf<String, Boolean>()
        router.getConsentController()?.getStateMap()?.let { stateMap ->
            for ((consentId, state) in stateMap) {
                when (state) {
                    ConsentCardView.State.Accepted -> map[consentId] = true
                    ConsentCardView.State.Refused -> map[consentId] = false
                    ConsentCardView.State.None -> {
                        if(input.isUpdate) {
                            map[consentId] = false
                        }
                    }
                }
            }
        }
        return map
    }

    private fun getCurrentConsents(): List<ConsentementValue> {
        val consentValues = getConsentsValues()
        return consentValues.map {
            ConsentementValue().apply {
                consentId = it.key
                value(it.value)
            }
        }
    }

    private fun initDapServiceDataProvider() {
        dapServiceDataProvider = DapServiceDataProvider(NetworkStateManager.isAppConnected(), input.dataProviderListener)
    }

    private fun initRib() {
        initDapServiceDataProvider()
        manageConsents()
    }

    private fun manageToolbarActions(id: String) {
    }
    private fun manageBottomSheetClick(actions: String, data: Any?) {

    }

    private fun manageActions(action: DapServiceConsentView.ACTIONS, data: Any?) {
        when (action) {
            // Updates are handed back to the caller's listener. Only creation goes through
            // launchConsentValidationProcess, so isUpdate is always false there.
            DapServiceConsentView.ACTIONS.ACTION_VALIDATE_CONSENTS -> {
                if(input.isUpdate)
                    input.dataProviderListener.onUpdateConsentRequest(getCurrentConsents())
                else
                    launchConsentValidationProcess(input.isUpdate)
            }
            else -> {
            }
        }
    }

    /**
     * The progress dialog is shown on the calling thread. Collecting consents and the network save
     * then run on a new thread.
     */
    fun launchConsentValidationProcess(isUpdate : Boolean) {

        UiDisplayerManager.showProgressDialog()
        thread {
            val currentConsents = getCurrentConsents()
            // An empty selection sends nothing and only shows a snackbar. This happens on creation
            // when every consent is still unanswered.
            if(currentConsents.isNotEmpty()) {
                // A missing patient key or case passes null, and the case flag then falls back to
                // false.
                dapServiceDataProvider?.addOrUpdateConsents(
                    router.view.context,
                    CoreDatabaseReader.getPatientKeyByDomain(
                        User.instance.idNat, WebserviceDomain.IDEOCM
                    )?.keyId,
                    input.case?.second ,
                    currentConsents,
                    isUpdate,
                    input.case?.first ?: false
                )
            }
            else  {
                val message = router.view.context.getString(R.string.dap_appointement_no_consent)
                UiDisplayerManager.showSimpleLongSnackBar(message)
            }
        }
    }

    private fun manageConsents() {
        // Consents without values take precedence. Those with values are used only when the first
        // list is null or empty.
        val list = if (!input.consentsWithoutValues.isNullOrEmpty()) {
            ConsentsManager.convertConsentProxyTypeToInternalObject(
                router.view.context,
                input.consentsWithoutValues!!
            )
        }
        else if (!input.consentsWithValues.isNullOrEmpty()) {
            ConsentsManager.convertConsentParcoursProxyTypeToInternalObject(
                router.view.context,
                input.consentsWithValues!!
            )
        }
        else {
            null
        }
        list?.let {

            val consentInput = ConsentListInput(
                listener = consentListener,
                consentList = list
            )

            router.attachConsent(consentInput)
        }

        // With no consents, no child is attached and the empty-state text is shown instead.
        if(list == null) {
            presenter.showNoContentText()
        }
    }

    private fun manageBackPress(manager: RootInteractor.BackPressManager) {
        // While a consent PDF is open, back returns to the list, restoring the button, toolbar and
        // scrollable layout, rather than leaving the screen.
        if (!isShowingConsentPDF)
            manager.defaultBackPressManagement()
        else {
            isShowingConsentPDF = false
            presenter.showValidationButton(true)
            presenter.updateToolbar(input.toolbarSubtitle,input.isUpdate)
            router.moveChildToScrollableLayout()
        }
    }


    override fun didBecomeActive(savedInstanceState: Bundle?) {
        super.didBecomeActive(savedInstanceState)

        Timber.d("DLOG - DapServiceConsent tmpCase:${input.case?.first}")

        // Hide navigation bar
        rootInteraction.hideNavBar()

        // Subscribe to backPress
        // Subscribe to interactors actions
        actionsDisposable.addAll(
            RootManager.onBackPressed.subscribe { manageBackPress(it) },
            presenter.actionsListener.subscribe { manageActions(it.first as DapServiceConsentView.ACTIONS, it.second) }
        )
        // The toolbar is refreshed on every activation, including resumes that skip initRib.
        presenter.updateToolbar(input.toolbarSubtitle, input.isUpdate)

        // Initialise unless resuming
        val bundle = SaveInstanceManager.instance.getBundle(this)
        // A set resume flag skips initialisation so the consent child is not attached twice. The
        // flag is cleared once read, so the next fresh activation initialises again.
        if (bundle != null && bundle.getBoolean(BundleKeys.Resume.name)) {
            bundle.putBoolean(BundleKeys.Resume.name, false)
        } else {
            initRib()
        }
    }

    override fun willResignActive() {
        // This marks the bundle so that the next didBecomeActive treats it as a resume.
        SaveInstanceManager.instance.getOrCreateBundle(this)
            .apply {
                putBoolean(DapServiceListInteractor.BundleKeys.Resume.name, true)
            }
        // Pending calls are cancelled so their callbacks do not reach a resigned interactor.
        for (it in wsCallsMap.entries) {
            it.value.cancel()
        }
        wsCallsMap.clear()
        actionsDisposable.dispose()
        super.willResignActive()
    }

}
