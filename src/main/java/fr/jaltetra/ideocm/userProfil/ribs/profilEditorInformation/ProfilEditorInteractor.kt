/*
 * Runs the profile editor while it is active. On activation it sets the companion's
 * onPersonnalInformation flag, hides the tab bar, configures toolbar and view, and subscribes to
 * back presses and to the view's save events. Each saved DataPersonnalInformation starts
 * updateDirectory, whose callback either chains to updateIdentity for a patient or ends. Both
 * paths finish in onUpdateDone or onUpdateFailed, which close the progress dialog. The companion
 * functions take the interactor as an argument and reach its presenter, listener and router.
 */
package fr.jaltetra.ideocm.userProfil.ribs.profilEditorInformation

import com.jaltetra.product.mrd.admin.model.config.imf.Config
import com.jaltetra.product.mrd.proxymobile.api.android.userInfo.model.ModifyUserInfo
import com.uber.rib.core.Bundle
import com.uber.rib.core.Interactor

import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable

import fr.jaltetra.ideocm.R
import fr.jaltetra.ideocm.core.User
import fr.jaltetra.ideocm.core.crypto.KeychainHelper
import fr.jaltetra.ideocm.core.managers.ConfigManager
import fr.jaltetra.ideocm.core.ui.UiDisplayerManager
import fr.jaltetra.ideocm.core.webService.WebserviceCallbackListener
import fr.jaltetra.ideocm.root.managers.RootManager
import fr.jaltetra.ideocm.root.ribs.RootInteractor
import fr.jaltetra.ideocm.userProfil.managers.UserProfilDialogManager
import fr.jaltetra.ideocm.userProfil.managers.UserProfilWebServiceManagers

import javax.inject.Inject

import timber.log.Timber

import retrofit2.Call
import retrofit2.Response

/**
 * Edits the user's mail and phone: the directory (user info) is updated first, then the identity
 * for a patient; the new values are stored in the keychain and the user returns to the profile.
 */
class ProfilEditorInteractor : Interactor<ProfilEditorInteractor.ProfilEditorPresenter, ProfilEditorRouter>() {

    @Inject lateinit var presenter: ProfilEditorPresenter
    @Inject lateinit var listener: ProfilEditorListener

    private val disposables = CompositeDisposable()

    override fun didBecomeActive(savedInstanceState: Bundle?) {
        super.didBecomeActive(savedInstanceState)
        // Mirrors the active state in the companion flag; willResignActive sets it back to false.
        onPersonnalInformation = true
        listener.hideTabbar()
        presenter.updateToolbar(ConfigManager.getConfig())
        presenter.updateViewWithConfig()

        // Both subscriptions are cleared in willResignActive, so saves and back presses are
        // ignored while inactive.
        disposables.addAll(
            RootManager.onBackPressed.subscribe { handleBackPress(this, it) },
            presenter.changePersonnalInformation().subscribe { onPersonnalInformationUpdate(this, it) }
        )
    }

    override fun willResignActive() {
        super.willResignActive()
        onPersonnalInformation = false
        disposables.clear()
    }

    private fun updateDirectory(data: ProfilEditorView.DataPersonnalInformation) {
        val context = router.view.context
        // The dialog stays open across both calls for a patient; only onUpdateDone or
        // onUpdateFailed hides it.
        UiDisplayerManager.showProgressDialog()
        val callbackListener = object : WebserviceCallbackListener {
            override fun onResponse(call: Call<*>, response: Response<*>) {
                // Success needs a ModifyUserInfo body with isSuccess true; any other body type, a
                // null body or an error response counts as failure.
                if ((response.body() as? ModifyUserInfo)?.isSuccess == true) {
                    // Patients need a second call; other users are done after the directory
                    // update.
                    if (User.getInstance().isPatient()) {
                        updateIdentity(data)
                    } else {
                        onUpdateDone(data)
                    }
                } else {
                    onUpdateFailed()
                }
            }

            override fun onFailure(call: Call<*>, t: Throwable) {
                // A transport failure is logged, then treated like a refused update.
                Timber.e("$t ->$call")
                onUpdateFailed()
            }
        }
        UserProfilWebServiceManagers.updateDirectory(callbackListener, context, data)
    }

    private fun updateIdentity(data: ProfilEditorView.DataPersonnalInformation) {
        val context = router.view.context
        val callbackListener = object : WebserviceCallbackListener {
            override fun onResponse(call: Call<*>, response: Response<*>) {
                // Here any 2xx response with a body counts as success; its content is not read.
                if (response.isSuccessful && response.body() != null) {
                    onUpdateDone(data)
                } else {
                    onUpdateFailed()
                }
            }

            override fun onFailure(call: Call<*>, t: Throwable) {
                Timber.e("$t ->$call")
                onUpdateFailed()
            }
        }
        UserProfilWebServiceManagers.updateIdentity(callbackListener, context, data)
    }

    private fun onUpdateDone(data: ProfilEditorView.DataPersonnalInformation) {
        val context = router.view.context
        // The new mail and phone reach the keychain only after every required call has succeeded.
        KeychainHelper.setStringValue(context, data.mail, "user_mail")
        KeychainHelper.setStringValue(context, data.phone, "user_num")
        UiDisplayerManager.hideProgressDialog()
        UiDisplayerManager.showSimpleShortSnackBar(context.getString(R.string.network_sending_success))
        listener.goToUserProfil()
    }

    private fun onUpdateFailed() {
        UiDisplayerManager.hideProgressDialog()
        // No navigation happens, so the editor stays open and the user can save again.
        UiDisplayerManager.showSimpleLongSnackBar(router.view.context.getString(R.string.operation_error))
    }

    companion object {

        /** True while the personal information screen is shown. */
        private var onPersonnalInformation = false

        fun setOnPersonnalInformation(value: Boolean) {
            onPersonnalInformation = value
        }

        /**
         * Same effect as setOnPersonnalInformation(false).
         */
        fun resetStaticData() {
            onPersonnalInformation = false
        }

        /**
         * Unsaved changes ask for confirmation before leaving; otherwise the editor closes.
         */
        @JvmStatic
        fun handleBackPress(interactor: ProfilEditorInteractor, it: RootInteractor.BackPressManager) {
            if (interactor.presenter.isInfoChanged()) {
                showCancelModificationsDialog(interactor, it)
            } else {
                interactor.listener.goToUserProfil()
            }
        }

        @JvmStatic
        fun onPersonnalInformationUpdate(interactor: ProfilEditorInteractor, data: ProfilEditorView.DataPersonnalInformation) {
            interactor.updateDirectory(data)
        }

        /**
         * Accepting the dialog drops the changes and returns to the profile; declining stays here.
         */
        @JvmStatic
        fun showCancelModificationsDialog(interactor: ProfilEditorInteractor, it: Any?) {
            val dialogListener = object : UiDisplayerManager.DialogAnswerListener {
                override fun OnAccept(which: Int) {
                    interactor.listener.goToUserProfil()
                }

                override fun OnDecline(which: Int) {
                }
            }
            UiDisplayerManager.showDialog(
                UserProfilDialogManager.getCancelModifications(interactor.router.view.context, dialogListener, true)
            )
        }
    }

    /**
     * Implemented by ProfilEditorView, bound in the builder's module.
     */
    interface ProfilEditorPresenter {
        /**
         * Emits the entered values on each save request; the interactor starts one full update per
         * emission.
         */
        fun changePersonnalInformation(): Observable<ProfilEditorView.DataPersonnalInformation>
        fun isInfoChanged(): Boolean
        fun updateToolbar(config: Config)
        fun updateViewWithConfig()
    }

    interface ProfilEditorListener {
        fun goToUserProfil()
        fun showTabbar()
        fun hideTabbar()
    }
}
