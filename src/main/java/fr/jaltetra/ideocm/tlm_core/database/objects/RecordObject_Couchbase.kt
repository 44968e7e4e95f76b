/*
 * Converts a record between its object form and a flat string-keyed map for storage, taking key
 * names from the nested KEYS enum. getMap copies the inherited record properties into a hash map
 * tagged with the Record table name, turning dates into text and passing lists through unchanged.
 * fromMap runs the other way on the same instance: it parses each looked-up value with a
 * CoreDatabaseManager helper and returns the receiver. A property survives a round trip only while
 * KEYS, getMap and fromMap agree on its key text and its conversion, so a new property needs an
 * entry in all three.
 */
package fr.jaltetra.ideocm.tlm_core.database.objects

import fr.jaltetra.ideocm.core.database.CoreDatabaseConstants
import fr.jaltetra.ideocm.core.database.CoreDatabaseManager
import fr.jaltetra.ideocm.tlmWorklist.database.TLMWorklistDatabaseModels
import java.io.Serializable

/**
 * Declares no properties of its own, so every property read or written here is inherited from
 * RecordObject; the subclass supplies only the map conversion and the key names.
 */
class RecordObject_Couchbase: RecordObject(), Serializable {
    /**
     * Builds a fresh HashMap on each call, whose iteration order is not the order the pairs are
     * written in. The table-name entry always holds the Record table name, and fromMap never reads
     * it back. The six date properties go in as their toString text, while the lists and all other
     * values go in as the objects themselves. Several keys appear twice (applicantLogin,
     * applicantAddress, patientId, patientGender, patientFirstname and its numbered variants).
     * hashMapOf keeps the last pair for a repeated key, and both pairs carry the same property, so
     * each key gives one entry.
     */
    fun getMap(): Map<String, Any?> = hashMapOf(
            CoreDatabaseConstants.Companion.KEYS.tableName.toString() to TLMWorklistDatabaseModels.Companion.TABLE_NAMES.Record.name,
            CoreDatabaseConstants.Companion.KEYS.id.toString() to id,
            KEYS.recordId.toString() to recordId,
            KEYS.isRecordDownloaded.toString() to isRecordDownloaded,
            KEYS.ipp.toString() to ipp,
            KEYS.ins.toString() to ins,
            KEYS.idProfil.toString() to idProfil,
            KEYS.recordType.toString() to recordType,
            KEYS.offers.toString() to offers,
            KEYS.recipientsOrBroadcastLists.toString() to recipientsOrBroadcastLists,
            KEYS.stepId.toString() to stepId,
            KEYS.requestTypeId.toString() to requestTypeId,
            KEYS.patientBirthname.toString() to patientBirthname,
            KEYS.patientLastname.toString() to patientLastname,
            KEYS.patientFirstname.toString() to patientFirstname,
            KEYS.patientFirstname1.toString() to patientFirstname1,
            KEYS.patientFirstname2.toString() to patientFirstname2,
            KEYS.patientFirstname3.toString() to patientFirstname3,
            KEYS.patientGender.toString() to patientGender,
            KEYS.admissionDate.toString() to admissionDate.toString(),
            KEYS.admissionNumber.toString() to admissionNumber,
            KEYS.patientDeathDate.toString() to patientDeathDate.toString(),
            KEYS.patientVitalStatus.toString() to patientVitalStatus,
            KEYS.patientId.toString() to patientId,
            KEYS.patientKeysIdList.toString() to patientKeysIdList,
            KEYS.creationDate.toString() to creationDate.toString(),
            KEYS.lastEditDate.toString() to lastEditDate.toString(),
            KEYS.downloadDate.toString() to downloadDate.toString(),
            KEYS.symptom.toString() to symptom,
            KEYS.requestType.toString() to requestType,
            KEYS.recordState.toString() to recordState,
            KEYS.processState.toString() to processState,
            KEYS.careState.toString() to careState,
            KEYS.emergency.toString() to emergency,
            KEYS.applicantLogin.toString() to applicantLogin,
            KEYS.applicantLastName.toString() to applicantLastName,
            KEYS.applicantFirstName.toString() to applicantFirstName,
            KEYS.applicantHealthInstitution.toString() to applicantHealthInstitution,
            KEYS.applicantHealthInstitutionId.toString() to applicantHealthInstitutionId,
            KEYS.applicantAddress.toString() to applicantAddress,
            KEYS.applicantEmail.toString() to applicantEmail,
            KEYS.applicantPhone.toString() to applicantPhone,
            KEYS.applicantRPPS.toString() to applicantRPPS,
            KEYS.comment.toString() to comment,
            KEYS.consent.toString() to consent,
            KEYS.consentComment.toString() to consentComment,
            KEYS.patientMail.toString() to patientMail,
            KEYS.patientFax.toString() to patientFax,
            KEYS.freeFields.toString() to freeFields,
            KEYS.treeAdded.toString() to treeAdded,
            KEYS.rootId.toString() to rootId,
            KEYS.idWorkflow.toString() to idWorkflow,
            KEYS.creatorAdeli.toString() to creatorAdeli,
            KEYS.creatorAddress.toString() to creatorAddress,
            KEYS.creatorFinessAdministrativeEstablishment.toString() to creatorFinessAdministrativeEstablishment,
            KEYS.creatorFinessJuridicalEstablishment.toString() to creatorFinessJuridicalEstablishment,
            KEYS.creatorEstablishementId.toString() to creatorEstablishementId,
            KEYS.creatorLogin.toString() to creatorLogin,
            KEYS.creatorMail1.toString() to creatorMail1,
            KEYS.creatorMail2.toString() to creatorMail2,
            KEYS.creatorLastname.toString() to creatorLastname,
            KEYS.creatorEstablishmentName.toString() to creatorEstablishmentName,
            KEYS.creatorLastnameFirstname.toString() to creatorLastnameFirstname,
            KEYS.creatorHealthcareNumber.toString() to creatorHealthcareNumber,
            KEYS.creatorFirstname.toString() to creatorFirstname,
            KEYS.creatorRpps.toString() to creatorRpps,
            KEYS.creatorPhone1.toString() to creatorPhone1,
            KEYS.creatorPhone2.toString() to creatorPhone2,
            KEYS.requiredAdeli.toString() to requiredAdeli,
            KEYS.requiredAddress.toString() to requiredAddress,
            KEYS.requiredFinessAdministrativeEstablishment.toString() to requiredFinessAdministrativeEstablishment,
            KEYS.requiredFinessJuridicalEstablishment.toString() to requiredFinessJuridicalEstablishment,
            KEYS.requiredEstablishementId.toString() to requiredEstablishementId,
            KEYS.requiredLogin.toString() to requiredLogin,
            KEYS.requiredMail1.toString() to requiredMail1,
            KEYS.requiredMail2.toString() to requiredMail2,
            KEYS.requiredLastname.toString() to requiredLastname,
            KEYS.requiredEstablishmentName.toString() to requiredEstablishmentName,
            KEYS.requiredLastnameFirstname.toString() to requiredLastnameFirstname,
            KEYS.requiredHealthcareNumber.toString() to requiredHealthcareNumber,
            KEYS.requiredFirstname.toString() to requiredFirstname,
            KEYS.requiredRpps.toString() to requiredRpps,
            KEYS.requiredPhone1.toString() to requiredPhone1,
            KEYS.requiredPhone2.toString() to requiredPhone2,
            KEYS.applicantAdeli.toString() to applicantAdeli,
            KEYS.applicantAddress.toString() to applicantAddress,
            KEYS.applicantFinessAdministrativeEstablishment.toString() to applicantFinessAdministrativeEstablishment,
            KEYS.applicantFinessJuridicalEstablishment.toString() to applicantFinessJuridicalEstablishment,
            KEYS.applicantEstablishementId.toString() to applicantEstablishementId,
            KEYS.applicantLogin.toString() to applicantLogin,
            KEYS.applicantMail1.toString() to applicantMail1,
            KEYS.applicantMail2.toString() to applicantMail2,
            KEYS.applicantLastname.toString() to applicantLastname,
            KEYS.applicantEstablishmentName.toString() to applicantEstablishmentName,
            KEYS.applicantLastnameFirstname.toString() to applicantLastnameFirstname,
            KEYS.applicantHealthcareNumber.toString() to applicantHealthcareNumber,
            KEYS.applicantFirstname.toString() to applicantFirstname,
            KEYS.applicantRpps.toString() to applicantRPPS,
            KEYS.applicantPhone1.toString() to applicantPhone1,
            KEYS.applicantPhone2.toString() to applicantPhone2,
            KEYS.patientAddressCountry.toString() to patientAddressCountry,
            KEYS.patientAddressPostalCode.toString() to patientAddressPostalCode,
            KEYS.patientAddressComplement.toString() to patientAddressComplement,
            KEYS.patientAddressNumber.toString() to patientAddressNumber,
            KEYS.patientAddressStreet.toString() to patientAddressStreet,
            KEYS.patientAddressCity.toString() to patientAddressCity,
            KEYS.patientAddressType.toString() to patientAddressType,
            KEYS.patientAddressFirstLine.toString() to patientAddressFirstLine,
            KEYS.patientAddressSecondLine.toString() to patientAddressSecondLine,
            KEYS.patientIsAddressRedList.toString() to patientIsAddressRedList,
            KEYS.patientBirthPostalCode.toString() to patientBirthPostalCode,
            KEYS.patientBirthDate.toString() to patientBirthDate.toString(),
            KEYS.patientIdentityState.toString() to patientIdentityState,
            KEYS.patientInsStatus.toString() to patientInsStatus,
            KEYS.patientFirstnameList.toString() to patientFirstnameList,
            KEYS.patientBirthNameCI.toString() to patientBirthNameCI,
            KEYS.patientUsualNameCI.toString() to patientUsualNameCI,
            KEYS.patientMobileNumber.toString() to patientMobileNumber,
            KEYS.patientPhoneNumber.toString() to patientPhoneNumber,
            KEYS.patientIns.toString() to patientIns,
            KEYS.patientOidAffectation.toString() to patientOidAffectation,
            KEYS.patientId.toString() to patientId,
            KEYS.patientBirthCountry.toString() to patientBirthCountry,
            KEYS.patientUsedFirstname.toString() to patientUsedFirstname,
            KEYS.patientFirstname.toString() to patientFirstname,
            KEYS.patientFirstname1.toString() to patientFirstname1,
            KEYS.patientFirstname2.toString() to patientFirstname2,
            KEYS.patientFirstname3.toString() to patientFirstname3,
            KEYS.patientGender.toString() to patientGender,
            KEYS.patientBirthCity.toString() to patientBirthCity,
            KEYS.patientBirthInseeCode.toString() to patientBirthInseeCode,
            KEYS.assuredSocialSecurityNumber.toString() to assuredSocialSecurityNumber,
            KEYS.patientSocialSecurityNumber.toString() to patientSocialSecurityNumber,
            KEYS.patientBirthRank.toString() to patientBirthRank,
            KEYS.patientQualityBeneficiaryCode.toString() to patientQualityBeneficiaryCode,
            KEYS.patientIdentityType.toString() to patientIdentityType,
            KEYS.patientStayNumber.toString() to patientStayNumber
    )

    // Missing entries are read as the string "null" and handed to the value parsers.
    fun fromMap(map: Map<String, *>) : RecordObject_Couchbase {
        // Every scalar property follows one pattern: look up the entry by its KEYS name, turn it
        // into text with toString, then parse that text with the helper for the property's type.
        // Each assignment replaces the current value, so calling this on a filled record
        // overwrites rather than merges. The id is looked up under this class's KEYS.id, but
        // getMap writes it under the core constants' id key, so both must render to the same text
        // for the id to come back.
        this.id = CoreDatabaseManager.getStringValue(map[KEYS.id.toString()].toString())
        this.recordId = CoreDatabaseManager.getStringValue(map[KEYS.recordId.toString()].toString())
        // If the stored value is a Boolean, it reaches getBooleanValue as the text true or false.
        // patientVitalStatus, emergency, treeAdded and patientIsAddressRedList take the same
        // route.
        this.isRecordDownloaded = CoreDatabaseManager.getBooleanValue(map[KEYS.isRecordDownloaded.toString()].toString())
        this.ipp = CoreDatabaseManager.getStringValue(map[KEYS.ipp.toString()].toString())
        this.ins = CoreDatabaseManager.getStringValue(map[KEYS.ins.toString()].toString())
        this.idProfil = CoreDatabaseManager.getStringValue(map[KEYS.idProfil.toString()].toString())
        this.recordType = CoreDatabaseManager.getStringValue(map[KEYS.recordType.toString()].toString())
        // Lists skip the text parsers and are cast directly. Because the cast is to a nullable
        // List, a missing entry gives null, but a present value that is not a List throws
        // ClassCastException. The String element type is not checked at this point, so a wrong
        // element type only fails later, where an element is used as a String.
        this.offers = map[KEYS.offers.toString()] as List<String>?
        this.recipientsOrBroadcastLists = map[KEYS.recipientsOrBroadcastLists.toString()] as List<String>?
        this.stepId = CoreDatabaseManager.getStringValue(map[KEYS.stepId.toString()].toString())
        this.requestTypeId = CoreDatabaseManager.getStringValue(map[KEYS.requestTypeId.toString()].toString())
        this.patientBirthname = CoreDatabaseManager.getStringValue(map[KEYS.patientBirthname.toString()].toString())
        this.patientLastname = CoreDatabaseManager.getStringValue(map[KEYS.patientLastname.toString()].toString())
        // patientFirstname and its three numbered variants are assigned again near the end of the
        // method, from the same keys and with the same parser. The later set decides the final
        // value, so an edit to this set alone is hidden by that one.
        this.patientFirstname = CoreDatabaseManager.getStringValue(map[KEYS.patientFirstname.toString()].toString())
        this.patientFirstname1 = CoreDatabaseManager.getStringValue(map[KEYS.patientFirstname1.toString()].toString())
        this.patientFirstname2 = CoreDatabaseManager.getStringValue(map[KEYS.patientFirstname2.toString()].toString())
        this.patientFirstname3 = CoreDatabaseManager.getStringValue(map[KEYS.patientFirstname3.toString()].toString())
        this.patientGender = CoreDatabaseManager.getStringValue(map[KEYS.patientGender.toString()].toString())
        // Phone numbers are read here, although getMap writes them among the patient identity
        // entries near its end; assignment order only matters where the same property is set
        // twice.
        this.patientPhoneNumber = CoreDatabaseManager.getStringValue(map[KEYS.patientPhoneNumber.toString()].toString())
        this.patientMobileNumber = CoreDatabaseManager.getStringValue(map[KEYS.patientMobileNumber.toString()].toString())
        // Dates arrive as the text getMap produced with toString, so the format getMap writes and
        // the format getOffsetDateTimeFromString reads have to stay in step. The other five dates
        // read in this method rely on the same pairing.
        this.admissionDate = CoreDatabaseManager.getOffsetDateTimeFromString(map[KEYS.admissionDate.toString()].toString())
        this.admissionNumber = CoreDatabaseManager.getStringValue(map[KEYS.admissionNumber.toString()].toString())
        this.patientDeathDate = CoreDatabaseManager.getOffsetDateTimeFromString(map[KEYS.patientDeathDate.toString()].toString())
        this.patientVitalStatus = CoreDatabaseManager.getBooleanValue(map[KEYS.patientVitalStatus.toString()].toString())
        this.patientId = CoreDatabaseManager.getStringValue(map[KEYS.patientId.toString()].toString())
        // patientKeysIdList is another list taken by cast; a present entry of any other type
        // throws, as described for offers.
        this.patientKeysIdList = map[KEYS.patientKeysIdList.toString()] as List<String>?
        this.creationDate = CoreDatabaseManager.getOffsetDateTimeFromString(map[KEYS.creationDate.toString()].toString())
        // lastEditDate and downloadDate are written by getMap as toString text, just like
        // creationDate, so all three come back through the same parser.
        this.lastEditDate = CoreDatabaseManager.getOffsetDateTimeFromString(map[KEYS.lastEditDate.toString()].toString())
        this.downloadDate = CoreDatabaseManager.getOffsetDateTimeFromString(map[KEYS.downloadDate.toString()].toString())
        this.symptom = CoreDatabaseManager.getStringValue(map[KEYS.symptom.toString()].toString())
        this.requestType = CoreDatabaseManager.getStringValue(map[KEYS.requestType.toString()].toString())
        this.recordState = CoreDatabaseManager.getStringValue(map[KEYS.recordState.toString()].toString())
        this.processState = CoreDatabaseManager.getStringValue(map[KEYS.processState.toString()].toString())
        this.careState = CoreDatabaseManager.getStringValue(map[KEYS.careState.toString()].toString())
        this.emergency = CoreDatabaseManager.getBooleanValue(map[KEYS.emergency.toString()].toString())
        // applicantLogin is assigned again from the same key in the later applicant block, and
        // that later line sets the final value.
        this.applicantLogin = CoreDatabaseManager.getStringValue(map[KEYS.applicantLogin.toString()].toString())
        this.applicantLastName = CoreDatabaseManager.getStringValue(map[KEYS.applicantLastName.toString()].toString())
        this.applicantFirstName = CoreDatabaseManager.getStringValue(map[KEYS.applicantFirstName.toString()].toString())
        this.applicantHealthInstitution = CoreDatabaseManager.getStringValue(map[KEYS.applicantHealthInstitution.toString()].toString())
        // Integer identifiers go through getIntValue after toString, so a stored Int 42 reaches
        // the parser as "42". idWorkflow and the three EstablishementId fields use the same
        // helper.
        this.applicantHealthInstitutionId = CoreDatabaseManager.getIntValue(map[KEYS.applicantHealthInstitutionId.toString()].toString())
        // applicantAddress is also read a second time from the same key further down, and that
        // second read is the one that stands.
        this.applicantAddress = CoreDatabaseManager.getStringValue(map[KEYS.applicantAddress.toString()].toString())
        this.applicantEmail = CoreDatabaseManager.getStringValue(map[KEYS.applicantEmail.toString()].toString())
        this.applicantPhone = CoreDatabaseManager.getStringValue(map[KEYS.applicantPhone.toString()].toString())
        // The value set here is replaced later by the read of the applicantRpps key, which differs
        // from applicantRPPS only in letter case. getMap writes both keys from applicantRPPS, so
        // on a map it produced both reads agree. On a map holding only applicantRPPS, however, the
        // final value comes from parsing the absent applicantRpps entry.
        this.applicantRPPS = CoreDatabaseManager.getStringValue(map[KEYS.applicantRPPS.toString()].toString())
        this.comment = CoreDatabaseManager.getStringValue(map[KEYS.comment.toString()].toString())
        // consent is kept as a string and is not parsed as a boolean, unlike emergency and
        // treeAdded.
        this.consent = CoreDatabaseManager.getStringValue(map[KEYS.consent.toString()].toString())
        this.consentComment = CoreDatabaseManager.getStringValue(map[KEYS.consentComment.toString()].toString())
        this.patientMail = CoreDatabaseManager.getStringValue(map[KEYS.patientMail.toString()].toString())
        this.patientFax = CoreDatabaseManager.getStringValue(map[KEYS.patientFax.toString()].toString())
        // freeFields is cast like offers, so its entry must be a List or absent for this line to
        // pass.
        this.freeFields = map[KEYS.freeFields.toString()] as List<String>?
        this.treeAdded = CoreDatabaseManager.getBooleanValue(map[KEYS.treeAdded.toString()].toString())
        this.rootId = CoreDatabaseManager.getStringValue(map[KEYS.rootId.toString()].toString())
        // idWorkflow is parsed as an Int, while rootId and stepId next to it stay strings.
        this.idWorkflow = CoreDatabaseManager.getIntValue(map[KEYS.idWorkflow.toString()].toString())
        // The creator, required and applicant blocks read parallel sets of fields with the same
        // suffixes. In each block only the EstablishementId field goes through getIntValue, and
        // every other field is a string.
        this.creatorAdeli = CoreDatabaseManager.getStringValue(map[KEYS.creatorAdeli.toString()].toString())
        this.creatorAddress = CoreDatabaseManager.getStringValue(map[KEYS.creatorAddress.toString()].toString())
        this.creatorFinessAdministrativeEstablishment = CoreDatabaseManager.getStringValue(map[KEYS.creatorFinessAdministrativeEstablishment.toString()].toString())
        this.creatorFinessJuridicalEstablishment = CoreDatabaseManager.getStringValue(map[KEYS.creatorFinessJuridicalEstablishment.toString()].toString())
        this.creatorEstablishementId = CoreDatabaseManager.getIntValue(map[KEYS.creatorEstablishementId.toString()].toString())
        this.creatorLogin = CoreDatabaseManager.getStringValue(map[KEYS.creatorLogin.toString()].toString())
        this.creatorMail1 = CoreDatabaseManager.getStringValue(map[KEYS.creatorMail1.toString()].toString())
        this.creatorMail2 = CoreDatabaseManager.getStringValue(map[KEYS.creatorMail2.toString()].toString())
        this.creatorLastname = CoreDatabaseManager.getStringValue(map[KEYS.creatorLastname.toString()].toString())
        this.creatorEstablishmentName = CoreDatabaseManager.getStringValue(map[KEYS.creatorEstablishmentName.toString()].toString())
        this.creatorLastnameFirstname = CoreDatabaseManager.getStringValue(map[KEYS.creatorLastnameFirstname.toString()].toString())
        this.creatorHealthcareNumber = CoreDatabaseManager.getStringValue(map[KEYS.creatorHealthcareNumber.toString()].toString())
        this.creatorFirstname = CoreDatabaseManager.getStringValue(map[KEYS.creatorFirstname.toString()].toString())
        this.creatorRpps = CoreDatabaseManager.getStringValue(map[KEYS.creatorRpps.toString()].toString())
        this.creatorPhone1 = CoreDatabaseManager.getStringValue(map[KEYS.creatorPhone1.toString()].toString())
        this.creatorPhone2 = CoreDatabaseManager.getStringValue(map[KEYS.creatorPhone2.toString()].toString())
        // The required block mirrors the creator block key for key. A field added here needs a
        // KEYS constant and a getMap entry under the same name, or it is read as the missing-entry
        // text.
        this.requiredAdeli = CoreDatabaseManager.getStringValue(map[KEYS.requiredAdeli.toString()].toString())
        this.requiredAddress = CoreDatabaseManager.getStringValue(map[KEYS.requiredAddress.toString()].toString())
        this.requiredFinessAdministrativeEstablishment = CoreDatabaseManager.getStringValue(map[KEYS.requiredFinessAdministrativeEstablishment.toString()].toString())
        this.requiredFinessJuridicalEstablishment = CoreDatabaseManager.getStringValue(map[KEYS.requiredFinessJuridicalEstablishment.toString()].toString())
        this.requiredEstablishementId = CoreDatabaseManager.getIntValue(map[KEYS.requiredEstablishementId.toString()].toString())
        this.requiredLogin = CoreDatabaseManager.getStringValue(map[KEYS.requiredLogin.toString()].toString())
        this.requiredMail1 = CoreDatabaseManager.getStringValue(map[KEYS.requiredMail1.toString()].toString())
        this.requiredMail2 = CoreDatabaseManager.getStringValue(map[KEYS.requiredMail2.toString()].toString())
        this.requiredLastname = CoreDatabaseManager.getStringValue(map[KEYS.requiredLastname.toString()].toString())
        this.requiredEstablishmentName = CoreDatabaseManager.getStringValue(map[KEYS.requiredEstablishmentName.toString()].toString())
        this.requiredLastnameFirstname = CoreDatabaseManager.getStringValue(map[KEYS.requiredLastnameFirstname.toString()].toString())
        this.requiredHealthcareNumber = CoreDatabaseManager.getStringValue(map[KEYS.requiredHealthcareNumber.toString()].toString())
        this.requiredFirstname = CoreDatabaseManager.getStringValue(map[KEYS.requiredFirstname.toString()].toString())
        this.requiredRpps = CoreDatabaseManager.getStringValue(map[KEYS.requiredRpps.toString()].toString())
        this.requiredPhone1 = CoreDatabaseManager.getStringValue(map[KEYS.requiredPhone1.toString()].toString())
        this.requiredPhone2 = CoreDatabaseManager.getStringValue(map[KEYS.requiredPhone2.toString()].toString())
        // The applicant block repeats applicantLogin and applicantAddress from above and adds the
        // Adeli, Finess, mail and phone variants. Its assignments run last, so they decide the
        // final value of any applicant property set twice.
        this.applicantAdeli = CoreDatabaseManager.getStringValue(map[KEYS.applicantAdeli.toString()].toString())
        this.applicantAddress = CoreDatabaseManager.getStringValue(map[KEYS.applicantAddress.toString()].toString())
        this.applicantFinessAdministrativeEstablishment = CoreDatabaseManager.getStringValue(map[KEYS.applicantFinessAdministrativeEstablishment.toString()].toString())
        this.applicantFinessJuridicalEstablishment = CoreDatabaseManager.getStringValue(map[KEYS.applicantFinessJuridicalEstablishment.toString()].toString())
        this.applicantEstablishementId = CoreDatabaseManager.getIntValue(map[KEYS.applicantEstablishementId.toString()].toString())
        this.applicantLogin = CoreDatabaseManager.getStringValue(map[KEYS.applicantLogin.toString()].toString())
        this.applicantMail1 = CoreDatabaseManager.getStringValue(map[KEYS.applicantMail1.toString()].toString())
        this.applicantMail2 = CoreDatabaseManager.getStringValue(map[KEYS.applicantMail2.toString()].toString())
        this.applicantLastname = CoreDatabaseManager.getStringValue(map[KEYS.applicantLastname.toString()].toString())
        this.applicantEstablishmentName = CoreDatabaseManager.getStringValue(map[KEYS.applicantEstablishmentName.toString()].toString())
        this.applicantLastnameFirstname = CoreDatabaseManager.getStringValue(map[KEYS.applicantLastnameFirstname.toString()].toString())
        this.applicantHealthcareNumber = CoreDatabaseManager.getStringValue(map[KEYS.applicantHealthcareNumber.toString()].toString())
        this.applicantFirstname = CoreDatabaseManager.getStringValue(map[KEYS.applicantFirstname.toString()].toString())
        // Reads the applicantRpps key into the applicantRPPS property and overwrites the earlier
        // assignment from the applicantRPPS key.
        this.applicantRPPS = CoreDatabaseManager.getStringValue(map[KEYS.applicantRpps.toString()].toString())
        this.applicantPhone1 = CoreDatabaseManager.getStringValue(map[KEYS.applicantPhone1.toString()].toString())
        this.applicantPhone2 = CoreDatabaseManager.getStringValue(map[KEYS.applicantPhone2.toString()].toString())
        // Each of the nine address parts is a separate string under its own key; the red-list flag
        // after them is the only boolean in the address group.
        this.patientAddressCountry = CoreDatabaseManager.getStringValue(map[KEYS.patientAddressCountry.toString()].toString())
        this.patientAddressPostalCode = CoreDatabaseManager.getStringValue(map[KEYS.patientAddressPostalCode.toString()].toString())
        this.patientAddressComplement = CoreDatabaseManager.getStringValue(map[KEYS.patientAddressComplement.toString()].toString())
        this.patientAddressNumber = CoreDatabaseManager.getStringValue(map[KEYS.patientAddressNumber.toString()].toString())
        this.patientAddressStreet = CoreDatabaseManager.getStringValue(map[KEYS.patientAddressStreet.toString()].toString())
        this.patientAddressCity = CoreDatabaseManager.getStringValue(map[KEYS.patientAddressCity.toString()].toString())
        this.patientAddressType = CoreDatabaseManager.getStringValue(map[KEYS.patientAddressType.toString()].toString())
        this.patientAddressFirstLine = CoreDatabaseManager.getStringValue(map[KEYS.patientAddressFirstLine.toString()].toString())
        this.patientAddressSecondLine = CoreDatabaseManager.getStringValue(map[KEYS.patientAddressSecondLine.toString()].toString())
        this.patientIsAddressRedList = CoreDatabaseManager.getBooleanValue(map[KEYS.patientIsAddressRedList.toString()].toString())
        this.patientBirthPostalCode = CoreDatabaseManager.getStringValue(map[KEYS.patientBirthPostalCode.toString()].toString())
        // patientBirthDate is the last of the six dates and uses the same toString-then-parse
        // round trip as the others.
        this.patientBirthDate = CoreDatabaseManager.getOffsetDateTimeFromString(map[KEYS.patientBirthDate.toString()].toString())
        this.patientIdentityState = CoreDatabaseManager.getStringValue(map[KEYS.patientIdentityState.toString()].toString())
        this.patientInsStatus = CoreDatabaseManager.getStringValue(map[KEYS.patientInsStatus.toString()].toString())
        // Despite its name, patientFirstnameList is read as a single string through
        // getStringValue, unlike offers and the other three list properties, which are cast to
        // List.
        this.patientFirstnameList = CoreDatabaseManager.getStringValue(map[KEYS.patientFirstnameList.toString()].toString())
        this.patientBirthNameCI = CoreDatabaseManager.getStringValue(map[KEYS.patientBirthNameCI.toString()].toString())
        this.patientUsualNameCI = CoreDatabaseManager.getStringValue(map[KEYS.patientUsualNameCI.toString()].toString())
        this.patientIns = CoreDatabaseManager.getStringValue(map[KEYS.patientIns.toString()].toString())
        this.patientOidAffectation = CoreDatabaseManager.getStringValue(map[KEYS.patientOidAffectation.toString()].toString())
        this.patientBirthCountry = CoreDatabaseManager.getStringValue(map[KEYS.patientBirthCountry.toString()].toString())
        this.patientUsedFirstname = CoreDatabaseManager.getStringValue(map[KEYS.patientUsedFirstname.toString()].toString())
        // This is the second assignment of the four patient first-name fields. It repeats the same
        // parse of the same keys, so the values the record ends up holding come from this block.
        this.patientFirstname = CoreDatabaseManager.getStringValue(map[KEYS.patientFirstname.toString()].toString())
        this.patientFirstname1 = CoreDatabaseManager.getStringValue(map[KEYS.patientFirstname1.toString()].toString())
        this.patientFirstname2 = CoreDatabaseManager.getStringValue(map[KEYS.patientFirstname2.toString()].toString())
        this.patientFirstname3 = CoreDatabaseManager.getStringValue(map[KEYS.patientFirstname3.toString()].toString())
        this.patientBirthCity = CoreDatabaseManager.getStringValue(map[KEYS.patientBirthCity.toString()].toString())
        this.patientBirthInseeCode = CoreDatabaseManager.getStringValue(map[KEYS.patientBirthInseeCode.toString()].toString())
        // Both social security numbers are kept as strings and are never converted to numbers in
        // this method.
        this.assuredSocialSecurityNumber = CoreDatabaseManager.getStringValue(map[KEYS.assuredSocialSecurityNumber.toString()].toString())
        this.patientSocialSecurityNumber = CoreDatabaseManager.getStringValue(map[KEYS.patientSocialSecurityNumber.toString()].toString())
        // patientBirthRank is also read with getStringValue, so nothing here turns it into a
        // number.
        this.patientBirthRank = CoreDatabaseManager.getStringValue(map[KEYS.patientBirthRank.toString()].toString())
        this.patientQualityBeneficiaryCode = CoreDatabaseManager.getStringValue(map[KEYS.patientQualityBeneficiaryCode.toString()].toString())
        this.patientIdentityType = CoreDatabaseManager.getStringValue(map[KEYS.patientIdentityType.toString()].toString())
        // patientStayNumber is the last field read. patientGender and patientId, which getMap
        // writes twice, are read only once earlier in the method.
        this.patientStayNumber = CoreDatabaseManager.getStringValue(map[KEYS.patientStayNumber.toString()].toString())

        // Returns the same instance it filled, with no copy, so a caller can create and load a
        // record in one expression such as RecordObject_Couchbase().fromMap(map).
        return this;
    }

    /**
     * Each constant's name is the text used as its map key, because an enum constant without a
     * toString override returns its name. Renaming a constant changes the key that getMap writes
     * and fromMap reads, so maps stored under the old name would no longer match. Reordering
     * constants leaves the keys unchanged.
     */
    enum class KEYS {
        /**
         * Only fromMap uses this constant; getMap writes the id under the core constants' id key
         * instead.
         */
        id,
        recordId,
        isRecordDownloaded,
        ipp,
        ins,
        idProfil,
        recordType,
        /**
         * offers, recipientsOrBroadcastLists, patientKeysIdList and freeFields name the four
         * entries stored as lists rather than as text.
         */
        offers,
        recipientsOrBroadcastLists,
        stepId,
        requestTypeId,
        patientBirthname,
        patientLastname,
        /**
         * patientBirthDate, admissionDate, creationDate, lastEditDate, downloadDate and
         * patientDeathDate name the six entries that getMap writes as date text.
         */
        patientBirthDate,
        admissionDate,
        admissionNumber,
        patientKeysIdList,
        creationDate,
        lastEditDate,
        downloadDate,
        symptom,
        requestType,
        recordState,
        processState,
        careState,
        emergency,
        /**
         * applicantLastName and applicantFirstName differ only in letter case from
         * applicantLastname and applicantFirstname further down. They are separate keys feeding
         * separate properties, so the case of every letter matters.
         */
        applicantLastName,
        applicantFirstName,
        applicantHealthInstitution,
        applicantHealthInstitutionId,
        applicantEmail,
        applicantPhone,
        /**
         * applicantRPPS and applicantRpps further down are two keys for one property: getMap
         * writes both from it, and fromMap reads both into it, with the applicantRpps read coming
         * last.
         */
        applicantRPPS,
        comment,
        consent,
        consentComment,
        freeFields,
        treeAdded,
        rootId,
        idWorkflow,
        creatorAdeli,
        creatorAddress,
        creatorFinessAdministrativeEstablishment,
        creatorFinessJuridicalEstablishment,
        /**
         * The Establishement spelling is part of the key text for the creator, required and
         * applicant id constants, so changing the spelling would change the stored key.
         */
        creatorEstablishementId,
        creatorLogin,
        creatorMail1,
        creatorMail2,
        creatorLastname,
        creatorEstablishmentName,
        creatorLastnameFirstname,
        creatorHealthcareNumber,
        creatorFirstname,
        creatorRpps,
        creatorPhone1,
        creatorPhone2,
        requiredAdeli,
        requiredAddress,
        requiredFinessAdministrativeEstablishment,
        requiredFinessJuridicalEstablishment,
        requiredEstablishementId,
        requiredLogin,
        requiredMail1,
        requiredMail2,
        requiredLastname,
        requiredEstablishmentName,
        requiredLastnameFirstname,
        requiredHealthcareNumber,
        requiredFirstname,
        requiredRpps,
        requiredPhone1,
        requiredPhone2,
        /**
         * applicantAddress and applicantLogin appear once here even though getMap and fromMap each
         * use them twice, since one constant always yields one key text.
         */
        applicantAdeli,
        applicantAddress,
        applicantFinessAdministrativeEstablishment,
        applicantFinessJuridicalEstablishment,
        applicantEstablishementId,
        applicantLogin,
        applicantMail1,
        applicantMail2,
        applicantLastname,
        applicantEstablishmentName,
        applicantLastnameFirstname,
        applicantHealthcareNumber,
        applicantFirstname,
        applicantRpps,
        applicantPhone1,
        applicantPhone2,
        patientAddressCountry,
        patientAddressPostalCode,
        patientAddressComplement,
        patientAddressNumber,
        patientAddressStreet,
        patientAddressCity,
        patientAddressType,
        patientAddressFirstLine,
        patientAddressSecondLine,
        /**
         * This is the one boolean key among the patient address keys; fromMap reads it with
         * getBooleanValue.
         */
        patientIsAddressRedList,
        patientBirthPostalCode,
        patientDeathDate,
        patientIdentityState,
        patientFax,
        patientInsStatus,
        patientFirstnameList,
        patientMail,
        patientBirthNameCI,
        patientUsualNameCI,
        patientMobileNumber,
        patientPhoneNumber,
        patientIns,
        patientOidAffectation,
        patientId,
        patientBirthCountry,
        patientUsedFirstname,
        patientFirstname,
        patientFirstname1,
        patientFirstname2,
        patientFirstname3,
        patientGender,
        /**
         * patientVitalStatus is stored under this key and parsed as a boolean by fromMap, not as a
         * string.
         */
        patientVitalStatus,
        patientBirthCity,
        patientBirthInseeCode,
        assuredSocialSecurityNumber,
        patientSocialSecurityNumber,
        patientBirthRank,
        patientQualityBeneficiaryCode,
        patientIdentityType,
        patientAdmissionDate,
        patientStayNumber
    }
}
