/*
 * Shares one app-wide stream of resume and pause statuses, each paired with an optional onRelease
 * callback.
 */
package fr.jaltetra.ideocm.core.managers

import io.reactivex.subjects.PublishSubject

class AppLifeCycleManager {

    companion object {
        /**
         * Being a PublishSubject, it delivers only events sent after a subscriber subscribes.
         */
        val appLifeCycleChangeListener = PublishSubject.create<Pair<LifecycleStatus, LifeCycleProcessListener?>>()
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
