/*
 * Holds one recipient of a message: its id, contact id, type and optional deletion date. Companion
 * helpers derive the type either from the form of the contact id or from a stored ordinal.
 */
package fr.jaltetra.ideocm.instantmessaging.database.objects

import fr.jaltetra.ideocm.core.utils.IdUtil
import java.time.OffsetDateTime

open class RecipientObject() {
    var id: String? = null
    var deletedDate: OffsetDateTime? = null
    var contactId: String = ""
    var type: TYPES? = null

    constructor(id: String?, deletedDate: OffsetDateTime?, contactId: String, type: TYPES) : this() {
        this.id = id
        this.deletedDate = deletedDate
        this.contactId = contactId
        this.type = type
    }

    companion object {
        enum class TYPES {
            PATIENT, PRO, PROGROUP
        }
        /**
         * The checks run in order and the first match wins. The IdUtil PAT prefix, or both '.' and
         * ';', gives PATIENT. An EQUIPE_PEC prefix gives PROGROUP. Anything else, including null,
         * gives PRO.
         */
        fun getTypeByContactId(contactId: String?): TYPES {
            return if (contactId != null && contactId.startsWith(IdUtil.PREFIX_TYPE.PAT.toString())) {
                TYPES.PATIENT
            } else if (contactId != null && contactId.contains(".") && contactId.contains(";")) {
                TYPES.PATIENT
            } else if (contactId != null && contactId.startsWith("EQUIPE_PEC")) {
                TYPES.PROGROUP
            } else {
                TYPES.PRO
            }
        }
        /**
         * Turns a stored ordinal back into a type: 0 gives PATIENT, 1 gives PRO and 2 gives
         * PROGROUP. Null or any other value falls back to PATIENT.
         */
        fun getTypeByIntValue(value: Int?): TYPES {
            return when {
                value != null && value == TYPES.PATIENT.ordinal -> {
                    TYPES.PATIENT
                } value != null && value == TYPES.PROGROUP.ordinal -> {
                    TYPES.PROGROUP
                } value != null && value == TYPES.PRO.ordinal -> {
                    TYPES.PRO
                } else -> TYPES.PATIENT
            }
        }
    }
    /**
     * Parses the text between the first and second '@' as a Long, so ab@42 gives 42. The id must
     * be set and must contain '@'.
     */
    val idForProxy: Long
        get() {
            return this.id!!.split("@")[1].toLong()
        }
}
