/*
 * Holds one record as a flat set of nullable, mutable properties covering the record, its workflow
 * state, offer recipients, applicant, creator and patient identity, contact and address. Callers
 * fill the properties directly, and the methods only read them. The methods turn the patient
 * fields into a key/value map for record creation, a one-line address and display strings built
 * from Android string resources. The companion maps a nullable Boolean consent onto the
 * RecordConsent enum.
 */
package fr.jaltetra.ideocm.tlm_core.database.objects

import android.content.Context
import fr.jaltetra.ideocm.R
import fr.jaltetra.ideocm.core.string.StringManager
import fr.jaltetra.ideocm.core.utils.DateUtil
import fr.jaltetra.ideocm.tlmWorklist.objects.RecordCreationData
import java.time.OffsetDateTime

/**
 * Every property defaults to null, so an instance can be created empty and filled in part; the
 * methods below skip null fields instead of failing, and the class is open so subclasses can add
 * fields.
 */
open class RecordObject {
    var id: String? = null
    var recordId: String? = null
    var recordType: String? = null
    var creationDate: OffsetDateTime? = null
    var lastEditDate: OffsetDateTime? = null
    var idProfil: String? = null
    var freeFields: List<String>? = null


    // DownloadList
    var isRecordDownloaded: Boolean? = null
    var downloadDate: OffsetDateTime? = null

    // Data
    var treeAdded: Boolean? = null

    var recordState: String? = null
    var processState: String? = null
    var careState: String? = null
    var idWorkflow: Int? = null
    var stepId: String? = null
    var requestTypeId: String? = null
    var rootId: String? = null
    var emergency: Boolean? = null
    var requestType: String? = null
    var consent: String? = null
    var consentComment: String? = null
    var comment: String? = null
    var symptom: String? = null

    // Offre
    var offers: List<String>? = null
    var recipientsOrBroadcastLists: List<String>? = null
    var requiredEstablishementId: Int? = null
    var requiredEstablishmentName: String? = null
    var requiredFirstname: String? = null
    var requiredLastname: String? = null
    var requiredFinessJuridicalEstablishment: String? = null
    var requiredFinessAdministrativeEstablishment: String? = null
    var requiredHealthcareNumber: String? = null
    var requiredRpps: String? = null
    var requiredAdeli: String? = null
    var requiredLogin: String? = null
    var requiredMail1: String? = null
    var requiredMail2: String? = null
    var requiredPhone1: String? = null
    var requiredPhone2: String? = null
    var requiredAddress: String? = null
    var requiredLastnameFirstname: String? = null

    /**
     * Applicant fields come in near-duplicate pairs; each name is a separate property, and setting
     * one never fills its twin.
     */
    var applicantHealthInstitutionId: Int? = null
    var applicantEstablishementId: Int? = null
    var applicantHealthInstitution: String? = null
    var applicantHealthcareNumber: String? = null
    var applicantRPPS: String? = null
    var applicantAdeli: String? = null
    var applicantEstablishmentName: String? = null
    var applicantMail1: String? = null
    var applicantMail2: String? = null
    var applicantFirstname: String? = null
    var applicantLastname: String? = null
    var applicantLastnameFirstname: String? = null
    var applicantEmail: String? = null
    var applicantPhone1: String? = null
    var applicantPhone2: String? = null
    /**
     * applicantPhone is a property of its own beside applicantPhone1 and applicantPhone2, with no
     * link between them in this class.
     */
    var applicantPhone: String? = null
    var applicantAddress: String? = null
    var applicantLogin: String? = null
    /**
     * Kotlin names are case-sensitive, so applicantFirstName and applicantFirstname, like the two
     * last-name properties below, hold separate values.
     */
    var applicantFirstName: String? = null
    var applicantLastName: String? = null
    var applicantFinessJuridicalEstablishment: String? = null
    var applicantFinessAdministrativeEstablishment: String? = null

    // Creator Data
    var creatorEstablishementId: Int? = null
    var creatorEstablishmentName: String? = null
    var creatorLastname: String? = null
    var creatorFirstname: String? = null
    var creatorFinessJuridicalEstablishment: String? = null
    var creatorFinessAdministrativeEstablishment: String? = null
    var creatorHealthcareNumber: String? = null
    var creatorRpps: String? = null
    var creatorAdeli: String? = null
    var creatorLogin: String? = null
    var creatorMail1: String? = null
    var creatorMail2: String? = null
    var creatorPhone1: String? = null
    var creatorPhone2: String? = null
    var creatorAddress: String? = null
    var creatorLastnameFirstname: String? = null

    // general data
    var ipp: String? = null
    var patientIdentityState: String? = null
    var ins: String? = null
    var patientIns: String? = null
    var patientInsStatus: String? = null
    var patientOidAffectation: String? = null
    var patientStayNumber: String? = null
    var admissionNumber: String? = null
    var patientBirthCountry: String? = null
    var patientBirthNameCI: String? = null
    var patientUsualNameCI: String? = null
    var patientIdentityType: String? = null
    var patientFirstname: String? = null
    var patientFirstname1: String? = null
    var patientFirstname2: String? = null
    var patientFirstname3: String? = null
    var patientId: String? = null
    var patientFirstnameList: String? = null
    var patientBirthInseeCode: String? = null
    var patientBirthname: String? = null
    var patientLastname: String? = null
    var patientUsedFirstname: String? = null
    var patientSocialSecurityNumber: String? = null
    var patientPhoneNumber: String? = null
    var patientFax: String? = null
    var patientMail: String? = null
    var assuredSocialSecurityNumber: String? = null
    var patientMobileNumber: String? = null
    /**
     * getMandatoryDataMap writes this as epoch milliseconds, not as an ISO string.
     */
    var admissionDate: OffsetDateTime? = null

    /**
     * Read both for the mandatory map, as epoch milliseconds, and for the age shown by
     * getRecordNameAndAge.
     */
    var patientBirthDate: OffsetDateTime? = null
    var patientDeathDate: OffsetDateTime? = null
    var patientGender: String? = null
    var patientBirthPostalCode: String? = null
    var patientBirthCity: String? = null
    var patientIsAddressRedList: Boolean? = null
    var patientVitalStatus: Boolean? = null
    var patientQualityBeneficiaryCode : String? = null
    var patientBirthRank: String? = null
    var patientAddressNumber: String? = null
    var patientAddressStreet: String? = null
    var patientAddressFirstLine: String? = null
    var patientAddressPostalCode: String? = null
    var patientAddressCity: String? = null
    var patientAddressCountry: String? = null
    var patientAddressSecondLine: String? = null
    /**
     * getPatientAddress includes the complement, but getMandatoryDataMap has no key for it.
     */
    var patientAddressComplement: String? = null
    var patientAddressType: String? = null

    // patientKeys
    var patientKeysIdList: List<String>? = null

    companion object {
        /**
         * Three-way mapping: true gives ACCORD_PATIENT_OUI, false gives ACCORD_PATIENT_NON, and
         * null gives ACCORD_PATIENT_INDEFINI.
         */
        fun getRecordConsentValue(consent: Boolean?): RecordConsent {
            return when (consent) {
                true -> RecordConsent.ACCORD_PATIENT_OUI
                false -> RecordConsent.ACCORD_PATIENT_NON
                else -> RecordConsent.ACCORD_PATIENT_INDEFINI
            }
        }
    }

    enum class RecordConsent {
        ACCORD_PATIENT_INDEFINI,
        ACCORD_PATIENT_OUI,
        ACCORD_PATIENT_NON
    }

    enum class RecordTypeEnum {
        DOSSIER,
        OFFRE
    }

    /**
     * Builds a new map on each call, keyed by RecordCreationData.MandatoryData values, so callers
     * may change it without touching this object. Only non-null fields are added, so a missing key
     * means a null field, while an empty string is still added as "". Each field is checked on its
     * own, with no check that fields agree with each other.
     */
    fun getMandatoryDataMap(): MutableMap<String, String> {
        val mandatoryMap = mutableMapOf<String, String>()
        patientBirthname?.let {
            mandatoryMap[RecordCreationData.MandatoryData.nom1.value] = it
        }
        patientLastname?.let {
            mandatoryMap[RecordCreationData.MandatoryData.nom2.value] = it
        }
        patientFirstname?.let {
            mandatoryMap[RecordCreationData.MandatoryData.prenom.value] = it
        }
        patientUsedFirstname?.let {
            mandatoryMap[RecordCreationData.MandatoryData.prenomOfficiel.value] = it
        }
        patientFirstnameList?.let {
            mandatoryMap[RecordCreationData.MandatoryData.premierAutrePrenom.value] = it
        }
        patientBirthDate?.let {
            // toEpochSecond takes the offset into account and drops fractions of a second, so
            // 1970-01-02T00:00Z and 1970-01-02T01:00+01:00 both give 86400 seconds, stored as
            // "86400000".
            mandatoryMap[RecordCreationData.MandatoryData.dateNaiss.value] = (it.toEpochSecond()*1000L).toString()
        }
        patientGender?.let {
            mandatoryMap[RecordCreationData.MandatoryData.sexe.value] = it
        }
        patientIdentityType?.let {
            mandatoryMap[RecordCreationData.MandatoryData.typePieceIdentite.value] = it
        }
        patientSocialSecurityNumber?.let {
            mandatoryMap[RecordCreationData.MandatoryData.ssn_pat.value] = it
        }
        assuredSocialSecurityNumber?.let {
            mandatoryMap[RecordCreationData.MandatoryData.ssn_ass.value] = it
        }
        patientQualityBeneficiaryCode?.let {
            mandatoryMap[RecordCreationData.MandatoryData.codeQualiteBeneficiaire.value] = it
        }
        patientBirthRank?.let {
            mandatoryMap[RecordCreationData.MandatoryData.rang.value] = it
        }
        patientAddressNumber?.let {
            mandatoryMap[RecordCreationData.MandatoryData.numero.value] = it
        }
        patientAddressStreet?.let {
            mandatoryMap[RecordCreationData.MandatoryData.rue.value] = it
        }
        patientAddressFirstLine?.let {
            mandatoryMap[RecordCreationData.MandatoryData.premiereLigne.value] = it
        }
        patientAddressPostalCode?.let {
            mandatoryMap[RecordCreationData.MandatoryData.codePostal.value] = it
        }
        patientAddressCity?.let {
            mandatoryMap[RecordCreationData.MandatoryData.ville.value] = it
        }
        patientAddressCountry?.let {
            mandatoryMap[RecordCreationData.MandatoryData.pays.value] = it
        }
        patientBirthPostalCode?.let {
            mandatoryMap[RecordCreationData.MandatoryData.codePostalNaiss.value] = it
        }
        patientBirthCity?.let {
            mandatoryMap[RecordCreationData.MandatoryData.lieuNaiss.value] = it
        }
        patientBirthCountry?.let {
            mandatoryMap[RecordCreationData.MandatoryData.paysNaiss.value] = it
        }
        patientBirthInseeCode?.let {
            mandatoryMap[RecordCreationData.MandatoryData.codeInseeNaiss.value] = it
        }
        ipp?.let {
            mandatoryMap[RecordCreationData.MandatoryData.ipp.value] = it
        }
        admissionDate?.let {
            // Same conversion as the birth date: whole seconds times 1000, as a decimal string.
            mandatoryMap[RecordCreationData.MandatoryData.date_admission.value] = (it.toEpochSecond()*1000L).toString()
        }
        patientStayNumber?.let {
            mandatoryMap[RecordCreationData.MandatoryData.numero_sejour.value] = it
        }
        patientId?.let {
            mandatoryMap[RecordCreationData.MandatoryData.id_patient.value] = it
        }
        patientMobileNumber?.let {
            mandatoryMap[RecordCreationData.MandatoryData.CELLPHONE.value] = it
        }
        patientPhoneNumber?.let {
            mandatoryMap[RecordCreationData.MandatoryData.PHONE.value] = it
        }
        patientMail?.let {
            mandatoryMap[RecordCreationData.MandatoryData.EMAIL.value] = it
        }
        patientFax?.let {
            mandatoryMap[RecordCreationData.MandatoryData.FAX.value] = it
        }
        return mandatoryMap
    }

    /**
     * Joins number, street, complement, postal code and city in that order and skips any that are
     * null.
     */
    fun getPatientAddress() : String {
        // Every part but the city is followed by one space. With number "3", postal code "100" and
        // city "C", the result is "3 100 C". When the city is null, the result ends with a space,
        // and when every part is null it is "".
        val address = StringBuffer()
        patientAddressNumber?.let {
            address.append("$it ")
        }
        patientAddressStreet?.let {
            address.append("$it ")
        }
        patientAddressComplement?.let {
            address.append("$it ")
        }
        patientAddressPostalCode?.let {
            address.append("$it ")
        }
        patientAddressCity?.let {
            address.append(it)
        }
        return address.toString()

    }

    /**
     * When there is no usable last name, only the birth name is returned, or "" if that is null
     * too. Otherwise the result is "Lastname (<naissance text> Birthname)", or just "Lastname" when
     * the birth name is null.
     */
    fun getPatientNameWithBirthName(context: Context): String{
        // The resource is looked up before the branch, so it is read even when the birth-name-only
        // path discards it.
        val patientNameString = context.getString(R.string.tlm_record_naissance_text)
        // isNullOrEmpty treats an empty last name like null, but the birth name gets no such
        // check. With last name "" and birth name "", the result is "", and with last name "A" and
        // birth name null, it is "A".
        return if (patientLastname.isNullOrEmpty()){
            patientBirthname ?: ""
        }else{
            "$patientLastname" + (patientBirthname?.let { " ($patientNameString $it)" } ?: "")
        }
    }

    fun getRecordNameAndAge(context: Context): String{
        // The name format and the handling of null parts are left to StringManager; this method
        // only adds the age.
        val patientName = StringManager.getFullNameAndBirthNameWithLastNameFirst(patientFirstname,patientLastname,patientBirthname)
        // Age is computed only when a birth date is present; a null birth date leaves age null and
        // drops the suffix.
        val age = patientBirthDate?.let {
            DateUtil.getAgeWithOffSetDateTime(it)
        }
        // With age 42, the result is the name followed by " (42 " plus the localized years_old
        // text and ")". Without an age, the bare name comes back.
        return if (age!=null){
            "$patientName (${age} ${context.resources.getString(R.string.years_old)})"
        }else{
            patientName
        }
    }
}
