/*
 * Builds and parses semicolon-separated identifier strings, optionally prefixed with PAT, and
 * formats HL7-style identifiers from an id and a domain. In an idNat, the domain is the text
 * before the first semicolon and the id is the text after it. getTypeByContactId classifies a
 * contact id from its prefix and separators.
 */
package fr.jaltetra.ideocm.core.utils

import kotlin.jvm.JvmStatic

class IdUtil {

    enum class ID_TYPES {
        PATIENT,
        PRO,
        PROGROUP,
        UNKNOWN
    }

    enum class PREFIX_TYPE {
        PAT
    }

    companion object {

        @JvmStatic
        fun generatePATPatientId(domainValue: String, keyId: String): String {
            return "PAT;$domainValue;$keyId"
        }

        @JvmStatic
        fun generatePATPatientId(recipientId: String?): String? {
            return if (recipientId!==null) "PAT;$recipientId" else null
        }

        @JvmStatic
        fun generatePATPatientIdFromPatientKeyId(keyId: String): String {
            // Every @ in keyId becomes a semicolon, so "dom@123" gives "PAT;dom;123".
            return "PAT;" + keyId.replace("@", ";")
        }

        @JvmStatic
        fun generatePatientIdFromPatientKeyId(keyId: String): String {
            return keyId.replace("@", ";")
        }

        @JvmStatic
        fun getDomainFromIdNat(idNat: String): String {
            return idNat.split(";")[0]
        }

        @JvmStatic
        fun getHl7IdFromPatientId(patientIdp: String?, patientDomain: String?): String {
            // A null patientIdp or patientDomain appears as the text "null" in the result, through
            // string concatenation.
            return patientIdp + ":&" + patientDomain + "&ISO"
        }

        @JvmStatic
        fun getHl7IdFromPatientIdSecond(patientIdp: String?, patientDomain: String?): String {
            return patientIdp + "^^^&" + patientDomain + "&ISO"
        }

        @JvmStatic
        fun getIdFromIdNat(idNat: String): String {
            return if (idNat.contains(";")) {
                // Only the part between the first and second semicolons is kept, so "d;42;x" gives
                // "42".
                idNat.split(";")[1]// On recupere l'id
            } else {
                idNat   // On suppose que que l'idNat est en fait tout simplement l'id sans le domaine
            }
        }

        fun getTypeByContactId(contactId: String?): ID_TYPES {

            if (contactId==null || contactId.isEmpty()) {
                return ID_TYPES.UNKNOWN
            }

            // A PAT prefix, or a value holding both a dot and a semicolon, counts as a patient.
            // Any other non-empty value falls through to PRO, so PROGROUP is never returned here.
            if (contactId.startsWith(PREFIX_TYPE.PAT.name)) {
                return ID_TYPES.PATIENT
            } else if (contactId.contains(".") && contactId.contains(";")) {
                return ID_TYPES.PATIENT
            } else {
                // On suppose que c'est un pro
                return ID_TYPES.PRO
            }

        }
    }

}
