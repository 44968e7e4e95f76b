/*
 * Presents one of several byte sinks as an OutputStream, with c deciding how each write, flush and
 * close reaches the target in d. Kinds 0 to 4 feed a file stream, a Guava PrimitiveSink, an okio
 * Buffer, a ByteAccumulator or a Signature; kinds 5 and 6 write to channels through their protocol
 * objects, kind 7 feeds an e_2, and any other kind writes to an h2_2. Signature failures surface
 * as IOException.
 */
package androidx.datastore.core;

import buffers.ByteAccumulator;

import com.google.common.base.Preconditions;
import com.google.common.hash.PrimitiveSink;

import java.io.Closeable;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.security.Signature;
import java.security.SignatureException;

import okio.Buffer;

import org.bouncycastle.tls.h2_2;

import streams.OutputChannel;
import streams.PeerOutputChannel;

// Adapts several kinds of byte sinks to OutputStream; c selects the kind of sink held in d.
public final class t_2 extends OutputStream {
    /**
     * Sink kind: 0 file stream, 1 PrimitiveSink, 2 Buffer, 3 ByteAccumulator, 4 Signature, 5
     * OutputChannel, 6 PeerOutputChannel, 7 e_2, and 8 or any other value h2_2.
     */
    public final int c;
    public final Object d;

    @Override
    public final void close() throws IOException {
        int kind = this.c;
        Object target = this.d;
        // Kinds 0 and 2 leave their target open, and kinds 1, 3, 4, 7 and unlisted values other
        // than 8 fall to OutputStream.close, which does nothing.
        switch (kind) {
            case 0:
            case 2:
                break;
            case 5:
                ((OutputChannel) target).close();
                break;
            case 6:
                ((PeerOutputChannel) target).close();
                return;
            // Kind 8 closes its h2_2 target through s(true).
            case 8:
                ((h2_2) target).s(true);
                return;
            default:
                super.close();
                return;
        }
    }

    @Override
    public final void flush() throws IOException {
        // Only kind 0 forwards flush to its target; kind 2 skips it and every other kind uses
        // OutputStream.flush, which does nothing.
        switch (this.c) {
            case 0:
                ((FileOutputStream) this.d).flush();
                break;
            case 2:
                break;
            default:
                super.flush();
                break;
        }
    }

    /**
     * Writes the low 8 bits of b, so 0x1FF arrives as the byte 0xFF; kinds 5, 6 and unlisted ones
     * turn it into a one-byte array so the three-argument write does the work.
     */
    @Override
    public final void write(int b) throws IOException {
        int kind = this.c;
        Object target = this.d;
        switch (kind) {
            case 0:
                ((FileOutputStream) target).write(b);
                return;
            case 1:
                ((PrimitiveSink) target).putByte((byte) b);
                return;
            case 2:
                ((Buffer) target).writeByte(b);
                return;
            case 3:
                ((ByteAccumulator) target).append((byte) b);
                return;
            case 4:
                // A SignatureException becomes an IOException carrying only its message, since
                // write may throw only IOException.
                try {
                    ((Signature) target).update((byte) b);
                    return;
                } catch (SignatureException e) {
                    throw new IOException(e.getMessage());
                }
            case 5:
                write(new byte[]{(byte) b}, 0, 1);
                return;
            case 6:
                write(new byte[]{(byte) b}, 0, 1);
                return;
            // e_2.a takes offset, array and length in that order, here 0, a one-byte array and 1.
            case 7:
                ((org.bouncycastle.tls.e_2) target).a(0, new byte[]{(byte) b}, 1);
                return;
            default:
                write(new byte[]{(byte) b}, 0, 1);
                return;
        }
    }

    /**
     * Kinds 1 and 2 name their target in the description; the rest use Object.toString.
     */
    @Override
    public final String toString() {
        int kind = this.c;
        Object target = this.d;
        switch (kind) {
            case 1:
                return "Funnels.asOutputStream(" + (PrimitiveSink) target + ")";
            case 2:
                return (Buffer) target + ".outputStream()";
            default:
                return super.toString();
        }
    }

    /**
     * Builds its own target, a new e_2 made with 0, as kind 7.
     */
    public t_2() {
        this.c = 7;
        this.d = new org.bouncycastle.tls.e_2(0);
    }

    /**
     * Guava checkNotNull rejects a null sink here, at construction, instead of on the first write.
     */
    public t_2(PrimitiveSink sink) {
        this.c = 1;
        this.d = (PrimitiveSink) Preconditions.checkNotNull(sink);
    }

    public t_2(FileOutputStream fileOutputStream) {
        this.c = 0;
        this.d = fileOutputStream;
    }

    /**
     * The target must be of the type the chosen kind casts to, or the first call using it fails
     * with ClassCastException.
     */
    public t_2(Object target, int kind) {
        this.c = kind;
        this.d = target;
    }

    /**
     * Kinds 0, 1 and 4 pass the whole array in one call; the rest use OutputStream.write(byte[]),
     * which calls the three-argument write with offset 0 and the full length.
     */
    @Override
    public final void write(byte[] bytes) throws IOException {
        int kind = this.c;
        Object target = this.d;
        switch (kind) {
            case 0:
                ((FileOutputStream) target).write(bytes);
                return;
            case 1:
                ((PrimitiveSink) target).putBytes(bytes);
                return;
            case 4:
                try {
                    ((Signature) target).update(bytes);
                    return;
                } catch (SignatureException e) {
                    throw new IOException(e.getMessage());
                }
            default:
                super.write(bytes);
                return;
        }
    }

    @Override
    public final void write(byte[] bytes, int offset, int length) throws IOException {
        int kind = this.c;
        Object target = this.d;
        switch (kind) {
            case 0:
                ((FileOutputStream) target).write(bytes, offset, length);
                return;
            case 1:
                ((PrimitiveSink) target).putBytes(bytes, offset, length);
                return;
            case 2:
                ((Buffer) target).write(bytes, offset, length);
                return;
            case 3:
                ((ByteAccumulator) target).appendRange(bytes, offset, length);
                return;
            case 4:
                try {
                    ((Signature) target).update(bytes, offset, length);
                    return;
                } catch (SignatureException e) {
                    throw new IOException(e.getMessage());
                }
            case 5:
                // A zero or negative length writes nothing and skips prepareWrite.
                if (length > 0) {
                    OutputChannel channel = (OutputChannel) target;
                    // prepareWrite(true) runs before each payload, which then goes to the
                    // protocol's a0 with offset first, then array, then length.
                    channel.prepareWrite(true);
                    channel.protocol.a0(offset, bytes, length);
                }
                return;
            case 6:
                if (length > 0) {
                    PeerOutputChannel peerChannel = (PeerOutputChannel) target;
                    peerChannel.preparePeerWrite(true);
                    peerChannel.peerProtocol.a0(offset, bytes, length);
                }
                return;
            case 7:
                ((org.bouncycastle.tls.e_2) target).a(offset, bytes, length);
                return;
            // Unlisted kinds write to an h2_2 with no length check, so an empty write still
            // reaches a0.
            default:
                ((h2_2) target).a0(offset, bytes, length);
                return;
        }
    }

    public t_2(Closeable closeable, int kind) {
        this.c = kind;
        this.d = closeable;
    }
}
