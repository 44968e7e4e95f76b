/*
 * Tracks whether the app logic is in the foreground or background in shared companion state, and
 * pushes each change to subscribers of a PublishSubject.
 */
package fr.jaltetra.ideocm.core.backgroundDetection

import io.reactivex.subjects.PublishSubject

class AppLogicLifeCycleManager {

    enum class AppLogicLifeCycleStates {
        Background,
        Foreground
    }

    companion object {
        /**
         * Shared by all instances; it starts as Foreground, so a first foreground update emits
         * nothing.
         */
        var currentState = AppLogicLifeCycleStates.Foreground
        val appLogicLifeCycleListener: PublishSubject<AppLogicLifeCycleStates> = PublishSubject.create()
    }

    fun updateLifeCycleState(isForeground: Boolean) {
        if (isForeground) {
            // Only notify when coming back from the background
            if (currentState != AppLogicLifeCycleStates.Foreground) {
                currentState = AppLogicLifeCycleStates.Foreground
                appLogicLifeCycleListener.onNext(currentState)
            }
        }
        else {
            // Unlike the foreground branch, every background update emits, even when the state is
            // already Background.
            currentState = AppLogicLifeCycleStates.Background
            appLogicLifeCycleListener.onNext(currentState)
        }
    }
}
