// Stand-in for LiveSwitch's fm.liveswitch.VideoLayout (video conference SDK, not served).
// The app only keeps the MCU layout it is handed and passes it on to LayoutUtility.
package fm.liveswitch;

public class VideoLayout {
}
