/*
 * Converts server mission payloads into database objects and builds mission text from Android
 * string resources. The two converters walk the same missionElementList, so the mission's element
 * id list and the element records match one to one. The text helpers put computed counts into
 * resource strings through the passed Context.
 */
package fr.jaltetra.ideocm.missions.manager

import android.content.Context

import com.jaltetra.product.mrd.proxymobile.api.android.missions.model.MissionElementProxy
import com.jaltetra.product.mrd.proxymobile.api.android.missions.model.MissionProxy

import fr.jaltetra.ideocm.R
import fr.jaltetra.ideocm.core.database.managers.CoreDatabaseReader
import fr.jaltetra.ideocm.core.utils.DateUtil
import fr.jaltetra.ideocm.missions.database.objects.ElementObject_CouchBase
import fr.jaltetra.ideocm.missions.database.objects.MissionObject_CouchBase

import java.time.OffsetDateTime

import kotlin.random.Random

class MissionManager {
    companion object {

        /**
         * Conversion d'un objet proxyClient de type MissionProxy en objet de bases de données de type MissionObject_CouchBase
         *
         * @param missionProxy objet MissionProxy à convertir
         * @param caseId identifiant du parcours correspondant à cette mission
         */
        fun convertMissionProxyToDbObject(missionProxy: MissionProxy, caseId: Long?): MissionObject_CouchBase {
            var missionObject : MissionObject_CouchBase?


            val missionElementIdList = arrayListOf<String>()

            // L'id d'un theme doit être conservé dans un champ séparé, s'il est présent en base de données
            var themeId : String? = null


            // Every element id is kept in list order, whatever its type and including duplicates.
            // A null element list leaves the list empty.
            missionProxy.missionElementList?.forEach { missionElementProxy ->
                val id = missionElementProxy.elementId
                missionElementIdList.add(id)
                // Only the first THEME whose id CoreDatabaseReader.getThemeById finds becomes
                // themeId. A THEME with no stored theme leaves themeId null, so a later THEME is
                // still tried.
                if (missionElementProxy.elementType == MissionElementProxy.ElementTypeEnum.THEME && themeId == null) {
                    themeId = CoreDatabaseReader.getThemeById(missionElementProxy.elementId)
                        ?.let { missionElementProxy.elementId }
                }
            }

            // Duration and the messages come from metadata keyed by MetadataKeys names, and are
            // null when the map or key is missing. Complementary, state, the dates and image are
            // always null here.
            missionObject = MissionObject_CouchBase(
                id = missionProxy.idMission.toString(),
                caseId = caseId,
                label = missionProxy.libelle,
                description = missionProxy.description,
                type = missionProxy.type,
                complementary = null,
                duration = missionProxy.mapMetadonnee?.get(MissionManager.MetadataKeys.DUREE_MISSION.name)?.toInt(),
                benefitText = missionProxy.mapMetadonnee?.get(MissionManager.MetadataKeys.BENEFICE.name),
                successMessage = missionProxy.mapMetadonnee?.get(MissionManager.MetadataKeys.MESSAGE_SUCCES.name),
                failureMessage = missionProxy.mapMetadonnee?.get(MissionManager.MetadataKeys.MESSAGE_ECHEC.name),
                elementIdList = missionElementIdList,
                state = null,
                updateDate = null,
                creationDate = null,
                themeId = themeId,
                image = null,
                endDate = null,
            )

            return missionObject
        }

        /**
         * Produces one record per element entry, keeping its id and type enum name, in the same
         * order as the mission's element id list.
         */
        fun getElementDbObjectListFromMissionProxy(missionProxy: MissionProxy): List<ElementObject_CouchBase> {
            var output = mutableListOf<ElementObject_CouchBase>()

            missionProxy.missionElementList?.forEach { missionElementProxy ->
                val e = ElementObject_CouchBase(
                    id = missionElementProxy.elementId,
                    type = missionElementProxy.elementType.name
                )
                output.add(e)
            }

            return output
        }

        /**
         * Returns the first mission whose id equals missionId, or null if none matches.
         */
        fun getMissionByIdFromList(missionId: String, missionList: List<MissionObject_CouchBase>): MissionObject_CouchBase? {
            for (mission in missionList) {
                if (mission.id == missionId) {
                    return mission
                }
            }
            return null
        }


        /**
         * Integer division truncates the count. For example, 5400 seconds gives 1 hour, 59 seconds
         * gives 0 minutes and 90000 seconds gives 1 day.
         */
        fun getMissionDurationText(context: Context, durationInSeconds: Int): String {
            val prefix = context.resources.getString(R.string.missions_creation_duration_prefix)
            var output = prefix
            // Below 3600 seconds the unit is minutes. Up to exactly 86400 seconds it is hours, so
            // 86400 reads 24 hours; above that it is days.
            if (durationInSeconds < 3600) {
                output += " " + durationInSeconds / 60 + " " + context.resources.getString(R.string.missions_duration_minutes)
            } else if (durationInSeconds <= (24 * 60 * 60)) {
                output += " " + durationInSeconds / 60 / 60 + " " + context.resources.getString(R.string.missions_duration_hours)
            } else {
                output += " " + durationInSeconds / 60 / 60 / 24 + " " + context.resources.getString(R.string.missions_duration_days)
            }
            return output
        }

        fun getMissionTimeLeftText(context: Context, mission: MissionObject_CouchBase): String {
            val missionEndDate : OffsetDateTime?
            if(mission.endDate != null) {
                missionEndDate = mission.endDate
            } else if(mission.creationDate != null && mission.duration != null) {
                missionEndDate = mission.creationDate!!.plusSeconds(mission.duration!!.toLong())
            } else {
                missionEndDate = null
            }
            val today = OffsetDateTime.now()
            if(missionEndDate != null) {
                // A past end gives the no-time-left text. Otherwise the first unit among days,
                // hours and minutes with a positive DateUtil count fills the $nb placeholder.
                if(missionEndDate.isBefore(today)) {
                    return context.resources.getString(R.string.mission_no_time_left)
                }
                var daysBetweenDates = DateUtil.getDaysNumberBetweenDates(today, missionEndDate)
                if(daysBetweenDates > 0) {
                    return context.resources.getString(R.string.missions_time_left_days).replace("\$nb", daysBetweenDates.toString())
                } else {
                    var hoursBetweenDates = DateUtil.getHourNumberBetweenDates(today, missionEndDate)
                    if(hoursBetweenDates > 0) {
                        return context.resources.getString(R.string.missions_time_left_hours).replace("\$nb", hoursBetweenDates.toString())
                    } else {
                        var minutesBetweenDates = DateUtil.getMinuteNumberBetweenDates(today, missionEndDate)
                        // A zero minute count gets the less-than-a-minute text.
                        return if(minutesBetweenDates == 0) {
                            context.resources.getString(R.string.missions_time_left_less_than_minute)
                        } else context.resources.getString(R.string.missions_time_left_minutes).replace("\$nb", minutesBetweenDates.toString())
                    }
                }
            } else {
                return ""
            }
        }

        /**
         * An empty list makes Random.nextInt throw IllegalArgumentException, and a non-numeric
         * entry makes toLong throw NumberFormatException.
         */
        fun getRandomCaseIdFromList(caseIdList: List<String>): Long {
            val randomNb = Random.nextInt(caseIdList.size)
            return caseIdList.get(randomNb).toLong()
        }
    }

    /**
     * Constant names are the metadata map keys, so renaming one changes which value is read.
     */
    enum class MetadataKeys {
        DUREE_MISSION,
        MESSAGE_ECHEC,
        BENEFICE,
        MESSAGE_SUCCES
    }

}
