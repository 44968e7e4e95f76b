/*
 * Shows a list of consent cards split into mandatory and optional groups and reports to
 * input.listener whether the user may validate. didBecomeActive sorts the input list, hands both
 * groups to the presenter, runs a first validation check and only then sets isInitDone, so card
 * changes after that point reach the listener. The card listener and updateConsentCard write each
 * card's state into consentStateMap, which the validation check reads and the controller exposes.
 * Opening a card with a PDF id fetches the file on a worker thread, decodes it from Base64 and
 * attaches a document viewer through the router.
 */
package fr.jaltetra.ideocm.consent.ribs.consent_list_view

import android.util.Base64
import com.jaltetra.product.mrd.proxymobile.api.android.consents.model.ConsentPdfFile
import com.uber.rib.core.Bundle
import com.uber.rib.core.Interactor
import io.reactivex.disposables.CompositeDisposable
import fr.jaltetra.ideocm.R
import fr.jaltetra.ideocm.conciliation.managers.ConciliationManager
import fr.jaltetra.ideocm.consent.manager.ConsentsWsManager
import fr.jaltetra.ideocm.consent.views.ConsentCardView
import fr.jaltetra.ideocm.core.common.documentviewer.objects.Document
import fr.jaltetra.ideocm.core.common.documentviewer.objects.DocumentViewerInput
import fr.jaltetra.ideocm.core.common.webcontentviewer.objects.WebContentViewerData
import fr.jaltetra.ideocm.core.managers.ConfigManager
import fr.jaltetra.ideocm.core.ui.UiDisplayerManager
import fr.jaltetra.ideocm.core.webService.WebserviceCallbackListener
import fr.jaltetra.ideocm.root.managers.RootManager
import kotlin.concurrent.thread
import retrofit2.Call
import retrofit2.Response
import io.reactivex.subjects.PublishSubject
import javax.inject.Inject
import javax.inject.Named

class ConsentListInteractor  : Interactor<ConsentListInteractor.ConsentListPresenter, ConsentListRouter>() {

    /**
     * Contract the view side fulfils. actionsListener emits pairs whose first value is cast to
     * ConsentListView.ACTIONS when it is received.
     */
    interface ConsentListPresenter {
        val actionsListener: PublishSubject<Pair<Any, Any?>>

        fun showMandatoryConsents(consents: List<ConsentListInput.Consent>)
        fun showOptionalConsents(consents: List<ConsentListInput.Consent>)

        fun updateConsentCard(id: String, value: Boolean)

        fun setCardListener(listener: ConsentCardView.ConsentCardListener)

    }

    @Inject
    lateinit var presenter: ConsentListPresenter



    @Inject
    @Named("input")
    lateinit var input: ConsentListInput

    @Inject
    lateinit var rootInteraction: RootManager.RootInteraction

    /**
     * Last validation result sent to the listener. It starts false to match the
     * onValidationImpossible call made at the start of didBecomeActive.
     */
    var currentValidationPossibility = false

    var actionsDisposable: CompositeDisposable = CompositeDisposable()

    /**
     * Card id to last known state. An id has no entry until its card reports a state or
     * updateConsentCard sets one.
     */
    var consentStateMap = mutableMapOf<String, ConsentCardView.State>()

    /**
     * Stays false while didBecomeActive builds the list, so states reported before then are stored
     * but not forwarded to onStateChanged.
     */
    var isInitDone = false

    private fun manageActions(actions: ConsentListView.ACTIONS, data: Any?) {

    }

    private fun manageToolbarActions(id: String) {

    }

    private fun manageBottomSheetClick(id: String, child: Any?) {

    }

    private val cardListener = object : ConsentCardView.ConsentCardListener {

        override fun onShowConsent(cardId: String) {

                input.listener.onConsentLinkClick(cardId)

                // first throws if no consent has this id. The link-click callback has already run
                // by that point.
                input.consentList.first { it.id == cardId }.let { consent: ConsentListInput.Consent ->
                    if (consent.consentPdfId != null ) {
                        showConsentPDF(consent)
                    }
                }

        }

        override fun onStateChange(cardId: String, state: ConsentCardView.State) {
            // The raw state is stored first. For ids found in consentList it is then normalised,
            // so any state other than Refused or Accepted becomes None.
            consentStateMap[cardId] = state

            input.consentList.firstOrNull { it.id == cardId }?.let {
                when (state) {
                    ConsentCardView.State.Refused -> {
                        consentStateMap[cardId] = ConsentCardView.State.Refused
                    } ConsentCardView.State.Accepted -> {
                        consentStateMap[cardId] = ConsentCardView.State.Accepted
                    }
                    else ->  consentStateMap[cardId] = ConsentCardView.State.None
                }
            }

            // Recomputed after every change, because a refusal or a reset can turn an earlier
            // positive result back to negative.
            checkValidationPossibility()

            if (isInitDone) input.listener.onStateChanged(cardId, state)
        }

        override fun onStateChangeRequest(
            cardId: String,
            currentState: ConsentCardView.State,
            newState: ConsentCardView.State
        ): Boolean {
            // The decision is left to the input listener, which receives only the current state.
            // newState is not passed on.
            return input.listener.onStateChangeRequest(cardId, currentState)
        }
    }

    /**
     * Returns the live map object, so callers see later card changes without asking again.
     */
    val controller = object : ConsentListInput.ConsentListController {
        override fun getStateMap(): Map<String, ConsentCardView.State> {
            return consentStateMap
        }
    }

    private fun showConsentPDF(consent: ConsentListInput.Consent) {
        // The web request and its callback are set up on a new thread. The run block after it
        // shows the progress dialog on the calling thread once that thread has started.
        thread {
            consent.consentPdfId?.let { consentPdfId ->
                val consentPDFCallback = object : WebserviceCallbackListener {
                    override fun onResponse(call: Call<*>, response: Response<*>) {
                        UiDisplayerManager.hideProgressDialog()

                        val consentPdfFile = response.body() as ConsentPdfFile
                        // A null content leaves doc.data null, so the check below attaches no
                        // viewer and the only visible effect is the dialog closing.
                        val byteArray = consentPdfFile.content?.let {
                            Base64.decode(it, Base64.DEFAULT)
                        }

                        val documentViewerListener = object : DocumentViewerInput.DocumentViewerListener {
                            override fun onBackPressManagementRequest(): Boolean {
                                // Back press closes the viewer and returns false.
                                router.detachDocumentViewer()

                                return false
                            }
                        }

                        // Every ".pdf" in the name is removed, for example "terms.pdf" becomes
                        // "terms".
                        val doc = Document(
                            name = consentPdfFile.fileName?.replace(".pdf", ""),
                            data = byteArray,
                            mimeType = consentPdfFile.contentType,
                            id = consentPdfFile.id.toString()
                        )
                        doc.data?.let {
                            // With no documentViewer feature config a plain viewer is attached.
                            // Otherwise the configured module toolbars and the conciliation
                            // toolbar id are passed along too.
                            if (ConfigManager.config.features.documentViewer == null) {
                                router.attachDocumentViewer(
                                    DocumentViewerInput(
                                        document = doc,
                                        toolbarTitle = doc.name,
                                        toolbarSubtitle = consent.title,
                                        listener = documentViewerListener
                                    )
                                )
                            } else {
                                router.attachDocumentViewer(
                                    DocumentViewerInput(
                                        document = doc,
                                        toolbarTitle = doc.name,
                                        toolbarSubtitle = consent.title,
                                        toolbarRibId = ConciliationManager.ToolbarsId.documentViewer.name,
                                        moduleToolbars = ConfigManager.config.features.documentViewer.toolbars,
                                        listener = documentViewerListener
                                    )
                                )
                            }
                        }

                    }

                    override fun onFailure(call: Call<*>, t: Throwable) {
                        // On failure only the dialog is hidden and no viewer opens.
                        UiDisplayerManager.hideProgressDialog()
                    }
                }
                val context = router.view.context
                ConsentsWsManager.fetchConsentPdfById(context,
                    consentPDFCallback,
                    consentPdfId)
            }
        }.run {
            UiDisplayerManager.showProgressDialog(router.view.context.getString(R.string.enrollment_consent_loading))
        }
    }

    private fun showConsentByUrl(url: String) {
        // Back press detaches the web viewer that was attached below.
        val webClientListener = object : WebContentViewerData.WebContentViewerListener {
            override fun onBackPress() {
                router.detachWebContentViewer()
            }
        }

        router.attachWebContentViewer(url, webClientListener)
    }

    private fun sortConsent() {
        // The sorted copy replaces input.consentList, so the later filters, lookups and validation
        // all use the CompareConsent order.
        input.consentList = input.consentList.sortedWith(ConsentListInput.CompareConsent)
    }

    override fun didBecomeActive(savedInstanceState: Bundle?) {
        super.didBecomeActive(savedInstanceState)

        // Both subscriptions go into one composite so willResignActive can release them together.
        actionsDisposable.addAll(
            RootManager.onBackPressed.subscribe { },
            presenter.actionsListener.subscribe {
                manageActions(it.first as ConsentListView.ACTIONS, it.second)
            }
        )

        // The listener needs a starting state here, because checkValidationPossibility reports
        // only changes from the initial false.
        input.listener.onValidationImpossible()

        presenter.setCardListener(cardListener)

        sortConsent()

        // MandatoryAccepted consents appear among the mandatory cards. Consents in any other state
        // besides these and Optional are shown in neither group.
        presenter.showMandatoryConsents(input.consentList.filter {
            it.state == ConsentListInput.ConsentState.Mandatory || it.state == ConsentListInput.ConsentState.MandatoryAccepted
        })

        presenter.showOptionalConsents(input.consentList.filter { it.state == ConsentListInput.ConsentState.Optional })

        checkValidationPossibility()
        isInitDone = true
    }

    override fun willResignActive() {
        super.willResignActive()
        // Disposes every subscription added in didBecomeActive.
        actionsDisposable.dispose()
    }

    /**
     * The view and the map are both updated, true to Accepted and false to Refused. The validation
     * check is not re-run here.
     */
    fun updateConsentCard(cardId: String, value: Boolean) {
        presenter.updateConsentCard(cardId, value)
        if (value) {
            consentStateMap[cardId] = ConsentCardView.State.Accepted
        } else {
            consentStateMap[cardId] = ConsentCardView.State.Refused
        }
    }

    /**
     * MandatoryAccepted consents must be exactly Accepted. Mandatory consents only need some state
     * other than missing or None, so Refused passes. For example, one Refused Mandatory consent
     * plus one Accepted MandatoryAccepted consent gives true.
     */
    private fun hasValidationPossibility(): Boolean {

        input.consentList.filter { it.state == ConsentListInput.ConsentState.MandatoryAccepted }.forEach {

            if (consentStateMap[it.id] != ConsentCardView.State.Accepted ) {
                return false
            }
        }

        // All mandatory cards must be filled
        input.consentList.filter { it.state == ConsentListInput.ConsentState.Mandatory }.forEach {
            when (consentStateMap[it.id]) {
                null, ConsentCardView.State.None -> {
                    return false
                }
                else -> {
                    //Do nothing (but don't break out of the loop)
                }
            }
        }
        return true
    }

    fun checkValidationPossibility() {
        // Comparing with true also covers a null value. When forced, possible is reported on every
        // call and currentValidationPossibility is left unchanged.
        if (input.forceValidation == true) {
            input.listener.onValidationPossible()
        } else {

            val validationPossible = hasValidationPossibility()
            // Only a change is reported. Going from false to true sends onValidationPossible once,
            // and later true results send nothing.
            if (validationPossible != currentValidationPossibility) {
                currentValidationPossibility = validationPossible
                if (validationPossible) {
                    input.listener.onValidationPossible()
                } else {
                    input.listener.onValidationImpossible()
                }
            }
        }
    }


}
