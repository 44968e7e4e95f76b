/*
 * Drives a notifications list screen: it fetches pages of notifications through
 * NotificationsWebserviceManager, keeps them in currentNotifsList, groups them by date or by
 * module on a worker thread, and hands the grouped maps and section headers to the presenter on
 * the UI thread. Row actions, swipe menus, pagination and pull-to-refresh arrive through
 * recyclerViewActionsListener and become status-change calls or attachments of detail, discussion
 * and document screens. A flag switches between active and archived notifications, changing which
 * statuses are requested and blocking status changes. didBecomeActive restores saved state and
 * subscribes to back press, toolbar, filter and bottom-sheet streams; willResignActive saves the
 * list and the archive flag and clears those subscriptions. Sort mode, scroll position and two
 * counters live in the companion object, so every instance shares them and they outlive a detach.
 */
package fr.jaltetra.ideocm.notifications.ribs.notificationsList

import com.jaltetra.product.mrd.admin.model.config.imf.Config
import com.jaltetra.product.mrd.admin.model.config.imf.HeaderFooter
import com.jaltetra.product.mrd.admin.model.config.imf.Section
import com.jaltetra.product.mrd.proxymobile.api.android.notification.model.ChangeNotificationStatusReq
import com.jaltetra.product.mrd.proxymobile.api.android.notification.model.MetadataProxy
import com.jaltetra.product.mrd.proxymobile.api.android.notification.model.SearchRecipientNotifPerimeter.StatusListEnum
import com.jaltetra.product.mrd.proxymobile.api.android.notification.model.SearchRecipientNotificationResp
import com.uber.rib.core.Bundle
import com.uber.rib.core.Interactor
import fr.jaltetra.ideocm.MainActivity
import fr.jaltetra.ideocm.R
import fr.jaltetra.ideocm.core.ActionEnum
import fr.jaltetra.ideocm.core.EnumComputedFields
import fr.jaltetra.ideocm.core.EnumSettingsAction
import fr.jaltetra.ideocm.core.managers.ColorManager
import fr.jaltetra.ideocm.core.managers.ConfigManager
import fr.jaltetra.ideocm.core.managers.SaveInstanceManager
import fr.jaltetra.ideocm.core.pushNotifications.objects.NotificationV3Object
import fr.jaltetra.ideocm.core.ui.UiDisplayerManager
import fr.jaltetra.ideocm.core.ui.bottomSheet.BottomSheetManager
import fr.jaltetra.ideocm.core.ui.metaListTemplate.engine.ValueComputer
import fr.jaltetra.ideocm.core.ui.metaListTemplate.listEngine.listeners.RecyclerViewActionsListener
import fr.jaltetra.ideocm.core.ui.toolbar.ToolbarManager
import fr.jaltetra.ideocm.core.ui.viewModel.ActionViewModel
import fr.jaltetra.ideocm.core.utils.DateUtil
import fr.jaltetra.ideocm.core.webService.WebserviceCallbackListener
import fr.jaltetra.ideocm.notifications.managers.NotificationsManager
import fr.jaltetra.ideocm.notifications.managers.NotificationsWebserviceManager
import fr.jaltetra.ideocm.notifications.ribs.notificationsList.notificationsCategories.NotificationsCategoriesInteractor
import fr.jaltetra.ideocm.notifications.ribs.notificationsList.notificationsDetail.NotificationsDetailInteractor
import fr.jaltetra.ideocm.root.managers.RootManager
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import java.time.LocalDate
import java.time.OffsetDateTime
import java.time.ZoneOffset
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import javax.inject.Inject
import retrofit2.Call
import retrofit2.Response
import timber.log.Timber

/**
 * The router's view context is cast to MainActivity for every hop back to the UI thread, so this
 * screen must be hosted in that activity.
 */
class NotificationsListInteractor :
    Interactor<NotificationsListInteractor.NotificationsListPresenter, NotificationsListRouter>() {

    @Inject
    lateinit var presenter: NotificationsListPresenter

    @Inject
    lateinit var listener: NotificationsListListener

    /**
     * Set to the size of currentNotifsList each time the view is rebuilt, and reset to zero when
     * the archive view or a new sort is chosen.
     */
    var notificationShownNb: Int = 0
    /**
     * When true the screen shows archived notifications: fetches request only ARCHIVED, the unread
     * dot is hidden and postNewStatusToNotification returns without a request. It is saved and
     * restored through the bundle.
     */
    var onArchiveNotification: Boolean = false
    /**
     * One map per section, keyed by notification id, in the order of the sections passed to
     * instantiateRecyclerView; it is replaced on the UI thread after each grouping and summed when
     * a document or the detail screen is opened.
     */
    private var listData: MutableList<LinkedHashMap<Any, Any>> = mutableListOf()
    /**
     * Holds the four screen subscriptions made in didBecomeActive; it is cleared, not disposed, in
     * willResignActive, so it can be filled again on the next activation.
     */
    var disposable = CompositeDisposable()
    private val PAGINATION_NB = NotificationsManager.PAGINATION_NB
    /**
     * Module sections built by the module sort. The field is kept across calls, so a title once
     * added stays, and later groupings only append titles not yet present.
     */
    private var arraySectionFilterModule = mutableListOf<Section>()

    /**
     * The notifications loaded so far, in server order; every grouping reads a copy of it,
     * pagination appends to it and a non-paging fetch replaces it.
     */
    var currentNotifsList: MutableList<NotificationV3Object> = mutableListOf()

    /**
     * Set to true after a fetch returns a parsable body; the flag handed to the presenter comes
     * from a parameter instead.
     */
    var useWS: Boolean = false

    /**
     * Shared by all instances of the interactor, so the chosen sort, the last scroll position and
     * the counters survive detaching and re-attaching this screen.
     */
    companion object {
        const val FILTER_DATE: Int = 0
        const val FILTER_MODULE: Int = 1
        var filterType: Int = FILTER_DATE
        /**
         * Grows by the number of displayed rows each time a document with both ids present, or the
         * detail screen, is opened; it is reset only when backFromNotificationDetail is true
         * during a rebuild.
         */
        var notificationAlreadyPaginatedNb: Int = 0
        /**
         * First visible item reported by the list; passed back as the scroll target whenever the
         * list is instantiated again.
         */
        var positionscroll: Int = 0
        var backFromNotificationDetail: Boolean = false
    }

    /**
     * Key names used with SaveInstanceManager to store the loaded list and the archive flag
     * between willResignActive and checkBundle.
     */
    enum class BundleKey {
        NotificationList, OnArchiveSection
    }

    interface NotificationsListPresenter {
        fun loadData()
        fun filterClick(): Observable<String>
        fun majToolbar(
            config: Config,
            notificationsContentView: Boolean
        )

        fun scrollToTop()
        fun hideDataLoader()
        fun majTitle(inArchiveContext: Boolean)
        fun loadPagination(b: Boolean)
        fun updateToolbar(inArchiveContext: Boolean)
        fun clearAllElements()
        fun refreshOneElement(notificationModel: NotificationV3Object)
        fun removeOneElement(notificationModel: NotificationV3Object)
        fun showTopLoader(show: Boolean = true)
        fun setSortedFieldText(filterType: Int)
        /**
         * Receives the grouped data and the section headers as parallel arrays: element i of
         * listNotifications holds the rows for arraySection[i].
         */
        fun instantiateRecyclerView(
            config: Config,
            listNotifications: Array<LinkedHashMap<Any, Any>>,
            arraySection: Array<Section>,
            recyclerViewActionsListener: RecyclerViewActionsListener,
            valueComputer: ValueComputer,
            filterType: Int,
            positionToScroll: Int,
            useWS: Boolean
        )
    }

    /**
     * Implemented by the parent; used to open document and discussion screens, update the
     * notification badge and hide the bottom navigation bar.
     */
    interface NotificationsListListener {
        fun attachEdocsDetail(
            currentUserId: String,
            idPatientProxy: String,
            notificationModel: NotificationV3Object
        )
        fun setNotificationsBadges(nbNotifications: Int)
        fun hideNavBar()
        fun attachDiscussion(discussionId:Long)
    }

    /**
     * Called from didBecomeActive before the fetch decision: a restored non-empty list makes the
     * screen rebuild from memory instead of calling the server.
     */
    private fun checkBundle() {
        val saveInstanceManager = SaveInstanceManager.getInstance()
        val sectionBundle = saveInstanceManager.getBundle(this)

        // restore the notifications loaded before leaving
        val list = saveInstanceManager.getSerializableListFromBundle(
            this,
            BundleKey.NotificationList.name
        )
        list?.let {
            // Appends instead of replacing, so items already in currentNotifsList stay ahead of
            // the restored ones; the unchecked cast assumes the bundle held NotificationV3Object
            // items.
            currentNotifsList.addAll(it as Collection<NotificationV3Object>)
        }

        // check if we are still in the archive notification screen or not
        sectionBundle?.let {
            // Defaults to false when the bundle has no saved flag, so a first visit opens the
            // active list.
            onArchiveNotification = it.getBoolean(BundleKey.OnArchiveSection.name, false)
        }
    }

    /**
     * Linear search returning the first match; null when no loaded notification has this id, which
     * makes row and swipe actions do nothing.
     */
    private fun getNotificationByIdFromList(id: String): NotificationV3Object? {
        for (notif in currentNotifsList) {
            if (notif.id == id) {
                return notif
            }
        }
        return null
    }

    /**
     * Passed to the count web call after a status change; a null count leaves the badge unchanged.
     */
    val notificationCountActionsListener =
        object : NotificationsManager.Companion.NotificationCountActionsListener {
            override fun onWebServiceReturn(nbNotifications: Int?) {
                nbNotifications?.let { nb ->
                    listener.setNotificationsBadges(nb)
                }
            }
        }

    /**
     * Groups the given list on a background thread and posts the result to the UI thread, where
     * listData is replaced and the recycler view rebuilt. Both modes first sort by creationDate
     * and reverse it, so rows run newest first and a null date, which sorts lowest, ends up last.
     */
    private fun initListNotification(notificationsList: List<NotificationV3Object>, useWs: Boolean = false) {
        val thread = Thread(Runnable {
            // Reads the shared filterType when the thread runs, so the sort chosen last before
            // that moment decides this grouping.
            when (filterType) {
                FILTER_DATE -> {
                    val sortedNotificationDate =
                        sortDate(notificationsList.sortedBy { it.creationDate }.reversed())

                    (router.view.context as MainActivity).runOnUiThread {
                        listData = sortedNotificationDate.first
                        presenter.instantiateRecyclerView(
                            ConfigManager.getConfig(),
                            sortedNotificationDate.first.toTypedArray(),
                            sortedNotificationDate.second,
                            recyclerViewActionsListener,
                            valueComputer,
                            filterType,
                            positionscroll,
                            useWs
                        )
                        presenter.hideDataLoader()
                        presenter.setSortedFieldText(filterType)
                    }
                }
                FILTER_MODULE -> {
                    val sortedNotifications = notificationsList.sortedBy { it.creationDate }.reversed()

                    // A notification without a module goes under the placeholder its row shows as title.
                    val noModule = router.view.context.getString(R.string.notification_no_module_name_placeholder)
                    // One entry per notification, duplicates included; the loop below skips titles
                    // already present, so each distinct module gets one section. For modules B,
                    // none, B the list is B, placeholder, B, and two sections are added.
                    val moduleNames = ArrayList<String>()
                    sortedNotifications.mapTo(moduleNames) { it.moduleName ?: noModule }
                    for (moduleName in moduleNames) {
                        var sectionExists = false
                        for (section in arraySectionFilterModule) {
                            if (section.header != null) {
                                if (section.header!!.title == moduleName) {
                                    sectionExists = true
                                }
                            }
                        }
                        if (!sectionExists) {
                            val section = Section()
                            val header = HeaderFooter()
                            header.title = moduleName
                            // Colours are stored by their ColorManager name, not as resolved
                            // values, and every module section uses the same list template id.
                            header.backgroundColor = ColorManager.COLORS.sectionBackgroundColor.name
                            header.titleColor = ColorManager.COLORS.sectionTextColor.name
                            section.header = header
                            section.templateId = router.view.context.getString(
                                R.string.notification_list_template
                            )
                            arraySectionFilterModule.add(section)
                        }
                    }

                    // Sections are ordered alphabetically by title, which is why the data maps are
                    // built in a second pass over this sorted array; the !! holds because every
                    // section added above has a header.
                    arraySectionFilterModule.sortBy { it.header!!.title }

                    val moduleData = mutableListOf<LinkedHashMap<Any, Any>>()
                    for (section in arraySectionFilterModule) {
                        val moduleMap = LinkedHashMap<Any, Any>()
                        for (notification in sortedNotifications) {
                            // Uses the same placeholder fallback as the titles, so notifications
                            // without a module land in the placeholder section; rows keep the
                            // newest-first order within each map.
                            if ((notification.moduleName ?: noModule) == section.header?.title) {
                                // A notification without an id throws here; a repeated id keeps
                                // its first position in the map but holds the later object.
                                moduleMap[notification.id!!] = notification
                            }
                        }
                        moduleData.add(moduleMap)
                    }

                    // Maps and sections line up index for index, the same shape sortDate returns.
                    val sortedNotificationModule = Pair(moduleData, arraySectionFilterModule.toTypedArray())

                    (router.view.context as MainActivity).runOnUiThread {
                        listData = sortedNotificationModule.first
                        presenter.instantiateRecyclerView(
                            ConfigManager.getConfig(),
                            sortedNotificationModule.first.toTypedArray(),
                            sortedNotificationModule.second,
                            recyclerViewActionsListener,
                            valueComputer,
                            filterType,
                            positionscroll,
                            useWs
                        )
                        presenter.hideDataLoader()
                        presenter.setSortedFieldText(filterType)
                    }
                }
            }
        })

        thread.start()
    }

    /**
     * Resolves computed template fields for one row. The field name is upper-cased with the French
     * locale and looked up in EnumComputedFields; a name with no constant makes valueOf throw
     * IllegalArgumentException, which is caught below and returns null, as does any constant
     * without a branch.
     */
    private val returnComputedValue: ValueComputer.ReturnComputedValue =
        object : ValueComputer.ReturnComputedValue {
            override fun parseComputedField(value: String, parsedData: Any): Any? {
                try {
                    val notifModel = parsedData as NotificationV3Object
                    when (EnumComputedFields.valueOf(value.uppercase(Locale.FRENCH))) {
                        EnumComputedFields.SHOWNOTIFICATIONDOT -> {
                            // Archived rows never show the unread dot; otherwise any status other
                            // than the exact string READ shows it.
                            if (onArchiveNotification) {
                                return false
                            }
                            return notifModel.status != "READ"
                        }
                        EnumComputedFields.MAINLABELFONT -> {
                            return if (notifModel.status != "READ") {
                                ""
                            } else {
                                ""
                            }
                        }
                        EnumComputedFields.NOTIFICATIONTITLE -> {
                            // Same placeholder as the module grouping, so a row's title matches
                            // the section it is filed under.
                            return if (notifModel.moduleName == null) router.view.context.getString(
                                R.string.notification_no_module_name_placeholder
                            ) else notifModel.moduleName
                        }
                        EnumComputedFields.NOTIFICATIONDATE -> {
                            val date = notifModel.creationDate
                            return DateUtil.getSmartDateExpression(date, true, false, true)
                        }
                        EnumComputedFields.NOTIFICATIONBODY -> {
                            return notifModel.title
                        }
                        EnumComputedFields.SECONDARYLABELFONT -> {
                            return if (notifModel.status != "READ") {
                                ""
                            } else {
                                ""
                            }
                        }
                        EnumComputedFields.THIRDLABELFONT -> {
                            return if (notifModel.status != "READ") {
                                ""
                            } else {
                                ""
                            }
                        }
                        else -> {}
                    }
                } catch (e: IllegalArgumentException) {
                    return null
                }
                return null
            }
        }

    /**
     * Wraps the resolver above; handed to the presenter each time the list is instantiated.
     */
    val valueComputer = ValueComputer(returnComputedValue)


    // RecyclerView action listener / callback
    var recyclerViewActionsListener: RecyclerViewActionsListener =
        object : RecyclerViewActionsListener {
            // Asks for the next page only when the loaded count is a whole number of pages; a
            // remainder means the last page came back short. With a page size of 20, 40 loaded
            // rows fetch 20 more from offset 40, while 35 rows stop here. An empty list also
            // passes the check and fetches from offset 0 in paging mode.
            override fun performPagination() {
                val realNbNotifs = currentNotifsList.size
                if (realNbNotifs % PAGINATION_NB != 0) {
                    return
                }
                presenter.loadPagination(true)
                fetchLastNotificationsWS(
                    PAGINATION_NB,
                    currentNotifsList.size,
                    true
                )
            }

            override fun performActionOnModel(
                identifiant: Any?,
                actions: Array<String>
            ) {
                // Only a single action is handled; the identifier is expected to be the
                // notification id as a String, and an id missing from currentNotifsList ends the
                // call.
                if (actions.size == 1) {
                    val notifId = identifiant as String
                    var findNotif =
                        getNotificationByIdFromList(notifId) ?: return

                    var mainAction = actions.first()

                    // open the document or the discussion directly when the notification points to one
                    if (mainAction == ActionEnum.openNotificationByType.name) {
                        // If neither module check matches, the action stays openNotificationByType
                        // and falls to the detail branch at the end of the when.
                        if (findNotif.moduleId == MetadataProxy.ModuleIdEnum.DOCUMENT.value) {
                            if (!findNotif.resourceId.isNullOrEmpty()) {
                                mainAction =
                                    ActionEnum.optionOpenNotificationDocument.name
                            }
                        }
                        if (findNotif.moduleId == MetadataProxy.ModuleIdEnum.MESSAGERIE.value) {
                            if (!findNotif.resourceId.isNullOrEmpty()) {
                                mainAction = ActionEnum.optionOpenDiscussion.name
                            }
                        }
                    }

                    when (mainAction) {
                        ActionEnum.optionNotificationMarkAsRead.name -> {
                            // Mark read and mark unread pass false for toasterResource; the row is
                            // refreshed only after the server accepts the change.
                            postNewStatusToNotification(
                                listOf(findNotif),
                                ChangeNotificationStatusReq.StatusEnum.READ,
                                false
                            )
                        }
                        ActionEnum.optionNotificationMarkAsUnread.name -> {
                            postNewStatusToNotification(
                                listOf(findNotif),
                                ChangeNotificationStatusReq.StatusEnum.SENT,
                                false
                            )
                        }
                        ActionEnum.optionArchiveNotifications.name -> {
                            // The top loader is hidden in the callback of
                            // postNewStatusToNotification on success or failure; on success the
                            // row is removed from the view.
                            presenter.showTopLoader()
                            postNewStatusToNotification(
                                listOf(findNotif),
                                ChangeNotificationStatusReq.StatusEnum.ARCHIVED,
                                false
                            )
                        }
                        ActionEnum.optionOpenNotificationDocument.name -> {
                                UiDisplayerManager.showProgressDialog(
                                    router.view.context.getString(
                                        R.string.notification_list_dialog_fetch_doc
                                    )
                                )

                            // Takes the text between the first and second "&": "a&b&c" gives "b",
                            // a value without "&" comes back whole, and a null patientDI gives
                            // null, which skips the opening.
                            val shortPatientIdp =
                                findNotif.patientDI?.substringAfter("&")?.substringBefore("&")

                            // Both values are required; otherwise the progress dialog shown above
                            // is closed and nothing opens.
                            if (findNotif.resourceId != null && shortPatientIdp != null) {
                                // count the notifications already shown
                                for (itemList in listData) {
                                    // Adds the total row count across all section maps; with
                                    // sections of 3, 0, 5 and 2 rows the counter grows by 10.
                                    notificationAlreadyPaginatedNb += itemList.size
                                }

                                // Uses the default toasterResource of true; the status post and
                                // the screen attachment run without waiting for each other.
                                postNewStatusToNotification(
                                    listOf(findNotif),
                                    ChangeNotificationStatusReq.StatusEnum.READ
                                )

                                // The short id goes in as currentUserId and the full patientIdp as
                                // idPatientProxy; patientIdp must be non-null here or the !!
                                // throws.
                                this@NotificationsListInteractor.listener.attachEdocsDetail(
                                    shortPatientIdp,
                                    findNotif.patientIdp!!,
                                    findNotif
                                )


                            } else {
                                UiDisplayerManager.hideProgressDialog()
                            }
                        }
                        ActionEnum.optionOpenDiscussion.name -> {
                             // A null resourceId does nothing; otherwise the notification is
                             // marked read and the discussion opens with the id parsed as a Long,
                             // which throws NumberFormatException for a non-numeric id.
                             var openDiscussionId = findNotif.resourceId
                            openDiscussionId?.let{
                                postNewStatusToNotification(
                                    listOf(findNotif),
                                    ChangeNotificationStatusReq.StatusEnum.READ
                                )

                                this@NotificationsListInteractor.listener.attachDiscussion(it.toLong())
                            }
                        }
                        // Generic route: counts the shown rows, marks the notification read and
                        // attaches the detail screen through the router with the notification
                        // object itself.
                        ActionEnum.openNotificationByType.name -> {
                            // count the notifications already shown
                            for (itemList in listData) {
                                notificationAlreadyPaginatedNb += itemList.size
                            }

                            postNewStatusToNotification(
                                listOf(findNotif),
                                ChangeNotificationStatusReq.StatusEnum.READ
                            )
                            router.attachNotificationsDetail(findNotif)
                        }

                        else -> {}
                    }
                }
            }

            override fun pullToRefresh() {
                // Clears the view and listData at once, then reloads the first page; the fetch is
                // not paging, so a successful response replaces currentNotifsList.
                presenter.clearAllElements()
                listData.clear()
                fetchLastNotificationsWS(
                    PAGINATION_NB,
                    0
                )
            }

            override fun returnPositionList(firstVisibleItem: Int, headersCount: Int) {
                // Stored in the companion so that a rebuild after a sort change or a return from
                // another screen scrolls back here; headersCount plays no part.
                positionscroll = firstVisibleItem
            }

            override fun loadData() {}
            override fun loadPage() {}

            // Trims the swipe menu: a READ notification loses mark-as-read and a SENT one loses
            // mark-as-unread. Any other status, or an unknown or non-String identifier, returns
            // null.
            override fun onSwipeAction(
                identifier: Any?,
                defaultActions: List<ActionViewModel>
            ): List<ActionViewModel>? {
                if (identifier is String) {
                    var notification =
                        getNotificationByIdFromList(identifier)
                    // when the swipe action is done, we handle which options we want to display for each notification

                    if (notification?.status == ChangeNotificationStatusReq.StatusEnum.READ.value) {
                        return defaultActions.filter { it.id != ActionEnum.optionNotificationMarkAsRead.name }
                    }

                    if (notification?.status == ChangeNotificationStatusReq.StatusEnum.SENT.value) {
                        return defaultActions.filter { it.id != ActionEnum.optionNotificationMarkAsUnread.name }
                    }
                }

                return null
            }

        }

    /**
     * Rebuilds the view from currentNotifsList without calling the server. refresh shows the
     * loader first; removeLoader is forwarded as the useWs value given to the presenter, so it is
     * true only on the path after a successful fetch.
     */
    private fun initViewNotificationList(
        inArchivedContext: Boolean,
        removeLoader: Boolean = false,
        refresh: Boolean = true
    ) {
        if (refresh) {
            presenter.loadData()
        }
        val thread = Thread(Runnable {
            for (itemList in listData) {
                itemList.size
            }
            // Recorded before the UI hop; the counter reset below happens only when
            // backFromNotificationDetail was set, and the flag ends up false on both branches.
            notificationShownNb = currentNotifsList.size

            if (backFromNotificationDetail) {
                notificationAlreadyPaginatedNb = 0
                backFromNotificationDetail = false
            } else {
                backFromNotificationDetail = false
            }

            (router.view.context as MainActivity).runOnUiThread {
                // The list is copied with toList on the UI thread before the grouping thread
                // starts, so later changes to currentNotifsList do not reach this grouping;
                // hideDataLoader runs at once, before the posted grouping finishes.
                if (currentNotifsList.isNotEmpty()) {
                    presenter.loadData()
                }
                initListNotification(currentNotifsList.toList(), removeLoader)
                presenter.hideDataLoader()
            }
        })
        thread.start()
    }

    override fun didBecomeActive(bundle: Bundle?) {
        super.didBecomeActive(bundle)
        // Order matters: the sort label and chrome are set, saved state is restored, toolbar and
        // title are drawn for the restored archive flag, and only then is the choice made between
        // fetching the first page and rebuilding from the restored list.
        presenter.setSortedFieldText(filterType)

        // hide bottom navBar
        this@NotificationsListInteractor.listener.hideNavBar()

        UiDisplayerManager.hideFloatingButton()

        // check existing element into the bundle
        checkBundle()

        // init the view with archive or not
        prepareView(onArchiveNotification)

        if (currentNotifsList.isEmpty()) {
            fetchLastNotificationsWS(
                PAGINATION_NB,
                0
            )
        } else {
            initViewNotificationList(onArchiveNotification)
        }

        // All handlers below go into disposable and are cleared in willResignActive, so they act
        // only while this screen is active.
        disposable.addAll(RootManager.onBackPressed.subscribe {
            // In the active list the back press goes to default handling; in the archive view it
            // returns to the active list and fetches its first page instead of leaving.
            if (!onArchiveNotification) {
                it.defaultBackPressManagement()
            } else {
                // if we on archival context we go back to normal notifications
                onArchiveNotification = false
                prepareView(onArchiveNotification)
                presenter.clearAllElements()
                fetchLastNotificationsWS(
                    PAGINATION_NB,
                    0
                )
            }
        }, ToolbarManager.toolbarButtonsListener.subscribe {
            // Switching to the archive view resets the shown count, clears the rows and requests
            // the first page of ARCHIVED notifications.
            if (it == ToolbarManager.BUTTON_ID.btnArchived.name) {
                onArchiveNotification = true
                notificationShownNb = 0
                presenter.clearAllElements()
                prepareView(onArchiveNotification)
                fetchLastNotificationsWS(
                    PAGINATION_NB,
                    0,
                    false
                )
            }

            // Opening categories also resets the archive flag, so the screen comes back on the
            // active list.
            if (it == "btnCog") {
                router.attachNotificationsCategories()
                onArchiveNotification = false
            }

        },
            // The filter tab offers the two sorts that the bottom sheet's listener below applies.
            presenter.filterClick().subscribe {
                BottomSheetManager.showBottomSheetWithActions(
                    router.view.context,
                    arrayOf(ActionEnum.optionNotificationDateFilter.name, ActionEnum.optionNotificationCategoryFilter.name)
                )
            },
            BottomSheetManager.bottomSheetItemListener.subscribe {
                // Both sort choices regroup the already loaded notifications instead of fetching
                // again; only filterType differs between them.
                if ((it.first as String) == ActionEnum.optionNotificationDateFilter.name) {
                    filterType = NotificationsListInteractor.FILTER_DATE
                    notificationShownNb = 0
                    listData.clear()
                    presenter.clearAllElements()
                    initViewNotificationList(
                        onArchiveNotification
                    )
                } else if ((it.first as String) == ActionEnum.optionNotificationCategoryFilter.name) {
                    filterType = NotificationsListInteractor.FILTER_MODULE
                    notificationShownNb = 0
                    listData.clear()
                    presenter.clearAllElements()
                    initViewNotificationList(
                        onArchiveNotification
                    )
                } else if ((it.first as String) == EnumSettingsAction.openNotificationsPreferences.name) {
                    onArchiveNotification = false
                    router.attachNotificationsCategories()
                } else if ((it.first as String) == ActionEnum.optionMarkAllNotificationsAsRead.name) {
                    // Works on the server's full SENT and READ set, not only the loaded rows.
                    markAllNotificationAsRead()
                }

            })
    }

    /**
     * Stores currentNotifsList under NotificationList; read back by checkBundle on the next
     * activation.
     */
    private fun saveCurrentNotifIntoBundle() {
        val saveInstanceManager = SaveInstanceManager.getInstance()
        saveInstanceManager.putSerializableListInBundle(
            this,
            BundleKey.NotificationList.name,
            currentNotifsList
        )
    }

    /**
     * Toolbar and title both follow the archive flag, so this runs whenever that flag changes.
     */
    private fun prepareView(inArchivedContext: Boolean) {
        presenter.updateToolbar(inArchivedContext)
        presenter.majTitle(inArchivedContext)
    }

    /**
     * webservices call : WS Section
     */

    private fun manageChangeNotificationStatus(notification: NotificationV3Object) {
        // Sends READ for one notification; the response is not acted on and a failure is only
        // logged. A null id is sent as an empty string.
        val webserviceCallbackListener = object : WebserviceCallbackListener {
            override fun onResponse(call: Call<*>, response: Response<*>) {
                response.isSuccessful
            }

            override fun onFailure(call: Call<*>, t: Throwable) {
                Timber.d("onfailure : $t " + call.request())
            }
        }

        NotificationsWebserviceManager.postChangeStatus(
            router.view.context,
            webserviceCallbackListener,
            listOf(notification.id ?: ""),
            ChangeNotificationStatusReq.StatusEnum.READ
        )
    }

    /**
     * Sends newStatus for the given notifications. On a successful response with a body it writes
     * the new status into each object, removes archived ones from the view or refreshes the rest,
     * then asks the server for the count that updates the badge. In the archive view it returns at
     * once without a request.
     */
    private fun postNewStatusToNotification(
        notifications: List<NotificationV3Object>,
        newStatus: ChangeNotificationStatusReq.StatusEnum,
        toasterResource: Boolean = true
    ) {
        if (onArchiveNotification) {
            return
        }

        val wsCallback = object : WebserviceCallbackListener {
            override fun onResponse(call: Call<*>, response: Response<*>) {
                if (response.isSuccessful && response.body() != null) {
                    for(item in notifications){
                        // Writes the enum constant's name into the shared object, so the row shows
                        // the new status without a refetch.
                        item.status = newStatus.name
                        if (newStatus == ChangeNotificationStatusReq.StatusEnum.ARCHIVED) {
                            presenter.removeOneElement(item)
                        } else {
                            presenter.refreshOneElement(item)
                        }
                    }

                    NotificationsManager.checkNotificationsCountWSCall(
                        router.view.context,
                        notificationCountActionsListener
                    )
                }
                // Runs on success and on an unsuccessful response alike, so the top loader shown
                // for archiving is always cleared.
                presenter.showTopLoader(false)
            }

            override fun onFailure(call: Call<*>, t: Throwable) {
                Timber.d("onfailure : " + call.request())
                presenter.showTopLoader(false)
            }
        }

        // send the new status for the notifications that have an id
        val validNotifications = notifications.filter { it.id != null}
        NotificationsWebserviceManager.postChangeStatus(
            router.view.context,
            wsCallback,
            validNotifications.map { it.id!! },
            newStatus
        )
    }

    /**
     * Requests nbWanted notifications starting after currentlyRetrievedCount. Outside pagination
     * the loader is shown and a successful response replaces currentNotifsList; in pagination the
     * response is appended. The statuses requested depend on onArchiveNotification at call time.
     */
    fun fetchLastNotificationsWS(
        nbWanted: Int,
        currentlyRetrievedCount: Int,
        isPagination: Boolean = false
    ) {
        // webservice callback
        val wsCallback = object : WebserviceCallbackListener {
            override fun onResponse(call: Call<*>, response: Response<*>) {
                val notificationListFromWsResp = response.body() as? SearchRecipientNotificationResp
                // A null body or one of another type still rebuilds the view from what is already
                // loaded, so the loader clears and the old rows stay.
                if (notificationListFromWsResp == null) {
                    presenter.hideDataLoader()
                    initViewNotificationList(onArchiveNotification)
                    return
                }

                if (!isPagination) {
                    currentNotifsList.clear()
                }

                // update the list of notifications
                currentNotifsList.addAll(
                    NotificationsManager.getNotificationV3ListFromWsResponse(
                        notificationListFromWsResp
                    )
                )

                // add the notifications entries into the recycler view and trigger the layout load
                initViewNotificationList(
                    onArchiveNotification, true
                )
                // Set after initViewNotificationList returns, while the grouping it started may
                // still be running on other threads.
                useWS = true
            }

            override fun onFailure(call: Call<*>, t: Throwable) {
                presenter.hideDataLoader()

                // trigger the recycler view layout load in failure mode
                initViewNotificationList(
                    onArchiveNotification
                )

                Timber.d(" onfailure : " + call.request())
            }
        }

        // Paging keeps the rows visible and relies on the pagination loader set in
        // performPagination instead.
        if (!isPagination) {
            presenter.loadData()
        }

        val list =
            listOf<StatusListEnum>(
                StatusListEnum.SENT, StatusListEnum.READ
            )

        NotificationsWebserviceManager.fetchNotifications(
            router.view.context,
            wsCallback,
            if (onArchiveNotification) {
                listOf(StatusListEnum.ARCHIVED)
            } else {
                list
            }, nbWanted, currentlyRetrievedCount
        )
    }

    /**
     * Fetches up to 10000 active notifications from offset 0 and posts READ for all of them with
     * toasterResource false; the objects updated are those parsed from this response, not the ones
     * in currentNotifsList. Because postNewStatusToNotification returns early in the archive view,
     * only the fetch happens there.
     */
    fun markAllNotificationAsRead() {
        // webservice callback
        val wsCallback = object : WebserviceCallbackListener {
            override fun onResponse(call: Call<*>, response: Response<*>) {
                // A null or unexpected body ends the call without any status change or loader
                // update.
                val notificationListFromWsResp = response.body() as? SearchRecipientNotificationResp ?: return
                val notifications =
                    NotificationsManager.getNotificationV3ListFromWsResponse(
                        notificationListFromWsResp
                    )
                postNewStatusToNotification(
                    notifications,
                    ChangeNotificationStatusReq.StatusEnum.READ,
                    false
                )
            }

            override fun onFailure(call: Call<*>, t: Throwable) {
                presenter.hideDataLoader()

                // trigger the recycler view layout load in failure mode
                initViewNotificationList(
                    onArchiveNotification
                )

                Timber.d(" onfailure : " + call.request())
            }
        }

        val list =
            listOf<StatusListEnum>(
                StatusListEnum.SENT, StatusListEnum.READ
            )

        NotificationsWebserviceManager.fetchNotifications(
            router.view.context,
            wsCallback,
            list, 10000, 0
        )
    }

    /**
     * SORT LIST Section
     */

    private fun sortDate(listNotifications: List<NotificationV3Object>): Pair<MutableList<LinkedHashMap<Any, Any>>, Array<Section>> {
        // Splits a newest-first list into four id-keyed maps by calendar day in the device time
        // zone. With today the 10th, the 10th goes to today, the 9th to yesterday, the 3rd to the
        // 8th to last week, and anything earlier, or later than today, to older.
        val todayMap = LinkedHashMap<Any, Any>()
        val yesterdayMap = LinkedHashMap<Any, Any>()
        val lastWeekMap = LinkedHashMap<Any, Any>()
        val olderMap = LinkedHashMap<Any, Any>()

        // Today comes from the system default zone, the same zone whose offset is applied to each
        // creationDate below.
        val today = OffsetDateTime.now().toLocalDate()
        val yesterday = today.minusDays(1)
        // a week before today
        val lastWeek = today.minusWeeks(1)

        // get current timezone offset, to the second, so UTC+5:30 keeps its half hour. The offset
        // is taken at the current instant and applied to every creationDate.
        val tz = TimeZone.getDefault()
        // In milliseconds, for example 3600000 for UTC+1, which becomes 3600 seconds below.
        val totalOffsetMilliSeconds = tz.getOffset(Date().time)

        for (listDataModel in listNotifications) {
            val localDate: LocalDate? =
                listDataModel.creationDate?.withOffsetSameInstant(ZoneOffset.ofTotalSeconds(totalOffsetMilliSeconds / 1000))
                    ?.toLocalDate()
            // Branch order settles overlaps: yesterday also lies in lastWeek..yesterday but is
            // caught first. A null creationDate fails the first two tests and then throws at the
            // !!; a null id throws in any branch.
            when {
                localDate == today -> todayMap[listDataModel.id!!] = listDataModel
                localDate == yesterday -> yesterdayMap[listDataModel.id!!] = listDataModel
                localDate!! in lastWeek..yesterday -> lastWeekMap[listDataModel.id!!] = listDataModel
                else -> olderMap[listDataModel.id!!] = listDataModel
            }
        }

        // Section headers come from the configuration, with the archived variant in the archive
        // view; the four maps are matched to them by position.
        var sections: Array<Section>? =
            ConfigManager.getConfig().features.notifications.listNotificationsSectionsSortedDate.toTypedArray()
        if (onArchiveNotification) {
            sections = ConfigManager.getConfig().features.notifications.listArchivedNotificationsSectionsSortedDate.toTypedArray()
        }

        // The returned list becomes listData, the structure counted into
        // notificationAlreadyPaginatedNb, once back on the UI thread. It is filled in fixed order: today,
        // yesterday, last week, older. It is handed to instantiateRecyclerView next to the
        // configured sections array.
        val dateData = mutableListOf<LinkedHashMap<Any, Any>>()
        dateData.add(todayMap)
        dateData.add(yesterdayMap)
        dateData.add(lastWeekMap)
        dateData.add(olderMap)

        return Pair(dateData, sections ?: arrayOf())
    }

    /**
     * Forwards badge updates from the detail screen to this screen's parent listener.
     */
    inner class NotificationsDetailListener :
        NotificationsDetailInteractor.NotificationsDetailListener {
        override fun setNotificationsBadges(nbNotifications: Int) {
            this@NotificationsListInteractor.listener.setNotificationsBadges(nbNotifications)
        }
    }

    inner class NotificationsCategoriesListener :
        NotificationsCategoriesInteractor.NotificationsCategoriesListener {
    }

    /**
     * Saves the loaded list and the archive flag for checkBundle, then clears the subscriptions;
     * filterType and the scroll position need no saving since they live in the companion.
     */
    override fun willResignActive() {
        super.willResignActive()

        saveCurrentNotifIntoBundle()

        // keep view layout values
        val saveInstanceManager = SaveInstanceManager.getInstance()
        val sectionBundle = saveInstanceManager.getOrCreateBundle(
            this
        )
        sectionBundle.putBoolean(
            BundleKey.OnArchiveSection.name,
            onArchiveNotification
        )

        disposable.clear()
    }
}
