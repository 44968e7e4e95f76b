/*
 * Builds and converts progress notes for a patient. It turns a stored field configuration into
 * form categories and select options, and it builds ObservationProxy objects either for a
 * brand-new note or from a stored ProgressNoteObject_Couchbase. It also maps priorities and note
 * states to codes, labels and colors, reading stored data through
 * ProgressNotesDatabaseReaderManager, label texts through SyncLabelManager and app settings
 * through ConfigManager. The form path runs createCategoriesFromConfigurationList, then
 * getCategoryFromCategoryWsObject, getFormFieldsByListFieldObject and, for select fields,
 * manageSelectList, while getInformationList builds the read-only event and follow lists that
 * sortInfoListEvent and sortInfoListFollow put in a fixed order. The only mutable shared state is
 * currentConfigId and currentConfigOid in the companion, which resetAllData clears.
 */
package fr.jaltetra.ideocm.progressNotes.managers

import android.content.Context

import com.jaltetra.product.mrd.admin.model.config.imf.forms.FormConfig
import com.jaltetra.product.mrd.proxymobile.api.android.progressNotes.model.AuteurObservationProxy
import com.jaltetra.product.mrd.proxymobile.api.android.progressNotes.model.ObservationProxy

import fr.jaltetra.ideocm.R
import fr.jaltetra.ideocm.core.User
import fr.jaltetra.ideocm.core.database.managers.CoreDatabaseReader
import fr.jaltetra.ideocm.core.form_creator.FormCreatorManager
import fr.jaltetra.ideocm.core.form_creator.models.AttachmentFormModel
import fr.jaltetra.ideocm.core.form_creator.models.Category
import fr.jaltetra.ideocm.core.form_creator.models.ConfTransitionClass
import fr.jaltetra.ideocm.core.form_creator.models.FormField
import fr.jaltetra.ideocm.core.form_creator.models.ListeValeurItem
import fr.jaltetra.ideocm.core.form_creator.models.UiType
import fr.jaltetra.ideocm.core.managers.ColorManager
import fr.jaltetra.ideocm.core.managers.ConfigManager
import fr.jaltetra.ideocm.core.managers.SyncLabelManager
import fr.jaltetra.ideocm.core.objects.PatientWorklist
import fr.jaltetra.ideocm.core.ui.UiDisplayerManager
import fr.jaltetra.ideocm.core.ui.viewModel.DynamicFormListModel
import fr.jaltetra.ideocm.core.ui.views.DynamicFormListView
import fr.jaltetra.ideocm.core.ui.views.DynamicFormListView.DynamicFormObject
import fr.jaltetra.ideocm.core.utils.DateUtil
import fr.jaltetra.ideocm.core.webService.WebserviceDomain
import fr.jaltetra.ideocm.progressNotes.database.objects.ConfigurationObject_Couchbase
import fr.jaltetra.ideocm.progressNotes.database.objects.FieldsObject_Couchbase
import fr.jaltetra.ideocm.progressNotes.database.objects.ProgressNoteObject
import fr.jaltetra.ideocm.progressNotes.database.objects.ProgressNoteObject_Couchbase
import fr.jaltetra.ideocm.progressNotes.database.objects.ProgressNoteProObject_Couchbase
import fr.jaltetra.ideocm.progressNotes.ribs.progressNotesList.ProgressNotesListInteractor

import java.time.OffsetDateTime
import java.util.Locale

import kotlin.jvm.JvmStatic

/**
 * The class has no instance members of its own; it serves as a namespace for its companion object
 * and nested enums.
 */
class ProgressNotesManager {

    /**
     * Every function sits in the companion, so call sites use them through the class name without
     * an instance, and the two var fields below are shared by all callers in the process.
     */
    companion object {
        /**
         * Mutable companion state shared across the process; within this class it is only written
         * by resetAllData, which clears it together with currentConfigOid.
         */
        var currentConfigId: String? = null
        var currentConfigOid: String? = null

        /**
         * Compared with the level field of each stored priority level in createNewNote; the id of
         * a level whose level equals this string becomes the default priority of a new note.
         */
        const val PRIORITY_LEVEL_MEDIUM = "3"

        /**
         * Passes the same arguments as getNotAccessNote, including null in the fourth position and
         * the same OK string in the fifth, except that the caller supplies the main text instead
         * of a fixed string resource.
         */
        fun getCheckPerson(context: Context, dialogAnswerListener: UiDisplayerManager.DialogAnswerListener? = null, cancelable: Boolean = false, text: String) =
            UiDisplayerManager.getTextDialog(context, text, "", null, context.getString(R.string.progress_notes_error_note_detail_open_ok), dialogAnswerListener, cancelable)

        /**
         * Dialog built entirely from fixed resources, with the no and yes strings in the fourth
         * and fifth arguments; the listener and cancelable flag are passed through unchanged.
         */
        fun getLeaveModification(context: Context, dialogAnswerListener: UiDisplayerManager.DialogAnswerListener? = null, cancelable: Boolean = false) = UiDisplayerManager.getTextDialog(
            context,
            context.getString(R.string.progress_notes_error_note_modification_leave_title),
            context.getString(R.string.progress_notes_error_note_modification_leave_description),
            context.resources.getString(R.string.progress_notes_error_note_modification_leave_no),
            context.getString(R.string.progress_notes_error_note_modification_leave_yes),
            dialogAnswerListener,
            cancelable
        )

        fun getNotAccessNote(context: Context, dialogAnswerListener: UiDisplayerManager.DialogAnswerListener? = null, cancelable: Boolean = false) =
            UiDisplayerManager.getTextDialog(
                context,
                context.getString(R.string.progress_notes_error_note_detail_open),
                "",
                null,
                context.getString(R.string.progress_notes_error_note_detail_open_ok),
                dialogAnswerListener,
                cancelable
            )

        /**
         * Same argument layout as getLeaveModification, but with an empty description string and
         * the remove no/yes strings.
         */
        fun getRemoveModification(context: Context, dialogAnswerListener: UiDisplayerManager.DialogAnswerListener? = null, cancelable: Boolean = false) = UiDisplayerManager.getTextDialog(
            context,
            context.getString(R.string.progress_notes_error_note_modification_remove_title),
            "",
            context.resources.getString(R.string.progress_notes_error_note_modification_remove_no),
            context.getString(R.string.progress_notes_error_note_modification_remove_yes),
            dialogAnswerListener,
            cancelable
        )

        /**
         * Same layout as getRemoveModification, but with a caller-supplied first text and the
         * remove-person no/yes strings.
         */
        fun getRemovePerson(context: Context, dialogAnswerListener: UiDisplayerManager.DialogAnswerListener? = null, cancelable: Boolean = false, text: String) =
            UiDisplayerManager.getTextDialog(context, text, "", context.resources.getString(R.string.progress_notes_remove_person_no), context.getString(R.string.progress_notes_remove_person_yes), dialogAnswerListener, cancelable)

        @JvmStatic
        fun getMaxFileUploadSize(): Int? {
            val fileInfo = ConfigManager.getConfig().features.progressNotes.fileInfo
            return fileInfo?.maxUploadFileSize
        }

        /**
         * Wraps every configured field into a single Category whose id is an empty string. Its
         * label and order come from the category config looked up with that same empty id, so the
         * form built by createCategoriesFromConfigurationList has exactly one category.
         */
        private fun getCategoryFromCategoryWsObject(
            context: Context,
            listField: List<FieldsObject_Couchbase>,
            configurationObject: ConfigurationObject_Couchbase?,
            progressNoteObject: ProgressNoteObject?,
            formConfig: FormConfig
        ): Category {
            val formField = getFormFieldsByListFieldObject(context, listField, progressNoteObject, configurationObject, formConfig)
            // The lookup result may be null, in which case both values passed to Category from it
            // are null.
            val labelAndOrder = FormCreatorManager.getLabelAndOrderFromCategoryConf("", formConfig.categories)
            return Category("", labelAndOrder?.second, labelAndOrder?.first, formField, null)
        }

        /**
         * Converts each stored field into a FormField by merging it with its entry in
         * formConfig.fields. The stored record supplies the id, label and obligatory flag, and the
         * config entry supplies the internal id, UI type, value type, order, limit, extra
         * parameter key and value, and metadata. Fields whose config lookup returns null are
         * dropped, so the result can be shorter than listField.
         */
        private fun getFormFieldsByListFieldObject(
            context: Context,
            listField: List<FieldsObject_Couchbase>,
            progressNoteObject: ProgressNoteObject?,
            configurationObject: ConfigurationObject_Couchbase?,
            formConfig: FormConfig
        ): List<FormField> {
            val listFormField = ArrayList<FormField>()
            for (field in listField) {
                // A null nameField is looked up as an empty name; the field is kept only if the
                // config lookup for that name returns a non-null entry.
                val fieldName = field.nameField ?: ""
                val ctc = FormCreatorManager.getFieldInfoFromFieldConf(fieldName, formConfig.fields)
                if (ctc != null) {
                    val formField = FormField()
                    formField.id = field.nameField ?: ""
                    formField.internalId = ctc.internalId
                    // Every produced field is marked shown and editable; among these flags, only
                    // obligatory varies from one stored field to the next.
                    formField.affiche = true
                    formField.modifie = true
                    formField.obligatoire = field.obligatory
                    formField.libelle = field.label
                    formField.uiType = ctc.uiType
                    formField.typeValeur = ctc.valueType
                    formField.ordre = ctc.order
                    formField.limit = ctc.limit
                    formField.suppParamKey = ctc.suppParamKey
                    formField.suppParamVal = ctc.suppParamVal
                    formField.metaDatas = ctc.metaDatas
                    // For the subject field, suppParamKey is overwritten with the SUJET name,
                    // replacing the value copied from the config a few lines above.
                    if (formField.internalId == NOTES_INTERNAL_ID.SUJET.name) {
                        formField.suppParamKey = NOTES_INTERNAL_ID.SUJET.name
                    }

                    // Select fields get their option list from manageSelectList. Dynamic list
                    // fields get the note's attachments as AttachmentFormModel entries, which
                    // requires a note with a non-null attachmentIdList. Any other UI type keeps
                    // only what was copied from the config.
                    when (ctc.uiType) {
                        UiType.select -> manageSelectList(context, ctc, formField, configurationObject, progressNoteObject)
                        UiType.dynamicListField -> {
                            progressNoteObject?.let {
                                it.attachmentIdList?.let { listAttachmentId ->
                                    formField.listAttachment = ProgressNotesDatabaseReaderManager.getAttachementListById(listAttachmentId).map { attachmentCouchbase ->
                                        AttachmentFormModel(attachmentCouchbase.title, attachmentCouchbase.id)
                                    }
                                }
                            }
                        }
                        else -> {}
                    }
                    listFormField.add(formField)
                }
            }

            // sortBy is stable, so fields with equal ordre keep their stored order; a list with
            // zero or one element is left as it is.
            if (listFormField.size > 1) {
                listFormField.sortBy { it.ordre }
            }
            return listFormField
        }

        /**
         * Entry point for building the editable form of a note. It reads the stored fields of the
         * given configuration and returns a list holding one category, or an empty list.
         */
        fun createCategoriesFromConfigurationList(
            context: Context,
            configurationObject: ConfigurationObject_Couchbase?,
            progressNoteObject: ProgressNoteObject?,
            formConfig: FormConfig
        ): List<Category> {
            val listField = ProgressNotesDatabaseReaderManager.getFieldByConfig(configurationObject?.id.toString())

            val listCategory = ArrayList<Category>()
            // Only a null reader result gives an empty list; an empty field list still produces
            // one category that holds no fields.
            if (listField != null) {
                listCategory.add(getCategoryFromCategoryWsObject(context, listField, configurationObject, progressNoteObject, formConfig))
                if (listCategory.size > 1) {
                    listCategory.sortBy { it.ordre }
                }
            }
            return listCategory
        }

        /**
         * Fills the option list of a select field from its config metadata. A KEY entry names a
         * synchronised label whose children with non-blank values become the options. A METHODE
         * entry equal to PRIORITY builds priority options instead and preselects the note's
         * priority; when both entries are present, the priority list is assigned last and replaces
         * the label options.
         */
        private fun manageSelectList(
            context: Context,
            ctc: ConfTransitionClass,
            formField: FormField,
            configurationObject: ConfigurationObject_Couchbase?,
            progressNoteObject: ProgressNoteObject?
        ) {

            // With null or empty metadata, this function sets nothing on the field.
            if (!ctc.metaDatas.isNullOrEmpty()) {

                val key = ctc.metaDatas?.get(ACTION_METADATA_KEY.KEY.name)
                key?.let { labelKey ->
                    val syncLabelList = SyncLabelManager.getInstance().getLabelsByKeyList(context, listOf(labelKey))
                    val listeValeurItemList = ArrayList<ListeValeurItem>()
                    // The children of every returned label are flattened into one list, in label
                    // order and then child order; children whose value is null or blank are
                    // skipped.
                    syncLabelList.forEach { syncLabel ->
                        syncLabel.getChildrens().forEach { children ->
                            children.value?.let { valueChildren ->
                                if (valueChildren.isNotBlank()) listeValeurItemList.add(ListeValeurItem(children.value, children.key))
                            }
                        }
                    }
                    formField.listeValeur = listeValeurItemList
                }

                val method = ctc.metaDatas?.get(ACTION_METADATA_KEY.METHODE.name)
                method?.let { methodKey ->
                    if (methodKey == ACTION_METADATA_KEY.PRIORITY.name) {
                        val listeValeurItemList = ArrayList<ListeValeurItem>()
                        // A configuration with no priority level ids falls back to the three
                        // built-in priorities, in the order normal, urgent and vital. They use the
                        // codes "nor", "urg" and "vit", and their texts come from
                        // getPriorityLabel.
                        if (configurationObject?.idPriorityLevelList.isNullOrEmpty()) {
                            listeValeurItemList.add(ListeValeurItem(getPriorityLabel(context, ProgressNotePriority.normal.code), ProgressNotePriority.normal.code))
                            listeValeurItemList.add(ListeValeurItem(getPriorityLabel(context, ProgressNotePriority.urgent.code), ProgressNotePriority.urgent.code))
                            listeValeurItemList.add(ListeValeurItem(getPriorityLabel(context, ProgressNotePriority.vital.code), ProgressNotePriority.vital.code))
                        } else {
                            // Otherwise each stored priority level becomes an option built from
                            // its label and id, so a value chosen here is a level id rather than a
                            // built-in code.
                            ProgressNotesDatabaseReaderManager.getPriorityListById(configurationObject?.idPriorityLevelList ?: emptyList()).forEach { value ->
                                listeValeurItemList.add(ListeValeurItem(value.label, value.id))
                            }
                        }

                        formField.listeValeur = listeValeurItemList
                        // Preselects the note's current priority; when progressNoteObject is null,
                        // as for a new note, the value is null.
                        formField.valeur = progressNoteObject?.priority
                    }
                }
            }
        }

        /**
         * Returns the first id in actionList whose configured action text equals label exactly, or
         * null when nothing matches or the list is empty. An id that ConfigManager does not know
         * gives a null text, which never equals the non-null label. The return inside forEach
         * exits the whole function at the first match.
         */
        fun getActionByLabel(actionList: List<String>, label: String): String? {
            var actionId: String? = null
            actionList.forEach { action ->
                val actionToCheck = ConfigManager.getActionById(action)?.text
                if (actionToCheck == label) {
                    actionId = action
                    return actionId
                }
            }
            return actionId
        }

        /**
         * Maps the user's action to the state code stored on a note: SIGNER gives the signed code,
         * PAUSE the save code and VALIDATE the validate code; any other action gives an empty
         * string.
         */
        fun getNoteStatusByAction(action: ProgressNotesActionsManager.AllowedActionConfig): String {
            return when (action) {
                ProgressNotesActionsManager.AllowedActionConfig.SIGNER -> ProgressNotesListInteractor.EnumState.signed.code
                ProgressNotesActionsManager.AllowedActionConfig.PAUSE -> ProgressNotesListInteractor.EnumState.save.code
                ProgressNotesActionsManager.AllowedActionConfig.VALIDATE -> ProgressNotesListInteractor.EnumState.validate.code
                else -> ""
            }
        }

        /**
         * Works in the reverse direction from getNoteStatusByAction: the stored state code picks
         * the NoteStatus. A null note, a null state or any unrecognised code is treated as
         * NewNote.
         */
        fun getNoteStatusFromProgressNote(progressNote: ProgressNoteObject_Couchbase?): NoteStatus {
            return when (progressNote?.state) {
                ProgressNotesListInteractor.EnumState.signed.code -> NoteStatus.SignedNote
                ProgressNotesListInteractor.EnumState.validate.code -> NoteStatus.ValidatedNote
                ProgressNotesListInteractor.EnumState.save.code -> NoteStatus.SavedNote
                ProgressNotesListInteractor.EnumState.information.code -> NoteStatus.InformationNote
                else -> NoteStatus.NewNote
            }
        }

        /**
         * Returns one label per action id, in the same order, with an empty string for ids
         * ConfigManager does not know, so positions in the two lists line up.
         */
        fun getLabelActionByAllowedAction(actionList: List<String>): List<String> {
            val actionLabelList = ArrayList<String>()
            actionList.forEach { action ->
                actionLabelList.add(ConfigManager.getActionById(action)?.text ?: "")
            }

            return actionLabelList
        }

        /**
         * Builds the ObservationProxy sent for a note that does not exist yet. The current user
         * becomes the creator, the content and configuration id come from the caller, the three
         * dates take the current time, and the state is derived from the action through
         * getNoteStatusByAction.
         */
        fun createNewNote(action: ProgressNotesActionsManager.AllowedActionConfig, content: String?, configId: String?, patientWorklist: PatientWorklist?): ObservationProxy {
            // A null or non-numeric configId falls back to the id 0 for the configuration lookup,
            // and a missing configuration gives an empty priority level list.
            val configurationObjectId = configId?.toLongOrNull() ?: "0".toLong()
            val configurationObject = ProgressNotesDatabaseReaderManager.getConfigurationById(configurationObjectId)
            val listPriorityCouchbaseObject = configurationObject?.idPriorityLevelList ?: emptyList()

            val priorityList =
                ProgressNotesDatabaseReaderManager.getPriorityListById(listPriorityCouchbaseObject)
            // The default priority is the normal code "nor", which lowercase leaves unchanged. It
            // is replaced by the id of any configured level whose level equals
            // PRIORITY_LEVEL_MEDIUM, and the last match wins because the loop never stops early.
            // Example: levels p1 at level "1" and p2 at level "3" give the priority p2.
            var priority = ProgressNotePriority.normal.code.lowercase()
            priorityList.forEach { priorityLevelObject ->
                if (priorityLevelObject.level.equals(PRIORITY_LEVEL_MEDIUM)) {
                    priorityLevelObject.id?.let {
                        priority = it
                    }
                }
            }

            // The patient id is looked up from the worklist patient's federatorId for the IDEOCM
            // domain; when there is no patient, the lookup runs with an empty id.
            val patientIdToRemove = CoreDatabaseReader.getPatientIdByDomain(patientWorklist?.patient?.federatorId ?: "", WebserviceDomain.IDEOCM)
            // Keeps the text after the first ";" (the domain's id), so "12;34" gives "34". A value
            // that does not parse as a number leaves patientId null.
            val patientId = patientIdToRemove.substringAfter(";")

            val observation = ObservationProxy()
            observation.actif(true)
            // configId is parsed again here without the fallback, so a null configId leaves
            // idVersionConf null even though the lookup above used 0.
            observation.idVersionConf = configId?.toLong()
            observation.contenu = content
            observation.priorite = priority
            observation.authorCreat = User.instance.idNat
            observation.authorNameCreat = User.instance.getFullName(true, true)
            // Each OffsetDateTime.now call reads the clock separately, so the creation, entry and
            // history timestamps may differ slightly.
            observation.dateCreat = OffsetDateTime.now()
            observation.dateEntry = OffsetDateTime.now()
            observation.dateHisto = OffsetDateTime.now()
            observation.ordre = 0L
            observation.statut = getNoteStatusByAction(action)
            observation.parcoursId = patientWorklist?.case?.id
            observation.confidentiel(false)
            observation.patientId = patientId.toLongOrNull()
            observation.setPartageeAuDossier(false)
            // The person list always holds two entries for the current user, built by authorList.
            observation.auteurObservationdto = authorList(action)
            return observation
        }

        /**
         * Returns exactly two entries, both active and both for the current user. The type "A"
         * entry is never marked signed, and the type "S" entry is marked signed only when the
         * action is SIGNER.
         */
        private fun authorList(action: ProgressNotesActionsManager.AllowedActionConfig): List<AuteurObservationProxy> {
            val listAuthor = ArrayList<AuteurObservationProxy>()
            val isSigned = action == ProgressNotesActionsManager.AllowedActionConfig.SIGNER
            val authorObservationProxy = AuteurObservationProxy()
            authorObservationProxy.personneIdnat = User.instance.idNat
            authorObservationProxy.typePersonne = "A"
            authorObservationProxy.setIsSigne(false)
            authorObservationProxy.actif(true)
            listAuthor.add(authorObservationProxy)

            val signatoryObservationProxy = AuteurObservationProxy()
            signatoryObservationProxy.personneIdnat = User.instance.idNat
            signatoryObservationProxy.typePersonne = "S"
            signatoryObservationProxy.isSigne(isSigned)
            signatoryObservationProxy.actif(true)
            listAuthor.add(signatoryObservationProxy)

            return listAuthor
        }

        /**
         * Converts a stored note back into an ObservationProxy for sending. It rebuilds the person
         * list from the note's stored person records, adds authors and signatories named on the
         * note that have no record yet, may move a signed note back to the validate state, and
         * then copies the note's fields. A null progressNote yields an observation where only
         * parcoursId is set, from the worklist.
         */
        fun getObservationProxyObjectToProgressNoteDatabase(progressNote: ProgressNoteObject_Couchbase?, patientWorklist: PatientWorklist?, isResumeNote: Boolean = false): ObservationProxy {

            val observation = ObservationProxy()
            var authorObservationProxy = ArrayList<AuteurObservationProxy>()

            var signedIsCompleted = true

            // Person records are looked up by the note's own id when it has one, otherwise by its
            // idParent; for a null note, both values are null.
            var initialObservation: Long? = null
            if (progressNote != null && progressNote.id != null) {
                initialObservation = progressNote.id?.toLong()
            } else {
                initialObservation = progressNote?.idParent
            }

            val listProObjectCouchBase = ProgressNotesDatabaseReaderManager.getProListByNoteID(initialObservation)

            val userAlreadyChecked = ArrayList<String?>()

            if (!listProObjectCouchBase.isNullOrEmpty()) {
                listProObjectCouchBase.forEach { proObject ->
                    val obs = AuteurObservationProxy()
                    obs.auteurObservationId = proObject.id
                    obs.observationId = progressNote?.id?.toLong()
                    obs.typePersonne = proObject.type
                    // A type "A" record stays active only while its user is still in the note's
                    // authorIdList, and a type "S" record only while its user is in signatories;
                    // isActifPerson handles the null cases.
                    obs.isActif = isActifPerson(progressNote?.authorIdList, progressNote?.signatories, proObject)
                    obs.personneId = proObject.userId
                    obs.personneIdnat = proObject.userIdNat
                    // Resuming a note clears every stored signature, although the check just below
                    // can still set it for the current user.
                    obs.isSigne(if (isResumeNote) false else proObject.hasSigned)
                    // On a note already in the signed state, the current user's own record is
                    // always marked signed, even when the note is being resumed.
                    if (progressNote?.state == ProgressNotesListInteractor.EnumState.signed.code && (User.instance.idNat == proObject.userIdNat)) {
                        obs.isSigne(true)
                    }
                    authorObservationProxy.add(obs)
                    userAlreadyChecked.add(proObject.userIdNat)
                }
            }

            // Authors on the note with no type "A" record are added as new active, unsigned
            // entries without an auteurObservationId. Because the test is == false, a null record
            // list makes the expression null and adds no authors here, while an empty list adds
            // every author.
            progressNote?.authorIdList?.forEach { authorId ->
                if (listProObjectCouchBase?.filter { it.type == "A" }?.map { it.userIdNat }?.contains(authorId) == false) {
                    val obs = AuteurObservationProxy()
                    obs.observationId = progressNote.id?.toLong()
                    obs.typePersonne = "A"
                    obs.isActif = true
                    obs.personneIdnat = authorId
                    obs.isSigne(false)
                    authorObservationProxy.add(obs)
                }
            }

            // The same rule applies to signatories, checked against type "S" records, so a user
            // named as both author and signatory can get one entry of each type.
            progressNote?.signatories?.forEach { signatoryId ->
                if (listProObjectCouchBase?.filter { it.type == "S" }?.map { it.userIdNat }?.contains(signatoryId) == false) {
                    val obs = AuteurObservationProxy()
                    obs.observationId = progressNote.id?.toLong()
                    obs.typePersonne = "S"
                    obs.isActif = true
                    obs.personneIdnat = signatoryId
                    obs.isSigne(false)
                    authorObservationProxy.add(obs)
                }
            }

            // A signed note goes back to validated as long as one person has not signed
            if (progressNote != null && progressNote.state == ProgressNotesListInteractor.EnumState.signed.code) {
                // This check runs after every entry is built, so unsigned entries just added for
                // new authors or signatories count too, as does any author entry. The state change
                // is made on the caller's progressNote object, and the statut copy below reads it,
                // so this step must stay before that copy. Example: a signed note with two
                // signatories, one of them unsigned, is sent as validate.
                authorObservationProxy.forEach { obs ->
                    if (obs.isIsSigne == false) {
                        signedIsCompleted = false
                    }
                }
                if (!signedIsCompleted) {
                    progressNote.state = ProgressNotesListInteractor.EnumState.validate.code
                }
            }

            // Uses the same patient lookup and ";" split as createNewNote; the result is written
            // only when progressNote is non-null.
            val patientIdToRemove = CoreDatabaseReader.getPatientIdByDomain(patientWorklist?.patient?.federatorId ?: "", WebserviceDomain.IDEOCM)
            val patientId = patientIdToRemove.substringAfter(";")

            if (progressNote != null) {
                observation.observationId = progressNote.id?.toLong()
                // The order is reset to 0, the note is forced active and dateHisto takes the
                // current time; the other note values are copied from the stored note, with the
                // person list and patient id coming from the steps above.
                observation.ordre = 0
                observation.initialObsId = progressNote.idParent
                observation.priorite = progressNote.priority
                observation.confidentiel(progressNote.confidentiality)
                observation.actif(true)
                observation.statut = progressNote.state
                observation.contenu = progressNote.description
                observation.typeEvenement = progressNote.eventId
                observation.evenementEntrantSortant = progressNote.outAndInGoing
                observation.sujet = progressNote.subject
                observation.typeSuivi = progressNote.monitoringType
                observation.duree = progressNote.duration
                observation.authorNameCreat = progressNote.creatorName
                observation.authorCreat = progressNote.creatorId
                observation.dateCreat = progressNote.creatorDate
                observation.dateHisto = OffsetDateTime.now()
                observation.modalite = progressNote.modality
                observation.dateEvenement = progressNote.eventDate
                observation.dateEntry = progressNote.entryDate
                observation.idVersionConf = progressNote.configurationId
                observation.fileIds = progressNote.attachmentIdList
                observation.patientId = patientId.toLongOrNull()
                observation.alerteDestinataires = progressNote.recipientIdList
                observation.alerte = progressNote.alertDate
                observation.marqueurs = progressNote.markers
                observation.declencheurs = progressNote.triggers
                observation.auteurObservationdto = authorObservationProxy
                observation.setPartageeAuDossier(progressNote.isShared)
            }

            // This is set even for a null note, from the worklist's case id.
            observation.parcoursId = patientWorklist?.case?.id

            return observation
        }

        /**
         * Decides whether a stored person record is still active. For type "A", the result is true
         * when the user is in authorIdList, and also true when that list is null. For type "S",
         * the record is checked against signatories only when they are non-null, otherwise the
         * result is true; any other type is always active. Example: an "S" record for user u with
         * signatories [v] is inactive.
         */
        private fun isActifPerson(authorIdList: List<String>?, signatories: List<String>?, pro: ProgressNoteProObject_Couchbase): Boolean {
            var isActive = true
            if (pro.type == "A") {
                isActive = authorIdList?.contains(pro.userIdNat) ?: true
            } else if (pro.type == "S" && signatories != null) {
                isActive = signatories.contains(pro.userIdNat)
            }

            return isActive
        }

        /**
         * Maps a priority to a configured color name. The built-in codes vit, urg and nor map
         * directly to red, orange and green. Any other value is treated as a stored priority level
         * id, whose level number picks among the same three colors. A null priority, an unknown id
         * or an unmatched level gives the grey background color. Example: "urg" gives orange
         * without a database read.
         */
        fun getColorFromPriority(priority: String?): String {
            return when {
                priority == ProgressNotePriority.vital.code -> {
                    ColorManager.getConfigColor(ColorManager.COLORS.proAffectationRedColor.name)
                }
                priority == ProgressNotePriority.urgent.code -> {
                    ColorManager.getConfigColor(ColorManager.COLORS.proAffectationOrangeColor.name)
                }
                priority == ProgressNotePriority.normal.code -> {
                    ColorManager.getConfigColor(ColorManager.COLORS.proAffectationGreenColor.name)
                }
                else -> {
                    val priorityLevelObject = ProgressNotesDatabaseReaderManager.getPriorityById(priority ?: "")

                    when (priorityLevelObject?.level) {
                        ProgressNotesListInteractor.EnumPriorityNumber.vital.number -> {
                            ColorManager.getConfigColor(ColorManager.COLORS.proAffectationRedColor.name)
                        }

                        ProgressNotesListInteractor.EnumPriorityNumber.urgent.number -> {
                            ColorManager.getConfigColor(ColorManager.COLORS.proAffectationOrangeColor.name)
                        }

                        ProgressNotesListInteractor.EnumPriorityNumber.normal.number -> {
                            ColorManager.getConfigColor(ColorManager.COLORS.proAffectationGreenColor.name)
                        }

                        else -> ColorManager.getConfigColor(ColorManager.COLORS.greyBackgroundColor.name)
                    }
                }
            }
        }

        /**
         * Uses the same two-step lookup as getColorFromPriority but returns text. Built-in codes
         * give string resources, with the normal code showing the medium label. Anything else
         * gives the stored level's label, or an empty string when no level is found.
         */
        fun getPriorityLabel(context: Context, priority: String?): String {
            return when {

                priority == ProgressNotePriority.vital.code -> {
                    context.getString(R.string.progress_notes_vital)
                }

                priority == ProgressNotePriority.urgent.code -> {
                    context.getString(R.string.progress_notes_urgent)
                }

                priority == ProgressNotePriority.normal.code -> {
                    context.getString(R.string.progress_notes_medium)
                }

                else -> {
                    val priorityLevelObject = ProgressNotesDatabaseReaderManager.getPriorityById(priority ?: "")
                    priorityLevelObject?.label ?: ""
                }
            }
        }

        /**
         * Turns a priority name into its code. The input is uppercased with the French locale and
         * compared with the uppercased enum names, so "Urgent" and "URGENT" both give "urg". A
         * code such as "urg" uppercases to "URG", matches no name and falls through to the level
         * lookup, which returns the found level's id or an empty string.
         */
        fun getPriorityCodeFromPriority(priority: String?): String {
            return when (priority?.uppercase(Locale.FRENCH)) {
                ProgressNotePriority.vital.name.uppercase(Locale.FRENCH) -> {
                    ProgressNotePriority.vital.code
                }

                ProgressNotePriority.urgent.name.uppercase(Locale.FRENCH) -> {
                    ProgressNotePriority.urgent.code
                }

                ProgressNotePriority.normal.name.uppercase(Locale.FRENCH) -> {
                    ProgressNotePriority.normal.code
                }

                else -> {
                    val priorityLevelObject = ProgressNotesDatabaseReaderManager.getPriorityById(priority ?: "")
                    priorityLevelObject?.id ?: ""
                }
            }
        }

        /**
         * Builds the two read-only information lists for a note: the first element of the pair
         * holds event details, the second follow-up details. Every stored field of the
         * configuration is compared with every field of the modification form config. An entry is
         * added when the config's internalId names a handled kind, the config id equals the stored
         * field id cut at the first "@", the stored field has a label and the note holds a value
         * for that kind. Both lists are empty when either source is null or empty.
         */
        fun getInformationList(progressNote: ProgressNoteObject_Couchbase?, configId: String, context: Context): Pair<DynamicFormListModel, DynamicFormListModel> {
            val listEventDynamicFormObject = ArrayList<DynamicFormObject>()
            val listFollowDynamicFormObject = ArrayList<DynamicFormObject>()
            val listFieldObject = ProgressNotesDatabaseReaderManager.getFieldByConfig(configId)
            val modificationForm = ConfigManager.getConfig().features.progressNotes.modificationForm
            val listFieldConfiguration = modificationForm?.fields
            if (!listFieldObject.isNullOrEmpty() && !listFieldConfiguration.isNullOrEmpty()) {
                for (fieldObject in listFieldObject) {
                    for (fieldConfiguration in listFieldConfiguration) {
                        // Each branch repeats the same id and label match and differs only in the
                        // note value it reads and how that value is rendered; kinds with no
                        // branch, such as SUJET, never appear in these lists.
                        when {
                            fieldConfiguration.internalId == NOTES_INTERNAL_ID.MODALITE.name -> {
                                if (fieldConfiguration.id == fieldObject.id?.substringBefore("@") && fieldObject.label != null && !progressNote?.modality.isNullOrEmpty()) {
                                    // The stored modality is a label key, and the first label
                                    // returned supplies the displayed value.
                                    val listLabelValue = SyncLabelManager.getInstance().getLabelsByKeyList(context, listOf(progressNote?.modality ?: ""))
                                    // Nothing is shown when the label lookup returns no label for
                                    // the stored key.
                                    listLabelValue.firstOrNull()?.let { labelValue ->
                                        listEventDynamicFormObject.add(DynamicFormObject(fieldObject.id ?: "", fieldObject.label, listOf(labelValue.value.toString()), true, false))
                                    }
                                }
                            }

                            fieldConfiguration.internalId == NOTES_INTERNAL_ID.TYPE_EVT.name -> {
                                if (fieldConfiguration.id == fieldObject.id?.substringBefore("@") && fieldObject.label != null && !progressNote?.eventId.isNullOrEmpty()) {
                                    val listLabelValue = SyncLabelManager.getInstance().getLabelsByKeyList(context, listOf(progressNote?.eventId ?: ""))
                                    listLabelValue.firstOrNull()?.let { labelValue ->
                                        listEventDynamicFormObject.add(DynamicFormObject(fieldObject.id ?: "", fieldObject.label, listOf(labelValue.value.toString()), true, false))
                                    }
                                }
                            }

                            fieldConfiguration.internalId == NOTES_INTERNAL_ID.DATE.name -> {
                                // Dates are shown as the language-dependent date, a space, then
                                // the time, both formatted by DateUtil.
                                if (fieldConfiguration.id == fieldObject.id?.substringBefore("@") && fieldObject.label != null && progressNote?.entryDate != null) {
                                    progressNote.entryDate?.let { entryDate ->
                                        listEventDynamicFormObject.add(
                                            DynamicFormObject(
                                                fieldObject.id ?: "",
                                                fieldObject.label,
                                                listOf(
                                                    DateUtil.getSimpleStringDateByLanguage(entryDate) + " " +
                                                            DateUtil.getStringTimeFromOffsetDateTime(entryDate)
                                                ),
                                                true,
                                                false
                                            )
                                        )
                                    }
                                }
                            }

                            fieldConfiguration.internalId == NOTES_INTERNAL_ID.DATE_EVT.name -> {
                                if (fieldConfiguration.id == fieldObject.id?.substringBefore("@") && fieldObject.label != null && progressNote?.eventDate != null) {
                                    progressNote.eventDate?.let { eventDate ->
                                        listEventDynamicFormObject.add(
                                            DynamicFormObject(
                                                fieldObject.id ?: "",
                                                fieldObject.label,
                                                listOf(
                                                    DateUtil.getSimpleStringDateByLanguage(eventDate) + " " +
                                                            DateUtil.getStringTimeFromOffsetDateTime(eventDate)
                                                ),
                                                true,
                                                false
                                            )
                                        )
                                    }
                                }
                            }

                            fieldConfiguration.internalId == NOTES_INTERNAL_ID.EVT_ENTRANT_SORTANT.name -> {
                                if (fieldConfiguration.id == fieldObject.id?.substringBefore("@") && fieldObject.label != null && !progressNote?.outAndInGoing.isNullOrEmpty()) {
                                    val listLabelValue = SyncLabelManager.getInstance().getLabelsByKeyList(context, listOf(progressNote?.outAndInGoing ?: ""))
                                    listLabelValue.firstOrNull()?.let { labelValue ->
                                        listEventDynamicFormObject.add(DynamicFormObject(fieldObject.id ?: "", fieldObject.label, listOf(labelValue.value.toString()), true, false))
                                    }
                                }
                            }

                            fieldConfiguration.internalId == NOTES_INTERNAL_ID.DUREE.name -> {
                                if (fieldConfiguration.id == fieldObject.id?.substringBefore("@") && fieldObject.label != null && progressNote?.duration != null) {
                                    // The duration is shown as its plain toString text, with no
                                    // unit added.
                                    listEventDynamicFormObject.add(DynamicFormObject(fieldObject.id ?: "", fieldObject.label, listOf(progressNote.duration.toString()), true, false))
                                }
                            }

                            // Triggers are stored as ids. The last metadata entry with key KEY in
                            // the field config names the label whose children are the possible
                            // choices, and the displayed values are the children whose id is in
                            // the note's triggers, in the label's order. Without such metadata,
                            // nothing is added.
                            fieldConfiguration.internalId == NOTES_INTERNAL_ID.DECLENCHEUR.name -> {
                                if (fieldConfiguration.id == fieldObject.id?.substringBefore("@") && fieldObject.label != null && !progressNote?.triggers.isNullOrEmpty()) {
                                    fieldConfiguration.metaDatas?.filter {
                                        it.key == ACTION_METADATA_KEY.KEY.name
                                    }?.lastOrNull()?.value?.let { key ->
                                        val listLabelValue = SyncLabelManager.getInstance().getLabelsByKeyList(context, listOf(key))
                                        val listLabelValueChildrens = listLabelValue.flatMap { it.getChildrens() }
                                        listEventDynamicFormObject.add(
                                            DynamicFormObject(
                                                fieldObject.id ?: "",
                                                fieldObject.label,
                                                listLabelValueChildrens.filter {
                                                    progressNote?.triggers?.contains(it.id) == true
                                                }.map { it.value ?: "" },
                                                true,
                                                true
                                            )
                                        )
                                    }
                                }
                            }

                            // The monitoring type is resolved through its label key like the
                            // modality, but it goes to the follow list rather than the event list.
                            fieldConfiguration.internalId == NOTES_INTERNAL_ID.TYPE_SUIVI.name -> {
                                if (fieldConfiguration.id == fieldObject.id?.substringBefore("@") && fieldObject.label != null && !progressNote?.monitoringType.isNullOrEmpty()) {
                                    val listLabelValue = SyncLabelManager.getInstance().getLabelsByKeyList(context, listOf(progressNote?.monitoringType ?: ""))
                                    listLabelValue.firstOrNull()?.let { labelValue ->
                                        listFollowDynamicFormObject.add(DynamicFormObject(fieldObject.id ?: "", fieldObject.label, listOf(labelValue.value ?: ""), true, false))
                                    }
                                }
                            }

                            // Uses the same id-to-label resolution as triggers, applied to the
                            // note's markers, and adds the result to the follow list.
                            fieldConfiguration.internalId == NOTES_INTERNAL_ID.MARQUEURS.name -> {
                                if (fieldConfiguration.id == fieldObject.id?.substringBefore("@") && fieldObject.label != null && !progressNote?.markers.isNullOrEmpty()) {
                                    fieldConfiguration.metaDatas?.filter {
                                        it.key == ACTION_METADATA_KEY.KEY.name
                                    }?.lastOrNull()?.value?.let { key ->
                                        val listLabelValue = SyncLabelManager.getInstance().getLabelsByKeyList(context, listOf(key))
                                        val listLabelValueChildrens = listLabelValue.flatMap { it.getChildrens() }
                                        listFollowDynamicFormObject.add(
                                            DynamicFormObject(
                                                fieldObject.id ?: "",
                                                fieldObject.label,
                                                listLabelValueChildrens.filter {
                                                    progressNote?.markers?.contains(it.id) == true
                                                }.map { it.value ?: "" },
                                                true,
                                                true
                                            )
                                        )
                                    }
                                }
                            }

                            // The alert date uses the same date and time format as the entry and
                            // event dates.
                            fieldConfiguration.internalId == NOTES_INTERNAL_ID.ALERTE.name -> {
                                if (fieldConfiguration.id == fieldObject.id?.substringBefore("@") && fieldObject.label != null && progressNote?.alertDate != null) {
                                    progressNote.alertDate?.let { alertDate ->
                                        listFollowDynamicFormObject.add(
                                            DynamicFormObject(
                                                fieldObject.id ?: "",
                                                fieldObject.label,
                                                listOf(
                                                    DateUtil.getSimpleStringDateByLanguage(alertDate) + " " +
                                                            DateUtil.getStringTimeFromOffsetDateTime(alertDate)
                                                ),
                                                true,
                                                false
                                            )
                                        )
                                    }
                                }
                            }
                        }
                    }
                }
            }

            // The raw lists follow the order of the stored fields; the two sort functions replace
            // that order with a fixed one and drop any items they do not list.
            return Pair(
                DynamicFormListModel(ListNames.EVENT.name, sortInfoListEvent(listEventDynamicFormObject).toMutableList()),
                DynamicFormListModel(ListNames.FOLLOW.name, sortInfoListFollow(listFollowDynamicFormObject).toMutableList())
            )
        }

        /**
         * Order event information list
         * @param list List<DynamicFormListView.DynamicFormObject>
         * @return List<DynamicFormListView.DynamicFormObject>
         */
        fun sortInfoListEvent(list: List<DynamicFormListView.DynamicFormObject>): List<DynamicFormListView.DynamicFormObject> {
            // Fixes the event list order by internal id: modality, event type, entry date, event
            // date, incoming/outgoing event, duration, triggers. Each item is placed by its id cut
            // at the first "@". Items whose prefix is not listed are dropped, and when two items
            // share a prefix only the last is kept, because associateBy overwrites earlier keys.
            // Example: ids DUREE@1 and DATE@2 come out as DATE@2, then DUREE@1.
            val listInternalId = listOf(
                NOTES_INTERNAL_ID.MODALITE.name,
                NOTES_INTERNAL_ID.TYPE_EVT.name,
                NOTES_INTERNAL_ID.DATE.name,
                NOTES_INTERNAL_ID.DATE_EVT.name,
                NOTES_INTERNAL_ID.EVT_ENTRANT_SORTANT.name,
                NOTES_INTERNAL_ID.DUREE.name,
                NOTES_INTERNAL_ID.DECLENCHEUR.name
            )
            val map = list.associateBy { it.id.substringBefore("@") }
            return listInternalId.mapNotNull { map[it] }
        }

        /**
         * Order follow information list
         * @param list List<DynamicFormListView.DynamicFormObject>
         * @return List<DynamicFormListView.DynamicFormObject>
         */
        fun sortInfoListFollow(list: List<DynamicFormListView.DynamicFormObject>): List<DynamicFormListView.DynamicFormObject> {
            // Applies the same placement and dropping rules as sortInfoListEvent, with the order
            // monitoring type, alert, markers. getInformationList adds markers before the alert,
            // so this sort changes their relative order.
            val listInternalId = listOf(
                NOTES_INTERNAL_ID.TYPE_SUIVI.name,
                NOTES_INTERNAL_ID.ALERTE.name,
                NOTES_INTERNAL_ID.MARQUEURS.name,
            )
            val map = list.associateBy { it.id.substringBefore("@") }
            return listInternalId.mapNotNull { map[it] }
        }

        /**
         * Reset current configuration ids
         */
        fun resetAllData() {
            // Both ids are set to null together, in one call.
            currentConfigOid = null
            currentConfigId = null
        }
    }

    /**
     * Enum config forms
     */
    enum class ToolBarId {
        progressNotesConfiguration,
        progressNoteContentEditor,
        progressNoteDetailWithoutRights,
    }

    /**
     * Names given to the two DynamicFormListModel objects returned by getInformationList: EVENT
     * for the first and FOLLOW for the second.
     */
    enum class ListNames {
        EVENT, FOLLOW,
    }

    enum class Actions {
        OPEN_MODEL_NOTE,
    }

    enum class RibNames {
        progressNoteEdit,
        progressNoteDetail,
        progressNoteContentEditor,
    }

    /**
     * These names are compared with the internalId of configured fields, and the sort functions
     * also look them up as id prefixes, so renaming a constant changes which fields match.
     */
    enum class NOTES_INTERNAL_ID {
        DATE, AUTEURS, SIGNATAIRES, SUJET, MARQUEURS, IMPORTANCE,
        MODALITE, TYPE_EVT, DESTINATAIRE_ALERTE, EVT_ENTRANT_SORTANT,
        DUREE, TYPE_SUIVI,
        DECLENCHEUR, DATE_EVT, DROPZONE_DOC, CONFIDENTIEL,
        ALERTE,
        DESTINATAIRES,
        PARTAGEE_AU_DOSSIER,
    }

    /**
     * Enum action metadata keys
     */
    enum class ACTION_METADATA_KEY { BTN_TYPE, AUTHORS, SIGNATORIES, MARKERS, RECIPIENTS, TRIGGER, KEY, METHODE, PRIORITY, ICON_CODE_OPEN, ICON_CODE_CLOSE }

    /**
     * Values returned by getNoteStatusFromProgressNote; NewNote also serves as the fallback for
     * notes with no recognised state.
     */
    enum class NoteStatus { SavedNote, ValidatedNote, SignedNote, InformationNote, NewNote }

    /**
     * Each built-in priority carries a short code. getPriorityCodeFromPriority matches on the enum
     * name, while the color and label lookups match on the code.
     */
    enum class ProgressNotePriority(val code: String) {
        vital("vit"), urgent("urg"), normal("nor"),
    }
}
