/*
 * Drives the consent conciliation screen. Each activation subscribes to back presses and to view
 * actions. On a fresh start rather than a resume, it disables validation and attaches a consent
 * list built from the input's proxies. The list listener toggles the validation button; a link
 * click swaps the router's child, and isShowingConsentPDF makes the next back press restore the
 * list instead of leaving. On validation, the list's state map is turned into consentId/value maps
 * and passed to the input listener. A bundle flag set on resign lets the next activation skip
 * rebuilding the list.
 */
package fr.jaltetra.ideocm.conciliation.ribs.consentConciliation.ribs

import android.content.Context
import com.uber.rib.core.Bundle
import com.uber.rib.core.Interactor
import io.reactivex.disposables.CompositeDisposable
import fr.jaltetra.ideocm.R
import fr.jaltetra.ideocm.conciliation.objects.ConsentConciliationInput
import fr.jaltetra.ideocm.consent.manager.ConsentsManager
import fr.jaltetra.ideocm.consent.ribs.consent_list_view.ConsentListInput
import fr.jaltetra.ideocm.consent.views.ConsentCardView
import fr.jaltetra.ideocm.core.managers.SaveInstanceManager
import fr.jaltetra.ideocm.core.ui.UiDisplayerManager
import fr.jaltetra.ideocm.root.managers.RootManager
import fr.jaltetra.ideocm.root.ribs.RootInteractor
import javax.inject.Inject
import javax.inject.Named
import retrofit2.Call
import io.reactivex.subjects.PublishSubject

class ConsentConciliationInteractor : Interactor<ConsentConciliationInteractor.ConsentConciliationPresenter, ConsentConciliationRouter>() {

    enum class BundleKeys {
        Resume
    }

    @Inject
    lateinit var presenter: ConsentConciliationPresenter

    @Inject
    lateinit var rootInteraction: RootManager.RootInteraction

    @Inject
    @field:Named("input")
    lateinit var input: ConsentConciliationInput

    /**
     * Calls held here are all cancelled and dropped when the interactor resigns.
     */
    private val wsCallsMap = mutableMapOf<String, Call<*>>()
    var actionsDisposable = CompositeDisposable() // Listeners on click actions
    private val context: Context
        get() = router.view.context

    var isShowingConsentPDF = false

    enum class ValidationState(val labelId: Int) {
        Validate(R.string.consent_conciliation_form_button_validate)
    }

    /**
     * Passed to every presenter button call. manageActions acts only when a ValidationRequest
     * carries a ValidationState.
     */
    var currentValidationSate: ValidationState = ValidationState.Validate

    companion object {}

    /**
     * CALLBACKS
     */


    override fun didBecomeActive(savedState: Bundle?) {
        super.didBecomeActive(savedState)

        /**
         * Start to listen to user's action
         */
        actionsDisposable.addAll(
            RootManager.onBackPressed.subscribe { manageBackPress(it) },
            presenter.actionsListener.subscribe { manageActions(it.first, it.second) }, // NOSONAR
        )

        // The toolbar and nav bar are set on every activation, including resumes, unlike the list
        // setup below.
        presenter.updateToolbar()
        rootInteraction.hideNavBar()


        val bundle = SaveInstanceManager.instance.getBundle(this)
        // A missing bundle or missing key counts as a fresh start.
        val isResumeCreation = bundle?.getBoolean(BundleKeys.Resume.name) ?: false

        if (isResumeCreation) {
            // Cleared after use, so the flag describes only the most recent resign.
            bundle?.putBoolean(BundleKeys.Resume.name, false)
        } else {
            initRib()
        }
    }

    override fun willResignActive() {
        // Set before cleanup so the next didBecomeActive reads true and skips initRib.
        SaveInstanceManager.instance.getOrCreateBundle(this).putBoolean(BundleKeys.Resume.name, true)


        wsCallsMap.values.forEach(Call<*>::cancel)
        wsCallsMap.clear()
        // clear rather than dispose keeps the CompositeDisposable usable for the subscriptions
        // added on the next activation.
        actionsDisposable.clear()
        super.willResignActive()
    }

    private fun initRib() {
        // Validation stays disabled until the list listener reports that validation is possible.
        presenter.disableValidationButton(currentValidationSate)
        manageConsents()
    }

    private fun manageConsents() {
        val consentListListener = object : ConsentListInput.ConsentListListener {
            override fun onValidationPossible() {
                presenter.enableValidationButton(currentValidationSate)
            }

            override fun onValidationImpossible() {
                presenter.disableValidationButton(currentValidationSate)
            }

            override fun onConsentLinkClick(consentId: String) {
                isShowingConsentPDF = true
                // The flag is set before the child is swapped so that manageBackPress knows to
                // restore the list.
                router.changeChildInScrollableLayout()
                presenter.showValidationButton(false)
            }
        }


        val consentText = ConsentsManager.ConsentText(
            router.view.resources.getString(R.string.enrollment_consent_mandatory_accepted_text),
            router.view.resources.getString(R.string.enrollment_consent_mandatory_text)
        )

        val consentList = ConsentsManager.convertConsentProxyTypeResponseToInternalObject(
            router.view.context, consentText, input.listConsents)

        val consentListInput = ConsentListInput(consentListListener, consentList, false)
        router.attachConsentList(consentListInput)
    }

    /**
     * UI MANAGEMENT
     */

    fun manageActions(action: ConsentConciliationView.ACTIONS, data: Any?) {
        when (action) {
            ConsentConciliationView.ACTIONS.ValidationRequest -> {
                when (data) {
                    is ValidationState -> {
                        when (data) {

                            ValidationState.Validate -> {

                                // This is null when the consent master child or its controller is
                                // absent; results then stays empty, and onOk still receives an
                                // empty list.
                                val stateMap =
                                    router.consentMasterRouter?.getConsentListController()?.getStateMap()
                                val results = mutableListOf<Map<String, Any>>()
                                // Example: {a: Accepted, b: Refused, c: any other state} gives
                                // [{consentId=a, value=true}, {consentId=b, value=false}]. Any
                                // other state is omitted.
                                stateMap?.entries?.forEach { entry ->
                                    when (entry.value) {
                                        ConsentCardView.State.Accepted -> {
                                            results.add(mapOf("consentId" to entry.key, "value" to true))
                                        }

                                        ConsentCardView.State.Refused -> {
                                            results.add(mapOf("consentId" to entry.key, "value" to false))
                                        }
                                        else -> {}
                                    }
                                }

                                // The list is delivered even if some consents are neither accepted
                                // nor refused.
                                input.listener.onOk(results)
                            }
                        }
                    }
                }
            }

            else -> {}
        }
    }

    private fun manageToolbarActions(data: String) {
    }

    fun manageBackPress(event: RootInteractor.BackPressManager) {
        if (!isShowingConsentPDF) {
            event.defaultBackPressManagement()
        } else {
            // Inside the PDF view the back press is consumed, and the button, toolbar and list
            // child are restored.
            isShowingConsentPDF = false
            presenter.showValidationButton(true)
            presenter.updateToolbar()
            router.changeChildLinearLayout()
        }
    }

    private fun manageBottomSheetClick(action: String, data: Any?) {
        // Consume action and add what you want here
        when (action) {
            else -> {
                UiDisplayerManager.showSimpleShortSnackBar("TODO manage $action option")
            }
        }
    }


    /**
     * INTERFACES
     */

    interface ConsentConciliationPresenter {
        fun updateToolbar()
        fun showValidationButton(show: Boolean)
        fun enableValidationButton(state: ValidationState)
        fun disableValidationButton(state: ValidationState)
        val actionsListener: PublishSubject<Pair<ConsentConciliationView.ACTIONS, Any?>>
    }
}
