/*
 * Holds one discussion in memory: the ids of its recipients, messages and professional groups,
 * counters and dates, the patient and case it concerns, and whether it is a patient or a
 * professional discussion. Identity rests on the id alone. Two discussions with the same id are
 * equal whatever their other fields, and two with a null id are also equal, since null equals
 * null. hashCode follows the same rule and gives 0 for a null id, so hashed collections keep one
 * entry per id.
 */
package fr.jaltetra.ideocm.instantmessaging.database.objects

import java.time.OffsetDateTime

open class DiscussionObject
{
    
    var id: Long? = null
    var recipientIdList: List<String>? = null
    var label: String? = null
    var messageIdList: List<String>? = null
    var unreadMessageNumber: Int? = null
    var archived: Boolean? = null
    var lastMessageId: String? = null
    var type: TYPES? = null
    var adminId: String? = null
    var creatorId: String? = null
    var creationDate: OffsetDateTime? = null
    var patientId: String? = null
    var lastUpdateDate: OffsetDateTime? = null
    var proGroupIdList: List<String>? = null
    var tlmRecordId: String? = null
    var caseId: String? = null
    var libelleCase: String? = null
    // context starts as the empty string rather than null, but the full constructor overwrites it
    // with its argument, null included.
    var context:String? = ""
    
    companion object
    {
        
        // Maps a stored ordinal back to its constant: 1 gives PRO, while 0 and any other value,
        // negatives included, give PATIENT.
        fun getTypeByIntValue(value: Int): DiscussionObject.Companion.TYPES {
            when (value) {
                TYPES.PATIENT.ordinal -> {
                    return TYPES.PATIENT
                }
                TYPES.PRO.ordinal -> {
                    return TYPES.PRO
                }
                else -> return TYPES.PATIENT
            }
        }
        
        // getTypeByIntValue matches on ordinal, so reordering these constants changes which stored
        // int means which type.
        enum class TYPES
        {
            PATIENT,
            PRO
        }
    }
    
    constructor() {
    }
    
    constructor(
        id: Long?,
        recipientIdList: List<String>?,
        label: String?,
        messageIdList: List<String>?,
        unreadMessageNumber: Int?,
        archived: Boolean?,
        lastMessageId: String?,
        type: TYPES,
        adminId: String?,
        creatorId: String?,
        creationDate: OffsetDateTime?,
        patientId: String?,
        lastUpdateDate: OffsetDateTime?,
        proGroupIdList: List<String>?,
        tlmRecordId: String?,
        idParcours: String?,
        libelleCase: String?,
        context:String?
    ) {
        this.id = id
        this.recipientIdList = recipientIdList
        this.label = label
        this.messageIdList = messageIdList
        this.unreadMessageNumber = unreadMessageNumber
        this.archived = archived
        this.lastMessageId = lastMessageId
        this.type = type
        this.adminId = adminId
        this.creatorId = creatorId
        this.creationDate = creationDate
        this.patientId = patientId
        this.lastUpdateDate = lastUpdateDate
        this.proGroupIdList = proGroupIdList
        this.tlmRecordId = tlmRecordId
        // The idParcours argument is stored in caseId.
        this.caseId = idParcours
        this.libelleCase = libelleCase
        this.context = context
    }
    
    override fun equals(other: Any?): Boolean {
        
        // An instance of any DiscussionObject subclass passes this check, so objects of different
        // subclasses with the same id compare equal.
        if(other is DiscussionObject)
        {
            if(this.id == other.id)
            {
                return true
            }
        }
        
        return false
    }
    
    override fun hashCode(): Int {
        return id?.hashCode() ?: 0
    }
}
