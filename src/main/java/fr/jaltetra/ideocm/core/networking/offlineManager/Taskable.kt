package fr.jaltetra.ideocm.core.networking.offlineManager

import android.content.Context
import fr.jaltetra.ideocm.R
import fr.jaltetra.ideocm.core.networking.offlineManager.database.TaskObject_Couchbase

/**
 * **This class is used to make a task in offline mode**
 * <p>
 * Define what your class does and how it will be handled/made offline by **override** its methods
 */
abstract class Taskable (val type: String) {

    /**
     * For internal use ! You ***MUST*** override (if you want to define a task that can be done offline) and link it to your '(inherited) Taskable' name with {@link Taskable#type}.
     * Give all info needed to get them back in {@link #fromTask}
     */
    open fun toTask(context: Context): TaskObject_Couchbase {
        // Without an override this stores an empty task, so fromTask gets nothing back.
        return TaskObject_Couchbase()
    }

    /**
     * For internal use ! You ***MUST*** override (if you want to define a task that can be done offline). Get infos from {@link TaskObject_Couchbase}
     */
    open fun fromTask(context: Context, task: TaskObject_Couchbase) {}

    /**
     * Main method !
     * <p>
     * If the network is available this method will be called by {@link #processInQueue}.
     * <p>
     */
    abstract fun process(context: Context, processTaskCallBack: ProcessTaskCallBack)

    /**
     * Main method 2 !
     * <p>
     * If the network is not available this method will be called by {@link #processInQueue}.
     * <p>
     * If you donnot define any task then you must call cancelTask :
     * -> processTaskCallBack.onTaskFail();
     * Do this also if the current context is not supported etc... :)
     * <p>
     */
    abstract fun processOffline(context: Context, processTaskCallBack: ProcessTaskCallBack)

    /**
     * Override this method if you need to execute something before cancelTask is called
     */
    open fun cancelTask(context: Context) {}

    //final
    /**
     * This method should be call instead of {@link #process} and {@link #processOffline} in your activity, fragment,...
     * This will redirect you to on of those two method depending on the network availability.
     * <p>
     * For putting the task in {@link TaskableQueueManager} override {@link #getQueueId()}
     */
    fun processInQueue(context: Context, processTaskCallBack: ProcessTaskCallBack) {
        // The choice between process and processOffline is handed to TaskableQueueManager along
        // with this taskable.
        TaskableQueueManager.getInstance().process(context, processTaskCallBack, this)
    }


    /**
     * Override this method if you want to put the task in {@link TaskableQueueManager}
     */
    open fun getQueueId(): String? {
        // Null keeps the task out of any queue.
        return null
    }

    enum class ErrorCode {
        NETWORK_ERROR, OFFLINE_NOT_AVAILABLE
    }

    open fun getErrorText(context: Context, error: String?): String? {
        // The error string is matched against ErrorCode names, for example "NETWORK_ERROR". Any
        // other value, including null, gives null.
        return if (ErrorCode.NETWORK_ERROR.name == error) {
            context.getString(R.string.task_error_network)
        } else if (ErrorCode.OFFLINE_NOT_AVAILABLE.name == error) {
            context.getString(R.string.task_error_offline_not_available)
        } else {
            null
        }

    }

    /**
     * Use this method callback if you need to send a progression when the task is done
     */
    interface ProcessTaskCallBack {
        enum class Events {
            Progress
        }

        /**
         * Both arguments have defaults, so onTaskDone() may be called bare. Overrides cannot
         * redeclare these defaults.
         */
        fun onTaskDone(result: Any? = null, isFromOffline: Boolean = false)

        fun onTaskFail(message: String? = null, data: Any? = null)

        /**
         * The body is empty by default, so implementers only override this to receive events such
         * as Progress.
         */
        fun onTaskEvent(key: String, value: Any? = null) {}
    }
}
