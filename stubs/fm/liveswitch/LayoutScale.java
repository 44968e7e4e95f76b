// Stand-in for LiveSwitch's fm.liveswitch.LayoutScale (video conference SDK, not served).
// How a frame is scaled into its bounds.
package fm.liveswitch;

public enum LayoutScale {
    Contain,
    Cover,
    Stretch
}
