/*
 * Plain data holder for a case: nine nullable properties for its identity, state, type,
 * pathologies, worklist membership and patient code, filled by one of three constructors or set
 * directly afterwards. Every property starts at null from its initializer, which Kotlin runs
 * before any secondary constructor body, so each constructor only overwrites the values it
 * receives. The Couchbase subclass reads and writes these same properties through maps.
 */
package fr.jaltetra.ideocm.core.database.objects

import java.time.OffsetDateTime

open class CaseObject {

    constructor()
    {
        this.id                 = null
        this.federatorId        = null
        this.stateDate          = null
        this.stateId            = null
        this.pathologyIdList    = null
        this.isInWorklist       = null
        this.patientCode       = null
    }

    /**
     * Creates a new Case object
     * @param id Case id
     * @param federatorId Federator unique identity
     * @param stateDate Date of the case state
     * @param state Case state identifier
     * @param pathologyIdList List of identified pathologies
     * @param isInWorklist Whether the case is in the worklist
     */
    constructor(
        id: Long?,
        federatorId: String?,
        stateDate: OffsetDateTime?,
        state: String?,
        typeId: Long?,
        pathologyIdList: List<String>?,
        isInWorklist: Boolean?,
        patientCode: String?
    )
    {
        this.id                 = id
        this.federatorId        = federatorId
        this.stateDate          = stateDate
        this.stateId            = state
        this.typeId             = typeId
        this.pathologyIdList    = pathologyIdList
        this.isInWorklist       = isInWorklist
        this.patientCode       = patientCode
    }

    /**
     * Shorter overload that leaves federatorId and stateDate null; because the defaulted
     * isInWorklist is not the last parameter, callers must pass patientCode by name to fall back
     * on the default true.
     */
    constructor(    id:Long?,
                    typeId:Long?,
                    state:String?,
                    pathologyIdList : List<String>?,
                    isInWorklist: Boolean? = true,
                    patientCode: String?
    )
    {
        this.id = id
        this.typeId = typeId
        this.stateId = state
        this.pathologyIdList = pathologyIdList
        this.isInWorklist = isInWorklist
        this.federatorId = null
        this.stateDate = null
        this.patientCode = patientCode
    }


    /**
     * No constructor assigns this; it is only set afterwards, for example by the subclass's
     * fromMap.
     */
    var stateLabel          : String?                   = null
    var id                  : Long?                     = null
    var federatorId         : String?                   = null
    var stateDate           : OffsetDateTime?           = null
    var stateId             : String?                   = null
    var pathologyIdList     : List<String>?             = null
    var isInWorklist        : Boolean?                  = null
    var patientCode        : String?                   = null
    var  typeId             : Long?                     = null
}
