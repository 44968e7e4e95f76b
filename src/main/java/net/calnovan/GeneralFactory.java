/*
 * Implements many unrelated callback and factory interfaces and picks how several of them behave
 * from the mutable type field, which is read afresh on each call. Each switch tests a few values
 * and sends the rest to its default branch, so the no-argument constructor's 16 takes every
 * default path shown. The static helpers need no instance. createCipherSuite and forJavaName share
 * the static CipherSuite.d map, so a suite registered by one is returned by the other.
 */
package net.calnovan;

import android.net.Uri;
import android.text.method.KeyListener;
import android.util.Log;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;

import builtins.BuiltinsPackageFragment;

import bytes.ByteBufferUtil;

import cache.CacheListener;

import kotlin.jvm.internal.Intrinsics;

import codec.Encoder;
import codec.ResourceDecoder;

import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.engine.i0_2;
import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.ModelLoaderFactory;
import com.bumptech.glide.load.model.MultiModelLoaderFactory;
import com.bumptech.glide.load.model.f_2;
import com.bumptech.glide.load.model.h_2;
import com.bumptech.glide.load.model.w_2;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.google.android.datatransport.runtime.scheduling.persistence.SchemaManager;
import com.google.crypto.tink.shaded.protobuf.g0_2;
import com.google.crypto.tink.subtle.EngineWrapper;

import descriptors.ModuleDescriptor;

import gif.ByteBufferHolder;


import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.security.KeyPairGenerator;
import java.security.NoSuchAlgorithmException;
import java.security.Provider;
import java.security.Signature;
import java.util.LinkedHashMap;

import javax.crypto.Cipher;
import javax.crypto.NoSuchPaddingException;

import kotlin.Pair;
import kotlin.reflect.jvm.internal.impl.metadata.builtins.ReadPackageFragmentKt;
import kotlin.text.StringsKt;

import load.EncodeStrategy;
import load.Options;
import load.ResourceEncoder;

import metadata.FieldCardinality;
import metadata.PackageFragmentProto;
import metadata.ProtoSyntax;
import metadata.RequirementTable;

import names.FqName;

import okhttp3.CipherSuite;
import okhttp3.Response;

import org.bouncycastle.tls.y1_2;

import protobuf.EnumLite;
import protobuf.EnumVerifier;

import requirement.Requirements;

import storage.StorageManager;

import time.DefaultClock;

import version.BuiltinsVersion;

public class GeneralFactory
        implements ResourceDecoder, CacheListener, ModelLoaderFactory, ResourceEncoder, Encoder, javax.inject.Provider, resource.ResourceFactory, g0_2, EngineWrapper, EnumVerifier, y1_2 {

    /**
     * Selects the branch taken in getInstance, build, forNumber and get; since it is public and
     * non-final, changing it alters later calls on the same instance.
     */
    public int type;

    public GeneralFactory() {
        // 16 matches no case label, so this instance yields a Signature, the wrapped
        // Uri-to-InputStream loader, FieldCardinality values and a new DefaultClock.
        this.type = 16;
    }

    public GeneralFactory(int type) {
        this.type = type;
    }

    // Types outside 3..15 fall back to 2.
    public GeneralFactory(int type, int unused) {
        // The second argument is ignored; for example (7, 0) keeps type 7 while (0, 0) and (20, 0)
        // both become 2.
        this(type >= 3 && type <= 15 ? type : 2);
    }

    /**
     * Creates a suite for str and stores it in the shared CipherSuite.d map, replacing any earlier
     * entry under that exact name, so later forJavaName lookups return this object.
     */
    public static final CipherSuite createCipherSuite(GeneralFactory factory, String str) {
        CipherSuite cipherSuite = new CipherSuite(str);
        CipherSuite.d.put(str, cipherSuite);
        return cipherSuite;
    }

    /**
     * Returns a rebuilt copy with a null body only when the response has a body; a null response,
     * or one without a body, comes back as the same reference.
     */
    public static final Response stripBody(Response response) {
        int i = okhttp3.internal.cache.a_2.a;
        return (response == null ? null : response.body()) != null ? response.newBuilder().body(null).build() : response;
    }

    public static BuiltinsPackageFragment readBuiltIns(FqName fqName, StorageManager storageManager,
                                                              ModuleDescriptor moduleDescriptor , InputStream inputStream,
                                                              boolean isFallback) {
        Intrinsics.checkNotNullParameter(fqName, "fqName");
        Intrinsics.checkNotNullParameter(storageManager, "storageManager");
        Intrinsics.checkNotNullParameter(moduleDescriptor, "module");
        // The pair holds the parsed proto first and the version read from the stream second; a
        // null proto is treated as an unsupported format and turned into the exception below,
        // which names the expected and actual versions.
        Pair readBuiltinsPackageFragment =
                ReadPackageFragmentKt.readBuiltinsPackageFragment(inputStream);
        PackageFragmentProto proto = (PackageFragmentProto) readBuiltinsPackageFragment.c;
        BuiltinsVersion version = (BuiltinsVersion) readBuiltinsPackageFragment.d;
        if (proto != null) {
            return new BuiltinsPackageFragment(fqName, storageManager, moduleDescriptor, proto, version);
        }
        throw new UnsupportedOperationException("Kotlin built-in definition format version is not supported: expected " + BuiltinsVersion.CURRENT + ", actual " + version + ". Please update Kotlin");
    }

    /**
     * An empty table maps to the shared Requirements.EMPTY instance; otherwise the table's
     * requirement list is wrapped in a new Requirements object.
     */
    public static Requirements parseRequirements(RequirementTable requirementTable) {
        if (requirementTable.requirementList.size() == 0) {
            return Requirements.EMPTY;
        }
        Object empty = Requirements.EMPTY;
        Intrinsics.checkNotNullExpressionValue(requirementTable.requirementList, "table.requirementList");
        return new Requirements(requirementTable.requirementList);
    }

    /**
     * The third argument true makes each comparison ignore case, so "keep-alive" and "te" both
     * give false, while a name not in the list, such as "Content-Type", gives true.
     */
    public static boolean isEndToEndHeader(String str) {
        // Returns false when StringsKt.equals matches str against any header listed here, and true otherwise.
        return (StringsKt.equals("Connection", str, true) ||
                StringsKt.equals("Keep-Alive", str, true) ||
                StringsKt.equals("Proxy-Authenticate", str, true) ||
                StringsKt.equals("Proxy-Authorization", str, true) ||
                StringsKt.equals("TE", str, true) ||
                StringsKt.equals("Trailers", str, true) ||
                StringsKt.equals("Transfer-Encoding", str, true) ||
                StringsKt.equals("Upgrade", str, true)) ? false : true;
    }

    @Override
    public Object getInstance(String str, java.security.Provider provider) throws NoSuchAlgorithmException, NoSuchPaddingException {
        // Type 27 gives a Cipher, 28 a KeyPairGenerator and any other value a Signature; a null
        // provider leaves the choice of provider to the JCA lookup, and an unknown algorithm
        // raises NoSuchAlgorithmException.
        switch (this.type) {
            case 27:
                return provider == null ? Cipher.getInstance(str) : Cipher.getInstance(str, provider);
            case 28:
                return provider == null ? KeyPairGenerator.getInstance(str) : KeyPairGenerator.getInstance(str, provider);
            default:
                return provider == null ? Signature.getInstance(str) : Signature.getInstance(str, provider);
        }
    }

    @Override
    public Object newInstance() {
        return new i0_2();
    }

    @Override
    public ModelLoader build(MultiModelLoaderFactory multiModelLoaderFactory) {
        // Types 11 and 12 build loaders without touching the multi-model factory; every other type
        // asks it for a Uri to InputStream loader and wraps that loader.
        switch (type) {
            case 11:
                return new f_2(new w_2(this, 1), 0);
            case 12:
                return new h_2(0);
            default:
                return new f_2(multiModelLoaderFactory.build(Uri.class, InputStream.class), 4);
        }
    }

    @Override
    public EnumLite forNumber(int i) {
        // Type 0 maps the wire number through ProtoSyntax; every other type maps it through
        // FieldCardinality.
        switch (type) {
            case 0:
                return ProtoSyntax.valueOf(i);
            default:
                return FieldCardinality.valueOf(i);
        }
    }

    @Override
    public void onSuccess(Object t) {
    }

    @Override
    public Object get() {
        // Type 21 returns the same static SchemaManager.v on each call, while every other type
        // builds a new DefaultClock per call.
        switch (type) {
            case 21:
                return SchemaManager.v;
            default:
                return new DefaultClock(0);
        }
    }

    public KeyListener getKeyListener(KeyListener keyListener) {
        throw null;
    }

    /**
     * Always SOURCE, matching encode, which copies the GIF's existing byte buffer to the file.
     */
    @Override
    public EncodeStrategy getEncodeStrategy(Options options) {
        return EncodeStrategy.SOURCE;
    }

    public void hide() {
    }

    public boolean isEnabled() {
        throw null;
    }

    @Override
    public boolean encode(Object obj, File file, Options options) {
        boolean success;
        // The resource must hold a GifDrawable; any other content fails this cast with a
        // ClassCastException, which the catch below does not handle.
        GifDrawable gifDrawable = (GifDrawable) ((Resource) obj).get();
        try {
            // A read-only view has its own position, so writing it out does not move the position
            // of the buffer the drawable keeps.
            ByteBufferUtil.toFile(((ByteBufferHolder) gifDrawable.c.a.a).buffer.asReadOnlyBuffer(), file);
            success = true;
        } catch (IOException unused) {
            Log.isLoggable("GifEncoder", 5);
            success = false;
        }
        return success;
    }

    /**
     * Looks up the exact name first, then the same name with a TLS_ prefix swapped for SSL_ or the
     * reverse, and only then creates a new suite; whichever suite results is cached under the
     * requested name.
     */
    public synchronized CipherSuite forJavaName(String str) {
        CipherSuite cipherSuite;
        String str2;
        Intrinsics.checkNotNullParameter(str, "javaName");
        LinkedHashMap linkedHashMap = CipherSuite.d;
        cipherSuite = (CipherSuite) linkedHashMap.get(str);
        if (cipherSuite == null) {
            // For example, asking for TLS_RSA_WITH_NULL_MD5 when only SSL_RSA_WITH_NULL_MD5 is
            // cached returns that same object and stores it under the TLS_ name too, so both names
            // share one instance.
            if (StringsKt.startsWith(str, "TLS_", false)) {
                String substring = str.substring(4);
                Intrinsics.checkNotNullExpressionValue(substring, "this as java.lang.String).substring(startIndex)");
                str2 = Intrinsics.stringPlus("SSL_", substring);
            } else if (StringsKt.startsWith(str, "SSL_", false)) {
                String substring2 = str.substring(4);
                Intrinsics.checkNotNullExpressionValue(substring2, "this as java.lang.String).substring(startIndex)");
                str2 = Intrinsics.stringPlus("TLS_", substring2);
            } else {
                str2 = str;
            }
            cipherSuite = (CipherSuite) linkedHashMap.get(str2);
            if (cipherSuite == null) {
                cipherSuite = new CipherSuite(str);
            }
            linkedHashMap.put(str, cipherSuite);
        }
        return cipherSuite;
    }

    @Override
    public void onFailure(Throwable th) {
    }

    public InputConnection onCreateInputConnection(InputConnection inputConnection, EditorInfo editorInfo) {
        throw null;
    }

    public void setEnabled(boolean enabled) {
        throw null;
    }

    public void show() {
    }
}
