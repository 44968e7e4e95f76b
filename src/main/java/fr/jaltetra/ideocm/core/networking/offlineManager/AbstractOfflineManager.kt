/*
 * Base class for a per-module offline manager. It subscribes to GlobalOfflineManager's task stream
 * and handles only tasks whose module equals moduleName. Each stored task is turned into a
 * Taskable by toTaskable, which subclasses override, and is then filled by fromTask before use.
 * Started tasks are run through processInQueue, and the outcome is reported to the TaskNotifier;
 * lifecycle events are re-emitted on taskableEvents. Nothing is handled until init is called, and
 * calling init again replaces the earlier subscription.
 */
package fr.jaltetra.ideocm.core.networking.offlineManager

import android.content.Context
import io.reactivex.disposables.CompositeDisposable
import fr.jaltetra.ideocm.core.networking.offlineManager.database.TaskObject_Couchbase
import io.reactivex.subjects.PublishSubject

open class AbstractOfflineManager(val moduleName: String): GlobalOfflineManager.OfflineManager {

    data class TaskableEvent(val eventCode: GlobalOfflineManager.TaskStreamCode, val taskable: Taskable)

    val taskableEvents = PublishSubject.create<TaskableEvent>()

    /**
     * With the default null, started tasks are reported as failed at once, and cancel and stream
     * events are skipped.
     */
    open fun toTaskable(task: TaskObject_Couchbase): Taskable? {
        return null
    }
    private var disposables = CompositeDisposable()

    private fun cancelTask(context: Context, task: TaskObject_Couchbase) {
        val taskable = toTaskable(task)
        if (taskable != null) {
            taskable.fromTask(context, task)
            taskable.cancelTask(context)
        }
    }

    /**
     * Each callback outcome maps to notifyTaskDone or notifyTaskFail for the same stored task. The
     * result, message and data are not passed on.
     */
    private fun processTask(context: Context, task: TaskObject_Couchbase, activity: GlobalOfflineManager.TaskNotifier ) {
        val taskable = toTaskable(task)
        if (taskable == null) {
            activity.notifyTaskFail(context, task)
        } else {
            taskable.fromTask(context, task)
            taskable.processInQueue(context, object : Taskable.ProcessTaskCallBack {
                override fun onTaskDone(result: Any?, isFromOffline: Boolean) {
                    activity.notifyTaskDone(context, task)
                }

                override fun onTaskFail(message: String?, data: Any?) {
                    activity.notifyTaskFail(context, task)
                }
            })
        }
    }

    private fun sendTaskableOnStreamEvent(context: Context, eventCode: GlobalOfflineManager.TaskStreamCode, task: TaskObject_Couchbase) {
        val taskable = toTaskable(task)
        if (taskable != null) {
            taskable.fromTask(context, task)
            taskableEvents.onNext(TaskableEvent(eventCode, taskable))
        }
    }

    /**
     * Converts the taskable with toTask and hands the stored form to GlobalOfflineManager.
     */
    fun completeNoAutomatiqueTask(context: Context, taskable: Taskable) {
        GlobalOfflineManager.instance.completeNoAutomatiqueTask(context, taskable.toTask(context))
    }

    override fun init(context: Context, taskNotifier: GlobalOfflineManager.TaskNotifier) {
        // Clearing disposes the previous subscription, so a second init does not handle every task
        // twice.
        if (disposables.size() != 0) {
            disposables.clear()
        }
        disposables.add(GlobalOfflineManager.getTaskStream()
                .subscribe { event ->
                    // Only the tasks of this module are handled
                    for (task in event.second) {
                        if (task.module == moduleName) {
                            // TASK_TRY_BEGUN both runs the task and announces it. TO_CANCEL only
                            // calls cancelTask on the Taskable and emits nothing. Other codes are
                            // ignored.
                            when (event.first) {
                                GlobalOfflineManager.TaskStreamCode.TASK_TRY_BEGUN -> {
                                    processTask(context, task, taskNotifier)
                                    sendTaskableOnStreamEvent(context, event.first, task)
                                }
                                GlobalOfflineManager.TaskStreamCode.TO_CANCEL -> cancelTask(context, task)
                                GlobalOfflineManager.TaskStreamCode.TASK_DONE_SUCCESSFULLY -> {
                                    sendTaskableOnStreamEvent(context, event.first, task)
                                }
                                GlobalOfflineManager.TaskStreamCode.TASK_FAILS_AFTER_ALL_RETRY -> {
                                    sendTaskableOnStreamEvent(context, event.first, task)
                                }
                                else -> {}
                            }
                        }
                    }
                })
    }


}
