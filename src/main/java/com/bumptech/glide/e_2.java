/*
 * Mutable holder of caches, cache factories, executors, pool objects and a list, all in public
 * fields. Only a, b, l and m get values here; every other field stays null until outside code
 * assigns it.
 */
package com.bumptech.glide;

import cache.DiskCacheFactory;
import cache.MemoryCache;
import cache.MemoryCacheFactory;

import collection.ArrayMap;

import com.bumptech.glide.load.engine.v_2;

import dispatch.IndexedFactory;

import executor.TaskExecutor;

import net.calnovan.GeneralFactory;

import java.util.List;

public final class e_2 {
    public List p;
    public com.bumptech.glide.load.engine.bitmap_recycle.d_2 d;
    public com.bumptech.glide.load.engine.bitmap_recycle.j_2 e;
    public DiskCacheFactory j;
    public MemoryCacheFactory i;
    public v_2 c;
    public GeneralFactory k;
    public GeneralFactory n;
    public MemoryCache f;
    public TaskExecutor g;
    public final ArrayMap a = new ArrayMap();
    public final g_2 b = new g_2(0);
    public final int l = 4;
    /**
     * Receives this holder itself with index 6, while later fields are still unset.
     */
    public final IndexedFactory m = new IndexedFactory(this, 6);
    public TaskExecutor h;
    public TaskExecutor o;

}
