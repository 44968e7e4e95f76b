/*
 * Exposes a flow of data and a suspending update that applies a two-argument transform.
 */
package androidx.datastore.core;

import callbacks.BiCallback;

import kotlin.coroutines.Continuation;

public interface i_2 {
    kotlinx.coroutines.flow.j_2 getData();

    Object updateData(BiCallback transform, Continuation continuation);
}
