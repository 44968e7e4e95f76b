// Stand-in for LiveSwitch's fm.liveswitch.IAction0 (video conference SDK, not served).
// A callback with no argument.
package fm.liveswitch;

public interface IAction0 {
    void invoke();
}
