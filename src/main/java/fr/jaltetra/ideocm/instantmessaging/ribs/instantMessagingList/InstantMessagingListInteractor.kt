package fr.jaltetra.ideocm.instantmessaging.ribs.instantMessagingList

import kotlin.jvm.internal.Ref
import android.graphics.Bitmap
import android.graphics.Color
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.RecyclerView
import com.couchbase.lite.Document
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.jaltetra.product.mrd.admin.model.config.imf.Config
import com.jaltetra.product.mrd.proxymobile.api.android.correspondancesCore.model.DiscussionsList
import com.jaltetra.product.mrd.proxymobile.api.android.correspondancesCore.model.EventsResponse
import com.uber.rib.core.Bundle
import com.uber.rib.core.Interactor
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import fr.jaltetra.ideocm.MainActivity
import fr.jaltetra.ideocm.R
import fr.jaltetra.ideocm.core.EnumComputedFields
import fr.jaltetra.ideocm.core.EnumContextApplicatif
import fr.jaltetra.ideocm.core.Enum_identifier_key
import fr.jaltetra.ideocm.core.ListType
import fr.jaltetra.ideocm.core.User
import fr.jaltetra.ideocm.core.common.searchEngine.manager.SearchEngineManager
import fr.jaltetra.ideocm.core.crypto.KeychainHelper
import fr.jaltetra.ideocm.core.database.CoreDatabaseConstants
import fr.jaltetra.ideocm.core.database.CoreDatabaseManager
import fr.jaltetra.ideocm.core.database.managers.CoreDatabaseReader
import fr.jaltetra.ideocm.core.database.managers.OrganizationManager
import fr.jaltetra.ideocm.core.database.objects.ProfessionalObject_Couchbase
import fr.jaltetra.ideocm.core.database.objects.ProfilePhotoObject_Couchbase
import fr.jaltetra.ideocm.core.imaging.IconManager
import fr.jaltetra.ideocm.core.managers.ColorManager
import fr.jaltetra.ideocm.core.managers.ConfigManager
import fr.jaltetra.ideocm.core.managers.ContextManager
import fr.jaltetra.ideocm.core.managers.SaveInstanceManager
import fr.jaltetra.ideocm.core.networking.networkStateDetection.NetworkStateManager
import fr.jaltetra.ideocm.core.networking.networkStateDetection.NetworkUtil
import fr.jaltetra.ideocm.core.objects.PatientWorklist
import fr.jaltetra.ideocm.core.searchEngineHelper.SearchEngineBehaviourListener
import fr.jaltetra.ideocm.core.searchEngineHelper.ribs.search_person.objects.SearchPersonInput
import fr.jaltetra.ideocm.core.ui.UiDisplayerManager
import fr.jaltetra.ideocm.core.ui.UiThemeManager
import fr.jaltetra.ideocm.core.ui.bottomSheet.BottomSheetManager
import fr.jaltetra.ideocm.core.ui.metaListTemplate.engine.ValueComputer
import fr.jaltetra.ideocm.core.ui.metaListTemplate.listEngine.list.FontIconDrawable
import fr.jaltetra.ideocm.core.ui.metaListTemplate.listEngine.list.ViewHolderGenericNotCard
import fr.jaltetra.ideocm.core.ui.metaListTemplate.listEngine.listeners.RecyclerViewActionsListener
import fr.jaltetra.ideocm.core.ui.toolbar.ToolbarManager
import fr.jaltetra.ideocm.core.urbanisation.identity.objects.IdentityCreationInput
import fr.jaltetra.ideocm.core.urbanisation.ods.managers.ODSManager
import fr.jaltetra.ideocm.core.utils.DateUtil
import fr.jaltetra.ideocm.care_team.ribs.care_team_list.CareTeamListHelpers
import fr.jaltetra.ideocm.instantmessaging.database.InstantMessagingDatabaseModels
import fr.jaltetra.ideocm.instantmessaging.database.objects.DiscussionObject
import fr.jaltetra.ideocm.instantmessaging.database.objects.DiscussionObject_Couchbase
import fr.jaltetra.ideocm.instantmessaging.managers.InstantMessagingActionManager
import fr.jaltetra.ideocm.instantmessaging.managers.InstantMessagingDatabaseReaderManager
import fr.jaltetra.ideocm.instantmessaging.managers.InstantMessagingDatabaseWriterManager
import fr.jaltetra.ideocm.instantmessaging.managers.InstantMessagingDialogManager
import fr.jaltetra.ideocm.instantmessaging.managers.InstantMessagingManager
import fr.jaltetra.ideocm.instantmessaging.managers.InstantMessagingWebserviceManager
import fr.jaltetra.ideocm.instantmessaging.objects.ChatMessage
import fr.jaltetra.ideocm.instantmessaging.objects.DiscussionCardDataHolder
import fr.jaltetra.ideocm.instantmessaging.objects.MessagingListInput
import fr.jaltetra.ideocm.instantmessaging.ribs.instantMessagingList.instantMessagingCreation.InstantMessagingCreationInteractor
import fr.jaltetra.ideocm.instantmessaging.ribs.instantMessagingList.instantMessagingDetail.InstantMessagingDetailInteractor
import fr.jaltetra.ideocm.instantmessaging.ribs.instantMessagingList.instantMessagingDetail.instantMessagingInformation.InstantMessagingInformationInteractor
import fr.jaltetra.ideocm.root.managers.RootManager
import fr.jaltetra.ideocm.root.ribs.RootInteractor
import fr.jaltetra.ideocm.visioConference.manager.VisioConferenceManager
import fr.jaltetra.ideocm.visioConference.objects.VisioConferenceBehaviourListener
import io.reactivex.Observable
import java.time.OffsetDateTime
import java.time.ZoneOffset
import java.util.ArrayList
import java.util.LinkedHashMap
import java.util.Locale
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.concurrent.thread
import timber.log.Timber
import io.reactivex.subjects.PublishSubject
import javax.inject.Inject
import javax.inject.Named
import kotlin.jvm.JvmField

class InstantMessagingListInteractor : Interactor<InstantMessagingListInteractor.InstantMessagingListPresenter, InstantMessagingListRouter>() {

    //region Properties

    @Inject
    @Named("input")
    @JvmField
    var input: MessagingListInput? = null
    @Inject
    lateinit var presenter: InstantMessagingListPresenter
    @Inject
    lateinit var listener: InstantMessagingListListener
    @Inject
    lateinit var rootInteraction: RootManager.RootInteraction
    @Inject
    lateinit var searchEngine: SearchEngineManager.SearchEngineInteraction
    /**
     * In milliseconds, compared with System.currentTimeMillis().
     */
    val DISCUSSION_VALIDITY_PERIOD = 5000
    /**
     * Page size, also used as the first page limit.
     */
    val MIN_DISCUSSION_TO_SHOW = 20
    /**
     * Grows by MIN_DISCUSSION_TO_SHOW per page and is reset to it on every list reset.
     */
    var discussionToShowNumber = 20
    var currentYPositionInList: Int = 0
    var discussionShownList = LinkedHashMap<Any, Any>()
    private var patientDiscussionWithUnreadMessageNb: Int? = null
    private var proDiscussionWithUnreadMessageNb: Int? = null
    var invalidActions: LinkedHashMap<Any, List<String>> = LinkedHashMap()
    var enableDataBaseListener = AtomicBoolean(true)
    lateinit var listInvalidActionForDiscussion: MutableList<String>
    private val disposables = CompositeDisposable()
    private val discussionShownListLock = Any()
    private var pollerStopFlag: AtomicBoolean = AtomicBoolean(false)
    val bundle = SaveInstanceManager.getInstance().getOrCreateBundle(this)
    val config = ConfigManager.getConfig()
    private var databaseInsertionListener: Disposable? = null
    private var paddingIfTabbar: Pair<Boolean, Int>? = null

    //endregion

    //region : Object

    companion object {

        @JvmStatic
        var detailFromArchive = false
        @JvmStatic
        var onArchiveDiscussion = false
        @JvmStatic
        var count = 0
        /**
         * (discussions loaded, scroll Y) saved when a detail is opened; null after any list reset.
         */
        var previousPositionInList: Pair<Int, Int>? = null

        /**
         * Flag of the most recently started poller. Setting it stops that poller only.
         */
        @JvmStatic
        var stopThread: AtomicBoolean = AtomicBoolean(false)
    }

    init {
        // These shared listeners are replaced each time an instance is created, before
        // didBecomeActive subscribes to them.
        InstantMessagingActionManager.actionOnNavigation = PublishSubject.create()
        BottomSheetManager.setBottomSheetItemListener(PublishSubject.create())
        RootInteractor.backArchive = PublishSubject.create()
        // A new list always opens on non-archived discussions.
        onArchiveDiscussion = false
    }

    //endregion

    //region : Threaded functions

    // Periodically polls the discussion updates until stopThread is set
    private var routineThread: Thread = Thread {
        // The flag is checked once per iteration, after the sleep. After stopThread() the loop
        // ends within one update period and does no further fetch. An interruption is swallowed
        // and the loop continues.
        while (!pollerStopFlag.get()) {
            try {
                fetchDiscussionUpdate()
                Timber.d("\n")
                Timber.d(" MSG LIST thread is running $count")
                count++
                Thread.sleep(InstantMessagingManager.getUpdateMessagePeriod() * 1000L)
            } catch (e: InterruptedException) {
            }
        }
    }

    //endregion

    //region : Functions

    private val returnComputedValue = object : ValueComputer.ReturnComputedValue {
        var temporaryDiscussionObject: Pair<DiscussionObject_Couchbase?, Long> = Pair(null, 0L)

        override fun parseComputedField(value: String, parsedData: Any): Any? {
            // parsedData must be a DiscussionCardDataHolder. Anything else throws
            // ClassCastException before the try block.
            parsedData as DiscussionCardDataHolder
            try {
                // Reload the cached discussion when it belongs to another card or has expired
                val cachedDiscussion = temporaryDiscussionObject.first
                // Keeps one discussion read per card. It reloads when nothing is cached, when the
                // cached discussion belongs to another card, or when it was loaded more than
                // DISCUSSION_VALIDITY_PERIOD ms ago. For example, a discussion loaded at t=1000 is
                // reused up to t=6000 and read again at t=6001. Consecutive fields of the same
                // card share the read.
                if (cachedDiscussion == null || cachedDiscussion.id != parsedData.discussionId
                        || temporaryDiscussionObject.second + DISCUSSION_VALIDITY_PERIOD < System.currentTimeMillis()) {
                    temporaryDiscussionObject = Pair(InstantMessagingDatabaseReaderManager.getDiscussionById(parsedData.discussionId), System.currentTimeMillis())
                }
                // Patient and worklist lists use the second table of fields. Every other list
                // type, including PRO and PATIENT_VUE, uses this first one.
                if (InstantMessagingManager.discussionType != ListType.PATIENT
                        && InstantMessagingManager.discussionType != ListType.WORKLIST) {
                    // enumValueOf throws IllegalArgumentException for a field name with no
                    // matching constant. The catch at the end swallows it, so an unknown field
                    // renders as null. Any other exception, such as a ClassCastException on
                    // parsedData, is not caught.
                    when (enumValueOf<EnumComputedFields>(value.uppercase(Locale.FRENCH))) {
                        EnumComputedFields.SUBJECT -> {
                            return parsedData.title ?: ""
                        }
                        EnumComputedFields.LASTMESSAGEDATE -> {
                            return parsedData.lastMessageDate?.let { DateUtil.getSmartDateExpression(it, false, false, false, true) } ?: ""
                        }
                        EnumComputedFields.UNREADMESSAGES -> {
                            // The badge always shows 0 once the current user has left the
                            // discussion, whatever unread count is stored.
                            if (this.temporaryDiscussionObject.first?.let {
                                        InstantMessagingManager.hasUserLeftDiscussion(it, User.instance.idNat)
                                    } == true) {
                                return 0
                            }
                            return parsedData.unreadMessageNb
                                    ?: 0
                        }
                        EnumComputedFields.ISLASTMESSAGE -> {
                            // The order of the cases matters. A card with unread messages, and no
                            // users-deleted date for its discussion, is bold even if the user has
                            // left. A left discussion is only light when it has nothing unread.
                            return when {
                                parsedData.unreadMessageNb != null && parsedData.unreadMessageNb!! > 0 &&
                                        InstantMessagingManager.getUsersDeletedDate(parsedData.discussionId) == null -> ViewHolderGenericNotCard.TextStyle.Bold
                                this.temporaryDiscussionObject.first?.let {
                                    InstantMessagingManager.hasUserLeftDiscussion(it, User.instance.idNat)
                                } == true -> ViewHolderGenericNotCard.TextStyle.Light
                                else -> ViewHolderGenericNotCard.TextStyle.Normal
                            }
                        }
                        EnumComputedFields.LASTMESSAGE,
                        EnumComputedFields.lastMessageOrPatientName -> {
                            if (InstantMessagingManager.discussionType != ListType.PATIENT
                                    && InstantMessagingManager.discussionType != ListType.WORKLIST) {
                                // Builds "author : content". For example, author "X" and content
                                // "hi" give "X : hi". With no author the text is " hi", and with
                                // no content the no_message string is shown instead.
                                val prefix =
                                        parsedData.lastMessageAuthorName.takeIf { it.isNullOrEmpty().not() }?.let { "$it :" }
                                                ?: ""
                                val messageContent =
                                        parsedData.lastMessageContent.takeIf { it.isNullOrEmpty().not() }?.let { prefix.plus(" ").plus(parsedData.lastMessageContent) }
                                                ?: router.view.context.getString(R.string.no_message)
                                return messageContent
                            }
                            val patient = InstantMessagingDatabaseReaderManager.getContactPatientById(this.temporaryDiscussionObject.first?.patientId)
                            if (patient != null) {
                                var patientName = if (InstantMessagingManager.isPatientIncludedIntoRecipient(this.temporaryDiscussionObject.first)) {
                                    (config.features.correspondence.listPatientContent?.withPatient ?: router.view.resources.getString(R.string.instant_messaging_with_the_patient)) + patient.getFullNameAndBirthNameWithLastNameFirst() + " "
                                } else {
                                    (config.features.correspondence.listPatientContent?.aroundPatient ?: router.view.resources.getString(R.string.instant_messaging_around_the_patient)) + patient.getFullNameAndBirthNameWithLastNameFirst() + " "
                                }
                                if (patient.birthDate != null) {
                                    // Appends the age, for example " (42 <years string>)", only
                                    // when a birth date is known.
                                    patientName += "(" + DateUtil.getAgeWithOffSetDateTime(patient.birthDate!!) + " " + router.view.resources.getString(R.string.years) + ")"
                                }
                                return patientName
                            }
                            return ""
                        }
                        EnumComputedFields.RECIPIENTS -> {
                            return parsedData.image
                                    ?: ContextCompat.getDrawable(router.view.context, R.drawable.ic_user_profil)
                        }
                        EnumComputedFields.SMALLIMAGECOLOR -> {
                            // The color is only returned when a specialty logo exists, so no
                            // colored background is drawn without an icon.
                            return if (parsedData.specialtyLogo == null) {
                                ""
                            } else {
                                parsedData.specialtyBackgroundColor ?: ""
                            }
                        }
                        EnumComputedFields.SPECIALITY -> {
                            return parsedData.specialtyLogo
                        }
                        else -> return null
                    }
                } else {
                    when (enumValueOf<EnumComputedFields>(value.uppercase(Locale.FRENCH))) {
                        EnumComputedFields.PATIENTNAME -> {
                            // In worklist views, and for patient users, the card title already
                            // names the patient, so no lookup is done.
                            if (input?.isFromWorklist == true || input?.isFromTLMWorklist == true || User.instance.isPatient()) {
                                return parsedData.title
                            }
                            val currentDiscussion = InstantMessagingDatabaseReaderManager.getDiscussionById(parsedData.discussionId)
                            val patient = CoreDatabaseReader.getPatientById(currentDiscussion?.patientId)
                            if (patient != null) {
                                return OrganizationManager.getInstance().getPatientLabel(router.view.context, patient)
                            }
                            return null
                        }
                        EnumComputedFields.MAINLABELCOLOR -> {
                            if (this.temporaryDiscussionObject.first?.let {
                                        InstantMessagingManager.hasUserLeftDiscussion(it, User.instance.idNat)
                                    } == true) {
                                return ColorManager.getColor(router.view.context, ColorManager.COLORS.closedDiscussionColor)
                            }
                            return Color.parseColor(ColorManager.getConfigColor(ColorManager.COLORS.textMainColor.name))
                        }
                        EnumComputedFields.CONTEXT -> {
                            // When the input worklist already carries a case, the context chip is
                            // hidden, since every card shares that case.
                            if (input?.patientWorklist?.case != null) {
                                return null
                            }
                            parsedData.title
                            if (ContextManager.getInstance().contextState == ContextManager.States.CASE
                                    && InstantMessagingManager.isPatientIncludedIntoRecipient(this.temporaryDiscussionObject.first)) {
                                return router.view.resources.getString(R.string.instant_messaging_with_the_patient)
                            }
                            val discussion = this.temporaryDiscussionObject.first
                            if (discussion != null) {
                                // A discussion without a case is labelled with the generic
                                // case-file string. Otherwise the case label is used.
                                if (discussion.caseId.isNullOrEmpty()) {
                                    return router.view.resources.getString(R.string.instant_messaging_casefile)
                                }
                                return discussion.libelleCase
                            }
                            return ""
                        }
                        EnumComputedFields.CONTEXTBACKGROUNDCOLOR -> {
                            return ColorManager.getColor(router.view.context, ColorManager.COLORS.chipBackgroundColor)
                        }
                        EnumComputedFields.CONTEXTFOREGROUNDCOLOR -> {
                            if (ContextManager.getInstance().contextState == ContextManager.States.CASE) {
                                return ColorManager.getColor(router.view.context, ColorManager.COLORS.blackColor)
                            }
                            // Green when the cached discussion has no case. Orange when it has a
                            // case, and also when no discussion could be loaded.
                            if (this.temporaryDiscussionObject.first?.let { it.caseId.isNullOrEmpty() } == true) {
                                return ColorManager.getColor(router.view.context, ColorManager.COLORS.proAffectationGreenColor)
                            }
                            return ColorManager.getColor(router.view.context, ColorManager.COLORS.proAffectationOrangeColor)
                        }
                        EnumComputedFields.PATIENTINCLUSION -> {
                            val currentDiscussion = InstantMessagingDatabaseReaderManager.getDiscussionById(parsedData.discussionId)
                            val patient = CoreDatabaseReader.getPatientById(currentDiscussion?.patientId)
                            // Outside a worklist, the inclusion label is only shown with no active
                            // context and a known patient. From a worklist it is always evaluated.
                            if ((ContextManager.getInstance().contextState != ContextManager.States.NONE || patient == null)
                                    && input?.isFromWorklist != true && input?.isFromTLMWorklist != true) {
                                return null
                            }
                            return if (InstantMessagingManager.isPatientIncludedIntoRecipient(InstantMessagingDatabaseReaderManager.getDiscussionById(parsedData.discussionId))) {
                                router.view.resources.getString(R.string.instant_messaging_with_the_patient)
                            } else {
                                null
                            }
                        }
                        EnumComputedFields.ITEMSBACKGROUNDCOLOR -> {
                            return ColorManager.getColor(router.view.context, ColorManager.COLORS.chipBackgroundColor)
                        }
                        EnumComputedFields.ITEMSFOREGROUNDCOLOR -> {
                            return ColorManager.getColor(router.view.context, ColorManager.COLORS.blackColor)
                        }
                        EnumComputedFields.SUBJECT -> {
                            return if (input?.isFromWorklist == true || input?.isFromTLMWorklist == true || User.instance.isPatient()) {
                                null
                            } else {
                                (parsedData.title ?: "")
                            }
                        }
                        EnumComputedFields.LASTMESSAGEDATE -> {
                            return parsedData.lastMessageDate?.let { DateUtil.getSmartDateExpression(it, false, false, false, true) } ?: ""
                        }
                        EnumComputedFields.UNREADMESSAGES -> {
                            if (this.temporaryDiscussionObject.first?.let {
                                        InstantMessagingManager.hasUserLeftDiscussion(it, User.instance.idNat)
                                    } == true) {
                                return 0
                            }
                            return parsedData.unreadMessageNb
                                    ?: 0
                        }
                        EnumComputedFields.ISLASTMESSAGE -> {
                            return when {
                                // For a pro user this case always wins, so every card in these
                                // lists is bold whatever its unread count.
                                User.instance.isPro() -> ViewHolderGenericNotCard.TextStyle.Bold
                                parsedData.unreadMessageNb != null && parsedData.unreadMessageNb!! > 0 &&
                                        InstantMessagingManager.getUsersDeletedDate(parsedData.discussionId) == null -> ViewHolderGenericNotCard.TextStyle.Bold
                                this.temporaryDiscussionObject.first?.let {
                                    InstantMessagingManager.hasUserLeftDiscussion(it, User.instance.idNat)
                                } == true -> ViewHolderGenericNotCard.TextStyle.Light
                                else -> ViewHolderGenericNotCard.TextStyle.Normal
                            }
                        }
                        else -> return null
                    }
                }
            } catch (e: IllegalArgumentException) {
            }
            return null
        }
    }

    val valueComputer = ValueComputer(returnComputedValue)

    //region RecyclerView

    var recyclerViewActionsListener: RecyclerViewActionsListener = InstantMessagingListRecyclerViewActionsListener(this)

    //endregion

    //region Internal

    //region : Thread management

    private fun startThread() {
        stopThread = AtomicBoolean(false)
        pollerStopFlag = stopThread
        // A Thread object can only be started once. A second call on the same instance throws
        // IllegalThreadStateException, so this must run at most once per interactor.
        routineThread.start()
    }

    /**
     * This Function will stop the thread
     */
    fun stopThread() {
        pollerStopFlag.set(true)
    }

    //endregion

    //region : Private Display Functions

    private fun manageDiscussionListInit(onArchive: Boolean) {

        if (InstantMessagingManager.discussionType == ListType.PRO) {
            // Pair(limit, offset): the first page is 20 discussions from offset 0. With an empty
            // local database, both sections are fetched from the web service. Only the current
            // section passes true, so only it is shown on success, while the other fills the
            // database for the badge counts.
            InstantMessagingDatabaseReaderManager.getProDiscussionListWithCb(Pair(MIN_DISCUSSION_TO_SHOW, 0), onArchive) {
                if (it.isEmpty()) {
                    UiDisplayerManager.showProgressDialog()
                    fetchProDiscussionListAsPro(onArchiveDiscussion = onArchive, isFromRefreshPull = true)
                    fetchPatientDiscussionListAsPro(onArchiveDiscussion = onArchive, isFromRefreshPull = false)
                } else {
                    showDiscussionList(InstantMessagingManager.discussionType, onArchive, it)
                }
            }
        } else if (InstantMessagingManager.discussionType == ListType.PATIENT) {
            InstantMessagingDatabaseReaderManager.getPatientDiscussionListWithCb(Pair(MIN_DISCUSSION_TO_SHOW, 0), onArchive) {
                if (it.isEmpty()) {
                    UiDisplayerManager.showProgressDialog()
                    fetchPatientDiscussionListAsPro(onArchiveDiscussion = onArchive, isFromRefreshPull = true)
                    fetchProDiscussionListAsPro(onArchiveDiscussion = onArchive, isFromRefreshPull = false)
                } else {
                    showDiscussionList(InstantMessagingManager.discussionType, onArchive, it)
                }
            }
        } else if (InstantMessagingManager.discussionType == ListType.WORKLIST) {
            getDiscussionsForWorklistContextWithCb(Pair(MIN_DISCUSSION_TO_SHOW, 0), onArchive) {
                if (it.isEmpty()) {
                    UiDisplayerManager.showProgressDialog()
                    fetchCorresponceByContextFromWorklist(true)
                } else {
                    showDiscussionList(InstantMessagingManager.discussionType, onArchive, it)
                }
            }
        } else {
            if (User.instance.isPatient()) {
                InstantMessagingDatabaseReaderManager.getPatientDiscussionListWithCb(Pair(MIN_DISCUSSION_TO_SHOW, 0), onArchive) {
                    if (it.isEmpty()) {
                        UiDisplayerManager.showProgressDialog()
                        // Patients only have one section to fetch.
                        fetchPatientDiscusionListAsPatient(onArchiveDiscussion = onArchiveDiscussion, isFromRefreshPull = true)
                    } else {
                        // Requires "idNat" in the keychain; a missing value throws on !!.
                        User.instance.idNat = KeychainHelper.getStringValue(router.view.context, "idNat")!!
                        User.instance.patientIdList = InstantMessagingManager.generateAllPatientKeysByContactId(User.instance.idNat)
                    }
                    // Reached in both branches, so an empty database shows an empty patient list
                    // while the fetch runs.
                    showDiscussionList(ListType.PATIENT_VUE, onArchive, it)
                }
            }
        }
    }

    private fun manageListTypeSwitch(type: ListType) {
        // The saved position is dropped on every tab tap. The list is only rebuilt when the type
        // really changes, starting again from the first 20.
        previousPositionInList = null
        val discussionType = InstantMessagingManager.discussionType
        presenter.scrollToTop()
        if (discussionType != type) {
            InstantMessagingManager.discussionType = type
            discussionToShowNumber = MIN_DISCUSSION_TO_SHOW
            discussionShownList.clear()
            showDiscussionList(type, onArchiveDiscussion)
        }
    }

    /**
     * Switches to the archive view. Badges, scroll, pagination and shown cards are reset before
     * archived discussions are loaded.
     */
    private fun archiveDiscussion() {
        presenter.showCountNotReadPro(0, InstantMessagingManager.discussionType)
        presenter.showCountNotReadPatient(0, InstantMessagingManager.discussionType)
        presenter.scrollToTop()
        currentYPositionInList = 0
        discussionToShowNumber = MIN_DISCUSSION_TO_SHOW
        discussionShownList.clear()
        presenter.clearAllElements()
        presenter.displayLoadSpin(true)
        UiDisplayerManager.hideFloatingButton()
        presenter.showToolbarArchiveDiscussion()
        previousPositionInList = null
        detailFromArchive = true
        onArchiveDiscussion = true
        manageDiscussionListInit(true)
    }

    private fun showInstantMessagingDetail(discussionId: Long) {
        // Stores (discussions loaded, scroll Y) so the list can be restored on return. Throws on
        // !! when the discussion is not in the database.
        previousPositionInList = Pair(discussionToShowNumber, currentYPositionInList)
        router.attachInstantMessagingDetail(InstantMessagingDatabaseReaderManager.getDiscussionById(discussionId)!!, InstantMessagingManager.discussionType)
    }

    fun showDiscussionList(currentSection: ListType, onArchive: Boolean, listOfDiscussions: List<DiscussionObject_Couchbase> = ArrayList()) {
        // Runs on a new thread. The default empty list is passed to the task when the caller has
        // no discussions at hand.
        thread(block = InstantMessagingListShowDiscussionAction(listOfDiscussions, this, currentSection, onArchive))
    }

    /**
     * will manage Pagination, and restore the spinner
     */
    fun managePagination() {
        thread {
            val size = discussionShownList.size
            // A page is only requested when the last one came back full. For example, 20 shown
            // with a target of 20 raises the target to 40 and reads 20 more from offset 20. If 15
            // are shown, there is nothing more and the spinner is hidden.
            if (discussionToShowNumber == size) {
                discussionToShowNumber += MIN_DISCUSSION_TO_SHOW
                Timber.d("DLOG : Pagination is called : shown:$size / toShow:$discussionToShowNumber")

                val limitParam = Pair(MIN_DISCUSSION_TO_SHOW, size)
                val newDiscussions = when (InstantMessagingManager.discussionType) {
                    ListType.PRO -> InstantMessagingDatabaseReaderManager.getProDiscussionList(limitParam, onArchiveDiscussion)
                            ?: listOf()
                    ListType.WORKLIST -> InstantMessagingDatabaseReaderManager.getPatientDiscussionList(limitParam, onArchiveDiscussion, input?.patientWorklist?.patient?.federatorId)
                            ?: listOf()
                    else -> {
                        if (ContextManager.getInstance().contextState == ContextManager.States.CASE) {
                            val worklist = (ContextManager.getInstance().contextObject as? PatientWorklist)
                            if (worklist != null) {
                                InstantMessagingDatabaseReaderManager.getPatientDiscussionList(Pair(MIN_DISCUSSION_TO_SHOW, size), onArchiveDiscussion, worklist.patient.federatorId)
                                        ?: listOf()
                            } else {
                                listOf()
                            }
                        } else {
                            InstantMessagingDatabaseReaderManager.getPatientDiscussionList(limitParam, onArchiveDiscussion)
                                    ?: listOf()
                        }
                    }
                }
                // An empty page means the database holds no further discussions.
                if (newDiscussions.isEmpty()) {
                    // no more discussions in the database, so pagination stops
                    presenter.loadPagination(false)
                } else {
                    val mapForDrawableTemp = createDiscussionDataHolderList(InstantMessagingManager.discussionType, newDiscussions)
                    synchronized(discussionShownListLock) {
                        for (disc in mapForDrawableTemp) {
                            listInvalidActionForDiscussion = arrayListOf()
                            discussionShownList[disc.key] = disc.value
                            listInvalidActionForDiscussion.add(InstantMessagingActionManager.Actions.optionDiscussionRetire.toString())
                            invalidActions[disc.key] = listInvalidActionForDiscussion
                        }
                    }
                    for (disc in newDiscussions) {
                        listInvalidActionForDiscussion = arrayListOf()
                        if (InstantMessagingManager.hasUserLeftDiscussion(disc, User.instance.idNat)) {
                            listInvalidActionForDiscussion.add(InstantMessagingActionManager.Actions.optionDiscussionRetire.toString())
                        }
                        disc.id?.toLong()?.let { discussionId -> invalidActions[discussionId] = listInvalidActionForDiscussion }
                    }
                    presenter.instantiateRecyclerView(InstantMessagingManager.discussionType, config, discussionShownList, recyclerViewActionsListener, valueComputer, currentYPositionInList, invalidActions)

                }
            } else {
                presenter.loadPagination(false)
            }
        }
    }

    fun updateNotification() {
        val discussionType = InstantMessagingManager.discussionType
        if (discussionType == ListType.PRO) {
            val proListToTakeInto = patientDiscussionWithUnreadMessageNb
                    ?: InstantMessagingManager.getPatientDiscussionWithUnreadMessageNb(onArchiveDiscussion)
            presenter.showCountNotReadPatient(proListToTakeInto, discussionType)
            presenter.showCountNotReadPro(0, discussionType)
        } else if ((discussionType == ListType.PATIENT || discussionType == ListType.PATIENT_VUE) && discussionType == ListType.PATIENT) {
            val patientListToTakeInto = proDiscussionWithUnreadMessageNb
                    ?: InstantMessagingManager.getProDiscussionWithUnreadMessageNb(onArchiveDiscussion)
            presenter.showCountNotReadPro(patientListToTakeInto, discussionType)
            presenter.showCountNotReadPatient(0, discussionType)
        }
    }

    /**
     * The cached count is shown at once, then recomputed on a background thread and shown again.
     */
    fun calculateAndShowPatientUnreadMsgByDiscussionNotif() {

        presenter.showCountNotReadPro(0, InstantMessagingManager.discussionType)

        if (patientDiscussionWithUnreadMessageNb != null) {
            presenter.showCountNotReadPatient(patientDiscussionWithUnreadMessageNb!!, InstantMessagingManager.discussionType)
        }

        thread {
            patientDiscussionWithUnreadMessageNb = InstantMessagingManager.getPatientDiscussionWithUnreadMessageNb(onArchiveDiscussion)

            presenter.showCountNotReadPatient(patientDiscussionWithUnreadMessageNb!!, InstantMessagingManager.discussionType)
        }
    }

    fun calculateAndShowProUnreadMsgByDiscussionNotif() {

        presenter.showCountNotReadPatient(0, InstantMessagingManager.discussionType)

        if (proDiscussionWithUnreadMessageNb != null) {
            presenter.showCountNotReadPro(proDiscussionWithUnreadMessageNb!!, InstantMessagingManager.discussionType)
        }

        thread {
            proDiscussionWithUnreadMessageNb = InstantMessagingManager.getProDiscussionWithUnreadMessageNb(onArchiveDiscussion)

            presenter.showCountNotReadPro(proDiscussionWithUnreadMessageNb
                    ?: 0, InstantMessagingManager.discussionType)
        }
    }

    private fun manageDatabaseUpdate(document: Document) {
        when (document.getString(CoreDatabaseConstants.Companion.KEYS.tableName.toString())) {
            InstantMessagingDatabaseModels.Companion.TABLE_NAMES.Discussion.name -> {
                Timber.d("DLOG - Messaging - manageDatabaseUpdate - Discussion")
                val currentDiscussion = DiscussionObject_Couchbase().fromMap(document.toMap())
                // In the archive view, updates to non-archived discussions are ignored.
                if (onArchiveDiscussion && currentDiscussion.archived == false) {
                    return
                }
                when {
                    // An update for the other tab only refreshes that tab's badge, and only when
                    // it has unread messages. The current list is not redrawn.
                    InstantMessagingManager.discussionType == ListType.PRO && currentDiscussion.type != DiscussionObject.Companion.TYPES.PRO -> {
                        if (currentDiscussion.unreadMessageNumber != null && currentDiscussion.unreadMessageNumber != 0) {
                            calculateAndShowPatientUnreadMsgByDiscussionNotif()
                        }
                        return
                    }
                    (InstantMessagingManager.discussionType == ListType.PATIENT || InstantMessagingManager.discussionType == ListType.PATIENT_VUE)
                            && currentDiscussion.type != DiscussionObject.Companion.TYPES.PATIENT -> {
                        if (currentDiscussion.unreadMessageNumber != null && currentDiscussion.unreadMessageNumber != 0) {
                            calculateAndShowProUnreadMsgByDiscussionNotif()
                        }
                        return
                    }
                    InstantMessagingManager.discussionType == ListType.WORKLIST -> {
                        // In a worklist, only discussions of the worklist's patient are shown.
                        if (currentDiscussion.patientId != input?.patientWorklist?.patient?.federatorId) {
                            return
                        }
                    }
                }

                val mapForDrawable = createDiscussionDataHolderList(InstantMessagingManager.discussionType, currentDiscussion)
                // The old entry is removed before the archived check. A discussion archived
                // outside the archive view therefore disappears from the list instead of being
                // redrawn.
                synchronized(discussionShownListLock) {
                    if (discussionShownList.containsKey(currentDiscussion.id as Long)) {
                        discussionShownList.remove(currentDiscussion.id as Long)
                    }
                    if (currentDiscussion.archived!! && !onArchiveDiscussion) {
                        return
                    }
                    // Uses the id as a Long key. A non-Long id throws ClassCastException, and a null
                    // archived flag throws on !! above.
                    discussionShownList[currentDiscussion.id as Long] = mapForDrawable.values.first()
                    @Suppress("UNCHECKED_CAST")
                    discussionShownList = sortDiscussionLinkedMap(discussionShownList as LinkedHashMap<Long, DiscussionCardDataHolder>, discussionToShowNumber)
                }
                presenter.instantiateRecyclerView(InstantMessagingManager.discussionType, config, discussionShownList, recyclerViewActionsListener, valueComputer, currentYPositionInList, invalidActions)
            }
        }
    }

    fun createDiscussionDataHolderList(currentSection: ListType, discussion: DiscussionObject_Couchbase): LinkedHashMap<Any, Any> {
        return createDiscussionDataHolderList(currentSection, listOf(discussion))
    }

    /**
     * Returns one card per discussion, keyed by discussion id, in input order. Throws on !! when a
     * discussion has no id or label, or when a patient has no gender.
     */
    fun createDiscussionDataHolderList(listType: ListType, discussionList: List<DiscussionObject_Couchbase>): LinkedHashMap<Any, Any> {
        val discussionDataHolderList: LinkedHashMap<Any, Any> = linkedMapOf()
        for (discussion in discussionList) {
            val message = discussion.lastMessageId?.let { InstantMessagingDatabaseReaderManager.getMessageById(it) }
            val author = message?.authorId?.let { CoreDatabaseReader.getPersonById(it) }
            val authorName = message?.authorId?.let { authorId ->
                author?.let {
                    when {
                        // For a patient user, the author is shown as "you" when the author id is
                        // one of the user's patient keys.
                        User.instance.isPatient() -> {
                            if (User.instance.isIdInPatientKeyList(authorId)) router.view.context!!.resources.getString(R.string.you) else "${it.lastName ?: ""} ${it.firstName}"
                        }
                        User.getInstance().idNat == authorId -> router.view.context.resources.getString(R.string.you)
                        else -> {
                            "${it.lastName ?: ""} ${it.firstName}"
                        }
                    }

                } ?: ""
            } ?: ""
            val content = message?.content?.let { return@let it } ?: ""
            val date = discussion.lastUpdateDate
            // Patient lists show the patient photo, falling back to the unknown_user photo when
            // the patient or its image id is missing. Other lists use the discussion image.
            val bitMap: Bitmap? = if (listType == ListType.PATIENT) {
                val patient = discussion.patientId?.let {
                    CoreDatabaseReader.getPatientById(it)
                }
                when {
                    patient == null -> {
                        CoreDatabaseReader.getProfilePhotoByContactId(CoreDatabaseReader.PHOTO_ID.unknown_user.name)
                    }
                    patient.imageId == null -> {
                        CoreDatabaseReader.getProfilePhotoByContactId(CoreDatabaseReader.PHOTO_ID.unknown_user.name)
                    }
                    else -> {
                        val cachedImage: Bitmap? = CoreDatabaseReader.getProfilePhotoByContactId(patient.imageId!!) ?: null
                        cachedImage
                    }
                }
            } else {
                InstantMessagingManager.getDiscussionImage(router.view.context, discussion, null, author)
            }
            val discussionBackgroundColor: String? = if (listType == ListType.PATIENT) {
                ColorManager.getConfigColor(ColorManager.COLORS.whiteColor.name)
            } else {
                InstantMessagingManager.getBackgroundColorByDiscussion(router.view.context, discussion)
            }
            val discussionSpeciality: FontIconDrawable? = if (listType == ListType.PATIENT) {
                discussion.patientId?.let { InstantMessagingDatabaseReaderManager.getContactPatientById(it) }?.let { patient ->
                    IconManager.getIconByGender(router.view.context, patient.gender!!)
                }
            } else {
                InstantMessagingManager.getSpecialtyLogoByDiscussion(router.view.context, discussion)
            }

            val discussionObject = DiscussionCardDataHolder(
                    discussion.id!!,
                    discussion.label!!,
                    content,
                    authorName,
                    date,
                    bitMap,
                    discussion.unreadMessageNumber,
                    discussionBackgroundColor,
                    discussionSpeciality,
                    discussion.context
            )
            discussionDataHolderList[discussion.id!!] = discussionObject
        }
        return discussionDataHolderList
    }

    //endregion

    //region : Sort Functions

    /**
     * sort map by descending order, null element are put at top
     */
    private fun sortDiscussionLinkedMap(initialList: LinkedHashMap<Long, DiscussionCardDataHolder>, howManyToPick: Int? = null, isRecentFirst: Boolean = true): LinkedHashMap<Any, Any> {
        // Dated discussions are keyed by the date text followed by the id. Appending the id keeps
        // discussions with equal dates as separate entries, and the sort compares these strings as
        // text.
        val nonNullElement = mutableMapOf<String, DiscussionCardDataHolder>()
        val nullElement = mutableMapOf<Long, DiscussionCardDataHolder>()
        for (discussion in initialList) {
            if (discussion.value.lastMessageDate != null) {
                nonNullElement[discussion.value.lastMessageDate.toString() + discussion.key] = discussion.value

            } else {
                nullElement[discussion.value.discussionId] = discussion.value
            }
        }
        val resultMap = linkedMapOf<Any, Any>()
        var sortedList = nonNullElement.toSortedMap().values.toMutableList()
        if (isRecentFirst) {
            sortedList.reverse()
        }
        // Discussions with no date come first, in their input order, followed by the dated ones,
        // newest first when isRecentFirst.
        for (discussion in nullElement) {
            resultMap[discussion.key] = discussion.value
        }
        for (discussion in sortedList) {
            resultMap[discussion.discussionId] = discussion
        }

        // Keeps only the first N entries after ordering, undated ones included. For example, 25
        // entries with howManyToPick 20 keep the first 20. With fewer entries than N, all are
        // kept.
        if (howManyToPick != null) {

            val mapToKeep: LinkedHashMap<Any, Any> = linkedMapOf()
            val firstNPairs = resultMap.toList()

            for (x in 0 until howManyToPick) {
                if (firstNPairs.lastIndex < x) {
                    break
                }
                mapToKeep[firstNPairs[x].first] = firstNPairs[x].second
            }
            return mapToKeep
        }
        return resultMap
    }

    //endregion

    //region : Other Functions
    internal fun fetchDiscussionsByIdList(discussionListIds: List<DiscussionObject_Couchbase>, wantedFirstUpdate: OffsetDateTime? = null) {
        thread(block = FetchDiscussionsByIdListAction(discussionListIds, this, wantedFirstUpdate))
    }

    //endregion

    //region : Navigations

    fun manageSpecificRibAction(data: String, sender: Any?) {
        when (data) {
            InstantMessagingActionManager.Actions.optionUpdateMessage.name -> updateMessage()
            InstantMessagingActionManager.Actions.optionDiscussionArchive.name -> archiveDiscussion()
            InstantMessagingActionManager.Actions.optionDiscussionRetire.name -> InstantMessagingManager.manageLeavingDiscussionAction(router.view, sender as Long, data, config, searchEngine)
            InstantMessagingActionManager.Actions.optionDiscussionInfo.name -> {
                val discussion = InstantMessagingDatabaseReaderManager.getDiscussionById((sender as Long))
                manageNavBarInFunctionContext(false)
                // From the archive, the information screen is attached and the archive flags are
                // swapped like for a detail. Polling is only stopped in the non-archive branch.
                if (onArchiveDiscussion && discussion != null) {
                    router.attachInstantMessagingInformation(discussion)
                    detailFromArchive = true
                    onArchiveDiscussion = false
                } else if (!onArchiveDiscussion && discussion != null) {
                    detailFromArchive = false
                    stopThread()
                    router.attachInstantMessagingInformation(discussion)
                }

            }
        }
    }

    private fun updateMessage() {
        val dialogAnswerListener = object : UiDisplayerManager.DialogAnswerListener {
            // Choices 1 to 3 select a config proposal. Any other choice keeps the current period,
            // but it is still saved and the snackbar still shown. The saved value is read back
            // under "tempoRoutine" in didBecomeActive.
            override fun OnAccept(choice: Int) {
                when (choice) {
                    1 -> InstantMessagingManager.setUpdateMessagePeriod(config.features.correspondence.messageUpdate.firstProposal)
                    2 -> InstantMessagingManager.setUpdateMessagePeriod(config.features.correspondence.messageUpdate.secondProposal)
                    3 -> InstantMessagingManager.setUpdateMessagePeriod(config.features.correspondence.messageUpdate.thirdProposal)
                }
                KeychainHelper.setIntValue(router.view.context, InstantMessagingManager.getUpdateMessagePeriod(), "tempoRoutine")
                UiDisplayerManager.showSimpleLongSnackBar(router.view.context.resources.getString(R.string.change_done))
            }

            override fun OnDecline(choice: Int) {
            }
        }
        // Preselect the proposal matching the current period, the first one by default
        val selectedProposal = when (InstantMessagingManager.getUpdateMessagePeriod()) {
            config.features.correspondence.messageUpdate.firstProposal -> 1
            config.features.correspondence.messageUpdate.secondProposal -> 2
            config.features.correspondence.messageUpdate.thirdProposal -> 3
            else -> 1
        }
        UiDisplayerManager.showDialog(InstantMessagingDialogManager.getMessagePeriodUpdateDialog(router.view.context, dialogAnswerListener, true, selectedProposal))
    }

    //endregion

    //endregion

    //endregion

    //region Lifecycle events

    override fun didBecomeActive(savedInstanceState: Bundle?) {

        super.didBecomeActive(savedInstanceState)


        // The creation child and its button are attached only outside the archive, when creation
        // is enabled and the app is online.
        if (!onArchiveDiscussion) {
            if (config.features?.correspondence?.disableCreation == false && NetworkStateManager.isAppConnected()) {
                UiDisplayerManager.showFloatingButton()
                router.attachInstantMessagingCreation()
            } else {
                UiDisplayerManager.hideFloatingButton()
            }
        } else {
            router.detachInstantMessagingCreation()
            UiDisplayerManager.hideFloatingButton()
        }

        // Every database update goes through manageDatabaseUpdate while enableDataBaseListener is
        // true. The subscription is disposed in willResignActive.
        databaseInsertionListener = CoreDatabaseManager.databaseUpdateListener.subscribe { document ->
            if (enableDataBaseListener.get()) {
                Timber.d("DLOG - Messaging - databaseUpdateListener - authorized")
                manageDatabaseUpdate(document)
            }
        }

        // The list type is chosen in this order: patient users get PATIENT_VUE, and worklist input
        // gets WORKLIST. A pro without an active context then restores the type saved in
        // willResignActive, which overrides the previous choice.
        if (User.instance.isPatient()) {
            InstantMessagingManager.discussionType = ListType.PATIENT_VUE
        } else if (input?.isFromWorklist == true) {
            InstantMessagingManager.discussionType = ListType.WORKLIST
        }

        if (ContextManager.getInstance().contextState == ContextManager.States.NONE && User.instance.isPro()) {
            InstantMessagingManager.discussionType = InstantMessagingManager.discussionPreviousType
        }

        presenter.updateSwipeAtInit(InstantMessagingManager.discussionType)
        presenter.updateToolbar(input?.isFromWorklist == true, input?.patientWorklist)

        // The period must be set before startThread below, since the poller sleeps for it. -1
        // means nothing is stored yet, so the first proposal is saved and used.
        InstantMessagingManager.setUpdateMessagePeriod(KeychainHelper.getIntValue(router.view.context, "tempoRoutine"))
        if (InstantMessagingManager.getUpdateMessagePeriod() == -1) {
            KeychainHelper.setIntValue(router.view.context, config.features.correspondence.messageUpdate.firstProposal, "tempoRoutine")
            InstantMessagingManager.setUpdateMessagePeriod(KeychainHelper.getIntValue(router.view.context, "tempoRoutine"))
        }
        presenter.loadData()
        manageDiscussionListInit(onArchiveDiscussion)

        // Tabs are hidden for patients, for worklist views, and when either tab label is empty.
        // Only pros with both labels get the tab switch subscriptions.
        when {
            User.instance.isPatient() -> {
                presenter.setFixedToolbar()
                presenter.hideHeadersList()
            }
            input?.isFromWorklist == true -> presenter.hideHeadersList()
            input?.isFromTLMWorklist == true -> presenter.hideHeadersList()
            ConfigManager.getConfig().features.correspondence.firstTabLabel.isEmpty() || ConfigManager.getConfig().features.correspondence.secondTabLabel.isEmpty() -> presenter.hideHeadersList()
            else -> {
                if (User.instance.isPro()) {
                    disposables.addAll(
                            presenter.listPatient().subscribe {
                                manageListTypeSwitch(ListType.PATIENT)
                            },
                            presenter.listProfessionnal().subscribe {
                                manageListTypeSwitch(ListType.PRO)
                            }
                    )
                }
            }
        }

        // Resets the list and shows the archive toolbar when coming back from a detail or
        // information screen opened from the archive.
        if (detailFromArchive) {
            presenter.scrollToTop()
            currentYPositionInList = 0
            discussionToShowNumber = MIN_DISCUSSION_TO_SHOW
            discussionShownList.clear()
            presenter.clearAllElements()
            UiDisplayerManager.hideFloatingButton()
            presenter.showToolbarArchiveDiscussion()
            manageDiscussionListInit(onArchiveDiscussion)
            if (config.features?.correspondence?.disableCreation == true) {
                router.detachInstantMessagingCreation()
            }
        }

        disposables.addAll(
                RootManager.onBackPressed
                        .subscribe {
                            // In the archive view, back returns to the active list through
                            // backArchive instead of leaving the screen.
                            if (onArchiveDiscussion) {
                                RootInteractor.backArchive.onNext(true)
                            } else if (input?.isFromWorklist == true) {
                                it.backToWorklist()
                            } else if (input?.isFromTLMWorklist == true) {
                                it.backToTLMWorklist()
                            } else {
                                it.defaultBackPressManagement()
                            }


                        },

                RootInteractor.backArchive.subscribe {
                    // Leaves the archive view and resets the list, the flags, the toolbar and the
                    // creation button before reloading non-archived discussions.
                    presenter.scrollToTop()
                    currentYPositionInList = 0
                    discussionToShowNumber = MIN_DISCUSSION_TO_SHOW
                    discussionShownList.clear()
                    presenter.clearAllElements()
                    presenter.displayLoadSpin(true)
                    onArchiveDiscussion = false
                    detailFromArchive = false
                    ToolbarManager.displayToolbar(router.view.context, CareTeamListHelpers.getCorrespondenceToolbars(
                            ConfigManager),
                            InstantMessagingManager.ToolBarId.InstantMessagingList.name,
                            null, router.view.context.resources.getString(R.string.title_toolbar_instant_messaging_list), null)
                    previousPositionInList = null
                    listener.showNavBar()
                    presenter.updateToolbar(input?.isFromWorklist == true, input?.patientWorklist)
                    manageDiscussionListInit(onArchiveDiscussion)
                    if (config.features?.correspondence?.disableCreation == false) {

                        UiDisplayerManager.showFloatingButton()
                        router.attachInstantMessagingCreation()
                    }
                },

                ToolbarManager.toolbarButtonsListener
                        .subscribe {
                            when (it) {
                                "instantMessagingListoptionUpdateMessage" -> {
                                    UiDisplayerManager.showSimpleLongSnackBar(it)
                                }
                                ToolbarManager.BUTTON_ID.btnBell.name -> {
                                    listener.attachNotifications()
                                }
                                ToolbarManager.BUTTON_ID.btnUser.name -> {
                                    UiDisplayerManager.hideFloatingButton()
                                    listener.attachUserProfile()
                                }
                            }
                        },
                BottomSheetManager.getBottomSheetItemListener().subscribe { item ->
                    val actionListener = DidBecomeActiveActionListener(this, Pair(item.first as String, item.second))
                    // Info and retire actions are passed as inline-only to the action manager.
                    val onlyInline = (item.first as String) == InstantMessagingActionManager.Actions.optionDiscussionInfo.name ||
                            (item.first as String) == InstantMessagingActionManager.Actions.optionDiscussionRetire.name
                    InstantMessagingActionManager.manageAction(router.view.context,
                            (item.first as String),
                            InstantMessagingActionManager.ActionData(onlyInline,
                                    item.second,
                                    router.view,
                                    null
                            ),
                            actionListener)

                },

                InstantMessagingActionManager.actionOnNavigation
                        .subscribe { it ->
                            val destination = it.second
                            val sender = it.first?.let { return@let it }

                            // Opening a detail stops polling. When the detail comes from the
                            // archive, detailFromArchive is set and the archive flag cleared, so
                            // the return path knows to restore the archive.
                            if (destination == Enum_identifier_key.attachInstantMessagingDetail && sender != null) {
                                stopThread()
                                manageNavBarInFunctionContext(false)
                                showInstantMessagingDetail((sender as Long))
                                if (onArchiveDiscussion) {
                                    onArchiveDiscussion = false
                                    detailFromArchive = true
                                } else {
                                    detailFromArchive = false
                                }

                            }
                            if (destination == Enum_identifier_key.returnOfRetireDiscussionSuccess) {
                                // For this destination the sender is a String. For the detail and
                                // archive destinations it is a Long, so each cast depends on the
                                // destination.
                                InstantMessagingDatabaseWriterManager.leaveDiscussion((sender as String))
                                showDiscussionList(InstantMessagingManager.discussionType, onArchiveDiscussion)
                                UiDisplayerManager.showSimpleLongSnackBar(router.view.context.getString(R.string.vous_ne_faites_plus_partis_de_la_discussion))
                            }
                            if (destination == Enum_identifier_key.returnOfArchivedCalledSuccess ||
                                    destination == Enum_identifier_key.returnCloseDiscussion) {
                                InstantMessagingDatabaseWriterManager.archiveDiscussion((sender as Long))
                                showDiscussionList(InstantMessagingManager.discussionType, onArchiveDiscussion)
                                UiDisplayerManager.showSimpleLongSnackBar(router.view.context.getString(R.string.message_corespondence_archived))
                            }

                        }

        )
        startThread()
        // The first value tells whether the nav bar is shown, and the second is its height. When
        // the bar is shown, the list padding and the floating button are raised by that height.
        paddingIfTabbar = listener.showNavBar()
        if (paddingIfTabbar != null) {
            if (paddingIfTabbar!!.first) {
                presenter.setPaddingbottom(paddingIfTabbar!!.second)
                if (config.features?.correspondence?.disableCreation == false && !onArchiveDiscussion) {
                    UiDisplayerManager.showFloatingButton()
                    UiDisplayerManager.definePositionToAddFloatingButton(0, 0, 0, paddingIfTabbar!!.second)
                }
            }
        } else {
            rootInteraction.showWorklistNavBar(true)
            listener.hideNavBar()
        }
        manageNavBarInFunctionContext(true)
        // The button is only styled when it can be used: online, creation enabled and outside the
        // archive. The context must be a MainActivity.
        if (NetworkStateManager.isAppConnected() && config.features?.correspondence?.disableCreation == false && !onArchiveDiscussion) {
            UiThemeManager.applyFABbackgroundColorAndIcon(
                    (router.view.context as MainActivity).findViewById<View>(R.id.fab_add_subject_root) as FloatingActionButton,
                    IconManager.generateIconWithResColor(router.view.context,
                            ConfigManager.getConfig().features.correspondence.iconFloatingButton
                                    ?: router.view.context.getString(R.string.icon_plus)
                            , ColorManager.getColor(router.view.context, ColorManager.COLORS.mainButtonTextColor)))
        } else {
            UiDisplayerManager.hideFloatingButton()
        }

        disposables.addAll(
                NetworkStateManager.networkChangedListener.subscribe {
                    when (it) {
                        NetworkUtil.NetworkStateChangedEnum.TYPE_CONNECTED -> {
                            if (!onArchiveDiscussion) {
                                UiDisplayerManager.showFloatingButton()
                                router.attachInstantMessagingCreation()
                            }
                            // Reconnecting reloads the list only when nothing is shown yet.
                            if (discussionShownList.isEmpty()) {
                                manageDiscussionListInit(onArchiveDiscussion)
                            }
                        }
                        NetworkUtil.NetworkStateChangedEnum.TYPE_NOT_CONNECTED -> {
                            UiDisplayerManager.hideFloatingButton()
                            router.detachInstantMessagingCreation()
                        }
                        else -> {
                        }
                    }
                }
        )
    }

    //endregion

    //region Fetch Functions

    /**
     * call WS to get the discussion updates
     */
    private fun fetchDiscussionUpdate() {
        thread {
            // The request time is taken in UTC and moved one minute back, so each recorded window
            // starts one minute before the moment of the call.
            var discussionRequestDateTime = OffsetDateTime.now(ZoneOffset.UTC)
            val previousDiscussionUpdateDate = KeychainHelper.getStringValue(router.view.context, "lastDiscussionUpdateDate")
            discussionRequestDateTime = discussionRequestDateTime.minusMinutes(1)
            // The first run only records the time and calls no web service. Updates are fetched
            // from the next poll on, starting at the stored time.
            if (previousDiscussionUpdateDate == null) {
                KeychainHelper.setStringValue(router.view.context, discussionRequestDateTime.toString(), "lastDiscussionUpdateDate")
            } else {
                val wantedFirstUpdate = OffsetDateTime.parse(previousDiscussionUpdateDate)
                val getMessageCallback = FetchDiscussionUpdateCallbackListener(this, Ref.ObjectRef<OffsetDateTime>().apply { element = discussionRequestDateTime })
                InstantMessagingWebserviceManager.fetchDiscussionsUpdateByWs(getMessageCallback, wantedFirstUpdate, router.view.context)
            }
        }
    }

    /**
     * Fetch the discussions
     */
    private fun fetchDiscussionList(typeList: ListType, enumContext: EnumContextApplicatif, showListIfSuccess: Boolean, onArchiveDiscussion: Boolean, patientId: String? = null, caseId: Long? = null) {
        // showListIfSuccess comes from isFromRefreshPull in the callers, so only the fetch flagged
        // true shows its list once it succeeds.
        thread {
            InstantMessagingWebserviceManager.fetchDiscussionListByWs(FetchDiscussionListCallbackListener(this, showListIfSuccess, typeList, onArchiveDiscussion), router.view.context, enumContext, onArchiveDiscussion, patientId, caseId)
        }
    }

    /**
     * Fetches the discussions of the current list type again
     */
    fun refreshLists(isFromRefreshPull: Boolean = false) {
        when (InstantMessagingManager.discussionType) {
            ListType.PRO -> {
                fetchProDiscussionListAsPro(onArchiveDiscussion, isFromRefreshPull)
            }

            ListType.PATIENT -> {
                fetchPatientDiscussionListAsPro(onArchiveDiscussion, isFromRefreshPull)
            }
            ListType.PATIENT_VUE -> {
                fetchPatientDiscusionListAsPatient(onArchiveDiscussion, isFromRefreshPull)
            }
            ListType.WORKLIST -> {
                fetchCorresponceByContextFromWorklist(isFromRefreshPull)
            }
            // TLM_RECORD lists are refreshed with the same fetch as pro-side patient lists.
            ListType.TLM_RECORD -> {
                fetchPatientDiscussionListAsPro(onArchiveDiscussion, isFromRefreshPull)
            }
            else -> {
            }
        }
    }

    /**
     * Call WS to get patient discussions
     */
    private fun fetchPatientDiscussionListAsPro(onArchiveDiscussion: Boolean, isFromRefreshPull: Boolean = false) {
        fetchDiscussionList(ListType.PATIENT, EnumContextApplicatif.IDEOCM_PATIENT, isFromRefreshPull, onArchiveDiscussion)
    }

    private fun fetchPatientDiscusionListAsPatient(onArchiveDiscussion: Boolean, isFromRefreshPull: Boolean = false) {
        fetchDiscussionList(ListType.PATIENT_VUE, EnumContextApplicatif.IDEOCM_PATIENT, isFromRefreshPull, onArchiveDiscussion)
    }

    /**
     * Call WS to get pro discussions
     */
    private fun fetchProDiscussionListAsPro(onArchiveDiscussion: Boolean, isFromRefreshPull: Boolean = false) {
        fetchDiscussionList(ListType.PRO, EnumContextApplicatif.IDEOCM_PROFESSIONNEL, isFromRefreshPull, onArchiveDiscussion)
    }

    /**
     * Reads from the database the discussions of the patient and case of the current worklist context
     */
    internal fun getDiscussionsForWorklistContext(limitParam: Pair<Int, Int>? = null, onArchiveDiscussion: Boolean): List<DiscussionObject_Couchbase> {
        val patientDiscussionListData = (ContextManager.getInstance().contextObject as? PatientWorklist)
        // The case id is passed as text. A missing context gives null patient and case filters.
        return InstantMessagingDatabaseReaderManager.getPatientDiscussionList(limitParam, onArchiveDiscussion, patientDiscussionListData?.patient?.federatorId, patientDiscussionListData?.case?.id?.toString())
    }

    private fun getDiscussionsForWorklistContextWithCb(limitParam: Pair<Int, Int>? = null, onArchiveDiscussion: Boolean, cb: (List<DiscussionObject_Couchbase>) -> Unit) {
        thread(block = GetDiscussionsForWorklistContextAction(cb, limitParam, onArchiveDiscussion))
    }

    /**
     * Call WS to get the discussions of the patient and case of the current worklist context
     */
    private fun fetchCorresponceByContextFromWorklist(isFromRefreshPull: Boolean) {
        val worklist = (ContextManager.getInstance().contextObject as? PatientWorklist)
        fetchPatientDiscussionFromWorklist(onArchiveDiscussion, isFromRefreshPull, worklist?.patient?.federatorId, worklist?.case?.id
        )
    }

    private fun fetchPatientDiscussionFromWorklist(onArchiveDiscussion: Boolean, showListIfSuccess: Boolean = false, patientId: String?, caseId: Long?) {
        fetchDiscussionList(ListType.WORKLIST, EnumContextApplicatif.IDEOCM_PATIENT, showListIfSuccess, onArchiveDiscussion, patientId, caseId)
    }


    /**
     * Fetched pros and photos are stored in the database before the list is drawn. On failure the
     * list is drawn from what is already stored, and the progress dialog is hidden in both cases.
     */
    fun fetchProInformationOds(typeList: ListType, proIdList: List<String>) {
        val searchProListener = object : ODSManager.SearchProListener {
            override fun onDone(pros: Pair<List<ProfessionalObject_Couchbase>, List<ProfilePhotoObject_Couchbase>>) {
                for (pro in pros.first) {
                    CoreDatabaseManager.getSharedInstance().createAndSaveDocument(pro.getMap())
                }
                for (picture in pros.second) {
                    CoreDatabaseManager.getSharedInstance().createAndSaveDocument(picture.getMap())
                }
                InstantMessagingManager.setDiscussionProMap(pros.first)

                showDiscussionList(typeList, onArchiveDiscussion)
                UiDisplayerManager.hideProgressDialog()
            }

            override fun onFailed(error: String) {
                showDiscussionList(typeList, onArchiveDiscussion)
                UiDisplayerManager.hideProgressDialog()
            }

        }
        ODSManager.searchProsByIdNat(router.view.context, searchProListener, proIdList, true, false)
    }


    //endregion

    //region ManageCorresponceUpdate

    fun checkProInGlobalMap(discussionList: DiscussionsList): List<String> {
        // Ids of recipients not yet known. One pro shared by several discussions is added once per
        // occurrence. A recipient with a null id throws on !!.
        val proIdList = mutableListOf<String>()
        discussionList.discussions?.forEach { it ->
            it.recipients?.forEach { recip ->
                if (InstantMessagingManager.searchPro(recip.id!!) == null) {
                    proIdList.add(recip.id!!)
                }
            }
        }
        return proIdList
    }

    /**
     * Processes the received discussion events on a background thread
     */
    fun manageDiscussionUpdate(eventsResponse: EventsResponse, discussionRequestDateTime: OffsetDateTime) {
        thread(block = ManageDiscussionUpdateAction(eventsResponse, this, discussionRequestDateTime))
    }

    //endregion

    //region : Inner / Nested classes

    enum class BundleKeys {
        INSTANT_MESSAGING
    }

    inner class InstantMessagingCreationListener : InstantMessagingCreationInteractor.InstantMessagingCreationListener {
        override fun attachIdentityCreation(identityCreationInput: IdentityCreationInput) {
            listener.attachIdentityCreation(identityCreationInput)
        }

        override fun attachSearchEngine(searchEngineBehaviourListener: SearchEngineBehaviourListener) {
            this@InstantMessagingListInteractor.listener.attachSearchEngine(searchEngineBehaviourListener)

        }

        override fun attachSearchPerson(searchPersonInput: SearchPersonInput) {
            listener.attachSearchPerson(searchPersonInput)

        }

        override fun detachSearchEngine() {
            this@InstantMessagingListInteractor.listener.detachSearchEngine()
        }

        override fun displayLoadingSpin(loading: Boolean) {
            presenter.displayLoadSpin(loading)
        }

        override fun goToNewDiscussion(dataCreation: InstantMessagingCreationInteractor.DataCreation) {
            // Pops back to the list screen first, so the new detail is attached directly above it.
            router.screenStack.popBackToScreenClassName(InstantMessagingListScreen::class.java.name)

            manageNavBarInFunctionContext(false)
            router.attachInstantMessagingDetail(null, InstantMessagingManager.discussionType, dataCreation) // null because we are creating one

        }

        override fun goToNewDiscussionBis(dataCreation: InstantMessagingCreationInteractor.DataCreationBis) {
            router.screenStack.popBackToScreenClassName(InstantMessagingListScreen::class.java.name)

            manageNavBarInFunctionContext(false)
            router.attachInstantMessagingDetail(null, InstantMessagingManager.discussionType, null, dataCreation) // null because we are creating one
        }

        override fun hideTabbar() {
            listener.hideNavBar()
        }
    }

    inner class InstantMessagingDetailListener : InstantMessagingDetailInteractor.InstantMessagingDetailListener {

        //region Interface

        override fun goToInstantMessagingList() {
            // Clears the left-discussion flag before returning to the list.
            InstantMessagingDetailInteractor.userLeftCorrespondance=false

            router.detachInstantMessagingDetail()
            presenter.majTitle()

        }

        override fun refreshDetail(discussion: DiscussionObject_Couchbase, patientOrPro: ListType) {
            router.detachInstantMessagingDetail()
            manageNavBarInFunctionContext(false)
            router.attachInstantMessagingDetail(discussion, patientOrPro)
        }

        override fun instantiateInstantMessagingDetail(discussion: DiscussionObject_Couchbase?, discussionType: ListType, newMessage: ChatMessage) {
            router.detachInstantMessagingDetail()
            manageNavBarInFunctionContext(false)
            router.attachInstantMessagingDetail(discussion, discussionType, null, null, newMessage)
        }

        override fun attachSearchEngine(searchEngineBehaviourListener: SearchEngineBehaviourListener) {
            listener.attachSearchEngine(searchEngineBehaviourListener)
        }

        override fun attachSearchEngineAddContactInChat(idPatient: String, searchEngineBehaviourListener: SearchEngineBehaviourListener) {
            listener.attachSearchEngine(searchEngineBehaviourListener)
        }

        override fun detachSearchEngine() {
            listener.detachSearchEngine()
        }

        override fun attachSearchEngineAddContactInChatPro(searchEngineBehaviourListener: SearchEngineBehaviourListener) {
            listener.attachSearchEngine(searchEngineBehaviourListener)

        }

        override fun attachVisioInDiscussion(visioConferenceBehaviourListener: VisioConferenceBehaviourListener?, visioConferenceInput: VisioConferenceManager.VisioConferenceInput?) {
            visioConferenceBehaviourListener?.let { listener.attachVisio(it, visioConferenceInput) }
        }

        override fun detachVisioInDiscussion() {
            listener.detachVisio()
        }

        //endregion
    }

    inner class InstantMessagingInformationListener : InstantMessagingInformationInteractor.InstantMessagingInformationListener {

        //region Interface
        override fun goToInstantMessagingList() {
            InstantMessagingDetailInteractor.userLeftCorrespondance = false
            router.detachInstantMessagingInformation()
            presenter.majTitle()
        }

        override fun goToInstantMessagingDetail(discussion: DiscussionObject_Couchbase) {
            manageNavBarInFunctionContext(false)
            router.detachInstantMessagingInformation()
        }


        //endregion
    }

    /**
     * Without a context, the main nav bar is shown on activation and hidden otherwise. With a
     * context, the worklist nav bar is toggled instead.
     */
    private fun manageNavBarInFunctionContext(didBecomeActive:Boolean) {
        // showNavbar if context deactivated or opened
        // showWorklistNavBar if context activated or opened
        when(ContextManager.getInstance().contextState){

            ContextManager.States.NONE -> {
                if(didBecomeActive){
                    listener.showNavBar()
                } else {
                    listener.hideNavBar()
                }
            }
            else -> {
                if(didBecomeActive){
                    rootInteraction.showWorklistNavBar(true)
                } else {
                    listener.hideNavBar()
                    rootInteraction.showWorklistNavBar(false)
                }
            }
        }
    }

    //endregion

    //region WillResignActive

    override fun willResignActive() {
        super.willResignActive()

        // The type is only remembered without an active context, matching the restore in
        // didBecomeActive.
        if (ContextManager.getInstance().contextState == ContextManager.States.NONE) {
            InstantMessagingManager.discussionPreviousType = InstantMessagingManager.discussionType
        }

       if(input?.isFromTLMWorklist == true){
           rootInteraction.showWorklistNavBar(false)
       }

        // Releases every subscription and the database listener, and stops polling. The poller
        // ends after its current sleep.
        disposables.clear()
        databaseInsertionListener?.dispose()
        stopThread()
    }

    //endregion

    //region : Inner / Nested classes

    interface InstantMessagingListPresenter {
        fun listProfessionnal(): Observable<Any>
        fun listPatient(): Observable<Any>
        fun loadData()
        fun hideDataLoader()
        fun clearAllElements()
        fun showFragmentNewAdmin()
        fun showToolbarArchiveDiscussion()
        fun showCountNotReadPro(count: Int, currentSection: ListType)
        fun showCountNotReadPatient(count: Int, currentSection: ListType)
        fun hideHeadersList()
        fun hidePullToRefreshSpinner()
        fun updateToolbar(fromWorkList: Boolean, worklist: PatientWorklist? = null)
        fun scrollToTop()
        fun updateSwipeAtInit(type: ListType)
        fun setPaddingbottom(paddingIfTabbar: Int)
        fun majTitle()
        fun displayLoadSpin(display: Boolean)
        fun showFetchLoader(display: Boolean)
        fun loadPagination(show: Boolean): View
        fun instantiateRecyclerView(currentSection: ListType, config: Config, listOfDiscussions: LinkedHashMap<Any, Any>, actionListener: RecyclerViewActionsListener, valueComputer: ValueComputer, currentScrollPosition: Int, invalidActions: LinkedHashMap<Any, List<String>>)
        fun getCurrentScrollYPosition(): Int
        fun setFixedToolbar()
        fun getRecyclerViewInstance(): RecyclerView
        fun getNestedScrollViewInstance(): NestedScrollView


    }

    interface InstantMessagingListListener {
        fun attachNotifications()
        fun attachUserProfile()
        fun hideNavBar()
        fun showNavBar(): Pair<Boolean, Int>
        fun attachIdentityCreation(identityCreationInput: IdentityCreationInput)
        fun attachSearchEngine(searchEngine: SearchEngineBehaviourListener)
        fun detachSearchEngine()
        fun attachSearchPerson(searchPersonInput: SearchPersonInput)
        fun attachVisio(visioConferenceBehaviourListener: VisioConferenceBehaviourListener, visioConferenceInput: VisioConferenceManager.VisioConferenceInput?)
        fun detachVisio()
    }
    //endregion

}
