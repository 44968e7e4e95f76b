package fr.jaltetra.ideocm.root.ribs

import kotlin.jvm.internal.Ref
import fr.jaltetra.ideocm.core.managers.ConfigManager
import fr.jaltetra.ideocm.core.networking.offlineManager.GlobalOfflineManager
import fr.jaltetra.ideocm.core.webService.WebserviceCallbackListener
import fr.jaltetra.ideocm.root.managers.RootWebserviceManager
import fr.jaltetra.ideocm.tlmCollaborationspace.manager.TLMCollaborationspaceManager
import retrofit2.Call
import retrofit2.Response

/**
 * Passing this to each new authentication request keeps one retry counter across all attempts.
 */
class TransparentLongTermCallbackListener(private val retry: Ref.IntRef, private val token: String, private val interactor: RootInteractor): WebserviceCallbackListener {

    override fun onResponse(call: Call<*>, response: Response<*>) {
        // On a token long term authentication succeed - we can now perform sync function
        RootInteractor.launchCheckProxy.set(false)
        RootInteractor.launchLongTermTokenValidation = false

        val profilApplicatif = ConfigManager.serverParameters.profilApplicatif
        val haveProfilApplicatif = profilApplicatif.isNotEmpty()

        // An empty profile skips the profile switch and goes straight to the offline tasks.
        if (haveProfilApplicatif)
        {
            // Launch changeProfile webService for TLM Login case only
            TLMCollaborationspaceManager.switchApplicationProfile(interactor.router.view.context, profilApplicatif, true, { result: Boolean ->
                if (result)
                {
                    interactor.presenter.updateOfflineBanner(RootInteractor.OfflineBannerState.GONE)
                    GlobalOfflineManager.instance.launchTasks(interactor.router.view.context)
                    GlobalOfflineManager.instance.enableAutoRun(true)
                }
                else
                {
                    // A refused profile switch ends the same way as running out of retries.
                    interactor.failTransparentLongTerm()
                }
            })
        }
        else
        {
            interactor.presenter.updateOfflineBanner(RootInteractor.OfflineBannerState.GONE)
            GlobalOfflineManager.instance.launchTasks(interactor.router.view.context)
            GlobalOfflineManager.instance.enableAutoRun(true)
        }
    }

    override fun onFailure(call: Call<*>, t: Throwable) {
        // on failure we will trigger a retry done 3 times.
        // if retry is still available - launch new authentication
        if ((retry.element++ < 3)) {
            // Waits one second before retrying, blocking the thread that delivered the failure.
            Thread.sleep(1000)
            RootWebserviceManager.authenticationLongTerm(this, this.token, interactor.router.view.context)
        }
        else {
            // After 3 retries, if failure still happens, the user is not automatically reconnected.
            interactor.failTransparentLongTerm()
        }
    }
}
