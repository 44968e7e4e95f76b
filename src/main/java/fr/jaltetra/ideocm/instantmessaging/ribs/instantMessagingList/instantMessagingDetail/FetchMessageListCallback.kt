/*
 * Handles the reply to a message-list request. A successful GroupeCorrespondanceProxy body is
 * wrapped in a RecipientInfosSearchCallback, which is completed either at once or after patient
 * recipient lookups run through the interactor. On an unsuccessful status or a failure, the
 * message list held in the interactor's input discussion may be shown again. When
 * callManagePagination is set, the pagination indicator is hidden and the interactor's
 * paginationIsWorking flag is cleared on every path.
 */
package fr.jaltetra.ideocm.instantmessaging.ribs.instantMessagingList.instantMessagingDetail

import com.jaltetra.product.mrd.proxymobile.api.android.correspondancesCore.model.GroupeCorrespondanceProxy
import fr.jaltetra.ideocm.care_team.ribs.care_team_list.CareTeamListHelpers
import fr.jaltetra.ideocm.core.User
import fr.jaltetra.ideocm.core.webService.WebserviceCallbackListener
import timber.log.Timber
import retrofit2.Call
import retrofit2.Response

/**
 * Callback triggereded quand la liste est récupérée
 */
class FetchMessageListCallback(
    private val showListInAnyCase: Boolean,
    private val interactor: InstantMessagingDetailInteractor,
    private val callManagePagination: Boolean,
    private val showListIfSuccess: Boolean
) : WebserviceCallbackListener {

    override fun onResponse(call: Call<*>, response: Response<*>) {

        if (response.isSuccessful) {
            val respondeBody = response.body()
            if (respondeBody != null && respondeBody is GroupeCorrespondanceProxy) {
                val callback = RecipientInfosSearchCallback(
                    respondeBody,
                    interactor,
                    showListIfSuccess,
                    showListInAnyCase,
                    callManagePagination
                )
                // With no recipients there is nothing to look up, so the search completes at once
                // and the body is stored by the callback.
                if (respondeBody.recipients.isNullOrEmpty()) {
                    callback.onSearchDone()
                } else {
                    respondeBody.recipients?.forEach {
                        // Recipients whose id is the current user's idNat are skipped.
                        if (it.recipient != null && User.getInstance().idNat != it.recipient) {
                            // Only "PAT;"-prefixed recipients start a lookup, so "PAT;123" becomes
                            // patient id "123". The final list element is flagged so its reply
                            // completes the search. Each other recipient calls onSearchDone
                            // directly, so one response can complete the callback several times.
                            if (it.recipient?.startsWith("PAT;") == true) {
                                val patientId = it.recipient!!.replace("PAT;", "")
                                interactor.getRecipientDetailInfo(
                                    patientId,
                                    it == respondeBody.recipients!!.last(),
                                    callback
                                )
                            } else callback.onSearchDone()
                        }
                    }

                }
            }
        } else {
            // An unsuccessful status is only logged here. The stored list is redrawn only when
            // showListInAnyCase is set, and it reads the input discussion with a non-null
            // assertion.
            Timber.d("${response.raw()}")
            if (showListInAnyCase) {
                interactor.showMessagesList(interactor.input.discussion!!.messageIdList)
            }
        }
        // This runs after both branches, including a body of another type, so pagination state is
        // reset even while patient lookups are still pending.
        if (callManagePagination) {
            interactor.presenter.hidePaginationIndicator()
            interactor.paginationIsWorking = false
        }
    }

    override fun onFailure(call: Call<*>, t: Throwable) {
        if (showListInAnyCase) {
            interactor.showMessagesList(interactor.input.discussion!!.messageIdList)
        }
        Timber.e(CareTeamListHelpers.appendRequest(call, StringBuilder("onfailure : ").append(t).append(" ->  ")))
        // Unlike onResponse, a transport failure also hides the progress bar.
        interactor.presenter.hideProgressBar()
        if (callManagePagination) {
            interactor.presenter.hidePaginationIndicator()
            interactor.paginationIsWorking = false
        }
    }
}
