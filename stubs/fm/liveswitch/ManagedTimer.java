// Stand-in for LiveSwitch's fm.liveswitch.ManagedTimer (video conference SDK, not served).
// A repeating timer.
package fm.liveswitch;

import java.util.Timer;
import java.util.TimerTask;

public class ManagedTimer {
    private final int interval;
    private final IAction0 callback;
    private Timer timer;

    /**
     * interval is in milliseconds.
     */
    public ManagedTimer(int interval, IAction0 callback) {
        this.interval = interval;
        this.callback = callback;
    }

    /**
     * Runs the callback every interval on a daemon thread, the first time one interval from now.
     */
    public synchronized boolean start() {
        if (timer != null) {
            return false;
        }
        timer = new Timer("ManagedTimer", true);
        timer.scheduleAtFixedRate(new TimerTask() {
            @Override
            public void run() {
                callback.invoke();
            }
        }, interval, interval);
        return true;
    }

    public synchronized boolean stop() {
        if (timer == null) {
            return false;
        }
        timer.cancel();
        timer = null;
        return true;
    }
}
