// Stand-in for LiveSwitch's fm.liveswitch.AudioStream (video conference SDK, not served).
// The audio part of a connection.
package fm.liveswitch;

public class AudioStream extends MediaStream {
    public AudioStream(LocalMedia localMedia) {
        super(localMedia, null);
    }

    public AudioStream(LocalMedia localMedia, RemoteMedia remoteMedia) {
        super(localMedia, remoteMedia);
    }
}
