/*
 * Names the offline tables; getMap tags stored task records with Task.
 */
package fr.jaltetra.ideocm.core.networking.offlineManager.database

class OfflineModels {
    companion object {
        enum class TABLE_NAMES {
            Task
        }
    }
}
