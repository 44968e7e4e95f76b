// Stand-in for LiveSwitch's fm.liveswitch.DataBuffer (video conference SDK, not served).
// A slice of a byte array.
package fm.liveswitch;

public class DataBuffer {
    private final byte[] data;
    private final int index;
    private final int length;
    private boolean littleEndian;

    private DataBuffer(byte[] data, int index, int length) {
        this.data = data;
        this.index = index;
        this.length = length;
    }

    /**
     * Wraps length bytes of data from index, without copying.
     */
    public static DataBuffer wrap(byte[] data, int index, int length) {
        return new DataBuffer(data, index, length);
    }

    public byte[] getData() {
        return data;
    }

    public int getIndex() {
        return index;
    }

    public int getLength() {
        return length;
    }

    public boolean getLittleEndian() {
        return littleEndian;
    }

    public void setLittleEndian(boolean littleEndian) {
        this.littleEndian = littleEndian;
    }
}
