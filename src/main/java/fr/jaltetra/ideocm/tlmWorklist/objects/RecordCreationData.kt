/*
 * Builds the outgoing payloads for creating a record or for adding or updating a patient, from
 * form state collected in RecordCreationData. Patient fields are first copied from patientProxy
 * into a PatientRecord, then overwritten by any entries in patientMandatoryDataMap, whose keys are
 * matched against MandatoryData names or the dotted contact markers. The listener-based copy step
 * runs its callback synchronously at its end, so the override always happens after the proxy copy
 * within the same call. toRequestObject also fills the record-level fields and adds the logged-in
 * user to the recipients, which changes this object's own list.
 */
package fr.jaltetra.ideocm.tlmWorklist.objects

import android.content.Context

import com.jaltetra.product.mrd.proxymobile.api.android.identity.model.PatientProxy
import com.jaltetra.product.mrd.proxymobile.api.android.records.model.AddOrModifyTlmPatient
import com.jaltetra.product.mrd.proxymobile.api.android.records.model.PatientRecord
import com.jaltetra.product.mrd.proxymobile.api.android.records.model.RecordCreationRequest

import fr.jaltetra.ideocm.core.crypto.KeychainHelper
import fr.jaltetra.ideocm.core.objects.getMail
import fr.jaltetra.ideocm.core.objects.getPatientFirstNameList
import fr.jaltetra.ideocm.core.utils.DateUtil
import fr.jaltetra.ideocm.tlmCollaborationspace.database.objects.RequestTypeObject_Couchbase

/**
 * Mutable holder for the choices made while creating a record, plus the patient identity to send.
 * patientProxy must be assigned before calling either conversion method; otherwise every
 * proxy-derived patient field is sent as null.
 */
class RecordCreationData(
    var recordId: String,
    var recordCreationType: CreationType? = null,
    var isUrgent: Boolean? = null,
    var consentConfirmation: Boolean? = null,
    var consentCommentary: String? = null,
    var requestType: RequestTypeObject_Couchbase? = null,
    var isNewStepSelected: Boolean = false,
    var recipientsOrBroadcastLists: MutableList<String>? = mutableListOf(),
    var offer: MutableList<String>? = mutableListOf(),
    var defaultRequestType: String? = null,
    var currentStep: Int? = null,
    var isPatientIdentityUpdated: Boolean = false,
    var isCreationFromRecord: Boolean = false,
    var hasToUpdateIdentity: Boolean = true,
    var patientMandatoryDataMap: MutableMap<String, String>? = null
) {

    /**
     * Keys of patientMandatoryDataMap. For the named fields the value equals the constant name and
     * the match uses name. The last four values are dot-wrapped markers that are looked for inside
     * the key with contains, so a key such as "x.EMAIL.y" matches EMAIL.
     */
    enum class  MandatoryData(val value: String){
        nom1("nom1"),
        nom2("nom2"),
        prenom("prenom"),
        prenomOfficiel("prenomOfficiel"),
        premierAutrePrenom("premierAutrePrenom"),
        dateNaiss("dateNaiss"),
        sexe("sexe"),
        typePieceIdentite("typePieceIdentite"),
        ssn_pat("ssn_pat"),
        ssn_ass("ssn_ass"),
        codeQualiteBeneficiaire("codeQualiteBeneficiaire"),
        rang("rang"),
        numero("numero"),
        rue("rue"),
        premiereLigne("premiereLigne"),
        codePostal("codePostal"),
        ville("ville"),
        pays("pays"),
        codePostalNaiss("codePostalNaiss"),
        lieuNaiss("lieuNaiss"),
        paysNaiss("paysNaiss"),
        codeInseeNaiss("codeInseeNaiss"),
        ipp("ipp"),
        date_admission("date_admission"),
        numero_sejour("numero_sejour"),
        id_patient("id_patient"),
        EMAIL(".EMAIL."),
        CELLPHONE(".CELLPHONE."),
        PHONE(".PHONE."),
        FAX(".FAX.")
    }

    /**
     * Source of the patient identity. It is read by both conversion methods, and its federating
     * key decides which branch toRequestObject takes.
     */
    var patientProxy: PatientProxy? = null

    /**
     * Passes only recordId to the primary constructor, so every other property keeps its default,
     * for example hasToUpdateIdentity true and empty recipient and offer lists. The three given
     * values are assigned after that.
     */
    constructor(
        recordId: String,
        recordCreationType: CreationType?,
        defaultRequestType: String? = null,
        mandatoryDataMap: MutableMap<String, String>? = null
    ): this (
        recordId
    ){
        this.recordCreationType = recordCreationType
        this.defaultRequestType = defaultRequestType
        this.patientMandatoryDataMap = mandatoryDataMap
    }
    /**
     * Chosen creation path. OFFER is the only value for which toRequestObject sends the offer
     * codes.
     */
    enum class CreationType {
        PRO,
        OFFER,
    }

    /**
     * Writes each map entry onto the request's patient, creating an empty PatientRecord first if
     * there is none. Since it runs after the proxy copy, a value in the map replaces the proxy
     * value for the same field. Keys that match nothing are ignored, and an empty or null map
     * changes nothing.
     */
    private fun completeMandatoryDataMapping(recordCreationRequest: RecordCreationRequest){
        if (recordCreationRequest.getPatient() == null) {
            recordCreationRequest.setPatient(PatientRecord())
        }
        // Iteration follows the map's own order. This only matters if two keys map to the same
        // setter, for example two keys containing ".EMAIL.", in which case the last one wins.
        this.patientMandatoryDataMap?.let { it ->
            for ((key, value) in it) {
                when (key) {
                    MandatoryData.nom1.name -> {
                        recordCreationRequest.getPatient()?.setName(value)
                    }
                    MandatoryData.nom2.name -> {
                        recordCreationRequest.getPatient()?.setUsualName(value)
                    }
                    MandatoryData.prenom.name -> {
                        recordCreationRequest.getPatient()?.setFirstname(value)
                    }
                    MandatoryData.prenomOfficiel.name -> {
                        recordCreationRequest.getPatient()?.setFirstnameUsed(value)
                    }
                    MandatoryData.premierAutrePrenom.name -> {
                        recordCreationRequest.getPatient()?.setFirstnamesList(value)
                    }
                    MandatoryData.dateNaiss.name -> {
                        // The value is an epoch given as a string and is converted to a date by
                        // DateUtil before being stored.
                        recordCreationRequest.getPatient()?.setBirthdate(DateUtil.getOffsetDateTimeFromEpochString(value))
                    }
                    MandatoryData.sexe.name -> {
                        recordCreationRequest.getPatient()?.setGender(value)
                    }
                    MandatoryData.typePieceIdentite.name -> {
                        recordCreationRequest.getPatient()?.setIdentityDocumentType(value)
                    }
                    MandatoryData.ssn_pat.name -> {
                        recordCreationRequest.getPatient()?.setPatientSsn(value)
                    }
                    MandatoryData.ssn_ass.name -> {
                        recordCreationRequest.getPatient()?.setAssuredSsn(value)
                    }
                    MandatoryData.codeQualiteBeneficiaire.name -> {
                        recordCreationRequest.getPatient()?.setQualityBeneficiaryCode(value)
                    }
                    MandatoryData.rang.name -> {
                        recordCreationRequest.getPatient()?.setBirthRank(value)
                    }
                    MandatoryData.numero.name -> {
                        recordCreationRequest.getPatient()?.setAddresseNumber(value)
                    }
                    MandatoryData.rue.name -> {
                        recordCreationRequest.getPatient()?.setAddresseStreet(value)
                    }
                    MandatoryData.premiereLigne.name -> {
                        recordCreationRequest.getPatient()?.setAddresseFirstLine(value)
                    }
                    MandatoryData.codePostal.name -> {
                        recordCreationRequest.getPatient()?.setAddressePostalCode(value)
                    }
                    MandatoryData.ville.name -> {
                        recordCreationRequest.getPatient()?.setAddresseCity(value)
                    }
                    MandatoryData.pays.name -> {
                        recordCreationRequest.getPatient()?.setAddresseCountryCode(value)
                    }
                    MandatoryData.codePostalNaiss.name -> {
                        recordCreationRequest.getPatient()?.setBirthPostalCode(value)
                    }
                    MandatoryData.lieuNaiss.name -> {
                        recordCreationRequest.getPatient()?.setBirthCity(value)
                    }
                    MandatoryData.paysNaiss.name -> {
                        recordCreationRequest.getPatient()?.setBirthCountryCode(value)
                    }
                    MandatoryData.codeInseeNaiss.name -> {
                        recordCreationRequest.getPatient()?.setBirthInseeCode(value)
                    }
                    MandatoryData.ipp.name -> {
                        recordCreationRequest.getPatient()?.setIpp(value)
                    }
                    MandatoryData.date_admission.name -> {
                        // Set on the request itself, not on the patient.
                        // toAddOrModifyTlmPatientRequest ignores this key.
                        recordCreationRequest.setAdmissionDate(DateUtil.getOffsetDateTimeFromEpochString(value))
                    }
                    MandatoryData.numero_sejour.name -> {
                        recordCreationRequest.getPatient()?.setNumSejour(value)
                    }
                    MandatoryData.id_patient.name -> {
                        recordCreationRequest.getPatient()?.setPatientId(value)
                    }
                    else ->{
                        // Contact keys are matched by substring in the order cellphone, phone,
                        // email, fax. ".CELLPHONE." does not contain ".PHONE." because the
                        // character before PHONE is L, so a cellphone key never lands on the
                        // landline phone.
                        if (key.contains(MandatoryData.CELLPHONE.value)){
                            recordCreationRequest.getPatient()?.setMobile(value)

                        }else if (key.contains(MandatoryData.PHONE.value)){
                            recordCreationRequest.getPatient()?.setAddressePhone(value)

                        }else if (key.contains(MandatoryData.EMAIL.value)){
                            recordCreationRequest.getPatient()?.setEmail(value)

                        }else{
                            if (key.contains(MandatoryData.FAX.value)){
                                recordCreationRequest.getPatient()?.setAddresseFax(value)

                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Callback invoked once, synchronously, as the last step of
     * completePatientDataToPatientRecordObject, so code in it runs before that call returns.
     */
    interface LoadPatientProxyDataListener{
        fun onPatientDataLoaded()
    }

    /**
     * Copies identity, address, birth, contact and death data from patientProxy into the given
     * record, then notifies the listener. Every field is set, including to null when the proxy or
     * the sub-object is missing, so earlier values on the record are overwritten by these setters.
     */
    private fun completePatientDataToPatientRecordObject(patientRecord: PatientRecord, listener: LoadPatientProxyDataListener) {
        patientRecord.setName(patientProxy?.traitsStrict?.nom1)
        patientRecord.setUsualName(patientProxy?.traitsStrict?.nom2)
        patientRecord.setFirstname(patientProxy?.traitsStrict?.prenomUsage)
        patientRecord.setBirthdate(patientProxy?.traitsStrict?.dateNaissance)
        patientRecord.setGender(patientProxy?.traitsStrict?.sexe)
        patientRecord.setInsC(patientProxy?.traitsStrict?.insC)
        patientRecord.setIpp(patientProxy?.cleDomaineIPPLocale?.idp)
        patientRecord.setFirstnameUsed(patientProxy?.traitsStrict?.prenomOfficiel)
        // The first-name list and the email come from helpers that take the proxy as their
        // argument. They are called only when the proxy is not null, and null is passed otherwise.
        patientRecord.setFirstnamesList(patientProxy?.let { it.getPatientFirstNameList(it) })
        patientRecord.setAddresseFirstLine(patientProxy?.traitsEtendus?.adresse?.premiereLigne)
        patientRecord.setAddresseNumber(patientProxy?.traitsEtendus?.adresse?.numero)
        patientRecord.setAddresseStreet(patientProxy?.traitsEtendus?.adresse?.rue)
        patientRecord.setAddresseSecondLine(patientProxy?.traitsEtendus?.adresse?.deuxiemeLigne)
        patientRecord.setAddressePostalCode(patientProxy?.traitsEtendus?.adresse?.codePostal)
        patientRecord.setAddresseCity(patientProxy?.traitsEtendus?.adresse?.ville)
        patientRecord.setAddresseCountryCode(patientProxy?.traitsEtendus?.adresse?.codeIsoPays)
        patientRecord.setAddresseType(patientProxy?.traitsEtendus?.adresse?.type)
        patientRecord.setAddresseComment(patientProxy?.traitsEtendus?.adresse?.commentaire)
        patientRecord.setAddressePhone(patientProxy?.traitsEtendus?.adresse?.telephone)
        patientRecord.setAddresseFax(patientProxy?.traitsEtendus?.adresse?.fax)
        patientRecord.setAddresseRedList(patientProxy?.traitsEtendus?.adresse?.isListeRouge)
        patientRecord.setBirthPostalCode(patientProxy?.traitsEtendus?.codePostalCommuneNaissance)
        patientRecord.setBirthCity(patientProxy?.traitsEtendus?.libelleCommuneNaissance)
        patientRecord.setBirthCountryCode(patientProxy?.traitsEtendus?.codeIsoPaysNaissance)
        patientRecord.setBirthInseeCode(patientProxy?.traitsEtendus?.codeInseeCommuneNaissance)
        patientRecord.setMobile(patientProxy?.traitsEtendus?.telephonePortable)
        patientRecord.setEmail(patientProxy?.let { it.getMail(it) })
        patientRecord.setDeathdate(patientProxy?.confidentialite?.dateDeces)
        // The death flag comes only from whether a death date exists. With a null proxy the date
        // is null, so the patient is sent as not dead.
        patientRecord.setDead(patientProxy?.confidentialite?.dateDeces != null)
        patientRecord.setIdentityDocumentType(patientProxy?.traitsIdentiteAutres?.typePieceIdentite)
        patientRecord.setIdentityStatus(patientProxy?.getEtatIdentite())
        // Runs last so that listeners see a fully populated record and can override fields.
        listener.onPatientDataLoaded()
    }

    /**
     * Builds the add-or-modify payload: the proxy is copied into a new PatientRecord, and the
     * callback attaches that record, sets the federating idp and domain, then applies the map
     * overrides. The result is complete when returned because the callback has already run.
     */
    fun toAddOrModifyTlmPatientRequest(): AddOrModifyTlmPatient {
        val patientRecord = PatientRecord()
        val addOrModifyTlmPatient = AddOrModifyTlmPatient()
        // The anonymous listener captures the local patientRecord and addOrModifyTlmPatient.
        completePatientDataToPatientRecordObject(patientRecord = patientRecord, object : LoadPatientProxyDataListener{
            override fun onPatientDataLoaded() {
                addOrModifyTlmPatient.setPatient(patientRecord)
                addOrModifyTlmPatient.setPatientIdp(patientProxy?.cleFederatrice?.idp)
                addOrModifyTlmPatient.setPatientDomain(patientProxy?.cleFederatrice?.cleDomaine)
                // Same key mapping as completeMandatoryDataMapping, with one difference: the
                // admission date is skipped because this payload has no field for it.
                patientMandatoryDataMap?.let { it ->
                    for ((key, value) in it) {
                        when (key) {
                            MandatoryData.nom1.name -> {
                                addOrModifyTlmPatient.getPatient()?.setName(value)
                            }
                            MandatoryData.nom2.name -> {
                                addOrModifyTlmPatient.getPatient()?.setUsualName(value)
                            }
                            MandatoryData.prenom.name -> {
                                addOrModifyTlmPatient.getPatient()?.setFirstname(value)
                            }
                            MandatoryData.prenomOfficiel.name -> {
                                addOrModifyTlmPatient.getPatient()?.setFirstnameUsed(value)
                            }
                            MandatoryData.premierAutrePrenom.name -> {
                                addOrModifyTlmPatient.getPatient()?.setFirstnamesList(value)
                            }
                            MandatoryData.dateNaiss.name -> {
                                addOrModifyTlmPatient.getPatient()?.setBirthdate(DateUtil.getOffsetDateTimeFromEpochString(value))
                            }
                            MandatoryData.sexe.name -> {
                                addOrModifyTlmPatient.getPatient()?.setGender(value)
                            }
                            MandatoryData.typePieceIdentite.name -> {
                                addOrModifyTlmPatient.getPatient()?.setIdentityDocumentType(value)
                            }
                            MandatoryData.ssn_pat.name -> {
                                addOrModifyTlmPatient.getPatient()?.setPatientSsn(value)
                            }
                            MandatoryData.ssn_ass.name -> {
                                addOrModifyTlmPatient.getPatient()?.setAssuredSsn(value)
                            }
                            MandatoryData.codeQualiteBeneficiaire.name -> {
                                addOrModifyTlmPatient.getPatient()?.setQualityBeneficiaryCode(value)
                            }
                            MandatoryData.rang.name -> {
                                addOrModifyTlmPatient.getPatient()?.setBirthRank(value)
                            }
                            MandatoryData.numero.name -> {
                                addOrModifyTlmPatient.getPatient()?.setAddresseNumber(value)
                            }
                            MandatoryData.rue.name -> {
                                addOrModifyTlmPatient.getPatient()?.setAddresseStreet(value)
                            }
                            MandatoryData.premiereLigne.name -> {
                                addOrModifyTlmPatient.getPatient()?.setAddresseFirstLine(value)
                            }
                            MandatoryData.codePostal.name -> {
                                addOrModifyTlmPatient.getPatient()?.setAddressePostalCode(value)
                            }
                            MandatoryData.ville.name -> {
                                addOrModifyTlmPatient.getPatient()?.setAddresseCity(value)
                            }
                            MandatoryData.pays.name -> {
                                addOrModifyTlmPatient.getPatient()?.setAddresseCountryCode(value)
                            }
                            MandatoryData.codePostalNaiss.name -> {
                                addOrModifyTlmPatient.getPatient()?.setBirthPostalCode(value)
                            }
                            MandatoryData.lieuNaiss.name -> {
                                addOrModifyTlmPatient.getPatient()?.setBirthCity(value)
                            }
                            MandatoryData.paysNaiss.name -> {
                                addOrModifyTlmPatient.getPatient()?.setBirthCountryCode(value)
                            }
                            MandatoryData.codeInseeNaiss.name -> {
                                addOrModifyTlmPatient.getPatient()?.setBirthInseeCode(value)
                            }
                            MandatoryData.ipp.name -> {
                                addOrModifyTlmPatient.getPatient()?.setIpp(value)
                            }
                            // Matched on purpose so that the key does not fall through to the
                            // contact-marker checks.
                            MandatoryData.date_admission.name -> {
                                //Nothing to do for admission date
                            }
                            MandatoryData.numero_sejour.name -> {
                                addOrModifyTlmPatient.getPatient()?.setNumSejour(value)
                            }
                            MandatoryData.id_patient.name -> {
                                addOrModifyTlmPatient.getPatient()?.setPatientId(value)
                            }
                            else ->{
                                if (key.contains(MandatoryData.CELLPHONE.value)){
                                    addOrModifyTlmPatient.getPatient()?.setMobile(value)

                                }else if (key.contains(MandatoryData.PHONE.value)){
                                    addOrModifyTlmPatient.getPatient()?.setAddressePhone(value)

                                }else if (key.contains(MandatoryData.EMAIL.value)){
                                    addOrModifyTlmPatient.getPatient()?.setEmail(value)

                                }else{
                                    if (key.contains(MandatoryData.FAX.value)){
                                        addOrModifyTlmPatient.getPatient()?.setAddresseFax(value)

                                    }
                                }
                            }
                        }
                    }
                }
            }
        })
        // Both the proxy copy and the overrides have already been applied by this point.
        return addOrModifyTlmPatient
    }

    /**
     * Assembles the record creation request. It fills the patient from the proxy and the map,
     * defaults the address type, copies consent, urgency, request type, recipients and offer. It
     * also appends the logged-in user to recipientsOrBroadcastLists on this object.
     */
    fun toRequestObject(context: Context): RecordCreationRequest {
        val recordCreationRequest = RecordCreationRequest()
        // A null or empty federating idp sends the full patient without idp or domain. Otherwise
        // the idp and domain are sent together with social security and birth-rank data.
        if (patientProxy?.cleFederatrice?.idp.isNullOrEmpty()){
            recordCreationRequest.setPatient(PatientRecord())
            // The record was just set, so the elvis fallback is not taken here. The map overrides
            // run inside the callback, after the proxy copy.
            completePatientDataToPatientRecordObject(recordCreationRequest.getPatient() ?: PatientRecord(), object : LoadPatientProxyDataListener{
                override fun onPatientDataLoaded() {
                    completeMandatoryDataMapping(recordCreationRequest = recordCreationRequest)
                }
            } )

        }else{
            // Both values come from the same federating key of the proxy.
            recordCreationRequest.setIdp(patientProxy?.cleFederatrice?.idp)
            recordCreationRequest.setDomain(patientProxy?.cleFederatrice?.cleDomaine)
            recordCreationRequest.setPatient(PatientRecord())
            // These fields are not touched by completePatientDataToPatientRecordObject, so they
            // survive the proxy copy that follows. Map entries for ssn_pat, ssn_ass,
            // codeQualiteBeneficiaire or rang can still replace them.
            recordCreationRequest.getPatient()?.setPatientSsn(patientProxy?.identifiantsAlternatifs?.ssn)
            recordCreationRequest.getPatient()?.setAssuredSsn(patientProxy?.identifiantsAlternatifs?.debiteurPatient?.numeroContrat)
            recordCreationRequest.getPatient()?.setQualityBeneficiaryCode(patientProxy?.identifiantsAlternatifs?.debiteurPatient?.codeQualiteBeneficiaire)
            // The birth rank is numeric on the proxy and is sent as text, and only when present.
            // For example, a rank of 2 becomes "2".
            patientProxy?.traitsIdentiteAutres?.rangNaissance?.let {
                recordCreationRequest.getPatient()?.setBirthRank(it.toString())
            }
            recordCreationRequest.getPatient()?.setBirthInseeCode(patientProxy?.traitsEtendus?.codeInseeCommuneNaissance)

            // The INSEE code set just above is written again here from the same proxy field, so
            // the result is the same.
            completePatientDataToPatientRecordObject(patientRecord = recordCreationRequest.getPatient() ?: PatientRecord(), object : LoadPatientProxyDataListener {
                override fun onPatientDataLoaded() {
                    completeMandatoryDataMapping(recordCreationRequest)
                }
            })
        }

        // Default the address type to home when some address data is present
        if (!(listOf(
                recordCreationRequest.getPatient()?.getAddresseStreet(),
                recordCreationRequest.getPatient()?.getAddresseCity(),
                recordCreationRequest.getPatient()?.getAddresseNumber(),
                recordCreationRequest.getPatient()?.getAddressePostalCode(),
                recordCreationRequest.getPatient()?.getAddresseCountryCode(),
                recordCreationRequest.getPatient()?.getAddresseFax(),
                recordCreationRequest.getPatient()?.getAddresseFirstLine(),
                recordCreationRequest.getPatient()?.getAddresseSecondLine(),
                recordCreationRequest.getPatient()?.getAddresseComment(),
                recordCreationRequest.getPatient()?.getAddressePhone()
            ).all { it.isNullOrEmpty() } && (
                recordCreationRequest.getPatient()?.isAddresseRedList() == null
            ))
        ){
            // Reached when at least one address field is non-empty or the red-list flag is set.
            // For example, only a city of "Lyon" gives type "H". An address type already present,
            // whether from the proxy or from nowhere else, is kept.
            if (recordCreationRequest.getPatient()?.getAddresseType() == null){
                recordCreationRequest.getPatient()?.setAddresseType("H")
            }
        }

        recordCreationRequest.setRecordId(recordId)
        // Consent values are passed through as they are and may be null.
        recordCreationRequest.setPatientConsent(consentConfirmation)
        recordCreationRequest.setPatientConsentComment(consentCommentary)
        // An unset urgency is sent as not urgent.
        recordCreationRequest.setUrgent(isUrgent ?: false)
        //We set it to false
        recordCreationRequest.setAddDefaultTree(false)
        // The matching check is always disabled for requests built here.
        recordCreationRequest.setCheckRapprochement(false)
        // The request type identifier is parsed with toInt, which throws NumberFormatException if
        // it is not an integer. No type is sent when requestType or its identifier is null.
        requestType?.identifier?.let {
                identifier -> recordCreationRequest
            .setRequestTypeId(identifier.toInt()) }

        // The logged-in user's login is read from the keychain under the "user_login" key.
        val connectedUser = KeychainHelper.getStringValue(context, "user_login")
        if (connectedUser.isNullOrEmpty().not()){
            // The contains check keeps the user from being added twice when this method is called
            // more than once, because the add changes the object's own list.
            if (recipientsOrBroadcastLists?.contains(connectedUser) != true) {
                // If recipientsOrBroadcastLists is null, the safe call skips the add and the user
                // is not added.
                recipientsOrBroadcastLists?.add(connectedUser!!)
            }
        }
        // The same list instance held by this object is handed to the request.
        recordCreationRequest.setRecipientsOrBroadCastList(recipientsOrBroadcastLists)

        // For PRO or a null type, no offer code is set, even if offer has entries.
        if (recordCreationType == CreationType.OFFER){
            recordCreationRequest.setOfferUniqueCode(offer)
        }

        return recordCreationRequest
    }

}
