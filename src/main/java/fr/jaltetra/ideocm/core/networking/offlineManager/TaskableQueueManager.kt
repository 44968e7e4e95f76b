/*
 * Runs Taskable work so that tasks sharing a queue id execute one at a time in arrival order,
 * while tasks with no queue id run at once. process appends each task and its caller's callback to
 * a per-id FIFO held in the shared synchronized queues map. Only when the queue length becomes one
 * does it call popTask, which runs the head on a new thread. The head stays queued while it runs,
 * and its wrapped callback removes it on completion or failure and pops the next entry before
 * notifying the caller.
 */
package fr.jaltetra.ideocm.core.networking.offlineManager

import android.content.Context
import kotlin.concurrent.thread
import java.util.Collections
import java.util.LinkedList
import java.util.Queue

class TaskableQueueManager {

    companion object {
        /**
         * Lazily created under the companion's lock, so concurrent first calls still share one
         * manager and one queues map.
         */
        private var instance: TaskableQueueManager? = null

        fun getInstance(): TaskableQueueManager {
            synchronized(this) {
                var tempInstance = instance
                if (tempInstance == null) {
                    tempInstance = TaskableQueueManager()
                    instance = tempInstance
                }
                return tempInstance
            }
        }
    }

    /**
     * Queues are keyed by queue id and never removed once created. An emptied queue remains, and
     * the next task added brings it back to size one, which restarts processing.
     */
    val queues: MutableMap<String, Queue<Pair<Taskable, Taskable.ProcessTaskCallBack>>> = Collections.synchronizedMap(mutableMapOf())

    /**
     * Tasks are enqueued synchronously under the queues lock before any worker thread starts. This
     * keeps the size-one check consistent with the head removal done in the callbacks.
     */
    @Synchronized
    fun process(context: Context, processTaskCallBack: Taskable.ProcessTaskCallBack, taskable: Taskable) {
        val queueId = taskable.getQueueId()
        if (queueId == null) taskable.process(context, processTaskCallBack)
        else {
            synchronized(queues) {
                if (!queues.containsKey(queueId)) {
                    queues[queueId] = LinkedList(emptyList<Pair<Taskable, Taskable.ProcessTaskCallBack>>())
                }
                queues[queueId]?.add(Pair(taskable, processTaskCallBack))
                // Only the first task of a queue starts processing; the next ones follow when it ends
                if (queues[queueId]?.size == 1) popTask(context, queueId)
            }
        }
    }

    @Synchronized
    fun popTask(context: Context, queueId: String) {
        thread {
            val taskableAndCallback = synchronized(queues) {
                if (queues[queueId] == null || queues[queueId]!!.isEmpty()) return@thread
                // peek rather than poll keeps the running task at the head, so a size above zero
                // means a task is in flight.
                queues[queueId]?.peek()
            }
            val taskable = taskableAndCallback?.first
            val processTaskCallback = taskableAndCallback?.second
            val processCallback = object : Taskable.ProcessTaskCallBack {
                override fun onTaskDone(taskResult: Any?, isStoredData: Boolean) {
                    // remove returns false if this pair was already removed, so a second
                    // completion signal does not start another task. The next task is started
                    // before the caller is notified.
                    if (taskableAndCallback?.let { synchronized(queues) { queues[queueId]?.let { q -> q.remove(it) && q.isNotEmpty() } } } == true) popTask(context, queueId)
                    processTaskCallback?.onTaskDone(taskResult, isStoredData)
                }

                override fun onTaskFail(reason: String?, taskableObject: Any?) {
                    if (taskableAndCallback?.let { synchronized(queues) { queues[queueId]?.let { q -> q.remove(it) && q.isNotEmpty() } } } == true) popTask(context, queueId)
                    processTaskCallback?.onTaskFail(reason, taskableObject)
                }

                // Events report progress only and do not advance the queue.
                override fun onTaskEvent(eventType: String, data: Any?) {
                    processTaskCallback?.onTaskEvent(eventType, data)
                }
            }
            taskable?.process(context, processCallback)
        }
    }
}
