package fr.jaltetra.ideocm.core.managers;

import android.content.Context;

/** Holds an {@link OidcManager} together with its configuration and context. */
public final class OidcBundle {

    public final OidcManager manager;
    public final bb.c_2 config;
    public final Context context;

    /**
     * This is a plain holder: every field is final, set once, and never checked for null.
     */
    public OidcBundle(OidcManager manager, bb.c_2 config, Context context) {
        this.manager = manager;
        this.config = config;
        this.context = context;
    }
}
