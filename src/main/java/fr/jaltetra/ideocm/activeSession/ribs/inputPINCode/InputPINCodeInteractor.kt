/*
 * Runs the PIN unlock screen. On activation it fills the view with the stored first name and
 * photo, and shows a back control only when biometrics are off. It then subscribes to the
 * presenter's back, PIN and change-account streams and to the toolbar button subject. A PIN of the
 * configured length that matches the stored one is reported to the injected listener. A
 * change-account request wipes stored data on a worker thread, then notifies the listener on the
 * UI thread. All subscriptions share one CompositeDisposable, which is released when the
 * interactor resigns.
 */
package fr.jaltetra.ideocm.activeSession.ribs.inputPINCode

import android.content.Context
import android.content.SharedPreferences

import com.jaltetra.product.mrd.admin.model.config.imf.Config
import com.uber.rib.core.Bundle
import com.uber.rib.core.Interactor

import io.reactivex.disposables.CompositeDisposable

import fr.jaltetra.ideocm.R
import fr.jaltetra.ideocm.core.User
import fr.jaltetra.ideocm.core.analytics.AnalyticsManager
import fr.jaltetra.ideocm.core.analytics.KeyConfigAnalitycs
import fr.jaltetra.ideocm.core.crypto.KeychainHelper
import fr.jaltetra.ideocm.core.database.CoreDatabaseManager
import fr.jaltetra.ideocm.core.managers.ConfigManager
import fr.jaltetra.ideocm.core.managers.DataManager
import fr.jaltetra.ideocm.core.networking.networkStateDetection.NetworkStateManager
import fr.jaltetra.ideocm.core.ui.UiDisplayerManager
import fr.jaltetra.ideocm.core.ui.toolbar.ToolbarManager
import fr.jaltetra.ideocm.core.utils.HandlerUtils

import io.reactivex.Observable

import javax.inject.Inject
import javax.inject.Named

import kotlin.concurrent.thread

import io.reactivex.subjects.PublishSubject

class InputPINCodeInteractor : Interactor<InputPINCodeInteractor.InputPINCodePresenter, InputPINCodeRouter>() {
    @Inject
    lateinit var presenter: InputPINCodePresenter

    @Inject
    @Named("config_proxy")
    lateinit var config: Config

    @Inject
    lateinit var listenerInputCode: ListenerInputPinCode

    /**
     * Holds every subscription made in didBecomeActive so that willResignActive can release them
     * together.
     */
    private val disposables = CompositeDisposable()

    override fun didBecomeActive(bundle: Bundle?) {
        super.didBecomeActive(bundle)

        val buttonsListener = ToolbarManager.getToolbarButtonsListener()

        presenter.updateToolbar(config)

        // The first name read from the keychain is stored on the shared User before it is
        // displayed from there.
        User.getInstance().setData(
            null,
            KeychainHelper.getStringValue((router.getView()).context, "prenom").toString()
        )
        presenter.displayUserName(User.getInstance().firstName)
        presenter.displayPicture(
            KeychainHelper.getStringValue(
                (router.view).context,
                "photo"
            )
        )

        // The back control appears only when the stored biometric flag is false.
        if (!KeychainHelper.getBooleanValue((router.view).context, "biometricActivated")) {
            presenter.displayBack()
        }

        // Toolbar button messages are shown as toasts, and the same subject is passed on when back
        // is pressed.
        disposables.addAll(
            presenter.backInputPin().subscribe { onBackInputPinClicked(it, buttonsListener) },
            presenter.pinAuthentication()
                .subscribe { onPinEntered(it) },
            presenter.changeUserAccount()
                .subscribe { onDisconnectRequested(it) },
            buttonsListener.subscribe { onToastMessage(it) }
        )
        presenter.applyConfigView()
    }


    fun onToastMessage(message: String) {
        presenter.toast(message)
    }

    override fun willResignActive() {
        super.willResignActive()
        disposables.dispose()
        disposables.clear()
    }

    /**
     * The progress dialog is shown and the context captured on the calling thread. The worker then
     * tracks the event and clears preferences, keychain, database and cached data, and resets the
     * connection and forced-offline flags. Only after all of that does it post changeAccount back
     * to the UI thread.
     */
    fun onDisconnectRequested(event: Any?) {
        UiDisplayerManager.showProgressDialog(router.view.context.getString(R.string.dialog_disconnect_user))
        val context: Context = router.view.context
        // Wipe the stored account data off the main thread, then hand back to the UI thread
        thread {
            AnalyticsManager.getInstance()
                .trackEvent(KeyConfigAnalitycs.Companion.KEYEVENT.VALID_CHANGE_USER.name)
            presenter.getSharedPreferences().edit().clear().apply()
            KeychainHelper.removeAllValues(context)
            CoreDatabaseManager.getSharedInstance().clearDatabase(context)
            DataManager.clearAllData(context)
            User.isConnected = false
            NetworkStateManager.isOfflineForced = false
            HandlerUtils.runOnUiThread {
                listenerInputCode.changeAccount()
            }


        }

    }


    /**
     * Input of any other length is ignored. For example, with a pinLength of 4, "12" does nothing,
     * while "1234" is compared to the keychain's "pinCode". A match hides the keyboard, tracks the
     * event and calls onPinCodeValid; a mismatch calls notValidPincodeConnexion. Exceptions are
     * caught here, so they do not reach the subscription.
     */
    fun onPinEntered(pin: CharSequence) {
        try {
            if (pin.length == ConfigManager.getConfig().features.connection.pincode.pinLength) {
                val context: Context = router.view.context
                if (KeychainHelper.getStringValue(context, "pinCode") == pin.toString()) {
                    presenter.hideKeyboard()
                    AnalyticsManager.getInstance()
                        .trackEvent(KeyConfigAnalitycs.Companion.KEYEVENT.VALID_PIN.name)
                    listenerInputCode.onPinCodeValid()
                } else {
                    presenter.notValidPincodeConnexion()
                }
            }
        } catch (e: Exception) {
            e.toString()
        }

    }

    /**
     * Passes the toolbar subject on so that the receiving screen can keep emitting on it.
     */
    private fun onBackInputPinClicked(event: Any, buttonsListener: PublishSubject<String>) {
        listenerInputCode.backToActiveSession(config, buttonsListener)
    }


    /**
     * Implemented by the view, which the builder's module binds as this presenter.
     */
    interface InputPINCodePresenter {
        fun backInputPin(): Observable<Any>
        fun pinAuthentication(): Observable<CharSequence>
        fun changeUserAccount(): Observable<Any>
        fun updateToolbar(config: Config)
        fun notValidPincodeConnexion()
        fun displayBack()
        fun displayUserName(userName : String?)
        fun displayPicture(picturePath : String?)
        fun hideKeyboard()
        fun toast(message : String)
        fun applyConfigView()
        fun getSharedPreferences(): SharedPreferences
    }

    /**
     * Supplied by the parent component; the parent decides what happens after unlock, back or an
     * account change.
     */
    interface ListenerInputPinCode {
        fun connect()
        fun onPinCodeValid()
        fun backToActiveSession(config: Config, changeUserButtonSubject: PublishSubject<String>)
        fun changeAccount()
    }
}
