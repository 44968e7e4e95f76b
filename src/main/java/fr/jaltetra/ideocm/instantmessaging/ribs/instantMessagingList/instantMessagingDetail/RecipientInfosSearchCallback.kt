package fr.jaltetra.ideocm.instantmessaging.ribs.instantMessagingList.instantMessagingDetail

import com.jaltetra.product.mrd.proxymobile.api.android.correspondancesCore.model.GroupeCorrespondanceProxy
import fr.jaltetra.ideocm.instantmessaging.managers.InstantMessagingDatabaseReaderManager
import fr.jaltetra.ideocm.instantmessaging.managers.InstantMessagingDatabaseWriterManager
import io.reactivex.subjects.PublishSubject

/**
 * Callback on recèois à la fin de la rècup des recipient infos
 */
class RecipientInfosSearchCallback(
    private val respondeBody: GroupeCorrespondanceProxy,
    private val interactor: InstantMessagingDetailInteractor,
    private val showListIfSuccess: Boolean,
    private val showListInAnyCase: Boolean,
    private val callManagePagination: Boolean
) : InstantMessagingDetailInteractor.GetRecipientInfos {

    /**
     * Stores the response before subscribing, so the discussion reloaded inside the subscription
     * reflects it.
     */
    override fun onSearchDone() {
        InstantMessagingDatabaseWriterManager.manageProxyResponse(respondeBody)
        val action = PublishSubject.create<Pair<Any, Any?>>()
        // The input discussion and its id must be set, and the id must be found in the database,
        // or the !! throws.
        action.subscribe {
            //on recharge la discussion depuis la base
            interactor.input.discussion =
                InstantMessagingDatabaseReaderManager.getDiscussionById(interactor.input.discussion!!.id!!)!!
            //on redemande l'affichage si besoin
            if (showListIfSuccess || showListInAnyCase) {
                interactor.showMessagesList(interactor.input.discussion?.messageIdList)
            }
            if (callManagePagination) {
                // Pagination continues only when this page returned at least one message, and a
                // null messages list stops it.
                if ((respondeBody.messages?.size ?: 0) > 0) interactor.managePagination()
            }
        }
        interactor.manageParentMessage(action)
    }
}
