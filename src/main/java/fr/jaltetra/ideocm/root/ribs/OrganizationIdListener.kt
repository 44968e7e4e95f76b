/*
 * Chains two CoreManager fetches: once an organization id arrives, it requests the first tasks for
 * that id and hands them, with the action handler, root listener and router, to
 * RootFirstTasksManager. A failure of either fetch reports its own message to the action handler.
 */
package fr.jaltetra.ideocm.root.ribs

import android.content.Context
import com.jaltetra.product.mrd.proxymobile.api.android.ppatStartup.model.GetFirstTasksResponseProxy
import fr.jaltetra.ideocm.core.managers.CoreManager
import fr.jaltetra.ideocm.core.utils.CoreInterfaces
import fr.jaltetra.ideocm.root.managers.RootFirstTasksManager
import timber.log.Timber

internal class OrganizationIdListener(
    private val context: Context,
    private val listener: CoreInterfaces.ActionHandler,
    private val rootListener: FirstTasksRootListener,
    private val interactor: RootInteractor
) : CoreManager.CoreIdFetcher {

    override fun onDone(id: String) {
        CoreManager.getFirstTasks(context, object : CoreManager.CoreFirstTaskFetcher {
            override fun onDone(firstTasks: GetFirstTasksResponseProxy) {
                // Logs only the task types; orEmpty turns a null task list into an empty one
                // instead of throwing.
                Timber.d("DLOG - manageAllTasksProcess - tasks:" + firstTasks.tasks.orEmpty().map { it.taskType })
                RootFirstTasksManager.manageAllTasksProcess(context, listener, rootListener, interactor.router, firstTasks)
            }
            override fun onFail() {
                listener.onFailure("Error - getFirstTasks - onFail")
            }
        }, id)
    }

    override fun onFail() {
        listener.onFailure("Error - getOrganizationId - onFail")
    }
}
