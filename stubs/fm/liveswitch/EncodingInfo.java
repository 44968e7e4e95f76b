// Stand-in for LiveSwitch's fm.liveswitch.EncodingInfo (video conference SDK, not served).
// The app only passes it from a stream info's send encodings to a stream's remote encoding.
package fm.liveswitch;

public class EncodingInfo {
}
