/*
 * Runs the locked-session screen, which unlocks either with a PIN or with biometrics. When it
 * becomes active, the keychain flag "biometricActivated" decides whether the PIN child is attached
 * or this screen is shown with a biometric prompt. It also fills in the user name, the photo and
 * the toolbar, and subscribes to the presenter's button streams. Successes from the prompt, the
 * older fingerprint dialog and the PIN child all end in manageReconnectionValidation. That method
 * reports pinCodeIsValid or changeAccount to the parent listener. Subscriptions and running
 * authentications set up on activation are torn down in willResignActive.
 */
package fr.jaltetra.ideocm.activeSession.ribs

import android.content.SharedPreferences
import android.view.View
import androidx.core.hardware.fingerprint.FingerprintManagerCompat
import com.jaltetra.product.mrd.admin.model.config.imf.Config
import com.uber.rib.core.Bundle
import com.uber.rib.core.Interactor
import io.reactivex.disposables.CompositeDisposable
import fr.jaltetra.ideocm.R
import fr.jaltetra.ideocm.activeSession.ribs.inputPINCode.InputPINCodeInteractor
import fr.jaltetra.ideocm.core.Services
import fr.jaltetra.ideocm.core.User
import fr.jaltetra.ideocm.core.analytics.AnalyticsManager
import fr.jaltetra.ideocm.core.analytics.KeyConfigAnalitycs
import fr.jaltetra.ideocm.core.crypto.KeychainHelper
import fr.jaltetra.ideocm.core.managers.ConfigManager
import fr.jaltetra.ideocm.core.managers.OidcManager
import fr.jaltetra.ideocm.core.networking.networkStateDetection.NetworkStateManager
import fr.jaltetra.ideocm.core.ui.UiDisplayerManager
import fr.jaltetra.ideocm.core.ui.biometricUtils.Biometric
import fr.jaltetra.ideocm.core.ui.biometricUtils.BiometricManager
import fr.jaltetra.ideocm.core.ui.biometricUtils.BiometricUtils
import fr.jaltetra.ideocm.core.ui.fingerprintUtils.Fingerprint
import fr.jaltetra.ideocm.core.ui.fingerprintUtils.FingerprintDialog
import fr.jaltetra.ideocm.core.ui.fingerprintUtils.FingerprintHandler
import fr.jaltetra.ideocm.core.ui.toolbar.ToolbarManager
import fr.jaltetra.ideocm.core.utils.CoreInterfaces
import fr.jaltetra.ideocm.core.utils.HandlerUtils
import fr.jaltetra.ideocm.root.managers.RootManager
import fr.jaltetra.ideocm.root.ribs.RootInteractor
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject
import javax.inject.Inject
import javax.inject.Named

class ActiveSessionInteractor : Interactor<ActiveSessionInteractor.ActiveSessionPresenter, ActiveSessionRouter>(),
        FingerprintHandler.FingerprintHandlerListener {

    /**
     * Supplied by the parent component; it receives the final unlock result.
     */
    @Inject lateinit var listenerActiveSession: ActiveSessionInteractor.ListenerActiveSession

    private val disposables = CompositeDisposable()

    @Inject lateinit var presenter: ActiveSessionPresenter

    @Inject lateinit var rootInteraction : RootManager.RootInteraction

    /**
     * Bound by the builder under the same name and handed on to the PIN child.
     */
    @field:[Inject Named("config_proxy")] lateinit var config : Config // config proxy qui est géré par son RIB parent

    /**
     * Read through the router's view, so it is only usable once the router and its view exist.
     */
    private val context get() = (router.view).context

    val SCREEN_KEY = KeyConfigAnalitycs.Companion.KEYCLASSCREEN.NOT_CONNECTED_FINGERPRINT.name
    private var fingerprint = Fingerprint()
    private val biometricManager = BiometricManager()
    val fingerprintFragment = FingerprintDialog()
    /**
     * Tells treatmentBiometric whether a prompt is running, so the same call can start or stop it.
     */
    private var biometricIsReading = false

    /**
     * A prompt success goes through the same validation as a valid PIN. A failure only shows a
     * snackbar, and a back press cancels the prompt and clears the flag so the next request starts
     * a new one.
     */
    private val biometricListener: BiometricManager.BiometricManagerListener =
            object : BiometricManager.BiometricManagerListener {
        override fun biometricSuccess() {
            manageReconnectionValidation()
        }
        override fun biometricFailed() {
            val msg:String = context.resources.getString(R.string.biometric_fail_and_try_again)
            UiDisplayerManager.showSimpleShortSnackBar(msg)
        }
        override fun biometricBackPress(biometric: Biometric) {
            biometric.cancelAuthentication()
            biometricIsReading = false
        }
    }

    override fun didBecomeActive(savedInstanceState: Bundle?) {
        super.didBecomeActive(savedInstanceState)

        // Posting defers the choice until the view's message queue runs, after the setup below has
        // finished.
        router.view.post {
            if (!KeychainHelper.getBooleanValue(context, "biometricActivated")) {
                router.attachInputPINCode() //--> afficher le clavier du navigation pad
            } else {
                presenter.setRibVisible()
                AnalyticsManager.getInstance().trackScreen(SCREEN_KEY)
            }
        }

        //1- set user account informations
        User.getInstance().setData(null, KeychainHelper.getStringValue(context, "prenom").toString())
        presenter.displayUserName(User.getInstance().firstName)
        presenter.displayPicture(KeychainHelper.getStringValue(context, "photo")) //todo a vérifier

        //2- update toolbar
        presenter.updateToolbar(config)

        //3- stream
        disposables.addAll(RootManager.onBackPressed.subscribe { it.defaultBackPressManagement() },
                presenter.changeUserAccount().subscribe {
                    AnalyticsManager.getInstance().trackEvent(KeyConfigAnalitycs.Companion.KEYEVENT.VALID_CHANGE_USER.name)
                    // Changing account ends the current user's session through the root.
                    rootInteraction.disconnectUser()
                },
                presenter.choixCodePin().subscribe { router.attachInputPINCode() },
                presenter.connexionFingerprint().subscribe { treatmentBiometric() },
                ToolbarManager.getToolbarButtonsListener().subscribe { presenter.toast(it) } )


        //4- config view
        presenter.applyConfigView()

        //5- treatment biometric
        if (KeychainHelper.getBooleanValue(context, "biometricActivated") == true){
            biometricManager.init(context, biometricListener)
            treatmentBiometric()
        }

    }

    override fun failFingerprint(settings: String?) {
        // A failure is only shown if the fingerprint dialog has a view, that is, while it is
        // displayed.
        fingerprintFragment.view?.let {
            presenter.errorAuthent(it, settings)
        }
    }

    override fun successFingerprint() {
        fingerprintFragment.dismiss()
        manageReconnectionValidation()
    }

    // buisness logic
    private fun manageReconnectionValidation(){
        if(OidcManager.isOidcEnable(context)) {
            listenerActiveSession.pinCodeIsValid()
        }else{
            val callback = object: CoreInterfaces.ActionHandler {
                override fun onSuccess(result: Any?) {
                    listenerActiveSession.pinCodeIsValid()
                }
                override fun onFailure(errorType: Any?) {
                    // An expired session sends the user to account change first; the dialog is
                    // then posted to the UI thread because it shows a view.
                    listenerActiveSession.changeAccount()
                    HandlerUtils.runOnUiThread {
                        val title = context.getString(R.string.session_expired_dialog_title)
                        val content = context.getString(R.string.session_expired_dialog_content)
                        val btnTitle = context.getString(R.string.session_expired_dialog_button)
                        UiDisplayerManager.showDialog(UiDisplayerManager.getTextDialog(context,
                                title, content, null, btnTitle))
                    }
                }
            }

            if(NetworkStateManager.isAppConnected()){
                    RootManager.isAuthenticationValid(context,
                            callback)
            }else{
                ///////// Offline /////////
                RootInteractor.setLaunchLongTermTokenValidation(true)
                listenerActiveSession.pinCodeIsValid()
                ///////Fin Offline //////
            }

        }

    }

    /**
     * Stops everything didBecomeActive started, both fingerprint paths included, and clears the
     * reading flag.
     */
    override fun willResignActive() { // todo A VERIFIER ::::: pag ssection parametres ?
        super.willResignActive()
        disposables.dispose() // allows us to dispose of the whole bag with all the disposables it contains at once
        presenter.fingerprintHandler(this).cancelFingerprintAuth()
        biometricManager.cancelAuthentication()
        biometricIsReading = false
    }

    /**
     * Per the comment below, presenter.getManagers returns true only when the managers are
     * available. A key and cipher are then prepared, and the cipher is wrapped as a crypto object.
     * The dialog gets the handler that receives the results, and the sensor starts only if
     * wrapping succeeded.
     */
    private fun startFingerprint(){
        if (presenter.getManagers(fingerprint)){ // si l'objet cryptoObject Manager n'est pas null
            fingerprint.generateKey()
            if (fingerprint!!.cipherInit()) {
                fingerprint.cipher?.let { fingerprint.cryptoObject = FingerprintManagerCompat.CryptoObject(it) }
                //accesss to the auth fingerprint manager helper class
                val helper = presenter.fingerprintHandler(this)
                fingerprintFragment.helper = helper
                if (fingerprint.cryptoObject != null) {
                    helper.startAuth(fingerprint.fingerprintManager!!,
                            fingerprint.cryptoObject!!
                    )
                }
            }
        }
    }

    /**
     * When the biometric prompt is supported and the config enables fingerprint, repeated calls
     * toggle it. The first call launches it and sets the flag to true, and the next call cancels
     * it and sets the flag to false. Otherwise the older fingerprint dialog is used.
     */
    private fun treatmentBiometric() {
        if (BiometricUtils.isBiometricPromptEnabled() && ConfigManager.getConfig().features.connection.fingerprint){
            if(!biometricIsReading){
                biometricManager.launchAuthentication()
                biometricIsReading = true
            }else{
                //plus de lecture biometric
                biometricManager.cancelAuthentication()
                biometricIsReading = false
            }
        } else {
            // The dialog is shown before the sensor starts. Any exception thrown by
            // startFingerprint is caught here, closes the dialog and shows a failure message.
            fingerprintFragment.show(Services.getMainActivity()!!.supportFragmentManager, "FingerprintDialog")
            try { startFingerprint() } catch (e: Exception) {
                fingerprintFragment.dismiss()
                UiDisplayerManager.showSimpleShortSnackBar(context.resources.getString(R.string.biometric_fail_and_try_again))
            }
        }
    }

    /**
     * Implemented by the view, through the builder's binding.
     */
    interface ActiveSessionPresenter {
        fun getManagers(fingerprint: Fingerprint): Boolean
        fun changeUserAccount(): Observable<Any>
        fun choixCodePin(): Observable<Any>
        fun connexionFingerprint(): Observable<Any>
        fun applyConfigView()
        fun fingerprintHandler(listener: FingerprintHandler.FingerprintHandlerListener): FingerprintHandler
        fun errorAuthent(view: View, argh: String?)
        fun getSharedPreferences(): SharedPreferences
        fun displayPicture(picturePath: String?)
        fun updateToolbar(config: Config)
        fun displayUserName(userName: String?)
        fun toast(sessionExpired: String)
        fun setRibVisible()

    }

    /**
     * Implemented by the parent screen, which decides what unlocking or switching accounts leads
     * to.
     */
    interface ListenerActiveSession {
        fun pinCodeIsValid()
        fun changeAccount()
    }

    /**
     * Bridges the PIN child to this screen. Going back detaches the child, a valid PIN runs the
     * same validation as biometrics, and an account change is passed to the parent; connect has no
     * action here.
     */
    inner class InputPinCodeListener : InputPINCodeInteractor.ListenerInputPinCode{

        override fun backToActiveSession(config: Config, source: PublishSubject<String>) {
            router.detachInputPINCode()
        }
        override fun connect() {
        }
        override fun onPinCodeValid() {
            manageReconnectionValidation()
        }

        override fun changeAccount() {
            listenerActiveSession.changeAccount()
        }
    }
}
