/*
 * A ConstraintLayout that presents the instant messaging list screen with a professional tab and a
 * patient tab. When it is inflated it tracks the screen for analytics, makes the activity toolbar
 * scroll away, configures that toolbar from config, binds its child views and forwards tab-bar
 * taps into two PublishSubjects exposed through listProfessionnal and listPatient. Afterwards the
 * interactor drives it through presenter methods, most of which post their work via
 * HandlerUtils.runOnUiThread, so they may be called off the main thread. instantiateRecyclerView
 * creates one ListManager on its first call and refills it on every call. The methods that use
 * listManager before that first call check isInitialized.
 */
package fr.jaltetra.ideocm.instantmessaging.ribs.instantMessagingList

import android.content.Context
import android.os.Handler
import android.util.AttributeSet
import android.view.View
import android.view.WindowManager
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.google.android.material.appbar.AppBarLayout
import com.jaltetra.product.mrd.admin.model.config.imf.Config
import com.uber.rib.core.RibActivity
import io.reactivex.disposables.CompositeDisposable
import fr.jaltetra.ideocm.MainActivity
import fr.jaltetra.ideocm.R
import mc.gouv.monacosante.patient.R.id as PatientViewIds
import fr.jaltetra.ideocm.core.ListType
import fr.jaltetra.ideocm.core.analytics.AnalyticsManager
import fr.jaltetra.ideocm.core.analytics.KeyConfigAnalitycs
import fr.jaltetra.ideocm.core.imaging.ImageManager
import fr.jaltetra.ideocm.core.managers.ColorManager
import fr.jaltetra.ideocm.core.managers.ConfigManager
import fr.jaltetra.ideocm.core.objects.PatientWorklist
import fr.jaltetra.ideocm.core.objects.showOrHide
import fr.jaltetra.ideocm.core.ui.UiThemeManager
import fr.jaltetra.ideocm.core.ui.mainTabBar.MainTabBar
import fr.jaltetra.ideocm.core.ui.metaListTemplate.engine.ValueComputer
import fr.jaltetra.ideocm.core.ui.metaListTemplate.listEngine.ListManager
import fr.jaltetra.ideocm.core.ui.metaListTemplate.listEngine.listeners.RecyclerViewActionsListener
import fr.jaltetra.ideocm.core.ui.toolbar.ToolbarManager
import fr.jaltetra.ideocm.core.utils.HandlerUtils
import fr.jaltetra.ideocm.instantmessaging.managers.InstantMessagingManager
import fr.jaltetra.ideocm.instantmessaging.ribs.instantMessagingList.instantMessagingDetail.InstantMessagingDetailInteractor
import io.reactivex.Observable
import timber.log.Timber
import io.reactivex.subjects.PublishSubject

/**
 * Must be inflated from a layout containing every id looked up below, and hosted by a
 * MainActivity, because the context is cast to MainActivity and RibActivity.
 */
class InstantMessagingListView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : ConstraintLayout(context, attrs, defStyle), InstantMessagingListInteractor.InstantMessagingListPresenter {

    /**
     * Belongs to the activity, not to this view; it is found in onFinishInflate, which is why
     * setFixedToolbar checks isInitialized before using it.
     */
    private lateinit var toolbarParam: Toolbar
    lateinit var swipeContainer: SwipeRefreshLayout
    lateinit var recyclerView: RecyclerView
    lateinit var progressBar: ProgressBar
    lateinit var textViewListEmpty: TextView
    /**
     * Created on the first instantiateRecyclerView call and reused afterwards; clearAllElements,
     * loadData, hideDataLoader and hidePullToRefreshSpinner fall back or do nothing until then.
     */
    lateinit var listManager: ListManager
    /**
     * Starts at 0 and is only read through getCurrentScrollYPosition.
     */
    private var currentScrollPosition:Int = 0

    /**
     * The analytics key is the enum constant's name string.
     */
    private val screenKey: String = KeyConfigAnalitycs.Companion.KEYCLASSCREEN.MESSAGING_LIST.name

     /**
      * Overwritten by each instantiateRecyclerView call; PRO or anything else decides which
      * section set is used.
      */
     var discussionType: ListType = ListType.PRO

    /**
     * These subjects carry only the event; the emitted empty string has no meaning. Being
     * PublishSubjects, they do not replay taps made before a subscriber attaches.
     */
    private val publishSubjectProSelection = PublishSubject.create<Any>()
    private val publishSubjectPAtientSelection = PublishSubject.create<Any>()
    /**
     * Holds the tab-bar subscription made in onFinishInflate.
     */
    val disposable = CompositeDisposable()

    companion object {
        /**
         * Tab indexes
         */
        const val PRO_TAB = 0
        // Indexes into MainTabBar, shared by selection, titles and unread badges.
        const val PATIENT_TAB = 1
    }

    override fun onFinishInflate() {
        super.onFinishInflate()

        // Analytics
        AnalyticsManager.getInstance().trackScreen(screenKey)

        (context as MainActivity).window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)

        // SCROLL plus ENTER_ALWAYS lets the toolbar collapse when the list scrolls up and reappear
        // on any downward scroll; setFixedToolbar later sets the flags to 0.
        toolbarParam = ((context as RibActivity).findViewById<View>(R.id.toolbar)) as Toolbar
        val paramsToolb = toolbarParam.getLayoutParams() as AppBarLayout.LayoutParams
        paramsToolb.scrollFlags = AppBarLayout.LayoutParams.SCROLL_FLAG_SCROLL or
                AppBarLayout.LayoutParams.SCROLL_FLAG_ENTER_ALWAYS
        // The params object is reassigned so the new scroll flags take effect in the next layout.
        toolbarParam.setLayoutParams(paramsToolb)


        // The title comes from the config title when it is not null, otherwise from the string
        // resource.
        ToolbarManager.displayToolbar(
            context,
            ConfigManager.config.features.correspondence.toolbars,
            InstantMessagingManager.Companion.ToolBarId.instantMessagingList.name,
            null,
            ConfigManager.config.features.correspondence.titleChatWithHealthCoach ?: resources.getString(
                R.string.title_toolbar_instant_messaging_list),
            null
        )
        // After the toolbar is displayed, the per-module toolbar config for the list id is
        // applied.
        ToolbarManager.updateToolbarByRibModule(context,ConfigManager.config.features.correspondence.toolbars,
            InstantMessagingManager.Companion.ToolBarId.instantMessagingList.name)

        // RecyclerView and SwipeRefreshLayout (Pullable)
        swipeContainer = findViewById(PatientViewIds.refresh_swipe_container)
        progressBar = findViewById(PatientViewIds.pb_progressBar1)
        recyclerView = findViewById(R.id.rv_list_sujet)
        recyclerView.addItemDecoration(DividerItemDecoration(context, DividerItemDecoration.VERTICAL))
        textViewListEmpty = findViewById(PatientViewIds.tv_list_empty)

        // MainTabbar
        val count = 2 // 2 tabs

        // The tab bar is told there are two tabs, matching PRO_TAB and PATIENT_TAB.
        findViewById<MainTabBar>(R.id.cl_swip_instant_messaging).setTabNumber(count)

        // Each selected index is mapped to its subject; any index other than 0 or 1 is ignored.
        disposable.add(findViewById<MainTabBar>(R.id.cl_swip_instant_messaging).selection().subscribe {
            when (it) {
                // MainTabBar callbacks
                PRO_TAB -> publishSubjectProSelection.onNext("")
                PATIENT_TAB -> publishSubjectPAtientSelection.onNext("")
            } //end when
        }) //end subscribe

        // Pagination
        loadPagination(false)
        // The pagination indicator starts hidden; colors and tab labels are applied in a posted
        // block.
        applyConfigView()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // clear disposes the tab subscription but leaves the container usable for later additions.
        disposable.clear()
    }

    override fun showFragmentNewAdmin() {
    }

    /**
     * This is looked up by id on every call rather than cached.
     */
    override fun getNestedScrollViewInstance(): NestedScrollView {
        return findViewById(PatientViewIds.nested_scroll_view)
    }

    /**
     * Returned as an Observable, so callers can subscribe but not emit.
     */
    override fun listPatient(): Observable<Any> {
        return publishSubjectPAtientSelection
    }

    override fun listProfessionnal(): Observable<Any> {
        return publishSubjectProSelection
    }

    override fun getRecyclerViewInstance(): RecyclerView {
        return recyclerView
    }

    override fun getCurrentScrollYPosition(): Int {
        return currentScrollPosition
    }

    /**
     * The title is reset to the string resource, without the config title that onFinishInflate
     * prefers.
     */
    override fun majTitle() {
        HandlerUtils.runOnUiThread {
            context.let {context ->
                ToolbarManager.changeTitle(context, ConfigManager.config.features.correspondence.toolbars, InstantMessagingManager.ToolBarId.InstantMessagingList.name,
                    context.getString(R.string.title_toolbar_instant_messaging_list))
            }
        }
    }

    /**
     * Rebuilds the list from listCorrespondence on the UI thread, picking sections from
     * patientOrPro and the interactor's archive flag, then restores previousScrollPosition. The
     * listener and valueComputer are used only on the first call, when listManager is created.
     */
    override fun instantiateRecyclerView(patientOrPro: ListType, config: Config, listCorrespondence: LinkedHashMap<Any, Any>, recyclerViewActionsListener: RecyclerViewActionsListener, valueComputer: ValueComputer, previousScrollPosition: Int, invalidActions: LinkedHashMap<Any, List<String>>) {
        Timber.d("DLOG - Messaging - view.showDiscussions size:${listCorrespondence.size}")
        HandlerUtils.runOnUiThread {

            // When the interactor stored a previous position, the list is hidden so it is not seen
            // at the top before the scroll is restored. The stored value is consumed once by
            // nulling it.
            InstantMessagingListInteractor.previousPositionInList?.let{
                recyclerView.visibility=GONE
                InstantMessagingListInteractor.previousPositionInList=null}

            this@InstantMessagingListView.discussionType = patientOrPro
            // The isInitialized guard keeps one ListManager bound to the same RecyclerView for the
            // life of the view.
            if (!::listManager.isInitialized) {
                listManager = ListManager(
                    context,
                    recyclerView,
                    swipeContainer,
                    progressBar,
                    textViewListEmpty,
                    context.getString(R.string.aucunes_discussions),
                    recyclerViewActionsListener,
                    valueComputer)
                listManager.showListWhenFilled = false
            }

            // For example, PRO with onArchiveDiscussion true gives archivedListProCorresSections,
            // and PATIENT with it false gives listPatientCorresSections. Any non-PRO type takes
            // the patient branch.
            val sections = when(discussionType) {
                ListType.PRO -> if(InstantMessagingListInteractor.onArchiveDiscussion) ConfigManager.config.features.correspondence.archivedListProCorresSections.toTypedArray()
                else ConfigManager.config.features.correspondence.listProCorresSections.toTypedArray()
                else ->  if(InstantMessagingListInteractor.onArchiveDiscussion) ConfigManager.config.features.correspondence.archivedListPatientCorresSections.toTypedArray()
                            else ConfigManager.config.features.correspondence.listPatientCorresSections.toTypedArray()
            }

            // The model is a one-element array wrapping the whole map. The list is cleared before
            // the add, so repeated calls replace the rows instead of appending to them.
            val data = arrayOf(listCorrespondence)
            listManager.clearAllElements()

            listManager.addAllElements(context as MainActivity,
                model = data,
                sections = sections,
                templates = config.listTemplates,
                actions = config.listActions,
                invalidsActions = invalidActions)

            // The previousScrollPosition argument, not the interactor's stored value, decides
            // whether the list is shown at once or after scrolling.
            manageListViewScrollAndVisibility(previousScrollPosition,listManager.recyclerView)

            // The pagination indicator is hidden again after every refill.
            loadPagination(false)
        }
    }

    override fun displayLoadSpin(display: Boolean) {
        HandlerUtils.runOnUiThread { progressBar.showOrHide(display) }
    }

    /**
     * The badge value is always updated, but the badge is shown only if count > 0 and the current
     * type is not PATIENT. For example, count 3 with type PRO shows it, while count 3 with type
     * PATIENT hides it.
     */
    override fun showCountNotReadPatient(count: Int, type: ListType) {
        HandlerUtils.runOnUiThread { findViewById<MainTabBar>(R.id.cl_swip_instant_messaging).setTabNotificationValue(PATIENT_TAB, count)
         findViewById<MainTabBar>(R.id.cl_swip_instant_messaging).showTabNotification(PATIENT_TAB, count > 0 && type!= ListType.PATIENT)}
    }

    /**
     * This mirrors showCountNotReadPatient for the professional tab: count 2 with type PATIENT
     * shows the badge, and count 0 never does.
     */
    override fun showCountNotReadPro(count: Int, type: ListType) {
        HandlerUtils.runOnUiThread { findViewById<MainTabBar>(R.id.cl_swip_instant_messaging).setTabNotificationValue(PRO_TAB, count)
          findViewById<MainTabBar>(R.id.cl_swip_instant_messaging).showTabNotification(PRO_TAB, count > 0 && type!= ListType.PRO)}
    }

    override fun hideHeadersList() {
        // The whole tab bar is hidden, not just its headers.
        HandlerUtils.runOnUiThread { findViewById<MainTabBar>(R.id.cl_swip_instant_messaging).visibility = View.GONE }
    }

    override fun clearAllElements() {
        HandlerUtils.runOnUiThread {
            if (::listManager.isInitialized) {
                listManager.clearAllElements()
            }
        }
    }

    /**
     * Before any list exists, the loading state is shown by hand: the progress bar is made visible
     * and the list is hidden.
     */
    override fun loadData() {
        HandlerUtils.runOnUiThread {
            if (::listManager.isInitialized) {
                listManager.loadData()
            } else {
                progressBar.visibility = View.VISIBLE
                recyclerView.visibility = View.GONE
            }
        }
    }

    /**
     * This is the reverse of loadData's fallback: the spinner is hidden and the list is shown.
     */
    override fun hideDataLoader() {
        HandlerUtils.runOnUiThread {
            if (::listManager.isInitialized) {
                listManager.loadDataEnd()
            } else {
                progressBar.visibility = View.GONE
                recyclerView.visibility = View.VISIBLE
            }
        }
    }

    /**
     * This does nothing before the first list is built.
     */
    override fun hidePullToRefreshSpinner() {
        HandlerUtils.runOnUiThread {
            if (::listManager.isInitialized) {
                listManager.pullToRefreshEnd()
            }
        }
    }

    /**
     * The visibility change is posted, but the view is returned at once, so a caller may receive
     * the indicator before showOrHide has applied.
     */
    override fun loadPagination(show: Boolean): View {
        HandlerUtils.runOnUiThread {
            val paginationIndicator = findViewById<ConstraintLayout>(R.id.cl_pagination_indicator)
            paginationIndicator.showOrHide(show)
        }
        return findViewById<ConstraintLayout>(R.id.cl_pagination_indicator)
    }

    override fun showFetchLoader(display: Boolean) {
        HandlerUtils.runOnUiThread {
           findViewById<ProgressBar>(R.id.progressBar_fetch).showOrHide(display)
        }
    }

    /**
     * Only PRO and PATIENT select a tab; any other ListType is just logged.
     */
    override fun updateSwipeAtInit(patientOrPro: ListType) {
        HandlerUtils.runOnUiThread {
            when(patientOrPro){
                ListType.PRO-> findViewById<MainTabBar>(R.id.cl_swip_instant_messaging).setItemSelected(PRO_TAB)
                ListType.PATIENT-> findViewById<MainTabBar>(R.id.cl_swip_instant_messaging).setItemSelected(PATIENT_TAB)
                else -> Timber.e("DLOG : InstantMessagingListView : expected ListType is wrong ")
            }
        }
    }

    /**
     * Flags of 0 pin the toolbar so it no longer scrolls away. Without the toolbar from
     * onFinishInflate, this does nothing.
     */
    override fun setFixedToolbar() {
        HandlerUtils.runOnUiThread {
            if (::toolbarParam.isInitialized) {
                val params = toolbarParam.getLayoutParams() as AppBarLayout.LayoutParams
                params.scrollFlags = 0
                toolbarParam.setLayoutParams(params)
            }
        }
    }

    /**
     * The bottom padding is 70 dp converted to pixels plus value, unconverted. For example, at
     * density 2 with value 20 it is 140 + 20 = 160.
     */
    override fun setPaddingbottom(value: Int) {
        HandlerUtils.runOnUiThread {
            recyclerView.setPadding(0, 0, 0, ImageManager.dpToPx(context, 70) + value)
        }
    }

    /**
     * Each call also resets InstantMessagingDetailInteractor.userLeftCorrespondance to false. A
     * filtered list shows the worklist toolbar; otherwise the module config is reapplied.
     */
    override fun updateToolbar(isFiltered: Boolean, worklist: PatientWorklist?) {
        HandlerUtils.runOnUiThread {
            InstantMessagingDetailInteractor.userLeftCorrespondance = false
            if (isFiltered) {
                ToolbarManager.setWorklistToolbar(context, worklist, ConfigManager.config.features.correspondence.toolbars,
                    InstantMessagingManager.ToolBarId.InstantMessagingList.name)
            } else {
                ToolbarManager.updateToolbarByRibModule(context, ConfigManager.config.features.correspondence.toolbars,
                    InstantMessagingManager.ToolBarId.InstantMessagingList.name)
            }
        }
    }

    /**
     * This sets the interactor's static archive flag to true, so the next instantiateRecyclerView
     * picks the archived section lists; this method never sets it back.
     */
    override fun showToolbarArchiveDiscussion() {
        HandlerUtils.runOnUiThread {
            InstantMessagingListInteractor.onArchiveDiscussion=true
            // request to show toolbar discussion
            ToolbarManager.displayToolbar(context,
                ConfigManager.config.features.correspondence.toolbars,
                InstantMessagingManager.ToolBarId.InstantMessagingArchive.name,
                null,
                context.getString(R.string.title_instant_messaging_archive),
                null)

            // apply config
            ToolbarManager.updateToolbarByRibModule(context,
                ConfigManager.config.features.correspondence.toolbars,
                InstantMessagingManager.ToolBarId.InstantMessagingArchive.name)

        }
    }



    /**
     * This delegates to ListManager's static helper to move to row 0.
     */
    override fun scrollToTop() {
        HandlerUtils.runOnUiThread {
            ListManager.scrollToPosition(recyclerView, 0)
        }
    }

    /**
     * Apply configuration to the view (colors and tab titles)
     */
    private fun applyConfigView() {
        // This styling runs in a posted block, after the lookups in onFinishInflate.
        HandlerUtils.runOnUiThread {

            // Apply background color
            findViewById<View>(R.id.cl_rib_instant_messaging_list_view).setBackgroundColor(
                ColorManager.getColor(context, ColorManager.COLORS.whiteColor))

            UiThemeManager.applySecondaryColorText(findViewById<TextView>(R.id.tv_list_empty))

            // Set titles from config
            val firstTabLabel = ConfigManager.config.features.correspondence.firstTabLabel
            // An empty label leaves the tab bar's own title in place.
            if (firstTabLabel.isNotEmpty()) {
                findViewById<MainTabBar>(R.id.cl_swip_instant_messaging).setTitleTab(PRO_TAB, firstTabLabel)
            }

            // Set titles from config
            val secondTabLabel = ConfigManager.config.features.correspondence.secondTabLabel
            if (secondTabLabel.isNotEmpty()) {
                findViewById<MainTabBar>(R.id.cl_swip_instant_messaging).setTitleTab(PATIENT_TAB, secondTabLabel)
            }

            recyclerView.setBackgroundColor(ColorManager.getColor(context, ColorManager.COLORS.greyBackgroundColor))

            // All three progress bars, for initial load, fetch and pagination, get the default
            // theme color.
            UiThemeManager.applyDefaultProgressBarColor(findViewById<ProgressBar>(R.id.pb_progressBar1))
            UiThemeManager.applyDefaultProgressBarColor(findViewById<ProgressBar>(R.id.progressBar_fetch))
            UiThemeManager.applyDefaultProgressBarColor(findViewById<ProgressBar>(R.id.pb_pagination))
        }
    }

    /**
     * Shows the list directly, or once its children are laid out scrolls it to the given position
     * and then shows it (retried every 10 ms)
     */
    private fun manageListViewScrollAndVisibility(previousPositionInList: Int,recyclerView: RecyclerView) {
        // A position of 0 needs no scroll, so the list is shown immediately.
        HandlerUtils.runOnUiThread {
            if(previousPositionInList==0) recyclerView.visibility=View.VISIBLE
            else {
                // Created inside the UI-thread block, this Handler binds to the main looper, and
                // each retry creates a new one.
                val mHandler: Handler = Handler()
                mHandler.postDelayed({
                    // Having children means the adapter has laid out rows, so the scroll can land.
                    // For position 12, it waits for the first child, scrolls to 12 and only then
                    // shows the list.
                    if (recyclerView.childCount > 0) {
                        ListManager.scrollToPosition(recyclerView, previousPositionInList)
                        recyclerView.visibility = View.VISIBLE
                    } else {
                        // The retry re-enters this method, so it goes through runOnUiThread again
                        // and then waits a further 10 ms.
                        mHandler.postDelayed({ manageListViewScrollAndVisibility(previousPositionInList, recyclerView) }, 10)
                    }
                }, 10)
            }

        }
    }

}
