// Stand-in for LiveSwitch's fm.liveswitch.DataChannelState (video conference SDK, not served).
// The states of a DataChannel.
package fm.liveswitch;

public enum DataChannelState {
    New,
    Connecting,
    Connected,
    Closing,
    Closed,
    Failed
}
