// Stand-in for LiveSwitch's fm.liveswitch.MediaSourceState (video conference SDK, not served).
// The states of an audio or video source.
package fm.liveswitch;

public enum MediaSourceState {
    New,
    Starting,
    Started,
    Stopping,
    Stopped,
    Destroyed
}
