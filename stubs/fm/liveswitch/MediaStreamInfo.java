// Stand-in for LiveSwitch's fm.liveswitch.MediaStreamInfo (video conference SDK, not served).
// What a connection's video stream sends: its encodings (none here, as nothing is encoded).
package fm.liveswitch;

public class MediaStreamInfo {
    private final EncodingInfo[] sendEncodings;

    public MediaStreamInfo(EncodingInfo[] sendEncodings) {
        this.sendEncodings = sendEncodings;
    }

    public EncodingInfo[] getSendEncodings() {
        return sendEncodings;
    }
}
