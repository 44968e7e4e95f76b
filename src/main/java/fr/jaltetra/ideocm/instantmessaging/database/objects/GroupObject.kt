/*
 * Holds a group's id, label, member id list and free-text type, and classifies group ids by their
 * prefix. The companion's label constants are compared with the part of an id before the first ';'
 * to pick a TYPE.
 */
package fr.jaltetra.ideocm.instantmessaging.database.objects

import kotlin.collections.List
import kotlin.jvm.JvmStatic

open class GroupObject {
    var id: String? = null
    var label: String? = null
    var membersId: List<String>? = null
    var type: String? = null

    constructor() {
        this.id = null
        this.label = null
        this.membersId = null
        this.type = null
    }

    /**
     * proIdList is stored as membersId.
     */
    constructor(
        id: String,
        label: String?,
        proIdList: List<String>?,
        type: String?
    ) {
        this.id = id
        this.label = label
        this.membersId = proIdList
        this.type = type
    }

    companion object{
        const val CM_SIMPLE_GROUP_LABEL: String = "EQUIPE_PEC"
        const val CM_MEDICAL_GROUP_LABEL: String = "EQUIPE_PEC_MED"

        enum class TYPE{
            PEC,
            PEC_MED
        }

        /**
         * Only the text before the first ';' counts, and it must match exactly:
         * "EQUIPE_PEC_MED;12" gives PEC_MED, "EQUIPE_PEC" with no separator gives PEC, while
         * "EQUIPE_PECX;1" or an empty id gives null.
         */
        @JvmStatic fun getProGroupTypeByProxyId(id: String): TYPE?{
            var type: GroupObject.Companion.TYPE?
            when(id.split(";")[0]) {
                GroupObject.Companion.CM_SIMPLE_GROUP_LABEL -> type = GroupObject.Companion.TYPE.PEC
                GroupObject.Companion.CM_MEDICAL_GROUP_LABEL -> type = GroupObject.Companion.TYPE.PEC_MED
                else -> type = null
            }
            return type
        }
    }
}
