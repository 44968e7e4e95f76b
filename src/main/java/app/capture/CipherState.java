/*
 * Works either as a CBC-MAC block accumulator or as a holder of three copied image planes, chosen
 * by constructor, with each field given a different meaning in each mode. In MAC mode, writeByte
 * and writeBytes fill inBuf and push each completed block through the cipher into outBuf, and
 * position counts buffered bytes. In plane mode, position holds the width and macSize the height
 * while load copies an ActionConsumer's planes into outBuf, inBuf and cipher.
 */
package app.capture;

import androidx.datastore.preferences.protobuf.n_2;
import cipher.BlockCipher;
import java.nio.ByteBuffer;
import java.util.UUID;
import mac.CbcMacEngine;

/**
 * Holds either MAC state around a block cipher or three plane buffers,
 * depending on which constructor was used.
 */
public final class CipherState {
    public final Object cipher;
    public final int macSize;
    public Object nonce;
    public final Object outBuf;
    public final Object inBuf;
    public int position;

    public CipherState(BlockCipher blockCipher, int i) {
        // The size arrives in bits and is stored in bytes, so 64 gives a macSize of 8 and 60 is
        // rejected.
        if (i % 8 != 0) {
            throw new IllegalArgumentException("MAC size must be multiple of 8");
        }
        this.cipher = new CbcMacEngine(blockCipher);
        this.nonce = null;
        this.macSize = i / 8;
        this.outBuf = new byte[blockCipher.getBlockSize()];
        this.inBuf = new byte[blockCipher.getBlockSize()];
        this.position = 0;
    }

    public CipherState(ActionConsumer consumer) {
        this.position = consumer.width;
        this.macSize = consumer.height;
        // Plane 0 gets one byte per pixel and the other two a quarter each, so 640 by 480 gives
        // 307200 and 76800 bytes.
        this.outBuf = ByteBuffer.allocate(this.macSize * this.position);
        this.inBuf = ByteBuffer.allocate((this.macSize * this.position) / 4);
        this.cipher = ByteBuffer.allocate((this.macSize * this.position) / 4);
        this.load(consumer);
    }

    public final void clearBuffers() {
        ((ByteBuffer)this.outBuf).clear();
        ((ByteBuffer)this.inBuf).clear();
        ((ByteBuffer)this.cipher).clear();
    }

    /**
     * Writes begin at each buffer's current position and end with all three rewound to 0, so
     * readers see the planes from their start.
     */
    public final void load(ActionConsumer actionConsumer) {
        this.nonce = ((UUID) actionConsumer.id).toString();
        // Each plane's d field is used as its row step and its b field as the starting offset into
        // its byte array e.
        int firstStride = ((n_2[])actionConsumer.planes)[0].d;
        int secondStride = ((n_2[])actionConsumer.planes)[1].d;
        int thirdStride = ((n_2[])actionConsumer.planes)[2].d;
        // The second and third planes hold half as many rows of half the width.
        for (int row = 0; row < this.macSize; ++row) {
            ((ByteBuffer)this.outBuf).put((byte[]) ((n_2[])actionConsumer.planes)[0].e, ((n_2[])actionConsumer.planes)[0].b + row * firstStride, this.position);
            if (row < this.macSize / 2) {
                ((ByteBuffer)this.inBuf).put((byte[]) ((n_2[])actionConsumer.planes)[1].e, ((n_2[])actionConsumer.planes)[1].b + row * secondStride, this.position / 2);
                ((ByteBuffer)this.cipher).put((byte[]) ((n_2[])actionConsumer.planes)[2].e, ((n_2[])actionConsumer.planes)[2].b + row * thirdStride, this.position / 2);
            }
        }

        ((ByteBuffer)this.outBuf).position(0);
        ((ByteBuffer)this.inBuf).position(0);
        ((ByteBuffer)this.cipher).position(0);
    }

    public final void writeByte(byte value) {
        // A full block is processed only when another byte arrives, so the last block written
        // always stays in inBuf.
        if (this.position == ((byte[])this.inBuf).length) {
            ((BlockCipher)this.cipher).processBlock(((byte[])this.inBuf), ((byte[])this.outBuf), 0, 0);
            this.position = 0;
        }

        ((byte[])this.inBuf)[this.position++] = value;
    }

    public final void writeBytes(byte[] array, int start, int inputLen) {
        if (inputLen < 0) {
            throw new IllegalArgumentException("Can\'t have a negative input length!");
        }

        int blockSize = ((BlockCipher)this.cipher).getBlockSize();
        // outBufOffset is the free space left in inBuf.
        int outBufOffset = blockSize - this.position;

        if (inputLen > outBufOffset) {
            System.arraycopy(array, start, ((byte[])this.inBuf), this.position, outBufOffset);
            ((BlockCipher)this.cipher).processBlock(((byte[])this.inBuf), ((byte[])this.outBuf), 0, 0);
            this.position = 0;

            // The loop runs only while more than one block remains, so an exact final block is
            // buffered rather than processed; with block size 16, position 10 and 40 input bytes,
            // 6 fill inBuf, two blocks go straight from array, and 2 remain with position 2.
            for(inputLen -= outBufOffset, start += outBufOffset; inputLen > blockSize; start += blockSize) {
                ((BlockCipher)this.cipher).processBlock(array, ((byte[])this.outBuf), start, 0);
                inputLen -= blockSize;
            }
        }

        System.arraycopy(array, start, ((byte[])this.inBuf), this.position, inputLen);
        this.position += inputLen;
    }
}
