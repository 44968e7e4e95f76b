/*
 * Handles the discussion list webservice result. On a response it writes the DiscussionsList to
 * the database on a background thread, refreshes notifications and, for the discussion type,
 * fetches professional information. On failure it hides the loaders and may show the list. The
 * interactor's enableDataBaseListener flag is set to false while the response is handled and back
 * to true on both the empty-body path and the normal path, so database-listener reactions pause
 * during the write.
 */
package fr.jaltetra.ideocm.instantmessaging.ribs.instantMessagingList

import com.jaltetra.product.mrd.proxymobile.api.android.correspondancesCore.model.DiscussionsList
import fr.jaltetra.ideocm.care_team.ribs.care_team_list.CareTeamListHelpers
import fr.jaltetra.ideocm.core.ListType
import fr.jaltetra.ideocm.core.database.managers.CoreDatabaseWriter
import fr.jaltetra.ideocm.core.ui.UiDisplayerManager
import fr.jaltetra.ideocm.core.webService.WebserviceCallbackListener
import fr.jaltetra.ideocm.instantmessaging.managers.InstantMessagingManager
import retrofit2.Call
import retrofit2.Response
import timber.log.Timber
import kotlin.concurrent.thread

/**
 * Implements webservice callback for fetching discussion list.
 * @param interactor InstantMessagingListInteractor
 */
class FetchDiscussionListCallbackListener(private val interactor: InstantMessagingListInteractor, private val showListIfSuccess: Boolean, private val typeList: ListType, private val onArchiveDiscussion: Boolean) : WebserviceCallbackListener {
    override fun onResponse(call: Call<*>, response: Response<*>) {
        // The handler runs on a new thread, so the database write and the interactor calls that
        // follow happen off the callback thread.
        thread {
            interactor.enableDataBaseListener.set(false)
            Timber.d("DLOG - Messaging - enableDataBaseListener.set(false)")
            // The body must be a non-null DiscussionsList; anything else hides the progress dialog
            // and sets the listener flag back to true without writing.
            val proxyResponse = response.body() as? DiscussionsList
            if (proxyResponse == null) {
                UiDisplayerManager.hideProgressDialog()
                interactor.enableDataBaseListener.set(true)
                Timber.d("DLOG - Messaging - enableDataBaseListener.set(true)")
                return@thread
            }
            CoreDatabaseWriter.manageProxyResponse(proxyResponse, onArchiveDiscussion)
            interactor.updateNotification()
            // This runs only when the list should be shown and typeList equals
            // InstantMessagingManager.discussionType. The pro ids come from checkProInGlobalMap
            // applied to the received list.
            if (showListIfSuccess && typeList == InstantMessagingManager.discussionType) { interactor.fetchProInformationOds(typeList = typeList, proIdList = interactor.checkProInGlobalMap(discussionList = proxyResponse)) }
            UiDisplayerManager.hideProgressDialog()
            interactor.enableDataBaseListener.set(true)
            Timber.d("DLOG - Messaging - enableDataBaseListener.set(true)")
        }
    }
    override fun onFailure(call: Call<*>, t: Throwable) {
        // The flag is restored directly on the calling thread here, unlike in onResponse.
        interactor.enableDataBaseListener.set(true)
        interactor.presenter.hideDataLoader()
        interactor.presenter.showFetchLoader(false)
        // Show discussion list if required
        if (showListIfSuccess) { interactor.showDiscussionList(typeList, onArchiveDiscussion) }
        Timber.e(CareTeamListHelpers.appendRequest(call, StringBuilder("onfailure : ").append(t).append(" ->  ")))
    }
}
