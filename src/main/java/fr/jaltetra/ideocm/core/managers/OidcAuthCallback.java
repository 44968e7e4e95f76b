package fr.jaltetra.ideocm.core.managers;

import android.content.Context;

import bb.b_2;

import yc.a0_2;
import yc.k_2;

/** Forwards a token response to {@link OidcManager}. */
public final class OidcAuthCallback implements k_2 {

    public final b_2 config;
    public final OidcManager oidcManager;
    public final Context context;

    public OidcAuthCallback(b_2 config, OidcManager oidcManager, Context context) {
        this.config = config;
        this.oidcManager = oidcManager;
        this.context = context;
    }

    /**
     * This sets the same fields as the other constructor, with the parameters in a different
     * order, so both produce identical callbacks.
     */
    public OidcAuthCallback(OidcManager oidcManager, Context context, b_2 config) {
        this.oidcManager = oidcManager;
        this.context = context;
        this.config = config;
    }

    @Override
    public final void j(a0_2 resp, yc.f_2 ex) {
        // resp and ex are forwarded as received, without any check here.
        OidcManager.deliverTokenExchange(oidcManager, context, config, resp, ex);
    }
}
