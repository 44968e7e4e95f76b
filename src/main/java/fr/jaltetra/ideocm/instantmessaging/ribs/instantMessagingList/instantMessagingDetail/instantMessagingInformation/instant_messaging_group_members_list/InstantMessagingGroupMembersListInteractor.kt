/*
 * Drives the group members list screen. On activation it subscribes to back presses and view
 * actions, fills the list, and sets the toolbar title from the group label or a fixed string. If
 * every member id resolves through searchPro, the list is shown from local data and then refreshed
 * quietly from the web service. Otherwise a progress dialog is shown while the members are
 * fetched. Responses are written to the local database, and the group is read back from it before
 * the members are shown and their data and photos loaded.
 */
package fr.jaltetra.ideocm.instantmessaging.ribs.instantMessagingList.instantMessagingDetail.instantMessagingInformation.instant_messaging_group_members_list

import com.jaltetra.product.mrd.proxymobile.api.android.parcours.model.Member

import com.uber.rib.core.Bundle
import com.uber.rib.core.Interactor

import io.reactivex.disposables.CompositeDisposable

import fr.jaltetra.ideocm.R
import fr.jaltetra.ideocm.core.managers.CoreManager
import fr.jaltetra.ideocm.core.ui.UiDisplayerManager
import fr.jaltetra.ideocm.core.webService.WebserviceCallbackListener
import fr.jaltetra.ideocm.instantmessaging.database.objects.GroupObject_Couchbase
import fr.jaltetra.ideocm.instantmessaging.managers.InstantMessagingDatabaseReaderManager
import fr.jaltetra.ideocm.instantmessaging.managers.InstantMessagingDatabaseWriterManager
import fr.jaltetra.ideocm.instantmessaging.managers.InstantMessagingManager
import fr.jaltetra.ideocm.instantmessaging.managers.InstantMessagingWebserviceManager
import fr.jaltetra.ideocm.instantmessaging.objects.GroupMembersInput
import fr.jaltetra.ideocm.root.managers.RootManager

import javax.inject.Inject
import javax.inject.Named

import timber.log.Timber

import retrofit2.Call
import retrofit2.Response

import io.reactivex.subjects.PublishSubject

class InstantMessagingGroupMembersListInteractor : Interactor<InstantMessagingGroupMembersListInteractor.InstantMessagingGroupMembersListPresenter, InstantMessagingGroupMembersListRouter>() {

    @Inject
    lateinit var presenter: InstantMessagingGroupMembersListPresenter

    @Inject
    @field:Named(value = "input")
    @JvmField
    var input: GroupMembersInput? = null

    /**
     * Holds the subscriptions made in didBecomeActive. clear() in willResignActive disposes them
     * but keeps the container usable for the next activation.
     */
    var actionsDisposable = CompositeDisposable()

    //region Lifecycle

    override fun didBecomeActive(savedInstanceState: Bundle?) {
        super.didBecomeActive(savedInstanceState)
        actionsDisposable.addAll(
                RootManager.onBackPressed.subscribe { manager -> manager.defaultBackPressManagement() },
                presenter.actionsListener.subscribe { action ->
                    manageActions(action.first as InstantMessagingGroupMembersListView.LISTENER, action.second)
                }
        )
        // initList dereferences input with !!, so input must be injected before activation.
        initList()
        input?.group?.label?.let { label ->
            presenter.updateToolbar(label)
        } ?: run {
            // Used when input, its group or the group label is null.
            val instantMessagingPecMembers: String = router.view.context.resources.getString(R.string.instant_messaging_toolbar_pec_members)
            presenter.updateToolbar(instantMessagingPecMembers)
        }
    }


    override fun willResignActive() {
        super.willResignActive()
        actionsDisposable.clear()
    }
    //endregion Lifecycle

    fun getNewMemberListToUpdate(previousMembers: List<String>, receivedMembers: List<String>): List<String> {
        // A size difference alone is taken as a change, without comparing ids.
        if (previousMembers.size != receivedMembers.size) {
            return receivedMembers
        }

        // any received member missing from the previous list means the members changed
        receivedMembers.forEach { el ->
            if (previousMembers.contains(el).not()) {
                return receivedMembers
            }
        }

        return emptyList()
    }


    /**
     * Shows the group members, fetching them from the web service when they are not all known locally
     */
    private fun initList() {
        // if at least 1 member is not found in local or no member has been found
        var shouldMakeExtraCallToFetchElements = true
        // A null membersId leaves the flag true, so a full fetch follows. An empty membersId runs
        // no iterations and leads to the local display.
        input!!.group.membersId?.let { membersId ->
            shouldMakeExtraCallToFetchElements = false
            for (id in membersId) {
                // One id unknown locally is enough to switch to the full fetch with a progress
                // dialog.
                if (InstantMessagingManager.searchPro(id) == null) {
                    shouldMakeExtraCallToFetchElements = true
                    break
                }
            }
        }
        if (shouldMakeExtraCallToFetchElements) {
            fetchProGroupMembers()
        } else {
            // we show members
            presenter.showMembers(input!!.group)
            // Background refresh: with false, no progress dialog is shown and the views update
            // only if membership changed.
            fetchProGroupMembers(false)
        }
    }


    private fun fetchProGroupMembers(showResultAndFetchPhoto: Boolean = true) {
        // With no pro group ids or no patient id, no call is made and whatever list is already
        // shown stays.
        if (input!!.discussion.proGroupIdList.isNullOrEmpty() || input!!.discussion.patientId == null) return
        if (showResultAndFetchPhoto) UiDisplayerManager.showProgressDialog(router.view.resources.getString(R.string.instant_messaging_pec_fetching_in_progress))

        val callback = object : WebserviceCallbackListener {
            override fun onResponse(call: Call<*>, response: Response<*>) {
                UiDisplayerManager.hideProgressDialog()
                // Unsuccessful responses are ignored, leaving the current list as it is.
                if (!response.isSuccessful) return
                response.body()?.let { body ->
                    InstantMessagingDatabaseWriterManager.manageProxyResponse(input!!.group.id!!, body as List<Member>)
                    var updateViews = false
                    if (showResultAndFetchPhoto) {
                        updateViews = true
                    } else {
                        // check if members changed
                        val toUpdate = getNewMemberListToUpdate(input!!.group.membersId ?: listOf(), InstantMessagingDatabaseReaderManager.getProGroupById(input!!.group.id!!)?.membersId
                                ?: listOf())
                        if (toUpdate.isNotEmpty()) {
                            updateViews = true
                        }
                    }
                    if (updateViews) {
                        // Members are shown from the stored copy of the group, not from the raw
                        // response body.
                        InstantMessagingDatabaseReaderManager.getProGroupById(input!!.group.id!!)?.let { group ->
                            presenter.showMembers(group)
                            CoreManager.getProsDataAndPhoto(router.view.context, group.membersId
                                    ?: listOf())
                        }
                    }
                }
            }

            // On failure the progress dialog is hidden and the request is logged; the list is left
            // unchanged.
            override fun onFailure(call: Call<*>, t: Throwable) {
                UiDisplayerManager.hideProgressDialog()
                Timber.d("onfailure : " + call.request())
            }

        }

        // The call needs the group id and the patient id; a null group id throws here.
        InstantMessagingWebserviceManager.fetchProGroupMembersByWs(router.view.context, callback, input!!.group.id!!, input!!.discussion.patientId!!)
    }


    /**
     * Manage all actions from view
     * @param listener {InstantMessagingGroupMembersListView.LISTENER} : listener id determine here
     * @param data {Any} : data we want to send
     */
    private fun manageActions(listener: InstantMessagingGroupMembersListView.LISTENER, data: Any?) {
    }


    /**
     * Presenter interface
     */
    interface InstantMessagingGroupMembersListPresenter {
        /**
         * Emits view actions as pairs of listener id and optional data.
         */
        val actionsListener: PublishSubject<Pair<Any, Any?>>
        fun updateToolbar(title: String)
        fun showMembers(group: GroupObject_Couchbase)
    }

    companion object

}
