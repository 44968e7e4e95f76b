// Stand-in for LiveSwitch's fm.liveswitch.IAction2 (video conference SDK, not served).
// A callback with two arguments.
package fm.liveswitch;

public interface IAction2<T1, T2> {
    void invoke(T1 p1, T2 p2);
}
