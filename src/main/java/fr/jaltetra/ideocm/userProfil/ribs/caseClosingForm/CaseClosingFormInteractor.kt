/*
 * Drives the case-closing form. While the interactor is active, it listens for back presses, for
 * the justification toggle and for the confirm action coming from the presenter. Confirming opens
 * a dialog, and accepting that dialog fetches the cause list. For a patient user it then sends the
 * close request with the entered reason and the first cause code, and on success it disconnects
 * the user. Each web call shows a progress dialog and reports problems through a snackbar or a log
 * line. Subscriptions live in one CompositeDisposable that is filled on activation and cleared on
 * resignation.
 */
package fr.jaltetra.ideocm.userProfil.ribs.caseClosingForm

import com.jaltetra.product.mrd.proxymobile.api.android.intervenants.model.GetCauseListeResponse
import com.jaltetra.product.mrd.proxymobile.api.android.intervenants.model.SetRecordStatusResponse
import com.uber.rib.core.Bundle
import com.uber.rib.core.Interactor

import io.reactivex.disposables.CompositeDisposable

import fr.jaltetra.ideocm.R
import fr.jaltetra.ideocm.core.User
import fr.jaltetra.ideocm.core.ui.UiDisplayerManager
import fr.jaltetra.ideocm.core.webService.WebserviceCallbackListener
import fr.jaltetra.ideocm.care_team.ribs.care_team_list.CareTeamListHelpers
import fr.jaltetra.ideocm.root.managers.RootManager
import fr.jaltetra.ideocm.root.ribs.RootInteractor
import fr.jaltetra.ideocm.userProfil.managers.UserProfilDialogManager
import fr.jaltetra.ideocm.userProfil.managers.UserProfilWebServiceManagers

import io.reactivex.Observable
import io.reactivex.functions.Consumer

import javax.inject.Inject

import timber.log.Timber

import retrofit2.Call
import retrofit2.Response

class CaseClosingFormInteractor: Interactor<CaseClosingFormInteractor.CaseClosingFormPresenter, CaseClosingFormRouter>() {

    @Inject lateinit var presenter: CaseClosingFormPresenter
    @Inject lateinit var listener: CaseClosingFormListener
    @Inject lateinit var rootInteraction: RootManager.RootInteraction

    private val disposables = CompositeDisposable()

    /**
     * Hides the tab bar and refreshes the toolbar first, then registers the three streams.
     */
    override fun didBecomeActive(savedInstanceState: Bundle?) {
        super.didBecomeActive(savedInstanceState)
        listener.hideTabbar()
        presenter.updateToolbar()

        // All three subscriptions go into disposables so willResignActive can drop them together;
        // otherwise back presses and form events would keep reaching an inactive interactor.
        disposables.addAll(
            RootManager.onBackPressed
                .subscribe(Consumer {
                    handleBackPress(it)
                }),

            presenter.switchCloseCaseHealth().subscribe {
                onJustifyChanged(this, it)
            },
            presenter.confirmCloseCaseHealth()
                .subscribe {
                    showCloseCaseDialog(this, it)
                }
        )
    }

    override fun willResignActive() {
        super.willResignActive()
        // clear(), unlike dispose(), leaves the container usable, so a later didBecomeActive can
        // add fresh subscriptions.
        disposables.clear()
    }

    /**
     * First step of closing: motif is the text emitted by confirmCloseCaseHealth and is passed on
     * unchanged to closeCaseHealthWS.
     */
    fun getCauseList(motif : String) {
        UiDisplayerManager.showProgressDialog(router.view.context.getString(R.string.close_case_ws))

        val callbackListener = object : WebserviceCallbackListener {

            override fun onResponse(call: Call<*>, response: Response<*>) {
                if (call != null && response != null) {
                    (response.body() as? GetCauseListeResponse)?.apply {
                        if (isSuccess == true) {
                            if (User.getInstance().isPatient()) {
                                // Only the first cause is used: for a list holding causes A then
                                // B, A's code is sent.
                                val codeCause = if (!listCauses.isNullOrEmpty()) {
                                    "${listCauses?.get(0)?.code}"
                                } else {
                                    ""
                                }
                                closeCaseHealthWS(motif, codeCause)
                            } else {
                                UiDisplayerManager.hideProgressDialog()
                                UiDisplayerManager.showSimpleLongSnackBar(router.view.context.getString(R.string.operation_error))
                            }
                        } else {
                            UiDisplayerManager.hideProgressDialog()
                            UiDisplayerManager.showSimpleLongSnackBar(router.view.context.getString(R.string.operation_error))
                        }
                    } ?: run {
                        UiDisplayerManager.hideProgressDialog()
                        UiDisplayerManager.showSimpleLongSnackBar(router.view.context.getString(R.string.operation_error))
                    }
                }
            }

            override fun onResponse(){
                super.onResponse()
            }

            // On a network failure the dialog is hidden and the error is only logged, with no
            // snackbar.
            override fun onFailure(call: Call<*>, t: Throwable) {
                UiDisplayerManager.hideProgressDialog()
                Timber.e(CareTeamListHelpers.appendRequest(call, CareTeamListHelpers.newErrorBuilder(t, " ->")))
            }
        }
        UserProfilWebServiceManagers.getCauseListWS(callbackListener, router.view.context)
    }

    /**
     * Second step: sends the reason and the cause code; a successful response shows a success
     * snackbar and asks the root to disconnect the user.
     */
    fun closeCaseHealthWS(motif: String, cause: String) {
        UiDisplayerManager.showProgressDialog(router.view.context.getString(R.string.close_case_ws))

        val callbackListener = object : WebserviceCallbackListener {

            override fun onResponse(call: Call<*>, response: Response<*>) {
                if (call != null && response != null) {
                    (response.body() as? SetRecordStatusResponse)?.apply {
                        if (isSuccess == true) {
                            UiDisplayerManager.showSimpleShortSnackBar(router.view.context.getString(R.string.user_profil_close_case_health_success))
                            rootInteraction.disconnectUser()
                        } else {
                            UiDisplayerManager.hideProgressDialog()
                            UiDisplayerManager.showSimpleLongSnackBar(router.view.context.getString(R.string.operation_error))
                        }
                    } ?: run {
                        UiDisplayerManager.hideProgressDialog()
                        UiDisplayerManager.showSimpleLongSnackBar(router.view.context.getString(R.string.operation_error))
                    }
                }
            }

            override fun onResponse(){
                super.onResponse()
            }

            override fun onFailure(call: Call<*>, t: Throwable) {
                UiDisplayerManager.hideProgressDialog()
                Timber.d(CareTeamListHelpers.appendRequest(call, CareTeamListHelpers.newErrorBuilder(t, " ->")))
            }
        }
        UserProfilWebServiceManagers.closeCaseHealthDataWS(callbackListener, router.view.context, motif, cause)
    }

    companion object {

        /**
         * Leaves back handling to the default behaviour of the emitted BackPressManager.
         */
        private fun handleBackPress(it: RootInteractor.BackPressManager) {
            it.defaultBackPressManagement()
        }

        @JvmStatic
        fun onJustifyChanged(interactor: CaseClosingFormInteractor, it: Boolean) {
            interactor.presenter.showJustify(it)
        }

        @JvmStatic
        fun showCloseCaseDialog(interactor: CaseClosingFormInteractor, it: String) {
            val dialogListener = object : UiDisplayerManager.DialogAnswerListener {
                override fun OnAccept(which: Int) {
                    interactor.getCauseList(it)
                }

                override fun OnDecline(which: Int) {
                }
            }
            val dialog = UserProfilDialogManager.getCloseCaseHealthDialog(
                interactor.router.view.context, dialogListener, true
            )

            UiDisplayerManager.showDialog(dialog)
        }
    }

    /**
     * Implemented by the view through the builder's binding; its two Observables feed the
     * subscriptions made in didBecomeActive.
     */
    interface CaseClosingFormPresenter {
        fun updateToolbar()
        fun switchCloseCaseHealth(): Observable<Boolean>
        fun confirmCloseCaseHealth(): Observable<String>
        fun showJustify(it: Boolean)
    }

    /**
     * Supplied by the parent component; hideTabbar is called each time this interactor becomes
     * active.
     */
    interface CaseClosingFormListener {
        fun hideTabbar()
        fun goToConnection()
    }
}
