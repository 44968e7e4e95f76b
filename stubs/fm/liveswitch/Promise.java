// Stand-in for LiveSwitch's fm.liveswitch.Promise (video conference SDK, not served).
// A Future that its owner resolves or rejects.
package fm.liveswitch;

public class Promise<T> extends PromiseBase<T> {
    /**
     * Only the first resolve or reject counts; later ones answer false.
     */
    public boolean resolve(T result) {
        return settle(result, null);
    }

    public boolean reject(Exception exception) {
        return settle(null, exception != null ? exception : new Exception("Promise rejected."));
    }
}
