/*
 * Maps a mission to and from the string-keyed map form used by the database layer. fromMap fills
 * this instance field by field through the CoreDatabaseManager parsers and returns it, so a caller
 * can write MissionObject_CouchBase().fromMap(map). getMap builds a fresh map tagged with the
 * Mission table name. Dates are written as their toString text and read back through
 * getOffsetDateTimeFromString.
 */
package fr.jaltetra.ideocm.missions.database.objects

import fr.jaltetra.ideocm.core.database.CoreDatabaseConstants
import fr.jaltetra.ideocm.core.database.CoreDatabaseManager
import fr.jaltetra.ideocm.missions.database.MissionsDatabaseModels
import java.io.Serializable
import java.time.OffsetDateTime

class MissionObject_CouchBase : MissionObject, Serializable {

    constructor()

    constructor(
        id: String,
        caseId: Long?,
        label: String?,
        description: String?,
        type: String?,
        complementary: Boolean?,
        duration: Int?,
        benefitText: String?,
        successMessage: String?,
        failureMessage: String?,
        elementIdList: List<String>?,
        state: String?,
        updateDate: OffsetDateTime?,
        creationDate: OffsetDateTime?,
        themeId: String?,
        image: String?,
        endDate: OffsetDateTime?
    ) : super(
        id,
        caseId,
        label,
        description,
        type,
        complementary,
        duration,
        benefitText,
        successMessage,
        failureMessage,
        elementIdList,
        state,
        updateDate,
        creationDate,
        themeId,
        image,
        endDate
    )

    /**
     * Every scalar entry is passed through toString before parsing, so a missing or null entry
     * arrives as the text "null" and the parser decides the result. Only id falls back to an empty
     * string when the parser returns null.
     */
    fun fromMap(map: Map<String, Any?>): MissionObject_CouchBase {
        this.apply {
            id = CoreDatabaseManager.getStringValue(map[KEYS.id.toString()].toString()) ?: ""
            label = CoreDatabaseManager.getStringValue(map[KEYS.label.toString()].toString())
            description = CoreDatabaseManager.getStringValue(map[KEYS.description.toString()].toString())
            type = CoreDatabaseManager.getStringValue(map[KEYS.type.toString()].toString())
            complementary =
                CoreDatabaseManager.getBooleanValue(map[KEYS.complementary.toString()].toString())
            duration = CoreDatabaseManager.getIntValue(map[KEYS.duration.toString()].toString())
            benefitText =
                CoreDatabaseManager.getStringValue(map[KEYS.benefitText.toString()].toString())
            successMessage =
                CoreDatabaseManager.getStringValue(map[KEYS.successMessage.toString()].toString())
            failureMessage =
                CoreDatabaseManager.getStringValue(map[KEYS.failureMessage.toString()].toString())
            // The list is cast rather than parsed. A missing entry gives null, a non-list value
            // throws ClassCastException, and the list's elements are not checked to be strings.
            elementIdList = map[KEYS.elementIdList.toString()] as List<String>?
            state = CoreDatabaseManager.getStringValue(map[KEYS.state.toString()].toString())
            updateDate = CoreDatabaseManager.getOffsetDateTimeFromString(map[KEYS.updateDate.toString()].toString())
            creationDate = CoreDatabaseManager.getOffsetDateTimeFromString(map[KEYS.creationDate.toString()].toString())
            themeId =
                CoreDatabaseManager.getStringValue(map[KEYS.themeId.toString()].toString())
            image =
                CoreDatabaseManager.getStringValue(map[KEYS.image.toString()].toString())
            caseId = CoreDatabaseManager.getLongValue(map[KEYS.caseId.toString()].toString())
            endDate = CoreDatabaseManager.getOffsetDateTimeFromString(map[KEYS.endDate.toString()].toString())

        }
        return this
    }

    fun getMap(): Map<String, Any?> {
        val map: HashMap<String, Any?> = HashMap()
        map[CoreDatabaseConstants.Companion.KEYS.tableName.toString()] = MissionsDatabaseModels.TABLE_NAMES.Mission.name
        // The id is written under the core id key rather than KEYS.id, while fromMap reads
        // KEYS.id. A round trip therefore depends on both keys having the same text.
        map[CoreDatabaseConstants.Companion.KEYS.id.toString()] = id
        map[KEYS.label.toString()] = label
        map[KEYS.description.toString()] = description
        map[KEYS.type.toString()] = type
        map[KEYS.complementary.toString()] = complementary
        map[KEYS.duration.toString()] = duration
        map[KEYS.benefitText.toString()] = benefitText
        map[KEYS.successMessage.toString()] = successMessage
        map[KEYS.failureMessage.toString()] = failureMessage
        map[KEYS.elementIdList.toString()] = elementIdList
        map[KEYS.state.toString()] = state
        // A null date is stored as the text "null", because toString on a null receiver returns
        // that. fromMap later hands this text to getOffsetDateTimeFromString.
        map[KEYS.updateDate.toString()] = updateDate.toString()
        map[KEYS.creationDate.toString()] = creationDate.toString()
        map[KEYS.themeId.toString()] = themeId
        map[KEYS.image.toString()] = image
        // caseId is stored as a Long object and read back by parsing its text with getLongValue.
        map[KEYS.caseId.toString()] = caseId
        map[KEYS.endDate.toString()] = endDate.toString()

        return map
    }

    /**
     * Constant names serve as the map keys, so renaming a constant changes the stored field name.
     */
    enum class KEYS {
        id,
        label,
        description,
        type,
        complementary,
        duration,
        benefitText,
        successMessage,
        failureMessage,
        elementIdList,
        state,
        updateDate,
        creationDate,
        themeId,
        image,
        caseId,
        endDate
    }
}
