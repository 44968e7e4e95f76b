/*
 * Stores objective data received from the remote proxy in the local database. Proxy responses
 * group goals by parcours id. Each active selected element is either converted into a new document
 * or, when one already exists under its element id and parcours id, has its description, dates and
 * values refreshed and saved again. Config elements are converted and saved without looking for an
 * existing document, and deleteObjective removes one by id. Lookups go through
 * ObjectiveDbReaderManager.getObjectiveById, which adds the table prefix, so ids used here are
 * passed without it.
 */
package fr.jaltetra.ideocm.objective.managers

import android.annotation.SuppressLint

import com.jaltetra.product.mrd.proxymobile.api.android.dpoa.model.DPOAElementProxy
import com.jaltetra.product.mrd.proxymobile.api.android.dpoa.model.DPOAGoalWithProgressionProxy
import com.jaltetra.product.mrd.proxymobile.api.android.dpoa.model.DPOAGoalsByParcoursProxy

import fr.jaltetra.ideocm.core.User
import fr.jaltetra.ideocm.core.database.CoreDatabaseManager
import fr.jaltetra.ideocm.objective.database.ObjectivesDatabaseModels
import fr.jaltetra.ideocm.objective.database.objects.ObjectiveObject_CouchBase

import java.time.OffsetDateTime

import kotlin.jvm.JvmStatic

class ObjectiveDbWriterManager {
    companion object {
        @JvmStatic
        fun manageProxyResponse(response: DPOAGoalsByParcoursProxy) {
            // A null map means there is nothing to store, so the call does nothing.
            response.goalsMapByParcoursId?.let {
                manageMapPacoursObjective(it)
            }
        }

        @SuppressLint("LogNotTimber")
        fun manageMapPacoursObjective(
            mapParcoursObjectives: Map<String, List<DPOAGoalWithProgressionProxy>>
        ) {
            // The map key is the parcours id; it becomes the second half of each objective id.
            for ((key, value) in mapParcoursObjectives) {
                if (value.isNotEmpty()) {
                    for (goalProgress: DPOAGoalWithProgressionProxy in value) {
                        // Goals without a selected element, or whose element is inactive or has no
                        // active flag, are skipped.
                        goalProgress.elementSelectionne?.let {
                            if (it.element?.isActif == true) {
                                // For example, element id "E1" under parcours "P7" gives "E1@P7",
                                // which getObjectiveById then prefixes with the table name.
                                val objectiveId = "${it.element?.id}@${key}"

                                val storedObjective = ObjectiveDbReaderManager.getObjectiveById(objectiveId)
                                if (storedObjective == null) {  // Create new objective
                                    val newObjective:
                                            ObjectiveObject_CouchBase =
                                        ObjectivesManager.convertObjectiveProxyToDbObject(
                                            goalProgress,
                                            key
                                        )
                                    CoreDatabaseManager.sharedInstance.createAndSaveDocument(
                                        newObjective.getMap()
                                    )
                                } else { // update existing objective
                                    var endDate: OffsetDateTime? = goalProgress.dateFinObjectif

                                    // DUREE metadata holds a duration in seconds; a missing entry
                                    // counts as 0.
                                    val dureeSecondes =
                                        it.element?.metadonnees?.get(
                                            ObjectivesManager.MetadataKeys.DUREE.name
                                        )?.toLong() ?: 0
                                    // Integer division drops partial hours, so 5400 seconds
                                    // becomes 1 hour.
                                    val dureeHeures = dureeSecondes / 3600

                                    // The start is the goal's end date minus the duration. When
                                    // the goal has no end date, the selected element's creation
                                    // date from its trace info is used instead.
                                    var startDate: OffsetDateTime? = goalProgress.dateFinObjectif //Use date_fin from goal progress
                                        ?.minusHours(dureeHeures)   //Subtract the duration to get the start date
                                        ?: it.traceInfo?.dateCreat                  //If null use element selectionne date creat as start date

                                    // With no goal end date, end = start + duration: a creation
                                    // date of 10:00 and DUREE 7200 give 10:00 to 12:00. If both
                                    // dates are missing, both stay null.
                                    endDate = endDate
                                        ?: startDate?.plusHours(dureeHeures)    //If null, start date plus the duration

                                    // Patients get the patient mobility comment and other users
                                    // the PS one; a missing entry becomes an empty string.
                                    val description = if (User.instance.isPatient()) {
                                        (it.element?.metadonnees?.get(
                                            ObjectivesManager.MetadataKeys.COMMENTAIRE_MOBILITE_PATIENT.name
                                        )?.ifEmpty { "" } ?: "")
                                    } else {
                                        (it.element?.metadonnees?.get(
                                            ObjectivesManager.MetadataKeys.COMMENTAIRE_MOBILITE_PS.name
                                        )?.ifEmpty { "" } ?: "")
                                    }
                                    storedObjective.description = description

                                    storedObjective.startDate = startDate
                                    storedObjective.endDate = endDate

                                    // Missing values are saved as "0" and a missing progression as
                                    // 0; progression is converted with toInt.
                                    storedObjective.initialValue = goalProgress.valeurInitiale ?: "0"
                                    storedObjective.lastValue = goalProgress.derniereValeur ?: "0"
                                    storedObjective.targetValue = goalProgress.targetValue ?: "0"
                                    storedObjective.progression = goalProgress.progression?.toInt() ?: 0

                                    // The same save call used for creation writes the updated map
                                    // back.
                                    CoreDatabaseManager.sharedInstance.createAndSaveDocument(
                                        storedObjective.getMap()
                                    )
                                }
                            }
                        }
                    }
                }
            }
        }

        fun manageObjectiveElementsFromConfig(listObjectiveConfig: List<DPOAElementProxy>) {
            // Only elements whose isActif is exactly true are saved; null or false are skipped,
            // and no existing document is looked up first.
            for (objectiveConfig in listObjectiveConfig) {
                if (objectiveConfig.isActif == true) {
                    val newObjective: ObjectiveObject_CouchBase =
                        ObjectivesManager.convertObjectiveConfigProxyToDbObject(objectiveConfig)
                    CoreDatabaseManager.sharedInstance.createAndSaveDocument(
                        newObjective.getMap()
                    )
                }
            }
        }

        @JvmStatic
        fun deleteObjective(ObjectiveId: String) {
            // The key is built the same way as in getObjectiveById; a missing database or missing
            // document makes this a no-op.
            CoreDatabaseManager.database?.getDocument(
                ObjectivesDatabaseModels.Companion.TABLE_NAMES.Objective.toString() + "@" + ObjectiveId
            )?.let {
                CoreDatabaseManager.sharedInstance.deleteDocument(it)
            }
        }

    }
}
