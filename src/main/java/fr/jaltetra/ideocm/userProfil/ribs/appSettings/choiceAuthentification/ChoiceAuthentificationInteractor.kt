/*
 * Drives the screen where the user sets a PIN and toggles biometric login. On activation it pushes
 * the current config to the toolbar and subscribes to back presses, PIN validation, the
 * fingerprint switch and toolbar clicks. All of these subscriptions are held in one composite and
 * cleared on resign. A validated PIN is written to the keychain along with a long-term token
 * state, after which the listener is told to go to app settings.
 */
package fr.jaltetra.ideocm.userProfil.ribs.appSettings.choiceAuthentification

import android.content.SharedPreferences
import com.jaltetra.product.mrd.admin.model.config.imf.Config
import com.uber.rib.core.Bundle
import com.uber.rib.core.Interactor
import io.reactivex.disposables.CompositeDisposable
import fr.jaltetra.ideocm.core.EnumStateLongTermToken
import fr.jaltetra.ideocm.core.crypto.KeychainHelper
import fr.jaltetra.ideocm.R
import fr.jaltetra.ideocm.core.managers.ConfigManager
import fr.jaltetra.ideocm.core.ui.UiDisplayerManager
import fr.jaltetra.ideocm.core.ui.toolbar.ToolbarManager
import fr.jaltetra.ideocm.root.managers.RootManager
import io.reactivex.Observable
import javax.inject.Inject

class ChoiceAuthentificationInteractor : Interactor<ChoiceAuthentificationInteractor.ChoiceAuthentificationPresenter, ChoiceAuthentificationRouter>() {
    /**
     * Cleared rather than disposed in willResignActive, so the same composite accepts new
     * subscriptions if the interactor becomes active again.
     */
    private val disposables = CompositeDisposable()

    @Inject
    lateinit var presenter: ChoiceAuthentificationPresenter

    @Inject
    lateinit var listener: ChoiceAuthentificationListener

    override fun didBecomeActive(savedInstanceState: Bundle?) {
        super.didBecomeActive(savedInstanceState)

        val toolbarButtonsClickEvent = ToolbarManager.toolbarButtonsListener

        presenter.updateToolbar(ConfigManager.config)

        disposables.addAll(
            RootManager.onBackPressed.subscribe {
                it.defaultBackPressManagement()
            },
            presenter.validatePin().subscribe { pinCode ->
                try {
                    // Null or empty emissions are ignored: nothing is stored and no navigation
                    // happens.
                    if (!pinCode.isNullOrEmpty()){
                        KeychainHelper.setStringValue(router.view.context, pinCode.toString(), "pinCode")
                        // With long-term auth enabled, a pending temp token is copied into
                        // long_term_token, and without one the TOKEN_NOT_AVAILABLE state name is
                        // stored instead; with it disabled, the ACTIVE_SESSION_AVAILABLE name is
                        // stored.
                        if (ConfigManager.config.features.connection.longTermAuthentication){
                            if (KeychainHelper.getStringValue(router.view.context, "long_term_token_temp").isNullOrEmpty()){
                                KeychainHelper.setStringValue(router.view.context, EnumStateLongTermToken.TOKEN_NOT_AVAILABLE.name, "long_term_token")
                            } else {
                                KeychainHelper.setStringValue(router.view.context,
                                    KeychainHelper.getStringValue(router.view.context, "long_term_token_temp")!!,
                                    "long_term_token"
                                )
                            }
                        } else {
                            KeychainHelper.setStringValue(router.view.context, EnumStateLongTermToken.ACTIVE_SESSION_AVAILABLE.name, "long_term_token")
                        }
                        // Reached only after every keychain write succeeded; an exception skips
                        // navigation and shows the error snackbar, leaving any earlier writes in
                        // place.
                        listener.goAppSettings()
                    }
                } catch (ex:Exception){ UiDisplayerManager.showSimpleLongSnackBar(router.view.context.getString(R.string.operation_error))
                }
            },
            presenter.clickFingerprint().subscribe { isCheck ->
                try {
                    // Each toggle overwrites the stored flag with the latest checked state.
                    KeychainHelper.setBooleanValue(router.view.context, isCheck, "biometricActivated")
                } catch (ex: Exception) { UiDisplayerManager.showSimpleLongSnackBar(router.view.context.getString(R.string.operation_error))
                }
            },
            toolbarButtonsClickEvent.subscribe { buttonClicked ->
                presenter.toast(buttonClicked)
            }
        )
    }
    override fun willResignActive() {
        super.willResignActive()
        disposables.clear()

    }

    interface ChoiceAuthentificationPresenter {
        val sharedPreferences: SharedPreferences
        fun toast(text: String)
        fun updateToolbar(config: Config)
        /**
         * Emits the entered PIN; the interactor acts only on non-empty emissions.
         */
        fun validatePin():Observable<CharSequence>
        fun clickFingerprint():Observable<Boolean>
    }

    interface ChoiceAuthentificationListener {
        fun goAppSettings()
    }
}
