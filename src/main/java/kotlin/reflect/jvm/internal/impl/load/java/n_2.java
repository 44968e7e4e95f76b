/*
 * Collects many unrelated single-method roles in one class with no instance fields, so every
 * static instance behaves the same and can be passed wherever one of the implemented interfaces is
 * wanted. Most methods forward to ClassicTypeSystemContext$DefaultImpls with this object as the
 * context. The rest build deserialized flexible types, map modalities, report null arguments by
 * throwing through K0, resolve host names, send a location request over a Binder Parcel, decline
 * authentication, convert a response body to Boolean and assemble byte arrays. Checked exceptions
 * from the host lookup and from body reading leave through sneakyThrow without throws clauses.
 */
package kotlin.reflect.jvm.internal.impl.load.java;

import android.location.Location;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.RemoteException;

import com.google.android.gms.common.Feature;
import com.google.android.gms.common.api.internal.RemoteCall;

import java.net.InetAddress;
import java.net.UnknownHostException;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.reflect.jvm.internal.impl.load.java.lazy.types.RawTypeImpl;
import kotlin.reflect.jvm.internal.impl.load.kotlin.n0_2;
import kotlin.reflect.jvm.internal.impl.types.KotlinTypeFactory;
import kotlin.reflect.jvm.internal.impl.types.checker.ClassicTypeSystemContext$DefaultImpls;
import kotlin.reflect.jvm.internal.impl.types.o0_2;
import kotlin.reflect.jvm.internal.impl.types.u0_2;

import kotlinx.coroutines.flow.v1_2;

import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;
import okhttp3.p0_2;

import org.bouncycastle.tls.r0_2;
import org.bouncycastle.tls.u1_2;

import tb.s0_2;
import kotlin.jvm.internal.Intrinsics;

/**
 * Implements many interfaces at once so one object can serve each consumer; the methods share no
 * state, so their order of calls does not matter.
 */
public final class n_2 implements
        o_2,
        kotlin.reflect.jvm.internal.impl.load.java.components.f_2,
        kotlin.reflect.jvm.internal.impl.serialization.deserialization.t_2,
        kotlin.reflect.jvm.internal.impl.load.kotlin.l0_2,
        n0_2,
        kotlin.reflect.jvm.internal.impl.serialization.deserialization.l_2,
        kotlin.reflect.jvm.internal.impl.serialization.deserialization.n_2,
        kotlin.reflect.jvm.internal.impl.serialization.deserialization.s_2,
        kotlin.reflect.jvm.internal.impl.serialization.deserialization.v_2,
        o0_2,
        kotlin.reflect.jvm.internal.impl.types.checker.b_2,
        kotlin.coroutines.h_2,
        RemoteCall,
        qb.b_2,
        nb.c_2,
        retrofit2.p_2,
        o0.m_2,
        of.h_2,
        okhttp3.b_2,
        okhttp3.n_2,
        okhttp3.o_2,
        okhttp3.internal.http2.u_2,
        pb.b_2 {

    /**
     * Each of these fields holds a separate object of the same stateless class, so they differ
     * only by identity and not by behaviour.
     */
    public static final n_2 c = new n_2();
    public static final n_2 d = new n_2();
    public static final n_2 s = new n_2();
    public static final n_2 v = new n_2();
    public static final n_2 w = new n_2();
    public static final n_2 x = new n_2();
    public static final n_2 y = new n_2();
    public static final n_2 z = new n_2();
    public static final n_2 A = new n_2();
    public static final n_2 F = new n_2();
    public static final n_2 H = new n_2();
    public static final v1_2 I = new v1_2(0);
    public static final v1_2 L = new v1_2(1);
    public static final n_2 M = new n_2();
    public static final n_2 N = new n_2();
    public static final n_2 O = new n_2();
    public static final n_2 Q = new n_2();
    public static final n_2 R = new n_2();
    public static final n_2 T = new n_2();

    // Reports a null argument passed to a @NotNull parameter of the error reporter.
    public static void K0(int idx) {
        Object[] args = new Object[3];
        // Index 1 selects the parameter name unresolvedSuperClasses, while 0 and 2 both name
        // descriptor.
        if (idx != 1) {
            args[0] = "descriptor";
        } else {
            args[0] = "unresolvedSuperClasses";
        }
        args[1] = "kotlin/reflect/jvm/internal/impl/serialization/deserialization/ErrorReporter$1";
        // Only index 2 names reportCannotInferVisibility; z passes 2 and gets that method name,
        // while B passes 0 and gets descriptor with reportIncompleteHierarchy.
        if (idx != 2) {
            args[2] = "reportIncompleteHierarchy";
        } else {
            args[2] = "reportCannotInferVisibility";
        }
        String msg = String.format("Argument for @NotNull parameter '%s' of %s.%s must not be null", args);
        // Never returns normally, so a null check that calls K0 ends the call at that point.
        throw new IllegalArgumentException(msg);
    }

    // Maps a serialized modality to the descriptor modality; unknown values become FINAL.
    public static ib.d0_2 M0(tb.c0_2 modality) {
        // A null modality takes index -1 and falls to the default FINAL instead of throwing;
        // otherwise the ordinal is looked up in the switch-map array, so the mapping follows the
        // enum constants rather than their ordinal order.
        int idx = (modality == null) ? -1
                : kotlin.reflect.jvm.internal.impl.serialization.deserialization.d0_2.$SwitchMap$tb$c0_2[modality.ordinal()];
        switch (idx) {
            case 1:
                return ib.d0_2.FINAL;
            case 2:
                return ib.d0_2.OPEN;
            case 3:
                return ib.d0_2.ABSTRACT;
            case 4:
                return ib.d0_2.SEALED;
            default:
                return ib.d0_2.FINAL;
        }
    }

    /**
     * Like most methods below, forwards to ClassicTypeSystemContext$DefaultImpls with this object
     * as the receiving context, so the behaviour lives in those default implementations.
     */
    @Override
    public int A(mc.h_2 type) {
        return ClassicTypeSystemContext$DefaultImpls.argumentsCount(this, type);
    }

    @Override
    public boolean A0(mc.m_2 constructor) {
        return ClassicTypeSystemContext$DefaultImpls.isIntegerLiteralTypeConstructor(this, constructor);
    }

    /**
     * Only guards the descriptor: a null one is reported through K0 with index 0, which throws,
     * and a non-null one returns at once without looking at the list.
     */
    @Override
    public void B(ib.g_2 descriptor, ArrayList list) {
        if (descriptor == null) {
            K0(0);
        }
    }

    @Override
    public mc.l_2 B0(mc.k_2 argumentList, int index) {
        return ClassicTypeSystemContext$DefaultImpls.get(this, argumentList, index);
    }

    @Override
    public mc.b_2 C(mc.d_2 captured) {
        return ClassicTypeSystemContext$DefaultImpls.captureStatus(this, captured);
    }

    @Override
    public mc.l_2 C0(mc.h_2 type, int index) {
        return ClassicTypeSystemContext$DefaultImpls.getArgument(this, type, index);
    }

    @Override
    public mc.j_2 D(mc.h_2 type) {
        return ClassicTypeSystemContext$DefaultImpls.asSimpleType(this, type);
    }

    @Override
    public kotlin.reflect.jvm.internal.impl.builtins.m_2 D0(mc.m_2 constructor) {
        return ClassicTypeSystemContext$DefaultImpls.getPrimitiveType(this, constructor);
    }

    @Override
    public void E(mc.g_2 flexible) {
        ClassicTypeSystemContext$DefaultImpls.asDynamicType(this, flexible);
    }

    @Override
    public mc.e_2 E0(mc.j_2 simpleType) {
        return ClassicTypeSystemContext$DefaultImpls.asDefinitelyNotNullType(this, simpleType);
    }

    @Override
    public mc.h_2 F(ArrayList list) {
        return ClassicTypeSystemContext$DefaultImpls.intersectTypes(this, list);
    }

    @Override
    public mc.n_2 F0(mc.m_2 constructor, int index) {
        return ClassicTypeSystemContext$DefaultImpls.getParameter(this, constructor, index);
    }

    @Override
    public int G(mc.m_2 constructor) {
        return ClassicTypeSystemContext$DefaultImpls.parametersCount(this, constructor);
    }

    @Override
    public void G0() throws u1_2 {
        // Throws every time with the fixed code 80 and no further details; J0 behaves the same
        // way.
        throw new u1_2((short) 80, null, null);
    }

    @Override
    public boolean H(mc.h_2 type) {
        return ClassicTypeSystemContext$DefaultImpls.isDynamic(this, type);
    }

    @Override
    public boolean H0(mc.m_2 constructor) {
        return ClassicTypeSystemContext$DefaultImpls.isAnyConstructor(this, constructor);
    }

    @Override
    public boolean I(mc.m_2 constructor) {
        return ClassicTypeSystemContext$DefaultImpls.isNothingConstructor(this, constructor);
    }

    @Override
    public mc.l_2 I0(mc.j_2 simpleType, int index) {
        return ClassicTypeSystemContext$DefaultImpls.getArgumentOrNull(this, simpleType, index);
    }

    @Override
    public boolean J(mc.m_2 constructor) {
        return ClassicTypeSystemContext$DefaultImpls.isCommonFinalClassConstructor(this, constructor);
    }

    @Override
    public void J0() throws u1_2 {
        throw new u1_2((short) 80, null, null);
    }

    @Override
    public List K(mc.n_2 typeParameter) {
        return ClassicTypeSystemContext$DefaultImpls.getUpperBounds(this, typeParameter);
    }

    @Override
    public boolean L(mc.m_2 constructor) {
        return ClassicTypeSystemContext$DefaultImpls.isClassTypeConstructor(this, constructor);
    }

    /**
     * Resolves a host name to all of its addresses through InetAddress.getAllByName and returns
     * them as a list in the order the resolver gave.
     */
    public List L0(String hostname) {
        try {
            Intrinsics.checkNotNullParameter(hostname, "hostname");
            try {
                InetAddress[] addresses = InetAddress.getAllByName(hostname);
                Intrinsics.checkNotNullExpressionValue(addresses, "getAllByName(hostname)");
                return kotlin.collections.m_2.toList(addresses);
            } catch (NullPointerException e) {
                UnknownHostException unknownHost = new UnknownHostException(Intrinsics.stringPlus("Broken system behaviour for dns lookup of ", hostname));
                unknownHost.initCause(e);
                throw unknownHost;
            }
        } catch (Throwable e) {
            // UnknownHostException is checked, and sneakyThrow lets it escape even though the
            // method declares no throws clause.
            throw sneakyThrow(e);
        }
    }

    @Override
    public of.l_2 M(long hostname, short tagSize, r0_2 hoByteStrings, int capacity, byte[] tagSize2, int diff, int hoByteStrings2) {
        // Allocates capacity + hoByteStrings2 bytes and copies hoByteStrings2 bytes from tagSize2,
        // starting at diff, into the tail starting at index capacity; the first capacity bytes
        // stay zero. For example capacity 5 and hoByteStrings2 10 give a 15-byte array holding
        // data in indexes 5 to 14.
        int totalLength = capacity + hoByteStrings2;
        byte[] merged = new byte[totalLength];
        // A negative size, or a source range that runs past the end of tagSize2, throws from the
        // allocation or from arraycopy.
        System.arraycopy(tagSize2, diff, merged, capacity, hoByteStrings2);
        // The result spans the whole merged array, from offset 0 for totalLength bytes.
        return new of.l_2(0, totalLength, tagSize, merged);
    }

    @Override
    public boolean N(mc.j_2 simpleType) {
        return ClassicTypeSystemContext$DefaultImpls.isClassType(this, simpleType);
    }

    public mb.f_2 N0(rb.l_2 javaElement) {
        Intrinsics.checkNotNullParameter(javaElement, "javaElement");
        // Casts the element to the runtime structure type before wrapping it, so an element of any
        // other implementation fails with ClassCastException.
        return new mb.f_2((kotlin.reflect.jvm.internal.impl.descriptors.runtime.structure.p_2) javaElement);
    }

    @Override
    public mc.h_2 O(mc.h_2 type) {
        // Passes true, so the returned type is the nullable form of the input.
        return ClassicTypeSystemContext$DefaultImpls.withNullability(this, type, true);
    }

    @Override
    public mc.h_2 P(mc.d_2 captured) {
        return ClassicTypeSystemContext$DefaultImpls.lowerType(this, captured);
    }

    @Override
    public boolean Q(mc.h_2 type) {
        return ClassicTypeSystemContext$DefaultImpls.isNullableType(this, type);
    }

    @Override
    public boolean R(mc.h_2 type) {
        return ClassicTypeSystemContext$DefaultImpls.isTypeVariableType(this, type);
    }

    @Override
    public boolean S(mc.j_2 simpleType) {
        return ClassicTypeSystemContext$DefaultImpls.isStubTypeForBuilderInference(this, simpleType);
    }

    @Override
    public boolean T(mc.h_2 type, yb.c_2 annotation) {
        return ClassicTypeSystemContext$DefaultImpls.hasAnnotation(this, type, annotation);
    }

    @Override
    public mc.h_2 U(mc.j_2 lowerBound, mc.j_2 upperBound) {
        // Forwards to createFlexibleType; Z below builds flexible types its own way from
        // deserialized data.
        return ClassicTypeSystemContext$DefaultImpls.createFlexibleType(this, lowerBound, upperBound);
    }

    @Override
    public mc.h_2 V(mc.h_2 type) {
        return ClassicTypeSystemContext$DefaultImpls.makeDefinitelyNotNullOrNotNull(this, type);
    }

    @Override
    public mc.m_2 W(mc.j_2 simpleType) {
        return ClassicTypeSystemContext$DefaultImpls.typeConstructor(this, simpleType);
    }

    /**
     * Returns its argument unchanged; r does the same.
     */
    @Override
    public int X(int varargs) {
        return varargs;
    }

    @Override
    public mc.j_2 Y(mc.h_2 type) {
        return ClassicTypeSystemContext$DefaultImpls.upperBoundIfFlexible(this, type);
    }

    @Override
    public kotlin.reflect.jvm.internal.impl.types.a0_2 Z(s0_2 proto, String flexibleId,
            kotlin.reflect.jvm.internal.impl.types.f0_2 lowerBound,
            kotlin.reflect.jvm.internal.impl.types.f0_2 upperBound) {
        Intrinsics.checkNotNullParameter(proto, "proto");
        Intrinsics.checkNotNullParameter(flexibleId, "flexibleId");
        Intrinsics.checkNotNullParameter(lowerBound, "lowerBound");
        Intrinsics.checkNotNullParameter(upperBound, "upperBound");
        // Only the exact id kotlin.jvm.PlatformType yields a real flexible type; any other id
        // produces an error type whose message carries the id and the text of both bounds.
        boolean isPlatformType = Intrinsics.areEqual(flexibleId, "kotlin.jvm.PlatformType");
        if (isPlatformType) {
            // If proto.l(wb.k_2.g) is true, the bounds become a RawTypeImpl; otherwise
            // KotlinTypeFactory.flexibleType builds a plain flexible type from the same bounds.
            boolean isRaw = proto.l(wb.k_2.g);
            if (isRaw) {
                return new RawTypeImpl(lowerBound, upperBound);
            } else {
                return KotlinTypeFactory.flexibleType(lowerBound, upperBound);
            }
        } else {
            // The bounds are rendered with toString only to fill in the error message.
            String arg2 = lowerBound.toString();
            String arg3 = upperBound.toString();
            return lc.l_2.c(lc.k_2.ERROR_FLEXIBLE_TYPE, flexibleId, arg2, arg3);
        }
    }

    @Override
    public boolean a(mc.j_2 simpleType) {
        return ClassicTypeSystemContext$DefaultImpls.isCapturedType(this, simpleType);
    }

    @Override
    public boolean a0(mc.j_2 simpleType) {
        return ClassicTypeSystemContext$DefaultImpls.isMarkedNullable(this, simpleType);
    }

    // Requests the location through the newer service call when the client supports it.
    @Override
    public void accept(Object locationResult, Object locationFuture) throws RemoteException {
        // Both arguments arrive as Object and are cast, so values of other types fail with
        // ClassCastException before any call to the service.
        l3.e_2 client = (l3.e_2) locationResult;
        s3.j_2 locationFutureObj = (s3.j_2) locationFuture;
        long duration = Long.MAX_VALUE;
        // The request is built with Long.MAX_VALUE as its first argument and defaults for the
        // rest; it is sent only on the feature path.
        o3.b_2 request = new o3.b_2(duration, 0, false, null, null);
        client.getContext();
        Feature feature = o3.d_2.a;
        Feature[] features = client.getAvailableFeatures();
        boolean featureSupported = false;
        // A null feature list leaves featureSupported false, which sends the call down the
        // fallback branch.
        if (features != null) {
            int len = features.length;
            int i = 0;
            Feature match = null;
            // Linear search by name for the first available feature that matches the wanted one.
            while (i < len) {
                Feature f = features[i];
                String requestName = feature.getName();
                String featureName = f.getName();
                if (requestName.equals(featureName)) {
                    match = f;
                    break;
                }
                i++;
            }
            if (match != null) {
                long version = match.getVersion();
                long requiredVersion = feature.getVersion();
                // A match counts only when its version is at least the required one; for example,
                // available version 1 against required 2 still falls back.
                if (version >= requiredVersion) {
                    featureSupported = true;
                }
            }
        }
        if (featureSupported) {
            l3.n_2 service = (l3.n_2) client.getService();
            l3.c_2 adapter = new l3.c_2(locationFutureObj);
            // The getClass call serves only to throw on a null service before any Parcel is
            // written.
            service.getClass();
            Parcel data = Parcel.obtain();
            data.writeInterfaceToken("com.google.android.gms.location.internal.IGoogleLocationManagerService");
            int flags = l3.b_2.a;
            // The int 1 written before the request marks that a Parcelable follows, the same
            // convention the fallback uses when it reads a nonzero int before the Location.
            data.writeInt(1);
            request.writeToParcel(data, 0);
            data.writeStrongBinder(adapter);
            Parcel reply = Parcel.obtain();
            try {
                // Synchronous transaction with code 82; readException rethrows any exception the
                // remote side reported, and the finally block recycles both parcels whether or not
                // it fails.
                service.a.transact(82, data, reply, 0);
                reply.readException();
            } finally {
                data.recycle();
                reply.recycle();
            }
        } else {
            // Fallback: get last location
            l3.n_2 service = (l3.n_2) client.getService();
            service.getClass();
            Parcel data = Parcel.obtain();
            data.writeInterfaceToken("com.google.android.gms.location.internal.IGoogleLocationManagerService");
            Parcel reply = Parcel.obtain();
            try {
                // Synchronous transaction with code 7 and an empty payload apart from the
                // interface token.
                service.a.transact(7, data, reply, 0);
                reply.readException();
            } catch (RuntimeException e) {
                // The reply is recycled here only on failure, because the normal path still reads
                // from it below; data is recycled on every path.
                reply.recycle();
                throw e;
            } finally {
                data.recycle();
            }
            Location location;
            int flags = l3.b_2.a;
            int parcelbeable = reply.readInt();
            // A zero int means the service sent no location and the future is completed with null;
            // otherwise the Location is rebuilt through its CREATOR.
            if (parcelbeable != 0) {
                Parcelable.Creator creator = Location.CREATOR;
                location = (Location) creator.createFromParcel(reply);
            } else {
                location = null;
            }
            reply.recycle();
            // Unlike the feature path, which hands the future to the service inside the adapter,
            // this path completes the future directly.
            locationFutureObj.b(location);
        }
    }

    @Override
    public Request authenticate(p0_2 route, Response response) {
        // Checks only that the response is non-null and returns null, which OkHttp treats as
        // declining to retry the request with credentials.
        Intrinsics.checkNotNullParameter(response, "response");
        return null;
    }

    @Override
    public List b(mc.m_2 constructor) {
        return ClassicTypeSystemContext$DefaultImpls.getParameters(this, constructor);
    }

    @Override
    public mc.i_2 b0(mc.g_2 flexible) {
        return ClassicTypeSystemContext$DefaultImpls.asRawType(this, flexible);
    }

    @Override
    public List c(mc.h_2 type) {
        return ClassicTypeSystemContext$DefaultImpls.getArguments(this, type);
    }

    @Override
    public boolean c0(mc.h_2 type) {
        return ClassicTypeSystemContext$DefaultImpls.isNothing(this, type);
    }

    @Override
    public Object convert(Object value) {
        try {
            ResponseBody responseBody = (ResponseBody) value;
            // Reads the whole body as a string and parses it with Boolean.valueOf, so only the
            // text true in any letter case gives TRUE and all other text gives FALSE.
            return Boolean.valueOf(responseBody.string());
        } catch (Throwable e) {
            // An IOException from reading the body is rethrown unchecked through sneakyThrow.
            throw sneakyThrow(e);
        }
    }

    @Override
    public int d(mc.k_2 argumentList) {
        return ClassicTypeSystemContext$DefaultImpls.size(this, argumentList);
    }

    @Override
    public boolean d0(mc.j_2 simpleType) {
        return ClassicTypeSystemContext$DefaultImpls.isStubType(this, simpleType);
    }

    @Override
    public boolean e(mc.h_2 type) {
        return ClassicTypeSystemContext$DefaultImpls.isError(this, type);
    }

    @Override
    public mc.d_2 e0(mc.j_2 simpleType) {
        return ClassicTypeSystemContext$DefaultImpls.asCapturedType(this, simpleType);
    }

    @Override
    public boolean f(mc.n_2 typeParameter, mc.m_2 constructor) {
        return ClassicTypeSystemContext$DefaultImpls.hasRecursiveBounds(this, typeParameter, constructor);
    }

    @Override
    public mc.j_2 f0(mc.h_2 type) {
        return ClassicTypeSystemContext$DefaultImpls.lowerBoundIfFlexible(this, type);
    }

    @Override
    public boolean g(mc.d_2 captured) {
        return ClassicTypeSystemContext$DefaultImpls.isProjectionNotNull(this, captured);
    }

    @Override
    public boolean g0(mc.h_2 type) {
        return ClassicTypeSystemContext$DefaultImpls.isDefinitelyNotNullType(this, type);
    }

    @Override
    public boolean h(mc.j_2 simpleType, mc.j_2 other) {
        return ClassicTypeSystemContext$DefaultImpls.identicalArguments(this, simpleType, other);
    }

    @Override
    public boolean h0(mc.m_2 constructor) {
        return ClassicTypeSystemContext$DefaultImpls.isIntersection(this, constructor);
    }

    /**
     * Feeds nothing into the digest, so it keeps whatever state the caller gave it.
     */
    @Override
    public void i(byte[] data, Object fp, MessageDigest messageDigest) {
    }

    @Override
    public Collection i0(mc.j_2 simpleType) {
        return ClassicTypeSystemContext$DefaultImpls.possibleIntegerTypes(this, simpleType);
    }

    @Override
    public mc.l_2 j(mc.h_2 type) {
        return ClassicTypeSystemContext$DefaultImpls.asTypeArgument(this, type);
    }

    @Override
    public boolean j0(mc.h_2 type) {
        return ClassicTypeSystemContext$DefaultImpls.hasFlexibleNullability(this, type);
    }

    @Override
    public mc.j_2 k(mc.j_2 simpleType, mc.b_2 status) {
        return ClassicTypeSystemContext$DefaultImpls.captureFromArguments(this, simpleType, status);
    }

    @Override
    public mc.g_2 k0(mc.h_2 type) {
        return ClassicTypeSystemContext$DefaultImpls.asFlexibleType(this, type);
    }

    @Override
    public boolean l(mc.l_2 typeArgument) {
        return ClassicTypeSystemContext$DefaultImpls.isStarProjection(this, typeArgument);
    }

    @Override
    public boolean l0(mc.j_2 simpleType) {
        return ClassicTypeSystemContext$DefaultImpls.isIntegerLiteralType(this, simpleType);
    }

    @Override
    public of.l_2 m(long key, short tagSize, r0_2 hoByteStrings, byte[] data, int begin, int length) {
        // Unlike M, allocates no new array: data is passed on as is, with begin and length as the
        // caller gave them.
        return new of.l_2(begin, length, tagSize, data);
    }

    @Override
    public mc.n_2 m0(mc.m_2 constructor) {
        return ClassicTypeSystemContext$DefaultImpls.getTypeParameterClassifier(this, constructor);
    }

    @Override
    public u0_2 n(mc.j_2 simpleType) {
        return ClassicTypeSystemContext$DefaultImpls.substitutionSupertypePolicy(this, simpleType);
    }

    @Override
    public boolean n0(mc.h_2 type) {
        return ClassicTypeSystemContext$DefaultImpls.isNotNullTypeParameter(this, type);
    }

    @Override
    public mc.m_2 o(mc.h_2 type) {
        return ClassicTypeSystemContext$DefaultImpls.typeConstructor(this, type);
    }

    @Override
    public List o0(mc.j_2 simpleType, mc.m_2 constructor) {
        return ClassicTypeSystemContext$DefaultImpls.fastCorrespondingSupertypes(this, simpleType, constructor);
    }

    @Override
    public mc.c_2 p(mc.d_2 captured) {
        return ClassicTypeSystemContext$DefaultImpls.typeConstructor(this, captured);
    }

    @Override
    public mc.h_2 p0(mc.l_2 typeArgument) {
        return ClassicTypeSystemContext$DefaultImpls.getType(this, typeArgument);
    }

    @Override
    public mc.s_2 q(mc.l_2 typeArgument) {
        return ClassicTypeSystemContext$DefaultImpls.getVariance(this, typeArgument);
    }

    @Override
    public boolean q0(mc.d_2 captured) {
        return ClassicTypeSystemContext$DefaultImpls.isOldCapturedType(this, captured);
    }

    @Override
    public int r(int varargs) {
        // Returns its argument unchanged, like X.
        return varargs;
    }

    @Override
    public kotlin.reflect.jvm.internal.impl.builtins.m_2 r0(mc.m_2 constructor) {
        return ClassicTypeSystemContext$DefaultImpls.getPrimitiveArrayType(this, constructor);
    }

    @Override
    public boolean s(mc.m_2 constructor) {
        return ClassicTypeSystemContext$DefaultImpls.isDenotable(this, constructor);
    }

    @Override
    public boolean s0(mc.j_2 simpleType) {
        return ClassicTypeSystemContext$DefaultImpls.isSingleClassifierType(this, simpleType);
    }

    @Override
    public boolean t(mc.m_2 constructor) {
        return ClassicTypeSystemContext$DefaultImpls.isUnderKotlinPackage(this, constructor);
    }

    @Override
    public boolean t0(mc.m_2 constructor1, mc.m_2 constructor2) {
        return ClassicTypeSystemContext$DefaultImpls.areEqualTypeConstructors(this, constructor1, constructor2);
    }

    @Override
    public mc.l_2 u(mc.c_2 typeProjection) {
        return ClassicTypeSystemContext$DefaultImpls.projection(this, typeProjection);
    }

    @Override
    public mc.j_2 u0(mc.g_2 flexible) {
        return ClassicTypeSystemContext$DefaultImpls.upperBound(this, flexible);
    }

    @Override
    public Collection v(mc.m_2 constructor) {
        return ClassicTypeSystemContext$DefaultImpls.supertypes(this, constructor);
    }

    @Override
    public mc.s_2 v0(mc.n_2 typeParameter) {
        return ClassicTypeSystemContext$DefaultImpls.getVariance(this, typeParameter);
    }

    @Override
    public int w(int fd, int sigMessage) {
        // Returns the first argument; sigMessage has no effect on the result.
        return fd;
    }

    @Override
    public mc.j_2 w0(mc.g_2 flexible) {
        return ClassicTypeSystemContext$DefaultImpls.lowerBound(this, flexible);
    }

    @Override
    public mc.k_2 x(mc.j_2 simpleType) {
        return ClassicTypeSystemContext$DefaultImpls.asArgumentList(this, simpleType);
    }

    @Override
    public boolean x0() {
        // Returns false on every call.
        return false;
    }

    @Override
    public mc.j_2 y(mc.j_2 simpleType, boolean newNullability) {
        // Unlike O, which forces a nullable result, the caller chooses the nullability here.
        return ClassicTypeSystemContext$DefaultImpls.withNullability(this, simpleType, newNullability);
    }

    @Override
    public yb.e_2 y0(mc.m_2 constructor) {
        return ClassicTypeSystemContext$DefaultImpls.getClassFqNameUnsafe(this, constructor);
    }

    @Override
    public void z(ib.d_2 descriptor) {
        // A null descriptor is reported through K0 with index 2, which throws naming
        // reportCannotInferVisibility; a non-null descriptor is ignored.
        if (descriptor == null) {
            K0(2);
        }
    }

    @Override
    public mc.j_2 z0(mc.e_2 definitelyNotNull) {
        return ClassicTypeSystemContext$DefaultImpls.original(this, definitelyNotNull);
    }

    // Rethrows any throwable, including checked ones, without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is inferred as RuntimeException at each call site, so the cast is unchecked at runtime
        // and the original throwable propagates unchanged; the RuntimeException return type lets
        // callers write throw sneakyThrow(e) so the compiler sees the path end.
        throw (T) thrown;
    }
}
