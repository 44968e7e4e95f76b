/*
 * Works out which progress-note actions the current user may be offered, and forwards a requested
 * action to verification. getAllowedActionByProgressNote finds the user's role from the note's
 * author and signatory lists and reads the web-service allowed list for the config. It then hands
 * both, with the note status, to getAllowedActionsByUsersRightsAndContext. That method filters the
 * caller's candidate actions in three passes: it removes actions the user lacks rights for, keeps
 * those in a fixed list chosen by status, context and role, and drops config-governed actions the
 * web-service list does not name. Rights are looked up under names built from the configured
 * prefix, ProgressNotesManager.currentConfigOid and a per-right suffix, so that oid must be set
 * before these calls.
 */
package fr.jaltetra.ideocm.progressNotes.managers

import android.content.Context
import fr.jaltetra.ideocm.core.User
import fr.jaltetra.ideocm.core.managers.ConfigManager
import fr.jaltetra.ideocm.core.managers.ContextManager
import fr.jaltetra.ideocm.core.utils.CoreInterfaces
import fr.jaltetra.ideocm.core.utils.GlobalActionHandler
import fr.jaltetra.ideocm.progressNotes.database.objects.ProgressNoteAllowedActionsObject
import fr.jaltetra.ideocm.progressNotes.database.objects.ProgressNoteObject_Couchbase

/**
 * Holds no state of its own; every member is in the companion object and acts on the User and
 * ConfigManager singletons.
 */
class ProgressNotesActionsManager {

    class ActionData
    /**
     * The constant names themselves are the action identifiers: every list here is built with
     * .name, so renaming a constant changes the strings callers and the web-service filter must
     * match.
     */
    enum class Actions{
        optionValidateProgressNote,
        optionSaveProgressNote,
        optionSignProgressNote,
        optionDeleteProgressNote,
        optionModifyProgressNote,
        optionEditProgressNote,
        optionResumeProgressNote,
        optionOpenProgressNote,
        openProgressNote,
        optionAddDocument,
        optionAddPictureGallery,
        optionAddDocumentPicture,
        actionAddProgressNote,
    }

    /**
     * Role of the current user on a note, as derived by getUserTypeFromProgressNote; it selects
     * which fixed action list applies.
     */
    enum class UserType {
        Signatory,
        Author,
        None
    }
    /**
     * Screen situation the caller reports; combined with the note status, it picks the branch in
     * getAllowedActionsByUsersRightsAndContext.
     */
    enum class ContextState{
        Consultation,
        Modification,
        WritingResuming,
    }

    /**
     * Maps the names the web service returns (the constant names, e.g. SIGNER) to the Actions
     * names they control; only these five actions can be removed by filterWithWsCall, and every
     * other action passes that step untouched.
     */
    enum class AllowedActionConfig(val action: String) {
        DELETE(Actions.optionDeleteProgressNote.name),
        PAUSE(Actions.optionSaveProgressNote.name),
        REPRENDRE(Actions.optionResumeProgressNote.name),
        SIGNER(Actions.optionSignProgressNote.name),
        VALIDATE(Actions.optionValidateProgressNote.name)
    }

    /**
     * All entry points are static; callers use
     * ProgressNotesActionsManager.getAllowedActionByProgressNote and the other public functions
     * without an instance.
     */
    companion object {

        // Keeps the actions of the first list that also appear in the second one
        private fun filterActions(allowedActionsConfig: List<String>, listAction: List<String>): List<String> {
            // The result follows the order of allowedActionsConfig, and duplicates there are kept,
            // so the caller's list order survives; the order of the fixed lists does not matter.
            val tempListAction = mutableListOf<String>()
            for (allowedAction in allowedActionsConfig) {
                if (listAction.contains(allowedAction)) {
                    tempListAction.add(allowedAction)
                }
            }
            return tempListAction
        }

        /**
         * Takes the candidate actions and subtracts, for each right the user lacks, the actions
         * that right governs; removeAll drops every occurrence, so duplicates cannot slip through.
         */
        private fun filterAllActionsByUserRight(context: Context, listAction: List<String>): List<String> {
            val listActionToFilterByUserRights = mutableListOf<String>()
            listActionToFilterByUserRights.addAll(listAction)
            // Throws a NullPointerException if no config is loaded; the prefix joined with the
            // current config oid is the stem each right suffix is appended to.
            val prefix = ConfigManager.getConfig()!!.features.progressNotes.progressNotesRights.prefix + ProgressNotesManager.currentConfigOid
            // The four checks are independent, so their order does not change the result; each one
            // calls hasRights separately.
            listActionToFilterByUserRights.removeAll(getModifyActionsToDeleteByUserRights(context, prefix))
            listActionToFilterByUserRights.removeAll(getDeleteActionsToDeleteByUserRights(context, prefix))
            listActionToFilterByUserRights.removeAll(getResumeActionsToDeleteByUserRights(context, prefix))
            listActionToFilterByUserRights.removeAll(getSignActionsToDeleteByUserRights(context, prefix))
            return listActionToFilterByUserRights
        }

        // Removes the actions whose configuration name is not allowed by the web service
        private fun filterWithWsCall(wsAllowedActions: List<String>, listToFilter: List<String>): List<String> {
            // Works on a copy, so the caller's list is not changed.
            val filteredList = listToFilter.toMutableList()
            val allActionNames = AllowedActionConfig.values().map { it.name }
            // Collects the config names the web service did not allow. Example: with
            // wsAllowedActions = [VALIDATE, DELETE], this yields [PAUSE, REPRENDRE, SIGNER].
            val listNamesToRemove = allActionNames.filter { !wsAllowedActions.contains(it) }
            // Converts those names to action strings; for the example, these are
            // optionSaveProgressNote, optionResumeProgressNote and optionSignProgressNote.
            val mutableNamesToRemove = listNamesToRemove.map { AllowedActionConfig.valueOf(it).action }
            // remove drops only the first matching entry, so if the list holds a duplicate, one
            // copy of it stays.
            mutableNamesToRemove.forEach { actionToRemove ->
                filteredList.remove(actionToRemove)
            }

            return filteredList
        }

        /**
         * The result is the candidate list limited three ways: by user rights, by the fixed list
         * for this status, context and role, and by the web-service names. Example: a saved note
         * in Consultation, user is Author, listAction = [optionOpenProgressNote,
         * optionDeleteProgressNote, optionSignProgressNote], no delete right, ws = [VALIDATE,
         * DELETE]. The rights pass gives [open, sign], the author list keeps [open], and the ws
         * pass leaves [open].
         */
        private fun getAllowedActionsByUsersRightsAndContext(
            context: Context,
            userType: UserType,
            listAction: List<String>,
            wsAllowedActions: List<String>,
            contextState: ContextState,
            noteStatus: ProgressNotesManager.NoteStatus
        ): List<String> {
            val listFilteredAction = mutableListOf<String>()
            val listActionByUsersRightsAndContext: List<String> =
                filterAllActionsByUserRight(context, listAction)


            // Some combinations return an empty list outright: a saved note while WritingResuming,
            // a signed note in Modification, and any status other than the four handled here.
            // UserType.None always falls back to the open-only list.
            listFilteredAction.addAll(
                when (noteStatus) {
                    // New notes ignore both role and context; the same list applies to everyone.
                    ProgressNotesManager.NoteStatus.NewNote -> filterWithWsCall(wsAllowedActions, filterActions(listActionByUsersRightsAndContext, getNewNoteActions()))
                    ProgressNotesManager.NoteStatus.SavedNote -> when (contextState) {
                        ContextState.Consultation -> when (userType) {
                            UserType.Signatory -> filterWithWsCall(wsAllowedActions, filterActions(listActionByUsersRightsAndContext, getSavedNoteConsultationSignatory()))
                            UserType.Author -> filterWithWsCall(wsAllowedActions, filterActions(listActionByUsersRightsAndContext, getSavedNoteConsultationAuthor()))
                            UserType.None -> filterWithWsCall(wsAllowedActions, filterActions(listActionByUsersRightsAndContext, getDefaultNoneActions()))
                        }

                        ContextState.Modification -> when (userType) {
                            UserType.Signatory -> filterWithWsCall(wsAllowedActions, filterActions(listActionByUsersRightsAndContext, getSavedNoteModificationSignatory()))
                            UserType.Author -> filterWithWsCall(wsAllowedActions, filterActions(listActionByUsersRightsAndContext, getSavedNoteModificationAuthor()))
                            UserType.None -> filterWithWsCall(wsAllowedActions, filterActions(listActionByUsersRightsAndContext, getDefaultNoneActions()))
                        }

                        ContextState.WritingResuming -> listOf()
                    }

                    ProgressNotesManager.NoteStatus.ValidatedNote -> when (contextState) {
                        ContextState.Consultation -> when (userType) {
                            UserType.Signatory -> filterWithWsCall(wsAllowedActions, filterActions(listActionByUsersRightsAndContext, getValidatedNoteConsultationSignatory()))
                            UserType.Author -> filterWithWsCall(wsAllowedActions, filterActions(listActionByUsersRightsAndContext, getValidatedNoteConsultationAuthor()))
                            UserType.None -> filterWithWsCall(wsAllowedActions, filterActions(listActionByUsersRightsAndContext, getDefaultNoneActions()))
                        }

                        ContextState.Modification -> when (userType) {
                            UserType.Signatory -> filterWithWsCall(wsAllowedActions, filterActions(listActionByUsersRightsAndContext, getValidatedNoteModificationSignatory()))
                            UserType.Author -> filterWithWsCall(wsAllowedActions, filterActions(listActionByUsersRightsAndContext, getValidatedNoteModificationAuthor()))
                            UserType.None -> filterWithWsCall(wsAllowedActions, filterActions(listActionByUsersRightsAndContext, getDefaultNoneActions()))
                        }

                        ContextState.WritingResuming -> when (userType) {
                            UserType.Signatory -> filterWithWsCall(wsAllowedActions, filterActions(listActionByUsersRightsAndContext, getValidatedWritingOrResumeSignatory()))
                            UserType.Author -> filterWithWsCall(wsAllowedActions, filterActions(listActionByUsersRightsAndContext, getValidatedWritingOrResumeAuthor()))
                            UserType.None -> filterWithWsCall(wsAllowedActions, filterActions(listActionByUsersRightsAndContext, getDefaultNoneActions()))
                        }
                    }

                    ProgressNotesManager.NoteStatus.SignedNote -> when (contextState) {
                        ContextState.Consultation -> when (userType) {
                            UserType.Signatory -> filterWithWsCall(wsAllowedActions, filterActions(listActionByUsersRightsAndContext, getSignedNoteConsultationSignatory()))
                            UserType.Author -> filterWithWsCall(wsAllowedActions, filterActions(listActionByUsersRightsAndContext, getSignedNoteConsultationAuthor()))
                            UserType.None -> filterWithWsCall(wsAllowedActions, filterActions(listActionByUsersRightsAndContext, getDefaultNoneActions()))
                        }

                        ContextState.Modification -> listOf()
                        ContextState.WritingResuming -> when (userType) {
                            UserType.Signatory -> filterWithWsCall(wsAllowedActions, filterActions(listActionByUsersRightsAndContext, getSignedNoteWritingOrResumeSignatory()))
                            UserType.Author -> filterWithWsCall(wsAllowedActions, filterActions(listActionByUsersRightsAndContext, getSignedNoteWritingOrResumeAuthor()))
                            UserType.None -> filterWithWsCall(wsAllowedActions, filterActions(listActionByUsersRightsAndContext, getDefaultNoneActions()))
                        }
                    }

                    else -> listOf()
                }
            )
            return listFilteredAction
        }

        /**
         * Reads the stored allowed-action object for the config from the local database reader.
         */
        private fun getAllowedWsActionsFromConfigObject(configId: String): List<String> {
            val allowedActionListByConfigId: ProgressNoteAllowedActionsObject? =
                ProgressNotesDatabaseReaderManager.getAllowedActionListByConfigId(configId)
            // When the object or its list is missing, only VALIDATE counts as allowed, so save,
            // sign, delete and resume are removed later. An empty but present list removes all
            // five.
            val allowedWsActionsList = allowedActionListByConfigId?.allowedActionsList
                ?: listOf<String>(AllowedActionConfig.VALIDATE.name)
            return allowedWsActionsList
        }

        /**
         * Users who are neither author nor signatory can at most open the note.
         */
        private fun getDefaultNoneActions(): List<String> =
            listOf(Actions.optionOpenProgressNote).map { it.name }

        /**
         * Returns the action to strip when the user lacks the delete right, or an empty list when
         * the right is held; the three sibling checks below follow the same pattern.
         */
        private fun getDeleteActionsToDeleteByUserRights(context: Context, prefixWithConfigOid: String): List<String> {
            if (!User.getInstance().hasRights(
                    context, listOf(
                        prefixWithConfigOid + ConfigManager.getConfig()!!.features.progressNotes.progressNotesRights.rights.delete
                    )
                )
            ) {
                return listOf(Actions.optionDeleteProgressNote.name)
            }
            return listOf()
        }

        /**
         * Lacking the update right removes four actions at once: modify, save, validate and edit.
         */
        private fun getModifyActionsToDeleteByUserRights(
            context: Context,
            prefixWithConfigOid: String
        ): List<String> {
            if (!User.getInstance().hasRights(
                    context, listOf(
                        prefixWithConfigOid + ConfigManager.getConfig()!!.features.progressNotes.progressNotesRights.rights.update
                    )
                )
            ) {
                // Validate is governed by the update right here, not by a separate one.
                return listOf(
                    Actions.optionModifyProgressNote.name,
                    Actions.optionSaveProgressNote.name,
                    Actions.optionValidateProgressNote.name,
                    Actions.optionEditProgressNote.name,
                )
            }
            return listOf()
        }

        /**
         * Candidate set for notes that have not been stored yet.
         */
        private fun getNewNoteActions(): List<String> {
            val allowedActions =
                listOf(
                    Actions.optionValidateProgressNote,
                    Actions.optionSignProgressNote,
                    Actions.optionSaveProgressNote
                )
            return allowedActions.map { it.name }
        }

        /**
         * The redo right governs the resume action.
         */
        private fun getResumeActionsToDeleteByUserRights(context: Context, prefixWithConfigOid: String): List<String> {
            if (!User.getInstance().hasRights(
                    context,
                    listOf(
                        prefixWithConfigOid + ConfigManager.getConfig()!!.features.progressNotes.progressNotesRights.rights.redo
                    )
                )) return listOf(Actions.optionResumeProgressNote.name)
            return listOf()
        }

        /**
         * Saved-note actions for an author: the same as the signatory list below but without sign.
         */
        private fun getSavedNoteConsultationAuthor(): List<String> {
            val allowedActions =
                listOf(
                    Actions.optionValidateProgressNote,
                    Actions.optionDeleteProgressNote,
                    Actions.optionModifyProgressNote,
                    Actions.optionEditProgressNote,
                    Actions.optionOpenProgressNote
                )
            return allowedActions.map { it.name }
        }

        private fun getSavedNoteConsultationSignatory(): List<String> {
            val allowedActions =
                listOf(
                    Actions.optionValidateProgressNote,
                    Actions.optionSignProgressNote,
                    Actions.optionDeleteProgressNote,
                    Actions.optionModifyProgressNote,
                    Actions.optionEditProgressNote,
                    Actions.optionOpenProgressNote
                )
            return allowedActions.map { it.name }
        }

        /**
         * While editing a saved note, an author may save or validate; a signatory may also sign.
         */
        private fun getSavedNoteModificationAuthor(): List<String> {
            val allowedActions =
                listOf(Actions.optionSaveProgressNote, Actions.optionValidateProgressNote)
            return allowedActions.map { it.name }
        }

        private fun getSavedNoteModificationSignatory(): List<String> {
            val allowedActions =
                listOf(
                    Actions.optionSaveProgressNote,
                    Actions.optionValidateProgressNote,
                    Actions.optionSignProgressNote
                )
            return allowedActions.map { it.name }
        }

        /**
         * The sign right governs the sign action only.
         */
        private fun getSignActionsToDeleteByUserRights(context: Context, prefixWithConfigOid: String): List<String> {
            if (!User.getInstance()
                    .hasRights(context, listOf(
                            prefixWithConfigOid + ConfigManager.getConfig()!!.features.progressNotes.progressNotesRights.rights.sign
                        )
                    )) return listOf(Actions.optionSignProgressNote.name)
            return listOf()
        }


        /**
         * Author and signatory get the same list for a signed note in consultation: delete, resume
         * and open.
         */
        private fun getSignedNoteConsultationAuthor(): List<String> {
            val allowedActions =
                listOf(
                    Actions.optionDeleteProgressNote,
                    Actions.optionResumeProgressNote,
                    Actions.optionOpenProgressNote
                )
            return allowedActions.map { it.name }
        }

        private fun getSignedNoteConsultationSignatory(): List<String> {
            val allowedActions =
                listOf(
                    Actions.optionDeleteProgressNote,
                    Actions.optionResumeProgressNote,
                    Actions.optionOpenProgressNote
                )
            return allowedActions.map { it.name }
        }

        /**
         * Resuming a signed note offers save, validate and sign to both roles; whether sign
         * survives depends on the sign right and the web-service list.
         */
        private fun getSignedNoteWritingOrResumeAuthor(): List<String> {
            val allowedActions =
                listOf(
                    Actions.optionSaveProgressNote,
                    Actions.optionValidateProgressNote,
                    Actions.optionSignProgressNote
                )
            return allowedActions.map { it.name }
        }

        private fun getSignedNoteWritingOrResumeSignatory(): List<String> {
            val allowedActions =
                listOf(
                    Actions.optionSaveProgressNote,
                    Actions.optionValidateProgressNote,
                    Actions.optionSignProgressNote
                )
            return allowedActions.map { it.name }
        }

        // A user who is both author and signatory is treated as a signatory
        private fun getUserTypeFromProgressNote(progressNote: ProgressNoteObject_Couchbase?): UserType {
            // Membership is tested against the current user's idNat; a null note, or a null
            // signatory or author list, gives false, so a null note yields UserType.None.
            val isSignatory = progressNote?.signatories?.contains(User.getInstance().idNat) == true
            val isAuthor = progressNote?.authorIdList?.contains(User.getInstance().idNat) == true

            // Being both author and signatory resolves to Signatory, the role with the larger
            // lists.
            return when {
                isAuthor && isSignatory -> UserType.Signatory
                isAuthor -> UserType.Author
                isSignatory -> UserType.Signatory
                else -> UserType.None
            }
        }

        /**
         * Validated-note consultation for an author: the signatory list below plus sign, minus
         * nothing else.
         */
        private fun getValidatedNoteConsultationAuthor(): List<String> {
            val allowedActions =
                listOf(
                    Actions.optionDeleteProgressNote,
                    Actions.optionModifyProgressNote,
                    Actions.optionEditProgressNote,
                    Actions.optionResumeProgressNote,
                    Actions.optionOpenProgressNote
                )
            return allowedActions.map { it.name }
        }

        private fun getValidatedNoteConsultationSignatory(): List<String> {
            val allowedActions =
                listOf(
                    Actions.optionSignProgressNote,
                    Actions.optionDeleteProgressNote,
                    Actions.optionModifyProgressNote,
                    Actions.optionEditProgressNote,
                    Actions.optionResumeProgressNote,
                    Actions.optionOpenProgressNote
                )
            return allowedActions.map { it.name }
        }

        /**
         * Editing a validated note as author allows only validate; a signatory may also sign.
         */
        private fun getValidatedNoteModificationAuthor(): List<String> =
            listOf(Actions.optionValidateProgressNote).map { it.name }

        private fun getValidatedNoteModificationSignatory(): List<String> {
            val allowedActions =
                listOf(
                    Actions.optionValidateProgressNote,
                    Actions.optionSignProgressNote
                )
            return allowedActions.map { it.name }
        }

        /**
         * Writing or resuming a validated note offers the same three actions to both roles.
         */
        private fun getValidatedWritingOrResumeAuthor(): List<String> {
            val allowedActions =
                listOf(
                    Actions.optionSaveProgressNote,
                    Actions.optionValidateProgressNote,
                    Actions.optionSignProgressNote
                )
            return allowedActions.map { it.name }
        }

        private fun getValidatedWritingOrResumeSignatory(): List<String> {
            val allowedActions =
                listOf(
                    Actions.optionSaveProgressNote,
                    Actions.optionValidateProgressNote,
                    Actions.optionSignProgressNote
                )
            return allowedActions.map { it.name }
        }

        private fun executeAction(context: Context, actionId: String, actionData: ActionData, actionHandler: CoreInterfaces.ActionHandler) {
            actionHandler.onCantProcess(true)
        }

        /**
         * Public fixed list for new notes; unlike the private path, it applies no rights or
         * web-service filtering.
         */
        fun getAllowActionNewNote(): List<String> =
            listOf(
                    Actions.optionSaveProgressNote,
                    Actions.optionValidateProgressNote,
                    Actions.optionSignProgressNote
                ).map { it.name }

        /**
         * Main entry point. listAction is the caller's candidate set, and the result keeps its
         * order. The note's status comes from ProgressNotesManager, and the web-service list comes
         * from configId, while rights use ProgressNotesManager.currentConfigOid.
         */
        fun getAllowedActionByProgressNote(
            context: Context,
            progressNote: ProgressNoteObject_Couchbase?,
            listAction: List<String>,
            contextState: ContextState,
            configId: String
        ): List<String> {
            return getAllowedActionsByUsersRightsAndContext(
                context,
                getUserTypeFromProgressNote(progressNote),
                listAction,
                getAllowedWsActionsFromConfigObject(configId),
                contextState,
                ProgressNotesManager.getNoteStatusFromProgressNote(progressNote)
            )
        }

        /**
         * Checks the add right under the current config oid; it throws a NullPointerException if
         * no config is loaded.
         */
        fun hasUserHasRightToAddNote(context: Context): Boolean {
            return User.getInstance().hasRights(
                context, listOf(
                    ConfigManager.getConfig()!!.features.progressNotes.progressNotesRights.prefix +
                            ProgressNotesManager.currentConfigOid +
                            ConfigManager.getConfig()!!.features.progressNotes.progressNotesRights.rights.add
                )
            )
        }

        /**
         * Like the add check, but uses the given configOid instead of the current one, so it can
         * test configs other than the active one.
         */
        fun hasUserHasRightToReadConfig(context: Context, configOid: String): Boolean {
            return User.getInstance().hasRights(
                context, listOf(
                    ConfigManager.getConfig()!!.features.progressNotes.progressNotesRights.prefix +
                            configOid +
                            ConfigManager.getConfig()!!.features.progressNotes.progressNotesRights.rights.get
                )
            )
        }

        /**
         * Reports through the listener rather than returning a value; the listener may be called
         * after this method returns, once ContextManager answers.
         */
        fun manageAction(
            context: Context,
            actionId: String,
            actionData: ActionData,
            listener: CoreInterfaces.ActionHandler
        ) {
            // If GlobalActionHandler says to execute the action, success is reported at once, and
            // ContextManager verification and executeAction are skipped.
            if (GlobalActionHandler.hasToExecuteAction(context, actionId, false)) {
                listener.onSuccess()
                return
            }
            // Bridges the ContextManager callback to the caller's handler. A failed verification
            // calls onCantProcess with false, while a passed one goes to executeAction.
            val contextManagerListener = object : ContextManager.ActionListener {
                override fun onActionVerified(isActionVerified: Boolean) {
                    if (!isActionVerified) {
                        listener.onCantProcess(isActionVerified)
                    } else {
                        executeAction(context, actionId, actionData, listener)
                    }
                }
            }
            // Only this single action id is sent for verification.
            ContextManager.getInstance().verifyActions(context, listOf(actionId), contextManagerListener)
        }
    }
}
