// Stand-in for LiveSwitch's fm.liveswitch.LayoutUtility (video conference SDK, not served).
// Layout helpers for mixed (MCU) video. A plain stand-in: no renderer or mixing server is rebuilt.
package fm.liveswitch;

public class LayoutUtility {
    /**
     * Would move the local preview onto its region of the mixing server's video layout. No mixing
     * server runs, so there is no such region and the layout is left as it is.
     */
    public static void floatLocalPreview(Layout layout, VideoLayout videoLayout, String connectionId, String viewId, ViewSink<?> localViewSink) {
    }
}
