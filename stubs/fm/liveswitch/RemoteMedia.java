// Stand-in for LiveSwitch's fm.liveswitch.RemoteMedia (video conference SDK, not served).
// The media received from another client.
package fm.liveswitch;

public abstract class RemoteMedia extends Media<AudioTrack, VideoTrack> {
}
