// Stand-in for LiveSwitch's fm.liveswitch.ConnectionInfo (video conference SDK, not served).
// A connection as the other clients see it: its owner, its streams and its mute flags.
package fm.liveswitch;

public class ConnectionInfo extends Info {
    private final String clientId;
    private final boolean hasAudio;
    private final boolean hasVideo;
    private final boolean hasData;
    private final MediaStreamInfo videoStream;
    private final boolean audioMuted;
    private final boolean videoMuted;

    ConnectionInfo(String id, Client client, String tag, boolean hasAudio, boolean hasVideo, boolean hasData, boolean audioMuted, boolean videoMuted) {
        super(id, client.getUserId(), client.getUserAlias(), client.getDeviceId(), tag);
        this.clientId = client.getId();
        this.hasAudio = hasAudio;
        this.hasVideo = hasVideo;
        this.hasData = hasData;
        this.videoStream = hasVideo ? new MediaStreamInfo(new EncodingInfo[0]) : null;
        this.audioMuted = audioMuted;
        this.videoMuted = videoMuted;
    }

    public String getClientId() {
        return clientId;
    }

    public boolean getHasAudio() {
        return hasAudio;
    }

    public boolean getHasVideo() {
        return hasVideo;
    }

    public boolean getHasData() {
        return hasData;
    }

    /**
     * Null when the connection carries no video.
     */
    public MediaStreamInfo getVideoStream() {
        return videoStream;
    }

    /**
     * The local flags are the ones the connection's own client set.
     */
    public boolean getLocalAudioMuted() {
        return audioMuted;
    }

    public boolean getLocalVideoMuted() {
        return videoMuted;
    }

    /**
     * The same flags, as the other clients see them: this describes the connection to them.
     */
    public boolean getRemoteAudioMuted() {
        return audioMuted;
    }

    public boolean getRemoteVideoMuted() {
        return videoMuted;
    }
}
