// Stand-in for LiveSwitch's fm.liveswitch.SimulcastMode (video conference SDK, not served).
// How a video stream sends several encodings.
package fm.liveswitch;

public enum SimulcastMode {
    Disabled,
    RtpStreamId
}
