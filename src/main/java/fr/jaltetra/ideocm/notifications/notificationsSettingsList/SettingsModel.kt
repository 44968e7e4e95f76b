/*
 * Holds one notification setting's id, label and on/off state.
 */
package fr.jaltetra.ideocm.notifications.notificationsSettingsList

class SettingsModel(var id : Long,
                    var description: String,
                    var status: Boolean
)
