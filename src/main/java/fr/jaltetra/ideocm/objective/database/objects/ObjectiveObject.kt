/*
 * Holds one objective's data as mutable properties: texts, dates, bounds, ids and ordering
 * numbers. The no-argument constructor leaves every field null except id, which is non-null and
 * starts empty. The full constructor sets all of them at once. Subclasses such as
 * ObjectiveObject_CouchBase add storage and serialization on top of these same fields.
 */
package fr.jaltetra.ideocm.objective.database.objects

import java.time.OffsetDateTime

/**
 * Open so storage subclasses can reuse these fields; it is not Serializable itself, so a
 * serializable subclass has to carry these fields by hand.
 */
open class ObjectiveObject {
    /**
     * The only non-null field; the storage subclass splits it on "@", so its format matters
     * outside this class.
     */
    var id: String
    var label: String?
    var mainObjective: Boolean?
    var description: String?
    var type: String?
    var themeLinkId: String?
    var duration: Long?
    var startDate: OffsetDateTime?
    var endDate: OffsetDateTime?
    var adviceText: String?
    var encouragementText: String?
    var failureMessage: String?
    var initialValue: String?
    var targetValue: String?
    var lastValue: String?
    var constantId: String?
    var optionConstantType: String?
    var unitConstantId: String?
    var image: String?
    var surveyID: String?
    var progression: Int?
    var message: String?
    var minValue: String?
    var maxValue: String?
    var active: Boolean?
    var uid: String?
    var planId: Long?
    var parentId: String?
    var versionId: Long?
    var positioningLevel: Long?
    var ordre: Long?
    var number: Long?

    constructor(){
        // Empty rather than null because id is declared non-null.
        this.id = ""
        this.label = null
        this.description = null
        this.type = null
        this.themeLinkId = null
        this.mainObjective = null
        this.duration = null
        this.startDate = null
        this.endDate = null
        this.adviceText = null
        this.encouragementText = null
        this.failureMessage = null
        this.initialValue = null
        this.targetValue = null
        this.lastValue = null
        this.constantId = null
        this.optionConstantType = null
        this.unitConstantId = null
        this.image = null
        this.surveyID = null
        this.progression = null
        this.message = null
        this.minValue = null
        this.maxValue = null
        this.active = null
        this.uid = null
        this.planId = null
        this.parentId = null
        this.versionId = null
        this.positioningLevel = null
        this.ordre = null
        this.number = null
    }

    /**
     * Parameter order differs from field order: description comes before mainObjective, and
     * unitConstantId before optionConstantType. Positional callers must follow this list, not the
     * declarations above; for example the fifth argument is mainObjective and the seventeenth is
     * unitConstantId.
     */
    constructor(id:String, label:String?, description:String?, type:String?, mainObjective:Boolean?, themeLinkId:String?, duration:Long?, startDate:OffsetDateTime?, endDate:OffsetDateTime?, adviceText:String?, encouragementText:String?, failureMessage:String?, initialValue:String?, targetValue:String?, lastValue:String?, constantId:String?, unitConstantId:String?, optionConstantType:String?, image:String?, surveyID:String?, progression:Int?, message:String?, minValue:String?, maxValue:String?, active:Boolean?, uid:String?, planId:Long?, parentId:String?, versionId:Long?, positioningLevel:Long?, ordre:Long?, number:Long?){
        this.id = id
        this.label = label
        this.mainObjective = mainObjective
        this.description = description
        this.type = type
        this.themeLinkId = themeLinkId
        this.duration = duration
        this.startDate = startDate
        this.endDate = endDate
        this.adviceText = adviceText
        this.encouragementText = encouragementText
        this.failureMessage = failureMessage
        this.initialValue = initialValue
        this.targetValue = targetValue
        this.lastValue = lastValue
        this.constantId = constantId
        this.optionConstantType = optionConstantType
        this.unitConstantId = unitConstantId
        this.image = image
        this.surveyID = surveyID
        // progression is the only Int field; every other number here is a Long, and the
        // serializable subclass casts to exactly these types when reading.
        this.progression = progression
        this.message = message
        this.minValue = minValue
        this.maxValue = maxValue
        this.active = active
        this.uid = uid
        this.planId = planId
        this.parentId = parentId
        this.versionId = versionId
        this.positioningLevel = positioningLevel
        this.ordre = ordre
        this.number = number
    }
}
