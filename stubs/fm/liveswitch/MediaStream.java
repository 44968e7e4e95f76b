// Stand-in for LiveSwitch's fm.liveswitch.MediaStream (video conference SDK, not served).
// The base of audio and video streams: the local and remote media a connection joins, and the direction.
package fm.liveswitch;

public abstract class MediaStream {
    private final LocalMedia localMedia;
    private final RemoteMedia remoteMedia;
    private StreamDirection localDirection;

    /**
     * Either media may be null; the direction follows from which are given.
     */
    protected MediaStream(LocalMedia localMedia, RemoteMedia remoteMedia) {
        this.localMedia = localMedia;
        this.remoteMedia = remoteMedia;
        if (localMedia != null && remoteMedia != null) {
            localDirection = StreamDirection.SendReceive;
        } else if (localMedia != null) {
            localDirection = StreamDirection.SendOnly;
        } else if (remoteMedia != null) {
            localDirection = StreamDirection.ReceiveOnly;
        } else {
            localDirection = StreamDirection.Inactive;
        }
    }

    public LocalMedia getLocalMedia() {
        return localMedia;
    }

    public RemoteMedia getRemoteMedia() {
        return remoteMedia;
    }

    public StreamDirection getLocalDirection() {
        return localDirection;
    }

    public void setLocalDirection(StreamDirection localDirection) {
        this.localDirection = localDirection;
    }
}
