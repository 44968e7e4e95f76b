// Stand-in for LiveSwitch's fm.liveswitch.Layout (video conference SDK, not served).
// Where a layout manager placed the local view and the remote views.
package fm.liveswitch;

public class Layout {
    private final LayoutFrame localFrame;
    private final LayoutFrame[] remoteFrames;

    public Layout(LayoutFrame localFrame, LayoutFrame[] remoteFrames) {
        this.localFrame = localFrame;
        this.remoteFrames = remoteFrames;
    }

    /**
     * Null when there is no local view.
     */
    public LayoutFrame getLocalFrame() {
        return localFrame;
    }

    public LayoutFrame[] getRemoteFrames() {
        return remoteFrames;
    }
}
