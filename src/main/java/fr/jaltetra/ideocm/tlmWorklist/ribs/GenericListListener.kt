/*
 * Connects the worklist's list view to the interactor. It loads discussion-status images, turns a
 * record tap into either an open, a finalize-creation popup or a bottom sheet of actions, and
 * forwards pagination. Pull-to-refresh rebuilds the list from scratch. Item identifiers carry the
 * record key after an "@", and each method strips that prefix before looking up records.
 */
package fr.jaltetra.ideocm.tlmWorklist.ribs

import fr.jaltetra.ideocm.core.AsynchListKeyManaged
import fr.jaltetra.ideocm.core.managers.CoreManager
import fr.jaltetra.ideocm.core.networking.networkStateDetection.NetworkStateManager
import fr.jaltetra.ideocm.core.ui.bottomSheet.BottomSheetManager
import fr.jaltetra.ideocm.core.ui.metaListTemplate.listEngine.ListManager
import fr.jaltetra.ideocm.core.ui.metaListTemplate.listEngine.listeners.RecyclerViewActionsListener
import fr.jaltetra.ideocm.tlmWorklist.manager.TLMWorklistActionsManager
import fr.jaltetra.ideocm.tlmWorklist.manager.TLMWorklistDatabaseReaderManager
import fr.jaltetra.ideocm.tlmWorklist.manager.TLMWorklistManager

class GenericListListener(
    private val interactor: TLMWorklistInteractor
) : RecyclerViewActionsListener {

    override fun onImageWanted(listImageListener: ListManager.ListImageListener, itemId: String, fieldId: AsynchListKeyManaged) {
        // Uses itemId.substringAfter("@") as the record key, the same key performActionOnModel uses for
        // lookups.
        interactor.dataProvider?.getRecordsDiscussionStatus(listImageListener, itemId.substringAfter("@"))
    }

    /**
     * Identifiers that are not strings are ignored. A single open-record action opens the record
     * unless it is still awaiting creation. Otherwise a bottom sheet is built, trimmed by record
     * type and by user rights.
     */
    override fun performActionOnModel(identifiant: Any?, actions: Array<String>) {
        if (identifiant is String) {
            // For example, "x@42" gives "42". An identifier with no "@" is used whole, because
            // substringAfter returns the full string when the delimiter is missing.
            val recordId = identifiant.substringAfter("@")
            // When user click on single option for open record
            if (actions.size == 1 && actions.first() == TLMWorklistActionsManager.Actions.optionOpenRecord.name) {
                recordId?.let {
                    // Check if record is awaiting creation and connection is available
                    if (NetworkStateManager.isAppConnected() && interactor.awaitingCreationRecordId.contains(it)) {
                        // The popup listener gets the full identifiant, not the stripped key.
                        // Accepting it publishes the finish-create action for that identifiant.
                        TLMWorklistManager.showFinalizeRecordCreationPopup(
                            interactor.router.view.context,
                            FinishCreateRecordAnswerListener(interactor, identifiant)
                        )
                    } else {
                        // Save previous case id before open record
                        TLMWorklistManager.previousCaseId = recordId
                        // If no show the record normally
                        interactor.publishAction(actions.first(), identifiant)
                    }
                }
            } else {
                // To show options, check if the record to show the actions is waitin to finish creation
                if (interactor.awaitingCreationRecordId.contains(recordId)) {
                    // The passed actions are discarded here, so a record awaiting creation only
                    // ever offers the finish-create option.
                    BottomSheetManager.showBottomSheetWithActions(interactor.getContext(), arrayOf(TLMWorklistActionsManager.Actions.optionFinishCreateRecord.name), identifiant)
                } else {
                    // In other case, show all actions
                    val actionsList = actions.toMutableList()
                    // If no record matches the key, no type-based removal happens and every passed
                    // action is kept up to this point.
                    val record = TLMWorklistDatabaseReaderManager.getRecordById(identifiant.substringAfter("@"))
                    record?.let {
                        when (it.recordType) {
                            // A dossier does not get the offer-update action, while an offer or
                            // any other type keeps all its actions.
                            TLMWorklistManager.RecordType.DOSSIER.name -> actionsList.remove(TLMWorklistActionsManager.Actions.updateRecordOffer.name)
                            TLMWorklistManager.RecordType.OFFER.name -> {
                            }
                            else -> {}
                        }
                    }

                    // Remove option if user not have rights
                    val currentUserRight = CoreManager.getCurrentUserTlmRights(interactor.getContext())
                    // Missing rights default to false, so with no rights object both rights-gated
                    // actions below are removed.
                    val canSeeRecipients = currentUserRight?.isSeeAndAddRecipients ?: false
                    val canUpdateRecipients = currentUserRight?.isUpdateAndRemoveRecipients ?: false
                    val canUpdateWorkflowstep = currentUserRight?.isUpdateWorkflowStep ?: false
                    // The recipients action stays if the user holds either the see/add right or
                    // the update/remove right.
                    if (!canSeeRecipients && !canUpdateRecipients) {
                        actionsList.remove(TLMWorklistActionsManager.Actions.updateRecordRecipients.name)
                    }
                    if (!canUpdateWorkflowstep) {
                        actionsList.remove(TLMWorklistActionsManager.Actions.updateRecordWorkflowStep.name)
                    }

                    // After manage special cases, show the bottom sheet
                    BottomSheetManager.showBottomSheetWithActions(interactor.getContext(), actionsList.toTypedArray(), identifiant)
                }
            }
        }
    }

    override fun performPagination() {
        interactor.managePagination()
    }

    override fun pullToRefresh() {
        interactor.presenter.stopPullToRefreshLoader()
        // While a load is running, the refresh only hides the pull indicator and changes nothing
        // else.
        if (!interactor.presenter.isLoading()) {
            interactor.updateAwaitingCreationRecordId()
            // The list data, the shown-records set and the pagination state are cleared before the
            // new request. This way the first page is treated as a fresh start rather than
            // appended to the old rows.
            interactor.presenter.clearListData()
            interactor.recordsShown.clear()
            interactor.clearCurrentPaginationData()
            // Pending requests are cancelled first so that a late response from an earlier query
            // cannot refill the list just emptied.
            interactor.dataProvider?.cancelAllRequests()
            interactor.dataProvider?.getWorklistRecords(interactor.currentFilter, interactor.paginationSize)
            // Deleted-record IDs are fetched separately from the first page request, and the
            // loader is shown once both calls are made.
            interactor.fetchRecordsIdToDeleteAndRemoveThem()
            interactor.presenter.showLoader(true)
        }
    }
}
