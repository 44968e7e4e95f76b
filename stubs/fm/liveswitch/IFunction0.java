// Stand-in for LiveSwitch's fm.liveswitch.IFunction0 (video conference SDK, not served).
// A function with no argument.
package fm.liveswitch;

public interface IFunction0<R> {
    /**
     * Answers an R; the result is typed Object so that the app's IFunctionDelegate0, which
     * redeclares this call untyped, can extend it. Callers cast it to R.
     */
    Object invoke();
}
