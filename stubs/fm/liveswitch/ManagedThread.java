// Stand-in for LiveSwitch's fm.liveswitch.ManagedThread (video conference SDK, not served).
// Background threads for the SDK's work.
package fm.liveswitch;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;

public class ManagedThread {
    private static final ExecutorService POOL = Executors.newCachedThreadPool(new ThreadFactory() {
        @Override
        public Thread newThread(Runnable runnable) {
            Thread thread = new Thread(runnable, "ManagedThread");
            thread.setDaemon(true);
            return thread;
        }
    });

    /**
     * Runs action on a background thread; an exception it throws is logged.
     */
    public static void dispatch(final IAction0 action) {
        POOL.execute(new Runnable() {
            @Override
            public void run() {
                try {
                    action.invoke();
                } catch (Exception ex) {
                    Log.error("Dispatched action failed.", ex);
                }
            }
        });
    }

    public static void sleep(int milliseconds) {
        try {
            Thread.sleep(milliseconds);
        } catch (InterruptedException ex) {
            Thread.currentThread().interrupt();
        }
    }
}
