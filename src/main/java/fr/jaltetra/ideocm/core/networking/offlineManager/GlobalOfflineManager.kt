/*
 * Coordinates stored offline tasks: when the app is connected it loads them, runs those with no
 * pending parent task and holds the others until their parent finishes. Starting a task only marks
 * it as running and publishes it on a shared task stream. The feature managers wired in init do
 * the work and report back through a TaskNotifier. A success deletes the task and unlocks its
 * waiting children; a failure is retried and finally recorded as an error. Running, waiting and
 * error tasks live in three in-memory maps keyed by task id, and a second stream drives a sending
 * banner.
 */
package fr.jaltetra.ideocm.core.networking.offlineManager

import android.content.Context
import io.reactivex.disposables.CompositeDisposable
import fr.jaltetra.ideocm.R
import fr.jaltetra.ideocm.core.networking.networkStateDetection.NetworkStateManager
import fr.jaltetra.ideocm.core.networking.networkStateDetection.NetworkUtil
import fr.jaltetra.ideocm.core.networking.offlineManager.database.TaskObject_Couchbase
import fr.jaltetra.ideocm.core.networking.offlineManager.manager.OfflineReaderManager
import fr.jaltetra.ideocm.core.networking.offlineManager.manager.OfflineWriterManager
import fr.jaltetra.ideocm.core.ui.UiDisplayerManager
import fr.jaltetra.ideocm.core.utils.HandlerUtils
import fr.jaltetra.ideocm.tlmForm.manager.TLMFormOfflineManager
import fr.jaltetra.ideocm.tlmRecordContent.manager.TLMRecordContentOfflineManager
import fr.jaltetra.ideocm.tlmWorklist.manager.TLMWorklistOfflineManager
import fr.jaltetra.ideocm.wound.managers.WoundOfflineManager
import kotlin.concurrent.thread
import java.util.Collections
import io.reactivex.subjects.PublishSubject
import timber.log.Timber

class GlobalOfflineManager {
    /**
     * Filled by init with the four feature managers, each given a notifier that routes back to
     * taskDone and taskFail.
     */
    private var offlineManagers: MutableList<OfflineManager> = ArrayList()

    /**
     * Tasks published as begun and not yet finished; a task stays here during its retry delays, so
     * launchTasks skips it meanwhile.
     */
    private val runningTasks: MutableMap<String, TaskObject_Couchbase> =
        Collections.synchronizedMap(LinkedHashMap<String, TaskObject_Couchbase>())
    /**
     * Tasks whose parent is still pending; children are moved out by launchPossibleWaitingTasks
     * when that parent succeeds.
     */
    private val waitingTasks: MutableMap<String, TaskObject_Couchbase> =
        Collections.synchronizedMap(LinkedHashMap<String, TaskObject_Couchbase>())
    /**
     * Only tasks that exhausted their retries with triggerError set. launchTasks skips them until
     * removeTaskParentRec drops them.
     */
    private val errorTasks: MutableMap<String, TaskObject_Couchbase> =
        Collections.synchronizedMap(LinkedHashMap<String, TaskObject_Couchbase>())

    /**
     * Holds the network listener subscription so a repeated init can dispose the old one before
     * subscribing again.
     */
    private var disposables = CompositeDisposable()
    /**
     * Set on SENDING_START and cleared only when SENDING_END is emitted.
     */
    var isSendingProcess: Boolean = false
        private set

    /**
     * Codes published on the task stream with the tasks they concern.
     */
    enum class TaskStreamCode {
        TASK_TRY_BEGUN,
        /**
         * Emitted for each task removed by removeTaskParentRec, descendants first.
         */
        TO_CANCEL,
        TASK_DONE_SUCCESSFULLY,
        TASK_FAILS_AFTER_ALL_RETRY
    }

    /**
     * Banner states: START when a batch is launched, SUCCESS when it ends without errors, and END
     * either 5 s after success or at once when errors remain.
     */
    enum class SendingStateEnum {
        SENDING_START,
        SENDING_SUCCESS,
        SENDING_END
    }

    /**
     * Writes the companion flag, so it affects every reconnect handled by onNetworkStateChanged.
     */
    fun enableAutoRun(autoRun: Boolean) {
        GlobalOfflineManager.autoRun = autoRun
    }

    @Synchronized
    fun launchTasks(context: Context) {
        // Offline there is nothing to do; a later TYPE_CONNECTED event calls this again when
        // autoRun is on.
        if (NetworkStateManager.isAppConnected()) {
            // A null id throws here; with duplicate ids the later task replaces the earlier one.
            val tasksMap = OfflineReaderManager
                .getAllTasks()
                .associateBy { it.id!! }

            // Drops any task that is itself non-automatic or has a non-automatic ancestor present
            // in the store.
            val tasksMapFiltered = tasksMap
                .filter { isAutoTaskRec(tasksMap, it.value) }

            val tasksToRun = mutableListOf<TaskObject_Couchbase>()

            for (taskObjectCouchbase in tasksMapFiltered.values) {

                if (taskIsAlreadyRunning(taskObjectCouchbase)) {
                    continue
                }

                if (taskIsInError(taskObjectCouchbase)) {
                    continue
                }

                // Example: A, B with parent A, and C with parent B are all stored. A runs, while B
                // and C wait because their parents are in the map.
                if (taskCanBeRunNow(
                        taskObjectCouchbase,
                        tasksMapFiltered
                    )
                ) {
                    tasksToRun.add(taskObjectCouchbase)
                    // Removes a task that an earlier pass had parked, now that its parent is gone.
                    waitingTasks.remove(taskObjectCouchbase.id)
                } else {
                    addWaitingTask(taskObjectCouchbase)
                }
            }

            if (tasksToRun.isNotEmpty()) {
                // All runnable tasks go out in a single TASK_TRY_BEGUN event.
                launchTask(tasksToRun)
                updateSendingBanner(context, true)
            }
        }
    }

    @Synchronized
    private fun launchTask(taskList: List<TaskObject_Couchbase>) {
        for (task in taskList) {
            runningTasks[task.id!!] = task
            Timber.d("DLOG - OfflineManager - launch tasks id=" + task.id + " parent=" + task.parentTask)
        }

        offlineTasksStream.onNext(
            Pair(
                TaskStreamCode.TASK_TRY_BEGUN,
                taskList
            )
        )
    }

    @Synchronized
    private fun taskDone(
        context: Context,
        task: TaskObject_Couchbase
    ) {
        // The stored record is deleted only on success, so a failed task survives in storage.
        runningTasks.remove(task.id!!)
        OfflineWriterManager.deleteTask(task.id!!)

        // Only direct children are released, so in the A, B, C example C waits until B itself
        // succeeds.
        launchPossibleWaitingTasks(task)

        // Passing false never emits START; it only closes the banner when no task is left running.
        updateSendingBanner(context, false)

        offlineTasksStream.onNext(
            Pair(
                TaskStreamCode.TASK_DONE_SUCCESSFULLY,
                listOf(task)
            )
        )

        Timber.d("DLOG - OfflineManager - taskDone id=" + task.id + " parent=" + task.parentTask)
    }

    /**
     * Called from taskDone while the manager lock is held. It holds the waiting-map lock during
     * iteration as synchronizedMap requires, and removes through the iterator.
     */
    private fun launchPossibleWaitingTasks(task: TaskObject_Couchbase) {
        if (NetworkStateManager.isAppConnected()) {
            synchronized(waitingTasks) {
                val waitingIterator = waitingTasks.values.iterator()
                while (waitingIterator.hasNext()) {
                    val taskWaited = waitingIterator.next()
                    if (taskWaited.parentTask != null && taskWaited.parentTask == task.id) {
                        Timber.d(
                            "DLOG - OfflineManager - unlock waiting task id=" + taskWaited.id + " parent=" + taskWaited.parentTask
                        )
                        launchTask(listOf(taskWaited))
                        waitingIterator.remove()
                    }
                }
            }
        }
    }

    @Synchronized
    private fun taskFail(context: Context, task: TaskObject_Couchbase) {
        // Example: a task with retry 0 fails and retry becomes 1, so it is relaunched after 2 s.
        // The next failure waits 5 s. At the third failure retry reaches 3 and the task is given
        // up.
        task.retry++
        if (task.retry < 3) {
            // The task stays in runningTasks, so the banner stays open and launchTasks does not
            // start it twice.
            retryTask(task, task.retry)

            Timber.d("DLOG - OfflineManager - retryTask id=" + task.id + " parent=" + task.parentTask)
        } else {
            runningTasks.remove(task.id!!)
            // Tasks without triggerError are dropped from memory only; they are not deleted from
            // storage, so a later launchTasks can run them again.
            if (task.triggerError) {
                errorTasks[task.id!!] = task
            }

            updateSendingBanner(context, false)

            offlineTasksStream.onNext(
                Pair(
                    TaskStreamCode.TASK_FAILS_AFTER_ALL_RETRY,
                    listOf(task)
                )
            )

            Timber.d("DLOG - OfflineManager - taskFail id=" + task.id + " parent=" + task.parentTask)
        }
    }

    private fun taskIsAlreadyRunning(task: TaskObject_Couchbase): Boolean {
        return runningTasks.containsKey(task.id)
    }

    private fun taskIsInError(taskObjectCouchbase: TaskObject_Couchbase): Boolean {
        return errorTasks.containsKey(taskObjectCouchbase.id)
    }

    private fun addWaitingTask(taskObjectCouchbase: TaskObject_Couchbase) {
        waitingTasks[taskObjectCouchbase.id!!] = taskObjectCouchbase
        Timber.d(
            "DLOG - OfflineManager - addWaitingTask id=" + taskObjectCouchbase.id + " parent=" + taskObjectCouchbase.parentTask
        )
    }

    /**
     * Asks for confirmation; on accept the removals and store deletions run on a background thread
     * and a snackbar is posted back on the UI thread.
     */
    internal fun confirmRemoveTasks(
        context: Context,
        taskToRemove: Map<String, TaskObject_Couchbase>
    ) {
        UiDisplayerManager.showDialog(
            UiDisplayerManager.getTextDialog(
                context,
                context.resources.getString(R.string.offline_manager_remove_popup_title),
                context.resources.getString(R.string.offline_manager_remove_popup_description),
                context.resources.getString(R.string.offline_manager_remove_popup_btn_cancel),
                context.resources.getString(R.string.offline_manager_remove_popup_btn_confirm),
                object : UiDisplayerManager.DialogAnswerListener {
                    override fun OnAccept(result: Int) {
                        thread {
                            for (task in taskToRemove.values) {
                                removeTaskParentRec(task)
                            }

                            HandlerUtils.runOnUiThread {
                                UiDisplayerManager.showSimpleLongSnackBar(
                                    context.resources.getString(
                                        R.string.offline_manager_remove_snack
                                    )
                                )
                            }
                        }
                    }
                }
            )
        )
    }

    /**
     * Removes the task and, depth first, every waiting descendant. Children are copied out under
     * the waiting-map lock because the recursion itself removes entries from that map. A child
     * that is running is not touched.
     */
    internal fun removeTaskParentRec(task: TaskObject_Couchbase) {

        val possibleChildren : MutableList<TaskObject_Couchbase> = mutableListOf()
        //Boucle sur les tâches en cours pour supprimer les enfants
        synchronized(waitingTasks) {
            for (taskInError in waitingTasks.values) {

                if (taskInError.parentTask == task.id){
                    possibleChildren.add(taskInError)
                }
            }
        }

        for (possibleChild in possibleChildren){
            removeTaskParentRec(possibleChild)
        }

        // Removes the key through the map's key view, which also drops the entry.
        errorTasks.keys.removeAll(listOf(task.id!!).toSet())
        waitingTasks.keys.removeAll(listOf(task.id!!).toSet())

        offlineTasksStream.onNext(
            Pair(
                TaskStreamCode.TO_CANCEL,
                listOf(task)
            )
        )

        // The store deletion comes after TO_CANCEL, once per task, children before their parent.
        OfflineWriterManager.deleteTask(task.id!!)
    }

    @Synchronized
    private fun retryTask(
        task: TaskObject_Couchbase,
        retry: Int
    ) {
        // Only starting the thread is done under the lock. The sleep runs outside it, and
        // launchTask takes the lock again when it relaunches.
        thread {
            when (retry) {
                1 -> Thread.sleep(2000)
                2 -> Thread.sleep(5000)
                else -> Thread.sleep(10000)
            }

            launchTask(listOf(task))
        }

    }

    @Synchronized
    private fun updateSendingBanner(
        context: Context,
        isStartSending: Boolean
    ) {
        if (isStartSending) {
            isSendingProcess = true
            sendingStateStream.onNext(SendingStateEnum.SENDING_START)
        }

        // An empty running map means the batch is over, whether it ended in success or in failure.
        if (runningTasks.isEmpty()) {
            closeSendingBanner(context)
        }
    }

    private fun closeSendingBanner(context: Context) {
        if (errorTasks.isEmpty()) {
            // The success state shows for 5 s. END is sent only if nothing started in the
            // meantime, which is checked under the manager lock so a new batch keeps the banner.
            thread {
                sendingStateStream.onNext(SendingStateEnum.SENDING_SUCCESS)

                Thread.sleep(5000)

                synchronized(this@GlobalOfflineManager) {
                    if (runningTasks.isEmpty()) {
                        sendingStateStream.onNext(SendingStateEnum.SENDING_END)
                        isSendingProcess = false
                    }
                }
            }
        } else {
            sendingStateStream.onNext(SendingStateEnum.SENDING_END)
            isSendingProcess = false

            // Copied, so the dialog works on a snapshot while errorTasks may change.
            val taskToPopupToRemove =
                errorTasks.filter { it.value.triggerError }.toMutableMap()
            if (taskToPopupToRemove.isNotEmpty()) {
                showErrorsPopup(context, taskToPopupToRemove)
            }
        }
    }

    /**
     * The parameter shadows the errorTasks field. Labels are sorted by order, one per line; a null
     * label leaves a blank line.
     */
    private fun showErrorsPopup(
        context: Context,
        errorTasks: Map<String, TaskObject_Couchbase>
    ) {
        HandlerUtils.runOnUiThread {
            val builder = StringBuilder()

            errorTasks.values
                .sortedWith(compareBy { it.order })
                .forEach { task -> builder.append((task.label ?: "").plus("\n")) }
                .also {
                    builder.append("\n")
                    builder.append(context.resources.getString(R.string.offline_manager_error_popup_later))
                        .append("\n")
                        .append("\n")
                    builder.append(
                        context.resources.getString(
                            R.string.offline_manager_error_popup_warning
                        )
                    )
                }

            UiDisplayerManager.showDialog(
                UiDisplayerManager.getTextDialog(
                    context,
                    context.resources.getString(R.string.offline_manager_error_popup_title),
                    builder.toString(),
                    context.resources.getString(R.string.offline_manager_error_popup_btn_later),
                    context.resources.getString(R.string.offline_manager_error_popup_btn_remove),
                    object : UiDisplayerManager.DialogAnswerListener {
                        override fun OnAccept(result: Int) {
                            // Accepting leads to a second confirmation before anything is removed.
                            confirmRemoveTasks(context, errorTasks.toMutableMap())
                        }

                        override fun OnDecline(result: Int) {
                            // Declining clears only the in-memory waiting tasks. Errored tasks
                            // stay blocked, and their children are parked again on the next
                            // launchTasks.
                            waitingTasks.clear()
                        }
                    }
                )
            )
        }
    }

    /**
     * Implemented by each feature manager; the notifier it receives is its only way to report a
     * task's outcome.
     */
    interface OfflineManager {
        /**
         * initialise
         * @param onTaskDoneCallbacks callback a faire
         */
        fun init(
            context: Context,
            onTaskDoneCallbacks: TaskNotifier
        )
    }

    fun init(context: Context) {
        // Disposes the earlier network subscription so repeated calls do not deliver each change
        // twice.
        if (disposables.size() != 0) {
            disposables.clear()
        }

        disposables.addAll(
            NetworkStateManager.networkChangedListener.subscribe { nsce -> onNetworkStateChanged(context, nsce) }
        )

        offlineManagers.add(TLMFormOfflineManager.getInstance())
        offlineManagers.add(TLMWorklistOfflineManager.getInstance())
        offlineManagers.add(TLMRecordContentOfflineManager.getInstance())
        offlineManagers.add(WoundOfflineManager.getInstance())

        for (manager in offlineManagers) {
            manager.init(context, object : TaskNotifier {
                override fun notifyTaskDone(context: Context, task: TaskObject_Couchbase) {
                    taskDone(context, task)
                }

                override fun notifyTaskFail(context: Context, task: TaskObject_Couchbase) {
                    taskFail(context, task)
                }
            })
        }

        // Runs a first pass so tasks stored before start-up are sent if the app is already
        // connected.
        launchTasks(context)
    }

    private fun onNetworkStateChanged(
        context: Context,
        nsce: NetworkUtil.NetworkStateChangedEnum?
    ) {
        // A null or any other state is ignored; only a new connection restarts processing.
        when (nsce) {
            NetworkUtil.NetworkStateChangedEnum.TYPE_CONNECTED -> if (autoRun) {
                launchTasks(context)
            }
            else -> {}
        }
    }

    fun getOfflineTasksByType(type: String): List<TaskObject_Couchbase> {
        return OfflineReaderManager.getTasksByType(type)
    }

    fun getOfflineTaskById(id: String): TaskObject_Couchbase? {
        return OfflineReaderManager.getTaskById(id)
    }

    fun hasOfflineTasks(collaborationSpaceId: String?): Boolean {
        return OfflineReaderManager.hasOfflineTasks(collaborationSpaceId)
    }

    fun hasTasksInProgress(): Boolean {
        // Looks only at memory: errored tasks and stored tasks not yet loaded by launchTasks are
        // not counted.
        return !runningTasks.isEmpty() || !waitingTasks.isEmpty()
    }

    @Synchronized
    fun addTask(task: TaskObject_Couchbase) {
        // Only stores the task; it starts at the next launchTasks, such as on init or a reconnect.
        OfflineWriterManager.addTask(task)
    }

    // A non-automatic task was finished elsewhere: drop it and resume the queue
    fun completeNoAutomatiqueTask(context: Context, task: TaskObject_Couchbase) {
        waitingTasks.remove(task.id!!)
        OfflineWriterManager.deleteTask(task.id!!)
        // With the task gone from storage, its children no longer find their parent in the
        // filtered map and become runnable.
        launchTasks(context)
    }

    fun removeTasksById(taskIdList: List<String>) {
        for (task in taskIdList) {
            // Affects only waiting tasks and storage: running or errored entries with these ids
            // stay, and no TO_CANCEL is emitted.
            waitingTasks.remove(task)
            OfflineWriterManager.deleteTask(task)
        }
    }

    /**
     * Each manager must call exactly one of these per launched attempt; a retry starts a new
     * attempt.
     */
    interface TaskNotifier {
        fun notifyTaskDone(context: Context, task: TaskObject_Couchbase)
        fun notifyTaskFail(context: Context, task: TaskObject_Couchbase)
    }

    companion object {
        /**
         * Both subjects live in the companion, so every subscriber sees one shared stream, and
         * nothing is replayed to late subscribers.
         */
        private val offlineTasksStream = PublishSubject.create<Pair<TaskStreamCode, List<TaskObject_Couchbase>>>()
        private val sendingStateStream = PublishSubject.create<SendingStateEnum>()

        private var _this: GlobalOfflineManager? = null
        val instance: GlobalOfflineManager
            get() {
                // The outer lock is taken on every call, so the inner check never sees a
                // half-built instance.
                synchronized(this) {
                    if (_this == null) {
                        synchronized(this) {
                            if (_this == null) {
                                _this = GlobalOfflineManager()
                            }
                        }
                    }
                }
                return _this as GlobalOfflineManager
            }
        private var autoRun: Boolean = true

        /**
         * Flux d'actions proposés pour la réalisation des taches offline
         *
         * @return flux de taches
         */
        fun getTaskStream(): PublishSubject<Pair<TaskStreamCode, List<TaskObject_Couchbase>>> {
            return offlineTasksStream
        }

        fun getSendingStateStream(): PublishSubject<SendingStateEnum> {
            return sendingStateStream
        }

        private fun isAutoTaskRec(
            map: Map<String, TaskObject_Couchbase>,
            task: TaskObject_Couchbase
        ): Boolean {
            // A null isAuto counts as automatic; only an explicit false excludes the task.
            var isAuto = !(task.isAuto == false)

            if (isAuto) {
                if (task.parentTask != null) {
                    val parentTask = map[task.parentTask]
                    // A parent missing from the map counts as automatic. Otherwise the check walks
                    // up the chain, so one non-automatic ancestor excludes the whole subtree.
                    isAuto = (parentTask == null) || isAutoTaskRec(map, parentTask)
                }
            }

            return isAuto
        }

        private fun taskCanBeRunNow(
            task: TaskObject_Couchbase,
            tasksMapFiltered: Map<String, TaskObject_Couchbase>
        ): Boolean {
            // True when there is no parent or when the parent is not in the filtered map, for
            // example because it was already deleted from storage or is not automatic.
            return task.parentTask == null || !tasksMapFiltered.containsKey(task.parentTask)
        }
    }

}
