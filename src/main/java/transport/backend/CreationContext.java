package transport.backend;

import android.content.Context;

import com.google.android.datatransport.runtime.time.Clock;

/**
 * Aggregates parameters required to create new {@link Backend} instances.
 *
 */
public final class CreationContext {

    /**
     * The application context.
     */
    public final Context applicationContext;

    /**
     * The time source to use for wall clock time.
     */
    public final Clock wallClock;

    /**
     * The time source to use for monotonic clock time.
     */
    public final Clock monotonicClock;

    /**
     * All three are stored without null checks; the wall and monotonic clocks are kept as separate
     * sources.
     */
    public CreationContext(Context applicationContext, Clock wallClock, Clock monotonicClock) {
        this.applicationContext = applicationContext;
        this.wallClock = wallClock;
        this.monotonicClock = monotonicClock;
    }
}
