/*
 * Writes a medical record and its content tree into the local document database from proxy
 * responses, and deletes content items along with their files. manageProxyResponse maps a
 * RecordDetailsResponse onto a RecordObject_Couchbase and saves it.
 * manageProxyResponseRecordContent then walks the ContenuDossierWS tree, saving DICOM exams and
 * every node, and deletes stored items the response no longer lists. Items added one at a time go
 * through insertContentInBDD, which saves the item and then appends its identifier to its parent's
 * children list. Content item documents get the id "recordId@identifier", and the record document
 * gets "profile@recordId".
 */
package fr.jaltetra.ideocm.tlmRecordContent.manager

import com.jaltetra.product.mrd.proxymobile.api.android.data.model.AuthorizedFilesResponse
import com.jaltetra.product.mrd.proxymobile.api.android.data.model.FileType
import com.jaltetra.product.mrd.proxymobile.api.android.records.model.ContenuDossierWS
import com.jaltetra.product.mrd.proxymobile.api.android.records.model.ContenuExamenDicomWS
import com.jaltetra.product.mrd.proxymobile.api.android.records.model.InfosDataMobile
import com.jaltetra.product.mrd.proxymobile.api.android.records.model.RecordDetailsResponse

import fr.jaltetra.ideocm.core.TypeData
import fr.jaltetra.ideocm.core.database.CoreDatabaseManager
import fr.jaltetra.ideocm.core.managers.ConfigManager
import fr.jaltetra.ideocm.core.utils.DateUtil
import fr.jaltetra.ideocm.dicom.managers.DicomDbWriterManager
import fr.jaltetra.ideocm.tlmCollaborationspace.database.objects.TreeContentObject_Couchbase
import fr.jaltetra.ideocm.tlmCollaborationspace.manager.TLMCollaborationspaceDatabaseReaderManager
import fr.jaltetra.ideocm.tlmForm.manager.TLMFormDatabaseWriterManager
import fr.jaltetra.ideocm.tlmRecordContent.database.TLMRecordContentModels
import fr.jaltetra.ideocm.tlmRecordContent.database.objects.TLMRecordContentItemObject_Couchbase
import fr.jaltetra.ideocm.tlm_core.TlmCoreManager
import fr.jaltetra.ideocm.tlm_core.database.objects.RecordObject_Couchbase

import java.io.File
import java.time.OffsetDateTime

import kotlin.jvm.JvmStatic
import kotlin.jvm.Synchronized

/**
 * Holds no state of its own; every operation is a companion function reached through the class
 * name, and all shared data lives in CoreDatabaseManager and ConfigManager.
 */
class TLMRecordContentDbWriterManager {

    companion object {

        /**
         * Builds the record document field by field from the proxy response, saves it and returns
         * it. When record.patient, requestingInfo or requiredInfo is null, every field mapped from
         * it is stored as null rather than failing. For profile "P" and recordId "R1" the document
         * id is "P@R1".
         */
        fun manageProxyResponse(record: RecordDetailsResponse): RecordObject_Couchbase {

            val recordId = record.recordId
            val profileId = ConfigManager.serverParameters.profilApplicatif
            // The profile comes first here, while content items below put the recordId first, so
            // readers must use the matching pattern for each document kind.
            val id: String = "$profileId@$recordId"

            val newRecord = RecordObject_Couchbase()

            newRecord.id                                = id
            // Marks the record as fully fetched, since this path only runs on a detailed proxy
            // response.
            newRecord.isRecordDownloaded                = true
            newRecord.recordId                          = recordId
            newRecord.ipp                               = record.ipp
            newRecord.idProfil                          = profileId
            newRecord.stepId                            = record.workflowStepId
            newRecord.requestTypeId                     = record.requestTypeId.toString()
            newRecord.patientBirthname                  = record.patient?.name
            newRecord.patientLastname                   = record.patient?.usualName
            newRecord.patientFirstname                  = record.patient?.firstname
            newRecord.patientUsedFirstname              = record.patient?.firstnameUsed
            newRecord.patientFirstname1                 = record.patient?.firstnamesList
            newRecord.patientBirthDate                  = record.patient?.birthdate
            newRecord.patientBirthCity                  = record.patient?.birthCity
            newRecord.patientBirthCountry               = record.patient?.birthCountryCode
            newRecord.patientBirthPostalCode            = record.patient?.birthPostalCode
            newRecord.patientGender                     = record.patient?.gender
            newRecord.patientId                         = record.patient?.patientId
            // These locally managed fields (keys list, creation and edit dates, state) are always
            // written as null, so any earlier values are not carried into this new object.
            newRecord.patientKeysIdList                 = null
            newRecord.patientAddressNumber              = record.patient?.addresseNumber
            newRecord.patientAddressStreet              = record.patient?.addresseStreet
            newRecord.patientAddressComplement          = record.patient?.addresseComment
            newRecord.patientAddressFirstLine           = record.patient?.addresseFirstLine
            newRecord.patientAddressCity                = record.patient?.addresseCity
            newRecord.patientAddressPostalCode          = record.patient?.addressePostalCode
            newRecord.patientAddressCountry             = record.patient?.addresseCountryCode
            newRecord.patientPhoneNumber                = record.patient?.addressePhone
            newRecord.patientMobileNumber               = record.patient?.mobile
            newRecord.patientDeathDate                  = record.patient?.deathdate
            newRecord.patientVitalStatus                = record.patient?.isDead
            newRecord.patientMail                       = record.patient?.email
            newRecord.patientFax                        = record.patient?.addresseFax
            newRecord.patientIdentityState              = record.patient?.state
            newRecord.patientIns                        = record.patient?.insC
            newRecord.patientInsStatus                  = record.patient?.identityStatus
            newRecord.patientFirstnameList              = record.patient?.firstnamesList
            newRecord.patientBirthNameCI                = record.patient?.name
            newRecord.patientUsualNameCI                = record.patient?.usualName
            newRecord.patientSocialSecurityNumber       = record.patient?.patientSsn
            newRecord.assuredSocialSecurityNumber       = record.patient?.assuredSsn
            newRecord.patientBirthRank                  = record.patient?.birthRank
            newRecord.patientQualityBeneficiaryCode     = record.patient?.qualityBeneficiaryCode
            newRecord.patientIdentityType               = record.patient?.identityDocumentType
            newRecord.patientStayNumber                 = record.patient?.numSejour
            newRecord.patientBirthInseeCode             = record.patient?.birthInseeCode
            newRecord.admissionDate                     = record.admissionDate
            newRecord.admissionNumber                   = record.numeroSejour
            newRecord.creationDate                      = null
            newRecord.lastEditDate                      = null
            newRecord.symptom                           = record.symptomes
            newRecord.requestType                       = record.requestType
            newRecord.recordState                       = null
            newRecord.emergency                         = record.isUrgent
            newRecord.applicantLogin                    = record.creatorLogin
            newRecord.applicantLastName                 = record.creatorName
            newRecord.applicantFirstName                = record.creatorFirstname
            newRecord.applicantHealthInstitution        = record.creatorEstablishment
            newRecord.applicantHealthInstitutionId      = record.creatorEstablishmentId
            newRecord.applicantAddress                  = record.recordCreatorAdress
            newRecord.applicantEmail                    = record.creatorMail1
            newRecord.applicantPhone                    = record.recordCreatorPhone1
            newRecord.applicantRPPS                     = record.rppsRecordCreator
            newRecord.comment                           = record.comment
            newRecord.consent                           = record.typeAccord?.value
            newRecord.consentComment                    = record.patientConsentComment
            newRecord.creatorAdeli                      = record.requestingInfo?.adeli
            newRecord.creatorAddress                    = record.recordCreatorAdress
            newRecord.creatorFinessAdministrativeEstablishment  = record.requestingInfo?.adminstrativeFinesseEstablishment
            newRecord.creatorFinessJuridicalEstablishment       = record.requestingInfo?.legalFinesseEstablishment
            newRecord.creatorEstablishementId           = record.requestingInfo?.establishmentId
            newRecord.creatorLogin                      = record.requestingInfo?.login
            newRecord.creatorMail1                      = record.requestingInfo?.mail1
            newRecord.creatorMail2                      = record.requestingInfo?.mail2
            newRecord.creatorLastname                   = record.requestingInfo?.name
            newRecord.creatorEstablishmentName          = record.requestingInfo?.establishmentName
            newRecord.creatorLastnameFirstname          = record.requestingInfo?.nameAndFirstname
            newRecord.creatorHealthcareNumber           = record.requestingInfo?.healthInsurance
            newRecord.creatorFirstname                  = record.requestingInfo?.firstname
            newRecord.creatorRpps                       = record.rppsRecordCreator
            newRecord.creatorPhone1                     = record.recordCreatorPhone1
            newRecord.creatorPhone2                     = record.recordCreatorPhone2
            newRecord.requiredAdeli                     = record.requiredInfo?.adeli
            newRecord.requiredAddress                   = record.requiredInfo?.adress
            newRecord.requiredFinessAdministrativeEstablishment = record.requiredInfo?.adminstrativeFinesseEstablishment
            newRecord.requiredFinessJuridicalEstablishment      = record.requiredInfo?.legalFinesseEstablishment
            newRecord.requiredEstablishementId          = record.requiredInfo?.establishmentId
            newRecord.requiredLogin                     = record.requiredInfo?.login
            newRecord.requiredMail1                     = record.requiredInfo?.mail1
            newRecord.requiredMail2                     = record.requiredInfo?.mail2
            newRecord.requiredLastname                  = record.requiredInfo?.name
            newRecord.requiredEstablishmentName         = record.requiredInfo?.establishmentName
            newRecord.requiredLastnameFirstname         = record.requiredInfo?.nameAndFirstname
            newRecord.requiredHealthcareNumber          = record.requiredInfo?.healthInsurance
            newRecord.requiredFirstname                 = record.requiredInfo?.firstname
            newRecord.requiredRpps                      = record.requiredInfo?.rpps
            newRecord.requiredPhone1                    = record.requiredInfo?.phone1
            newRecord.requiredPhone2                    = record.requiredInfo?.phone2
            newRecord.applicantAdeli                    = record.requestingInfo?.adeli
            // Reassigns applicantAddress, applicantLogin (144) and applicantRPPS (152), which were
            // already set above from other response fields; the requestingInfo values set here are
            // the ones that get saved.
            newRecord.applicantAddress                  = record.requestingInfo?.adress
            newRecord.applicantFinessAdministrativeEstablishment    = record.requestingInfo?.adminstrativeFinesseEstablishment
            newRecord.applicantFinessJuridicalEstablishment         = record.requestingInfo?.legalFinesseEstablishment
            newRecord.applicantEstablishementId         = record.requestingInfo?.establishmentId
            newRecord.applicantLogin                    = record.requestingInfo?.login
            newRecord.applicantMail1                    = record.requestingInfo?.mail1
            newRecord.applicantMail2                    = record.requestingInfo?.mail2
            newRecord.applicantLastname                 = record.requestingInfo?.name
            newRecord.applicantEstablishmentName        = record.requestingInfo?.establishmentName
            newRecord.applicantLastnameFirstname        = record.requestingInfo?.nameAndFirstname
            newRecord.applicantHealthcareNumber         = record.requestingInfo?.healthInsurance
            newRecord.applicantFirstname                = record.requestingInfo?.firstname
            newRecord.applicantRPPS                     = record.requestingInfo?.rpps
            newRecord.applicantPhone1                   = record.requestingInfo?.phone1
            newRecord.applicantPhone2                   = record.requestingInfo?.phone2

            // The object is returned after saving, so callers can read the mapped fields without a
            // database lookup.
            CoreDatabaseManager.sharedInstance.createAndSaveDocument(newRecord.getMap())

            return newRecord
        }

        /**
         * Creates a folder item under a record and saves it through insertContentInBDD. The
         * parentId is taken from the profileId argument, so when it is non-null the item with that
         * identifier in this record gains the folder's identifier as a child.
         */
        fun insertFolderContentInBDD(recordId: String, profileId: String?, folderId: String, folderName: String?, treeContentModel: TreeContentObject_Couchbase) {
            val folderItem = TLMRecordContentItemObject_Couchbase()

            folderItem.type             = TypeData.TYPE_DOSSIER.typeDataCode
            folderItem.identifier       = folderId
            folderItem.recordId         = recordId
            folderItem.idProfile        = ConfigManager.serverParameters.profilApplicatif
            // For recordId "R1" and folderId "F7" the document id is "R1@F7", matching the pattern
            // used by the sync path.
            folderItem.id               = "$recordId@$folderId"
            folderItem.autoOpen         = treeContentModel.autoOpen
            folderItem.label            = folderName
            folderItem.addingDate       = OffsetDateTime.now()
            folderItem.workflowKey      = treeContentModel.workflowKey
            folderItem.parentId         = profileId

            insertContentInBDD(recordId, folderItem)
        }

        /**
         * Creates a form item and saves it through insertContentInBDD. label holds formContent and
         * parentId holds formName, so a non-null formName must be the identifier of the parent
         * item. With a null identifier the string template gives the id "R1@null".
         */
        fun insertFormInBDD(recordId: String, formName: String? = null, identifier: String? = null, formContent: String? = null, key: String? = null) {
            val form = TLMRecordContentItemObject_Couchbase()

            form.type             = TypeData.TYPE_FORMULAIRE.typeDataCode
            form.identifier       = identifier
            form.recordId         = recordId
            form.idProfile        = ConfigManager.serverParameters.profilApplicatif
            form.id               = "$recordId@$identifier"
            // Forms are never auto-opened, whatever the parent folder's setting.
            form.autoOpen         = false
            form.label            = formContent
            form.addingDate       = OffsetDateTime.now()
            form.workflowKey      = key
            form.parentId         = formName

            insertContentInBDD(recordId, form)
        }

        /**
         * Locked on the companion object, as updateParentContent is, so the
         * save-then-update-parent sequence of one call cannot interleave with another. The lock is
         * reentrant, so the nested call does not block.
         */
        @Synchronized
        fun insertContentInBDD(recordId: String, recordContentDb: TLMRecordContentItemObject_Couchbase) {
            // The child is saved before the parent is touched, so the parent never lists a child
            // whose document does not exist yet.
            CoreDatabaseManager.sharedInstance.createAndSaveDocument(recordContentDb.getMap())

            // Items without a parentId are roots; no other document changes.
            recordContentDb.parentId?.let { parentId ->

                updateParentContent(parentId, recordContentDb.identifier, recordId)
            }
        }

        @Synchronized
        private fun updateParentContent(parentId: String, childIdentifier: String?, recordId: String) {

            // Reads the parent by identifier within this record, not by the internal
            // "recordId@identifier" id.
            val parent: TLMRecordContentItemObject_Couchbase? = TLMRecordContentDbReaderManager.getRecordContentItemByIdentifierAndRecordId(parentId, recordId)
            // Copies into a new list so the parent's existing list is not edited in place.
            val children: MutableList<String> = parent?.children?.toMutableList() ?: mutableListOf()
            // Appends without checking, so adding the same child twice lists it twice.
            childIdentifier?.let { children.add(it) }

            // When no parent is found, the list built above is dropped and nothing is saved.
            parent?.children = children

            parent?.let { CoreDatabaseManager.sharedInstance.createAndSaveDocument(it.getMap()) }
        }

        @JvmStatic
        fun manageProxyResponseRecordContent(recordContent: ContenuDossierWS?, recordId: String): TLMRecordContentItemObject_Couchbase? {

            if (recordContent != null && recordId.isNotEmpty()) {

                // May be null when the record was never stored; the tree items are still saved in
                // that case, only the record fields below are skipped.
                val record: RecordObject_Couchbase? = TLMRecordContentDbReaderManager.getRecordById(recordId)
                val recordContentDatabase = TLMRecordContentDbReaderManager.getRecordContentItemsByRecordId(recordId)
                // Keyed by identifier; if two stored items share one identifier, only the last is
                // kept, so the other is neither matched nor deleted here.
                val recordContentDatabaseMap = recordContentDatabase.associateBy { it.identifier }.toMutableMap()

                // save isArborescenceAjoute
                recordContent.isArborescenceAjoute?.let { record?.treeAdded = it }

                // Read once here and passed down the whole recursion, rather than fetched once for
                // each node.
                val authorizeFileTypesList = TLMCollaborationspaceDatabaseReaderManager.getAuthorizeMimeTypes()

                // create tree content and save
                val rootId = recordContent.racine?.let { recordId + "@" + it.id }
                if (rootId != null) {
                    record?.rootId = rootId
                }

                val rootDatabase: TLMRecordContentItemObject_Couchbase? =
                    recordContent.racine?.let {
                        // manageSaveDicom runs first, as the argument is evaluated before the
                        // call, so the root's children list starts with the DICOM exam identifiers
                        // and the root's direct child nodes are appended after them.
                        insertContentInBDDFromInfoData(infoDataMobile = it, recordId = recordId, authorizeFileTypesList = authorizeFileTypesList, recordContentDatabaseMap = recordContentDatabaseMap,
                        childrenToAdd = manageSaveDicom(recordContent.listeExamenDicom, recordId, recordContentDatabaseMap) )}

                // save object
                record?.let { CoreDatabaseManager.sharedInstance.createAndSaveDocument(record.getMap()) }

                // Entries still in the map were stored before but are absent from this response;
                // those with a pending offline task are kept so that local work is not lost.
                recordContentDatabaseMap.forEach { recordRecordline ->
                    if (!TLMRecordContentOfflineManager.getInstance().hasOfflineTask(recordRecordline.value)) {
                        removeRecordItem(recordRecordline.value)
                    }
                }

                return rootDatabase
            }
            return null
        }

        /**
         * Saves one node and, recursively, its whole subtree, depth first, so children are written
         * before their parent. The childrenToAdd default is evaluated on each call, so every
         * nested node starts with a fresh empty list; only the root receives the DICOM list.
         * Returns the saved node.
         */
        private fun insertContentInBDDFromInfoData(infoDataMobile: InfosDataMobile, recordId: String, authorizeFileTypesList: AuthorizedFilesResponse?, recordContentDatabaseMap: MutableMap<String?, TLMRecordContentItemObject_Couchbase>, childrenToAdd: MutableList<String> = mutableListOf()): TLMRecordContentItemObject_Couchbase {

            // details is null when the extension is not in the authorized list, and then mimeType
            // below stays null.
            val details: FileType? = TlmCoreManager.getAuthorizedFileTypeByExtension(infoDataMobile.extension, authorizeFileTypesList)

            val identifier = infoDataMobile.id
            val idProfile: String = ConfigManager.serverParameters.profilApplicatif
            val internalId: String = "$recordId@$identifier"
            val label: String? = infoDataMobile.nomLogique
            val autoOpen: Boolean? = infoDataMobile.isAutoOpen
            var addingDate: OffsetDateTime? = null
            // A null or empty dateAjout leaves addingDate null. Any other value must parse as a
            // number, or toLong throws and the rest of the tree is not saved.
            if (infoDataMobile.dateAjout != null && infoDataMobile.dateAjout!!.isNotEmpty()) {
                addingDate = DateUtil.convertEpochToOffsetDateTime(infoDataMobile.dateAjout!!.toLong())
            }
            val workflowKey = infoDataMobile.cleWorkflow
            val parentId = infoDataMobile.idParent
            val parentPath = infoDataMobile.idArbo

            // type
            val type: String? = infoDataMobile.type

            val mimeType: String? = details?.mimeTypes?.firstOrNull()

            // image
            val imageClose: String? = infoDataMobile.iconClose
            val imageOpen: String? = infoDataMobile.iconOpen

            // children
            infoDataMobile.filsInfosData?.forEach { recordContent ->
                if (recordContent.id != null) {
                    insertContentInBDDFromInfoData(infoDataMobile = recordContent,
                        recordId = recordId, authorizeFileTypesList = authorizeFileTypesList, recordContentDatabaseMap = recordContentDatabaseMap)
                    // Only the direct child's identifier is recorded here; deeper descendants are
                    // listed by their own parent.
                    childrenToAdd.add(recordContent.id!!)
                }
            }

            // The children list is filled before construction, and contentPath and the trailing
            // flag are reset on every sync.
            val newRecordContent = TLMRecordContentItemObject_Couchbase(internalId, idProfile, identifier, recordId, label, autoOpen, addingDate, workflowKey, parentId, parentPath, type, mimeType, imageClose, imageOpen, childrenToAdd, null, false)
            CoreDatabaseManager.sharedInstance.createAndSaveDocument(newRecordContent.getMap())

            // Marks this identifier as still present so the stale-item cleanup in the caller does
            // not delete it.
            recordContentDatabaseMap.remove(identifier)

            return newRecordContent
        }

        /**
         * Saves one content item for each DICOM exam plus its study data, and returns the exam
         * identifiers, which become the root's first children.
         */
        private fun manageSaveDicom(examsList: List<ContenuExamenDicomWS>?, recordId: String, recordContentDatabaseMap: MutableMap<String?, TLMRecordContentItemObject_Couchbase>): MutableList<String> {
            val children: MutableList<String> = mutableListOf()
            examsList?.forEach { exam ->

                val identifier = exam.id
                val idProfile: String = ConfigManager.serverParameters.profilApplicatif
                val internalId: String = "$recordId@$identifier"
                val label: String? = exam.nom
                // A missing or non-numeric studyDate falls back to 0L, so the exam still gets a
                // date instead of the sync failing.
                val addingDate = DateUtil.convertEpochToOffsetDateTime(exam.studyDate?.toLongOrNull() ?: 0L)
                // Every DICOM item gets this same fixed parentId, not the root's id.
                val parentId: String = "#!*@"
                val type: String? = TypeData.TYPE_DICOM.typeDataCode

                val newRecordContent = TLMRecordContentItemObject_Couchbase(id = internalId, idProfile = idProfile, identifier = identifier, recordId = recordId, label = label, addingDate = addingDate, parentId = parentId, type = type)
                CoreDatabaseManager.sharedInstance.createAndSaveDocument(newRecordContent.getMap())

                recordContentDatabaseMap.remove(identifier)

                // The study is keyed by the content item's internal id, so for recordId "R1" and
                // exam "E3" both are linked through "R1@E3".
                DicomDbWriterManager.saveDicomStudy(internalId, addingDate, exam)

                // Exams without an id are still saved, but they are not added to the returned
                // children.
                identifier?.let { children.add(it) }
            }
            return children
        }

        /**
         * Deletes every content item of the record, with its file and any form content. Unlike the
         * sync cleanup, it does not check for pending offline tasks.
         */
        fun removeAllRecordItemsByRecordId(recordId: String) {
            val recordContentItems = TLMRecordContentDbReaderManager.getRecordContentItemsByRecordId(recordId)
            recordContentItems.forEach {
                removeRecordItem(it)
            }
        }

        /**
         * Does nothing unless all three arguments are non-null. It looks up an item by identifier
         * and record, drops from its children the part of parentId after the first "@", saves it,
         * and then deletes the document whose id is parentId.
         */
        fun removeItemAndUpdateParent(parentId: String?, recordId: String?, recordItemID: String?) {
            if (parentId != null && recordId != null && recordItemID != null) {
                val item = TLMRecordContentDbReaderManager.getRecordContentItemByIdentifierAndRecordId(recordId, recordItemID)
                if (item != null) {
                    // children hold identifiers, the removed item's id is "recordId@identifier"
                    val recordId2 = parentId.substringAfter("@")
                    // For parentId "R1@F7" this removes "F7". If parentId has no "@",
                    // substringAfter returns the whole string.
                    item.children = item.children?.filter { it != recordId2 }
                    CoreDatabaseManager.sharedInstance.createAndSaveDocument(item.getMap())
                }
                // Runs even when the lookup found nothing, so the delete does not depend on the
                // children update.
                removeRecordItemById(parentId)
            }
        }

        /**
         * Deletes by full document id ("recordId@identifier"), not by identifier; a null id does
         * nothing.
         */
        fun removeRecordItemById(recordItemID: String?) {
            recordItemID?.let {
                CoreDatabaseManager.sharedInstance.deleteDocumentById(
                    TLMRecordContentModels.Companion.TABLE_NAMES.RecordContentItem.name,
                    it
                )
            }
        }

        /**
         * Removes one item in three steps: its file on disk, its form content for form items, then
         * its own document. Each step runs only when its field is set, so an item without an id
         * still loses its file and form content.
         */
        fun removeRecordItem(recordItem: TLMRecordContentItemObject_Couchbase) {
            val item = recordItem

            // delete physical file
            if (item.contentPath != null) {
                val file = File(item.contentPath.toString())
                // The result of delete is not checked, so a file that cannot be deleted stays on
                // disk without any error.
                if (file.exists()) { file.delete() }
            }

            // delete item in bdd
            if (item.identifier != null && item.type == TypeData.TYPE_FORMULAIRE.typeDataCode) {
                 // Form content is looked up by identifier, not by the "recordId@identifier" id.
                 TLMFormDatabaseWriterManager.deleteFormContentInDatabase(item.identifier!!)
            }
            if (item.id != null) {
                CoreDatabaseManager.sharedInstance.deleteDocumentById(
                    TLMRecordContentModels.Companion.TABLE_NAMES.RecordContentItem.name,
                    item.id!!
                )
            }
        }
    }
}
