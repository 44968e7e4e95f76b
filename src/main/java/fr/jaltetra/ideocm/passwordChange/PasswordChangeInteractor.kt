/*
 * Drives the password change screen: on activation it subscribes to back presses, forgot-password
 * clicks and change requests from the presenter, fetches the security policy for the login, hides
 * the tab bar and applies the screen's modality. Change requests are checked locally, sent to the
 * web service, and on acceptance end with a snackbar and the listener's goBack. Forgot-password
 * stores the login and mails a reset when both login and email are known. The subscriptions share
 * one CompositeDisposable released in willResignActive.
 */
package fr.jaltetra.ideocm.passwordChange

import android.content.Context
import com.jaltetra.product.mrd.admin.model.config.imf.Config
import com.jaltetra.product.mrd.proxymobile.api.android.connexion.model.ModifierMotDePasseReponse
import com.jaltetra.product.mrd.proxymobile.api.android.connexion.model.ResponseRequestMailPasswordReset
import com.jaltetra.product.mrd.proxymobile.api.android.userInfo.model.PolitiqueSecuriteBeanProxy
import com.uber.rib.core.Bundle
import com.uber.rib.core.Interactor
import io.reactivex.disposables.CompositeDisposable
import fr.jaltetra.ideocm.R
import fr.jaltetra.ideocm.core.EnumErrorPasswordChange
import fr.jaltetra.ideocm.core.crypto.KeychainHelper
import fr.jaltetra.ideocm.core.managers.ConfigManager
import fr.jaltetra.ideocm.core.ui.UiDisplayerManager
import fr.jaltetra.ideocm.core.webService.WebserviceCallbackListener
import fr.jaltetra.ideocm.core.webService.manager.CoreWebServiceManager
import fr.jaltetra.ideocm.passwordChange.input.ChangePasswordContext
import fr.jaltetra.ideocm.passwordChange.input.PasswordChangeInput
import fr.jaltetra.ideocm.passwordChange.input.PasswordChangeRequest
import fr.jaltetra.ideocm.passwordChange.manager.PasswordChangeManager
import fr.jaltetra.ideocm.root.managers.RootManager
import fr.jaltetra.ideocm.root.ribs.RootInteractor
import fr.jaltetra.ideocm.userProfil.managers.UserProfilWebServiceManagers
import io.reactivex.Observable
import javax.inject.Inject
import javax.inject.Named
import kotlin.concurrent.thread
import kotlin.jvm.JvmField
import timber.log.Timber
import retrofit2.Call
import retrofit2.Response

class PasswordChangeInteractor : Interactor<PasswordChangeInteractor.PasswordChangePresenter, PasswordChangeRouter>() {

    /**
     * Nullable injected input; every use goes through safe calls, so a missing login skips the
     * policy fetch and the reset mail.
     */
    @field:[Inject Named("input")]
    @JvmField
    var input: PasswordChangeInput? = null

    @Inject
    lateinit var presenter: PasswordChangePresenter

    @Inject
    lateinit var listener: PasswordChangeListener

    private val disposables = CompositeDisposable()
    /**
     * True until the first back press is handled; handleBackPress clears it so default handling
     * runs at most once.
     */
    private var onPasswordInit = true

    override fun didBecomeActive(savedInstanceState: Bundle?) {
        super.didBecomeActive(savedInstanceState)
        // Each stream hands this interactor to a companion helper, which reads and changes its
        // state.
        disposables.addAll(
                RootManager.onBackPressed.subscribe { handleBackPress(this, it) },
                presenter.forgetPassword().subscribe { onPasswordResetClicked(this, it) },
                presenter.changePassword(input?.login).subscribe { onChangePasswordRequested(this, it) }
        )
        // The fetch runs on its own thread, so the tab bar and modality are applied without
        // waiting for the policy.
        getPasswordPolicyWS()
        listener.hideTabbar()
        presenter.applyModality(ConfigManager.getConfig(), input?.changePwdContext)
    }

    override fun willResignActive() {
        super.willResignActive()
        // Disposing stops the back-press, forgot-password and change streams from calling into
        // this interactor after it resigns.
        disposables.dispose()
    }

    /**
     * Shows a progress dialog, then asks for the security policy of input.login; the dialog is
     * hidden in both callbacks, or at once through the elvis branch.
     */
    private fun getPasswordPolicyWS() {
        thread {
            UiDisplayerManager.showProgressDialog(router.view.resources.getString(R.string.please_wait))
            val webServiceListener = object : WebserviceCallbackListener {
                override fun onResponse(call: Call<*>, response: Response<*>) {
                    UiDisplayerManager.hideProgressDialog()
                    // The policy is applied only when the body is a PolitiqueSecuriteBeanProxy; a
                    // null body is ignored.
                    (response.body() as? PolitiqueSecuriteBeanProxy)?.let { presenter.setPasswordPolicy(router.view.context, it) }
                }

                override fun onFailure(call: Call<*>, t: Throwable) {
                    UiDisplayerManager.hideProgressDialog()
                    // A failure is only logged, so no policy is passed to the presenter.
                    Timber.e("DLOG - getPasswordPolicy - onFailure : $t")
                }
            }
            // When input or its login is null no request is made, so the elvis branch hides the
            // dialog shown above.
            input?.login?.let { CoreWebServiceManager.fetchSecurityPolicy(router.view.context, webServiceListener, it) }
                    ?: UiDisplayerManager.hideProgressDialog()
        }
    }

    /**
     * Sends the validated request through PasswordChangeManager; every outcome turns off the
     * progress bar that onChangePasswordRequested turned on.
     */
    private fun resetPassword(modifierMotDePasseData: PasswordChangeRequest) {
        val webServiceListener = object : WebserviceCallbackListener {

            override fun onResponse(call: Call<*>, response: Response<*>) {
                if (response.body() != null) {
                    response.body()?.let {
                        // The body is cast to ModifierMotDePasseReponse; a null
                        // isModificationAccepte counts as a refusal.
                        if ((it as ModifierMotDePasseReponse).isModificationAccepte == true) {
                            presenter.progressBarSearch(false)
                            // Only the PROFIL context overwrites the stored "user_password";
                            // newPasswordVerification equals newPassword once validation passed.
                            if (input?.changePwdContext == ChangePasswordContext.PROFIL) {
                                KeychainHelper.setStringValue(router.view.context,
                                        modifierMotDePasseData.newPasswordVerification.orEmpty(), "user_password")
                            }
                            UiDisplayerManager.showSimpleLongSnackBar(router.view.context.getString(R.string.gestion_profil_success_password_change))
                            listener.goBack()
                        } else {
                            presenter.progressBarSearch(false)
                            // A refusal without messageErreur only hides the progress bar.
                            it.messageErreur?.let { presenter.errorPM(it) }
                        }
                    }

                } else {
                    presenter.progressBarSearch(false)
                    // A null body, for example on an error status, is only logged through the raw
                    // response.
                    Timber.d("${response.raw()}")
                }
            }

            override fun onFailure(call: Call<*>, t: Throwable) {
                presenter.progressBarSearch(false)
                Timber.e("$t ->$call")

            }
        }
        PasswordChangeManager.resetPasswordByWs(webServiceListener, router.view.context, modifierMotDePasseData)
    }

    /**
     * Stores the login under "user_login" before the request, so it stays saved even if the
     * request fails.
     */
    private fun sendMailNewPassword(login: String, email: String) {
        KeychainHelper.setStringValue(router.view.context, login, "user_login")
        val webServiceListener = object : WebserviceCallbackListener {
            override fun onResponse(call: Call<*>, response: Response<*>) {
                if (response.body() != null) {
                    response.body()?.let {
                        // Only isSuccess == true shows the snackbar; any other body, null body or
                        // failure shows nothing to the user.
                        if ((it as ResponseRequestMailPasswordReset).isSuccess == true) {
                            UiDisplayerManager.showIndefiniteSnackBarWithAction(router.view.context.getString(R.string.gestion_profil_message_reinitialisation_password))
                        }
                    }
                }
            }

            override fun onFailure(call: Call<*>, t: Throwable) {
                Timber.e("$t ->$call")
            }
        }
        UserProfilWebServiceManagers.sendRequestPasswordByWs(router.view.context, webServiceListener, login, email)
    }

    companion object {
        // Only the first back press after opening the screen runs the default handling
        @JvmStatic
        private fun handleBackPress(interactor: PasswordChangeInteractor, BackPressManager: RootInteractor.BackPressManager) {
            // First press: flag cleared and default management run; later presses do nothing here.
            if (interactor.onPasswordInit) {
                interactor.onPasswordInit = false
                BackPressManager.defaultBackPressManagement()
            }
        }

        @JvmStatic
        private fun onPasswordResetClicked(interactor: PasswordChangeInteractor, passwordReset: Any) {
            // The login is stored under "user_login_psw_reset" even when email is null and no mail
            // is sent.
            interactor.input?.login?.let {
                KeychainHelper.setStringValue(interactor.router.view.context, it, "user_login_psw_reset")
                interactor.input?.email?.let { email ->
                    interactor.sendMailNewPassword(it, email)
                }

            }

        }

        @JvmStatic
        private fun onChangePasswordRequested(interactor: PasswordChangeInteractor, changePasswordRequest: PasswordChangeRequest) {
            // Both checks always run, so two errors can be shown; with old "a", new "a",
            // verification "b", only the mismatch fires, since old differs from verification.
            var hasError = false
            // Errors from an earlier attempt are cleared before the new checks.
            interactor.presenter.dismissError()
            if (changePasswordRequest.newPassword != changePasswordRequest.newPasswordVerification) {
                interactor.presenter.displayError(EnumErrorPasswordChange.newPasswordMismatch)
                hasError = true
            }
            // Requires all three fields equal; old = new = verification = "a" shows only
            // oldNewSamePassword.
            if (changePasswordRequest.oldPassword == changePasswordRequest.newPassword && changePasswordRequest.oldPassword == changePasswordRequest.newPasswordVerification) {
                interactor.presenter.displayError(EnumErrorPasswordChange.oldNewSamePassword)
                hasError = true
            }
            // The progress bar is turned on before the call; resetPassword's callbacks turn it
            // off.
            if (!hasError) {
                interactor.presenter.progressBarSearch(true)
                interactor.resetPassword(changePasswordRequest)
            }
        }
    }

    /**
     * Implemented by the view side; forgetPassword and changePassword supply the streams
     * subscribed in didBecomeActive.
     */
    interface PasswordChangePresenter {
        fun displayError(enumErrorPasswordChange: EnumErrorPasswordChange)
        fun dismissError()
        fun forgetPassword(): Observable<Any>
        fun changePassword(login: String?): Observable<PasswordChangeRequest>
        fun setPasswordConstraint(policyContent: String?)
        fun applyModality(config: Config, changePwdContext: ChangePasswordContext?)
        fun progressBarSearch(display: Boolean)
        fun setPasswordPolicy(context: Context, passwordPolicyResponse: PolitiqueSecuriteBeanProxy)
        fun errorPM(errorMessage: String)
    }

    /**
     * Implemented by the parent; hideTabbar is called on activation and goBack after an accepted
     * change.
     */
    interface PasswordChangeListener {
        fun hideTabbar()
        fun showTabbar()
        fun goBack()
    }

}
