/*
 * Shows a list screen of requests made of a ListManager-driven request list, a status list, a row
 * of quick-filter buttons, empty-state texts and a toolbar, all driven through the
 * EDemandeListPresenter interface. onFinishInflate binds the lateinit views, creates
 * publishAccessFilter and sets the layout by user type, so it has to run before any presenter
 * call. Most presenter methods post their work through HandlerUtils.runOnUiThread, so callers can
 * reach them from any thread. Taps on status rows or quick-filter buttons emit a pair of strings
 * on publishAccessFilter. listManager is created by whichever of intializeListManager or
 * instantiateRequestList runs first, and its elements are cleared on detach.
 */
package fr.jaltetra.ideocm.edemande.ribs.eDemandeList

import android.content.Context
import android.os.Handler
import android.util.AttributeSet
import android.view.View
import android.widget.Button
import android.widget.HorizontalScrollView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.jaltetra.product.mrd.admin.model.config.imf.Config
import com.jaltetra.product.mrd.admin.model.config.imf.Section
import fr.jaltetra.ideocm.MainActivity
import fr.jaltetra.ideocm.R
import fr.jaltetra.ideocm.core.User
import fr.jaltetra.ideocm.core.analytics.AnalyticsManager
import fr.jaltetra.ideocm.core.analytics.KeyConfigAnalitycs
import fr.jaltetra.ideocm.core.imaging.ImageManager
import fr.jaltetra.ideocm.core.managers.ColorManager
import fr.jaltetra.ideocm.core.managers.ConfigManager
import fr.jaltetra.ideocm.core.ui.UiThemeManager
import fr.jaltetra.ideocm.core.ui.bottomSheet.BottomSheetManager
import fr.jaltetra.ideocm.core.ui.metaListTemplate.engine.ValueComputer
import fr.jaltetra.ideocm.core.ui.metaListTemplate.listEngine.ListManager
import fr.jaltetra.ideocm.core.ui.metaListTemplate.listEngine.listeners.RecyclerViewActionsListener
import fr.jaltetra.ideocm.core.ui.toolbar.ToolbarManager
import fr.jaltetra.ideocm.core.utils.HandlerUtils
import fr.jaltetra.ideocm.edemande.`object`.EDemandeStatusViewModel
import fr.jaltetra.ideocm.edemande.`object`.EdemandeListInput
import fr.jaltetra.ideocm.edemande.`object`.RecyclerViewAdapterStatus
import io.reactivex.subjects.PublishSubject

class EDemandeListView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) : ConstraintLayout(context, attrs, defStyle), EDemandeListInteractor.EDemandeListPresenter {
    /**
     * Main list loader. It is handed to ListManager and also toggled directly by loadData and
     * endLoadData.
     */
    lateinit var progressBar: ProgressBar
    lateinit var recyclerView: RecyclerView
    lateinit var nested_scrollView: NestedScrollView
    lateinit var textViewListEmpty: TextView
    lateinit var swipeContainer: SwipeRefreshLayout
    /**
     * Never assigned in onFinishInflate. clearAllElements and onDetachedFromWindow check
     * isInitialized, so calling them before the manager exists does nothing.
     */
    lateinit var listManager: ListManager
    /**
     * Assigned in onFinishInflate, so subscribers must read it after inflation. Status-row taps
     * emit (tv_stock_id text, tv_label text). Quick-filter buttons emit their option pair
     * unchanged.
     */
    override lateinit var publishAccessFilter: PublishSubject<Pair<String, String>>
        private set
    /**
     * The enum constant's name is tracked as the screen once per inflation.
     */
    val SCREEN_KEY = KeyConfigAnalitycs.Companion.KEYCLASSCREEN.DEMANDE_LIST.name
    /**
     * Passed to ListManager next to textViewListEmpty in both creation paths.
     */
    val LIST_EMPTY = ""
    private val mapStatus = LinkedHashMap<Any, Any>()

    /**
     * The view references are bound before applyConfigView and manageViewByUserType run, because
     * both look views up by id. The subject is created before any click listener that uses it is
     * installed.
     */
    override fun onFinishInflate() {
        super.onFinishInflate()
        AnalyticsManager.instance.trackScreen(SCREEN_KEY)
        publishAccessFilter = PublishSubject.create()
        progressBar = findViewById(R.id.pb_progress_bar_edemande_list)
        nested_scrollView = findViewById(R.id.nested_scroll_view_edemande_list)
        textViewListEmpty = findViewById(R.id.tv_list_empty_edemande_list)
        swipeContainer = findViewById(R.id.refresh_swipe_edemande_list)
        recyclerView = findViewById(R.id.rv_edemande_list)
        findViewById<TextView>(R.id.tv_description_edemande_list).text =
            context.getString(R.string.edemande_list_description)
        findViewById<TextView>(R.id.tv_list_empty_edemande_un).text =
            context.getString(R.string.edemande_text_empty_list_section_un)
        findViewById<TextView>(R.id.tv_list_empty_edemande_deux).text =
            context.getString(R.string.edemande_text_empty_list_section_deux)
        findViewById<TextView>(R.id.tv_list_empty_edemande_filter).text =
            context.getString(R.string.edemande_text_empty_list_filter)

        // The status loader starts hidden. showStatusListLoader toggles it, and updateStatusList
        // hides it once rows are set.
        findViewById<ProgressBar>(R.id.progressBar_statusList).visibility = View.GONE
        UiThemeManager.applyDefaultProgressBarColor(findViewById<ProgressBar>(R.id.progressBar_statusList))
        applyConfigView()
        manageViewByUserType()
    }

    /**
     * The description text gets the main text colour, then a text-and-background colour pass with
     * white. The root ends with a white background, which showListEmptyText may later switch to
     * grey.
     */
    fun applyConfigView() {
        UiThemeManager.applyTextBanner(findViewById<TextView>(R.id.tv_last_update_banner))
        UiThemeManager.applyTextBanner(findViewById<TextView>(R.id.tv_status_banner))
        UiThemeManager.applyMainTextColorText(findViewById<TextView>(R.id.tv_description_edemande_list))
        UiThemeManager.applyThirdTextColorText(findViewById<TextView>(R.id.tv_list_empty_edemande_un))
        UiThemeManager.applyMainTextColorText(findViewById<TextView>(R.id.tv_list_empty_edemande_deux))
        UiThemeManager.applyTextAndBackGroundColor(
            findViewById<TextView>(R.id.tv_description_edemande_list), ColorManager.getColor(
                context, ColorManager.COLORS.whiteColor
            ), null
        )
        UiThemeManager.applyMainTextColorText(findViewById<TextView>(R.id.tv_list_empty_edemande_list))
        UiThemeManager.applyWhiteBackground(findViewById<EDemandeListView>(R.id.rib_edemande_list))
        findViewById<View>(R.id.rib_edemande_list).setBackgroundColor(
            ColorManager.getColor(
                context, ColorManager.COLORS.whiteColor
            )
        )
    }

    /**
     * Patients lose the description, status and shortcut containers. Other users get the banner
     * texts, both containers shown and the status RecyclerView set up. updateStatusList relies on
     * the adapter installed by that setup.
     */
    private fun manageViewByUserType() {
        if (User.instance.isPatient()) {
            findViewById<TextView>(R.id.tv_description_edemande_list).visibility = View.GONE
            findViewById<ConstraintLayout>(R.id.container_edemande_status).visibility =
                View.GONE
            findViewById<ConstraintLayout>(R.id.container_edemande_shortcut).visibility =
                View.GONE
        } else {
            findViewById<TextView>(R.id.tv_last_update_banner).text =
                context.getString(R.string.edemande_last_update_list_banner)
            findViewById<TextView>(R.id.tv_status_banner).text =
                context.getString(R.string.edemande_status_list_banner)
            findViewById<TextView>(R.id.tv_description_edemande_list).visibility = View.GONE
            findViewById<ConstraintLayout>(R.id.container_edemande_status).visibility =
                View.VISIBLE
            findViewById<ConstraintLayout>(R.id.container_edemande_shortcut).visibility =
                View.VISIBLE
            initStatusView()
        }
    }

    /**
     * Sets up a fixed-size vertical list with dividers. The adapter installed here is the one
     * updateStatusList clears and refills.
     */
    private fun initStatusView() {
        findViewById<RecyclerView>(R.id.rv_edemande_status_list).setHasFixedSize(true)
        findViewById<RecyclerView>(R.id.rv_edemande_status_list).layoutManager =
            LinearLayoutManager(context).apply {
                orientation = LinearLayoutManager.VERTICAL
            }
        findViewById<RecyclerView>(R.id.rv_edemande_status_list).adapter =
            RecyclerViewAdapterStatus<EDemandeStatusViewModel>()
        findViewById<RecyclerView>(R.id.rv_edemande_status_list).addItemDecoration(
            DividerItemDecoration(
                context, DividerItemDecoration.VERTICAL
            )
        )
    }

    /**
     * Posted to the UI thread. If no manager has been created yet, it does nothing.
     */
    override fun clearAllElements() {
        HandlerUtils.runOnUiThread {
            if (::listManager.isInitialized) {
                listManager.clearAllElements()
            }
        }
    }

    override fun endPullToRefreshLoader() {
        HandlerUtils.runOnUiThread {
            swipeContainer.isRefreshing = false
        }
    }

    /**
     * Shows the main loader and hides the list container and description. endLoadData undoes the
     * loader and container parts, but not the description.
     */
    override fun loadData() {
        HandlerUtils.runOnUiThread {
            progressBar.visibility = View.VISIBLE
            findViewById<TextView>(R.id.tv_description_edemande_list).visibility = View.GONE
            findViewById<ConstraintLayout>(R.id.container_edemande_list).visibility = View.GONE
        }
    }

    /**
     * The statuses are sorted ascending by order before display. For example, orders 3, 1, 2 are
     * shown as 1, 2, 3. clear followed by addAll replaces the previous rows instead of appending
     * to them.
     */
    override fun updateStatusList(listStatus: List<EDemandeStatusViewModel>) {
        HandlerUtils.runOnUiThread {

            val sortedList = listStatus.sortedWith(compareBy { it.order })
            findViewById<RecyclerView>(R.id.rv_edemande_status_list).adapter.let {
                (it as RecyclerViewAdapterStatus<EDemandeStatusViewModel>).clear()
                it.addAll(sortedList)
            }
            // The listener reads the text shown in the tapped row's own views. The emitted pair
            // therefore reflects the displayed stock id and label, not a list index.
            val viewClickListener = View.OnClickListener { view ->
                val stockId = view.findViewById<TextView>(R.id.tv_stock_id).text.toString()
                val label =
                    view.findViewById<TextView>(mc.gouv.monacosante.patient.R.id.tv_label).text.toString()
                publishAccessFilter.onNext(Pair(stockId, label))
            }
            // Each pass installs the same listener instance, so the adapter ends up holding that
            // single listener.
            for (i in 0 until listStatus.size) {
                findViewById<RecyclerView>(R.id.rv_edemande_status_list).adapter.let {
                    (it as RecyclerViewAdapterStatus<EDemandeStatusViewModel>).setItemClickListener(
                        viewClickListener
                    )
                }
            }
            // Hiding the status loader here ends the loading state started by
            // showStatusListLoader(true).
            showStatusListLoader(false)
        }
    }

    /**
     * The toolbar is chosen in this order: worklist input, then patient, then every other case. A
     * null input, or one not from the worklist, falls through to the user-type branches. Each
     * branch uses a fixed key into the eDemande toolbar configuration.
     */
    override fun updateToolbar(input: EdemandeListInput?) {
        HandlerUtils.runOnUiThread {
            if (input != null && input.isFromWorklist) {
                ToolbarManager.setWorklistToolbar(
                    context,
                    input.patientWorklist,
                    ConfigManager.config.features.eDemande.toolbars,
                    "eDemandeListFilter"
                )
            } else if (User.instance.isPatient()) {
                // displayToolbar and updateToolbarByRibModule receive the same key, so the title
                // and the module-specific update refer to one configuration entry.
                ToolbarManager.displayToolbar(
                    context,
                    ConfigManager.config.features.eDemande.toolbars,
                    "eDemandeList",
                    context.getString(R.string.toolbar_title_edemande_list_patient)
                )
                ToolbarManager.updateToolbarByRibModule(
                    context,
                    ConfigManager.config.features.eDemande.toolbars,
                    "eDemandeList"
                )
            }
            else {
                ToolbarManager.displayToolbar(
                    context,
                    ConfigManager.config.features.eDemande.toolbars,
                    "eDemandeSynthesis",
                    context.getString(R.string.toolbar_title_edemande_list_pro)
                )
                ToolbarManager.updateToolbarByRibModule(
                    context,
                    ConfigManager.config.features.eDemande.toolbars,
                    "eDemandeSynthesis"
                )
            }
        }
    }

    /**
     * Builds or reuses the manager, replaces its elements with listRubric rendered through the
     * config templates and actions, then restores the scroll position. The context is cast to
     * MainActivity, so this view must be inflated with that activity as its context or the cast
     * throws.
     */
    override fun instantiateRequestList(
        config: Config,
        sections: Array<Section>,
        listRubric: Array<LinkedHashMap<Any, Any>>,
        recyclerViewActionsListener: RecyclerViewActionsListener,
        valueComputer: ValueComputer,
        positionScrollListRequest: Int
    ) {
        HandlerUtils.runOnUiThread {
            // The manager is only created when absent. The listener and valueComputer from
            // whichever creation call came first stay in use, and later arguments are ignored.
            if (!::listManager.isInitialized) listManager = ListManager(
                context, recyclerView, swipeContainer, progressBar, textViewListEmpty, LIST_EMPTY,
                recyclerViewActionsListener, valueComputer, nested_scrollView, true
            )
            // Clearing before adding makes repeated calls replace the list contents instead of
            // stacking duplicate entries.
            listManager.clearAllElements()
            listManager.addAllElements(
                context as MainActivity,
                listRubric,
                sections,
                config.listTemplates,
                config.listActions,
                null,
                false
            )
            // The scroll restore runs after addAllElements, so it can wait for the new rows to be
            // laid out.
            manageListViewScrollAndVisibility(positionScrollListRequest, recyclerView)
        }
    }

    /**
     * Creates the manager with the same arguments as instantiateRequestList but without populating
     * it. This lets clearAllElements and later calls find an initialized manager before any data
     * arrives.
     */
    override fun intializeListManager(
        recyclerViewActionsListener: RecyclerViewActionsListener,
        valueComputer: ValueComputer
    ) {
        HandlerUtils.runOnUiThread {
            if (!::listManager.isInitialized) listManager = ListManager(
                context, recyclerView, swipeContainer, progressBar, textViewListEmpty, LIST_EMPTY,
                recyclerViewActionsListener, valueComputer, nested_scrollView, true
            )
        }
    }

    /**
     * Toggles only the status list's loader, not the main progressBar.
     */
    override fun showStatusListLoader(doLoad: Boolean) {
        HandlerUtils.runOnUiThread {
            if (doLoad) findViewById<ProgressBar>(R.id.progressBar_statusList).visibility =
                View.VISIBLE
            else findViewById<ProgressBar>(R.id.progressBar_statusList).visibility = View.GONE
        }
    }

    /**
     * The nested scroll view and the status banner always share one visibility. The last-update
     * banner is set independently from availableDMP.
     */
    override fun showListSection(display: Boolean, availableDMP: Boolean) {
        HandlerUtils.runOnUiThread {
            if (display) {
                findViewById<NestedScrollView>(R.id.nested_scroll_view_edemande_list).visibility =
                    View.VISIBLE
                findViewById<TextView>(R.id.tv_status_banner).visibility = View.VISIBLE
            } else {
                findViewById<NestedScrollView>(R.id.nested_scroll_view_edemande_list).visibility =
                    View.GONE
                findViewById<TextView>(R.id.tv_status_banner).visibility = View.GONE
            }
            // Called inside this UI-thread post, so showLastUpdateBanner, which does not post
            // itself, runs on the UI thread here.
            showLastUpdateBanner(availableDMP)
        }
    }

    /**
     * Counterpart of loadData. It hides the main loader and shows the list container.
     */
    override fun endLoadData() {
        HandlerUtils.runOnUiThread {
            progressBar.visibility = View.GONE
            findViewById<ConstraintLayout>(R.id.container_edemande_list).visibility =
                View.VISIBLE
        }
    }

    /**
     * Unlike the patient branch of manageViewByUserType, this shows the description and list
     * container. It also hides both banners, the empty text, and the status, shortcut and
     * quick-filter areas.
     */
    override fun managePatientView() {
        HandlerUtils.runOnUiThread {
            findViewById<TextView>(R.id.tv_last_update_banner).visibility = View.GONE
            findViewById<TextView>(R.id.tv_list_empty_edemande_list).visibility = View.GONE
            findViewById<TextView>(R.id.tv_description_edemande_list).visibility = View.VISIBLE
            findViewById<ConstraintLayout>(R.id.container_edemande_list).visibility =
                View.VISIBLE
            findViewById<ConstraintLayout>(R.id.container_edemande_status).visibility =
                View.GONE
            findViewById<ConstraintLayout>(R.id.container_edemande_shortcut).visibility =
                View.GONE
            findViewById<HorizontalScrollView>(R.id.hsv_edemande_list_pro).visibility = View.GONE
        }
    }

    /**
     * The value is treated as dp and converted by ImageManager.dpToPx. Left, top and right padding
     * are reset to 0 on every call.
     */
    override fun setPaddingbottom(bottompadding: Int) {
        HandlerUtils.runOnUiThread {
            recyclerView.setPadding(0, 0, 0, ImageManager.dpToPx(context, bottompadding))
        }
    }

    /**
     * Affects only the status container. The shortcut container keeps its current visibility.
     */
    override fun showStatusSection(viewStatusOveralSection: Boolean) {
        HandlerUtils.runOnUiThread {
            if (viewStatusOveralSection) {
                findViewById<ConstraintLayout>(R.id.container_edemande_status).visibility =
                    View.VISIBLE
            } else findViewById<ConstraintLayout>(R.id.container_edemande_status).visibility =
                View.GONE
        }
    }

    /**
     * A zero-velocity fling is issued first, then smoothScrollTo animates the nested scroll view
     * back to y = 0.
     */
    override fun scrollToTop() {
        HandlerUtils.runOnUiThread {
            with(findViewById<NestedScrollView>(R.id.nested_scroll_view_edemande_list)) {
                fling(0)
                smoothScrollTo(0, 0)
            }
        }
    }

    /**
     * Unlike its neighbours, this method changes visibility directly, without posting to the UI
     * thread.
     */
    override fun showLastUpdateBanner(showLastUpdateBanner: Boolean) {
        if (showLastUpdateBanner) {
            findViewById<TextView>(R.id.tv_last_update_banner).visibility = View.VISIBLE
        } else findViewById<TextView>(R.id.tv_last_update_banner).visibility = View.GONE
    }

    /**
     * An empty list hides the whole horizontal strip. The strip's text view is found, all children
     * are removed, and that view is re-added first, followed by one button per pair. For example,
     * [("a","A"),("b","B")] yields the text followed by buttons labelled A and B.
     */
    override fun showEdemandeDataOptions(itemList: List<Pair<String, String>>) {
        run {
            HandlerUtils.runOnUiThread {
                findViewById<HorizontalScrollView>(R.id.hsv_edemande_list_pro).visibility =
                    if (itemList.isEmpty()) View.GONE else View.VISIBLE

                findViewById<TextView>(R.id.tv_description_scroll).text =
                    context.getString(R.string.edemande_list_pro_description_filter)

                val tvExisting =
                    findViewById<LinearLayout>(R.id.ll_fast_access_edemande_list).findViewById<TextView>(
                        mc.gouv.monacosante.patient.R.id.tv_description_scroll
                    )

                // Removing every child first keeps repeated calls from piling up old buttons. The
                // saved text view is the only child kept.
                findViewById<LinearLayout>(R.id.ll_fast_access_edemande_list).removeAllViews()

                findViewById<LinearLayout>(R.id.ll_fast_access_edemande_list).addView(tvExisting)

                for (option in itemList) {
                    // Each button shows the pair's second element, and a tap emits the whole pair
                    // on publishAccessFilter.
                    val buttonOption = Button(context)
                    buttonOption.text = option.second
                    applyDefaultEdemandeDataSelector(buttonOption)
                    UiThemeManager.applyDefaultButtonCaracteristics(buttonOption, 10, 0)
                    buttonOption.setOnClickListener { publishAccessFilter.onNext(option) }
                    findViewById<LinearLayout>(R.id.ll_fast_access_edemande_list).addView(
                        buttonOption
                    )
                }
            }
        }
    }

    /**
     * Opens a bottom sheet listing the given option strings, with null as its third argument.
     */
    override fun showOptionFilter(listOption: Array<String>) {
        HandlerUtils.runOnUiThread {
            BottomSheetManager.showBottomSheetWithActions(context, listOption, null)
        }
    }

    /**
     * filterParameters takes priority over hasPatientform. (true, any) shows the filter and second
     * texts, hides the first, and makes the background white. (false, true) shows the first and
     * second texts on white. (false, false) hides all three and makes the background grey.
     */
    override fun showListEmptyText(hasPatientform: Boolean, filterParameters: Boolean) {
        HandlerUtils.runOnUiThread {
            when {
                filterParameters -> {
                    findViewById<View>(R.id.rib_edemande_list).setBackgroundColor(
                        ColorManager.getColor(
                            context, ColorManager.COLORS.whiteColor
                        )
                    )
                    findViewById<TextView>(R.id.tv_list_empty_edemande_filter).visibility =
                        View.VISIBLE
                    findViewById<TextView>(R.id.tv_list_empty_edemande_deux).visibility =
                        View.VISIBLE
                    findViewById<TextView>(R.id.tv_list_empty_edemande_un).visibility = View.GONE
                }
                hasPatientform -> {
                    findViewById<View>(R.id.rib_edemande_list).setBackgroundColor(
                        ColorManager.getColor(
                            context, ColorManager.COLORS.whiteColor
                        )
                    )
                    findViewById<TextView>(R.id.tv_list_empty_edemande_filter).visibility =
                        View.GONE
                    findViewById<TextView>(R.id.tv_list_empty_edemande_deux).visibility =
                        View.VISIBLE
                    findViewById<TextView>(R.id.tv_list_empty_edemande_un).visibility =
                        View.VISIBLE

                }
                else -> {
                    findViewById<View>(R.id.rib_edemande_list).setBackgroundColor(
                        ColorManager.getColor(
                            context, ColorManager.COLORS.greyBackgroundColor
                        )
                    )
                    findViewById<TextView>(R.id.tv_list_empty_edemande_filter).visibility =
                        View.GONE
                    findViewById<TextView>(R.id.tv_list_empty_edemande_deux).visibility =
                        View.GONE
                    findViewById<TextView>(R.id.tv_list_empty_edemande_un).visibility = View.GONE
                }
            }
        }
    }

    /**
     * Entering filter mode hides the banner, empty text, description, status, shortcut and
     * quick-filter areas. Leaving it shows all of them again except the description, which stays
     * hidden, regardless of user type.
     */
    override fun manageVisibilityFilterMode(onFilterMode: Boolean) {
        HandlerUtils.runOnUiThread {
            when (onFilterMode) {
                true -> {
                    findViewById<TextView>(R.id.tv_status_banner).visibility = View.GONE
                    findViewById<TextView>(R.id.tv_list_empty_edemande_list).visibility =
                        View.GONE
                    findViewById<TextView>(R.id.tv_description_edemande_list).visibility =
                        View.GONE
                    findViewById<ConstraintLayout>(R.id.container_edemande_status).visibility =
                        View.GONE
                    findViewById<ConstraintLayout>(R.id.container_edemande_shortcut).visibility =
                        View.GONE
                    findViewById<HorizontalScrollView>(R.id.hsv_edemande_list_pro).visibility =
                        View.GONE
                }
                else -> {
                    findViewById<TextView>(R.id.tv_status_banner).visibility = View.VISIBLE
                    findViewById<TextView>(R.id.tv_list_empty_edemande_list).visibility =
                        View.VISIBLE
                    findViewById<TextView>(R.id.tv_description_edemande_list).visibility =
                        View.GONE
                    findViewById<ConstraintLayout>(R.id.container_edemande_status).visibility =
                        View.VISIBLE
                    findViewById<ConstraintLayout>(R.id.container_edemande_shortcut).visibility =
                        View.VISIBLE
                    findViewById<HorizontalScrollView>(R.id.hsv_edemande_list_pro).visibility =
                        View.VISIBLE
                }
            }
        }
    }

    /**
     * Uses the same configuration key as the worklist branch of updateToolbar, but with a
     * caller-supplied title.
     */
    override fun manageToolbarFilter(title: String) {
        HandlerUtils.runOnUiThread {
            ToolbarManager.displayToolbar(
                context,
                ConfigManager.config.features.eDemande.toolbars,
                "eDemandeListFilter",
                title
            )
            ToolbarManager.updateToolbarByRibModule(
                context,
                ConfigManager.config.features.eDemande.toolbars,
                "eDemandeListFilter"
            )
        }
    }

    /**
     * A null uiParameters makes the round-button flag false. The radius of -1, the main colour and
     * the secondary text colour are passed unchanged to the option-button style.
     */
    private fun applyDefaultEdemandeDataSelector(buttonOption: Button) {
        val isRoundButtonStyleConf = ConfigManager.config.uiParameters?.mainButtonIsRound ?: false
        val mainRadius = -1
        val mainColor = ColorManager.getColor(context, ColorManager.COLORS.mainColor)
        val textColor = ColorManager.getColor(context, ColorManager.COLORS.textSecondaryColor)
        UiThemeManager.applyOptionButtonStyle(
            buttonOption, isRoundButtonStyleConf, mainRadius, mainColor, textColor
        )
    }

    // Retries every 10 ms until the list has children, then restores the scroll position.
    fun manageListViewScrollAndVisibility(
        positionscroll: Int, recyclerView: RecyclerView
    ) {
        // A position of 0 needs no restore, so the scroll view is shown at once. Otherwise
        // scrollTo and the visibility change happen together, after the wait.
        if (positionscroll != 0) {
            val handlerScroll = Handler()
            // Waits 10 ms, and if the list still has no children, posts a re-entry after another
            // 10 ms. That re-entry waits its own 10 ms, so checks end up about 20 ms apart. There
            // is no retry limit: polling continues as long as childCount stays 0 while the
            // adapter still has items to lay out.
            handlerScroll.postDelayed({
                // The wait ends when children exist or when the adapter is null or empty. For
                // example, a null adapter gives itemCount 0, so the code scrolls right away
                // instead of polling.
                if (recyclerView.childCount <= 0 && (recyclerView.adapter?.itemCount ?: 0) > 0) {
                    handlerScroll.postDelayed({
                        manageListViewScrollAndVisibility(
                            positionscroll, recyclerView
                        )
                    }, 10)
                } else {
                    // The scroll is applied to the outer nested scroll view. The RecyclerView
                    // parameter only serves as the layout-readiness signal.
                    nested_scrollView.scrollTo(0, positionscroll)
                    nested_scrollView.visibility = View.VISIBLE
                }
            }, 10)
        } else {
            nested_scrollView.visibility = View.VISIBLE
        }
    }

    /**
     * The elements are cleared, but the manager instance is kept, so a reattached view reuses it
     * with its original listener and valueComputer.
     */
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        if (::listManager.isInitialized) listManager.clearAllElements()
    }
}
