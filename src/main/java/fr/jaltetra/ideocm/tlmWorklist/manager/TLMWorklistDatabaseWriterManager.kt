/*
 * Turns a worklist proxy response into stored record documents on a background thread and returns
 * them through a callback. For each entry that has a record id, it saves the patient keys and free
 * fields as their own documents and builds a record that refers to them by id. The record keeps
 * the download date of any copy already stored, and each record is saved as it is built. The file
 * also saves a single record as given, and deletes records together with their content items,
 * discussion and downloaded folder.
 */
package fr.jaltetra.ideocm.tlmWorklist.manager

import android.content.Context

import com.jaltetra.product.mrd.proxymobile.api.android.worklist.model.ClePatientProxy
import com.jaltetra.product.mrd.proxymobile.api.android.worklist.model.EntryWorklistProxy
import com.jaltetra.product.mrd.proxymobile.api.android.worklist.model.WorklistProxy

import fr.jaltetra.ideocm.core.database.CoreDatabaseManager
import fr.jaltetra.ideocm.core.database.objects.PatientKeyObject_Couchbase
import fr.jaltetra.ideocm.core.managers.ConfigManager
import fr.jaltetra.ideocm.core.managers.FixedDateManager
import fr.jaltetra.ideocm.tlmRecordContent.manager.TLMRecordContentDbWriterManager
import fr.jaltetra.ideocm.tlmRecordMessaging.manager.TLMRecordMessagingWriterManager
import fr.jaltetra.ideocm.tlmWorklist.database.TLMWorklistDatabaseModels
import fr.jaltetra.ideocm.tlmWorklist.database.objects.FreeFieldObject_Couchbase
import fr.jaltetra.ideocm.tlm_core.database.objects.RecordObject_Couchbase
import fr.jaltetra.ideocm.tlm_core.tlm_file.TlmFileManager

class TLMWorklistDatabaseWriterManager {
    companion object {
        /**
         * Returns at once; `result` is then invoked on the worker thread started here, not on the
         * caller's thread.
         */
        fun manageProxyResponse(
            worklistProxy: WorklistProxy,
            result: (ArrayList<RecordObject_Couchbase>) -> Unit
        ) {
            kotlin.concurrent.thread {
                // records déjà en base pour les identifiants de la worklist
                val keys = listOf(
                    RecordObject_Couchbase.KEYS.recordId.name,
                    RecordObject_Couchbase.KEYS.downloadDate.name
                )

                // The lookup ids come from every entry, including those skipped below because they
                // have no record id.
                val recordsId = worklistProxy.entries?.map {
                    it.covotemAttr?.idDossier ?: ""
                }.orEmpty()
                // Only the recordId and downloadDate keys are requested, since downloadDate is the
                // only value reused from the stored records.
                val allRecords =
                    TLMWorklistDatabaseReaderManager.getAllRecordsForIdRecordList(recordsId, keys)
                // If two stored records share a recordId, associateBy keeps the last one.
                val mapRecords = allRecords.associateBy({ it?.recordId }, { it })

                /*
                    Création et sauvegarde des records, en conservant la date de
                    téléchargement des records déjà en base
                */
                val listeDossier = worklistProxy.entries
                val recordsList = arrayListOf<RecordObject_Couchbase>()
                // Entries whose covotemAttr or idDossier is null produce no record and do not
                // appear in the list passed to `result`.
                listeDossier?.forEach { entryProxy ->
                    val idDossier = entryProxy.covotemAttr?.idDossier
                    idDossier?.let { recordId: String ->
                        val record = mapRecords[entryProxy.covotemAttr?.idDossier]
                        val profilApplicatif = ConfigManager.serverParameters.profilApplicatif
                        // The document id joins the profile and the record id, for example profile
                        // "A" and record "42" give "A@42". removeRecordsByIdentifier builds the
                        // same form to delete it.
                        val id = "$profilApplicatif@$recordId"

                        // Gestion des clés patients
                        val patientKeyIdentifiers = mutableListOf(
                            entryProxy.ideocmKey,
                            entryProxy.federatorKey,
                            entryProxy.dcrKey,
                            entryProxy.covotemKey,
                            entryProxy.patientKey
                        )
                        // The key ids are returned at once, but managePatientKeysList saves the
                        // key documents on its own thread, so they may be written after this
                        // record.
                        val patientKeysList = managePatientKeysList(
                            keysList = patientKeyIdentifiers,
                            recordId = idDossier
                        )
                        /**
                         * GESTION DES CHAMPS LIBRES
                         */
                        val freeFieldsKeyFromWorklist = manageFreeField(record = entryProxy)
                        // Every field comes from the worklist entry except downloadDate, which
                        // comes from the stored copy. processState and careState both take
                        // etatPriseEnCharge, and lastEditDate takes dateExpedition.
                        val recordCouchbase = RecordObject_Couchbase().also {
                            it.id = id
                            it.recordId = recordId
                            it.idProfil = profilApplicatif
                            it.recordType = entryProxy.covotemAttr?.recordType?.name
                            it.offers = entryProxy.covotemAttr?.offers
                            it.recipientsOrBroadcastLists =
                                entryProxy.covotemAttr?.recipientsOrBroadcastLists
                            it.stepId = entryProxy.covotemAttr?.idEtapeWorkflow
                            it.requestTypeId = entryProxy.covotemAttr?.typeDemandeId
                            it.patientBirthname = entryProxy.birthname
                            it.patientLastname = entryProxy.lastname
                            it.patientFirstname = entryProxy.firstname
                            it.patientBirthDate = FixedDateManager.getOffsetDateTimeFromFixedDate(
                                fixedDate = entryProxy.fixedDateNaissance
                            )
                            it.patientGender = entryProxy.sexe
                            // patient keys
                            it.patientKeysIdList = patientKeysList
                            // dates
                            it.creationDate = entryProxy.covotemAttr?.dateCreation
                            it.lastEditDate = entryProxy.covotemAttr?.dateExpedition
                            // etat dossier
                            it.recordState = entryProxy.covotemAttr?.etatDossier
                            it.processState = entryProxy.covotemAttr?.etatPriseEnCharge
                            it.careState = entryProxy.covotemAttr?.etatPriseEnCharge
                            // urgent
                            it.emergency = entryProxy.covotemAttr?.isDossierUrgent
                            // applicant
                            it.applicantLastName = entryProxy.covotemAttr?.nomDemandeur
                            it.applicantFirstName = entryProxy.covotemAttr?.prenomDemandeur
                            it.applicantHealthInstitution = entryProxy.covotemAttr?.etabDemandeur
                            // champs Libres
                            it.freeFields = freeFieldsKeyFromWorklist
                            // downloadDate
                            it.downloadDate = record?.downloadDate
                            // idWorkflow
                            it.idWorkflow = entryProxy.covotemAttr?.idWorkflow

                        }
                        recordsList.add(recordCouchbase)
                        CoreDatabaseManager.sharedInstance.createAndSaveDocument(
                            documentMap = recordCouchbase.getMap()
                        )
                    }
                }
                // The list follows the order of the worklist entries and only holds records that
                // were saved above.
                result(recordsList)
            }
        }

        /**
         * Saves one document per free field of the entry and returns their ids in list order. When
         * the list is null or empty, it saves nothing and returns an empty list.
         */
        private fun manageFreeField(record: EntryWorklistProxy): List<String> {
            val profilApplicatif = ConfigManager.serverParameters.profilApplicatif
            val freeFieldsKeyFromWorklist = mutableListOf<String>()
            val freeList = record.covotemAttr?.listeChampLibre
            if (!freeList.isNullOrEmpty()) {
                record.covotemAttr?.listeChampLibre?.forEach {
                    val key = it.id
                    // The id holds the profile, the record and the field key, so records sharing a
                    // field key keep their own value. For example, profile "A", record "42" and
                    // key "k" give "A@42@k". It is also the identifier the record's list is read
                    // back by.
                    val documentId = "$profilApplicatif@${record.covotemAttr?.idDossier}@$key"
                    val freefield = FreeFieldObject_Couchbase(
                        id = documentId,
                        idProfile = profilApplicatif,
                        identifier = documentId,
                        value = it.value
                    )
                    // on store les champs libres
                    CoreDatabaseManager.sharedInstance.createAndSaveDocument(freefield.getMap())
                    freeFieldsKeyFromWorklist.add(documentId)
                }
                return freeFieldsKeyFromWorklist
            } else {
                return freeFieldsKeyFromWorklist
            }

        }

        /**
         * gérer les clés patients : les clés nulles ou sans typeProxy sont ignorées,
         * les clés absentes du record sont sauvegardées en parallèle
         */
        fun managePatientKeysList(
            keysList: List<ClePatientProxy?>,
            recordId: String
        ): List<String> {
            // Null keys and keys without a typeProxy are dropped. The survivors keep the order of
            // keysList, which the caller fills as ideocm, federator, dcr, covotem, then patient.
            val mutablelist = mutableListOf<PatientKeyObject_Couchbase>()
            keysList.filterNotNull().filter { it.typeProxy != null }
                .forEach {
                    val ntypeProxy = it.typeProxy
                    val local = PatientKeyObject_Couchbase(
                        domain = it.cleDomaine,
                        type = ntypeProxy,
                        idp = it.idp
                    )
                    mutablelist.add(local)
                }

            // sauvegarde des clés qui ne sont pas encore dans la liste
            // des clés patients du record
            val record =
                TLMWorklistDatabaseReaderManager.getRecordById(idRecord = recordId)
            // Saving runs on a separate thread, so the ids below are returned before the key
            // documents are written.
            kotlin.concurrent.thread {
                // With no stored record the current list is empty, so every new key is saved.
                val currentKeysList = record?.patientKeysIdList ?: listOf()
                mutablelist.forEach { newPatientKeyObject ->
                    if (!currentKeysList.contains(newPatientKeyObject.id)) {
                        CoreDatabaseManager.sharedInstance.createAndSaveDocument(
                            documentMap = newPatientKeyObject.getMap()
                        )
                    }
                }
            }
            // Keys with a null id are left out of the returned ids, although they may still have
            // been saved above.
            return mutablelist.mapNotNull { any -> any.id }
        }

        @JvmStatic
        fun updateRecord(recordobjectCouchbase: RecordObject_Couchbase) {
            // Sauvegarde du record dans la database
            CoreDatabaseManager.sharedInstance.createAndSaveDocument(
                recordobjectCouchbase.getMap()
            )
        }

        /**
         * delete all informations associated to list of record identifier
         * by suppressing record, content items and discussion
         */
        fun removeRecordsByIdentifier(context: Context, recordsIdList: List<String>?) {
            // A null list deletes nothing.
            recordsIdList?.let {
                it.forEach { recordId ->
                    // remove associated documents
                    TLMRecordContentDbWriterManager.removeAllRecordItemsByRecordId(recordId)
                    TLMRecordMessagingWriterManager.deleteDiscussionByTlmRecordId(recordId)
                    // remove record itself
                    val profilApplicatif = ConfigManager.serverParameters.profilApplicatif
                    // Same "profile@recordId" form that manageProxyResponse uses when saving, for
                    // example "A@42".
                    val idRecordCouch = "$profilApplicatif@$recordId"

                    val databaseTable: String =
                        TLMWorklistDatabaseModels.Companion.TABLE_NAMES.Record.name
                    CoreDatabaseManager.sharedInstance.deleteDocumentById(
                        tableName = databaseTable,
                        documentId = idRecordCouch
                    )

                    // remove downloaded files
                    val recordPathFile = TlmFileManager.getRecordPath(context, recordId)
                    // deleteRecursively removes the record's folder with all the files downloaded
                    // into it; the exists check skips records that never downloaded anything.
                    if (recordPathFile.exists()) {
                        recordPathFile.deleteRecursively()
                    }
                }
            }
        }
    }
}
