// Stand-in for LiveSwitch's fm.liveswitch.IFunction3 (video conference SDK, not served).
// A function with 3 arguments.
package fm.liveswitch;

public interface IFunction3<T1, T2, T3, R> {
    R invoke(T1 p1, T2 p2, T3 p3);
}
