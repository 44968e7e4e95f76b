/*
 * Converts server response models (patients, contacts, persons, care team members, patient keys,
 * labels, themes, case types, discussions, genders and configuration fields) into local document
 * objects and writes them through the shared CoreDatabaseManager. Each entry point builds one or
 * more document objects, turns them into maps with getMap and passes them to
 * createAndSaveDocument, sometimes after reading stored data through CoreDatabaseReader or
 * CareTeamDatabaseReaderManager. Patient key handling merges incoming keys with the key id list of
 * the patient already stored, so it must run before the new patient document is saved. Label
 * providers are written recursively as trees, and genders and care team members are reconciled by
 * deleting stored entries absent from the response.
 */
package fr.jaltetra.ideocm.core.database.managers

import android.util.Base64

import com.jaltetra.product.mrd.proxymobile.api.android.contact.model.ContactHorsAnnuaireProxy
import com.jaltetra.product.mrd.proxymobile.api.android.correspondancesCore.model.DiscussionsList
import com.jaltetra.product.mrd.proxymobile.api.android.correspondancesCore.model.RecipientPhoto
import com.jaltetra.product.mrd.proxymobile.api.android.dpoa.model.DPOAThemesByParcoursProxy
import com.jaltetra.product.mrd.proxymobile.api.android.identity.model.ConfigurationProxy
import com.jaltetra.product.mrd.proxymobile.api.android.identity.model.ContactProxy
import com.jaltetra.product.mrd.proxymobile.api.android.identity.model.PatientProxy
import com.jaltetra.product.mrd.proxymobile.api.android.identity.model.PatientRechercheProxy
import com.jaltetra.product.mrd.proxymobile.api.android.identity.model.PossibleValue
import com.jaltetra.product.mrd.proxymobile.api.android.ods.model.Card
import com.jaltetra.product.mrd.proxymobile.api.android.parcours.model.TypeParcours
import com.jaltetra.product.mrd.proxymobile.api.android.pec.model.IntervenantGroupeElement
import com.jaltetra.product.mrd.proxymobile.api.android.pec.model.IntervenantsProxy
import com.jaltetra.product.mrd.proxymobile.api.android.pec.model.Member
import com.jaltetra.product.mrd.proxymobile.api.android.socle.model.HierarchicalListElementProxy
import com.jaltetra.product.mrd.proxymobile.api.android.socle.model.HierarchicalListProviderDataProxy
import com.jaltetra.product.mrd.proxymobile.api.android.socle.model.LabelMap
import com.jaltetra.product.mrd.proxymobile.api.android.socle.model.LabelProxy
import com.jaltetra.product.mrd.proxymobile.api.android.userInfo.model.InformationsPersonneProxy
import com.jaltetra.product.mrd.proxymobile.api.android.userInfo.model.PersonneProxy

import fr.jaltetra.ideocm.care_team.database.objects.MemberObject_Couchbase
import fr.jaltetra.ideocm.care_team.managers.CareTeamDatabaseReaderManager
import fr.jaltetra.ideocm.core.database.CoreDatabaseManager
import fr.jaltetra.ideocm.core.database.objects.CaseTypeObject_Couchbase
import fr.jaltetra.ideocm.core.database.objects.ConfigurationFieldsObject_Couchbase
import fr.jaltetra.ideocm.core.database.objects.ContactObject_Couchbase
import fr.jaltetra.ideocm.core.database.objects.GenderObject_Couchbase
import fr.jaltetra.ideocm.core.database.objects.JuridicalEntityObject_Couchbase
import fr.jaltetra.ideocm.core.database.objects.LabelObject_Couchbase
import fr.jaltetra.ideocm.core.database.objects.PatientKeyObject_Couchbase
import fr.jaltetra.ideocm.core.database.objects.PatientObject_Couchbase
import fr.jaltetra.ideocm.core.database.objects.PersonObject_Couchbase
import fr.jaltetra.ideocm.core.database.objects.ProfessionalObject_Couchbase
import fr.jaltetra.ideocm.core.database.objects.ProfilePhotoObject_Couchbase
import fr.jaltetra.ideocm.core.database.objects.ThemeObject_CouchBase
import fr.jaltetra.ideocm.core.managers.FixedDateManager
import fr.jaltetra.ideocm.core.objects.PatientWorklist
import fr.jaltetra.ideocm.core.objects.PersonCoordinate
import fr.jaltetra.ideocm.core.string.StringManager
import fr.jaltetra.ideocm.core.utils.CardUtils
import fr.jaltetra.ideocm.core.utils.IdUtil
import fr.jaltetra.ideocm.core.webService.WebserviceDomain
import fr.jaltetra.ideocm.instantmessaging.database.InstantMessagingDatabaseModels
import fr.jaltetra.ideocm.instantmessaging.database.objects.DiscussionObject_Couchbase
import fr.jaltetra.ideocm.instantmessaging.database.objects.RecipientObject
import fr.jaltetra.ideocm.instantmessaging.managers.InstantMessagingDatabaseWriterManager

/**
 * Holds no state of its own: every function sits in the companion object and works on the shared
 * database instance, so callers never create a CoreDatabaseWriter.
 */
class CoreDatabaseWriter {
    companion object {

        /** Saves one Case document per patient case the server sent. */
        fun manageCases(casePatient: List<fr.jaltetra.ideocm.core.webService.manager.PatientCasesResponse.CasePatient>) {
            // Cases without parcours are skipped with continue, so an empty list, or one whose
            // cases all lack parcours, writes nothing.
            for (patientCase in casePatient) {
                val parcours = patientCase.parcours ?: continue
                // The parcours type id is widened to Long and stays null when absent; the case is
                // tied to its patient through patientCase.federatorId.
                val caseObject = fr.jaltetra.ideocm.core.database.objects.CaseObject_Couchbase(parcours.id, patientCase.federatorId, parcours.dateEtat, parcours.etat, parcours.typeId?.toLong(), null, null, parcours.codePlaies)
                CoreDatabaseManager.getSharedInstance().createAndSaveDocument(caseObject.getMap())
            }
        }

        /** The case list carries no care team members: nothing is stored from it; the care team screens fetch their members (pec/members). */
        fun manageCareTeam(casePatient: List<fr.jaltetra.ideocm.core.webService.manager.PatientCasesResponse.CasePatient>) {
            // Only logs the number of cases; no document is written or deleted here.
            timber.log.Timber.d("manageCareTeam - ${casePatient.size} cases, no members in the case list")
        }

        /** Saves one PersonalizeContact document per entry (key = id, values = the contact's list); response(true) once all are saved. */
        fun createPersonalizeContactByListPersonalizeContact(personalizeContacts: MutableMap<String, MutableList<String>>, response: (Boolean) -> Unit) {
            // Every entry is saved with true as the second createAndSaveDocument argument; each
            // document carries the table name PersonalizeContact, the map key as id and the whole
            // value list under "values".
            personalizeContacts.forEach { (id, values) ->
                CoreDatabaseManager.getSharedInstance().createAndSaveDocument(mapOf(
                    fr.jaltetra.ideocm.core.database.CoreDatabaseConstants.Companion.KEYS.tableName.name to "PersonalizeContact",
                    fr.jaltetra.ideocm.core.database.CoreDatabaseConstants.Companion.KEYS.id.name to id, "values" to values), true)
            }
            // Called with true unconditionally, also for an empty map, since no save result is
            // checked.
            response(true)
        }

        /**
         * Transform the value received in the API response into objects used by Ideo Core
         * and save them in bdd
         * @param contactInfo : Contact information
         * @returns object saved in bdd
         */
        @JvmStatic
        fun manageProxyResponse(contactInfo: ContactHorsAnnuaireProxy): ContactObject_Couchbase {
            val id = contactInfo.contactId
            val birthdate = FixedDateManager.getOffsetDateTimeFromFixedDate(contactInfo.dateNaissance)
            // Always yields eight coordinate entries, one per coordinate type, even when the proxy
            // values are null.
            val personCoordinateList = manageCoordinateContact(contactInfo)

            val contactObject = ContactObject_Couchbase()
            // The id goes through its text form before toInt, so a text that is not a plain
            // integer makes toInt throw NumberFormatException; a null contactId leaves id null.
            contactObject.id = id?.toString()?.toInt()
            // Both birthName and lastName come from nom, since the contact proxy carries a single
            // surname.
            contactObject.birthName = contactInfo.nom
            contactObject.firstName = contactInfo.prenom
            contactObject.lastName = contactInfo.nom
            contactObject.coordinateList = personCoordinateList.toMutableList()
            contactObject.disabledDate = contactInfo.dateDesactivation
            contactObject.temporaryIdentityId = contactInfo.idIdentiteTemporaire
            contactObject.type = contactInfo.type?.name
            contactObject.gender = contactInfo.sexe
            contactObject.birthDate = birthdate

            // Save to local bdd
            CoreDatabaseManager.sharedInstance.createAndSaveDocument(contactObject.getMap())

            return contactObject
        }

        /**
         * Transform the value received in the API response into objects used by Ideo Core
         * and save them in bdd
         * @param contactInfo : Contact information
         * @returns object saved
         */
        @JvmStatic
        fun manageProxyResponse(contactInfo: PatientProxy): PatientObject_Couchbase {
            // Collects the non-null parcours ids; an empty result is stored below as a null
            // caseIdList rather than an empty list.
            val parcoursListId: MutableList<Long> = mutableListOf()
            contactInfo.parcours?.forEach { parcours ->
                parcours.id?.let { parcoursListId.add(it) }
            }
            // Federator id has the form "cleDomaine;idp": domain FED and idp 123 give "FED;123". A
            // missing cleFederatrice yields "null;null", because Kotlin string templates print
            // null as "null".
            val patientId =
                "${contactInfo.cleFederatrice?.cleDomaine};${contactInfo.cleFederatrice?.idp}"

            /*
             * Manage patient keys
             */
            val patientKeysId = managePatientKeys(contactInfo, patientId)

            /*
             * Create a document for the current patient
             */
            val birthdate = FixedDateManager.getOffsetDateTimeFromFixedDate(contactInfo.traitsStrict?.fixedDateNaissance)
            val personCoordinateList = manageCoordinatePatient(contactInfo)
            val caseFiles: MutableList<String> = mutableListOf()
            val case : String? = null
            // The key ids passed here were merged by managePatientKeys against the key list of the
            // patient already stored under patientId, so that merge has to happen before this
            // document is saved. firstName and lastName are capitalized, while birthName keeps
            // nom1 as received.
            val patientObject = PatientObject_Couchbase(
                firstName = StringManager.capitalizeString(contactInfo.traitsStrict?.prenomUsage),
                lastName = StringManager.capitalizeString(contactInfo.traitsStrict?.nom1),
                birthName = contactInfo.traitsStrict?.nom1,
                birthDate = birthdate,
                gender = contactInfo.traitsStrict?.sexe,
                coordinate = personCoordinateList,
                federatorId = patientId,
                patientKeyIdList = patientKeysId,
                caseIdList = if(parcoursListId.isEmpty()) null else parcoursListId,
                documentIdList = caseFiles,
                ins = contactInfo.identifiantsAlternatifs?.ins?.numeroNir,
                usedName = contactInfo.traitsStrict?.nom2,
                usedFirstName = contactInfo.traitsStrict?.prenomOfficiel

            )

            // Save to local bdd
            CoreDatabaseManager.sharedInstance.createAndSaveDocument(patientObject.getMap())

            return patientObject
        }

        /**
         * Transform the value received in the API response into objects used by Ideo Core
         * and save them in bdd
         * @param labelProxy : Label model proxy
         * @returns list of objects saved
         */
        @JvmStatic
        fun manageProxyResponse(labelProxy: LabelProxy): List<LabelObject_Couchbase> {

            // Context labels come before provider labels in the returned list. For providers, only
            // the root label of each tree is listed, although its descendants are saved too.
            val objectListToSave: MutableList<LabelObject_Couchbase> = mutableListOf()

            // Manage label without provider
            val labelByContext = manageLabelByContext(labelProxy.labelByContext)
            objectListToSave.addAll(labelByContext)

            // Manage label with provider
            val labelByProvider = manageLabelByProvider(labelProxy.labelByProvider)
            objectListToSave.addAll(labelByProvider)

            return objectListToSave
        }

        /**
         * Transform the value received in the API response into objects used by Ideo Core
         * and save them in bdd
         * @param response : List of members proxy model
         * @param patientWorklist : patientWorklist to save members on
         */
        @JvmStatic
        fun manageProxyResponse(response: List<Member>, patientWorklist: PatientWorklist) {
            //Delete old members
            val oldMembers =
                CareTeamDatabaseReaderManager.getMembersByCaseOrCaseFile(
                    patientWorklist,
                    patientWorklist.case
                )

            // Each stored member whose idPs matches no id in the response is removed, and only
            // when CoreDatabaseManager.database is non-null. Members still in the response are
            // written again by the insert loop below.
            oldMembers.forEach { memberObject ->
                response.firstOrNull { it.id == memberObject.idPs }
                    ?: CoreDatabaseManager.database?.let { memberObject.removeFromDatabase(it) }
            }

            // Insert new patient member(s)
            response.forEach { member ->
                insertMemberInDatabase(member, patientWorklist)
            }
        }

        /**
         * Stores the photo bytes under the given contact id; a null photo is passed through
         * unchanged to the document.
         */
        @JvmStatic
        fun saveProfilePhoto(contactId: String, photo: ByteArray?) {
            val contact = ProfilePhotoObject_Couchbase(id = contactId, photo = photo)
            // Save to local bdd
            CoreDatabaseManager.sharedInstance.createAndSaveDocument(contact.getMap())
        }

        /**
         * Create a member into bdd with memberInfo data
         *
         * @param member: Object containing data to create member
         * @param patientWorklist: patientWorklist in which we want to insert the member
         */
        fun insertMemberInDatabase(
            member: Member,
            patientWorklist: PatientWorklist
        ) {
            // The document id joins patient, parcours and professional with "@": federator
            // "FED;123", parcours 45 and member 678 give "FED;123@45@678". A null parcoursId
            // appears as "null".
            val id = "${patientWorklist.patient.federatorId}@${member.parcoursId}@${member.id}"
            val idPs = member.id
            // Only role ids are kept, as strings: roles with ids 3 and 7 become ["3", "7"], and
            // null roles stay null.
            val roles = member.roles?.map { role -> "${role.id}" }
            val idPatient = patientWorklist.patient.federatorId
            val idParcours = member.parcoursId?.toString()
            val medPec = member.isMedPec
            val isPPSMember = member.isIsPPSMember

            // Member proxies carry no type or group data, so type is the empty string and
            // groupLabel and professionalGroup are null.
            val memberObject = MemberObject_Couchbase(
                id = id,
                idPs = idPs,
                type = "",
                roles = roles,
                idPatient = idPatient,
                idParcours = idParcours,
                medPec = medPec,
                preferenceContact = member.prefContact,
                preferenceNotification = member.prefNotif,
                isPpsMember = isPPSMember,
                comment = member.comment,
                groupLabel = null,
                professionalGroup = null,
                establishmentId = member.establishmentId

            )
            CoreDatabaseManager.sharedInstance.createAndSaveDocument(memberObject.getMap())
        }

        /**
         * Create a member into bdd with memberInfo data
         *
         * @param member: Object containing data to create member
         * @param patientWorklist: patientWorklist in which we want to insert the member
         */
        fun insertMemberInDatabase(
            member: IntervenantsProxy,
            patientWorklist: PatientWorklist
        ) {
            // Same id pattern as the Member overload, built from identifiantPS instead of id, so
            // both overloads address the same document for the same patient, parcours and
            // professional.
            val id = "${patientWorklist.patient.federatorId}@${member.parcoursId}@${member.identifiantPS}"
            val idPs = member.identifiantPS
            // The enum's value is used for both type and professionalGroup, so the two fields
            // always hold the same string for this source.
            val type = member.type?.value
            val roles = member.roles?.map { role -> "${role.roleId}" }
            val idPatient = patientWorklist.patient.federatorId
            val idParcours = member.parcoursId?.toString()
            val isPpsMember = member.isElaborationPPS
            val groupLabel = member.groupLabel
            val preferenceContact = member.preferenceContact?.value
            val preferenceNotification = member.preferenceNotification?.value
            val professionalGroup = member.type?.value
            val groupId = member.intervenantId
            // professionalGroupId is always an empty list, and medPec is always false for this
            // source.
            val professionalGroupId = listOf<String>()
            val comment = member.commentaire
            val establishmentId = member.structure

            val memberObject = MemberObject_Couchbase(
                id = id,
                idPs = idPs,
                type = type,
                roles = roles,
                idPatient = idPatient,
                idParcours = idParcours,
                isPpsMember = isPpsMember,
                medPec = false,
                groupLabel = groupLabel,
                preferenceContact = preferenceContact,
                preferenceNotification = preferenceNotification,
                professionalGroup = professionalGroup,
                groupId = groupId,
                professionalGroupId = professionalGroupId,
                comment = comment,
                establishmentId = establishmentId
            )
            // Unlike the Member overload, this save passes true as the second argument of
            // createAndSaveDocument.
            CoreDatabaseManager.sharedInstance.createAndSaveDocument(memberObject.getMap(), true)
        }

        /**
         * Create a member into the bdd with memberFromGroup data
         *
         * @param memberFromGroup: Object containing data to create member
         * @param memberBddId: The id of the member. Begins with the patient id
         */
        fun insertGroupMemberInDatabase(
            memberFromGroup: IntervenantGroupeElement,
            memberBddId: String
        ) {
            // The document id comes from the caller, which per the doc begins it with the patient
            // id.
            val idPs = memberFromGroup.identifiantPS
            val roles = memberFromGroup.roles?.map { role -> role.toString() }
            // Preferences are stored by enum name here, while the IntervenantsProxy overload
            // stores the enum value.
            val preferenceContact = memberFromGroup.preferenceContact?.name
            val preferenceNotification = memberFromGroup.preferenceNotification?.name
            // Group members are always tagged with the PRO_ANNUAIRE type name as professional
            // group.
            val professionalGroup = IntervenantsProxy.TypeEnum.PRO_ANNUAIRE.name
            val groupId = memberFromGroup.id

            val memberObject = MemberObject_Couchbase(
                id = memberBddId,
                idPs = idPs,
                roles = roles,
                preferenceContact = preferenceContact,
                preferenceNotification = preferenceNotification,
                professionalGroup = professionalGroup,
                groupId = groupId,
            )
            CoreDatabaseManager.sharedInstance.createAndSaveDocument(memberObject.getMap())
        }

        fun insertJuridicalEntity(juridicalEntityCard: Card): JuridicalEntityObject_Couchbase? {
            // The structure's national id from CardUtils becomes the document id; when it is null,
            // nothing is saved and null is returned.
            val idCurrentStructure = CardUtils.getDataIdNat(juridicalEntityCard)

            val dictionaryPairs: MutableList<Pair<String, String>> = mutableListOf()

            if (idCurrentStructure != null) {
                // Flattens the card data to key-to-value strings, keeping only each entry's value
                // field; a null data map yields an empty dictionary.
                juridicalEntityCard.data?.forEach { (k, v) ->
                    dictionaryPairs.add(Pair(k, v.value))
                }

                val juridicalEntityCouchbase =
                    JuridicalEntityObject_Couchbase(id = idCurrentStructure, data = dictionaryPairs.toMap().toMutableMap())

                CoreDatabaseManager.sharedInstance.createAndSaveDocument(juridicalEntityCouchbase.getMap())

                return juridicalEntityCouchbase
            }

            return null
        }

        /**
         * Build the ids of the patient entry keys.
         * If the patient is already stored with keys, its stored key ids are returned.
         *
         * @param keysList: The patient keys
         * @param patientId: The patient id. (relative to patient object)
         */
        fun managePatientEntryKeysList(
            keysList: List<com.jaltetra.product.mrd.proxymobile.api.android.coordination.model.ClePatientProxy>,
            patientId: String?
        ): List<String> {
            val patientKeyObjects = mutableListOf<PatientKeyObject_Couchbase>()
            val patientKeys = mutableListOf<String>()

            // Keys with a null typeProxy are dropped entirely: they are neither saved nor
            // returned.
            keysList.forEach { patientKeyFromKeysList ->
                if (patientKeyFromKeysList.typeProxy != null) {
                    val patientKeyObject = PatientKeyObject_Couchbase(
                        idp = patientKeyFromKeysList.idp,
                        domain = patientKeyFromKeysList.cleDomaine,
                        type = patientKeyFromKeysList.typeProxy
                    )
                    patientKeyObjects.add(patientKeyObject)
                    // Key ids are collected in step with the objects; a null id is recorded as an
                    // empty string.
                    patientKeys.add(patientKeyObject.id ?: "")
                }
            }

            // When a stored patient has a key id list, that list is extended rather than replaced:
            // stored ["A","B"] plus incoming key ids B and C returns ["A","B","C"] and saves only
            // the document for C.
            val patient = CoreDatabaseReader.getPatientById(patientId)
            if (patient != null) {
                val patientKeyIdList = patient.patientKeyIdList
                patientKeyIdList?.let {
                    val newKeysId = mutableListOf<String>()
                    newKeysId.addAll(it)

                    // Each key is checked against the growing list, so an id repeated within
                    // keysList is appended and saved once.
                    patientKeyObjects.forEach { patientKey ->
                        if (!newKeysId.contains(patientKey.id)) {
                            newKeysId.add(patientKey.id!!)
                            CoreDatabaseManager.sharedInstance.createAndSaveDocument(patientKey.getMap())
                        }
                    }
                    return newKeysId
                }

            }

            // Reached when no patient is stored under patientId or its key id list is null: every
            // accepted key is saved, and only the freshly built ids are returned, without any
            // stored ones.
            patientKeyObjects.forEach { patientKey ->
                CoreDatabaseManager.sharedInstance.createAndSaveDocument(patientKey.getMap())
            }

            return patientKeys
        }

        /**
         * Applies the same merge as managePatientEntryKeysList to the key model of the records
         * API. Keys without typeProxy are skipped; new key ids are appended to the stored
         * patient's list and only those keys are saved, otherwise every key is saved.
         */
        fun managePatientKeysListFromRecordObject(
            keysList: List<com.jaltetra.product.mrd.proxymobile.api.android.records.model.ClePatientProxy>,
            patientId: String?
        ): List<String> {
            val patientKeyObjects = mutableListOf<PatientKeyObject_Couchbase>()
            val patientKeys = mutableListOf<String>()

            keysList.forEach { patientKeyFromKeysList ->
                if (patientKeyFromKeysList.typeProxy != null) {
                    val patientKeyObject = PatientKeyObject_Couchbase(
                        idp = patientKeyFromKeysList.idp,
                        domain = patientKeyFromKeysList.cleDomaine,
                        type = patientKeyFromKeysList.typeProxy
                    )
                    patientKeyObjects.add(patientKeyObject)
                    patientKeys.add(patientKeyObject.id ?: "")
                }
            }

            val patient = CoreDatabaseReader.getPatientById(patientId)
            if (patient != null) {
                val patientKeyIdList = patient.patientKeyIdList
                patientKeyIdList?.let {
                    val newKeysId = mutableListOf<String>()
                    newKeysId.addAll(it)

                    patientKeyObjects.forEach { patientKey ->
                        if (!newKeysId.contains(patientKey.id)) {
                            newKeysId.add(patientKey.id!!)
                            CoreDatabaseManager.sharedInstance.createAndSaveDocument(patientKey.getMap())
                        }
                    }
                    return newKeysId
                }

            }

            patientKeyObjects.forEach { patientKey ->
                CoreDatabaseManager.sharedInstance.createAndSaveDocument(patientKey.getMap())
            }

            return patientKeys
        }

        fun savePatientKey(
            fedeId: String,
            cmId: String,
            patientId: String
        ): List<String> {
            // The returned list holds the raw idp values fedeId and cmId, not ids of the key
            // documents built from them.
            val patientKeys = listOf(fedeId, cmId)
            val patient = CoreDatabaseReader.getPatientById(id = patientId)
            if (patient != null) {
                val patientKeyIdList = patient.patientKeyIdList
                patientKeyIdList?.let {
                    val newKeysId = mutableListOf<String>()
                    newKeysId.addAll(it)

                    // fedeId, then cmId, is looked up in the stored key id list. Each one absent
                    // is appended, and its key is saved with the FEDERATEUR or IDEOCM domain and
                    // no type.
                    if (!newKeysId.contains(fedeId)) {
                        newKeysId.add(fedeId)
                        val federatorKey = PatientKeyObject_Couchbase(
                            idp = fedeId,
                            domain = WebserviceDomain.FEDERATEUR.name,
                        )
                        CoreDatabaseManager.sharedInstance.createAndSaveDocument(federatorKey.getMap())
                    }
                    if (!newKeysId.contains(cmId)) {
                        newKeysId.add(cmId)
                        val cmKey = PatientKeyObject_Couchbase(
                            idp = cmId,
                            domain = WebserviceDomain.IDEOCM.name,
                        )
                        CoreDatabaseManager.sharedInstance.createAndSaveDocument(cmKey.getMap())
                    }
                    return newKeysId
                }
            }

            // Without a stored patient or key list, both keys are saved unconditionally, federator
            // first.
            val federatorKey =
                PatientKeyObject_Couchbase(
                    idp = fedeId,
                    domain = WebserviceDomain.FEDERATEUR.name,
                )
            val cmKey = PatientKeyObject_Couchbase(
                idp = cmId,
                domain = WebserviceDomain.IDEOCM.name,
            )
            CoreDatabaseManager.sharedInstance.createAndSaveDocument(federatorKey.getMap())
            CoreDatabaseManager.sharedInstance.createAndSaveDocument(cmKey.getMap())

            return patientKeys
        }

        /**
         * Replaces the current stored gender list by the gender list passed in parameter.
         */
        fun storePossibleGenders(possibleGenders: PossibleValue) {
            // forceRefreshMap = true makes the reader reload its gender map before the comparison.
            val bddGenders = CoreDatabaseReader.getAllGenders(forceRefreshMap = true)
            // Stored genders whose id matches no concept code are deleted. With a null concept
            // list every stored gender is deleted, since the safe call yields null.
            bddGenders.forEach { bddGender ->
                possibleGenders.concept?.firstOrNull { it.code == bddGender.id }
                    ?: deleteGender(bddGender)
            }

            // Every concept is then saved with code as id and display as label, overwriting the
            // survivors; a null concept list saves nothing, leaving no genders stored.
            possibleGenders.concept?.forEach {
                val bddGenderObject = GenderObject_Couchbase()
                bddGenderObject.id = it.code
                bddGenderObject.label = it.display
                CoreDatabaseManager.sharedInstance.createAndSaveDocument(bddGenderObject.getMap())
            }
        }

        fun storeTLMRecordCreationConfigurationFields(fields: List<ConfigurationProxy>?) {
            // A null list writes nothing; each field is saved under its own id, with the whole
            // proxy as content.
            fields?.forEach {
                val bddObject = ConfigurationFieldsObject_Couchbase()
                bddObject.id = it.id
                bddObject.configurationFields = it
                CoreDatabaseManager.sharedInstance.createAndSaveDocument(bddObject.getMap())
            }
        }

        /**
         * Transform the value received in the API response into objects used by Ideo Core
         * and save them in bdd
         * @param patientList : List of objects model proxy
         */
        @JvmStatic
        fun managePatientProxyResponse(patientList: List<PatientRechercheProxy>) {
            // For each patient found by search request save of each object
            for(patientSearchInfo in patientList) {

                // Create document PatientObject
                patientSearchInfo.patient?.let { patientProxy ->
                    manageProxyResponse(patientProxy)
                }
            }
        }

        /**
         * Entries with a null personne are skipped; each other one goes through the PersonneProxy
         * overload, which may write a photo and a professional document.
         */
        @JvmStatic
        fun manageProxyResponse(response: List<InformationsPersonneProxy>) {
            // For each person save its object
            for (userInfo in response) {
                userInfo.personne?.let { personProxy ->
                    manageProxyResponse(personProxy)
                }
            }
        }

        /**
         * Transform the value received in the API response into objects used by Ideo Core
         * and save them in bdd
         * @param contactInfo : Person proxy model
         */
        fun manageProxyResponse(contactInfo: PersonneProxy) {

            // Add photo in local bdd
            val type = IdUtil.getTypeByContactId(contactInfo.idNat)

            // idNat stays null when no photo is given, so any professional document then gets a
            // null imageId.
            var idNat: String? = null
            val photo = contactInfo.photo
            if(photo != null) {
                // idNat will be used as id to store the photo
                idNat = contactInfo.idNat
                // The photo arrives as Base64 text and is stored as decoded bytes under idNat;
                // Android's Base64.decode throws IllegalArgumentException on malformed input.
                val photoObject = ProfilePhotoObject_Couchbase(id = idNat, photo = Base64.decode(photo, Base64.DEFAULT))
                CoreDatabaseManager.sharedInstance.createAndSaveDocument(photoObject.getMap())
            }

            // Add professional data in local bdd
            var professionalDataObject: ProfessionalObject_Couchbase? = null
            val profession = contactInfo.profession.let { contactInfo.profession }
            // A professional document is built only when the id type is PRO and idNat is non-null;
            // for other types only the photo, if any, is written. Coordinates, specialties and
            // used names are left null.
            if (type == IdUtil.ID_TYPES.PRO) {
                contactInfo.idNat?.let {
                    professionalDataObject = ProfessionalObject_Couchbase(
                        firstName = contactInfo.prenom,
                        lastName = contactInfo.nom,
                        birthName = contactInfo.nomPatronymique,
                        birthDate = contactInfo.dateNaissance,
                        gender = contactInfo.sexe,
                        imageId = idNat,
                        coordinateList = null,
                        nationalId = it,
                        professionId = profession,
                        specialtiesId = null,
                        usedName = null,
                        usedFirstName = null,
                    )
                }
            }
            professionalDataObject?.let { CoreDatabaseManager.sharedInstance.createAndSaveDocument(it.getMap())}
        }

        /**
         * Walks themes per parcours: for each problem, its children are saved first as sub-themes
         * and their uids collected, then the problem itself is saved as a main theme listing those
         * uids.
         */
        @JvmStatic
        fun manageProxyResponse(response: DPOAThemesByParcoursProxy) {
            // Save each problem theme and its children themes
            response.themesMapByParcoursId?.forEach { (parcoursId, dpoaObjectCollection) ->
                dpoaObjectCollection.problemes?.forEach{problemeProxy ->

                    val listProbleme : MutableList<String> = mutableListOf()

                    problemeProxy.children?.forEach { childrenProxy ->
                        val themeDpoaObjectCollection = ThemeObject_CouchBase(
                            id = childrenProxy.uid,
                            linkId = childrenProxy.id,
                            label = childrenProxy.libelle,
                            description = childrenProxy.description,
                            logoCode = childrenProxy.logoCode,
                            image = childrenProxy.image?.let { Base64.decode(it, Base64.DEFAULT) },
                            subThemeIdList = null,
                            isMainTheme = false
                        )
                        // Save to local bdd
                        CoreDatabaseManager.sharedInstance.createAndSaveDocument(themeDpoaObjectCollection.getMap())

                        // Children with a null uid are still saved, but they are missing from the
                        // parent's subThemeIdList.
                        childrenProxy.uid?.let { listProbleme.add(it) }
                    }
                    // Built after its children so subThemeIdList is complete: children with uids
                    // "u1" and "u2" give subThemeIdList ["u1","u2"] with isMainTheme true.
                    val problemeDpoaObjectCollection = ThemeObject_CouchBase(
                        id = problemeProxy.uid,
                        linkId = problemeProxy.id,
                        label = problemeProxy.libelle,
                        description = problemeProxy.description,
                        logoCode = problemeProxy.logoCode,
                        image = problemeProxy.image?.let { Base64.decode(it, Base64.DEFAULT) },
                        subThemeIdList = listProbleme,
                        isMainTheme = true
                    )
                    // Save to local bdd
                    CoreDatabaseManager.sharedInstance.createAndSaveDocument(problemeDpoaObjectCollection.getMap())
                }
            }
        }

        /**
         * Save all discussion objects and recipient photos of the response
         * @param response : Discussions list proxy model
         * @param archivedDiscussion : whether the discussions are archived
         */
        fun manageProxyResponse(
            response: DiscussionsList,
            archivedDiscussion: Boolean = false
        ): List<DiscussionObject_Couchbase> {

            // Only discussions are returned; recipient photos are written without being listed.
            val discussionListToReturn: MutableList<DiscussionObject_Couchbase> = mutableListOf()

            // Each discussion is written through
            // InstantMessagingDatabaseWriterManager.manageDiscussion with the archived flag, and
            // the returned objects keep the response order.
            response.discussions?.forEach { discussionFromResponse ->
                val discussion = InstantMessagingDatabaseWriterManager.manageDiscussion(discussionFromResponse, archivedDiscussion)
                discussionListToReturn.add(discussion)
            }
            // Photos are processed after all discussions; a null photo list is skipped.
            response.photos?.forEach { photo ->
                managePhoto(photo)
            }

            return discussionListToReturn
        }

        /**
         * Transform the value received in the API response into objects used by Ideo Core
         * and save them in bdd
         * @param myCaseTypesListProxy : List of case type proxy models
         */
        fun manageProxyResponseCaseType(myCaseTypesListProxy: List<TypeParcours>?) {
            // A null list writes nothing; each case type is saved independently.
            myCaseTypesListProxy?.forEach { caseTypeProxy ->
                saveCaseType(caseTypeProxy)
            }
        }

        @JvmStatic
        private fun saveCaseType(caseTypeProxy: TypeParcours) {
            // Defaults to not confidential when no CONFIDENTIAL customisation exists.
            var isConfidential = false
            // The last CONFIDENTIAL customisation decides the confidentiality
            caseTypeProxy.personnalisation?.forEach {
                if(it.code != null && it.code == "CONFIDENTIAL") {
                    // Kotlin's toBoolean ignores case, so "TRUE" gives true while any other text
                    // gives false. With CONFIDENTIAL "true" followed by CONFIDENTIAL "no", the
                    // result is false.
                    isConfidential = it.value != null && it.value.toBoolean()
                }
            }

            // The id is the text form of the case type id, so a null id is stored as "null".
            val caseTypeObject = CaseTypeObject_Couchbase(
                    id = caseTypeProxy.id.toString(),
                    activation = caseTypeProxy.isActivation,
                    description = caseTypeProxy.description,
                    logo = caseTypeProxy.logo,
                    organization = caseTypeProxy.organisationResponsable,
                    label = caseTypeProxy.libelle,
                    confidential = isConfidential
                    )

            CoreDatabaseManager.sharedInstance.createAndSaveDocument(caseTypeObject.getMap())
        }

        private fun deleteGender(couchbase: GenderObject_Couchbase) {
            // Removed from the reader's in-memory map first, then from the database only when it
            // is open.
            CoreDatabaseReader.deleteGenderFromMap(couchbase)
            CoreDatabaseManager.database?.let { couchbase.removeFromDatabase(it) }
        }

        /*
         * Get all coordinates from contact object and save them in a PersonCoordinate list
         * @param
         * contact object as a ContactHorsAnnuaireProxy
         * @return
         * PersonCoordinate list
         */
        private fun manageCoordinateContact(contactInfo: ContactHorsAnnuaireProxy): List<PersonCoordinate> {
            // Entries are added in a fixed order, each keyed by its PersonCoordinate type name:
            // address, postal code, locality, country, landline, mobile, email, comment.
            val personCoordinateList: MutableList<PersonCoordinate> = mutableListOf()

            personCoordinateList.add(
                PersonCoordinate(
                    type = PersonCoordinate.Companion.MapKeys.ADRESSE.name,
                    value = contactInfo.rue
                )
            )
            personCoordinateList.add(
                PersonCoordinate(
                    type = PersonCoordinate.Companion.MapKeys.CODE_POSTAL.name,
                    value = contactInfo.codePostal
                )
            )
            personCoordinateList.add(
                PersonCoordinate(
                    type = PersonCoordinate.Companion.MapKeys.LOCALITE.name,
                    value = contactInfo.ville
                )
            )
            personCoordinateList.add(
                PersonCoordinate(
                    type = PersonCoordinate.Companion.MapKeys.COUNTRY.name,
                    value = contactInfo.pays
                )
            )
            personCoordinateList.add(
                PersonCoordinate(
                    type = PersonCoordinate.Companion.MapKeys.TYPE_TEL_PATIENT.name,
                    value = contactInfo.fixe
                )
            )
            personCoordinateList.add(
                PersonCoordinate(
                    type = PersonCoordinate.Companion.MapKeys.TYPE_TEL_PATIENT_MOBILE.name,
                    value = contactInfo.portable
                )
            )
            personCoordinateList.add(
                PersonCoordinate(
                    type = PersonCoordinate.Companion.MapKeys.EMAILS.name,
                    value = contactInfo.mail
                )
            )
            personCoordinateList.add(
                PersonCoordinate(
                    type = PersonCoordinate.Companion.MapKeys.COMPLEMENTARY_INFO.name,
                    value = contactInfo.commentaire
                )
            )
            // Returns a read-only copy of the built list.
            return personCoordinateList.toList()
        }

        /*
         * Get all coordinates from patient object and save them in a PersonCoordinate list
         * @param
         * patient object as a PatientProxy
         * @return
         * PersonCoordinate list
         */
        private fun manageCoordinatePatient(patient: PatientProxy): List<PersonCoordinate> {
            val personCoordinateList: MutableList<PersonCoordinate> = mutableListOf()

            // Joins number, street and first address line with single spaces: "12", "Rue Haute"
            // and no first line give "12 Rue Haute " with its trailing space kept.
            val addressLines = StringBuilder()
            addressLines.append("${patient.traitsEtendus?.adresse?.numero ?: ""} ")
            addressLines.append("${patient.traitsEtendus?.adresse?.rue ?: ""} ")
            addressLines.append("${patient.traitsEtendus?.adresse?.premiereLigne ?: ""}")
            // The trim only drives the emptiness test. When every part is missing the builder
            // holds two spaces and the address becomes ""; otherwise the untrimmed text is stored.
            val patientAddress = if (addressLines.trim().isNotEmpty()) addressLines.toString() else ""

            personCoordinateList.add(PersonCoordinate(
                type = PersonCoordinate.Companion.MapKeys.ADRESSE.name,
                value = patientAddress
            ))

            personCoordinateList.add(
                PersonCoordinate(
                    type = PersonCoordinate.Companion.MapKeys.CODE_POSTAL.name,
                    value = patient.traitsEtendus?.adresse?.codePostal
                )
            )
            personCoordinateList.add(
                PersonCoordinate(
                    type = PersonCoordinate.Companion.MapKeys.LOCALITE.name,
                    value = patient.traitsEtendus?.adresse?.ville
                )
            )

            personCoordinateList.add(
                PersonCoordinate(
                    type = PersonCoordinate.Companion.MapKeys.COUNTRY.name,
                    value = patient.traitsEtendus?.adresse?.codeIsoPays
                )
            )

            // Cellphone is stored under TYPE_TEL_PATIENT_MOBILE and landline under
            // TYPE_TEL_PATIENT, cellphone first, and only the first contact of each type is used.
            personCoordinateList.add(
                PersonCoordinate(
                    type = PersonCoordinate.Companion.MapKeys.TYPE_TEL_PATIENT_MOBILE.name,
                    value = patient.traitsEtendus?.contacts?.firstOrNull { it.typeContact == ContactProxy.TypeContactEnum.CELLPHONE }?.value
                )
            )
            personCoordinateList.add(
                PersonCoordinate(
                    type = PersonCoordinate.Companion.MapKeys.TYPE_TEL_PATIENT.name,
                    value = patient.traitsEtendus?.contacts?.firstOrNull { it.typeContact == ContactProxy.TypeContactEnum.PHONE }?.value
                )
            )
            personCoordinateList.add(
                PersonCoordinate(
                    type = PersonCoordinate.Companion.MapKeys.EMAILS.name,
                    value = patient.traitsEtendus?.contacts?.firstOrNull { it.typeContact == ContactProxy.TypeContactEnum.EMAIL }?.value
                )
            )
            // Seven entries in all; a missing postal code, city, country or contact leaves a null
            // value but keeps its entry.
            return personCoordinateList
        }

        /**
         * Create or update LabelObject object for each label for a label which have context
         * and save them in bdd
         * @param
         * LabelObjectProxy object
         * @return
         * List of LabelObject couchbase object
         */
        private fun manageLabelByContext(mapLabelByContext: Map<String, LabelMap>?): List<LabelObject_Couchbase> {
            // Each label is created with no children and saved, and the same objects are returned.
            val labelList: MutableList<LabelObject_Couchbase> = mutableListOf()
            // For without provider labels get all element to update them or create them
            if (mapLabelByContext != null) {
                // Labels from every language map are handled alike, so a key present in several
                // maps is saved once per map and appears that many times in the returned list.
                for ((languageLabel, labelMap) in mapLabelByContext) {
                    labelMap.labels?.forEach { (key, value) ->
                        val newLabel = LabelObject_Couchbase(key, value, null)
                        // Save to local bdd
                        labelList.add(newLabel)
                        CoreDatabaseManager.sharedInstance.createAndSaveDocument(newLabel.getMap())
                    }
                }
            }
            return labelList
        }

        /**
         * Create or update LabelObject object for label with provider
         * and save them in bdd
         * @param
         * LabelObjectProxy object
         * @return
         * List of LabelObject couchbase object with children if been set
         */
        private fun manageLabelByProvider(mapLabelByProvider: Map<String, HierarchicalListProviderDataProxy>?): List<LabelObject_Couchbase> {
            val labelList: MutableList<LabelObject_Couchbase> = mutableListOf()

            // For with provider labels get all element to update them or create them
            if (mapLabelByProvider != null) {
                for ((providerName, labelListProviderDataProxy) in mapLabelByProvider) {
                    // Only an explicit true for isEmptyValue deletes the provider's document;
                    // false or null keeps the provider and refreshes it together with its tree.
                    val isDelete = labelListProviderDataProxy.isEmptyValue
                    if(isDelete != true) {
                        val label = manageProvider(
                            key = providerName,
                            value = null,
                            children = labelListProviderDataProxy.elements
                        )
                        // Only the root label of the provider is listed; manageProvider has
                        // already saved the whole tree beneath it.
                        labelList.add(label)
                    } else {
                        // The provider's document is deleted by its name from the label table, and
                        // nothing for it is added to the returned list.
                        CoreDatabaseManager.sharedInstance.deleteDocumentById(LabelObject_Couchbase.getTableName(), providerName)
                    }
                }
            }
            return labelList
        }

        /**
         * Collects up to six named domain keys (patient, DCR, IdeoCM, federator, Covotem, local
         * IPP, in that order), followed by every entry of cleDomaineAutres. Unlike
         * managePatientEntryKeysList, no key is filtered on typeProxy.
         */
        private fun managePatientKeys(contactInfo: PatientProxy, patientId: String): MutableList<String> {
            val patientKeys = mutableListOf<PatientKeyObject_Couchbase>()

            contactInfo.cleDomainePatient?.let {
                val patientKeyObject = PatientKeyObject_Couchbase(
                    idp = it.idp,
                    domain = it.cleDomaine,
                    type = it.typeProxy
                )
                patientKeys.add(patientKeyObject)
            }
            contactInfo.cleDomaineDCR?.let {
                val patientKeyObject = PatientKeyObject_Couchbase(
                    idp = it.idp,
                    domain = it.cleDomaine,
                    type = it.typeProxy
                )
                patientKeys.add(patientKeyObject)
            }
            contactInfo.cleDomaineIdeoCM?.let {
                val patientKeyObject = PatientKeyObject_Couchbase(
                    idp = it.idp,
                    domain = it.cleDomaine,
                    type = it.typeProxy
                )
                patientKeys.add(patientKeyObject)
            }
            contactInfo.cleFederatrice?.let {
                val patientKeyObject = PatientKeyObject_Couchbase(
                    idp = it.idp,
                    domain = it.cleDomaine,
                    type = it.typeProxy
                )
                patientKeys.add(patientKeyObject)
            }
            contactInfo.cleCovotem?.let {
                val patientKeyObject = PatientKeyObject_Couchbase(
                    idp = it.idp,
                    domain = it.cleDomaine,
                    type = it.typeProxy
                )
                patientKeys.add(patientKeyObject)
            }
            contactInfo.cleDomaineIPPLocale?.let {
                val patientKeyObject = PatientKeyObject_Couchbase(
                    idp = it.idp,
                    domain = it.cleDomaine,
                    type = it.typeProxy
                )
                patientKeys.add(patientKeyObject)
            }

            contactInfo.cleDomaineAutres?.forEach {
                val patientKeyObject = PatientKeyObject_Couchbase(
                    idp = it.idp,
                    domain = it.cleDomaine,
                    type = it.typeProxy
                )
                patientKeys.add(patientKeyObject)
            }

            // The merge follows managePatientEntryKeysList: stored ids keep their order, and only
            // keys with new ids are appended and saved.
            val patient = CoreDatabaseReader.getPatientById(patientId)
            if(patient != null) {

                val patientKeyIdList = patient.patientKeyIdList
                patientKeyIdList?.let {
                    val newKeysId = mutableListOf<String>()
                    newKeysId.addAll(it)

                    patientKeys.forEach { patientKey ->
                        if(!newKeysId.contains(patientKey.id)) {
                            newKeysId.add(patientKey.id!!)
                            CoreDatabaseManager.sharedInstance.createAndSaveDocument(patientKey.getMap())
                        }
                    }

                    return newKeysId
                }
            }

            patientKeys.forEach { CoreDatabaseManager.sharedInstance.createAndSaveDocument(it.getMap()) }
            // Without a stored key list, every key is saved and the result lists their ids in
            // collection order, with "" for a null id.
            return patientKeys.map{ patientKey -> patientKey.id ?: "" }.toMutableList()
        }

        private fun managePhoto(photoRecipient: RecipientPhoto) {

            // The when below has no else branch, so as an expression it must cover every TYPES
            // constant; adding a constant stops compilation until a branch is added.
            val typeId = RecipientObject.getTypeByContactId(photoRecipient.idnat)
            val tableName = when(typeId) {
                RecipientObject.Companion.TYPES.PATIENT -> "${InstantMessagingDatabaseModels.Companion.TABLE_NAMES.Patient}"
                RecipientObject.Companion.TYPES.PRO -> "${InstantMessagingDatabaseModels.Companion.TABLE_NAMES.Professional}"
                RecipientObject.Companion.TYPES.PROGROUP -> "${InstantMessagingDatabaseModels.Companion.TABLE_NAMES.ContactsGroup}"
            }

            // The lookup id is "<table name>@<idnat>", with the table chosen by the recipient
            // type.
            val photoId = "${tableName}@${photoRecipient.idnat}"

            // Save it in bdd or add it in recipient photo field

            // Add photo in local bdd
            val existingPhoto = CoreDatabaseManager.database?.getDocument(photoId)

            // With no document under that id, the photo, if present, is decoded from Base64 and
            // saved under the bare idnat.
            if(existingPhoto == null) {
                photoRecipient.photo?.let {
                    val photoObject = ProfilePhotoObject_Couchbase(
                        id = photoRecipient.idnat,
                        photo = Base64.decode(it, Base64.DEFAULT)
                    )
                    CoreDatabaseManager.sharedInstance.createAndSaveDocument(photoObject.getMap())
                }
            } else { // Already exist

                // This local photoId shadows the lookup id above and becomes the imageId written
                // on the existing document.
                var photoId: String? = null

                if(photoRecipient.photo != null) {
                    photoId = photoRecipient.idnat
                    val photoObject = ProfilePhotoObject_Couchbase(id = photoId, photo = Base64.decode(photoRecipient.photo, Base64.DEFAULT))
                    CoreDatabaseManager.sharedInstance.createAndSaveDocument(photoObject.getMap())
                }

                // The existing document's imageId is set to idnat when a photo came in, or to null
                // when none did, then saved back through saveDocument.
                val updatedObject = existingPhoto.toMutable()
                updatedObject.setValue(PersonObject_Couchbase.Companion.KEYS.imageId.toString(), photoId)
                CoreDatabaseManager.sharedInstance.saveDocument(updatedObject)
            }
        }

        /**
         * Depth-first: each node is written by updateLabelObjectList before its children, and
         * children without an id are skipped together with their subtrees. Only the root node's
         * object is returned.
         */
        private fun manageProvider(key: String, value: String?, children : List<HierarchicalListElementProxy>?) : LabelObject_Couchbase {
            val updatedObject = updateLabelObjectList(key = key, value, children)
            children?.forEach {
                val subElementKey = it.id
                if(subElementKey != null) {
                    // For each sub children get all element to update them or create them
                    manageProvider(key = subElementKey, value = it.text, children = it.children)
                }
            }
            return updatedObject
        }

        /**
         * Check if the label object already exist and update it with new value
         * if label object doesn't exist create it.
         * @param
         * key : Label Object key
         * value : Label Object value
         * @return
         * Updated object
         */
        private fun updateLabelObjectList(
            key: String,
            value: String?,
            children: List<HierarchicalListElementProxy>?
        ): LabelObject_Couchbase {
            // The stored label under this key decides between updating it and creating a new one.
            var updatedObject = CoreDatabaseReader.getLabelObjectByKey(key)


            // Child ids exclude entries flagged isDeleted true, while null or false counts as
            // kept; a null children list gives null children.
            val listElements: MutableList<String>? = (children?.filter { it.isDeleted != true }
                ?.map{ it.id!! }as? MutableList<String>)

            // An existing label gets its value and children replaced: key "k" stored with value
            // "old" and received with "new" is saved with "new" and the fresh child list.
            if(updatedObject != null) {
                updatedObject.value = value
                updatedObject.children = listElements
                CoreDatabaseManager.sharedInstance.createAndSaveDocument(updatedObject.getMap())
            } else {
                updatedObject = LabelObject_Couchbase(key, value, listElements)
                val elementToSave = LabelObject_Couchbase(key = key, value = value, children = listElements)

                // Save to local bdd
                CoreDatabaseManager.sharedInstance.createAndSaveDocument(elementToSave.getMap())
            }
            return updatedObject
        }
    }

}
