/*
 * A single final class serves seven unrelated roles, chosen by the integer in c that each
 * constructor sets once: a registry supplier guarded against re-entry, a disk cache editor, a
 * metadata holder, a QR bit-matrix reader, a protobuf extension writer, a DSA or DSTU4145 digest
 * signer, and an Ed25519 signer. The shared fields s, w, v and d mean different things in each
 * role, and every method casts them to its own role's types, so a method only works on an instance
 * built by the matching constructor. The signer roles follow a fixed order: c initialises, e and b
 * feed message bytes, and then k signs or f verifies. The QR role caches its decoded format and
 * version information in w and v, so j must run before m can unmask anything.
 */
package com.bumptech.glide;

import proto.FieldType;
import proto.JavaType;
import proto.MessageValue;

import androidx.datastore.preferences.protobuf.n0_2;
import androidx.datastore.preferences.protobuf.w1_2;

import ec.DefaultMultiplier;

import java.io.File;
import java.io.IOException;
import java.math.BigInteger;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicMarkableReference;
import java.util.concurrent.atomic.AtomicReference;

import kotlin.reflect.jvm.internal.m1_2;

import asn1.DerSequence;

import params.Ed25519PublicKey;
import params.KeyWithRandom;

public final class m_2 implements util.Supplier, crypto.Signer {
    /**
     * Role selector written by every constructor: 0 registry supplier, 1 cache editor, 2 metadata
     * store, 3 QR reader, 4 extension writer, 5 DSA digest signer, 6 Ed25519 signer; e, b, c, f
     * and k only branch on 5 versus anything else.
     */
    public int c;

    /**
     * Main object of the role: the registry owner, cache entry, markable map reference, bit
     * matrix, extension iterator, DSA engine or Ed25519 buffer.
     */
    public final Object s;

    /**
     * Secondary state per role: app module, owning cache, metadata store, cached format
     * information, extendable message, signature encoding, or Ed25519 public key.
     */
    public Object w;
    /**
     * Per role: module list, per-value written flags, atomic reference, cached version, next
     * pending extension entry, or message digest.
     */
    public Object v;
    /**
     * Per role: re-entry guard, large-limit switch, coordinate swap for QR reads, MessageSet mode
     * for extensions, or signing (true) versus verifying (false).
     */
    public boolean d;

    public m_2() {
        c = 6;
        s = new signers.Ed25519Buffer();
    }

    /**
     * The standard encoding stored in w is what f uses to decode (r, s) and what k relies on when
     * building the DER output.
     */
    public m_2(signers.DsaEngine engine, crypto.Digest digest) {
        c = 5;
        s = engine;
        v = digest;
        w = encoding.StandardEncoding.INSTANCE;
    }

    public m_2(b_2 glide, ArrayList moduleList, modules.AppModule appModule) {
        c = 0;
        s = glide;
        v = moduleList;
        w = appModule;
    }

    /**
     * The iterator over the extension entries is wrapped in n0_2 when the field set holds lazy
     * fields. The first entry is read ahead into v so that n can compare its field number before
     * consuming it; v stays null when there are no extensions.
     */
    public m_2(proto.ExtendableMessage message, int variant) {
        c = 4;
        w = message;
        proto.FieldSet extensions = message.extensions;
        if (extensions.hasLazyField) {
            s = new n0_2(((w1_2) extensions.fields.entries()).iterator(), 2);
        } else {
            s = ((w1_2) extensions.fields.entries()).iterator();
        }
        if (((Iterator) s).hasNext()) {
            v = (Map.Entry) ((Iterator) s).next();
        }
        d = false;
    }

    public m_2(proto.ExtendableMessage message) {
        // Delegates with variant 0; the two-argument constructor does not read that value.
        this(message, 0);
    }

    public m_2(metadata.MetadataStore store, boolean largeLimit) {
        c = 2;
        w = store;
        v = new AtomicReference<>(null);
        d = largeLimit;
        // Map capacity depends on the flag: 8192 when largeLimit is true, otherwise 1024; the map
        // starts unmarked inside the markable reference.
        metadata.KeyValueMap map = new metadata.KeyValueMap(d ? 8192 : 1024);
        s = new AtomicMarkableReference<>(map, false);
    }

    public m_2(bits.BitMatrix matrix) throws errors.FormatException {
        c = 3;
        int dimension = matrix.height;
        // The check accepts only heights of at least 21 that leave remainder 1 when divided by 4:
        // 21 and 25 pass, while 22 or 17 throw a FormatException before any field is set.
        if (dimension >= 21 && (dimension & 3) == 1) {
            s = matrix;
        } else {
            throw errors.FormatException.getFormatInstance();
        }
    }

    /**
     * The variant argument is ignored.
     */
    public m_2(diskcache.DiskCache cache, diskcache.CacheEntry entry, int variant) {
        this(cache, entry);
    }

    public m_2(diskcache.DiskCache cache, diskcache.CacheEntry entry) {
        c = 1;
        w = cache;
        s = entry;
        // Written flags are only tracked for an entry that is not yet readable; for a readable
        // entry v stays null and g skips the flag update.
        v = entry.readable ? null : new boolean[cache.valueCount];
    }

    /**
     * Hands this editor back to the cache's completeEdit with false as the final argument; this is
     * the only call into the cache outside g.
     */
    public final void a() throws IOException {
        diskcache.DiskCache.completeEdit((diskcache.DiskCache) w, this, false);
    }

    /**
     * Appends one matrix bit to the right of result. When d is set the coordinates are swapped,
     * reading the mirrored cell. For example, result 0b101 with a set cell gives 0b1011, and with
     * a clear cell gives 0b1010.
     */
    public final int d(int i, int j, int result) {
        boolean set;
        if (d) {
            set = ((bits.BitMatrix) s).get(j, i);
        } else {
            set = ((bits.BitMatrix) s).get(i, j);
        }
        if (set) {
            return (result << 1) | 1;
        }
        return result << 1;
    }

    @Override
    public final void e(byte b) throws IOException {
        // Role 5 hashes the byte straight into the digest; every other role buffers it for
        // Ed25519, which signs the whole message at once.
        switch (this.c) {
            case 5:
                ((crypto.Digest) this.v).update(b);
                break;
            default:
                ((signers.Ed25519Buffer) this.s).write(b);
                break;
        }
    }

    @Override
    public final void b(byte[] bytes, int offset, int length) {
        try {
            switch (this.c) {
                case 5:
                    ((crypto.Digest) this.v).update(bytes, offset, length);
                    break;
                default:
                    ((signers.Ed25519Buffer) this.s).write(bytes, offset, length);
                    break;
            }
        } catch (Throwable failure) {
            // rethrow lets any throwable, checked ones included, leave this method unchanged,
            // despite the signature declaring none.
            throw rethrow(failure);
        }
    }

    /**
     * Prepares for signing or verifying. Role 5 checks that the key type matches the mode, resets
     * the digest and configures the DSA engine. Every other role stores the Ed25519 key state and
     * clears the buffered message.
     */
    @Override
    public final void c(boolean forSigning, crypto.CipherParameters parameters) {
        Object target = s;
        int kind = c;
        SecureRandom random = null;
        Object publicKey = null;
        switch (kind) {
            case 5: {
                this.d = forSigning;
                // A KeyWithRandom wrapper carries the key plus a caller-chosen random source, and
                // it is unwrapped before the private/public check.
                boolean withRandom = parameters instanceof KeyWithRandom;
                params.AsymmetricKey key = withRandom
                        ? (params.AsymmetricKey) ((KeyWithRandom) parameters).parameters
                        : (params.AsymmetricKey) parameters;
                if (forSigning && !key.isPrivate) {
                    throw new IllegalArgumentException("Signing Requires Private Key.");
                }
                if (!forSigning && key.isPrivate) {
                    throw new IllegalArgumentException("Verification Requires Public Key.");
                }
                // Resetting here discards any bytes fed before initialisation, so the hash covers
                // only data written after c.
                switch (kind) {
                    case 5:
                        ((crypto.Digest) this.v).reset();
                        break;
                    default:
                        ((signers.Ed25519Buffer) target).reset();
                        break;
                }
                signers.DsaEngine engine = (signers.DsaEngine) (crypto.Dsa) target;
                int engineKind = engine.kind;
                int randomKind = engine.kind;
                signers.KCalculator calculator = engine.kCalculator;
                // Engine kind 0 is plain DSA; any other kind is the elliptic-curve DSTU4145 path
                // with an EC key.
                switch (engineKind) {
                    case 0: {
                        SecureRandom providedRandom;
                        if (forSigning) {
                            if (withRandom) {
                                KeyWithRandom keyWithRandom = (KeyWithRandom) parameters;
                                kotlin.reflect.jvm.internal.impl.types.c_2.q(keyWithRandom.parameters);
                                engine.key = null;
                                providedRandom = keyWithRandom.random;
                            } else {
                                checks.Guards.check(parameters);
                                engine.key = null;
                                providedRandom = null;
                            }
                        } else {
                            engine.key = (params.DsaPublicKey) parameters;
                            providedRandom = null;
                        }
                        params.ParameterizedKey engineKey = engine.key;
                        // The strength reported for DSA is derived from the bit length of the
                        // modulus p of the key parameters.
                        new services.ServiceProperties("DSA", m1_2.l(((params.DsaParameters) engineKey.parameters).p), engineKey,
                                forSigning ? crypto.Purpose.SIGNING : crypto.Purpose.VERIFYING);
                        // The properties object is only built; checkConstraints runs after it with
                        // no arguments.
                        crypto.CryptoServices.checkConstraints();
                        // a random source is only needed for non-deterministic signing
                        boolean needsRandom = forSigning && !calculator.isDeterministic();
                        switch (randomKind) {
                            case 0:
                                if (needsRandom) {
                                    // A caller-supplied random source wins; otherwise the shared
                                    // secure random is used. Deterministic calculators and
                                    // verification leave engine.random null.
                                    random = providedRandom == null ? crypto.CryptoServices.getSecureRandom() : providedRandom;
                                }
                                break;
                            default:
                                if (needsRandom) {
                                    random = providedRandom == null ? crypto.CryptoServices.getSecureRandom() : providedRandom;
                                }
                                break;
                        }
                        engine.random = random;
                        break;
                    }
                    default: {
                        SecureRandom providedRandom;
                        if (forSigning) {
                            if (withRandom) {
                                KeyWithRandom keyWithRandom = (KeyWithRandom) parameters;
                                engine.key = (params.EcPrivateKey) keyWithRandom.parameters;
                                providedRandom = keyWithRandom.random;
                            } else {
                                params.EcPrivateKey privateKey = (params.EcPrivateKey) parameters;
                                engine.key = privateKey;
                                providedRandom = null;
                            }
                        } else {
                            params.EcPublicKey ecPublicKey = (params.EcPublicKey) parameters;
                            engine.key = ecPublicKey;
                            providedRandom = null;
                        }
                        params.ParameterizedKey engineKey = engine.key;
                        // Strength is half the curve field size, rounded up and capped at 256: a
                        // 257-bit field gives (257 + 1) / 2 = 129, and a 571-bit field gives 286,
                        // which is capped to 256.
                        int strength = (((params.EcDomainParameters) engineKey.parameters).curve.getFieldSize() + 1) / 2;
                        new services.ServiceProperties("DSTU4145", strength > 256 ? 256 : strength, engineKey,
                                forSigning ? crypto.Purpose.SIGNING : crypto.Purpose.VERIFYING);
                        crypto.CryptoServices.checkConstraints();
                        // a random source is only needed for non-deterministic signing
                        boolean needsRandom = forSigning && !calculator.isDeterministic();
                        switch (randomKind) {
                            case 0:
                                if (needsRandom) {
                                    random = providedRandom == null ? crypto.CryptoServices.getSecureRandom() : providedRandom;
                                }
                                break;
                            default:
                                if (needsRandom) {
                                    random = providedRandom == null ? crypto.CryptoServices.getSecureRandom() : providedRandom;
                                }
                                break;
                        }
                        engine.random = random;
                        break;
                    }
                }
                return;
            }
            default: {
                // For Ed25519 the public key is kept only when verifying; w becomes null when
                // signing, which is what f checks before it verifies.
                this.d = forSigning;
                if (forSigning) {
                    checks.Guards.check(parameters);
                    this.v = null;
                } else {
                    this.v = null;
                    publicKey = (Ed25519PublicKey) parameters;
                }
                this.w = publicKey;
                new services.ServiceProperties("Ed25519", 128, parameters, forSigning ? crypto.Purpose.SIGNING : crypto.Purpose.VERIFYING);
                crypto.CryptoServices.checkConstraints();
                // kind is never 5 in this branch, so the Ed25519 buffer is cleared.
                switch (kind) {
                    case 5:
                        ((crypto.Digest) this.v).reset();
                        break;
                    default:
                        ((signers.Ed25519Buffer) target).reset();
                        break;
                }
                return;
            }
        }
    }

    /**
     * Verifies against the data fed so far. Role 5 refuses to run after signing initialisation,
     * while other roles refuse when signing or when no public key is set.
     */
    @Override
    public final boolean f(byte[] signature) {
        int kind = this.c;
        Object target = this.s;
        switch (kind) {
            case 5: {
                if (this.d) {
                    throw new IllegalStateException("DSADigestSigner not initialised for verification");
                }
                byte[] hash = new byte[((crypto.Digest) this.v).getDigestSize()];
                crypto.Digest digest = (crypto.Digest) this.v;
                boolean verified = false;
                // doFinal writes the digest into hash and ends this hashing pass, so each
                // signature check consumes the fed data.
                digest.doFinal(0, hash);
                try {
                    signers.SignatureEncoding signatureEncoding = (signers.SignatureEncoding) this.w;
                    BigInteger order = h();
                    // Decoding is bounded by the group order from h, and any decoding or
                    // verification exception leaves verified false.
                    BigInteger[] decoded = ((encoding.StandardEncoding) signatureEncoding).decode(order, signature);
                    crypto.Dsa dsa = (crypto.Dsa) target;
                    BigInteger r = decoded[0];
                    BigInteger sValue = decoded[1];
                    verified = ((signers.DsaEngine) dsa).verifySignature(r, sValue, hash);
                } catch (Exception ignored) {
                    // a malformed signature counts as not verified
                }
                return verified;
            }
            default:
                if (!this.d && ((Ed25519PublicKey) this.w) != null) {
                    return ((signers.Ed25519Buffer) target).verifySignature((Ed25519PublicKey) this.w, signature);
                }
                throw new IllegalStateException("Ed25519Signer not initialised for verification");
        }
    }

    /**
     * Returns the first dirty file for writing. The lock on the owning cache keeps the editor
     * check and flag update consistent with other edits on it.
     */
    public final File g() {
        synchronized ((diskcache.DiskCache) this.w) {
            diskcache.CacheEntry entry = (diskcache.CacheEntry) this.s;
            // Only the editor currently registered on the entry may write; a stale or aborted
            // editor gets an IllegalStateException.
            if (entry.currentEditor != this) {
                throw new IllegalStateException();
            }
            // The write to index 0 is recorded for entries that were never readable, so completing
            // the edit can tell that the value was supplied.
            if (!entry.readable) {
                ((boolean[]) this.v)[0] = true;
            }
            // The cache directory is created before the path is returned, because the caller is
            // about to create the file inside it.
            File file = entry.dirtyFiles[0];
            ((diskcache.DiskCache) this.w).directory.mkdirs();
            return file;
        }
    }

    /**
     * Builds the registry once per call. The d flag detects a call that re-enters get while a
     * build is running and turns it into an IllegalStateException instead of endless recursion.
     */
    @Override
    public final Object get() {
        if (!d) {
            // A tracing section wraps the build; the finally block ends it and clears the guard
            // even when the build throws, so a later call can retry.
            androidx.tracing.a_2.a("Glide registry");
            d = true;
            try {
                return n_2.a(
                        (b_2) s,
                        (List) v,
                        (modules.AppModule) w);
            } finally {
                d = false;
                androidx.tracing.a_2.b();
            }
        }
        throw new IllegalStateException(
                "Recursive Registry initialization! In your AppGlideModule and LibraryGlideModules, Make sure you're using the provided Registry rather calling glide.getRegistry()!"
        );
    }

    /**
     * Group order used to bound signature values: the EC domain order for non-zero engine kinds,
     * and q of the DSA parameters for kind 0. The result is null only when s is not a Dsa.
     */
    public final BigInteger h() {
        BigInteger order = null;
        crypto.Dsa dsa = (crypto.Dsa) this.s;
        if (dsa instanceof crypto.Dsa) {
            signers.DsaEngine engine = (signers.DsaEngine) dsa;
            int engineKind = engine.kind;
            order = engineKind != 0
                    ? ((params.EcDomainParameters) engine.key.parameters).order
                    : ((params.DsaParameters) engine.key.parameters).q;
        }
        return order;
    }

    /**
     * Transposes the square matrix in place. Each pair above the diagonal is visited once, and
     * flipping both cells when they differ swaps their values; equal pairs need no change.
     */
    public final void i() {
        for (int i = 0; i < ((bits.BitMatrix) s).width; i++) {
            for (int j = i + 1; j < ((bits.BitMatrix) s).height; j++) {
                if (((bits.BitMatrix) s).get(i, j) != ((bits.BitMatrix) s).get(j, i)) {
                    ((bits.BitMatrix) s).flip(j, i);
                    ((bits.BitMatrix) s).flip(i, j);
                }
            }
        }
    }

    // Writes the pending extension entries whose field number is below the limit.
    public final void n(int limit, output.CodedWriter writer) {
        // v is the next unwritten entry. Entries come in increasing field-number order, so the
        // loop stops at the first one at or above the limit and leaves it pending for a later
        // call.
        while (
                v != null
                        && ((proto.ExtensionDescriptor) ((Map.Entry) v).getKey()).number < limit) {
            proto.ExtensionDescriptor descriptor = (proto.ExtensionDescriptor) ((Map.Entry) v).getKey();
            // MessageSet form wraps a non-repeated message extension in a group: start tag 1 with
            // wire type 3, the type id as field 2, the message as field 3, and end tag 1 with wire
            // type 4.
            if (d && descriptor.getJavaType() == JavaType.MESSAGE && !descriptor.repeated) {
                MessageValue message = (MessageValue) ((Map.Entry) v).getValue();
                writer.writeTag(1, 3);
                writer.writeTag(2, 0);
                writer.writeVarint(descriptor.number);
                writer.writeMessage(3, message);
                writer.writeTag(1, 4);
            } else {
                Object value = ((Map.Entry) v).getValue();
                proto.FieldSet empty = proto.FieldSet.EMPTY;
                FieldType type = descriptor.type;
                boolean repeated = descriptor.repeated;
                int number = descriptor.number;
                if (repeated) {
                    Iterator it = ((List) value).iterator();

                    int size = 0;
                    // Packed encoding writes one length-delimited tag (wire type 2). The total
                    // payload size must be computed in a first pass and written as a varint before
                    // the untagged elements.
                    if (descriptor.packed) {
                        writer.writeTag(number, 2);
                        while (it.hasNext()) {
                            size += proto.FieldSet.computeElementSizeNoTag(type, it.next());
                        }
                        writer.writeVarint(size);
                        for (Object element : (List) value) {
                            proto.FieldSet.writeElementNoTag(writer, type, element);
                        }
                    } else {
                        // Unpacked repeated values repeat the field tag for each element.
                        while (it.hasNext()) {
                            proto.FieldSet.writeElement(writer, type, number, it.next());
                        }
                    }
                } else {
                    proto.FieldSet.writeElement(writer, type, number, value);
                }
            }
            // Advancing after each write keeps v pointing at the next entry; null marks the
            // iterator as exhausted and ends every later call at once.
            if (((Iterator) s).hasNext()) {
                v = (Map.Entry) ((Iterator) s).next();
            } else {
                v = null;
            }
        }
    }

    /**
     * Reads the format information twice, once from cells next to one corner and once from the
     * cells split along the opposite edges, and decodes the two 15-bit words together. The result
     * is cached in w.
     */
    public final qrcode.FormatInformation j() throws errors.FormatException {
        qrcode.FormatInformation info = (qrcode.FormatInformation) w;
        if (info != null) {
            return info;
        }
        int firstBits = 0;
        // First copy: 6 + 3 + 6 = 15 bits, read cell by cell with the most significant bit first.
        for (int i = 0; i < 6; i++) {
            firstBits = d(i, 8, firstBits);
        }
        int formatBits = d(8, 7, d(8, 8, d(7, 8, firstBits)));
        for (int j = 5; j >= 0; j--) {
            formatBits = d(8, j, formatBits);
        }
        int dimension = ((bits.BitMatrix) s).height;
        int limit = dimension - 7;
        int secondBits = 0;
        // Second copy: 7 cells along one edge, then 8 along the other, again 15 bits.
        for (int j = dimension - 1; j >= limit; j--) {
            secondBits = d(8, j, secondBits);
        }
        for (int i = dimension - 8; i < dimension; i++) {
            secondBits = d(i, 8, secondBits);
        }
        qrcode.FormatInformation decoded = qrcode.FormatInformation.decode(formatBits, secondBits);
        if (decoded == null) {
            // When the plain words do not decode, both are XORed with the same constant and
            // decoded once more before giving up.
            decoded = qrcode.FormatInformation.decode(formatBits ^ 0x5412, secondBits ^ 0x5412);
        }
        // A failed decode stores null, so a later call repeats the reading instead of reusing the
        // failure.
        this.w = decoded;
        if (decoded != null) {
            return decoded;
        }
        throw errors.FormatException.getFormatInstance();
    }

    /**
     * Produces a DER-encoded signature over the hashed data. Role 5 requires signing mode, and
     * non-zero engine kinds sign with the EC key.
     */
    @Override
    public final byte[] k() {
        int kind = this.c;
        Object target = this.s;
        switch (kind) {
            case 5:
                if (!this.d) {
                    throw new IllegalStateException("DSADigestSigner not initialised for signature generation.");
                }
                byte[] hash = new byte[((crypto.Digest) this.v).getDigestSize()];
                ((crypto.Digest) this.v).doFinal(0, hash);
                signers.DsaEngine engine = (signers.DsaEngine) ((crypto.Dsa) target);
                int engineKind = engine.kind;
                // Deterministic calculators derive k from the order, private value and hash, so
                // the same message gives the same signature; other calculators draw k from the
                // random source chosen in c.
                if (engineKind != 0) {
                    params.EcDomainParameters domain = (params.EcDomainParameters) engine.key.parameters;
                    BigInteger order = domain.order;
                    BigInteger e = engine.calculateE(order, hash);
                    BigInteger privateValue = ((params.EcPrivateKey) engine.key).privateValue;
                    signers.KCalculator calculator = engine.kCalculator;
                    if (calculator.isDeterministic()) {
                        calculator.initDeterministic(order, privateValue, hash);
                    } else {
                        calculator.init(order, engine.random);
                    }
                    ec.Multiplier multiplier = new DefaultMultiplier(0);
                    // retry with a fresh k until both signature parts are non-zero
                    while (true) {
                        BigInteger k = calculator.nextK();
                        ec.Point point = multiplier.multiply(domain.generator, k).normalize();
                        point.checkNormalized();
                        // r is the x coordinate of k times the generator, reduced modulo the
                        // order; a zero r sends the loop to a new k.
                        BigInteger r = point.x.toBigInteger().mod(order);
                        BigInteger zero = ec.Constants.ZERO;
                        if (!r.equals(zero)) {
                            // s = k^-1 (e + d r) mod n, where d is the private value; a zero s
                            // also sends the loop to a new k.
                            BigInteger sValue = bigint.BigIntegers.modInverse(order, k)
                                    .multiply(e.add(privateValue.multiply(r))).mod(order);
                            if (!sValue.equals(zero)) {
                                BigInteger[] parts = {r, sValue};
                                try {
                                    signers.SignatureEncoding signatureEncoding = (signers.SignatureEncoding) this.w;
                                    BigInteger limit = h();
                                    BigInteger first = parts[0];
                                    BigInteger second = parts[1];
                                    ((encoding.StandardEncoding) signatureEncoding).getClass();
                                    asn1.EncodableVector vector = new asn1.EncodableVector();
                                    // Each part must lie in [0, order) before it becomes an ASN.1
                                    // integer. A value outside that range, or any encoding
                                    // failure, surfaces as IllegalStateException.
                                    if (first.signum() < 0 || limit != null && first.compareTo(limit) >= 0) {
                                        throw new IllegalArgumentException("Value out of range");
                                    }
                                    vector.add(new asn1.Asn1Integer(first));
                                    if (second.signum() < 0 || limit != null && second.compareTo(limit) >= 0) {
                                        throw new IllegalArgumentException("Value out of range");
                                    }
                                    vector.add(new asn1.Asn1Integer(second));
                                    return new DerSequence(vector).getEncoded();
                                } catch (Exception ignored) {
                                    throw new IllegalStateException("unable to encode signature");
                                }
                            }
                        }
                    }
                } else {
                    engine.calculateE(((params.DsaParameters) engine.key.parameters).q, hash);
                    kotlin.reflect.jvm.internal.impl.types.c_2.r(engine.key);
                    throw null;
                }
            default:
                if (this.d) {
                    checks.Guards.check(this.v);
                }
                throw new IllegalStateException("Ed25519Signer not initialised for signature generation.");
        }
    }

    /**
     * Returns the symbol version, cached in v once read from the matrix. Dimensions up to 41 give
     * version (dimension - 17) / 4 directly; larger symbols carry version bits that must be read.
     */
    public final qrcode.Version l() throws errors.FormatException {
        qrcode.Version version = (qrcode.Version) v;
        if (version != null) {
            return version;
        }
        int dimension = ((bits.BitMatrix) s).height;
        // Examples: 21 gives 1, 41 gives 6, and 45 gives 7, which is the first value that forces
        // reading the version blocks.
        int provisional = (dimension - 17) / 4;
        if (provisional > 6) {
            int limit = dimension - 11;
            int secondBits = 0;
            int firstBits = 0;
            for (int col = 5; col >= 0; col--) {
                for (int row = dimension - 9; row >= limit; row--) {
                    firstBits = d(row, col, firstBits);
                }
            }
            qrcode.Version first = qrcode.Version.decodeVersionInformation(firstBits);
            // A decoded version is accepted only when 4 * version + 17 matches the real height;
            // version 7 requires a height of 45.
            if (first != null && first.versionNumber * 4 + 17 == dimension) {
                v = first;
                return first;
            }
            // The second copy walks the same 6 by 3 block in transposed order, with row and column
            // swapped.
            for (int row = 5; row >= 0; row--) {
                for (int col = dimension - 9; col >= limit; col--) {
                    secondBits = d(row, col, secondBits);
                }
            }
            qrcode.Version second = qrcode.Version.decodeVersionInformation(secondBits);
            if (second != null && second.versionNumber * 4 + 17 == dimension) {
                v = second;
                return second;
            }
            throw errors.FormatException.getFormatInstance();
        }
        // The computed small version is not stored in v.
        return qrcode.Version.getVersionForNumber(provisional);
    }

    /**
     * Removes the data mask selected by the cached format information. It does nothing until j has
     * stored a decoded value in w.
     */
    public final void m() {
        qrcode.FormatInformation info = (qrcode.FormatInformation) w;
        if (info == null) {
            return;
        }
        qrcode.DataMask.values()[info.dataMask].unmaskBitMatrix((bits.BitMatrix) s, ((bits.BitMatrix) s).height);
    }

    /**
     * Casting to the type variable is unchecked, so any throwable, checked ones included, is
     * thrown unchanged. The declared RuntimeException return only lets callers write throw
     * rethrow(x); the method never returns normally.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
