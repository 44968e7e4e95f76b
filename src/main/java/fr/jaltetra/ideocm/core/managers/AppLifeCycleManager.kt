package fr.jaltetra.ideocm.core.managers

import actions.ActionsSubject

class AppLifeCycleManager {

    companion object {
        /**
         * Held in the companion, so one subject is shared process-wide.
         */
        val appLifeCycleChangeListener = ActionsSubject()
    }

    fun interface LifeCycleProcessListener {
        fun onRelease()
    }

    /**
     * On Resume / onPause object event
     */
    enum class LifecycleStatus {
        OnResume, OnPause
    }

}
