/*
 * Requests the full data of the given discussions by id. On a successful DiscussionsList response,
 * it writes the data to the database on a background thread and then stores responseDateTime under
 * lastDiscussionUpdateDate. Because the date is saved only after the database write, a failed or
 * rejected request leaves the previously stored update date unchanged, so a later update starts
 * from that older point.
 */
package fr.jaltetra.ideocm.instantmessaging.ribs.instantMessagingList

import com.jaltetra.product.mrd.proxymobile.api.android.correspondancesCore.model.DiscussionsList
import fr.jaltetra.ideocm.care_team.ribs.care_team_list.CareTeamListHelpers
import fr.jaltetra.ideocm.core.crypto.KeychainHelper
import fr.jaltetra.ideocm.core.database.managers.CoreDatabaseWriter
import fr.jaltetra.ideocm.core.webService.WebserviceCallbackListener
import fr.jaltetra.ideocm.instantmessaging.database.objects.DiscussionObject_Couchbase
import fr.jaltetra.ideocm.instantmessaging.managers.InstantMessagingWebserviceManager
import java.time.OffsetDateTime
import kotlin.concurrent.thread
import retrofit2.Call
import retrofit2.Response
import timber.log.Timber

/**
 * Fetch Discussions By Id List Action
 */
class FetchDiscussionsByIdListAction(private val discussionRequestList: List<DiscussionObject_Couchbase>, private val interactor: InstantMessagingListInteractor, private val responseDateTime: OffsetDateTime?) :
        () -> Unit {
    override fun invoke() {
        // Create webservice callback listener
        val listener = object : WebserviceCallbackListener {
            override fun onResponse(call: Call<*>, response: Response<*>) {
                // Manage the response
                val discussions = response.body() as? DiscussionsList
                // An HTTP error or a body of another type is only logged. Nothing is written and
                // the stored date is not advanced.
                if (!response.isSuccessful || discussions == null) { Timber.e("Fetch discussions by id list: HTTP %d", response.code()); return }
                // A null responseDateTime skips the date update, but the discussions are still
                // written.
                thread { CoreDatabaseWriter.manageProxyResponse(response = discussions);responseDateTime?.let { KeychainHelper.setStringValue(interactor.router.view.context, it.toString(), "lastDiscussionUpdateDate") } }
            }
            override fun onFailure(call: Call<*>, t: Throwable) { Timber.e(CareTeamListHelpers.appendRequest(call, CareTeamListHelpers.newErrorBuilder(t, " -> "))) }
        }
        // Fetch Discussions By Id List
        InstantMessagingWebserviceManager.fetchDiscussionsByIdListByWs(listener,discussionRequestList, interactor.router.view.context)
    }
}
