/*
 * Carries the welcome screen's three texts and the listener that the interactor queries for title
 * and close state and calls on start, exit or disconnection.
 */
package fr.jaltetra.ideocm.workflow.ribs.welcome

import fr.jaltetra.ideocm.workflow.managers.WorkflowManager

class WelcomeInput(val listener: WelcomeListener, val title: String, val subTitle: String, val content: String) {
    interface WelcomeListener {
        fun onStart()
        fun onMainTitleRequest(): Pair<*, *>
        fun onCloseButtonStateRequest(): WorkflowManager.CloseState
        fun onDisconnectionClick()
        fun onExit()

    }
}
