/*
 * Serves two unrelated Rx subscriptions with one Consumer. For kind 0 the emitted item is cast to
 * Configuration and forwarded through ScreenOrientationManager's companion; otherwise it is cast
 * to a Couchbase Lite Document and passed to SyncLabelManager's static update handler. target must
 * be an instance of the class that its kind expects.
 */
package fr.jaltetra.ideocm.core.managers;

import android.content.res.Configuration;

import com.couchbase.lite.Document;

import io.reactivex.functions.Consumer;

/** Screen orientation and sync label callbacks. */
public final class ConfigurationConsumer implements Consumer {

    /** {@code 0}: screen orientation change; otherwise sync label document update. */
    public final int kind;
    public final Object target;

    public ConfigurationConsumer(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void accept(Object configuration) {
        if (kind == 0) {
            ScreenOrientationManager.Companion.forwardConfigurationChange((ScreenOrientationManager) target, (Configuration) configuration);
        } else {
            SyncLabelManager.handleDatabaseUpdate((SyncLabelManager) target, (Document) configuration);
        }

    }
}
