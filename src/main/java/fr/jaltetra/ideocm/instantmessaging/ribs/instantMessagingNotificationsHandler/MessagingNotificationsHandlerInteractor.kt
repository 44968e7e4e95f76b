/*
 * Opens a discussion detail screen from a messaging push notification and hands control back when
 * the user leaves it. On activation it records the top screen of the stack and subscribes to back
 * presses. For an ATTACH_DISC_DETAIL input it then looks the discussion up in the local database,
 * or fetches it from the web service and reads the database again. The inner
 * InstantMessagingDetailListener relays the detail RIB's requests either to the router or to the
 * parent listener. Back presses are compared against the recorded screen to decide when this RIB
 * detaches itself.
 */
package fr.jaltetra.ideocm.instantmessaging.ribs.instantMessagingNotificationsHandler

import android.content.Context

import com.jaltetra.product.mrd.admin.model.config.imf.Config
import com.jaltetra.product.mrd.proxymobile.api.android.correspondancesCore.model.DiscussionsList
import com.uber.rib.core.Bundle
import com.uber.rib.core.EmptyPresenter
import com.uber.rib.core.Interactor

import io.reactivex.disposables.CompositeDisposable

import fr.jaltetra.ideocm.R
import fr.jaltetra.ideocm.core.ListType
import fr.jaltetra.ideocm.core.User
import fr.jaltetra.ideocm.core.database.managers.CoreDatabaseWriter
import fr.jaltetra.ideocm.core.managers.ConfigManager
import fr.jaltetra.ideocm.core.pushNotifications.PushNotificationsUtils
import fr.jaltetra.ideocm.core.pushNotifications.objects.inputs.MessagingHandlerNotificationsInput
import fr.jaltetra.ideocm.core.searchEngineHelper.SearchEngineBehaviourListener
import fr.jaltetra.ideocm.core.ui.UiDisplayerManager
import fr.jaltetra.ideocm.core.webService.WebserviceCallbackListener
import fr.jaltetra.ideocm.instantmessaging.database.objects.DiscussionObject_Couchbase
import fr.jaltetra.ideocm.instantmessaging.managers.InstantMessagingDatabaseReaderManager
import fr.jaltetra.ideocm.instantmessaging.managers.InstantMessagingWebserviceManager
import fr.jaltetra.ideocm.instantmessaging.objects.ChatMessage
import fr.jaltetra.ideocm.instantmessaging.ribs.instantMessagingList.instantMessagingDetail.InstantMessagingDetailInteractor
import fr.jaltetra.ideocm.root.managers.RootManager
import fr.jaltetra.ideocm.root.ribs.RootInteractor
import fr.jaltetra.ideocm.visioConference.manager.VisioConferenceManager
import fr.jaltetra.ideocm.visioConference.objects.VisioConferenceBehaviourListener

import retrofit2.Call
import retrofit2.Response

import fr.jaltetra.ideocm.core.screenstack.ScreenBase

import javax.inject.Inject
import javax.inject.Named

import kotlin.jvm.JvmField

/**
 * Coordinates Business Logic.
 */
class MessagingNotificationsHandlerInteractor : Interactor<EmptyPresenter, MessagingNotificationsHandlerRouter>() {

    /**
     * These are the parent callbacks. As a lateinit, the field must be injected before any
     * listener method or back press uses it.
     */
    @Inject
    lateinit var listener: MessagingNotificationsHandlerListener

    /**
     * JvmField lets Dagger inject the nullable input straight into the field. A null value means
     * no notification action is handled.
     */
    @JvmField
    @Inject
    @Named("input_messaging_handler")
    var messagingHandlerNotificationsInput: MessagingHandlerNotificationsInput? = null

    /**
     * This is the screen on top of the stack when this RIB became active. Screens found after it
     * in the back stack count as this RIB's own navigation.
     */
    private var orignalScreenNavigation: ScreenBase? = null

    /**
     * Holds the back-press subscription so that detaching ends it.
     */
    val disposables = CompositeDisposable()

    //** DISPOSE MESSAGING NOTIF HANDLER  ***********************************************************/
    override fun dispatchDetach(): EmptyPresenter {
        // Disposing before calling super stops back presses from reaching manageBackpress once
        // this interactor detaches.
        disposables.dispose()
        return super.dispatchDetach()
    }
    //***************************  *************************************************************/


    //**	LIFE CYCLE	*****************************************************************************/
    override fun didBecomeActive(bundle: Bundle?) {
        super.didBecomeActive(bundle)
        // The screen is read before the detail is attached below, so that attaching cannot change
        // which screen is recorded.
        orignalScreenNavigation = router.screenStack.backStack.last

        // Gère le back press
        disposables.add(
            RootManager.onBackPressed.subscribe {
                manageBackpress(it)
            }
        )

        //Gère les notifs de messagerie
        messagingHandlerNotificationsInput?.let { input ->
            when (input.pushNotificationsActions) {
                // Any other action is ignored; only the discussion-detail action opens a screen.
                PushNotificationsUtils.PushNotificationsActions.ATTACH_DISC_DETAIL -> {
                    manageDiscussionDetailNotifAttach(input.idDiscussion)
                }
                else -> {}
            }
        }
    }

    override fun willResignActive() {
        super.willResignActive()
    }
    //*******************************************************************************************/


    //*****	FETCHING		*******************************************************************************/
    private fun fetchDiscussion(
        context: Context,
        idDiscussion: Long,
        callback: PushNotificationsUtils.PushNotificationsRoutingCallback
    ) {
        val webserviceCallbackListener: WebserviceCallbackListener = object : WebserviceCallbackListener {
            override fun onResponse(call: Call<*>, response: Response<*>) {
                // The progress dialog shown below is hidden on every path, on a response or a
                // failure, before the callback runs.
                UiDisplayerManager.hideProgressDialog()
                // Success needs both an HTTP success and a body that is a DiscussionsList. A null
                // body, a body of another type, an error status or a failure all report false.
                if (response.isSuccessful) {
                    val result = response.body()
                    if (result != null && result is DiscussionsList) {
                        // The list goes to the database writer before success is reported, so the
                        // callback's database read comes after this write.
                        CoreDatabaseWriter.manageProxyResponse(result)
                        callback.onWsCallEnd(true)
                    } else {
                        callback.onWsCallEnd(false)
                    }
                } else {
                    callback.onWsCallEnd(false)
                }
            }

            override fun onFailure(call: Call<*>, t: Throwable) {
                UiDisplayerManager.hideProgressDialog()
                callback.onWsCallEnd(false)
            }
        }
        // The dialog is shown before the request starts, and both callback paths hide it.
        UiDisplayerManager.showProgressDialog(
            context.getString(R.string.fetching_in_progress)
        )
        InstantMessagingWebserviceManager.fetchDiscussionById(
            webserviceCallbackListener,
            idDiscussion,
            context
        )
    }
    //****************************************************************************************************/


    //**	LISTENER RIB *********************************************************************************/
    inner class InstantMessagingDetailListener : InstantMessagingDetailInteractor.InstantMessagingDetailListener {
        override fun detachSearchEngine() {
            listener.detachSearchEngine()
        }

        override fun detachVisioInDiscussion() {
            router.detachVisioInMessagerie()
        }

        override fun attachVisioInDiscussion(
            listener: VisioConferenceBehaviourListener?,
            input: VisioConferenceManager.VisioConferenceInput?
        ) {
            listener?.let {
                // The qualified this is needed because the parameter named listener shadows the
                // interactor's field. A null visio listener leads to nothing being forwarded.
                this@MessagingNotificationsHandlerInteractor.listener.attachVisioInDiscussion(it)
            }
        }

        override fun refreshDetail(discussion: DiscussionObject_Couchbase, patientOrPro: ListType) {
            // The steps run in order: detach, hide the nav bar, then attach. The current detail is
            // removed before the refreshed one is attached.
            router.detachInstantMessagingDetail()
            listener.hideNavBar()
            router.attachInstantMessagingDetail(discussion, patientOrPro)
        }

        override fun goToInstantMessagingList() {
            listener.attachInstantMessagingList()
        }

        override fun attachSearchEngine(
            searchEngineBehaviourListener: SearchEngineBehaviourListener
        ) {
            // All three search-engine requests pass the current config and the given behaviour
            // listener to the parent in the same way.
            listener.attachSearchEngine(ConfigManager.getConfig(), searchEngineBehaviourListener)
        }

        override fun attachSearchEngineAddContactInChat(
            idPatient: String,
            searchEngineBehaviourListener: SearchEngineBehaviourListener
        ) {
            listener.attachSearchEngine(ConfigManager.getConfig(), searchEngineBehaviourListener)
        }

        override fun attachSearchEngineAddContactInChatPro(searchEngineBehaviourListener: SearchEngineBehaviourListener) {
            listener.attachSearchEngine(ConfigManager.getConfig(), searchEngineBehaviourListener)
        }

        override fun instantiateInstantMessagingDetail(
            couchbase: DiscussionObject_Couchbase?,
            discussionType: ListType,
            newMessage: ChatMessage
        ) {
            // A null discussion leaves the current detail in place. Otherwise the detail is
            // replaced by one that opens with newMessage.
            couchbase?.let {
                router.detachInstantMessagingDetail()
                listener.hideNavBar()
                router.attachInstantMessagingDetail(it, discussionType, null, null, newMessage)
            }
        }
    }
    //**********************************************************************************************/


    //*****	ROUTING MANAGERS	***********************************************************************/
    private fun getScreenCountFromOriginalNavigation(): Int {
        // Returns -1 when the recorded screen is not in the back stack and 0 when it is the last
        // entry. It returns 1 when one or more screens follow it, because the count only moves
        // from 0 to 1. Example: with the stack [A, O, B, C] and O recorded, the count becomes 0 at
        // O and 1 at B, and stays 1 at C.
        var screensCount = -1
        for (screen in router.screenStack.backStack) {
            if (screen == orignalScreenNavigation) {
                screensCount = 0
                continue
            }
            if (screensCount == 0) {
                screensCount++
            }
        }
        return screensCount
    }

    private fun manageBackpress(manager: RootInteractor.BackPressManager) {
        // This RIB reacts only when screens sit above the recorded one; for -1 or 0 nothing is
        // done here.
        when (getScreenCountFromOriginalNavigation()) {
            1 -> {
                listener.detachSelf()
                // detachSelf runs before the default management, so the parent is told to detach
                // this RIB first.
                manager.defaultBackPressManagement()
            }
            else -> {}
        }
    }

    private fun manageDiscussionDetailNotifAttach(discussionId: Long) {
        val discussion = InstantMessagingDatabaseReaderManager.getDiscussionById(discussionId)
        if (discussion != null) {
            // A patient user gets PATIENT_VUE. For other users, a discussion without a patientId
            // is PRO and one with a patientId is PATIENT.
            val type: ListType = if (User.getInstance().isPatient()) {
                ListType.PATIENT_VUE
            } else if (discussion.patientId == null) {
                ListType.PRO
            } else {
                ListType.PATIENT
            }
            router.attachInstantMessagingDetail(discussion, type)
        } else {
            // When the discussion is not stored locally, it is fetched and then read from the
            // database again. A failed fetch, or a discussion still missing after it, shows an
            // error snack bar.
            val callBack = object :
                PushNotificationsUtils.PushNotificationsRoutingCallback {
                override fun onWsCallEnd(success: Boolean) {
                    if (success) {
                        val discussion =
                            InstantMessagingDatabaseReaderManager.getDiscussionById(discussionId)
                        if (discussion != null) {
                            // This is the same type choice as above, applied to the freshly stored
                            // discussion.
                            val type: ListType = if (User.getInstance().isPatient()) {
                                ListType.PATIENT_VUE
                            } else if (discussion.patientId == null) {
                                ListType.PRO
                            } else {
                                ListType.PATIENT
                            }
                            router.attachInstantMessagingDetail(discussion, type)
                        } else {
                            UiDisplayerManager.showSimpleLongSnackBar(router.viewGroup.context.getString(
                                R.string.operation_error
                            ))
                        }
                    } else {
                        UiDisplayerManager.showSimpleLongSnackBar(router.viewGroup.context.getString(
                            R.string.operation_error
                        ))
                    }
                }
            }
            // The context comes from the router's view group and is used for the progress text and
            // the request.
            fetchDiscussion(router.viewGroup.context, discussionId, callBack)
        }
    }
    //******************************************************************************************************/


    interface MessagingNotificationsHandlerListener {
        /**
         * These are the callbacks the parent supplies through ParentComponent. The interactor
         * forwards the detail RIB's requests and its own detach request through them.
         */
        fun hideNavBar()
        fun attachSearchEngine(config: Config, searchEngineBehaviourListener: SearchEngineBehaviourListener)
        fun detachSearchEngine()
        fun detachSelf()
        fun attachInstantMessagingList()
        fun attachVisioInDiscussion(visioConferenceBehaviourListener: VisioConferenceBehaviourListener)
    }
}
