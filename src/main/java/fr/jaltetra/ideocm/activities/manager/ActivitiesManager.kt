/*
 * Turns activity web-service responses into ActivityObject_Couchbase items and maps action types
 * to labels from the config's actionTypeMap, in both directions. It also holds list state shared
 * across the module in the companion object. initModule resets that state together with the
 * interactor's and EventManager's filters. Participant ids are checked against the local database,
 * and user ids are read as the segment after the first ';' of a dcrId.
 */
package fr.jaltetra.ideocm.activities.manager

import android.content.Context
import com.jaltetra.product.mrd.proxymobile.api.android.intervenants.model.ActivitiesRequest.TypesFilterEnum
import com.jaltetra.product.mrd.proxymobile.api.android.intervenants.model.ActivitiesResponse
import com.jaltetra.product.mrd.proxymobile.api.android.intervenants.model.ActivityProxy.TypeEnum
import fr.jaltetra.ideocm.R
import fr.jaltetra.ideocm.activities.ribs.ActivitiesInteractor
import fr.jaltetra.ideocm.core.User
import fr.jaltetra.ideocm.core.managers.ConfigManager
import fr.jaltetra.ideocm.event.manager.EventManager
import fr.jaltetra.ideocm.participants.database.objects.ActivityObject_Couchbase
import fr.jaltetra.ideocm.participants.managers.ParticipantsDatabaseReaderManager
import java.time.OffsetDateTime
import kotlin.Pair

class ActivitiesManager {

    enum class COMPUTED_FIELDS {
        NAME,
        PROFESSION,
        MANDATETYPE,
        ROLES,
        MANDATETYPECOLOR,
        ROLESCOLOR,
        PHOTO,
        MENU,
        SPECIALTY,
        SMALLIMAGECOLOR
    }

    enum class ACTIONS {
        optionModifyParticipant,
        optionDeleteParticipant,
        optionBlockParticipant,
        optionUnblockParticipant,
        optionOpenParticipantDetails
    }

    companion object {
        val PAGINATION_NB = 20
        /**
         * Shared static state: initModule clears it in place rather than replacing the list, so
         * anyone holding this list sees it emptied.
         */
        var currentActivitiesShown: MutableList<ActivityObject_Couchbase> = mutableListOf()
        /**
         * Reset to null by initModule along with the activity list.
         */
        var previousPositionInList: Pair<Int, Int>? = null

        /**
         * A null activities list in the response yields an empty result. Each item's first field
         * is the date's string form, and an item with a null type gets a null label.
         */
        @JvmStatic
        fun createActivitiesListByWsResponse(context: Context, response: ActivitiesResponse): List<ActivityObject_Couchbase> {
            val activities: MutableList<ActivityObject_Couchbase> = mutableListOf()
            response.activities?.forEach {
                // Only OPEN_FOLDER items get a localized description, worded for a patient or a
                // professional user. Every other type uses the document title as it stands.
                val description = if (it.type == TypeEnum.OPEN_FOLDER) {
                    if (User.instance.isPatient()) {
                        context.getString(R.string.participants_folder_opened_description)
                    } else {
                        context.getString(R.string.participants_folder_opened_description_pro)
                    }
                } else {
                    it.documentTitle
                }
                activities.add(
                    ActivityObject_Couchbase(
                        it.date.toString(),
                        it.date,
                        it.idActor,
                        it.type?.let { type -> getActionTypeLabelByName(type.name) },
                        description
                    )
                )
            }

            return activities
        }

        /**
         * Keeps only the leading run of activities dated at or after the cutoff, stopping at the
         * first earlier one. For example, with dates 10, 8, 5, 9 and a cutoff of 6 it returns 10
         * and 8, and drops 9. A null date throws.
         */
        fun filterByDate(activities: List<ActivityObject_Couchbase>, date: OffsetDateTime): MutableList<ActivityObject_Couchbase> {
            val activitiesFilteredOnDate: MutableList<ActivityObject_Couchbase> = mutableListOf()
            for (activity in activities) {
                if (activity.date!!.isBefore(date)) {
                    break
                } else {
                    activitiesFilteredOnDate.add(activity)
                }
            }

            return activitiesFilteredOnDate
        }

        @JvmStatic
        fun getProIdListNotInDatabase(activityList: List<ActivityObject_Couchbase>, patientDcrId: String): List<String> {
            val profIdNotInDatabaseList: MutableList<String> = mutableListOf()
            // Takes the segment after the first ';', so "a;b" gives "b". An id with no ';' throws
            // IndexOutOfBoundsException.
            val userCouchbaseId = patientDcrId.split(";")[1]

            for (activity in activityList) {
                // An id is collected when it is absent from the participants database, not yet in
                // the result, and not the user's own id, so each id appears once and in first-seen
                // order. A null participantId throws.
                if ((ParticipantsDatabaseReaderManager.getProById(activity.participantId!!) == null)
                    && !profIdNotInDatabaseList.contains(activity.participantId!!)
                    && userCouchbaseId != activity.participantId!!
                ) {
                    profIdNotInDatabaseList.add(activity.participantId!!)
                }
            }

            return profIdNotInDatabaseList
        }

        fun getUserDcrId(): String {
            return User.instance.dcrId.split(";")[1]
        }

        @JvmStatic
        fun initModule() {
            currentActivitiesShown.clear()
            previousPositionInList = null
            ActivitiesInteractor.actionFilter = null
            ActivitiesInteractor.dateFilter = null
            EventManager.clearFilterData()
        }

        /**
         * Compares against the segment after the first ';' of the current user's dcrId.
         */
        fun isUserDcrId(id: String): Boolean {
            return id == getUserDcrId()
        }

        @JvmStatic
        fun getActionTypeLabelByName(actionName: String?): String? {
            // Falls back to the raw name when the map is missing or has no entry, so an unmapped
            // type shows its enum name.
            return ConfigManager.config.features.activities.actionTypeMap?.get(actionName) ?: actionName
        }

        @JvmStatic
        fun getActionTypeLabelByName(enumList: List<TypesFilterEnum>?): List<String>? {
            // Entries whose label resolves to null are dropped, so the result can be shorter than
            // the input.
            return enumList?.mapNotNull { actionName ->
                return@mapNotNull getActionTypeLabelByName(actionName.name)
            }
        }

        @JvmStatic
        fun getActionTypeLabelList() =
            ConfigManager.config.features.activities.actionTypeMap?.values?.toList() ?: listOf()

        @JvmStatic
        fun getActionTypeByLabel(labelList: List<String>): List<TypesFilterEnum> {
            // Reverse lookup that scans every enum value and compares its resolved label. Labels
            // matching no value are dropped, and if two values share a label, the first in
            // declaration order wins.
            return labelList.mapNotNull { label ->
                TypesFilterEnum.values().firstOrNull { enum ->
                    getActionTypeLabelByName(enum.name) == label
                }
            }
        }
    }
}
