/*
 * Suspending migration hooks, each completed through a continuation; migrate and shouldMigrate
 * receive the current data.
 */
package androidx.datastore.core;

import kotlin.coroutines.Continuation;

public interface d_2 {
    Object cleanUp(Continuation continuation);

    Object migrate(Object data, Continuation continuation);

    Object shouldMigrate(Object data, Continuation continuation);
}
