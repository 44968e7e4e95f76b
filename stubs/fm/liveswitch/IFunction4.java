// Stand-in for LiveSwitch's fm.liveswitch.IFunction4 (video conference SDK, not served).
// A function with 4 arguments.
package fm.liveswitch;

public interface IFunction4<T1, T2, T3, T4, R> {
    R invoke(T1 p1, T2 p2, T3 p3, T4 p4);
}
