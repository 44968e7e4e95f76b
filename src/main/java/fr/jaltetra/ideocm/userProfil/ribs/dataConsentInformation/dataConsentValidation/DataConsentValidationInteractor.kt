/*
 * Drives the consent validation screen. On activation it subscribes to back presses and view
 * actions, resets a shared saved-consent counter, and, unless resuming, either shows empty-state
 * text or attaches a consent list that reports to consentListener. The list callbacks toggle the
 * validation button, switch to a consent document, and intercept un-accepting a PPAT consent with
 * a confirmation dialog that sets UserProfilManager.isPPATChanged. On the validation action, card
 * states become an id-to-Boolean map. That map either goes to the parent for global removal or is
 * saved entry by entry, and each save reports back through DataConsentSaved.
 */
package fr.jaltetra.ideocm.userProfil.ribs.dataConsentInformation.dataConsentValidation

import android.content.Context
import com.uber.rib.core.Bundle
import com.uber.rib.core.Interactor
import io.reactivex.disposables.CompositeDisposable
import fr.jaltetra.ideocm.R
import fr.jaltetra.ideocm.consent.manager.ConsentsManager
import fr.jaltetra.ideocm.consent.manager.ConsentsWsManager
import fr.jaltetra.ideocm.consent.ribs.consent_list_view.ConsentListInput
import fr.jaltetra.ideocm.consent.views.ConsentCardView
import fr.jaltetra.ideocm.core.managers.SaveInstanceManager
import fr.jaltetra.ideocm.core.ui.UiDisplayerManager
import fr.jaltetra.ideocm.core.webService.WebserviceCallbackListener
import fr.jaltetra.ideocm.root.managers.RootManager
import fr.jaltetra.ideocm.root.ribs.RootInteractor
import fr.jaltetra.ideocm.userProfil.managers.UserProfilManager
import fr.jaltetra.ideocm.userProfil.`object`.DataConsentValidationInput
import java.time.OffsetDateTime
import javax.inject.Inject
import javax.inject.Named
import retrofit2.Call
import retrofit2.Response
import io.reactivex.subjects.PublishSubject

/**
 * Coordinates Business Logic for [DataConsentValidationBuilder].
 */
class DataConsentValidationInteractor : Interactor<DataConsentValidationInteractor.DataConsentValidationPresenter, DataConsentValidationRouter>() {

    @Inject
    lateinit var presenter: DataConsentValidationPresenter

    @Inject
    lateinit var listener: DataConsentValidationListener

    @Inject
    @Named("input")
    lateinit var input: DataConsentValidationInput

    @Inject
    lateinit var rootInteraction: RootManager.RootInteraction

    /**
     * True while the consent document replaces the list; manageBackPress reads it to restore the
     * list instead of using the default back handling.
     */
    var isShowingConsentPDF = false

    /**
     * Cleared rather than disposed in willResignActive, so the same container accepts new
     * subscriptions when the screen becomes active again.
     */
    var actionsDisposable = CompositeDisposable()

    interface DataConsentValidationListener {

        fun popBackToDataConsentInformation()

        fun attachGlobalConsentRemoval(patientId: String, consentValues: Map<String, Boolean>)
    }

    interface DataConsentValidationPresenter {

        fun enableValidationButton(enable: Boolean)

        fun showValidationButton(show: Boolean)

        fun updateToolbar()

        fun showNoContentText()

        fun getActionsListener(): PublishSubject<Pair<Any, Any?>>
    }

    enum class BundleKeys {
        Resume
    }

    val consentListener = object : ConsentListInput.ConsentListListener {
        override fun onValidationPossible() {
            presenter.enableValidationButton(true)
        }

        override fun onValidationImpossible() {
            presenter.enableValidationButton(false)
        }

        override fun onConsentLinkClick(consentId: String) {
            // Swaps the child into the scrollable layout and hides the button; manageBackPress
            // reverses these steps.
            router.changeChildInScrollableLayout()
            isShowingConsentPDF = true
            presenter.showValidationButton(false)
        }

        // Returning false vetoes the card's change. Only an Accepted PPAT consent is held back:
        // the dialog is shown instead, and accepting it flips the card through
        // showDeleteConsentDialog. An unknown cardId or any other consent returns true.
        override fun onStateChangeRequest(cardId: String, currentSate: ConsentCardView.State): Boolean {
            // Vérification spécifique PPAT
            val consent = input.consents.firstOrNull { it.id == cardId }
            if (consent != null) {
                if (UserProfilManager.isPPATConsent(consent.id)) {
                    if (currentSate == ConsentCardView.State.Accepted) {
                        showDeleteConsentDialog(router.view.context, cardId)
                        return false
                    }
                }
            }
            return true
        }
    }

    /**
     * Accepted maps to true and Refused to false; other states are dropped. A missing controller
     * gives an empty map. Example: {a: Accepted, b: Refused, c: other} gives {a: true, b: false}.
     */
    private fun getConsentValues(): Map<String, Boolean> {
        val consentController = router.getConsentController()
        val consentValues = consentController?.getStateMap()
        val booleanMap: MutableMap<String, Boolean> = mutableMapOf()
        consentValues?.forEach {
            when (it.value) {
                ConsentCardView.State.Accepted -> booleanMap[it.key] = true
                ConsentCardView.State.Refused -> booleanMap[it.key] = false
                else -> {}
            }
        }
        return booleanMap
    }

    override fun didBecomeActive(savedInstanceState: Bundle?) {
        super.didBecomeActive(savedInstanceState)
        // Subscriptions are re-added on every activation because willResignActive clears them.
        actionsDisposable.addAll(
                RootManager.onBackPressed.subscribe { backPressedManager -> manageBackPress(backPressedManager) },
                presenter.getActionsListener().subscribe { actions -> manageActions(actions.first as DataConsentValidationView.ACTIONS, actions.second) }
        )
        presenter.updateToolbar()
        // This shared counter is compared with the map size in launchConsentValidationProcess to
        // decide when to pop back.
        UserProfilManager.savedConsentSize = 0
        val bundle = SaveInstanceManager.getInstance().getBundle(this)
        // The Resume flag is set by willResignActive; when it is true the existing children are
        // kept and initRib is skipped. Resetting it makes a later fresh activation initialize
        // again. A null bundle counts as not resuming.
        if (bundle?.getBoolean(BundleKeys.Resume.name) == true) {
            //not initializing
            bundle.putBoolean(BundleKeys.Resume.name, false)
        } else {
            initRib()
        }
    }

    override fun willResignActive() {
        // getOrCreateBundle ensures the flag is stored even when no bundle existed yet.
        val bundle = SaveInstanceManager.getInstance().getOrCreateBundle(this)
        bundle.putBoolean(BundleKeys.Resume.name, true)
        super.willResignActive()
        actionsDisposable.clear()
    }

    private fun initRib() {
        manageConsents()
    }

    private fun manageActions(whatDoIDoNow: DataConsentValidationView.ACTIONS, data: Any?) {
        when (whatDoIDoNow) {
            DataConsentValidationView.ACTIONS.ACTION_DATA_CONSENT_VALIDATION -> {
                launchConsentValidationProcess()
            }
            else -> {
                // do nothing
            }

        }
    }

    private fun launchConsentValidationProcess() {
        val map = getConsentValues()
        // Given to every save call; it pops back only when savedConsentSize equals the number of
        // entries. For example, with three values it pops on the callback that sees a count of 3.
        val isSavedListener = object : DataConsentSaved {
            override fun isConsentSavedSuccessful() {
                if (map.size == UserProfilManager.savedConsentSize) {
                    listener.popBackToDataConsentInformation()
                }
            }
        }
        // The flag is consumed before delegating, and the PPAT consent id is removed so the parent
        // receives only the remaining values.
        if (UserProfilManager.isPPATChanged) {
            UserProfilManager.isPPATChanged = false
            val consentValues = map.toMutableMap()
            val ppat = ConsentsManager.getUserPpatConsentId()
            ppat?.let {
                consentValues.remove(it)
            }
            listener.attachGlobalConsentRemoval(input.patientId, consentValues)
        } else {
            for (entry in map.entries) {
                if (UserProfilManager.isPPATConsent(entry.key)) {
                    if (entry.value) {
                        // Le consentement entre dans PPAT, il faut faire un appel WS
                        val expirationDate = OffsetDateTime.now().plusYears(100L)

                        val listener = object : WebserviceCallbackListener {
                            override fun onResponse(call: Call<*>, response: Response<*>) {
                                UiDisplayerManager.hideProgressDialog()
                                UserProfilManager.updateConsentByIdAndValue(router.view.context, input.patientId, entry.key, entry.value, isSavedListener)
                            }

                            override fun onFailure(call: Call<*>, t: Throwable) {
                                UiDisplayerManager.hideProgressDialog()
                                UiDisplayerManager.showSimpleShortSnackBar(router.view.context.getString(R.string.data_consent_mode_multiple_update_ppat_ws_failed))
                            }
                        }
                        if (expirationDate != null) {
                            UiDisplayerManager.showProgressDialog()
                            ConsentsWsManager.updateAccountValidity(listener, router.view.context, expirationDate)
                        }
                    } else {
                        // Refusing a PPAT consent needs no validity call and is saved directly.
                        UserProfilManager.updateConsentByIdAndValue(router.view.context, input.patientId, entry.key, entry.value, isSavedListener)
                    }
                } else {
                    // it's a standard consent
                    UserProfilManager.updateConsentByIdAndValue(router.view.context, input.patientId, entry.key, entry.value, isSavedListener)
                }
            }
        }
    }

    private fun manageBackPress(manager: RootInteractor.BackPressManager) {
        if (!isShowingConsentPDF) {
            manager.defaultBackPressManagement()
        } else {
            isShowingConsentPDF = false
            presenter.showValidationButton(true)
            presenter.updateToolbar()
            router.changeChildLinearLayout()
        }
    }

    /**
     * With no consents, only the empty-state text is shown and no child list is attached.
     */
    private fun manageConsents() {
        if (input.consents.isEmpty()) {
            presenter.showNoContentText()
        } else {
            router.attachConsent(ConsentListInput(consentListener, input.consents))
        }
    }

    interface DataConsentSaved {
        fun isConsentSavedSuccessful()
    }

    fun showDeleteConsentDialog(context: Context, cardId: String) {
        val listener = object : UiDisplayerManager.DialogAnswerListener {
            // Accepting the dialog sets isPPATChanged, which routes the next validation through
            // attachGlobalConsentRemoval. It also flips the card to refused through the child
            // interactor, if that child is attached.
            override fun OnAccept(i: Int) {
                UserProfilManager.isPPATChanged = true
                val consentInteractor = router.consentRouter?.interactor
                if (consentInteractor != null)
                    consentInteractor.updateConsentCard(cardId, false)
            }

            override fun OnDecline(i: Int) {
                // Declining leaves the card Accepted, because onStateChangeRequest already vetoed
                // the change.
                UserProfilManager.isPPATChanged = false
            }
        }
        // The dialog is built with the router view's context, while its strings are read from the
        // context argument.
        UiDisplayerManager.showDialog(UiDisplayerManager.getTextDialog(router.view.context,
                context.getString(R.string.data_consent_mode_multiple_retired_dialog_title),
                context.getString(R.string.data_consent_mode_multiple_retired_dialog_description),
                context.getString(R.string.data_consent_mode_multiple_retired_dialog_decline_button),
                context.getString(R.string.data_consent_mode_multiple_retired_dialog_accept_button),
                listener))
    }
}
