/*
 * Completes an AppAuth token request by passing the response and the exception, as received and
 * with no null checks here, to OidcManager.deliverTokenExchange. The manager, context and
 * Function1 captured at construction are passed along with them, so one instance serves exactly
 * the request it was built for.
 */
package fr.jaltetra.ideocm.core.managers;

import android.content.Context;

import kotlin.jvm.functions.Function1;

import net.openid.appauth.AuthorizationException;
import net.openid.appauth.AuthorizationService;
import net.openid.appauth.TokenResponse;

/** Forwards a token response to {@link OidcManager}. */
public final class OidcAuthCallback implements AuthorizationService.TokenResponseCallback {

    public final Function1 config;
    public final OidcManager oidcManager;
    public final Context context;

    public OidcAuthCallback(Function1 config, OidcManager oidcManager, Context context) {
        this.config = config;
        this.oidcManager = oidcManager;
        this.context = context;
    }

    /**
     * Takes the same three values as the other constructor in a different parameter order; both
     * leave the callback in the same state.
     */
    public OidcAuthCallback(OidcManager oidcManager, Context context, Function1 config) {
        this.oidcManager = oidcManager;
        this.context = context;
        this.config = config;
    }

    @Override
    public final void onTokenRequestCompleted(TokenResponse resp, AuthorizationException ex) {
        OidcManager.deliverTokenExchange(oidcManager, context, config, resp, ex);
    }
}
