// Stand-in for LiveSwitch's fm.liveswitch.IFunction5 (video conference SDK, not served).
// A function with 5 arguments.
package fm.liveswitch;

public interface IFunction5<T1, T2, T3, T4, T5, R> {
    R invoke(T1 p1, T2 p2, T3 p3, T4 p4, T5 p5);
}
