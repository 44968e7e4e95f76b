/*
 * Turns web-service proxy responses for configurations, fields, notes, note authors and
 * signatories, attachments and case members into Couchbase documents, saves them through
 * CoreDatabaseManager, and deletes stored documents that a response no longer lists. Each
 * overloaded manageProxyResponse is an entry point. It may run a deletion check first, then calls
 * the manageXData methods, which build a document with a getXFromData mapper and save that
 * document's map. Deletion looks documents up by a key made of the table name, DELIMITER and the
 * record id. Everything lives in the companion object, so the only state the methods share is the
 * database behind CoreDatabaseManager.
 */
package fr.jaltetra.ideocm.progressNotes.managers

import com.jaltetra.product.mrd.proxymobile.api.android.pec.model.Member
import com.jaltetra.product.mrd.proxymobile.api.android.progressNotes.model.AuteurObservationProxy
import com.jaltetra.product.mrd.proxymobile.api.android.progressNotes.model.ModelObservationNiveauImportanceProxy
import com.jaltetra.product.mrd.proxymobile.api.android.progressNotes.model.ObsChampProxy
import com.jaltetra.product.mrd.proxymobile.api.android.progressNotes.model.ObsConfigProxy
import com.jaltetra.product.mrd.proxymobile.api.android.progressNotes.model.ObsConfigResponseProxy
import com.jaltetra.product.mrd.proxymobile.api.android.progressNotes.model.ObsFiltreProxy
import com.jaltetra.product.mrd.proxymobile.api.android.progressNotes.model.ObservationProxy
import com.jaltetra.product.mrd.proxymobile.api.android.progressNotes.model.ObservationResponseProxy
import com.jaltetra.product.mrd.proxymobile.api.android.progressNotes.model.ProgressNoteFile

import fr.jaltetra.ideocm.core.User
import fr.jaltetra.ideocm.core.database.CoreDatabaseManager
import fr.jaltetra.ideocm.core.database.managers.CoreDatabaseReader
import fr.jaltetra.ideocm.core.database.managers.CoreDatabaseWriter
import fr.jaltetra.ideocm.core.objects.PatientWorklist
import fr.jaltetra.ideocm.core.webService.WebserviceDomain
import fr.jaltetra.ideocm.progressNotes.database.ProgressNotesDatabaseModels
import fr.jaltetra.ideocm.progressNotes.database.objects.ConfigurationObject_Couchbase
import fr.jaltetra.ideocm.progressNotes.database.objects.FieldsObject_Couchbase
import fr.jaltetra.ideocm.progressNotes.database.objects.NoteAttachmentObject_Couchbase
import fr.jaltetra.ideocm.progressNotes.database.objects.PriorityLevelObject_Couchbase
import fr.jaltetra.ideocm.progressNotes.database.objects.ProgressNoteAllowedActionsObject_Couchbase
import fr.jaltetra.ideocm.progressNotes.database.objects.ProgressNoteObject_Couchbase
import fr.jaltetra.ideocm.progressNotes.database.objects.ProgressNoteProObject
import fr.jaltetra.ideocm.progressNotes.database.objects.ProgressNoteProObject_Couchbase

import kotlin.jvm.JvmStatic

class ProgressNotesDatabaseWriterManager {

    companion object {
        const val DELIMITER = "@"

        @JvmStatic
        fun manageProxyResponse(response: ObsConfigResponseProxy, isStateChanged: Boolean, listener: ProgressNoteWriterInterface) {
            // For each configuration, saves only the fields whose idParent equals the
            // configuration's identifiant, then the configuration and its PATIENT-view allowed
            // actions; unlike the state-based overload, nothing stored is deleted here.
            response.configs?.forEach { config ->
                config.champs?.forEach { field ->
                    if (field.idParent == config.identifiant) {
                        manageFieldsData(field)
                    }
                }
                // Reuses the state already stored for this configuration so a refresh does not
                // overwrite it; PRODUCTION's name is the fallback when no configuration or state
                // is stored.
                val state = ProgressNotesDatabaseReaderManager.getConfigurationById(config.identifiant)?.state
                    ?: ObsConfigProxy.EtatEnum.PRODUCTION.name
                manageConfigData(config, state, isStateChanged)
                manageAllowedActionFromFilter(config.identifiant.toString(), config.filtres)
                config.filtres

                // Runs inside the loop, so the listener is told once per configuration, and never
                // when configs is null or empty.
                listener.onFinish()
            }
        }

        @JvmStatic
        fun manageProxyResponse(response: ObsConfigResponseProxy, currentState: String, isStateChanged: Boolean) {
            val state = currentState
            // Deletes stored configurations in this state that are missing from the response;
            // along the way it also prunes the fields of the response's configurations.
            checkConfigurationDeletion(response, listOf(state))

            response.configs?.forEach { config ->
                config.champs?.forEach { field ->
                    if (field.idParent == config.identifiant) {
                        manageFieldsData(field)
                    }
                }
                manageConfigData(config, state, isStateChanged)
                manageAllowedActionFromFilter(config.identifiant.toString(), config.filtres)
                config.filtres
            }
        }

        @JvmStatic
        fun manageProxyResponse(response: ObservationResponseProxy, worklist: PatientWorklist?, configIds: List<Long>, isDeletedNoteManageable : Boolean = true) {
            if (isDeletedNoteManageable) {
                // A null worklist gives an empty federator id. Only the part after the first ";"
                // of the returned id is used.
                val id = CoreDatabaseReader.getPatientIdByDomain(worklist?.patient?.federatorId ?: "", WebserviceDomain.IDEOCM).substringAfter(";")
                checkNoteDeletion(response, configIds, id)
            }
            response.observations?.forEach { observation ->
                manageNoteData(observation, worklist)
                // Runs before the authors are saved, so stored pros of this note that the new list
                // omits are removed and the rest are rewritten.
                checkProDeletion(observation.auteurObservationdto, observation.observationId)
                observation.auteurObservationdto?.let { manageProData(it) }
            }
        }

        @JvmStatic
        fun manageProxyResponse(response: ProgressNoteFile) {
            // Saves the attachment as one document whose id is the response id as text, with name,
            // content type, size, insertion date and content.
            val couchbaseNote = NoteAttachmentObject_Couchbase(
                response.id.toString(),
                response.fileName,
                response.contentType,
                response.size?.toInt()?.toLong(),
                response.dateInsertion,
                response.content)
            CoreDatabaseManager.getSharedInstance().createAndSaveDocument(couchbaseNote.getMap())
        }

        @JvmStatic
        fun manageProxyResponse(response: List<Member>, worklist: PatientWorklist) {
            // Nothing is removed or inserted when the worklist has no case id.
            val caseId = worklist.case?.id?.toLong() ?: return
            ProgressNotesDatabaseReaderManager.getAllMemberOfPecByCase(caseId.toString()).forEach {
                // A stored member is removed when no member in the response has an id equal to its
                // idPs, so an empty response removes every stored member of the case.
                if (response.find { member -> member.id == it.idPs} == null) {
                    CoreDatabaseManager.getDatabase()?.let { database -> it.removeFromDatabase(database) }
                }
            }
            // Every response member is inserted afterwards, including those already stored.
            response.forEach {
                CoreDatabaseWriter.insertMemberInDatabase(it, worklist)
            }
        }

        /**
         * This function creates and saves a Configuration Object from the configuration data.
         *
         * @param configuration the configuration data
         * @param state the state of configuration filtered by user
         * @param isFieldsDownload defines if fields are downloaded
         */
        @JvmStatic
        fun manageConfigData(configuration: ObsConfigProxy, state: String, isFieldsDownload : Boolean) {
            // Building the configuration also saves its priority levels as separate documents
            // before the configuration itself is saved.
            val config = getConfigFromData(configuration, state, isFieldsDownload)
            CoreDatabaseManager.getSharedInstance().createAndSaveDocument(config.getMap())
        }

        @JvmStatic
        fun manageFieldsData(fields: ObsChampProxy) {
            val field = getFieldsFromData(fields)
            CoreDatabaseManager.getSharedInstance().createAndSaveDocument(field.getMap())
        }

        @JvmStatic
        fun manageNoteData(note: ObservationProxy, worklist: PatientWorklist?) {
            val noteObject = getNoteFromData(note, worklist)
            // Unlike the other saves, notes pass an extra true flag to createAndSaveDocument.
            CoreDatabaseManager.getSharedInstance().createAndSaveDocument(noteObject.getMap(), true)
        }

        @JvmStatic
        fun manageProData(prolist: List<AuteurObservationProxy>) {
            prolist.forEach {
                val pro = getProFromData(it)
                CoreDatabaseManager.getSharedInstance().createAndSaveDocument(pro.getMap())
            }
        }

        private fun managePriorityLevel(list: List<ModelObservationNiveauImportanceProxy>) {
            // Each priority level becomes its own document, keyed by its id as text, with its
            // label and level.
            list.forEach { priority ->
                val level = PriorityLevelObject_Couchbase(
                    priority.id.toString(),
                    priority.libelle,
                    priority.niveau
                )
                CoreDatabaseManager.getSharedInstance().createAndSaveDocument(level.getMap())
            }
        }

        /**
         * This function get all configuration from database and check is all have the same id of one field of a list.
         * The delete process work only if the field id is different of the whole list of configuration.
         * Also relaunch the same procedure with the compared parent/child field.
         *
         * @param wsList, the list of all configuration from the webservice response
         * @param states, the states list used to filter deletion
         */
        fun checkConfigurationDeletion(wsList : ObsConfigResponseProxy, states : List<String>?) {
            // The states list goes to the reader as given, null included, to pick which stored
            // configurations are candidates for deletion.
            ProgressNotesDatabaseReaderManager.getConfigurationByState(states)?.forEach {
                var isFound = false
                for (configProxy in wsList.configs.orEmpty()) {
                    // This runs inside the scan for every response configuration visited before a
                    // match, so the same field check repeats for each stored configuration; with
                    // an empty response no field check runs and every candidate configuration is
                    // deleted.
                    checkFieldDeletion(configProxy)
                    if (it.id == configProxy.identifiant) {
                        isFound = true
                        break
                    }
                }
                // A stored configuration with a null id is passed on as 0.
                if (!isFound) deleteConfig(it.id?.toLong() ?: 0)
            }
        }

        /**
         * This function get all field of one config from database and check is all have the same id of one field of a list.
         * The delete process work only if the field id is different of the whole list of configuration field.
         *
         * @param wsFieldList, the list of all field of one configuration, get from the webservice
         */
        fun checkFieldDeletion(wsFieldList : ObsConfigProxy) {
            // Candidates are the stored fields listed under this configuration's identifiant; null
            // champs leaves nothing to match, so all of them are deleted.
            ProgressNotesDatabaseReaderManager.getFieldByConfig(wsFieldList.identifiant.toString())?.forEach {
                var isFound = false
                wsFieldList.champs?.forEach { fieldProxy ->
                    if ("${fieldProxy.idParent}$DELIMITER${fieldProxy.identifiant}" == it.id.toString()) {
                        isFound = true
                        // This only ends the lambda for the current element; the scan goes on, but
                        // isFound stays true once set.
                        return@forEach
                    }
                }
                if (!isFound) deleteField(it.id.toString())
            }
        }

        /**
         * This function gets the notes of the patient and configurations from the database.
         * Each note from the database not found in the webservice note list is deleted.
         *
         * @param wsList : the note list from an observation response proxy
         */
        fun checkNoteDeletion(wsList : ObservationResponseProxy, configIds : List<Long>, id : String) {
            // Candidates are the stored notes of this patient id for any of the given
            // configuration ids; a note is kept only if some observation's observationId, as text,
            // equals its id.
            ProgressNotesDatabaseReaderManager.getNotesByPatientIdAndConfig(
                id,
                configIds
            )?.forEach { note ->
                var isFound = false
                // A null observation list matches nothing, so every candidate note is deleted.
                wsList.observations?.forEach { proxy ->
                    if (note.id.equals(proxy.observationId.toString())) {
                        isFound = true
                        return@forEach
                    }
                }
                if (!isFound) deleteNote(note.id ?: "")
            }
        }

        fun checkProDeletion(wsProList : List<AuteurObservationProxy>?, noteId : Long?) {
            // A stored pro of the note is kept only if some proxy's auteurObservationId equals its
            // id; a null list deletes all of the note's stored pros.
            ProgressNotesDatabaseReaderManager.getProListByNoteID(noteId)?.forEach { pro ->
                var isFound = false
                wsProList?.forEach { proProxy ->
                    if (proProxy.auteurObservationId == pro.id) {
                        isFound = true
                        return@forEach
                    }
                }
                if (!isFound) deletePro(pro.id.toString())
            }
        }

        @JvmStatic
        fun deleteConfig(configId : Long) {
            // The key is the Configuration table name, DELIMITER and the id; with no database or
            // no such document nothing is deleted.
            val configuration = CoreDatabaseManager.getDatabase()?.getDocument(
                ProgressNotesDatabaseModels.Companion.TABLE_NAMES.Configuration.name + DELIMITER + configId)
            if (configuration != null) CoreDatabaseManager.getSharedInstance().deleteDocument(configuration)
        }

        @JvmStatic
        fun deleteField(fieldId : String) {
            // Field ids already contain DELIMITER, so the key for field "3@10" has the form Fields
            // table name, "@", "3@10".
            val field = CoreDatabaseManager.getDatabase()?.getDocument(
                ProgressNotesDatabaseModels.Companion.TABLE_NAMES.Fields.name + DELIMITER + fieldId)
            if (field != null) CoreDatabaseManager.getSharedInstance().deleteDocument(field)
        }

        @JvmStatic
        fun deleteNote(noteId : String) {
            // Same key scheme with the Note table name; a missing document or database leaves
            // nothing to delete.
            val note = CoreDatabaseManager.getDatabase()?.getDocument(
                ProgressNotesDatabaseModels.Companion.TABLE_NAMES.Note.name + DELIMITER + noteId)
            if (note != null) CoreDatabaseManager.getSharedInstance().deleteDocument(note)
        }

        @JvmStatic
        fun deletePro(proId : String) {
            // Same key scheme with the Pro table name; the id comes from the stored pro being
            // pruned.
            val pro = CoreDatabaseManager.getDatabase()?.getDocument(
                ProgressNotesDatabaseModels.Companion.TABLE_NAMES.Pro.name + DELIMITER + proId)
            if (pro != null) CoreDatabaseManager.getSharedInstance().deleteDocument(pro)
        }

        @JvmStatic
        fun getConfigFromData(configuration: ObsConfigProxy, state: String, isFieldsDownload : Boolean): ConfigurationObject_Couchbase {
            // For configuration 3 with fields 10 and 11 and priority level 2, fields becomes
            // ["3@10", "3@11"] and filter becomes ["2"]; both stay empty when the proxy lists are
            // null.
            val fields = mutableListOf<String>()
            val filter = mutableListOf<String>()

            configuration.champs?.forEach { field ->
                fields.add("${configuration.identifiant}$DELIMITER${field.identifiant}")
            }

            configuration.niveauImportanceList?.forEach { priority ->
                filter.add(priority.id.toString())
            }

            // Saving the priority levels is a side effect of this mapper, so any caller of
            // getConfigFromData writes them too.
            configuration.niveauImportanceList?.let { managePriorityLevel(it) }

            // The stored configuration takes its owner id from the current User's idNat.
            return ConfigurationObject_Couchbase(
                configuration.identifiant,
                User.getInstance().idNat,
                configuration.libelle,
                fields,
                filter,
                configuration.oid,
                state,
                isFieldsDownload,
                configuration.modele)
        }

        @JvmStatic
        fun getNoteFromData(note : ObservationProxy, patientWorklist: PatientWorklist?): ProgressNoteObject_Couchbase {
            // this is personneIdnat value and not personneId
            val author = note.auteurObservationdto
                ?.filter { it.typePersonne == ProgressNoteProObject.ProType.AUTHOR.value }
                ?.map { it.personneIdnat.toString() }
            val signatory = note.auteurObservationdto
                ?.filter { it.typePersonne == ProgressNoteProObject.ProType.SIGNATORY.value }
                ?.map { it.personneIdnat.toString() }
            // Passes the proxy values in the constructor's order; patientId and observationId are
            // stored as text.
            return ProgressNoteObject_Couchbase(
                note.observationId.toString(),
                note.initialObsId,
                note.isConfidentiel,
                note.contenu,
                note.statut,
                note.fileIds,
                note.dateHisto,
                note.authorHisto,
                note.authorCreat,
                note.authorNameCreat,
                note.dateCreat,
                author,
                note.alerteDestinataires,
                note.typeEvenement,
                note.sujet,
                note.patientId.toString(),
                note.fileIdTmp,
                note.idVersionConf,
                note.priorite,
                note.typeSuivi,
                note.evenementEntrantSortant,
                note.modalite,
                note.duree,
                note.marqueurs,
                note.declencheurs,
                signatory,
                note.alerte,
                note.dateEvenement,
                note.dateEntry,
                note.parcoursId,
                note.isPartageeAuDossier)
        }

        /**
         * This method is used to map definitively the note between ws proxy and couchbase model
         * with the case id to cross document during research.
         *
         * @param note : couchbase model of note
         * @return Object couchbase of note with the case id value
         */
        @JvmStatic
        fun getNoteFromData(note: ProgressNoteObject_Couchbase): ProgressNoteObject_Couchbase {
            // Copies every value unchanged except caseId, which becomes 1 when the note has none.
            return ProgressNoteObject_Couchbase(
                note.id,
                note.idParent,
                note.confidentiality,
                note.description,
                note.state,
                note.attachmentIdList,
                note.updateDate,
                note.updateSignatorie,
                note.creatorId,
                note.creatorName,
                note.creatorDate,
                note.authorIdList,
                note.recipientIdList,
                note.eventId,
                note.subject,
                note.patientId,
                note.officeDocumentList,
                note.configurationId,
                note.priority,
                note.monitoringType,
                note.outAndInGoing,
                note.modality,
                note.duration,
                note.markers,
                note.triggers,
                note.signatories,
                note.alertDate,
                note.eventDate,
                note.entryDate,
                note.caseId ?: 1L,
                note.isShared)
        }

        @JvmStatic
        fun getFieldsFromData(field : ObsChampProxy): FieldsObject_Couchbase {
            // The document id joins idParent and identifiant with DELIMITER, e.g. "3@10", which
            // the deletion check compares against.
            return FieldsObject_Couchbase(
                field.idParent.toString().plus(DELIMITER).plus(field.identifiant),
                field.identifiant.toString(),
                field.idParent.toString(),
                field.libelle,
                field.ordre.toString(),
                field.isObligatoire)
        }

        @JvmStatic
        fun getProFromData(pro : AuteurObservationProxy): ProgressNoteProObject_Couchbase  {
            // Maps one author or signatory entry straight to its stored form, keeping typePersonne
            // so notes can tell authors from signatories.
            return ProgressNoteProObject_Couchbase(
                pro.auteurObservationId,
                pro.personneId,
                pro.personneIdnat,
                pro.observationId,
                pro.isActif,
                pro.typePersonne,
                pro.isIsSigne)
        }

        /**
         * This function saves the allowed actions of the PATIENT view filters inside the database.
         *
         * @param confId : the configuration identifier
         * @param filterList : the filters of the configuration
         */
        // Create allowed action object from List<FiltreProxy>?
        fun manageAllowedActionFromFilter(confId : String, filterList : List<ObsFiltreProxy>?) {
            // Only filters for the PATIENT view are saved; other views are skipped.
            filterList?.filter { it.vue == ObsFiltreProxy.VueEnum.PATIENT }?.forEach {
                // Adds VALIDATE to the proxy's own list, so a second call on the same proxy adds
                // it again; with a null list nothing is added.
                it.actionsAutorisees?.add(ProgressNotesActionsManager.AllowedActionConfig.VALIDATE.name)
                // Both of the first two constructor arguments are the configuration id, so every
                // PATIENT filter of one configuration yields a document with the same id values.
                val actions = ProgressNoteAllowedActionsObject_Couchbase(
                    confId,
                    confId,
                    it.actionsAutorisees)
                CoreDatabaseManager.getSharedInstance().createAndSaveDocument(actions.getMap())
            }
        }

        /**
         * Callback for the first manageProxyResponse overload, which calls onFinish after each
         * configuration it saves.
         */
        interface ProgressNoteWriterInterface {
            fun onFinish()
        }


    }

}
