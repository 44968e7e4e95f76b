/*
 * One suspending update call that applies a two-argument transform through a continuation.
 */
package androidx.datastore.core;

import callbacks.BiCallback;

import kotlin.coroutines.Continuation;

public interface k_2 {
    Object updateData(BiCallback transform, Continuation continuation);
}
