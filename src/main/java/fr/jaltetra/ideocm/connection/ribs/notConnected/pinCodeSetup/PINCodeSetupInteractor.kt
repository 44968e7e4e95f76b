/*
 * Drives the PIN code setup screen. Once active, it either resumes a pending step or subscribes to
 * the presenter's PIN, fingerprint, toolbar and stay-not-connected streams. A submitted PIN is
 * written to KeychainHelper along with identity data and a long-term-token state, then
 * manageNextStep picks between an association dialog and the parent's goToFirstApp. The companion
 * fields carry a pending step across interactor instances, and all subscriptions share one
 * CompositeDisposable released in willResignActive.
 */
package fr.jaltetra.ideocm.connection.ribs.notConnected.pinCodeSetup

import android.content.SharedPreferences
import com.jaltetra.product.mrd.admin.model.config.imf.Config
import com.jaltetra.product.mrd.proxymobile.api.android.userInfo.model.InformationsPersonneProxy
import com.uber.rib.core.Bundle
import com.uber.rib.core.Interactor
import fr.jaltetra.ideocm.connection.managers.ConnectionDialogManager
import fr.jaltetra.ideocm.core.EnumStateLongTermToken
import fr.jaltetra.ideocm.core.User
import fr.jaltetra.ideocm.core.crypto.KeychainHelper
import fr.jaltetra.ideocm.core.managers.ConfigManager
import fr.jaltetra.ideocm.core.managers.OidcManager
import fr.jaltetra.ideocm.core.ui.UiDisplayerManager
import fr.jaltetra.ideocm.core.ui.toolbar.ToolbarManager
import fr.jaltetra.ideocm.root.managers.RootManager
import io.reactivex.Observable
import javax.inject.Inject
import javax.inject.Named
import kotlin.jvm.JvmField
import io.reactivex.disposables.CompositeDisposable

class PINCodeSetupInteractor : Interactor<PINCodeSetupInteractor.PINCodeSetupPresenter, PINCodeSetupRouter>() {

    @Inject
    lateinit var presenter: PINCodeSetupPresenter
    @Inject
    lateinit var listener: ListenerPINCodeSetup
    /**
     * Only the first entry is read; a null or empty list makes PIN submissions do nothing.
     */
    @Inject @field:Named("retour_search_user") @JvmField
    var retourSearchUser: List<InformationsPersonneProxy>? = null
    @Inject @field:Named("use_luxtrust") @JvmField
    var useLuxtrust: Boolean? = null
    /**
     * Shared by every instance and outliving one attachment; manageNextStep leaves gotoNextStep
     * true while its dialog is pending, so a later didBecomeActive can resume from there.
     */
    companion object {
        var gotoNextStep = false
        var pincodeSetted: String? = null
    }
    private val disposables = CompositeDisposable()

    override fun didBecomeActive(savedInstanceState: Bundle?) {
        super.didBecomeActive(savedInstanceState)
        presenter.showImageBackGround(false)
        val toolbarButtonsListener = ToolbarManager.getToolbarButtonsListener()
        presenter.updateToolbar(ConfigManager.getConfig())
        // Resume case: the stored PIN is passed on again and none of the streams below are
        // subscribed. Example: useLuxtrust null makes `== true` false, so the normal branch runs
        // even if gotoNextStep is true.
        if (useLuxtrust == true && gotoNextStep) {
            manageNextStep(pincodeSetted)
        } else {
            disposables.addAll(
                /// Handle back press with the default behaviour
                RootManager.onBackPressed.subscribe { it.defaultBackPressManagement() },

                presenter.validatePin().subscribe { event ->
                    if (event.isNullOrEmpty()) return@subscribe
                    // Without a search result there is no person to link the PIN to, so the
                    // submission is dropped.
                    if (retourSearchUser.isNullOrEmpty()) return@subscribe

                    try {
                        // converti le CharSequence en String
                        val pincode = event.toString()
                        val context = router.view.context
                        KeychainHelper.setBooleanValue(context, true, "connectedOnce")
                        KeychainHelper.setStringValue(context, pincode, "pinCode")
                        // Only the first person is used; if any link in the chain is null, idNat
                        // and identityId keep their previous values.
                        retourSearchUser?.get(0)?.personne?.idNat?.let { idNat ->
                            KeychainHelper.setStringValue(context, idNat, "idNat")
                            KeychainHelper.setStringValue(context, idNat, "identityId")
                        }
                        KeychainHelper.setBooleanValue(context, User.isPatientUser(
                            router.view.context, retourSearchUser?.get(0)?.personne), "isPatient")

                        /// Check le Long Term Token seulement si una authentification forte est definé dans la configuration
                        if (ConfigManager.getConfig().features.connection.longTermAuthentication) {
                            // With the feature on and OIDC enabled, ACTIVE_SESSION_AVAILABLE is
                            // stored, as when the feature is off. Without OIDC, a non-empty
                            // long_term_token_temp is copied into long_term_token, and otherwise
                            // no token state is written.
                            if (!OidcManager.isOidcEnable(context)) {
                                /// Si on ne peut pas s'authentifier on a peut etre une authentification par LongTerm
                                val longTermTokenTemp = KeychainHelper.getStringValue(context, "long_term_token_temp")
                                if (!longTermTokenTemp.isNullOrEmpty()) {
                                    /// si une valeur a été mis en temporaire, on l'enregistre comme final
                                    KeychainHelper.setStringValue(context, KeychainHelper.getStringValue(context, "long_term_token_temp")!!, "long_term_token")
                                }
                            } else {
                                KeychainHelper.setStringValue(context, EnumStateLongTermToken.ACTIVE_SESSION_AVAILABLE.name, "long_term_token")
                            }
                        } else {
                            KeychainHelper.setStringValue(context, EnumStateLongTermToken.ACTIVE_SESSION_AVAILABLE.name, "long_term_token")
                        }
                        // Reached only if every write above succeeded; the PIN is passed on so it
                        // can be kept if the next step waits on a dialog.
                        manageNextStep(pincode)
                    } catch (e: Exception) {
                        // The error is shown to the user and the subscription stays alive, so the
                        // PIN can be submitted again. manageNextStep is skipped.
                        UiDisplayerManager.showSimpleLongSnackBar(router.view.context.getString(fr.jaltetra.ideocm.R.string.error_please_try_later))
                    }
                },
                presenter.clickFingerprint().subscribe {
                    /// enregistre la demande d'activation/desactivation de la biometrie
                    try {
                        // The emitted Boolean is stored as-is, so each toggle overwrites the
                        // previous choice.
                        KeychainHelper.setBooleanValue(router.view.context, it, "biometricActivated")
                    } catch (e: Exception) {
                        e.toString()
                    }
                },
                toolbarButtonsListener.subscribe {
                    presenter.toast(it)
                },
                presenter.notStayConnected().subscribe {
                    // Only accepting the dialog acts; declining leaves stored values unchanged and
                    // the screen stays where it is.
                    val dialogAnswerListener = object : UiDisplayerManager.DialogAnswerListener {
                        override fun OnAccept(id: Int) {
                            /// Si l'utilisateur accepte de rester non connecté on enregistre l'ID Nat utilisé pour la connexion
                            if (!retourSearchUser.isNullOrEmpty()) {
                                retourSearchUser?.get(0)?.personne?.idNat?.let { idNat ->
                                    KeychainHelper.setStringValue(router.view.context, idNat, "idNat")
                                    KeychainHelper.setStringValue(router.view.context, idNat, "identityId")
                                }
                                KeychainHelper.setBooleanValue(router.view.context, User.isPatientUser(
                                    router.view.context, retourSearchUser?.get(0)?.personne), "isPatient")
                            }
                            // Written even with no search result; manageNextStep then gets null
                            // because no PIN was chosen.
                            KeychainHelper.setStringValue(router.view.context, EnumStateLongTermToken.STAY_NOT_CONNECTED.name, "long_term_token")

                            /// On passe à l'étape suivante
                            manageNextStep(null)
                        }

                        override fun OnDecline(id: Int) {
                        }

                    }
                    /// On affiche l'alerte de non connexion
                    UiDisplayerManager.showDialog(ConnectionDialogManager.getStayNotConnectedDialog(router.view.context, dialogAnswerListener, true))
                },
            )
        }

    }

    /**
     * If useLuxtrust is true and no luxtrust_number is stored, the PIN is kept in the companion
     * and the association dialog is shown, leaving gotoNextStep true. Otherwise the flag is
     * cleared and the parent goes to the first app. Example: useLuxtrust true with a stored number
     * skips the dialog.
     */
    fun manageNextStep(pincodeSetted: String?) {
        gotoNextStep = true
        val luxtrustNumber = KeychainHelper.getStringValue(router.view.context, "luxtrust_number")
        if (useLuxtrust == true && luxtrustNumber.isNullOrEmpty()) {
            // The parameter shadows the companion field of the same name, so the class qualifier
            // is needed to write the field.
            PINCodeSetupInteractor.pincodeSetted = pincodeSetted
            manageLustrustDialog()
        } else {
            gotoNextStep = false
            listener.goToFirstApp()
        }

    }

    fun resetStaticsData() {
        pincodeSetted = null
        gotoNextStep = false
    }

    override fun willResignActive() {
        super.willResignActive()
        // Stops every stream subscribed in didBecomeActive, so no handler runs after the screen is
        // detached.
        disposables.dispose()
        disposables.clear()
    }

    /**
     * Accepting calls the parent's goToLuxtrust and declining calls goToFirstApp; the local
     * listener shadows the field, hence the this@ qualifier.
     */
    private fun manageLustrustDialog() {
        val listener = object: UiDisplayerManager.DialogAnswerListener {
            override fun OnAccept(id: Int) {
                this@PINCodeSetupInteractor.listener.goToLuxtrust()
            }
            override fun OnDecline(id: Int) {
                this@PINCodeSetupInteractor.listener.goToFirstApp()
            }
        }
        UiDisplayerManager.showDialog(ConnectionDialogManager.getLuxtrustAssociationDialog(router.view.context, listener))
    }

    interface PINCodeSetupPresenter {
        fun toast(toast: String)
        fun validatePin(): Observable<CharSequence?>
        fun clickFingerprint(): Observable<Boolean>
        fun getSharedPreferences(): SharedPreferences
        fun showImageBackGround(visible: Boolean)
        fun updateToolbar(config: Config)
        fun notStayConnected(): Observable<Any>
    }

    interface ListenerPINCodeSetup {
        fun goActiveSession()
        fun goToFirstApp()
        fun goToLuxtrust()
    }
}
