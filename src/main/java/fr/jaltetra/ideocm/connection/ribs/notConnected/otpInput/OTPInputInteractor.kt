/*
 * Drives the one-time-code entry screen of the connection flow: it wires the presenter's streams
 * on activation, and each submitted code takes one of two paths, chosen by whether a generated
 * patient account was injected. With an account, the code is checked against the portal using that
 * account's transaction id. Without one, the code is written into the injected OTT request and
 * validated; tokens then go to the keychain and the user's directory record is fetched. That
 * record is enriched from an ODS card search or read directly as patient data, and both branches
 * end by handing the search result to the listener for PIN setup. The injected request objects are
 * shared mutable state: retries update the session id and submissions update the code on the same
 * instance.
 */
package fr.jaltetra.ideocm.connection.ribs.notConnected.otpInput

import android.content.SharedPreferences
import android.webkit.ValueCallback

import com.jaltetra.product.mrd.admin.model.config.imf.Config
import com.jaltetra.product.mrd.proxymobile.api.android.connexion.model.ResponseAuthenticationOTT
import com.jaltetra.product.mrd.proxymobile.api.android.connexion.model.ResquestAuthenticationLoginPasswordOTT
import com.jaltetra.product.mrd.proxymobile.api.android.connexion.model.ResquestProvideOTTCode
import com.jaltetra.product.mrd.proxymobile.api.android.connexion.model.LoginOTTResponseProxy
import com.jaltetra.product.mrd.proxymobile.api.android.enrollment.model.CheckOTPCodeResponse
import com.jaltetra.product.mrd.proxymobile.api.android.enrollment.model.GeneratePatientAccountResponse
import com.jaltetra.product.mrd.proxymobile.api.android.ods.model.Card
import com.jaltetra.product.mrd.proxymobile.api.android.userInfo.model.InformationsPersonneProxy
import com.uber.rib.core.Bundle
import com.uber.rib.core.Interactor

import io.reactivex.disposables.CompositeDisposable

import fr.jaltetra.ideocm.R
import fr.jaltetra.ideocm.connection.managers.ConnexionWebserviceManager
import fr.jaltetra.ideocm.core.EnumStateLongTermToken
import fr.jaltetra.ideocm.core.User
import fr.jaltetra.ideocm.core.analytics.AnalyticsManager
import fr.jaltetra.ideocm.core.analytics.KeyConfigAnalitycs.Companion.KEYEVENT
import fr.jaltetra.ideocm.core.crypto.KeychainHelper
import fr.jaltetra.ideocm.core.luxtrustHelper.LuxtrustManager
import fr.jaltetra.ideocm.core.managers.ConfigManager
import fr.jaltetra.ideocm.core.networking.networkStateDetection.NetworkStateManager
import fr.jaltetra.ideocm.core.objects.PersonCoordinate.Companion.MapKeys
import fr.jaltetra.ideocm.core.ui.UiDisplayerManager
import fr.jaltetra.ideocm.core.ui.toolbar.ToolbarManager
import fr.jaltetra.ideocm.core.urbanisation.ods.managers.ODSManager
import fr.jaltetra.ideocm.core.utils.HandlerUtils
import fr.jaltetra.ideocm.core.webService.WebserviceCallbackListener
import fr.jaltetra.ideocm.root.managers.RootManager
import fr.jaltetra.ideocm.root.ribs.RootInteractor

import io.reactivex.Observable

import javax.inject.Inject
import javax.inject.Named

import timber.log.Timber

import retrofit2.Call
import retrofit2.Response

/**
 * Interactor for the OTP input screen; it holds no UI itself and reaches the screen only through
 * the presenter and the router's view context, which most callbacks dereference with a non-null
 * assertion.
 */
class OTPInputInteractor : Interactor<OTPInputInteractor.OTPInputPresenter, OTPInputRouter>() {

    @Inject
    lateinit var presenter: OTPInputPresenter

    /**
     * Receives the two exits of this screen: back to the not-connected state, or forward to PIN
     * setup with the directory search result.
     */
    @Inject
    lateinit var listener: Listener
    /**
     * Login request replayed by requestLoginOTT when the user asks for a new code; if it is null,
     * a retry sends nothing and shows no progress.
     */
    @JvmField
    @Inject
    @field:Named("loginData")
    var loginData: ResquestAuthenticationLoginPasswordOTT? = null

    /**
     * Decides the submission path in onOtpCodeEntered: non-null means account-creation
     * verification through the portal, null means OTT login validation. It is replaced by the
     * response of each successful retry through otpInputInterface.
     */
    @JvmField
    @Inject
    @field:Named("generatePatientAccount")
    var generatePatientAccount: GeneratePatientAccountResponse? = null

    /**
     * Request object mutated in place: ottCode is set on each submission and ottSessionId on each
     * login retry, so validation sends the latest values of both. connectionValidation asserts it
     * is non-null.
     */
    @JvmField
    @Inject
    @field:Named("request_authent_OTT_input")
    var requestAuthentOTTInput: ResquestProvideOTTCode? = null

    /**
     * When present, retries go through this interface instead of requestLoginOTT, and a positive
     * portal check reports completion through it.
     */
    @JvmField
    @Inject
    @field:Named("otpInputInterface")
    var otpInputInterface: OTPInputInterface? = null

    /**
     * Text shown by presenter.changeLayout when the screen becomes active.
     */
    @Inject
    @field:Named("message_to_display")
    lateinit var displayMessage: String
    /**
     * Holds the four subscriptions made in didBecomeActive so willResignActive can release them
     * together.
     */
    private val disposables = CompositeDisposable()
    /**
     * Read once when the interactor is created; later changes to ConfigManager.config are not seen
     * here.
     */
    private var config: Config = ConfigManager.config

    /**
     * Screen operations the interactor drives; sendCode emits each entered code and missCode emits
     * each request for a new one.
     */
    interface OTPInputPresenter {
        fun sendCode(): Observable<String>
        fun missCode(): Observable<Any>
        fun displayOTPInput()
        fun updateToolbar(config: Config)
        fun getSharedPreferences(): SharedPreferences
        fun toast(message: String)
        fun changeLayout(message: String)
        fun buttonCanClick()
        fun progressBar(show: Boolean)
        fun progressBarSearch(show: Boolean)
        fun afficheErrorCode(afficheError: Boolean, message: String)
    }

    interface Listener {
        fun goToNotConnected()
        fun goPinSetup(retourSearchUser: List<InformationsPersonneProxy>)
    }

    /**
     * Implemented by the account-creation flow; retry delivers a fresh
     * GeneratePatientAccountResponse through the callback.
     */
    interface OTPInputInterface {
        fun retry(callback: ValueCallback<GeneratePatientAccountResponse>)
        fun finishAccountCreationVerification()
    }

    /**
     * Prepares the screen (toolbar, message, clickable button) before subscribing, so inputs
     * arrive on an already configured view. Back presses get the default handling and toolbar
     * messages become toasts.
     */
    override fun didBecomeActive(savedInstanceState: Bundle?) {
        super.didBecomeActive(savedInstanceState)

        val toolbarListener = ToolbarManager.toolbarButtonsListener


        presenter.updateToolbar(config)
        presenter.changeLayout(displayMessage)
        presenter.buttonCanClick()
        disposables.addAll(

            RootManager.onBackPressed.subscribe { handleBackPress(it) },
            presenter.sendCode().subscribe({ onOtpCodeEntered(this, it) }),
            presenter.missCode().subscribe({ onRetryRequested(this, it) }),
            toolbarListener.subscribe { showToastMessage(this, it) }
        )
    }

    /**
     * Shows the search progress and hides any earlier error before branching. For example, with
     * generatePatientAccount null and "123456" entered, ottCode becomes "123456" and
     * connectionValidation sends the request.
     */
    private fun onOtpCodeEntered(interactor: OTPInputInteractor, it: String) {
        interactor.presenter.progressBarSearch(true)
        // Passing false hides the error view; the bad_code text is only supplied because the
        // method needs a message.
        interactor.presenter.afficheErrorCode(false, interactor.router.view!!.context.getString(R.string.bad_code))

        if (interactor.generatePatientAccount != null) {
            interactor.checkPortalOtpCode(it)
        } else {
            interactor.requestAuthentOTTInput?.ottCode = it
            interactor.connectionValidation()
        }
    }

    private fun handleBackPress(it: RootInteractor.BackPressManager) {
        it.defaultBackPressManagement()
    }

    private fun showToastMessage(interactor: OTPInputInteractor, it: String) {
        interactor.presenter.toast(it)
    }

    /**
     * The emitted value carries no data; only the emission matters.
     */
    private fun onRetryRequested(interactor: OTPInputInteractor, it: Any) {
        if (interactor.otpInputInterface != null) {
            // The callback stores the new account, so the next code is checked with the new
            // transaction id.
            interactor.otpInputInterface!!.retry(ValueCallback<GeneratePatientAccountResponse> {
                setGeneratedPatientAccount(interactor, it)
            })
        } else {
            interactor.requestLoginOTT()
        }
    }

    /**
     * Helpers take the interactor explicitly so they can be called from nested callbacks without
     * relying on the enclosing receiver.
     */
    companion object {
        private fun setGeneratedPatientAccount(
            interactor: OTPInputInteractor,
            it: GeneratePatientAccountResponse,
        ) {
            interactor.generatePatientAccount = it
        }

        private fun navigateToPinSetup(
            interactor: OTPInputInteractor,
            it: List<InformationsPersonneProxy>,
        ) {
            interactor.listener.goPinSetup(it)
        }
    }

    /**
     * Runs the request setup on a new background thread. Any non-null codePresence in the response
     * counts as verified; a null body or missing field just hides the progress. Failures are only
     * logged at debug level.
     */
    private fun checkPortalOtpCode(otpCode: String) {
        Thread {
            val retourCallback: WebserviceCallbackListener =
                object : WebserviceCallbackListener {
                    override fun onResponse(
                        call: Call<*>,
                        response: Response<*>,
                    ) {
                        val responseProxy = response.body() as? CheckOTPCodeResponse
                        if (responseProxy?.codePresence != null) {
                            otpInputInterface?.finishAccountCreationVerification()
                        }
                        presenter.progressBarSearch(false)
                    }

                    override fun onFailure(
                        call: Call<*>,
                        t: Throwable,
                    ) {
                        Timber.d(call.toString())
                        presenter.progressBarSearch(false)
                    }
                }
            // The transaction id comes from the current generatePatientAccount and may be null if
            // that field was cleared.
            ConnexionWebserviceManager.checkPortalOtpCode(
                router.view?.context!!,
                retourCallback,
                otpCode,
                generatePatientAccount?.transactionId,
            )
        }.start()
    }

    /**
     * Validates the entered OTT code. codeValid starts false and is set only when the server
     * reports a connection, so every other response falls through to the error-message matching
     * below.
     */
    private fun connectionValidation() {
        var codeValid = false

        // create the callback
        val retourCallback: WebserviceCallbackListener = object : WebserviceCallbackListener {
            override fun onResponse(call: Call<*>, response: Response<*>) {

                val responseProxy = response.body() as? ResponseAuthenticationOTT

                // When this check fails, a log is written and the progress bar is hidden.
                if (response.isSuccessful && responseProxy != null) {
                    if (responseProxy.isConnecte == true) {
                        codeValid = true

                        //We save the granding ticket
                        if (responseProxy.ticketGrandingTicket != null) {
                            // The ticket is stored only when present; an absent ticket leaves any
                            // previously stored value untouched.
                            KeychainHelper.setStringValue(
                                router.view?.context!!,
                                responseProxy.ticketGrandingTicket!!,
                                "ticket_granding_ticket",
                            )
                        }

                        //We save the long term token
                        if (responseProxy.longTermToken != null) {
                            // Written under a temporary key; when the server sends no token, the
                            // enum name TOKEN_NOT_AVAILABLE is stored instead, so later readers
                            // can tell a missing token from a stale one.
                            KeychainHelper.setStringValue(
                                router.view?.context!!,
                                responseProxy.longTermToken!!,
                                "long_term_token_temp",
                            )
                        } else {
                            KeychainHelper.setStringValue(
                                router.view?.context!!,
                                EnumStateLongTermToken.TOKEN_NOT_AVAILABLE.name,
                                "long_term_token_temp",
                            )
                        }
                    }

                    // Both conditions are needed to continue: a valid code with the PIN-code
                    // feature inactive falls to the error checks, and with no matching error
                    // string only the progress bar is hidden.
                    if (codeValid && config.features.connection.pincode.active) {
                        // here we know that the code is valid
                        AnalyticsManager.instance.trackEvent(KEYEVENT.VALID_OTP.name)

                        // identifiant is stored through toString, so a null identifiant is saved
                        // as the text "null".
                        KeychainHelper.setStringValue(
                            router.view?.context!!,
                            responseProxy.identifiant.toString(),
                            "user_login",
                        )

                        // Without idNat no directory lookup starts, and the flow stops at
                        // displayOTPInput without reaching PIN setup.
                        if (responseProxy.idNat != null) {
                            searchUser(responseProxy.idNat!!)
                        }

                        presenter.displayOTPInput()
                    } else if (responseProxy.error == this@OTPInputInteractor.router.view!!.context.getString(R.string.error_bad_password) || responseProxy.error == this@OTPInputInteractor.router.view!!.context.getString(R.string.error_bad_password_or_session)
                    ) {
                        presenter.afficheErrorCode(
                            true,
                            this@OTPInputInteractor.router.view!!.context.getString(R.string.bad_code),
                        )
                    } else if (responseProxy.error == this@OTPInputInteractor.router.view!!.context.getString(R.string.ticket_expired) || responseProxy.error == this@OTPInputInteractor.router.view!!.context.getString(R.string.no_ticket)
                    ) {
                        presenter.afficheErrorCode(
                            true,
                            this@OTPInputInteractor.router.view!!.context.getString(R.string.timeout),
                        )
                    }
                    // Progress is hidden on every successful-response path, whichever branch ran.
                    presenter.progressBarSearch(false)
                } else {
                    Timber.d(response.raw().toString())
                    presenter.progressBarSearch(false)
                }
            }

            override fun onFailure(call: Call<*>, t: Throwable) {
                Timber.e("$t -> $call")
                presenter.progressBarSearch(false)
            }
        }

        ConnexionWebserviceManager.validateAuthOTT(
            retourCallback,
            requestAuthentOTTInput!!,
            router.view?.context!!,
        )
    }

    /**
     * Asks the server to send a new code using loginData, on a background thread. The returned
     * session id is copied into requestAuthentOTTInput so the next validation belongs to the new
     * session; a null or unexpected body hides the progress and changes nothing.
     */
    private fun requestLoginOTT() {
        Thread {

            val retourCallback: WebserviceCallbackListener =
                object : WebserviceCallbackListener {

                    override fun onResponse(
                        call: Call<*>,
                        response: Response<*>,
                    ) {

                        val responseProxy =
                            response.body() as? LoginOTTResponseProxy
                        if (responseProxy == null) {
                            presenter.progressBarSearch(false)
                            return
                        }

                        requestAuthentOTTInput?.ottSessionId =
                            responseProxy.ottSessionId

                        presenter.progressBarSearch(false)

                        // Confirms to the user that a new code was requested; shown only after a
                        // parsable response.
                        UiDisplayerManager.showSimpleLongSnackBar(
                            router.view!!.context
                                .getString(R.string.not_connected_send_otp_request_result_ok),
                        )
                    }

                    override fun onFailure(
                        call: Call<*>,
                        t: Throwable,
                    ) {
                        // Network failures hide the progress silently, with no log or message.
                        presenter.progressBarSearch(false)
                    }
                }
            // Launch the request
            loginData?.let {
                presenter.progressBarSearch(true)
                ConnexionWebserviceManager.strongAuthRequestLoginOTT(
                    retourCallback,
                    it,
                    router.view?.context!!,
                )
            }
        }.start()
    }

    /**
     * Fetches the professional card for idNat and copies its fields into the keychain before
     * navigating to PIN setup. Only the first returned card is used; an empty or null list shows a
     * fetch error when the app is online.
     */
    fun searchODS(
        idNat: String,
        retourSearchUser: List<InformationsPersonneProxy>,
    ) {
        val searchProCardListener: ODSManager.SearchProCardListener =
            object : ODSManager.SearchProCardListener {
                override fun onDone(cards: List<Card>?) {
                    if (!cards.isNullOrEmpty()) {
                        val card = cards[0]
                        presenter.buttonCanClick()

                        val fieldCards = card.data
                        val fieldCardsTraitsStricts =
                            fieldCards?.get(MapKeys.TRAITS_STRICTS.name)?.data
                        val fieldCardsIdentifiants = fieldCards?.get(MapKeys.IDENTIFIANTS.name)?.data
                        val prenomUsage = fieldCardsTraitsStricts?.get(MapKeys.PRENOM_USAGE.name)
                        if (prenomUsage?.value != null) {
                            KeychainHelper.setStringValue(
                                router.view?.context!!,
                                prenomUsage.value!!,
                                "prenom",
                            )
                        }

                        // NOM_USAGE feeds both nomFamille and nom, so the two keys end up with the
                        // same value on this path.
                        val nomUsage = fieldCardsTraitsStricts?.get(MapKeys.NOM_USAGE.name)
                        if (nomUsage?.value != null) {
                            KeychainHelper.setStringValue(
                                router.view?.context!!,
                                nomUsage.value!!,
                                "nomFamille",
                            )
                        }

                        val nom = fieldCardsTraitsStricts?.get(MapKeys.NOM_USAGE.name)
                        if (nom?.value != null) {
                            KeychainHelper.setStringValue(
                                router.view?.context!!,
                                nom.value!!,
                                "nom",
                            )
                        }

                        val rpps = fieldCardsIdentifiants?.get(MapKeys.RPPS.name)
                        if (rpps?.value != null) {
                            KeychainHelper.setStringValue(
                                router.view?.context!!,
                                rpps.value!!,
                                "num_rpps",
                            )
                        }

                        // ADELI is read from a list, and only the first entry's value is kept; an
                        // empty list stores nothing.
                        val adeli =
                            fieldCardsIdentifiants?.get(MapKeys.ADELI.name)?.list?.firstOrNull()?.value
                        if (adeli != null) {
                            KeychainHelper.setStringValue(
                                router.view?.context!!,
                                adeli,
                                "num_adeli",
                            )
                        }

                        // The user profile is updated only when the first directory result carries
                        // a personne.
                        retourSearchUser.firstOrNull()?.personne?.let {
                            User.instance.updateDataFromODS(
                                router.view?.context!!,
                                card,
                                it
                            )
                        }

                        // Update photo
                        fieldCards?.get(MapKeys.PHOTO.name)?.value?.let {
                            KeychainHelper.setImageValue(
                                router.view?.context!!,
                                it,
                                "photo",
                            )
                        }
                        // Navigation is posted to the UI thread because this listener may be
                        // called off it.
                        HandlerUtils.runOnUiThread(Runnable {
                            navigateToPinSetup(this@OTPInputInteractor, retourSearchUser)
                        })
                    } else {
                        UiDisplayerManager.hideProgressDialog()
                        if (NetworkStateManager.isAppConnected()) {
                            UiDisplayerManager.showSimpleLongSnackBar(
                                router.view?.context!!.getString(
                                    R.string.file_fetching_error,
                                ),
                            )
                        }
                    }
                }

                // Unlike an empty result, a failed search also sends the user back to the
                // not-connected state.
                override fun onFailed(errorMessage: String) {
                    Timber.d("DLOG - error - $errorMessage")

                    UiDisplayerManager.hideProgressDialog()
                    listener.goToNotConnected()
                    if (NetworkStateManager.isAppConnected()) {
                        UiDisplayerManager.showSimpleLongSnackBar(
                            router.view?.context!!.getString(
                                R.string.file_fetching_error,
                            ),
                        )
                    }
                }
            }

        // The search API takes a list, so the single id is wrapped in a one-element list.
        val idNats: MutableList<String> = ArrayList()
        idNats.add(idNat)

        ODSManager.searchProsCardsByIdNat(
            router.view?.context!!,
            searchProCardListener,
            idNats,
            true,
            true,
            idNat,
        )
    }

    /**
     * Shows a blocking progress dialog, then looks up the directory record for idNat. The first
     * result decides the branch: non-patient users go on to the ODS card search, patients are
     * stored directly. An empty or unparsable result only closes the dialog.
     */
    fun searchUser(idNat: String) {
        // create the callback
        val retourCallback: WebserviceCallbackListener = object : WebserviceCallbackListener {
            override fun onResponse(call: Call<*>, response: Response<*>) {
                @Suppress("UNCHECKED_CAST")
                val retourSearchUser = response.body() as? List<InformationsPersonneProxy>
                if (retourSearchUser.isNullOrEmpty()) {
                    UiDisplayerManager.hideProgressDialog()
                    return
                }
                if (!User.isPatientUser(router.view?.context!!, retourSearchUser[0].personne)) {
                    searchODS(idNat, retourSearchUser)
                } else {
                    setPatientData(retourSearchUser)
                }
            }

            override fun onFailure(call: Call<*>, t: Throwable) {
                // Failures close the dialog and show a fetch error only when the app reports a
                // connection, so offline failures stay silent.
                Timber.e(t)

                UiDisplayerManager.hideProgressDialog()
                if (NetworkStateManager.isAppConnected()) {
                    UiDisplayerManager.showSimpleLongSnackBar(
                        router.view?.context!!.getString(
                            R.string.file_fetching_error,
                        ),
                    )
                }
            }
        }
        UiDisplayerManager.showProgressDialog(
            router.view?.context!!.getString(R.string.get_your_data_in_progress),
        )
        ConnexionWebserviceManager.searchUserByWs(router.view?.context!!, retourCallback, idNat)
    }

    /**
     * Stores the first person's name, identifiers and photo in the keychain, each only when
     * non-null, then updates the user profile and the Luxtrust id before navigating. It reads the
     * list with first(), so an empty list throws; searchUser calls it only with a non-empty list.
     */
    fun setPatientData(retourSearchUser: List<InformationsPersonneProxy>) {
        if (retourSearchUser.isNotEmpty()) {
            presenter.buttonCanClick()
        }

        val personne = retourSearchUser.first().personne
        if (personne != null) {
            if (personne.prenom != null) {
                KeychainHelper.setStringValue(
                    router.view?.context!!,
                    personne.prenom!!,
                    "prenom",
                )
            }
            // nom is written under both nomFamille and nom, matching the keys the ODS path fills.
            if (personne.nom != null) {
                KeychainHelper.setStringValue(
                    router.view?.context!!,
                    personne.nom!!,
                    "nomFamille",
                )
            }
            if (personne.nom != null) {
                KeychainHelper.setStringValue(
                    router.view?.context!!,
                    personne.nom!!,
                    "nom",
                )
            }
            if (personne.numRPPS != null) {
                KeychainHelper.setStringValue(
                    router.view?.context!!,
                    personne.numRPPS!!,
                    "num_rpps",
                )
            }
            if (personne.numAdeli != null) {
                KeychainHelper.setStringValue(
                    router.view?.context!!,
                    personne.numAdeli!!,
                    "num_adeli",
                )
            }
            if (personne.photo != null) {
                KeychainHelper.setImageValue(
                    router.view?.context!!,
                    personne.photo!!,
                    "photo",
                )
            }
        }

        User.instance.updateDataFromProxyData(
            router.view?.context!!,
            retourSearchUser[0].personne
        )
        // save luxtrust id
        LuxtrustManager.saveOrRemoveLuxtrustIdWithDirectoryData(
            router.view?.context!!,
            retourSearchUser,
        )
        // Navigation happens here directly, not through the UI-thread post used by the ODS path.
        listener.goPinSetup(retourSearchUser)
    }

    /**
     * Disposing the CompositeDisposable ends the presenter, back-press and toolbar subscriptions;
     * requests already in flight still run their callbacks.
     */
    override fun willResignActive() {
        super.willResignActive()
        disposables.dispose()
    }
}
