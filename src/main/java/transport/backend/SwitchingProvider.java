/*
 * Calls its three providers on every get and builds a fresh object from their results, so nothing
 * is cached between calls.
 */
package transport.backend;

import android.content.Context;

import com.google.android.datatransport.runtime.scheduling.persistence.SchemaManager;



import com.google.android.datatransport.runtime.time.Clock;

import net.calnovan.GeneralFactory;

import javax.inject.Provider;

/** Creates a {@link CreationContext} for id 0 and a {@link SchemaManager} for any other id. */
public final class SwitchingProvider implements Provider {

    public final int switchId;
    public final Provider contextProvider;
    public final Provider firstProvider;
    public final Provider secondProvider;

    public SwitchingProvider(
        Provider firstProvider,
        Provider secondProvider,
        GeneralFactory contextProvider,
        int switchId) {
            this.switchId = switchId;
            this.firstProvider = firstProvider;
            this.secondProvider = secondProvider;
            this.contextProvider = contextProvider;
    }

    @SuppressWarnings("unchecked")
    @Override
    public final Object get() {
        int id = this.switchId;
        Provider ctx = this.secondProvider;
        Provider appContext = this.firstProvider;
        Provider extra = this.contextProvider;

        // The locals rename the fields. firstProvider must supply a Context in both branches,
        // secondProvider must supply the wall clock or a String, and contextProvider must supply
        // the monotonic clock or an Integer. A provider that returns another type fails with a
        // ClassCastException at these casts.
        switch (id) {
            case 0:
                return new CreationContext((Context) appContext.get(), (Clock) ctx.get(), (Clock) extra.get());
            default:
                return new SchemaManager((Context) appContext.get(), (String) ctx.get(),
                        (Integer) extra.get());
        }
    }
}
