package androidx.datastore.core;

import callbacks.BiCallback;

import kotlin.coroutines.CoroutineContext;

public final class r_2 extends s_2 {
    public final BiCallback a;
    public final kotlinx.coroutines.p_2 b;
    public final k0_2 c;
    public final CoroutineContext d;

    public r_2(BiCallback transform, kotlinx.coroutines.p_2 ack, k0_2 state, CoroutineContext callerContext) {
        this.a = transform;
        this.b = ack;
        this.c = state;
        this.d = callerContext;
    }
}
