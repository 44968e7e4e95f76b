package fr.jaltetra.ideocm.connection.ribs.notConnected

import fr.jaltetra.ideocm.core.managers.OidcManager
import fr.jaltetra.ideocm.core.ui.UiDisplayerManager

import timber.log.Timber

import yc.m_2

internal class StartOidcProcessLambda(private val interactor: NotConnectedInteractor) : (m_2?) -> Unit {
    /**
     * A null config skips the authorization request, but the progress dialog is hidden either way.
     */
    override fun invoke(authConfig: m_2?) {
        Timber.d("DLOG - getAuthConfig success = ${authConfig != null}")

        // start oidc process
        authConfig?.let {
            OidcManager.getInstance().requestAuthorizationCode((interactor.router.view as NotConnectedView).context, it)
        }

        // stop loader
        UiDisplayerManager.hideProgressDialog()
    }
}
