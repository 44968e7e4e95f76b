/*
 * Turns stored offline task records of the wound module into runnable taskables, and keeps one
 * shared instance of this manager. It registers with AbstractOfflineManager under the WOUND module
 * name.
 */
package fr.jaltetra.ideocm.wound.managers

import fr.jaltetra.ideocm.core.networking.offlineManager.AbstractOfflineManager
import fr.jaltetra.ideocm.core.networking.offlineManager.Taskable
import fr.jaltetra.ideocm.core.networking.offlineManager.database.TaskObject_Couchbase
import fr.jaltetra.ideocm.tlm_core.TlmConstants
import fr.jaltetra.ideocm.wound.taskables.SendWoundPhotoTaskable

class WoundOfflineManager : AbstractOfflineManager(TlmConstants.Modules.WOUND.name) {

    override fun toTaskable(task: TaskObject_Couchbase): Taskable? {
        // Only TLM_SEND_WOUND_PHOTO tasks get a taskable; any other type yields null.
        return when (task.type) {

            TlmConstants.Tasks.TLM_SEND_WOUND_PHOTO.name -> {
                SendWoundPhotoTaskable()
            }

            else -> {
                null
            }

        }
    }

    companion object {
        private var instance: WoundOfflineManager? = null

        /**
         * Creates the instance on the first call while holding the companion's lock, then returns
         * that same instance.
         */
        fun getInstance(): WoundOfflineManager = synchronized(this) {
            instance ?: synchronized(this) {
                instance ?: WoundOfflineManager().also { instance = it }
            }
        }
    }
}
