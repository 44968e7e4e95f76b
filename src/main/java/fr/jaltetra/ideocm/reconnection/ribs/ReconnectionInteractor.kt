/*
 * Drives the unlock step of reconnection: the user is verified by PIN, biometric prompt or
 * fingerprint dialog, then the outcome goes to the listener in ReconnectionInput. didBecomeActive
 * subscribes to the presenter's action stream and shows loading. launchPinCodeView must then be
 * called to record the token mode, show the user's name and photo, and start biometrics if they
 * are enabled. Each successful local check ends in launchValidationProcess. With a recorded mode
 * that goes online to RootManager, otherwise straight to onReconnectionFinished. willResignActive
 * cancels pending calls and drops the subscription and biometric manager.
 */
package fr.jaltetra.ideocm.reconnection.ribs

import android.content.Context
import android.view.View

import androidx.core.hardware.fingerprint.FingerprintManagerCompat

import com.uber.rib.core.Bundle
import com.uber.rib.core.Interactor

import io.reactivex.disposables.CompositeDisposable

import io.reactivex.subjects.PublishSubject

import fr.jaltetra.ideocm.R
import fr.jaltetra.ideocm.core.Services
import fr.jaltetra.ideocm.core.User
import fr.jaltetra.ideocm.core.crypto.KeychainHelper
import fr.jaltetra.ideocm.core.managers.ConfigManager
import fr.jaltetra.ideocm.core.networking.networkStateDetection.NetworkStateManager
import fr.jaltetra.ideocm.core.ui.UiDisplayerManager
import fr.jaltetra.ideocm.core.ui.biometricUtils.Biometric
import fr.jaltetra.ideocm.core.ui.biometricUtils.BiometricManager
import fr.jaltetra.ideocm.core.ui.biometricUtils.BiometricUtils
import fr.jaltetra.ideocm.core.ui.fingerprintUtils.Fingerprint
import fr.jaltetra.ideocm.core.ui.fingerprintUtils.FingerprintDialog
import fr.jaltetra.ideocm.core.ui.fingerprintUtils.FingerprintHandler
import fr.jaltetra.ideocm.core.utils.CoreInterfaces
import fr.jaltetra.ideocm.reconnection.objects.ReconnectionInput
import fr.jaltetra.ideocm.root.managers.RootManager

import javax.inject.Inject
import javax.inject.Named

import kotlin.concurrent.thread

import timber.log.Timber

import retrofit2.Call

class ReconnectionInteractor :
    Interactor<ReconnectionInteractor.ReconnectionPresenter, ReconnectionRouter>() {

    companion object {
        const val FINGERPRINT_TAG = "FingerprintDialog"
        const val FINGERPRINT_ERROR = "the fingerprint had a problem initializing it"
    }

    /**
     * Read through the router, so it is only usable once the router is attached.
     */
    private val context: Context
        get() = router.view.context

    interface ReconnectionListener {
        fun onReconnectionFinished()

        fun onReconnectionFailed()

        fun onChangeAccount()
    }

    @Inject
    lateinit var presenter: ReconnectionPresenter

    @Inject
    @Named("input")
    lateinit var input: ReconnectionInput

    @Inject
    lateinit var rootInteraction: RootManager.RootInteraction

    /**
     * willResignActive cancels and clears every call held here.
     */
    private val wsCallsMap = LinkedHashMap<String, Call<*>>()

    /**
     * Toggled by launchBiometric: on true the next launch cancels, on false it starts. A back
     * press resets it to false.
     */
    private var biometricIsReading = false
    private var biometricManager: BiometricManager? = null

    var actionsDisposable = CompositeDisposable()

    private var fingerprint = Fingerprint()

    /**
     * null means no server check after unlock. true selects the long-term token and false the
     * login. It is set by launchPinCodeView.
     */
    private var useLongTermToken: Boolean? = null

    private val fingerprintFragment: FingerprintDialog =
        FingerprintDialog()

    private val biometricListener = object : BiometricManager.BiometricManagerListener {
        override fun biometricFailed() {
            UiDisplayerManager.showSimpleLongSnackBar(context.getString(R.string.biometric_fail_and_try_again))
        }

        // Cancels and clears the reading flag, so the next launchBiometric starts a new prompt
        // instead of cancelling.
        override fun biometricBackPress(biometric: Biometric) {
            biometricManager?.cancelAuthentication()
            biometricIsReading = false
        }

        override fun biometricSuccess() {
            launchValidationProcess()
        }
    }

    private val fingerprintHandlerListener = object : FingerprintHandler.FingerprintHandlerListener {
        // The error goes to the presenter only while the dialog has a view, so a dismissed dialog
        // drops the message.
        override fun failFingerprint(errorMessage: String?) {
            fingerprintFragment.view?.let {
                presenter.errorAuthent(it, errorMessage)
            }
        }

        override fun successFingerprint() {
            fingerprintFragment.dismiss()
            launchValidationProcess()
        }
    }

    /**
     * Compares the entered PIN with the "pinCode" keychain entry. A match continues like a
     * biometric success, and any mismatch only shows an error.
     */
    private fun checkPinCode(pinCodeValue: String) {
        if (KeychainHelper.getStringValue(router.view.context, "pinCode") == pinCodeValue) {
            launchValidationProcess()
        } else {
            presenter.displayPinCodeError()
        }
    }

    private fun displayUserElements() {
        presenter.displayUserName(User.instance.firstName)

        // The photo is read on a worker thread, and displayPicture is called from that same
        // thread.
        thread {
            KeychainHelper.getStringValue(router.view.context, "photo")
                .let { presenter.displayPicture(it) }
            presenter.displayPicture(KeychainHelper.getStringValue(router.view.context, "photo"))
        }
    }

    private fun initRib() =
        presenter.loadingMode(true)

    /**
     * The prompt starts at once only when the keychain flag and the remote config fingerprint
     * feature are both true. Otherwise the PIN entry is shown.
     */
    private fun isBiometricActivated() {
        val context = router.view.context
        if (KeychainHelper.getBooleanValue(context, "biometricActivated") && ConfigManager.config.features.connection.fingerprint) {
            presenter.biometricMode(true)
            biometricManager = BiometricManager().apply {
                init(context, biometricListener)
            }
            launchBiometric()
        } else
            presenter.biometricMode(false)
    }

    /**
     * Both outcomes hide the progress dialog after notifying the listener.
     */
    private fun launchAuthValidation(fromTokenMode: Boolean) {
        val resultListener = object : CoreInterfaces.ActionHandler {
            override fun onFailure(result: Any?) {
                input.listener.onReconnectionFailed()
                UiDisplayerManager.hideProgressDialog()
            }

            override fun onSuccess(result: Any?) {
                input.listener.onReconnectionFinished()
                UiDisplayerManager.hideProgressDialog()
            }
        }

        // When offline, authentication is not checked and reconnection is reported as finished.
        if (NetworkStateManager.isAppConnected())
            if (fromTokenMode)
                RootManager.isAuthenticationValid(router.view.context, resultListener, RootManager.EnumAuthentType.AUTHENT_WITH_LONG_TERM_TOKEN)
            else
                RootManager.isAuthenticationValid(router.view.context, resultListener, RootManager.EnumAuthentType.AUTHENT_WITH_LOGIN)
        else
            input.listener.onReconnectionFinished()
    }

    /**
     * If BiometricPromptUtils reports the prompt is unavailable, it falls back to the fingerprint
     * dialog. An exception during fingerprint setup is only logged, so the dialog stays shown.
     */
    private fun launchBiometric() {
        if (BiometricUtils.isBiometricPromptEnabled()) {
            if (!biometricIsReading) {
                biometricManager?.launchAuthentication()
                biometricIsReading = true
            } else {
                biometricManager?.cancelAuthentication()
                biometricIsReading = false
            }
        } else {
            Services.getMainActivity()?.supportFragmentManager?.let {
                fingerprintFragment.show(it, FINGERPRINT_TAG)
            }

            try {
                startFingerprint()
            } catch (e: Exception) {
                Timber.e(e)
            }
        }
    }

    /**
     * Example: launchPinCodeView(true) and then a correct PIN validates with the long-term token.
     * launchPinCodeView() with no argument and a correct PIN calls onReconnectionFinished
     * directly.
     */
    private fun launchValidationProcess() {
        useLongTermToken?.let {
            launchAuthValidation(it)
        } ?: run {
            input.listener.onReconnectionFinished()
        }
    }

    /**
     * A FINISH_PINCODE payload that is not a String is ignored. CHANGE_TO_PINCODE only switches
     * the display and does not cancel a running biometric read.
     */
    private fun manageActions(action: ReconnectionView.ACTIONS, data: Any?) =
        when (action) {
            ReconnectionView.ACTIONS.FINISH_PINCODE -> {
                (data as? String)?.let {
                    checkPinCode(it)
                }
            }
            ReconnectionView.ACTIONS.LAUCH_BIOMETRIC -> {
                launchBiometric()
            }
            ReconnectionView.ACTIONS.CHANGE_TO_PINCODE -> {
                presenter.biometricMode(false)
            }
            ReconnectionView.ACTIONS.CHANGE_ACCOUNT -> {
                input.listener.onChangeAccount()
            }
        }

    /**
     * If cipherInit returns false, no authentication starts and nothing is logged. A missing
     * crypto object or manager logs FINGERPRINT_ERROR.
     */
    private fun startFingerprint() {
        fingerprint.setFingerprintManager(FingerprintManagerCompat.from(context))
        fingerprint.generateKey()

        if (fingerprint.cipherInit()) {
            fingerprint.cipher?.let {
                fingerprint.setCryptoObject(FingerprintManagerCompat.CryptoObject(it))
            }
            val helper = FingerprintHandler(context, fingerprintHandlerListener)
            fingerprintFragment.helper = helper

            fingerprint.cryptoObject?.let { cryptoObject ->
                fingerprint.fingerprintManager?.let { fingerprintManager ->
                    helper.startAuth(fingerprintManager, cryptoObject)
                }
                    ?: Timber.i(FINGERPRINT_ERROR)
            } ?: Timber.i(FINGERPRINT_ERROR)
        }
    }

    override fun didBecomeActive(savedInstanceState: Bundle?) {
        super.didBecomeActive(savedInstanceState)
        // Registered before initRib so that actions emitted from this point on are handled.
        actionsDisposable.add(presenter.actionsListener.subscribe { manageActions(it.first, it.second) })
        initRib()
    }

    /**
     * The CompositeDisposable is cleared rather than disposed, so a later activation can add to it
     * again. The keyboard is hidden before super runs.
     */
    override fun willResignActive() {
        wsCallsMap.forEach { (_, call) ->
            call.cancel()
        }
        wsCallsMap.clear()
        biometricManager = null
        actionsDisposable.clear()
        UiDisplayerManager.hideKeyboard(router.view)
        super.willResignActive()
    }

    /**
     * Must run after activation, because the presenter and router are used here. The token mode is
     * stored before biometrics can start, so a quick success already sees it.
     */
    fun launchPinCodeView(fromTokenMode: Boolean? = null) {
        useLongTermToken = fromTokenMode
        presenter.loadingMode(false)
        displayUserElements()
        isBiometricActivated()
    }

    /**
     * Implemented by ReconnectionView through the Module binding. actionsListener carries user
     * actions with an optional payload, such as the entered PIN.
     */
    interface ReconnectionPresenter {
        val actionsListener: PublishSubject<Pair<ReconnectionView.ACTIONS, Any?>>

        fun loadingMode(isElsewhere: Boolean)
        fun displayUserName(text: String?)
        fun displayPicture(picture: String?)
        fun biometricMode(isBiometricActivated: Boolean)
        fun displayPinCodeError()
        fun errorAuthent(view: View, error: String?)
    }
}
