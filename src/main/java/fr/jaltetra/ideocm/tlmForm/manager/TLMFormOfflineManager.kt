/*
 * Turns the stored offline tasks of the TLM form module into runnable taskables, chosen from the
 * task type. The single instance is created on first request and reused afterwards. The module
 * name passed to AbstractOfflineManager ties this manager to the TLM_FORM tasks.
 */
package fr.jaltetra.ideocm.tlmForm.manager

import fr.jaltetra.ideocm.core.networking.offlineManager.AbstractOfflineManager
import fr.jaltetra.ideocm.core.networking.offlineManager.Taskable
import fr.jaltetra.ideocm.core.networking.offlineManager.database.TaskObject_Couchbase
import fr.jaltetra.ideocm.tlmForm.taskables.TlmDefineUserAsRequiredTaskable
import fr.jaltetra.ideocm.tlmForm.taskables.TlmDefineUserMakingTheRequestTaskable
import fr.jaltetra.ideocm.tlmForm.taskables.TlmSendFormValuesTaskable
import fr.jaltetra.ideocm.tlm_core.TlmConstants

/**
 * Singleton offline manager that turns the stored tasks of the TLM form module into taskables
 */
class TLMFormOfflineManager : AbstractOfflineManager(TlmConstants.Modules.TLM_FORM.name) {

    companion object {
        private var instance: TLMFormOfflineManager? = null
        fun getInstance(): TLMFormOfflineManager {
            // Locking on the companion means concurrent first calls still create only one
            // instance.
            return synchronized(this) {
                if (instance == null) {
                    instance = TLMFormOfflineManager()
                }
                instance!!
            }
        }
    }

    override fun toTaskable(task: TaskObject_Couchbase): Taskable? {
        // The type is compared with enum constant names, and each call returns a new taskable. Any
        // other type gives null.
        return when (task.type) {
            TlmConstants.Tasks.TLM_SEND_FORM_VALUES.name -> {
                TlmSendFormValuesTaskable()
            }

            TlmConstants.Tasks.TLM_FORM_DEFINE_USER_AS_REQUIRED.name -> {
                TlmDefineUserAsRequiredTaskable()
            }

            TlmConstants.Tasks.TLM_FORM_DEFINE_USER_MAKING_THE_REQUEST.name -> {
                TlmDefineUserMakingTheRequestTaskable()
            }

            else -> null
        }
    }
}
