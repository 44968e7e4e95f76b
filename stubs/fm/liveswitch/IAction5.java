// Stand-in for LiveSwitch's fm.liveswitch.IAction5 (video conference SDK, not served).
// A callback with 5 arguments.
package fm.liveswitch;

public interface IAction5<T1, T2, T3, T4, T5> {
    void invoke(T1 p1, T2 p2, T3 p3, T4 p4, T5 p5);
}
