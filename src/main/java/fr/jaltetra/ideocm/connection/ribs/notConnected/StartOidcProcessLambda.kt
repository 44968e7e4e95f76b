/*
 * Receives the result of the OIDC authorization configuration lookup. When a configuration is
 * present, it asks OidcManager to request an authorization code using the router view's context.
 * The progress dialog is hidden whether or not a configuration came back.
 */
package fr.jaltetra.ideocm.connection.ribs.notConnected

import fr.jaltetra.ideocm.core.managers.OidcManager
import fr.jaltetra.ideocm.core.ui.UiDisplayerManager

import timber.log.Timber

import net.openid.appauth.AuthorizationServiceConfiguration

internal class StartOidcProcessLambda(private val interactor: NotConnectedInteractor) : (AuthorizationServiceConfiguration?) -> Unit {
    override fun invoke(authConfig: AuthorizationServiceConfiguration?) {
        Timber.d("DLOG - getAuthConfig success = ${authConfig != null}")

        // start oidc process
        authConfig?.let {
            OidcManager.getInstance().requestAuthorizationCode(interactor.router.view.context, it)
        }

        // stop loader
        UiDisplayerManager.hideProgressDialog()
    }
}
