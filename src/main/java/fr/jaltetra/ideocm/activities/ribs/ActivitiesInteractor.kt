/*
 * Drives an activities timeline screen for one patient, loading activities page by page from a
 * webservice and showing them through an attached event child screen. On activation it sets the
 * toolbar and resolves `patientDcrId`, then subscribes to presenter, toolbar and back-press
 * streams, and either fetches the first page or restores the list cached in `ActivitiesManager`.
 * Fetched pages go into `showActivities`, which first looks up any professionals missing from the
 * local database through `fetchProList`. Only then does it build `EventObj` rows and attach,
 * append to or replace the event child's list. `EventCallback` routes refresh, pagination, clicks
 * and filter changes back into these methods. State shared with other screens lives in
 * `ActivitiesManager` (cached rows and saved scroll position) and in the companion filters.
 */
package fr.jaltetra.ideocm.activities.ribs

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.jaltetra.product.mrd.proxymobile.api.android.intervenants.model.ActivitiesRequest
import com.jaltetra.product.mrd.proxymobile.api.android.intervenants.model.ActivitiesResponse
import com.jaltetra.product.mrd.proxymobile.api.android.intervenants.model.GetIntervenantsResponse
import com.uber.rib.core.Bundle
import com.uber.rib.core.Interactor
import io.reactivex.disposables.CompositeDisposable
import fr.jaltetra.ideocm.R
import fr.jaltetra.ideocm.activities.manager.ActivitiesDialogManager
import fr.jaltetra.ideocm.activities.manager.ActivitiesManager
import fr.jaltetra.ideocm.activities.objects.ActivitiesInput
import fr.jaltetra.ideocm.core.User
import fr.jaltetra.ideocm.core.database.managers.CoreDatabaseReader
import fr.jaltetra.ideocm.core.database.managers.OrganizationManager
import fr.jaltetra.ideocm.core.managers.ColorManager
import fr.jaltetra.ideocm.core.ui.UiDisplayerManager
import fr.jaltetra.ideocm.core.ui.toolbar.ToolbarManager
import fr.jaltetra.ideocm.core.urbanisation.ods.managers.ODSManager
import fr.jaltetra.ideocm.core.utils.DateUtil
import fr.jaltetra.ideocm.core.webService.WebserviceCallbackListener
import fr.jaltetra.ideocm.core.webService.WebserviceDomain
import fr.jaltetra.ideocm.event.objects.EventInput
import fr.jaltetra.ideocm.event.objects.EventObj
import fr.jaltetra.ideocm.event.ribs.EventInteractor
import fr.jaltetra.ideocm.participants.database.objects.ActivityObject_Couchbase
import fr.jaltetra.ideocm.participants.managers.ActivitiesWebserviceManager
import fr.jaltetra.ideocm.participants.managers.ParticipantsDatabaseReaderManager
import fr.jaltetra.ideocm.participants.managers.ParticipantsDatabaseWriterManager
import fr.jaltetra.ideocm.participants.managers.ParticipantsManager
import fr.jaltetra.ideocm.participants.managers.ParticipantsWebserviceManager
import fr.jaltetra.ideocm.root.managers.RootManager
import java.time.OffsetDateTime
import javax.inject.Inject
import javax.inject.Named
import kotlin.jvm.JvmField
import timber.log.Timber
import retrofit2.Call
import retrofit2.Response
import io.reactivex.subjects.PublishSubject

/**
 * Most methods reach the event child through `router.eventRouter`, and several cast its interactor
 * with `!!`. Those paths require `showActivities` to have attached the child first.
 */
class ActivitiesInteractor : Interactor<ActivitiesInteractor.ActivitiesPresenter, ActivitiesRouter>() {

    @Inject
    lateinit var presenter: ActivitiesPresenter

    @Inject
    lateinit var rootInteraction: RootManager.RootInteraction

    @JvmField
    @Inject
    @Named("input")
    var input: ActivitiesInput? = null

    /**
     * This is set once in `didBecomeActive`. While it is null, `fetchActivities` shows an error
     * snackbar instead of calling the webservice, and `showActivities` treats no participant as
     * missing.
     */
    var patientDcrId: String? = null

    // Update flag carried across the participant search started from showActivities.
    private var pendingUpdateEvents = false

    private fun initToolbar() {
        // From the worklist, the title is the patient label and the list title becomes the
        // subtitle. If the patient is null there, the toolbar is left unchanged. Otherwise the
        // list title is shown with no subtitle.
        if (input?.isFromEdocWorklist == true) {
            input?.patientWorklist?.patient?.also {
                presenter.updateToolbar(
                    OrganizationManager.instance.getPatientLabel(router.view.context, it),
                    router.view.context.resources.getString(R.string.activities_toolbar_list_title)
                )
            }
        } else {
            presenter.updateToolbar(router.view.context.resources.getString(R.string.activities_toolbar_list_title), null)
        }
    }

    private fun manageActions(actionEvent: ActivitiesView.LISTENER) {}

    /**
     * Buttons are matched by enum name, and any other id is ignored.
     */
    private fun manageToolbarActions(btnId: String) {
        if (btnId == ToolbarManager.BUTTON_ID.btnQuestionMark.name)
            UiDisplayerManager.showDialog(ActivitiesDialogManager.getActivitiesInfoDialog(router.view.context))
        else if (btnId == ToolbarManager.BUTTON_ID.btnBell.name)
            rootInteraction.attachNotifications()
    }

    /**
     * Page size sent to the webservice with every fetch.
     */
    val PAGINATION_NB = ActivitiesManager.PAGINATION_NB
    /**
     * This is the row count expected once every requested page has arrived, and `managePagination`
     * compares the shown count against it.
     */
    var activitiesWantedNb = PAGINATION_NB

    /**
     * Holds the subscriptions made in `didBecomeActive`; `willResignActive` disposes them.
     */
    var actionsDisposable = CompositeDisposable()

    override fun didBecomeActive(savedInstanceState: Bundle?) {
        super.didBecomeActive(savedInstanceState)

        /**
         * Init toolbar
         */
        initToolbar()

        /**
         * Init patient dcr id
         */
        if (User.instance.isPro()) {
            // When the patient has no `federatorId`, `patientDcrId` stays null and later fetches
            // stop with an error snackbar.
            if (input?.patientWorklist?.patient?.federatorId != null) {
                patientDcrId = CoreDatabaseReader.getPatientIdByDomain(
                    input?.patientWorklist?.patient?.federatorId!!,
                    WebserviceDomain.IDEODCR
                )
            }
        } else {
            // A non-pro user views their own activities, so their own DCR id is used.
            patientDcrId = User.instance.dcrId
        }

        /**
         * Init rootInteraction
         */
        if (input?.isFromEdocWorklist == true)
            rootInteraction.showWorklistNavBar(true)
        // The second element of the pair returned by `showNavBar` is the tab bar height that the
        // presenter lays out against.
        presenter.manageTabbarHeight(rootInteraction.showNavBar().second)

        /**
         * Add listeners
         */
        actionsDisposable.add(
            presenter.actionsListener.subscribe { actionEvent ->
                manageActions(actionEvent)
            }
        )

        actionsDisposable.add(
            ToolbarManager.toolbarButtonsListener.subscribe { btnId ->
                manageToolbarActions(btnId)
            }
        )

        actionsDisposable.add(
            RootManager.onBackPressed.subscribe { backPressManager ->
                // The default handling runs unless the input's listener refuses the back press
                if (input?.listener?.onBackPressRequest() != false)
                    backPressManager.defaultBackPressManagement()
            }
        )

        ParticipantsManager.initMandateList(router.view.context)

        /**
         * Fetch activities
         */
        if (ActivitiesManager.previousPositionInList == null)
            // No saved position means a fresh start, so the first page is fetched with the stored
            // `dateFilter` and a previously applied filter still holds.
            fetchActivities(dateFilter)
        else {
            // The saved pair holds the wanted row count first and the event list scroll position
            // second, as written by `manageEventClick` and `onFilterMenuClick`.
            activitiesWantedNb = ActivitiesManager.previousPositionInList!!.first
            // Cached rows are redrawn without the participant lookup. The next line uses
            // `eventRouter!!`, so it relies on this call having attached the event child.
            showActivities(ActivitiesManager.currentActivitiesShown, false)
            (router.eventRouter!!.interactor as EventInteractor).scrollToPosition(ActivitiesManager.previousPositionInList!!.second)
        }
    }

    /**
     * These filters live on the companion, so they outlive this interactor. `applyFilter` writes
     * them and every `fetchActivities` call reads them.
     */
    companion object {
        var actionFilter: List<ActivitiesRequest.TypesFilterEnum>? = null
        var dateFilter: OffsetDateTime? = null
    }

    /**
     * With `swipeRL` set, this is a refresh: the cache is cleared and the event list is replaced.
     * Without it, the page is appended to both.
     */
    fun fetchActivities(
        date: OffsetDateTime? = null,
        swipeRL: SwipeRefreshLayout? = null
    ) {
        // Every path below hides this dialog again: response, failure and missing DCR id.
        UiDisplayerManager.showProgressDialog(router.view.resources.getString(R.string.participants_activities_fetching))

        val wsCallbackListener = object : WebserviceCallbackListener {
            override fun onResponse(call: Call<*>, response: Response<*>) {
                swipeRL?.isRefreshing = false
                val activitiesObjList = ActivitiesManager.createActivitiesListByWsResponse(
                    router.view.context,
                    response.body() as ActivitiesResponse
                )
                var shouldUpdateEvents = false
                // A refresh discards earlier pages so the cache holds only the new first page.
                if (swipeRL != null) {
                    ActivitiesManager.currentActivitiesShown.clear()
                    shouldUpdateEvents = true
                }
                // The cache gathers every loaded page; `onEventClick` looks rows up in it, and
                // `didBecomeActive` redraws from it.
                ActivitiesManager.currentActivitiesShown.addAll(activitiesObjList)
                // Passing true sends rows with unknown authors through `fetchProList` before they
                // are drawn.
                showActivities(activitiesObjList, true, shouldUpdateEvents)
                UiDisplayerManager.hideProgressDialog()
            }

            override fun onFailure(call: Call<*>, t: Throwable) {
                swipeRL?.isRefreshing = false
                UiDisplayerManager.hideProgressDialog()
                // On failure the cached rows are drawn if nothing is shown yet, so the screen is
                // not left empty.
                if (router.eventRouter == null)
                    showActivities(ActivitiesManager.currentActivitiesShown, true, false)
            }
        }
        // The webservice is called only once the patient's DCR id is known.
        patientDcrId?.also {
            ActivitiesWebserviceManager.fetchActivitiesByPatient(
                wsCallbackListener,
                it,
                PAGINATION_NB,
                date,
                actionFilter,
                router.view.context
            )
        } ?: run {
            UiDisplayerManager.hideProgressDialog()
            UiDisplayerManager.showSimpleLongSnackBar(router.view.context.resources.getString(R.string.error_please_try_later))
            Timber.e("DLOG - ActivitiesInteractor - fetchActivities - patient dcr id null")
        }
    }

    /**
     * Whether the lookup succeeds or fails, it continues into `showActivities` with
     * `handleMissingParticipants` false. That way a professional who still cannot be found cannot
     * start the lookup again.
     */
    fun fetchProList(
        proIdList: List<String>,
        activities: List<ActivityObject_Couchbase>
    ) {
        UiDisplayerManager.showProgressDialog(router.view.resources.getString(R.string.activities_participants_fetching))
        // The flag is copied now, before the asynchronous search, so that a later `showActivities`
        // call changing `pendingUpdateEvents` cannot alter this batch.
        val shouldUpdateEvents = pendingUpdateEvents
        val listener = object : ODSManager.SearchProListener {
            // The returned professionals and photos are not read here. `showActivities` reads
            // author names from the participants database afterwards.
            override fun onDone(pros: Pair<List<fr.jaltetra.ideocm.core.database.objects.ProfessionalObject_Couchbase>, List<fr.jaltetra.ideocm.core.database.objects.ProfilePhotoObject_Couchbase>>) {
                showActivities(activities, false, shouldUpdateEvents)
                UiDisplayerManager.hideProgressDialog()
            }

            override fun onFailed(error: String) {
                showActivities(activities, false, shouldUpdateEvents)
                UiDisplayerManager.hideProgressDialog()
            }

        }
        ODSManager.searchProsByIdNat(router.view.context, listener, proIdList, true)
    }

    /**
     * Only activities with a participant id react. The current page count and scroll position are
     * saved first, so that `didBecomeActive` can restore the list when this screen returns.
     */
    fun manageEventClick(activity: ActivityObject_Couchbase) {
        activity.participantId?.also { participantId ->
            ActivitiesManager.previousPositionInList = Pair(
                activitiesWantedNb,
                (router.eventRouter!!.interactor as EventInteractor).scrollPosition
            )
            UiDisplayerManager.showProgressDialog(router.view.resources.getString(R.string.activities_participant_info_fetching))
            val wsCallbackListener = object : WebserviceCallbackListener {
                override fun onResponse(call: Call<*>, response: Response<*>) {
                    // The response is stored under the patient's `federatorId` for pros, or under
                    // the user's own `idNat` otherwise. The request itself uses the DCR id.
                    val patientId =
                        if (User.instance.isPro()) input?.patientWorklist?.patient?.federatorId else User.instance.idNat
                    if (patientId != null) {
                        ParticipantsDatabaseWriterManager.manageProxyResponse(
                            response.body() as GetIntervenantsResponse,
                            patientId
                        )
                        UiDisplayerManager.hideProgressDialog()
                        router.attachActivitiesDetail(activity)
                        rootInteraction.hideNavBar()
                    } else {
                        Timber.d("DLOG - ActivitiesInteractor - manageEventClick - patient id null")
                        UiDisplayerManager.hideProgressDialog()
                        UiDisplayerManager.showSimpleLongSnackBar(router.view.resources.getString(R.string.error_please_try_later))
                    }
                }

                // A failed fetch still opens the detail screen, just without refreshed participant
                // data.
                override fun onFailure(call: Call<*>, t: Throwable) {
                    UiDisplayerManager.hideProgressDialog()
                    router.attachActivitiesDetail(activity)
                    rootInteraction.hideNavBar()
                }

            }
            // A pro queries with the worklist patient's DCR id and names, using empty strings for
            // missing names. A patient queries with their own identity.
            if (User.instance.isPro()) {
                patientDcrId?.let {
                    ParticipantsWebserviceManager.fetchParticipants(
                        router.view.context,
                        wsCallbackListener,
                        it,
                        input?.patientWorklist?.patient?.lastName ?: "",
                        input?.patientWorklist?.patient?.firstName ?: "",
                        listOf(participantId),
                        false,
                        true
                    )
                } ?: run {
                    Timber.d("DLOG - ActivitiesInteractor - manageEventClick - patient dcr id null")
                    UiDisplayerManager.hideProgressDialog()
                    UiDisplayerManager.showSimpleLongSnackBar(router.view.resources.getString(R.string.error_please_try_later))
                }
            } else {
                ParticipantsWebserviceManager.fetchParticipants(
                    router.view.context,
                    wsCallbackListener,
                    User.instance.dcrId,
                    User.instance.lastName,
                    User.instance.firstName,
                    listOf(participantId),
                    false,
                    true
                )
            }
        }
    }

    /**
     * Example with a page size of 20: 20 shown equals 20 wanted, so the target becomes 40 and the
     * next page is fetched from the last event's date. If that page brings only 15, then 35 shown
     * never equals 40, so no further page is requested.
     */
    fun managePagination() {
        // Without an attached event child, nothing is paginated.
        val eventInteractor = router.eventRouter?.interactor
        eventInteractor?.also {
            val currentActivitiesNumberShown = it.getEventsShownNb()
            if (currentActivitiesNumberShown == activitiesWantedNb) {
                activitiesWantedNb += PAGINATION_NB
                fetchActivities(it.getLastEventDate())
            }
        }
    }

    /**
     * Rows end one of three ways. They are sent to the professional lookup, they replace the event
     * list when `shouldUpdateEvents` is set, or they are appended. The append attaches the event
     * child first if it is not there yet.
     */
    fun showActivities(
        activities: List<ActivityObject_Couchbase>,
        handleMissingParticipants: Boolean = true,
        shouldUpdateEvents: Boolean = false
    ) {
        /**
         * Check if there are participants that are not in database yet
         */
        val proIdListNotInDatabase =
            patientDcrId?.let { ActivitiesManager.getProIdListNotInDatabase(activities, it) }
                ?: run { listOf() }
        // Callers pass false to skip the lookup, both after it has already run and when redrawing
        // cached rows.
        if (proIdListNotInDatabase.isNotEmpty() && handleMissingParticipants) {
            // The refresh flag is parked in a field so that `fetchProList` can pass it on.
            pendingUpdateEvents = shouldUpdateEvents
            fetchProList(proIdListNotInDatabase, activities)
            return
        }

        // The filter labels are used only when the event child is first attached.
        val actionsTypeLabelList = ActivitiesManager.getActionTypeLabelList()

        val eventList: MutableList<EventObj> = mutableListOf()
        // Each activity must have a participant id, id, date and label, since all of them are read
        // with `!!`.
        activities.forEach { activityObject ->
            var participantName =
                ParticipantsDatabaseReaderManager.getParticipantName(activityObject.participantId!!)
            // The author shows as the "you" string when the participant id equals the second
            // ";"-separated field of patientDcrId, so "a;b" compares with "b", or when it is
            // the current user's idNat.
            participantName = if (activityObject.participantId == patientDcrId?.split(";")?.get(1) ||
                User.getInstance().idNat == activityObject.participantId
            ) router.view.resources.getString(R.string.you)
            else participantName
            // Every event gets the same theme colours; only the text fields differ between rows.
            eventList.add(
                EventObj(
                    eventId = activityObject.id!!,
                    date = activityObject.date!!,
                    title = activityObject.label!!,
                    description = activityObject.descriptionContent,
                    authorName = participantName,
                    dotColor = ColorManager.getColor(
                        router.view.context,
                        ColorManager.COLORS.mainColor
                    ),
                    mainTextColor = ColorManager.getColor(
                        router.view.context,
                        ColorManager.COLORS.textMainColor
                    ),
                    secondTextColor = ColorManager.getColor(
                        router.view.context,
                        ColorManager.COLORS.textSecondaryColor
                    ),
                    cardColor = ColorManager.getColor(
                        router.view.context,
                        ColorManager.COLORS.whiteColor
                    )
                )
            )
        }

        // A refresh swaps the whole list on the existing event child, which must already be
        // attached.
        if (shouldUpdateEvents) {
            (router.eventRouter!!.interactor as EventInteractor).updateEvents(eventList)
        } else {
            router.eventRouter?.interactor
                ?: run {
                    val listener = object : EventInput.EventListener {
                        // Inside the event child, a back press is refused when the screen was
                        // opened from the eDoc worklist, and allowed otherwise.
                        override fun onBackPressRequest(): Boolean =
                            !(input?.isFromEdocWorklist == true)
                    }
                    router.attachEvent(
                        EventInput(
                            listener,
                            eventList = eventList,
                            filterList = actionsTypeLabelList,
                            secondaryTabBarBackgroundColor = ColorManager.getColor(
                                router.view.context,
                                ColorManager.COLORS.secondaryTabBarBackgroundColor
                            ),
                            secondaryTabBarTextColor = ColorManager.getColor(
                                router.view.context,
                                ColorManager.COLORS.secondaryTabBarContentColor
                            )
                        ).apply {
                            emptyListText =
                                router.view.resources.getString(R.string.activities_list_empty_msg)
                        }
                    )
                    // The new child already received `eventList`, so the `addEvents` call below is
                    // skipped.
                    return
                }
            (router.eventRouter!!.interactor as EventInteractor).addEvents(eventList)
        }
    }

    /**
     * This undoes `didBecomeActive`: the worklist nav bar shown there is hidden, and the stream
     * subscriptions are released.
     */
    override fun willResignActive() {
        super.willResignActive()
        if (input?.isFromEdocWorklist == true)
            rootInteraction.showWorklistNavBar(false)
        actionsDisposable.dispose()
        actionsDisposable.clear()
    }

    /**
     * An inner class, so every callback reads and writes this interactor's fields and the shared
     * `ActivitiesManager` state.
     */
    inner class EventCallback : EventInteractor.EventCallback {
        override fun onPullDownToRefresh() {
        }

        /**
         * A refresh runs only when there is no date filter or the filter is in the current month;
         * otherwise the spinner is simply stopped. The page target is reset to one page, and the
         * fetch passes a null date.
         */
        override fun onPullToRefresh(swipeRL: SwipeRefreshLayout) {
            if (dateFilter == null || DateUtil.isFromCurrentMonth(dateFilter)) {
                activitiesWantedNb = PAGINATION_NB
                fetchActivities(null, swipeRL)
            } else
                swipeRL.isRefreshing = false

        }

        /**
         * Ids are looked up in the cached rows only. A pro can open any activity, but a patient's
         * click on an activity they authored with their own DCR id does nothing.
         */
        override fun onEventClick(eventId: String) {
            ActivitiesManager.currentActivitiesShown.firstOrNull { it.id == eventId }
                ?.also { activityObject ->
                    if (User.instance.isPro()) {
                        manageEventClick(activityObject)
                    } else {
                        if (!ActivitiesManager.isUserDcrId(activityObject.participantId!!))
                            manageEventClick(activityObject)
                    }
                }
        }

        override fun onFilterReset() {
        }

        /**
         * The list position is saved before the filter menu opens, so the list can be restored if
         * no filter is applied.
         */
        override fun onFilterMenuClick() {
            rootInteraction.hideNavBar()
            ActivitiesManager.previousPositionInList = Pair(
                activitiesWantedNb,
                (router.eventRouter!!.interactor as EventInteractor).scrollPosition
            )
        }

        override fun onBottomReached() {
            managePagination()
        }

        /**
         * No fetch happens here. Clearing the cache and the saved position makes the next
         * `didBecomeActive` fetch a fresh first page with the new filters.
         */
        override fun applyFilter(
            eventList: List<EventObj>,
            actionFilter: List<String>?,
            date: OffsetDateTime?
        ) {
            ActivitiesManager.currentActivitiesShown.clear()
            ActivitiesManager.previousPositionInList = null
            // A null date clears the date filter.
            dateFilter = date
            // A null action list keeps the previous action filter.
            actionFilter?.also {
                // Labels are converted back to request enum values for the webservice.
                ActivitiesInteractor.actionFilter = ActivitiesManager.getActionTypeByLabel(it)
            }
        }

    }

    /** PRESENTER  */
    interface ActivitiesPresenter {

        /**
         * The interactor subscribes to this stream in `didBecomeActive` and passes each event to
         * `manageActions`.
         */
        val actionsListener: PublishSubject<ActivitiesView.LISTENER>

        fun showActivities(input: ActivitiesInput)

        fun initViewAndColorTheme(
            headerHeight: Int,
            canAnimateHeader: Boolean,
            backgroundColor: Int,
            iconsColor: Int
        )

        /**
         * Receives the tab bar height taken from `showNavBar` in `didBecomeActive`.
         */
        fun manageTabbarHeight(tabbarHeight: Int)

        /**
         * `subTitle` is null unless the screen was opened from the worklist.
         */
        fun updateToolbar(title: String, subTitle: String?)

    }
}
