/*
 * Context wrapper around an application context that keeps the references passed to its
 * constructor in final fields, plus one static a_2 instance shared by all wrappers. The factory is
 * not kept directly but wrapped in a u_2, and a() reads it back through get on each call.
 */
package com.bumptech.glide;

import android.content.Context;
import android.content.ContextWrapper;

import collection.ArrayMap;

import com.bumptech.glide.load.engine.u_2;
import com.bumptech.glide.load.engine.v_2;
import com.google.common.reflect.d0_2;

import dispatch.IndexedFactory;

import java.util.List;
import java.util.Map;

public final class f_2 extends ContextWrapper {
    /**
     * Static, so a single a_2 is shared by every instance.
     */
    public static final a_2 k = new a_2();

    public final com.bumptech.glide.load.engine.bitmap_recycle.b_2 a;
    public final v_2 g;
    public final Map f;
    public final d0_2 c;
    public final IndexedFactory d;

    public final List e;
    public final u_2 b;
    public final g_2 h;
    public final int i;

    public final l_2 a() {
        return (l_2) this.b.get();
    }

    /**
     * The only non-final instance field; the constructor leaves it null.
     */
    public com.bumptech.glide.request.f_2 j;

    public f_2(Context context, com.bumptech.glide.load.engine.bitmap_recycle.b_2 arrayPool, m_2 factory, d0_2 typeToken,
                 IndexedFactory requestManagerFactory, ArrayMap registry, List connectivityFactory, v_2 calculator, g_2 engine, int logLevel) {
        // The base is the application context even if an activity or other short-lived context is
        // passed in.
        super(context.getApplicationContext());
        this.a = arrayPool;
        this.c = typeToken;
        this.d = requestManagerFactory;
        this.e = connectivityFactory;
        this.f = registry;
        this.g = calculator;
        this.h = engine;
        this.i = logLevel;
        this.b = new u_2(factory);
    }
}
