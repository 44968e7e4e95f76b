// Stand-in for LiveSwitch's fm.liveswitch.IFunction2 (video conference SDK, not served).
// A function with 2 arguments.
package fm.liveswitch;

public interface IFunction2<T1, T2, R> {
    R invoke(T1 p1, T2 p2);
}
