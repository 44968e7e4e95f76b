/*
 * Drives the screen that shows the messaging discussion of one TLM record. On activation it shows
 * a progress dialog, loads the record to title the toolbar, then asks InstantMessagingDataProvider
 * for the record's discussion. The provider's callback attaches the instant messaging detail child
 * through the router, either on the first discussion found or in creation mode with the record id.
 * The inner InstantMessagingDetailListener receives the child's requests and re-attaches the child
 * when the discussion changes or a new message is created.
 */
package fr.jaltetra.ideocm.tlmRecordMessaging.ribs

import android.content.Context

import com.uber.rib.core.Bundle
import com.uber.rib.core.Interactor
import com.uber.rib.core.EmptyPresenter

import io.reactivex.disposables.CompositeDisposable

import fr.jaltetra.ideocm.R
import fr.jaltetra.ideocm.care_team.ribs.care_team_list.getCorrespondenceToolbars
import fr.jaltetra.ideocm.core.ListType
import fr.jaltetra.ideocm.core.managers.ConfigManager
import fr.jaltetra.ideocm.core.searchEngineHelper.SearchEngineBehaviourListener
import fr.jaltetra.ideocm.core.ui.UiDisplayerManager
import fr.jaltetra.ideocm.core.ui.toolbar.ToolbarManager
import fr.jaltetra.ideocm.instantmessaging.database.objects.DiscussionObject_Couchbase
import fr.jaltetra.ideocm.instantmessaging.managers.InstantMessagingDataProvider
import fr.jaltetra.ideocm.instantmessaging.objects.ChatMessage
import fr.jaltetra.ideocm.instantmessaging.ribs.instantMessagingList.instantMessagingCreation.InstantMessagingCreationInteractor
import fr.jaltetra.ideocm.instantmessaging.ribs.instantMessagingList.instantMessagingDetail.InstantMessagingDetailInteractor
import fr.jaltetra.ideocm.root.managers.RootManager
import fr.jaltetra.ideocm.root.ribs.RootInteractor
import fr.jaltetra.ideocm.tlmRecordContent.manager.TLMRecordContentDbReaderManager
import fr.jaltetra.ideocm.tlmRecordMessaging.manager.TLMRecordMessagingManager
import fr.jaltetra.ideocm.tlmRecordMessaging.objects.TLMRecordMessagingInput
import fr.jaltetra.ideocm.tlm_core.database.objects.RecordObject_Couchbase
import fr.jaltetra.ideocm.visioConference.manager.VisioConferenceManager
import fr.jaltetra.ideocm.visioConference.objects.VisioConferenceBehaviourListener

import javax.inject.Inject
import javax.inject.Named

class TLMRecordMessagingInteractor :
    Interactor<EmptyPresenter, TLMRecordMessagingRouter>() {

    /**
     * Null until init runs, or when no record matches the input id; only the toolbar title reads
     * it.
     */
    var record: RecordObject_Couchbase? = null

    @Inject
    @Named("input")
    lateinit var input: TLMRecordMessagingInput

    @Inject
    lateinit var rootInteraction: RootManager.RootInteraction

    /**
     * Disposed in willResignActive; a disposed CompositeDisposable disposes anything added
     * afterwards, so it cannot be reused unless it is replaced.
     */
    var actionsDisposable = CompositeDisposable()

    /**
     * Held as a field so the provider stays referenced while its request is pending.
     */
    var instantMessagingDataProvider: InstantMessagingDataProvider? = null

    override fun didBecomeActive(savedInstanceState: Bundle?) {
        super.didBecomeActive(savedInstanceState)

        init()
    }

    /**
     * Order matters: the record must be loaded before updateToolbar reads it. The listener
     * property is already set because property initializers run at construction, before
     * activation.
     */
    fun init() {
        UiDisplayerManager.showProgressDialog()

        record = TLMRecordContentDbReaderManager.getRecordById(input.recordId)

        updateToolbar()

        instantMessagingDataProvider =
            InstantMessagingDataProvider(instantMesagingDataProviderListener)
        // The result arrives through the data provider listener below.
        instantMessagingDataProvider?.getTlmDiscussion(context, input.recordId)
    }

    //region data provider listener
    private val instantMesagingDataProviderListener = object :
        InstantMessagingDataProvider.InstantMessagingProviderListener {

        // Only the first discussion in the list is used; an empty list leads to creation mode with
        // a null discussion.
        override fun onDiscussionReceived(discussionsList: List<DiscussionObject_Couchbase>) {
            discussionsList.firstOrNull()?.let { discussion ->
                attachRecordDiscussion(discussion)
            } ?: kotlin.run {
                attachRecordDiscussion(null)
            }
        }

        // Ends the loading state and reports a generic error; no detail child is attached on this
        // path.
        override fun onFail(message: String?) {
            UiDisplayerManager.hideProgressDialog()
            UiDisplayerManager.showSimpleLongSnackBar(context.getString(R.string.operation_error))
        }
    }
    //endregion

    private fun attachRecordDiscussion(discussion: DiscussionObject_Couchbase?) {

        var dataCreation: InstantMessagingCreationInteractor.DataCreationBis? = null

        // A null discussion sends the screen into creation mode. The static
        // inCreationCorrespondance flag, shared with InstantMessagingCreationInteractor, is set to
        // true, and creation data is built whose only non-null argument, the last, is the record
        // id.
        if(discussion == null) {
            InstantMessagingCreationInteractor.inCreationCorrespondance = true
            dataCreation = InstantMessagingCreationInteractor.DataCreationBis(
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                input.recordId
            )
        } else {
            // The flag is set in both branches before attaching, so a value left from an earlier
            // screen never carries over.
            InstantMessagingCreationInteractor.inCreationCorrespondance = false
        }

        // ListType.TLM_RECORD is passed as the discussion type; dataCreation is null whenever an
        // existing discussion is attached.
        router.attachInstantMessagingDetail(discussion, ListType.TLM_RECORD, dataCreation)
    }

    /**
     * Selects the correspondence toolbar set by the instantMessagingDetailTLM name and titles it
     * with the record's name and age, or null when the record was not found.
     */
    fun updateToolbar() {

        ToolbarManager.updateToolbarByRibModule(
            context,
            ConfigManager.getCorrespondenceToolbars(),
            TLMRecordMessagingManager.ToolbarsId.instantMessagingDetailTLM.name,
            record?.getRecordNameAndAge(context)
        )
    }

    override fun willResignActive() {
        super.willResignActive()
        actionsDisposable.dispose()
    }

    /**
     * Read through the router's parent view, so it is valid only once the router is set; init and
     * the callbacks run after activation.
     */
    private val context: Context
        get() = this.router.parentView.context

    //region Interactor Listeners
    //region Instant messaging detail interactor listener

    inner class InstantMessagingDetailListener :
        InstantMessagingDetailInteractor.InstantMessagingDetailListener {

        /**
         * Detaching before attaching keeps a single detail child while the new discussion is
         * swapped in.
         */
        override fun refreshDetail(
            discussion: DiscussionObject_Couchbase,
            patientOrPro: ListType
        ) {
            this@TLMRecordMessagingInteractor.router.detachInstantMessagingDetail()
            this@TLMRecordMessagingInteractor.router.attachInstantMessagingDetail(
                discussion,
                patientOrPro
            )
        }

        /**
         * Same swap as refreshDetail, but it passes the new message and no creation data, so
         * creation data is dropped on re-attach.
         */
        override fun instantiateInstantMessagingDetail(
            discussion: DiscussionObject_Couchbase?,
            discussionType: ListType,
            newMessage: ChatMessage
        ) {
            this@TLMRecordMessagingInteractor.router.detachInstantMessagingDetail()
            this@TLMRecordMessagingInteractor.router.attachInstantMessagingDetail(
                discussion,
                discussionType,
                null,
                newMessage
            )
        }

        /**
         * Back from the detail screen goes to the TLM worklist through the supplied
         * BackPressManager.
         */
        override fun onBackRequest(backPressManager: RootInteractor.BackPressManager) {
            backPressManager.backToTLMWorklist()
        }

        /**
         * This override and the ones after it only delegate to the interface's default
         * implementations, so they behave as InstantMessagingDetailListener defines.
         */
        override fun goToInstantMessagingList() {
            super.goToInstantMessagingList()
        }

        override fun attachVisioInDiscussion(
            listener: VisioConferenceBehaviourListener?,
            input: VisioConferenceManager.VisioConferenceInput?
        ) {
            super.attachVisioInDiscussion(listener, input)
        }

        override fun detachVisioInDiscussion() {
            super.detachVisioInDiscussion()
        }

        override fun attachSearchEngine(listener: SearchEngineBehaviourListener) {
            super.attachSearchEngine(listener)
        }

        override fun detachSearchEngine() {
            super.detachSearchEngine()
        }

        override fun attachSearchEngineAddContactInChatPro(listener: SearchEngineBehaviourListener) {
            super.attachSearchEngineAddContactInChatPro(listener)
        }

        override fun attachSearchEngineAddContactInChat(
            search: String,
            listener: SearchEngineBehaviourListener
        ) {
            super.attachSearchEngineAddContactInChat(search, listener)
        }
    }
    //endregion

    //endregion
}
