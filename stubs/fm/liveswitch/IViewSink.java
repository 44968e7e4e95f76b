// Stand-in for LiveSwitch's fm.liveswitch.IViewSink (video conference SDK, not served).
// Only the app's own fm/liveswitch interfaces name it, in their signatures; they call none of its members.
package fm.liveswitch;

public interface IViewSink<TView> {
}
