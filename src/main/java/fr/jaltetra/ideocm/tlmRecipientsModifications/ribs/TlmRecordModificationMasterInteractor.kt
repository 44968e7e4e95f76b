/*
 * Loads a record's recipients, offers and broadcast groups, then attaches either the search screen
 * or the recipients list screen, and sends the edited id list to the update action.
 * didBecomeActive reads the connected user's login, creates the data provider and requests the
 * recipients; dataProviderListener fills offerCodeList, recipientList and groupList and picks the
 * child rib from input.searchContext. The search listener returns selected ids, and the list
 * listener records removals in deletedIdList. Both paths end in updateRecipientsCallWs, which adds
 * the connected user and hands an ActionUpdateRecipients to TlmRecordModificationActionsManager,
 * whose outcome comes back through actionListener.
 */
package fr.jaltetra.ideocm.tlmRecipientsModifications.ribs

import android.content.Context

import com.jaltetra.product.mrd.proxymobile.api.android.records.model.BroadcastList
import com.jaltetra.product.mrd.proxymobile.api.android.records.model.GetRecipientsReponse
import com.jaltetra.product.mrd.proxymobile.api.android.records.model.Recipient
import com.uber.rib.core.Bundle
import com.uber.rib.core.Interactor
import com.uber.rib.core.EmptyPresenter

import io.reactivex.disposables.CompositeDisposable

import fr.jaltetra.ideocm.R
import fr.jaltetra.ideocm.core.crypto.KeychainHelper
import fr.jaltetra.ideocm.core.ui.UiDisplayerManager
import fr.jaltetra.ideocm.core.utils.CoreInterfaces
import fr.jaltetra.ideocm.root.managers.RootManager
import fr.jaltetra.ideocm.tlmRecipients.managers.TLMRecipientsManager
import fr.jaltetra.ideocm.tlmRecipientsModification.managers.TlmRecordModificationActionsManager
import fr.jaltetra.ideocm.tlmRecipientsModification.managers.TlmRecordModificationDataProvider
import fr.jaltetra.ideocm.tlmRecipientsModification.objects.TlmRecordModificationMasterInput
import fr.jaltetra.ideocm.tlmRecipientsModification.objects.TlmRecordModificationRecipientsListInput
import fr.jaltetra.ideocm.tlmRecipientsModification.objects.TlmRecordModificationSearchInput

import javax.inject.Inject
import javax.inject.Named

/**
 * Coordinates the modification of the recipients of a record.
 */
class TlmRecordModificationMasterInteractor : Interactor<EmptyPresenter, TlmRecordModificationMasterRouter>() {

    /**
     * Holds the subscription to actionsStream made in didBecomeActive; disposed in
     * willResignActive.
     */
    var actionsDisposable = CompositeDisposable()

    @Inject
    @Named("input")
    lateinit var input: TlmRecordModificationMasterInput

    @Inject
    lateinit var rootInteraction: RootManager.RootInteraction

    /**
     * Created in didBecomeActive, so it is null before the interactor first becomes active.
     */
    private var dataProvider: TlmRecordModificationDataProvider? = null
    /**
     * Filled only by onGetRecipientsSuccess, without the connected user or recipients lacking a
     * login; removals made by the user are never taken out of it but kept in deletedIdList.
     */
    var recipientList: MutableList<Recipient>? = mutableListOf()
    /**
     * Replaced wholesale by the response's broadcastList, so it can become null.
     */
    var groupList: MutableList<BroadcastList>? = mutableListOf()

    /**
     * Cleared and rebuilt on each call to removeOldRecipientFromList.
     */
    var recipientIdList: MutableList<String> = mutableListOf()
    var groupIdList: MutableList<String> = mutableListOf()

    /**
     * Read from the keychain in didBecomeActive; used to hide the user from the list and to add
     * the user back when updating.
     */
    var userLogin: String? = null

    /**
     * Logins of removed cards and names of removed groups, in the same list; a value can appear
     * more than once.
     */
    var deletedIdList: MutableList<String> = mutableListOf()

    /**
     * Starts with every non-null offer code from the response; a search that returns an offer code
     * replaces it with that single code.
     */
    var offerCodeList: MutableList<String> = mutableListOf()

    /**
     * Taken from the router's parent view, so it needs the router's view to be available.
     */
    private val context: Context
        get() = router.parentView.context

    /**
     * Listener for data providers
     */
    private val dataProviderListener = object : TlmRecordModificationDataProvider.TLMRecipientsModificationsDataProviderListener {
        // Hides the dialog shown in didBecomeActive and attaches no child rib, leaving nothing on
        // screen but the snackbar.
        override fun onGetRecipientsFailure(failType: TlmRecordModificationDataProvider.FailType) {
            UiDisplayerManager.hideProgressDialog()
            UiDisplayerManager.showSimpleLongSnackBar(context.getString(R.string.error_please_try_later))
        }

        override fun onGetRecipientsSuccess(getRecipientsReponse: GetRecipientsReponse) {

            getRecipientsReponse.offers?.forEach {
                it.uniqueCode?.let {
                    offerCodeList.add(it)
                }
            }

            // A recipient with a null login is dropped as well as the connected user.
            getRecipientsReponse.recipients?.forEach {

                // The connected user is not kept in the recipient list
                if (it.login != null && it.login != userLogin) {
                    recipientList?.add(it)
                }

            }

            // Assigned, not appended, unlike recipientList.
            groupList = getRecipientsReponse.broadcastList

            UiDisplayerManager.hideProgressDialog()

            // Attach search view
            when (input.searchContext) {
                // The offer context always opens search, with no preselected items.
                TLMRecipientsManager.SearchContext.OFFER -> {

                    // Attach search view on Offer case
                    router.attachTlmRecordModificationSearch(
                            TlmRecordModificationSearchInput(
                                    listener = tlmRecordModificationSearchListener,
                                    searchContext = input.searchContext,
                                    recordName = input.recordName
                            )
                    )

                }
                // The pro context opens search only when both lists came back null or empty.
                TLMRecipientsManager.SearchContext.PRO -> {
                    // In case of pro search
                    // If the list is empty , so we have to attach search view
                    if (recipientList.isNullOrEmpty() && groupList.isNullOrEmpty()) {

                        // E.g. zero recipients besides the user and zero groups lead here; one
                        // remaining recipient leads to the list screen instead.
                        router.attachTlmRecordModificationSearch(
                                TlmRecordModificationSearchInput(
                                        listener = tlmRecordModificationSearchListener,
                                        searchContext = input.searchContext,
                                        requestType = input.requestType,
                                        recordName = input.recordName,
                                        preselectedItems = emptyList()
                                )
                        )

                    } else {
                        // If list is not empty , so we have to attach list view
                        // with recipient and group list
                        initiateTlmRecordModificationRecipientsList(recipientList, groupList)
                    }

                }
                else -> {
                }
            }
        }
    }

    /**
     * [TlmRecordModificationSearchInput.TlmRecordModificationSearchListener] passed to the search rib
     */
    val tlmRecordModificationSearchListener: TlmRecordModificationSearchInput.TlmRecordModificationSearchListener = object : TlmRecordModificationSearchInput.TlmRecordModificationSearchListener {
        // Back closes the whole flow in the offer context or when no list screen is attached;
        // otherwise it only detaches search and returns to the list.
        override fun onBackpress() {

            if (input.searchContext == TLMRecipientsManager.SearchContext.OFFER || !router.isModificationRecipientsListActive()) {
                // close search view
                manageClosing()

            } else {
                router.detachPreviousScreen()

            }
        }

        /**
         * On click on done after selection is finish
         */
        override fun onSelectionDone(recipientsSelectedIdList: List<String>, groupSelectedIdList: List<String>, offerCode: String?) {

            // A non-null code replaces the full list of offer codes, so only that offer is sent
            // with the update.
            offerCode?.let {

                offerCodeList = mutableListOf(it)

            }

            val ids = arrayListOf<String>()
            ids.addAll(recipientsSelectedIdList)
            ids.addAll(groupSelectedIdList)

            when (input.searchContext) {
                // In the offer context the selection is added to the recipients already loaded.
                // E.g. selected ["a"], loaded logins ["b"] and group names ["g"] give
                // ["a","b","g"].
                TLMRecipientsManager.SearchContext.OFFER -> {
                    // In case offer
                    // Retrieve previous list from call getrecipient
                    recipientList?.mapNotNull { it.login }?.let {
                        ids.addAll(it)
                    }
                    groupList?.mapNotNull { it.name }?.let {
                        ids.addAll(it)
                    }

                }
                else -> {
                    // In case pro , nothing to add
                }
            }

            // distinct drops repeats, such as a selected login that was already a recipient.
            updateRecipientsCallWs(ids.distinct())
        }

    }


    /**
     * [TlmRecordModificationRecipientsListInput.TlmRecordModificationRecipientsListListener] passed to the recipients list rib
     */
    val tlmRecordModificationRecipientsListener = object : TlmRecordModificationRecipientsListInput.TlmRecordModificationRecipientsListListener {
        // Search opens preselected with the loaded recipients and groups minus those removed in
        // the list.
        override fun attachTlmRecipientsModificationSearch() {
            UiDisplayerManager.hideFloatingButton()
            // Attach search rib
            router.attachTlmRecordModificationSearch(
                    TlmRecordModificationSearchInput(
                            listener = tlmRecordModificationSearchListener,
                            searchContext = input.searchContext,
                            requestType = input.requestType,
                            recordName = input.recordName,
                            preselectedItems = this@TlmRecordModificationMasterInteractor.getListCurrentRecipients()
                    )

            )
        }

        /**
         * Close rib
         */
        override fun onBackpress() {
            manageClosing()
        }

        // Only records the login; the actual removal happens when ids are built for the update.
        override fun onRemoveCard(cardLogin: String) {
            deletedIdList.add(cardLogin)
        }

        override fun onRemoveGroup(groupName: String) {
            deletedIdList.add(groupName)
        }

        /**
         * Sends the updated list of recipients
         */
        override fun updateRecipients() {

            // Builds the id list from loaded data and removals, then starts the update call.
            removeOldRecipientFromList()
        }
    }


    /**
     * Action listener to listen to TlmRecordModificationActionsManager
     */
    val actionListener = object : CoreInterfaces.ActionManagerListener {

        override fun onEvent(listener: CoreInterfaces.EventListener?, eventId: String, data: Any?) {
            // Only ShowMainLoader is handled; any other event id is ignored.
            when (eventId) {
                TlmRecordModificationActionsManager.Events.ShowMainLoader.name -> {
                    UiDisplayerManager.showProgressDialog()
                }
            }
        }

        override fun onSuccess(actionId: String, networkCode: CoreInterfaces.NetworkCode, data: Any?) {
            when (actionId) {
                // Only a successful recipients update is handled; it tells the parent through
                // input.listener.
                TlmRecordModificationActionsManager.Actions.onUpdateRecordRecipients.name -> {
                    // Recipients update succeeded
                    UiDisplayerManager.hideProgressDialog()
                    UiDisplayerManager.hideFloatingButton()
                    input.listener.onUpdateSuccess()
                }
            }
        }

        // Any failed action shows the same snackbar, with the action id put into the message.
        override fun onFailure(actionId: String, networkCode: CoreInterfaces.NetworkCode, errorMessage: String?, data: Any?) {
            UiDisplayerManager.hideProgressDialog()
            UiDisplayerManager.showSimpleLongSnackBar(context.getString(R.string.tlm_record_modification_update_failure, actionId))
        }

        override fun onCantProcess(actionId: String, forceLogout: Boolean) {
            super.onCantProcess(actionId, forceLogout)
        }

    }

    /**
     * Returns Recipient and BroadcastList objects in one list, recipients first, filtered by login
     * and by group name against deletedIdList.
     */
    private fun getListCurrentRecipients(): List<Any> {

        val currentRecipientsList = mutableListOf<Any>()

        recipientList?.let {

            // We remove from list the recipients deleted by the user
            currentRecipientsList.addAll(it.filter {
                !deletedIdList.contains(it.login)
            })
        }

        groupList?.let {


            // We remove from list the groups deleted by the user
            currentRecipientsList.addAll(it.filter {
                !deletedIdList.contains(it.name)
            })
        }

        return currentRecipientsList

    }

    /**
     * Order: subscribe to actions, read the user login, create the provider and request the
     * recipients, then show the progress dialog.
     */
    override fun didBecomeActive(savedInstanceState: Bundle?) {
        super.didBecomeActive(savedInstanceState)

        // Receives actions launched from other places
        actionsDisposable.addAll(TlmRecordModificationActionsManager.actionsStream.subscribe {
            // The first element of each stream item is cast to Actions; the second is passed on as
            // data.
            manageActions(it.first as TlmRecordModificationActionsManager.Actions, it.second)
        })

        userLogin = KeychainHelper.getStringValue(context, "user_login")


        dataProvider = TlmRecordModificationDataProvider(context, dataProviderListener)
        dataProvider?.getRecipients(input.recordId)

        // Show progress dialog
        UiDisplayerManager.showProgressDialog()


    }

    override fun willResignActive() {
        super.willResignActive()
        // Ends the actions subscription when the rib leaves the active state.
        actionsDisposable.dispose()
    }

    private fun manageActions(actions: TlmRecordModificationActionsManager.Actions, data: Any?) {

    }

    private fun manageBottomSheetClick(s: String, data: Any?) {

    }

    /**
     * Hides the floating button before asking the parent to close this flow.
     */
    private fun manageClosing() {
        UiDisplayerManager.hideFloatingButton()
        input.listener.onCloseRequest()
    }

    private fun manageToolbarActions(s: String) {

    }


    /**
     * To prepare id list and make a call to update new record with the new list of recipient/ group
     */
    private fun removeOldRecipientFromList() {
        recipientIdList.clear()
        groupIdList.clear()
        // A Set removes duplicate logins; recipients are not filtered here but through removeAll
        // below.
        recipientIdList.addAll(recipientList?.mapNotNull { it.login }?.toSet().orEmpty())
        // Groups are filtered by name, yet their uuidList values are the ones sent.
        groupIdList.addAll(groupList?.filter { !deletedIdList.contains(it.name) }?.mapNotNull { it.uuidList }?.toSet().orEmpty())

        // Get the list of groups and recipients
        val ids = arrayListOf<String>()
        ids.addAll(groupIdList)
        ids.addAll(recipientIdList)

        // Remove the deleted recipients and groups
        ids.removeAll(deletedIdList)

        updateRecipientsCallWs(ids)
    }


    /**
     * Copies ids so the connected user can be added without changing the caller's list.
     */
    private fun updateRecipientsCallWs(ids: List<String>) {
        val idsFormated = arrayListOf<String>()
        idsFormated.addAll(ids)

        // We must add the ID of the user connected as well
        userLogin?.let {
            // Added only if missing. E.g. ["a"] with userLogin "me" becomes ["a","me"]; ["me","a"]
            // stays as it is.
            if (!ids.contains(it)) {
                idsFormated.add(it)
            }
        }

        // The action carries every current offer code along with the ids.
        val action = TlmRecordModificationActionsManager.ActionUpdateRecipients(id = TlmRecordModificationActionsManager.Actions.onUpdateRecordRecipients.name,
                recordId = input.recordId,
                recipientsOrBroadCastList = idsFormated,
                offerUniqueCode = offerCodeList)

        // The result returns through actionListener's onSuccess or onFailure.
        TlmRecordModificationActionsManager.manageAction(context, actionObject = action, listener = actionListener)


    }

    /**
     * The parameters shadow the fields of the same name; callers pass the fields, already without
     * the connected user.
     */
    private fun initiateTlmRecordModificationRecipientsList(recipientList: List<Recipient>?, groupList: List<BroadcastList>?) {


        // Attach recipients list view
        router.attachTlmRecordModificationRecipientsList(TlmRecordModificationRecipientsListInput(
                listener = tlmRecordModificationRecipientsListener,
                recipientList = recipientList,
                broadcastList = groupList,
                recordName = input.recordName
        ))

    }


}
