// Stand-in for LiveSwitch's fm.liveswitch.VideoEncodingConfig (video conference SDK, not served).
// One simulcast encoding's settings (bitrate in kbps, frame rate, scale, deactivated).
package fm.liveswitch;

public class VideoEncodingConfig {
    private int bitrate;
    private double frameRate;
    private double scale = 1.0;
    private boolean deactivated;

    public void setBitrate(int bitrate) {
        this.bitrate = bitrate;
    }

    public void setFrameRate(double frameRate) {
        this.frameRate = frameRate;
    }

    public void setScale(double scale) {
        this.scale = scale;
    }

    public void setDeactivated(boolean deactivated) {
        this.deactivated = deactivated;
    }
}
