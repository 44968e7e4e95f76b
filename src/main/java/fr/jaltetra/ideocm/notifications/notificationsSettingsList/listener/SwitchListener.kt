/*
 * Callback contract reporting that the switch for a filter id changed.
 */
package fr.jaltetra.ideocm.notifications.notificationsSettingsList.listener

abstract class SwitchListener {
    abstract fun switchChanged(filterId: Int, isChecked: Boolean)
}
