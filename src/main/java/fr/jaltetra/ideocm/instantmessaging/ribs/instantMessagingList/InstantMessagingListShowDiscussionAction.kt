/*
 * Fills the discussion list for one section when invoked. It first picks a target count: the saved
 * position if there is one, otherwise the current shown size, raised to a minimum. It reloads when
 * the given list is shorter than that count, then converts the list into data holders and records
 * which actions are blocked for each discussion. Finally it hands everything to the presenter's
 * recycler view. It reads the static previousPositionInList and writes several lists and maps on
 * the interactor.
 */
package fr.jaltetra.ideocm.instantmessaging.ribs.instantMessagingList

import fr.jaltetra.ideocm.core.ListType
import fr.jaltetra.ideocm.core.User
import fr.jaltetra.ideocm.instantmessaging.database.objects.DiscussionObject_Couchbase
import fr.jaltetra.ideocm.instantmessaging.managers.InstantMessagingActionManager
import fr.jaltetra.ideocm.instantmessaging.managers.InstantMessagingDatabaseReaderManager
import fr.jaltetra.ideocm.instantmessaging.managers.InstantMessagingManager

class InstantMessagingListShowDiscussionAction(
    val listOfDiscussions : List<DiscussionObject_Couchbase>,
    val interactor: InstantMessagingListInteractor,
    val currentSection : ListType,
    val onArchiveDiscussion : Boolean): () -> Unit {

    override fun invoke() {

        var newListOfDiscussion : List<DiscussionObject_Couchbase> = ArrayList()

        if (listOfDiscussions.isNotEmpty()) {
            newListOfDiscussion = listOfDiscussions
        }

        // The base count is the size of the list shown before this call, read before
        // discussionShownList is replaced below.
        var discussionToShowNumber = interactor.discussionShownList.size

        if(InstantMessagingListInteractor.previousPositionInList != null){
            // The first value of the saved pair replaces the count and is written back to the
            // interactor; for example, a saved (40, 3) with 10 shown gives 40.
            interactor.discussionToShowNumber = InstantMessagingListInteractor.previousPositionInList!!.first
            discussionToShowNumber = interactor.discussionToShowNumber

        }

        // This sets a lower bound: with nothing shown and no saved position, the count becomes
        // MIN_DISCUSSION_TO_SHOW.
        if(discussionToShowNumber < interactor.MIN_DISCUSSION_TO_SHOW)
            discussionToShowNumber = interactor.MIN_DISCUSSION_TO_SHOW

        if (currentSection == ListType.PRO) {
            // The given list is kept only if it already holds at least the target count. For
            // example, 5 given with a target of 20 triggers a fetch with Pair(20, 0). Sections
            // other than the four handled here keep the given list, even if it is empty.
            if (newListOfDiscussion.isEmpty() || newListOfDiscussion.size < discussionToShowNumber) {
                newListOfDiscussion =
                    InstantMessagingDatabaseReaderManager.getProDiscussionList(
                        Pair(
                            discussionToShowNumber,
                            0
                        ), onArchiveDiscussion
                    )
            }
        } else if (currentSection == ListType.PATIENT || currentSection == ListType.PATIENT_VUE) {
            if (newListOfDiscussion.isEmpty() || newListOfDiscussion.size < discussionToShowNumber) {
                newListOfDiscussion =
                    InstantMessagingDatabaseReaderManager.getPatientDiscussionList(
                        Pair(discussionToShowNumber, 0
                        ), onArchiveDiscussion
                    )
            }
        } else if (currentSection == ListType.WORKLIST) {
            if (newListOfDiscussion.isEmpty() || newListOfDiscussion.size < discussionToShowNumber) {
                newListOfDiscussion = interactor.getDiscussionsForWorklistContext(
                                            Pair(discussionToShowNumber, 0),
                                            onArchiveDiscussion)
            }
        }

        // The data holders are built from the final list, whether it was given or fetched.
        interactor.discussionShownList = interactor.createDiscussionDataHolderList(currentSection, newListOfDiscussion)
        var numberOfNewpatientReadMedicalData = 0

        // The second value of the saved pair goes to the recycler view; without a saved position
        // it is 0.
        if(InstantMessagingListInteractor.previousPositionInList != null) {
            numberOfNewpatientReadMedicalData =
                InstantMessagingListInteractor.previousPositionInList!!.second
        }

        //ON initialise la liste des actions interdites
        interactor.listInvalidActionForDiscussion = ArrayList()

        // Each discussion gets its own list, holding optionDiscussionRetire if the current user
        // has left it. A discussion with a null id gets no entry. invalidActions is not cleared,
        // so entries from earlier calls stay in it.
        for (discussion in newListOfDiscussion){

            //Si l'utilisateur n'est pas dans cette discussion
            if (InstantMessagingManager.hasUserLeftDiscussion(discussion, User.getInstance().idNat)){
                //On ajoute dans notre liste d'actions BLOQUEES cette action
                //l'utilisateur n'a pas le droit d'effectuer cette action sur cette discussion
                interactor.listInvalidActionForDiscussion.add(InstantMessagingActionManager.Actions.optionDiscussionRetire.toString())
            }


            //On associe la liste d'actions interdites à leur discussion
            discussion.id?.let { id ->
                interactor.invalidActions[id.toLong()] = interactor.listInvalidActionForDiscussion
            }
            // A new list is created after each discussion, so no two map entries share the same
            // mutable list.
            interactor.listInvalidActionForDiscussion = ArrayList()

        }

        interactor.presenter.instantiateRecyclerView(
            InstantMessagingManager.discussionType,
            interactor.config,
            interactor.discussionShownList,
            interactor.recyclerViewActionsListener,
            interactor.valueComputer,
            numberOfNewpatientReadMedicalData,
            interactor.invalidActions
        )

        // PRO shows unread counts from patients and PATIENT shows unread counts from pros;
        // PATIENT_VUE and WORKLIST show neither.
        when (currentSection) {
            ListType.PRO -> interactor.calculateAndShowPatientUnreadMsgByDiscussionNotif()
            ListType.PATIENT -> interactor.calculateAndShowProUnreadMsgByDiscussionNotif()
            else -> {}
        }
    }
}
