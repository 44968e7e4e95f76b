// Stand-in for LiveSwitch's fm.liveswitch.IAction4 (video conference SDK, not served).
// A callback with 4 arguments.
package fm.liveswitch;

public interface IAction4<T1, T2, T3, T4> {
    void invoke(T1 p1, T2 p2, T3 p3, T4 p4);
}
