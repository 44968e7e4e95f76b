/*
 * Writes gamification data from the API response models into the local database.
 * GamificationManager converts each API gratification into a group document, and each of its
 * paliers into a gratification document carrying the group id and a won flag. Every document is
 * saved through createAndSaveDocument. newGratificationWon marks a single gratification as won,
 * creating its group and the gratification itself when they are not stored yet.
 */
package fr.jaltetra.ideocm.gamification.managers

import com.jaltetra.product.mrd.proxymobile.api.android.gamification.model.Gratification
import com.jaltetra.product.mrd.proxymobile.api.android.gamification.model.GratificationsResponse
import com.jaltetra.product.mrd.proxymobile.api.android.gamification.model.Palier

import fr.jaltetra.ideocm.core.database.CoreDatabaseManager

class GamificationDBWriterManager {
    companion object {
        fun manageGratificationList(gratificationList: GratificationsResponse) {
            // Won entries pass true as the palier flag and locked ones pass false; a group whose
            // conversion returns null is skipped along with its paliers.
            gratificationList.winGratificationList?.let {
                it.forEach { winGratification ->
                    GamificationManager.convertGratificationProxyToDBObject(winGratification)?.let {
                        CoreDatabaseManager.sharedInstance.createAndSaveDocument(it.getMap())

                        winGratification.paliers?.forEach { gratification ->
                            GamificationManager.convertPalierProxyToDBObject(gratification, winGratification.id, true)?.let {
                                CoreDatabaseManager.sharedInstance.createAndSaveDocument(it.getMap())
                            }
                        }
                    }
                }
            }

            gratificationList.lockedGratificationList?.let {
                it.forEach { lockedGratification ->
                    GamificationManager.convertGratificationProxyToDBObject(lockedGratification)?.let {
                        CoreDatabaseManager.sharedInstance.createAndSaveDocument(it.getMap())

                        lockedGratification.paliers?.forEach { gratification ->
                            GamificationManager.convertPalierProxyToDBObject(gratification, lockedGratification.id, false)?.let {
                                CoreDatabaseManager.sharedInstance.createAndSaveDocument(it.getMap())
                            }
                        }
                    }
                }
            }
        }

        fun newGratificationWon(id: String, gratificationGroupProxy: Gratification, gratificationProxy: Palier) {
            // The full id is used, so "7@3" is looked up as "Gratification@7@3".
            val gratificationDB = GamificationDBReaderManager.getGratificationById(id)

            if (gratificationDB != null) {
                gratificationDB?.isWined = true
                // Re-saves the whole stored object with only isWined changed.
                CoreDatabaseManager.sharedInstance.createAndSaveDocument(gratificationDB.getMap())
            } else {
                // For "7@3" the group id is "7"; an id without "@" is used whole.
                val gratificationGroupIdTmp = id.substringBefore("@")

                if(GamificationDBReaderManager.getGratificationGroupById(gratificationGroupIdTmp) != null) {
                    // The group already exists, so only the palier is saved.
                    GamificationManager.convertPalierProxyToDBObject(gratificationProxy, gratificationGroupIdTmp, true)?.let {
                        CoreDatabaseManager.sharedInstance.createAndSaveDocument(it.getMap())
                    }
                } else {
                    GamificationManager.convertGratificationProxyToDBObject(gratificationGroupProxy)?.let {
                        CoreDatabaseManager.sharedInstance.createAndSaveDocument(it.getMap())

                        // The palier is saved only when the group conversion succeeded.
                        GamificationManager.convertPalierProxyToDBObject(gratificationProxy, gratificationGroupIdTmp, true)?.let {
                            CoreDatabaseManager.sharedInstance.createAndSaveDocument(it.getMap())
                        }

                    }
                }
            }
        }
    }
}
