/*
 * Holds the listener a notification preferences step calls through onDone.
 */
package fr.jaltetra.ideocm.workflow.ribs.notifications_preferences

class NotifPreferencesInput(val listener: NotifPreferencesListener) {

    interface NotifPreferencesListener {
        fun onDone()
    }
}
