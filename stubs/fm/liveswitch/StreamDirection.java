// Stand-in for LiveSwitch's fm.liveswitch.StreamDirection (video conference SDK, not served).
// The direction of a stream.
package fm.liveswitch;

public enum StreamDirection {
    SendReceive,
    SendOnly,
    ReceiveOnly,
    Inactive
}
