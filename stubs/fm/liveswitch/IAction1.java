// Stand-in for LiveSwitch's fm.liveswitch.IAction1 (video conference SDK, not served).
// A callback with one argument.
package fm.liveswitch;

public interface IAction1<T> {
    void invoke(T p);
}
