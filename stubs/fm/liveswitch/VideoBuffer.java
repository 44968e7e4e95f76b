// Stand-in for LiveSwitch's fm.liveswitch.VideoBuffer (video conference SDK, not served).
// One image's pixels in a format.
package fm.liveswitch;

public class VideoBuffer {
    private final int width;
    private final int height;
    private final DataBuffer dataBuffer;
    private final VideoFormat format;

    public VideoBuffer(int width, int height, DataBuffer dataBuffer, VideoFormat format) {
        this.width = width;
        this.height = height;
        this.dataBuffer = dataBuffer;
        this.format = format;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }

    public DataBuffer getDataBuffer() {
        return dataBuffer;
    }

    public VideoFormat getFormat() {
        return format;
    }
}
