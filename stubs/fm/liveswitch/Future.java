// Stand-in for LiveSwitch's fm.liveswitch.Future (video conference SDK, not served).
// A result that arrives later. Callbacks given to then/fail run on the thread that settles it, or at once when it has already settled.
package fm.liveswitch;

import java.util.ArrayList;
import java.util.List;

public abstract class Future<T> {
    private static final int PENDING = 0;
    private static final int RESOLVED = 1;
    private static final int REJECTED = 2;

    private int state = PENDING;
    private T result;
    private Exception exception;
    private final List<Runnable> continuations = new ArrayList<Runnable>();

    /**
     * The returned future settles after resolveAction has run with the result, with the same
     * result; it rejects when this one rejects or when resolveAction throws.
     */
    public Future<T> then(IAction1<T> resolveAction) {
        return then(resolveAction, null);
    }

    /**
     * rejectAction runs with the exception when this future rejects.
     */
    public Future<T> then(final IAction1<T> resolveAction, final IAction1<Exception> rejectAction) {
        final Promise<T> next = new Promise<T>();
        whenSettled(new Runnable() {
            @Override
            public void run() {
                if (state == RESOLVED) {
                    try {
                        if (resolveAction != null) {
                            resolveAction.invoke(result);
                        }
                        next.resolve(result);
                    } catch (Exception ex) {
                        next.reject(ex);
                    }
                } else {
                    if (rejectAction != null) {
                        rejectAction.invoke(exception);
                    }
                    next.reject(exception);
                }
            }
        });
        return next;
    }

    public Future<T> fail(IAction1<Exception> rejectAction) {
        return then(null, rejectAction);
    }

    protected boolean settle(T result, Exception exception) {
        List<Runnable> toRun;
        synchronized (this) {
            if (state != PENDING) {
                return false;
            }
            this.result = result;
            this.exception = exception;
            state = exception == null ? RESOLVED : REJECTED;
            toRun = new ArrayList<Runnable>(continuations);
            continuations.clear();
        }
        for (Runnable continuation : toRun) {
            continuation.run();
        }
        return true;
    }

    private void whenSettled(Runnable continuation) {
        synchronized (this) {
            if (state == PENDING) {
                continuations.add(continuation);
                return;
            }
        }
        continuation.run();
    }
}
