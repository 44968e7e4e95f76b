/*
 * Holds a group of variables as plain nullable fields: an id, a case type number, a label and the
 * ids of its health data entries. Both constructors set all four fields, the empty one to null, so
 * subclasses can fill them in afterwards.
 */
package fr.jaltetra.ideocm.constants.database.objects

open class GroupVariableModelObject{
    var id: String? = null
    var caseTypeId: Int? = null
    var label: String? = null
    var healthDataIdList: List<String>? = null

    constructor(){
        this.id = null
        this.caseTypeId = null
        this.label = null
        this.healthDataIdList = null
    }

    constructor(
        nodeId: String?,
        caseTypeId: Int?,
        label: String?,
        healthDataIdList: List<String>?
    ){
        this.id = nodeId
        this.caseTypeId = caseTypeId
        this.label = label
        this.healthDataIdList = healthDataIdList
    }

    companion object{
        /**
         * Compares value case-sensitively with the enum names; null, HEADER, FOOTER or any unknown
         * text all return NONE.
         */
        fun getObjectifStateByStringValue(value: String?): EnumObjectiveState {
            if (value == EnumObjectiveState.PRIMARY.name) return EnumObjectiveState.PRIMARY
            if (value == EnumObjectiveState.MAIN.name) return EnumObjectiveState.MAIN
            if (value == EnumObjectiveState.SECONDARY.name) return EnumObjectiveState.SECONDARY
            if (value == EnumObjectiveState.NONE.name) return EnumObjectiveState.NONE
            return EnumObjectiveState.NONE
        }

        enum class EnumObjectiveState { PRIMARY, MAIN, SECONDARY, NONE, HEADER, FOOTER }
    }
}
