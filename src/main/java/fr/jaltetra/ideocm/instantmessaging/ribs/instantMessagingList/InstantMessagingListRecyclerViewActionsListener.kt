/*
 * Receives list-engine callbacks for the instant-messaging list and passes them on to the
 * interactor, its presenter and its router. Item actions take one of two paths: several actions go
 * to a bottom sheet, and a single action goes to InstantMessagingActionManager. Pagination and
 * pull-to-refresh update list state on the interactor, and the data-loading hooks do nothing.
 */
package fr.jaltetra.ideocm.instantmessaging.ribs.instantMessagingList

import fr.jaltetra.ideocm.core.ui.bottomSheet.BottomSheetManager
import fr.jaltetra.ideocm.core.ui.metaListTemplate.listEngine.listeners.RecyclerViewActionsListener
import fr.jaltetra.ideocm.instantmessaging.managers.InstantMessagingActionManager
import timber.log.Timber

class InstantMessagingListRecyclerViewActionsListener(private val interactor: InstantMessagingListInteractor) : RecyclerViewActionsListener {

    override fun loadData() {}

    override fun loadPage() {}

    /**
     * An empty actions array matches neither branch, so nothing happens. With two or more actions,
     * the raw identifier is handed to BottomSheetManager and the choice is left to it.
     */
    override fun performActionOnModel(identifiant: Any?, actions: Array<String>) {
        //Gestion des actions
        if(actions.size > 1){  //Afficher une bottomSheet si cette action concerne plusieurs action
            BottomSheetManager.showBottomSheetWithActions(interactor.router.view.context, actions, identifiant)
        }
        else if(actions.size == 1){    //Sinon manage l'action correspondant directement
            val action = actions[0]

            val performActionListener = PerformActionOnModelActionListener(interactor, action, identifiant)

            //Est ce que l'action cherche à retirer la discussion ?
            val removeMode = action == InstantMessagingActionManager.Actions.optionDiscussionRetire.name

            // removeMode is true only when the single action's name equals optionDiscussionRetire.
            // The router's view is passed twice: its context as the call argument, and the view
            // itself inside ActionData.
            InstantMessagingActionManager.manageAction(interactor.router.view.context,
                action,
                InstantMessagingActionManager.ActionData(removeMode, identifiant, interactor.router.view, null),
                performActionListener)
        }
    }

    override fun performPagination() {
        Timber.d(" performPagination ")

        // managePagination is posted on the object returned by loadPagination(true), so it runs
        // later rather than inline.
        interactor.presenter.loadPagination(true).post{
            interactor.managePagination()
        }
    }

    override fun pullToRefresh() {
        // Clearing the shared static position first means the next
        // InstantMessagingListShowDiscussionAction takes its count from the shown list's size
        // instead of a restored one.
        InstantMessagingListInteractor.previousPositionInList = null

        interactor.presenter.clearAllElements()

        interactor.refreshLists(true)

    }

    override fun returnPositionList(position: Int, offset: Int) {
        // Only the position is stored; the offset argument is not used.
        interactor.currentYPositionInList = position
    }
}
