/*
 * Holds a context, a preference store and a task scheduler, all supplied through the constructor,
 * along with a logging tag derived from the class.
 */
package connectivity;

import android.content.Context;

import net.calnovan.GeneralFactory;
import logging.LoggerFactory;
import scheduling.TaskScheduler;

public final class ConnectivityMonitor {
    /**
     * Computed once when the class loads and shared by every instance.
     */
    public static final String TAG = LoggerFactory.tagFor(ConnectivityMonitor.class);

    public final Context context;
    public final GeneralFactory preferenceStore;
    public final TaskScheduler taskScheduler;

    public ConnectivityMonitor(Context context, GeneralFactory preferenceStore, TaskScheduler taskScheduler) {
        this.context = context;
        this.preferenceStore = preferenceStore;
        this.taskScheduler = taskScheduler;
    }
}
