/*
 * Enumerates the notification table names.
 */
package fr.jaltetra.ideocm.notifications.database

class NotificationDatabaseModels {
    companion object {
        enum class TABLE_NAMES {
            Notification,
            NotificationV3,
        }
    }
}
