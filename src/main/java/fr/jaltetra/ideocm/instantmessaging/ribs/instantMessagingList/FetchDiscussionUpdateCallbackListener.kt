/*
 * Receives the discussion events webservice result. A successful EventsResponse is passed to the
 * interactor's manageDiscussionUpdate, together with the request time held in the shared
 * reference. Failures are only logged.
 */
package fr.jaltetra.ideocm.instantmessaging.ribs.instantMessagingList

import com.jaltetra.product.mrd.proxymobile.api.android.correspondancesCore.model.EventsResponse
import fr.jaltetra.ideocm.care_team.ribs.care_team_list.CareTeamListHelpers
import fr.jaltetra.ideocm.core.webService.WebserviceCallbackListener
import java.time.OffsetDateTime
import kotlin.jvm.internal.Ref
import retrofit2.Call
import retrofit2.Response
import timber.log.Timber

/**
 * Implements webservice callback for fetching discussion update.
 * @param interactor InstantMessagingListInteractor
 */
class FetchDiscussionUpdateCallbackListener(private val interactor: InstantMessagingListInteractor, private val currentDateTime: Ref.ObjectRef<OffsetDateTime>) : WebserviceCallbackListener {
    /**
     * The reference is read at response time, so whatever value the caller holds in it by then is
     * used. Unsuccessful responses and bodies that are not an EventsResponse are ignored without
     * logging.
     */
    override fun onResponse(call: Call<*>, response: Response<*>) { if (response.isSuccessful) { (response.body() as? EventsResponse)?.let { eventsResponse -> interactor.manageDiscussionUpdate(eventsResponse = eventsResponse, discussionRequestDateTime = currentDateTime.element) } } }
    override fun onFailure(call: Call<*>, t: Throwable) { Timber.e(CareTeamListHelpers.appendRequest(call, CareTeamListHelpers.newErrorBuilder(t, " -> "))) }
}
