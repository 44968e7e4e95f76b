/*
 * Drives the activation form. While active, it takes each credential pair the view emits and
 * stores the matricule and activation code. It then asks the server whether a DSP is already
 * active for that matricule, and either shows an error or has the router push the password
 * definition screen. The password later chosen there returns through the inner
 * PasswordDefinitionListener, which forwards it with the stored matricule and code to the parent's
 * AccountActivationListener. Subscriptions exist only between didBecomeActive and
 * willResignActive.
 */
package fr.jaltetra.ideocm.accountActivation.ribs

import com.jaltetra.product.mrd.proxymobile.api.android.enrollment.model.CheckActiveDSPResponse
import com.uber.rib.core.Bundle
import com.uber.rib.core.Interactor

import io.reactivex.disposables.CompositeDisposable

import fr.jaltetra.ideocm.accountActivation.manager.AccountActivationWebserviceManager
import fr.jaltetra.ideocm.accountActivation.ribs.passwordDefinition.PasswordDefinitionInteractor
import fr.jaltetra.ideocm.core.managers.SaveInstanceManager
import fr.jaltetra.ideocm.core.webService.WebserviceCallbackListener
import fr.jaltetra.ideocm.root.managers.RootManager

import io.reactivex.Observable

import javax.inject.Inject

import retrofit2.Call
import retrofit2.Response

class AccountActivationInteractor :
    Interactor<AccountActivationInteractor.AccountActivationPresenter, AccountActivationRouter>() {

    /**
     * Cleared rather than disposed in willResignActive, so the same container can take new
     * subscriptions on the next activation.
     */
    private val disposables = CompositeDisposable()

    /**
     * Kept after the DSP check so PasswordDefinitionListener can read them once the user has
     * chosen a password.
     */
    var matricule: String? = null
    var activationCode: String? = null

    @Inject
    lateinit var presenter: AccountActivationPresenter

    @Inject
    lateinit var listener: AccountActivationListener

    enum class BundleKeys {
        Resume
    }

    override fun didBecomeActive(bundle: Bundle?) {
        super.didBecomeActive(bundle)


        // Each submitted credential pair shows the progress bar before the DSP check starts; the
        // check's callbacks hide it again.
        disposables.addAll(
            RootManager.onBackPressed?.subscribe { manager -> manager.defaultBackPressManagement() },
            presenter.loginAccountActivation().subscribe { credentials ->
                presenter.showProgressBar(true)
                manageAccountActivation(credentials)
            }
        )

        presenter.hideSplashScreen()
        presenter.showProgressBar(false)
        presenter.updateButton()
        presenter.updateToolbar()
        // The bundle is keyed by this interactor; a true Resume flag, written by willResignActive,
        // is reset to false here, and nothing else in this class reads it.
        val previouslyHidden = SaveInstanceManager.getInstance().getBundle(this)
        if (previouslyHidden != null && previouslyHidden.getBoolean(BundleKeys.Resume.name)) {
            previouslyHidden.putBoolean(BundleKeys.Resume.name, false)
        }
    }

    override fun willResignActive() {
        // The flag is written before subscriptions are cleared, marking that this interactor went
        // inactive.
        SaveInstanceManager.getInstance().getOrCreateBundle(this).putBoolean(BundleKeys.Resume.name, true)
        disposables.clear()
        super.willResignActive()
    }

    private fun manageAccountActivation(credentials: Pair<String?, String?>) {

        matricule = credentials.first
        activationCode = credentials.second

        // If either value is null, no request is sent.
        if (matricule != null && activationCode != null) {
            manageCheckDspActivated(
                matricule!!,
                activationCode!!
            )
        }
    }

    private fun manageCheckDspActivated(matricule: String, activationCode: String) {
        AccountActivationWebserviceManager.checkActivatedDsp(
            matricule,
            object : WebserviceCallbackListener {
                override fun onResponse(call: Call<*>, response: Response<*>) {
                    presenter.showProgressBar(false)
                    if (response.isSuccessful) {
                        // Only a successful response whose body is a CheckActiveDSPResponse acts.
                        // For example, dspStatus "A" or "DO" shows the DSPAllreadyExists error,
                        // while any other value, null included, opens password definition. A
                        // non-2xx reply or another body type only hides the progress bar.
                        when (response.body()) {
                            is CheckActiveDSPResponse -> {
                                val activeDSPResponse = response.body() as CheckActiveDSPResponse
                                if (activeDSPResponse.dspStatus == "A" || activeDSPResponse.dspStatus == "DO") {
                                    presenter.setErrorVisibility(
                                        true,
                                        AccountActivationView.Companion.ErrorCase.DSPAllreadyExists
                                    )
                                } else {
                                    router.attachPasswordDefinition()
                                }
                            }
                        }
                    }
                }

                // Failures, including the offline case reported with notConnectedCall, still go on
                // to password definition, so the DSP check never blocks the flow.
                override fun onFailure(call: Call<*>, t: Throwable) {
                    presenter.showProgressBar(false)
                    router.attachPasswordDefinition()
                }
            }, (router.view.context)
        )
    }

    inner class PasswordDefinitionListener : PasswordDefinitionInteractor.PasswordDefinitionListener {
        /**
         * The password is forwarded only when both stored values are set; note that the listener
         * takes activationCode before matricule.
         */
        override fun attachNotConnected(password: String) {
            if (activationCode != null && matricule != null)
                listener.attachNotConnected(activationCode!!, matricule!!, password)
        }
    }

    /**
     * Implemented by the view through the builder's binding; loginAccountActivation emits one
     * (matricule, activation code) pair per submission.
     */
    interface AccountActivationPresenter {

        fun showError(show: Boolean, message: String)
        fun setErrorVisibility(show: Boolean, errorCase: AccountActivationView.Companion.ErrorCase?)
        fun showProgressBar(show: Boolean)
        fun loginAccountActivation(): Observable<Pair<String, String>>
        fun updateToolbar()
        fun updateButton()
        fun hideSplashScreen()
    }

    interface AccountActivationListener {
        fun attachNotConnected(activationCode: String, matricule: String, password: String)

    }
}
