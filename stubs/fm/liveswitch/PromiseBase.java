// Stand-in for LiveSwitch's fm.liveswitch.PromiseBase (video conference SDK, not served).
// The settable side of a Future, with helpers that make settled ones.
package fm.liveswitch;

public class PromiseBase<T> extends Future<T> {
    /**
     * Runs function now and answers the future it returns; a null return resolves with null and a
     * thrown exception rejects.
     */
    public static <R> Future<R> wrapPromise(IFunction0<Future<R>> function) {
        try {
            @SuppressWarnings("unchecked")
            Future<R> future = (Future<R>) function.invoke();
            return future != null ? future : PromiseBase.<R>resolveNow();
        } catch (Exception ex) {
            Promise<R> promise = new Promise<R>();
            promise.reject(ex);
            return promise;
        }
    }

    /**
     * An already resolved future, with a null result.
     */
    public static <R> Future<R> resolveNow() {
        Promise<R> promise = new Promise<R>();
        promise.resolve(null);
        return promise;
    }
}
