/*
 * Turns an objective into a string-keyed map for storage, rebuilds it from such a map, and lets it
 * pass through Java serialization. getMap writes every field under its KEYS name plus a tableName
 * entry set to Objective. fromMap reads the same keys back through CoreDatabaseManager converters,
 * filling this instance in place. Because the parent is not Serializable, writeObject and
 * readObject carry the inherited fields as one positional array, and both methods must share its
 * order. The id can also be split on "@" into two parts.
 */
package fr.jaltetra.ideocm.objective.database.objects

import fr.jaltetra.ideocm.core.database.CoreDatabaseConstants
import fr.jaltetra.ideocm.core.database.CoreDatabaseManager
import fr.jaltetra.ideocm.objective.database.ObjectivesDatabaseModels

import java.io.ObjectInputStream
import java.io.ObjectOutputStream
import java.io.Serializable
import java.time.OffsetDateTime
import java.util.HashMap

/**
 * Serializable is declared here, not on the parent, so on read Java serialization runs the
 * parent's no-argument constructor and readObject then refills the inherited fields.
 */
class ObjectiveObject_CouchBase: ObjectiveObject, Serializable{
    constructor():super()

    /**
     * Passes all 32 values straight to the parent in the parent's parameter order, so the same
     * positional caveats apply here.
     */
    constructor(id:String, label:String?, description:String?, type:String?, mainObjective:Boolean?, themeLinkId:String?, duration:Long?, startDate:OffsetDateTime?, endDate:OffsetDateTime?, adviceText:String?, encouragementText:String?, failureMessage:String?, initialValue:String?, targetValue:String?, lastValue:String?, constantId:String?, unitConstantId:String?, optionConstantType:String?, image:String?, surveyID:String?, progression:Int?, message:String?, minValue:String?, maxValue:String?, active:Boolean?, uid:String?, planId:Long?, parentId:String?, versionId:Long?, positioningLevel:Long?, ordre:Long?, number:Long?):super(id, label, description, type, mainObjective, themeLinkId, duration, startDate, endDate, adviceText, encouragementText, failureMessage, initialValue, targetValue, lastValue, constantId, unitConstantId, optionConstantType, image, surveyID, progression, message, minValue, maxValue, active, uid, planId, parentId, versionId, positioningLevel, ordre, number)

    /**
     * Named form used by ObjectivesManager when an objective is built from a web service element:
     * saveId is the stored id, baseLine and target the initial and target values, Mincible and
     * Maxcible the bounds. No failure message comes from there.
     */
    constructor(saveId: String, label: String? = null, description: String? = null, type: String? = null, main: Boolean? = null, themeLinkId: String? = null, startDate: OffsetDateTime? = null, endDate: OffsetDateTime? = null, durationHours: Long? = null, advice: String? = null, encouragementText: String? = null, baseLine: String? = null, target: String? = null, lastValue: String? = null, constantId: String? = null, unitConstantId: String? = null, optionConstantType: String? = null, image: String? = null, surveyID: String? = null, progression: Int? = null, message: String? = null, Mincible: String? = null, Maxcible: String? = null, active: Boolean? = null, uid: String? = null, planId: Long? = null, parentId: String? = null, versionId: Long? = null, positioningLevel: Long? = null, ordre: Long? = null, number: Long? = null) :
        this(saveId, label, description, type, main, themeLinkId, durationHours, startDate, endDate, advice, encouragementText, null, baseLine, target, lastValue, constantId, unitConstantId, optionConstantType, image, surveyID, progression, message, Mincible, Maxcible, active, uid, planId, parentId, versionId, positioningLevel, ordre, number)

    /**
     * Each constant's name is the map key for the matching property. Enum toString returns that
     * name because it is not overridden here, so renaming a constant changes the stored key and
     * fromMap will no longer find values in maps written under the old key.
     */
    enum class KEYS {
        // fromMap reads id with this key, while getMap writes id under the CoreDatabaseConstants
        // id key; both must give the same text for an id to round-trip.
        id,
        label,
        description,
        type,
        mainObjective,
        themeLinkId,
        duration,
        startDate,
        endDate,
        adviceText,
        encouragementText,
        failureMessage,
        initialValue,
        targetValue,
        lastValue,
        constantId,
        unitConstantId,
        optionConstantType,
        image,
        surveyID,
        progression,
        message,
        minValue,
        maxValue,
        active,
        uid,
        planId,
        parentId,
        versionId,
        positioningLevel,
        ordre,
        number,
    }


    /**
     * Builds a fresh HashMap on each call. It holds one entry per property plus tableName, and
     * null fields are kept as null values, so every key is present.
     */
    fun getMap():Map<String, Any?>{
        var MR = HashMap<String, Any?>()
        // Tags the map as an Objective record using the enum constant's name.
        MR.put(CoreDatabaseConstants.Companion.KEYS.tableName.toString(),ObjectivesDatabaseModels.Companion.TABLE_NAMES.Objective.name)
        MR.put(CoreDatabaseConstants.Companion.KEYS.id.toString(),id)
        MR.put(KEYS.label.toString(),label)
        MR.put(KEYS.description.toString(),description)
        MR.put(KEYS.type.toString(),type)
        MR.put(KEYS.mainObjective.toString(),mainObjective)
        MR.put(KEYS.duration.toString(),duration)
        MR.put(KEYS.themeLinkId.toString(),themeLinkId)
        // Dates are stored as text via toString, and for a null date that gives the string "null"
        // rather than a null value; fromMap parses the text back with getOffsetDateTimeFromString.
        MR.put(KEYS.startDate.toString(),startDate.toString())
        MR.put(KEYS.endDate.toString(),endDate.toString())
        MR.put(KEYS.failureMessage.toString(),failureMessage)
        MR.put(KEYS.adviceText.toString(),adviceText)
        MR.put(KEYS.encouragementText.toString(),encouragementText)
        MR.put(KEYS.initialValue.toString(),initialValue)
        MR.put(KEYS.targetValue.toString(),targetValue)
        MR.put(KEYS.lastValue.toString(),lastValue)
        MR.put(KEYS.constantId.toString(),constantId)
        MR.put(KEYS.unitConstantId.toString(),unitConstantId)
        MR.put(KEYS.optionConstantType.toString(),optionConstantType)
        MR.put(KEYS.image.toString(),image)
        MR.put(KEYS.surveyID.toString(),surveyID)
        MR.put(KEYS.progression.toString(),progression)
        MR.put(KEYS.message.toString(),message)
        MR.put(KEYS.minValue.toString(),minValue)
        MR.put(KEYS.maxValue.toString(),maxValue)
        MR.put(KEYS.active.toString(),active)
        MR.put(KEYS.uid.toString(),uid)
        MR.put(KEYS.planId.toString(),planId)
        MR.put(KEYS.parentId.toString(),parentId)
        MR.put(KEYS.versionId.toString(),versionId)
        MR.put(KEYS.positioningLevel.toString(),positioningLevel)
        MR.put(KEYS.ordre.toString(),ordre)
        MR.put(KEYS.number.toString(),number)

        return MR
    }

    /**
     * Overwrites this instance's fields from a stored map and returns this, so a caller can write
     * ObjectiveObject_CouchBase().fromMap(map). Every value is first turned into text with
     * toString, so a missing key or a null value reaches its converter as "null". Numbers and
     * booleans are parsed back from that text.
     */
    fun fromMap(MP: Map<String, Any?>):ObjectiveObject_CouchBase{
        // Keeps id non-null: when the converter yields null it falls back to the empty string, as
        // the no-argument constructor does.
        id = CoreDatabaseManager.getStringValue(MP[KEYS.id.toString()].toString()) ?: ""
        label = CoreDatabaseManager.getStringValue(MP[KEYS.label.toString()].toString())
        description = CoreDatabaseManager.getStringValue(MP[KEYS.description.toString()].toString())
        type = CoreDatabaseManager.getStringValue(MP[KEYS.type.toString()].toString())
        mainObjective = CoreDatabaseManager.getBooleanValue(MP[KEYS.mainObjective.toString()].toString())
        duration = CoreDatabaseManager.getLongValue(MP[KEYS.duration.toString()].toString())
        themeLinkId = CoreDatabaseManager.getStringValue(MP[KEYS.themeLinkId.toString()].toString())
        startDate = CoreDatabaseManager.getOffsetDateTimeFromString(MP[KEYS.startDate.toString()].toString())
        endDate = CoreDatabaseManager.getOffsetDateTimeFromString(MP[KEYS.endDate.toString()].toString())
        adviceText = CoreDatabaseManager.getStringValue(MP[KEYS.adviceText.toString()].toString())
        failureMessage = CoreDatabaseManager.getStringValue(MP[KEYS.failureMessage.toString()].toString())
        encouragementText = CoreDatabaseManager.getStringValue(MP[KEYS.encouragementText.toString()].toString())
        initialValue = CoreDatabaseManager.getStringValue(MP[KEYS.initialValue.toString()].toString())
        targetValue = CoreDatabaseManager.getStringValue(MP[KEYS.targetValue.toString()].toString())
        lastValue = CoreDatabaseManager.getStringValue(MP[KEYS.lastValue.toString()].toString())
        constantId = CoreDatabaseManager.getStringValue(MP[KEYS.constantId.toString()].toString())
        unitConstantId = CoreDatabaseManager.getStringValue(MP[KEYS.unitConstantId.toString()].toString())
        optionConstantType = CoreDatabaseManager.getStringValue(MP[KEYS.optionConstantType.toString()].toString())
        surveyID = CoreDatabaseManager.getStringValue(MP[KEYS.surveyID.toString()].toString())
        image = CoreDatabaseManager.getStringValue(MP[KEYS.image.toString()].toString())
        // Read as Int to match the parent's type, while the other numeric fields are read as Long.
        progression = CoreDatabaseManager.getIntValue(MP[KEYS.progression.toString()].toString())
        message = CoreDatabaseManager.getStringValue(MP[KEYS.message.toString()].toString())
        minValue = CoreDatabaseManager.getStringValue(MP[KEYS.minValue.toString()].toString())
        maxValue = CoreDatabaseManager.getStringValue(MP[KEYS.maxValue.toString()].toString())
        active = CoreDatabaseManager.getBooleanValue(MP[KEYS.active.toString()].toString())
        uid = CoreDatabaseManager.getStringValue(MP[KEYS.uid.toString()].toString())
        planId = CoreDatabaseManager.getLongValue(MP[KEYS.planId.toString()].toString())
        parentId = CoreDatabaseManager.getStringValue(MP[KEYS.parentId.toString()].toString())
        versionId = CoreDatabaseManager.getLongValue(MP[KEYS.versionId.toString()].toString())
        positioningLevel = CoreDatabaseManager.getLongValue(MP[KEYS.positioningLevel.toString()].toString())
        ordre = CoreDatabaseManager.getLongValue(MP[KEYS.ordre.toString()].toString())
        number = CoreDatabaseManager.getLongValue(MP[KEYS.number.toString()].toString())

        return this
    }

    /**
     * Returns the text between the first and second "@" of id; for "m1@c2" it gives "c2". An id
     * without "@" splits into a single part, so index 1 throws IndexOutOfBoundsException.
     */
    fun getCaseId():String{
        return id.split("@")[1]
    }

    /**
     * Returns the text before the first "@"; for "m1@c2" it gives "m1". An id with no "@" comes
     * back whole, so unlike getCaseId this never throws.
     */
    fun getMissionIdFromProxy():String{
        return id.split("@")[0]
    }

    /**
     * Java serialization calls this. defaultWriteObject writes only fields declared in this class,
     * and there are none, so the inherited values travel in the array written next.
     */
    private fun writeObject(out: ObjectOutputStream) {
        out.defaultWriteObject()
        // The array order is the contract with readObject: index 0 is id and index 31 is number,
        // following the constructor parameter order. Adding or moving a field means changing both
        // methods together.
        out.writeObject(arrayOf<Any?>(id, label, description, type, mainObjective, themeLinkId, duration, startDate, endDate, adviceText, encouragementText, failureMessage, initialValue, targetValue, lastValue, constantId, unitConstantId, optionConstantType, image, surveyID, progression, message, minValue, maxValue, active, uid, planId, parentId, versionId, positioningLevel, ordre, number))
    }

    /**
     * Runs after the parent's no-argument constructor has set defaults. It reads the array back by
     * index and casts each slot, so a stream with a different order or different types fails with
     * ClassCastException.
     */
    private fun readObject(input: ObjectInputStream) {
        input.defaultReadObject()
        val v = input.readObject() as Array<*>
        // id is cast to a non-null String; every other slot allows null.
        id = v[0] as String
        label = v[1] as String?
        description = v[2] as String?
        type = v[3] as String?
        mainObjective = v[4] as Boolean?
        themeLinkId = v[5] as String?
        duration = v[6] as Long?
        startDate = v[7] as OffsetDateTime?
        endDate = v[8] as OffsetDateTime?
        adviceText = v[9] as String?
        encouragementText = v[10] as String?
        failureMessage = v[11] as String?
        initialValue = v[12] as String?
        targetValue = v[13] as String?
        lastValue = v[14] as String?
        constantId = v[15] as String?
        unitConstantId = v[16] as String?
        optionConstantType = v[17] as String?
        image = v[18] as String?
        surveyID = v[19] as String?
        progression = v[20] as Int?
        message = v[21] as String?
        minValue = v[22] as String?
        maxValue = v[23] as String?
        active = v[24] as Boolean?
        uid = v[25] as String?
        planId = v[26] as Long?
        parentId = v[27] as String?
        versionId = v[28] as Long?
        positioningLevel = v[29] as Long?
        ordre = v[30] as Long?
        number = v[31] as Long?
    }
}
