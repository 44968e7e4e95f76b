// Stand-in for LiveSwitch's fm.liveswitch.IFunction1 (video conference SDK, not served).
// A function with 1 argument.
package fm.liveswitch;

public interface IFunction1<T, R> {
    R invoke(T p);
}
