/*
 * Drives the screen where a user withdraws global consent. On activation it fetches the withdrawal
 * motives for the configured request type and hands them to the presenter's spinner; the
 * validation button appears only when the switch is on and a real motive is chosen. Validating
 * chains three web-service calls, each started on a background thread: post a request carrying the
 * motive and comment, push the account validity to a future closure date, then save the PPAT
 * consent as refused. A Resume flag in the SaveInstanceManager bundle stops motives being fetched
 * again after a saved state.
 */
package fr.jaltetra.ideocm.consent.ribs.consent_global_consent_removal

import android.content.Context
import android.view.View
import android.widget.AdapterView

import com.jaltetra.product.mrd.proxymobile.api.android.eDemand.model.DemandeMotifProxy
import com.jaltetra.product.mrd.proxymobile.api.android.eDemand.model.DemandeMotifResponse
import com.jaltetra.product.mrd.proxymobile.api.android.userInfo.model.ModifyUserInfo
import com.uber.rib.core.Bundle
import com.uber.rib.core.Interactor

import io.reactivex.disposables.CompositeDisposable

import fr.jaltetra.ideocm.R
import fr.jaltetra.ideocm.care_team.ribs.care_team_list.CareTeamListHelpers
import fr.jaltetra.ideocm.consent.manager.ConsentsManager
import fr.jaltetra.ideocm.consent.manager.ConsentsWsManager
import fr.jaltetra.ideocm.consent.objects.GlobalConsentRemovalInput
import fr.jaltetra.ideocm.core.User
import fr.jaltetra.ideocm.core.database.managers.CoreDatabaseReader
import fr.jaltetra.ideocm.core.managers.ConfigManager
import fr.jaltetra.ideocm.core.managers.SaveInstanceManager
import fr.jaltetra.ideocm.core.ui.UiDisplayerManager
import fr.jaltetra.ideocm.core.webService.WebserviceCallbackListener
import fr.jaltetra.ideocm.core.webService.WebserviceDomain
import fr.jaltetra.ideocm.core.webService.manager.CoreWebServiceManager
import fr.jaltetra.ideocm.root.managers.RootManager
import fr.jaltetra.ideocm.root.ribs.RootInteractor

import java.time.OffsetDateTime

import javax.inject.Inject
import javax.inject.Named

import kotlin.concurrent.thread

import timber.log.Timber

import retrofit2.Call
import retrofit2.Response

import io.reactivex.subjects.PublishSubject

/**
 * The interactor owns the selection state (switch, motive, motive list), and the presenter only
 * renders and reports user actions back through actionsListener.
 */
class GlobalConsentRemovalInteractor :
    Interactor<GlobalConsentRemovalInteractor.GlobalConsentRemovalPresenter, GlobalConsentRemovalRouter>() {
    @Inject
    lateinit var presenter: GlobalConsentRemovalPresenter

    /**
     * Its listener is told the removal finished: after the consent save succeeds, or straight away
     * when the user has no PPAT consent id.
     */
    @Inject
    @field:Named("input")
    lateinit var input: GlobalConsentRemovalInput

    @Inject
    lateinit var rootInteraction: RootManager.RootInteraction

    /**
     * Resume is written true in willResignActive and read, then reset, in didBecomeActive.
     */
    enum class BundleKeys {
        Resume
    }

    /**
     * Every call held here is cancelled, and the map emptied, when the interactor resigns.
     */
    private val wsCallsMap: MutableMap<String, Call<*>> = LinkedHashMap()
    /**
     * Holds the back-press and presenter-action subscriptions; it is cleared on resign, so a later
     * activation adds fresh subscriptions without duplicating old ones.
     */
    var actionsDisposable: CompositeDisposable = CompositeDisposable()

    interface GlobalConsentRemovalPresenter {
        fun updateToolbar()
        fun showValidationButton(show: Boolean)
        fun showProgressBarSearch(visible: Boolean)
        fun initMotivesList(motives: List<DemandeMotifProxy>, listener: AdapterView.OnItemSelectedListener)
        // Emits an action paired with an optional value, for example SwitchValueChanged with the
        // new Boolean.
        val actionsListener: PublishSubject<Pair<GlobalConsentRemovalView.ACTIONS, Any?>>
        // Read when validating, to reject an empty comment, and again as the description sent with
        // the request.
        val commentText: String
    }

    /**
     * Stays null while the spinner's empty first entry is selected; with isSwitchOn it decides
     * whether validation is offered.
     */
    var selectedMotive: DemandeMotifProxy? = null
    var isSwitchOn = false

    /**
     * Spinner position p maps to index p - 1 here, because the spinner shows an extra empty entry
     * first.
     */
    var possibleMotives: List<DemandeMotifProxy>? = null

    /**
     * Uses !!, so it throws if read while the router has no view attached.
     */
    private val context: Context
        get() = router.view!!.context

    override fun didBecomeActive(savedInstanceState: Bundle?) {
        super.didBecomeActive(savedInstanceState)

        actionsDisposable.addAll(
            RootManager.onBackPressed.subscribe { handleBackPress(it) },
            presenter.actionsListener.subscribe { action ->
                this.manageActions(
                    action.first,
                    action.second
                )
            }
        )

        presenter.updateToolbar()

        rootInteraction.hideNavBar()

        // When coming back from a saved state, the motives are not fetched again
        val bundle = SaveInstanceManager.instance.getBundle(this)
        // Resetting the flag makes it cover this one activation only; an activation that is not
        // preceded by a resign fetches the motives again.
        if (bundle != null && bundle.getBoolean(BundleKeys.Resume.name)) {
            bundle.putBoolean(BundleKeys.Resume.name, false)
        } else {
            initRib()
        }
    }

    private fun initRib() {
        fetchMotives()
    }

    override fun willResignActive() {
        // The flag is set before the calls are cancelled, so the next activation skips the fetch
        // even though its results are dropped here.
        SaveInstanceManager.instance.getOrCreateBundle(this).putBoolean(BundleKeys.Resume.name, true)
        for (c in wsCallsMap.values) {
            c.cancel()
        }
        wsCallsMap.clear()

        actionsDisposable.clear()

        super.willResignActive()
    }

    private fun manageActions(action: GlobalConsentRemovalView.ACTIONS, value: Any?) {
        when (action) {
            // Any other action is ignored.
            GlobalConsentRemovalView.ACTIONS.RefuseGlobalConsent -> manageGlobalConsentRemoving()
            GlobalConsentRemovalView.ACTIONS.SwitchValueChanged -> {
                // The value must be a non-null Boolean; null throws at !!, and another type throws
                // on the cast.
                isSwitchOn = (value as Boolean?)!!
                checkValidation()
            }

            else -> {}
        }
    }

    private fun manageGlobalConsentRemoving() {
        // Only emptiness is checked, so a comment made only of spaces passes.
        if (presenter.commentText.isEmpty()) {
            UiDisplayerManager.showSimpleLongSnackBar(router.view!!.context.getString(R.string.consent_gcr_description_is_mandatory))
        } else {
            createRequestToUnsubscribe()
        }
    }

    private fun checkValidation() {
        // Example: switch on while the empty entry is selected gives true && false, so the button
        // is hidden.
        val show = isSwitchOn && selectedMotive != null

        presenter.showValidationButton(show)
    }


    private fun createRequestToUnsubscribe() {
        UiDisplayerManager.showProgressDialog()
        // The progress dialog shown above stays up across all three chained calls and is hidden
        // only by a failure, a negative result or the final step.
        thread {
            val wsCallbackListener: WebserviceCallbackListener = object : WebserviceCallbackListener {
                override fun onFailure(call: Call<*>, t: Throwable) {
                    Timber.e(t)
                    UiDisplayerManager.hideProgressDialog()
                }

                // The response is not inspected; the flow moves straight to the account-validity
                // step with the dialog still shown.
                override fun onResponse(call: Call<*>, response: Response<*>) {
                    updateAccountValidity()
                }
            }

            val dataConsentConfig = ConfigManager.config.features.userProfile.dataConsent

            val typeId = dataConsentConfig?.requestTypeId
            // Without a configured request type id, only the dialog is hidden and no request is
            // sent.
            if (typeId != null) {
                // With no motive selected, the motive pair falls back to two empty strings.
                // User.instance.idNat fills both the first and last user arguments.
                CoreWebServiceManager.postNewRequest(
                    wsCallbackListener,
                    context,
                    User.instance.idNat,
                    typeId,
                    listOf(Pair(selectedMotive?.codeMotif ?: "", selectedMotive?.labelMotif ?: "")),
                    presenter.commentText,
                    ArrayList(),
                    User.instance.idNat
                )
            } else {
                UiDisplayerManager.hideProgressDialog()
            }
        }
    }

    private fun manageBottomSheetClick(action: String?, value: Any?) {
    }

    private fun fetchMotives() {
        UiDisplayerManager.showProgressDialog()
        thread {
            val wsCallbackListener = object : WebserviceCallbackListener {
                override fun onFailure(call: Call<*>, t: Throwable) {
                    // The log line is the "fetchMotives - " prefix with the error details appended
                    // by the helper.
                    val msg = CareTeamListHelpers.appendErrorMessage(t, StringBuilder("fetchMotives - "))
                    Timber.e(msg)
                    UiDisplayerManager.hideProgressDialog()
                }

                override fun onResponse(call: Call<*>, response: Response<*>) {
                    val demandeMotifResponse = response.body() as DemandeMotifResponse?
                    val motives = demandeMotifResponse!!.demandeMotifProxyList
                    // When the response has no list, the spinner is left uninitialised but the
                    // progress indicators are still hidden below.
                    if (motives != null) {
                        initMotivesList(motives)
                    }
                    presenter.showProgressBarSearch(false)
                    UiDisplayerManager.hideProgressDialog()
                }
            }

            val dataConsentConfig = ConfigManager.config.features.userProfile.dataConsent
            val typeId = dataConsentConfig?.requestTypeId
            if (typeId != null) {
                CoreWebServiceManager.fetchMotivesByRequestTypeId(
                    wsCallbackListener,
                    router.view!!.context,
                    typeId
                )
            } else {
                UiDisplayerManager.hideProgressDialog()
            }
        }
    }

    private fun initMotivesList(motives: List<DemandeMotifProxy>) {
        // Kept in a field so the selection listener can resolve spinner positions against the list
        // later.
        possibleMotives = motives

        val onItemSelectedListener: AdapterView.OnItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                // The first entry of the list is the empty choice
                if (position == 0) {
                    selectedMotive = null
                    // Hides the button directly; checkValidation would give the same result, since
                    // the motive is now null.
                    presenter.showValidationButton(false)
                } else {
                    // Example: selecting position 3 picks possibleMotives[2].
                    selectedMotive = possibleMotives?.get(position - 1)
                    checkValidation()
                }
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {
            }
        }

        // The list passed here is the one used for lookups, so spinner entries and indices stay
        // aligned.
        presenter.initMotivesList(possibleMotives ?: emptyList(), onItemSelectedListener)
    }

    private fun manageToolbarActions(action: String?) {
    }

    // >> WS INTERACTIONS
    fun updateAccountValidity() {
        thread {
            val wsCallbackListener = object : WebserviceCallbackListener {
                override fun onFailure(call: Call<*>, t: Throwable) {
                    val msg = CareTeamListHelpers.appendErrorMessage(t, StringBuilder("updateAccountValidity - "))
                    Timber.e(msg)
                    UiDisplayerManager.hideProgressDialog()
                }

                override fun onResponse(call: Call<*>, response: Response<*>) {
                    val userResponse = response.body() as ModifyUserInfo?
                    if (userResponse!!.isSuccess == true) {
                        // Runs on the callback's thread and reuses the progress dialog that is
                        // still shown.
                        managePPATConsent()
                    } else {
                        Timber.d("updateAccountValidity - res.isSuccess != true")
                        UiDisplayerManager.hideProgressDialog()
                    }
                }
            }

            val dataConsentConfig = ConfigManager.config.features.userProfile.accountClosureDelayInDays
            // Example: a delay of 30 gives the current time in the system's default offset plus 30
            // days.
            val closureDate =
                OffsetDateTime.now().plusDays(dataConsentConfig.toLong())

            ConsentsWsManager.updateAccountValidity(
                wsCallbackListener,
                router.view!!.context,
                closureDate
            )
        }
    }

    fun managePPATConsent() {
        // Both local checks below run before any network call, so a missing value ends the flow
        // without a request.
        val ppatConsentId = ConsentsManager.getUserPpatConsentId()
        // With no PPAT consent there is nothing left to refuse, so the flow is treated as complete
        // and the listener is notified.
        if (ppatConsentId == null) {
            Timber.e("DLOG - " + GlobalConsentRemovalInteractor::class.java.name + " ppatConsentId == null")
            UiDisplayerManager.hideProgressDialog()
            input.listener.onGlobalConsentRemoved()
            return
        }

        val userKey =
            CoreDatabaseReader.getPatientKeyByDomain(User.instance.idNat, WebserviceDomain.IDEOCM)
        val userKeyId = userKey?.keyId
        // Without a key id the user sees an error, the dialog is hidden and the listener is not
        // notified.
        if (userKeyId == null) {
            UiDisplayerManager.showSimpleLongSnackBar(
                context.getString(R.string.consent_global_removal_idp_null)
            )
            UiDisplayerManager.hideProgressDialog()
            return
        }

        thread {
            val callback = object : WebserviceCallbackListener {
                override fun onFailure(call: Call<*>, t: Throwable) {
                    val msg = CareTeamListHelpers.appendErrorMessage(t, StringBuilder("saveConsentsPatient - "))
                    Timber.e(msg)
                    UiDisplayerManager.hideProgressDialog()
                }

                override fun onResponse(call: Call<*>, response: Response<*>) {
                    // The body is cast straight to Boolean; true completes the removal, false
                    // shows an error snack bar.
                    val success = response.body() as Boolean
                    if (success) {
                        UiDisplayerManager.hideProgressDialog()
                        input.listener.onGlobalConsentRemoved()
                    } else {
                        Timber.d("DLOG saveConsentsPatient - $success as Boolean is false")
                        UiDisplayerManager.showSimpleLongSnackBar(
                            context.getString(R.string.consent_global_removal_saveconsentspatient_false)
                        )
                        UiDisplayerManager.hideProgressDialog()
                    }
                }
            }

            // Records the PPAT consent as false for the user's key, with an empty string for the
            // last argument.
            ConsentsWsManager.saveConsentsPatient(
                context,
                callback,
                userKeyId,
                ppatConsentId,
                false,
                ""
            )
        }
    }

    // << WS INTERACTIONS
    interface GlobalConsentRemovalListener {
        /**
         * Implemented by the caller that supplies the input; the interactor never closes its own
         * screen.
         */
        fun onGlobalConsentRemoved()
    }

    companion object {
        /**
         * Back presses on this screen get only the root's default handling.
         */
        private fun handleBackPress(backPressInfo: RootInteractor.BackPressManager) {
            backPressInfo.defaultBackPressManagement()
        }
    }
}
