// Stand-in for LiveSwitch's fm.liveswitch.ViewSink (video conference SDK, not served).
// The base of sinks that show video in a view.
package fm.liveswitch;

public abstract class ViewSink<TView> {
    public abstract TView getView();
}
