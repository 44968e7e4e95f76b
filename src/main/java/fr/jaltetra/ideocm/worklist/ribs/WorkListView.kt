/*
 * Worklist screen view that also serves as the worklist presenter. Once inflated, it styles the
 * activity toolbar and the filter banner, and it sends banner clicks out as action pairs on a
 * PublishSubject. The first showPatientList call builds a ListManager lazily, and later loading,
 * clearing and refreshing all go through that one instance. Calls to loadData before any
 * showPatientList hide the RecyclerView instead. The toolbar captured in onFinishInflate is the
 * one setFixedToolbar later changes.
 */
package fr.jaltetra.ideocm.worklist.ribs

import android.content.Context
import android.os.Parcelable
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.google.android.material.appbar.AppBarLayout
import com.jaltetra.product.mrd.admin.model.config.imf.Config
import com.jaltetra.product.mrd.admin.model.config.imf.Section
import com.uber.rib.core.RibActivity

import fr.jaltetra.ideocm.MainActivity
import fr.jaltetra.ideocm.R
import fr.jaltetra.ideocm.core.database.objects.PatientObject_Couchbase
import fr.jaltetra.ideocm.core.imaging.IconManager
import fr.jaltetra.ideocm.core.managers.ColorManager
import fr.jaltetra.ideocm.core.managers.ColorManager.COLORS
import fr.jaltetra.ideocm.core.managers.ConfigManager
import fr.jaltetra.ideocm.core.objects.showOrHide
import fr.jaltetra.ideocm.core.ui.UiDisplayerManager
import fr.jaltetra.ideocm.core.ui.UiThemeManager
import fr.jaltetra.ideocm.core.ui.metaListTemplate.engine.ValueComputer
import fr.jaltetra.ideocm.core.ui.metaListTemplate.listEngine.ListManager
import fr.jaltetra.ideocm.core.ui.metaListTemplate.listEngine.listeners.RecyclerViewActionsListener
import fr.jaltetra.ideocm.core.ui.toolbar.ToolbarManager
import fr.jaltetra.ideocm.core.utils.HandlerUtils
import fr.jaltetra.ideocm.worklist.managers.WorkListManager
import fr.jaltetra.ideocm.worklist.managers.WorklistActionManager
import io.reactivex.subjects.PublishSubject

class WorkListView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : ConstraintLayout(context, attrs, defStyle), WorkListInteractor.WorkListPresenter{


    // State
    lateinit var listManager: ListManager
    var state: Parcelable? = null

    /**
     * Stays null until onFinishInflate runs; while it is null, setFixedToolbar does nothing.
     */
    private var toolbarParam: Toolbar? = null
    /**
     * Each pair carries an action and an optional payload; a filter banner click sends
     * actionOpenWorkListFilter with a null payload.
     */
    override val actionsListener: PublishSubject<Pair<Any, Any?>> = PublishSubject.create()

    /**
     * Read only when the ListManager is built, so the config message is appended once at most and
     * later edits to this value do not reach the list.
     */
    var LIST_EMPTY: String = context.getString(R.string.worklist_no_patient)


    private fun initFilterBannerColor() {
        val lLayout = findViewById<LinearLayout>(R.id.worklist_section_filter)
        lLayout.setBackgroundColor(
            ColorManager.getColor(
                context,
                COLORS.secondaryTabBarBackgroundColor
            )
        )
    }

    /**
     * Sets the idle color of the filter icon; changeFilterBannerState later recolors the same
     * ImageView.
     */
    private fun initFilterIcon() {
        val imageview = findViewById<ImageView>(R.id.imageView_worklist_filter)
        imageview.setImageDrawable(
            IconManager.generateIconWithColorValue(
                context,
                IconManager.IconCode.IconFilter.code,
                ColorManager.getColor(
                    context, COLORS.mainButtonBackgroundColor
                )
            )
        )

    }

    private fun initFilterListener() {
        val lLayout = findViewById<LinearLayout>(R.id.worklist_section_filter)
        lLayout.setOnClickListener {
            actionsListener.onNext(
                Pair(
                    WorklistActionManager.Actions.actionOpenWorkListFilter, null
                )
            )
        }
    }

    /**
     * Both branches recolor the banner text and regenerate the filter icon in one matching color:
     * the active tab color when filtered, the tab content color otherwise.
     */
    override fun changeFilterBannerState(isFiltered: Boolean) {
        if (isFiltered) {
            val text =
                findViewById<TextView>(R.id.textView_worklist_filterText)
            text.setTextColor(
                ColorManager.getColor(
                    context, COLORS.secondaryTabbarActiveColor
                )
            )
            val imageview =
                findViewById<ImageView>(R.id.imageView_worklist_filter)
            imageview.setImageDrawable(
                IconManager.generateIconWithColorValue(
                    context,
                    IconManager.IconCode.IconFilter.code,
                    ColorManager.getColor(
                        context, COLORS.secondaryTabbarActiveColor
                    )
                )
            )
        } else {
            val text =
                findViewById<TextView>(R.id.textView_worklist_filterText)
            text.setTextColor(
                ColorManager.getColor(
                    context,
                    COLORS.secondaryTabBarContentColor
                )
            )
            val imageview: ImageView =
                findViewById<ImageView>(R.id.imageView_worklist_filter)
            imageview.setImageDrawable(
                IconManager.generateIconWithColorValue(
                    context,
                    IconManager.IconCode.IconFilter.code,
                    ColorManager.getColor(
                        context,
                        COLORS.secondaryTabBarContentColor
                    )
                )
            )
        }
    }


    override fun clearAllElements() {

        // A lateinit property read before the first showPatientList would throw
        // UninitializedPropertyAccessException, so the call is skipped until then.
        if (this::listManager.isInitialized) {
            listManager.clearAllElements()
        }

    }

    override fun hideFabButton() {

        UiDisplayerManager.hideFloatingButton()
    }

    override fun hideLoaderPullToRefresh() {
        val swipeRefreshLayout =
            findViewById<SwipeRefreshLayout>(R.id.swipeRefreshLayout)
        swipeRefreshLayout.isRefreshing = false
    }

    override fun initFabView(activateAction: Boolean) {

        // Returns without styling anything when no floating button is available.
        val fabButton =
            UiDisplayerManager.getFloatingButton() ?: return
        // Draws the AddFolder icon at size 24 in the main button text color, and passes the
        // negation of activateAction as the third argument.
        UiThemeManager.applyFABbackgroundColorAndIcon(
            fabButton,
            IconManager.generateIconWithResColor(
                context,
                IconManager.IconCode.AddFolder.code,
                ColorManager.getColor(
                    context, COLORS.mainButtonTextColor
                ), 24
            ), !activateAction
        )
    }

    override fun loadData() {
        if (this::listManager.isInitialized) {
            listManager.loadData()
        } else {
            // With no manager there is nothing to load, so the list stays hidden until
            // showPatientList builds one.
            val listView = findViewById<RecyclerView>(R.id.recyclerViewWorklist)
            listView.visibility = View.GONE
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Detaching empties the manager, so data must be added again after the view is reattached.
        if (this::listManager.isInitialized) {
            listManager.clearAllElements()
        }
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        // The toolbar belongs to the activity, not this layout, and the cast requires this view's
        // context to be a RibActivity.
        val toolbar = (context as RibActivity).findViewById<Toolbar>(R.id.toolbar)
        toolbarParam = toolbar
        val tParam = toolbar.layoutParams as AppBarLayout.LayoutParams
        // SCROLL with ENTER_ALWAYS lets the toolbar scroll away with the content and come back as
        // soon as scrolling reverses; setFixedToolbar resets these flags to 0.
        tParam.scrollFlags = AppBarLayout.LayoutParams.SCROLL_FLAG_SCROLL or AppBarLayout.LayoutParams.SCROLL_FLAG_ENTER_ALWAYS
        toolbar.layoutParams = tParam
        // findViewById checks the view's own id first, so this returns this view itself when its
        // id is cl_rib_work_list.
        val workListView = findViewById<WorkListView>(R.id.cl_rib_work_list)
        UiThemeManager.applyWhiteBackground(workListView)
        val listEmptyMessage = findViewById<TextView>(R.id.textViewWorklistIsEmpty)
        UiThemeManager.applySecondaryColorText(listEmptyMessage)
        val listView = findViewById<RecyclerView>(R.id.recyclerViewWorklist)
        listView.setBackgroundColor(
            ColorManager.getColor(
                context,
                fr.jaltetra.ideocm.core.managers.ColorManager.COLORS.greyBackgroundColor
            )
        )

        // These run here because the banner views exist only after inflation has finished.
        initFilterListener();
        initFilterIcon();
        initFilterBannerColor();
    }

    override fun selectElement(patient: PatientObject_Couchbase) {
        // ListManager keeps no selection, so there is nothing to select and no call to repeat.
    }

    override fun setFixedToolbar() {
        if (toolbarParam != null) {
            val toolbar = toolbarParam
            val tParam = toolbar!!.layoutParams as AppBarLayout.LayoutParams
            tParam.scrollFlags = 0
            toolbar.layoutParams = tParam
        }
    }

    override fun setPaddingbottom(value: Int) {

        // Left, top and right padding are set to zero, so any other padding from the layout is
        // replaced.
        findViewById<RecyclerView>(R.id.recyclerViewWorklist).setPadding(0, 0, 0, value)
    }

    override fun showFilterSection(show: Boolean) {
        showOrHide(
            findViewById<LinearLayout>(R.id.ll_filter_section),
            show
        )
    }

    override fun showPatientList(
        config: Config,
        emptyMessageFromConfig: String?,
        sections: Array<Section>,
        listRubric: Array<LinkedHashMap<Any, Any>>,
        recyclerViewActionsListener: RecyclerViewActionsListener,
        valueComputer: ValueComputer,
        scrollPosition: Pair<Int, Int>?,
        clearPreviousData: Boolean
    ) {
      // The whole update is posted to the UI thread, so callers may run on any thread.
      HandlerUtils.runOnUiThread {
            try {
                // The manager is built only once. The empty text, listener and value computer from
                // the first call stay in effect, and those passed in later calls are ignored.
                if (!this::listManager.isInitialized) {
                    if (emptyMessageFromConfig != null) {
                        // For example, a config message "X" turns the empty text into the base
                        // string, a space, two line breaks, a space, then "X".
                        LIST_EMPTY = LIST_EMPTY + " \n\n " + emptyMessageFromConfig
                    }
                    listManager = ListManager(
                        context,
                        findViewById<RecyclerView>(R.id.recyclerViewWorklist),
                        findViewById<SwipeRefreshLayout>(R.id.swipeRefreshLayout),
                        null,
                        findViewById<TextView>(R.id.textViewWorklistIsEmpty),
                        LIST_EMPTY,
                        recyclerViewActionsListener,
                        valueComputer, null, true
                    )
                }
                // Without clearPreviousData, the new rubric rows are added after the rows already
                // held.
                if (clearPreviousData) {
                    listManager.clearAllElements()
                }
                // The context must be a MainActivity. Otherwise the cast throws, the catch below
                // takes it, and nothing is added.
                listManager.addAllElements(
                    context as MainActivity,
                    listRubric,
                    sections,
                    config.listTemplates,
                    config.listActions,
                    null
                )

                // SCROLL
                if (scrollPosition != null) {

                    val recyclerView = findViewById<RecyclerView>(R.id.recyclerViewWorklist)

                    // The pair's values are passed in order, and scrolling runs after the elements
                    // are added so that the target rows are present.
                    ListManager.scrollToPosition(
                        recyclerView,
                        scrollPosition.first,

                        scrollPosition.second,

                    )
                }

            } catch (ignored: Exception) {
            }
        }
    }

    /**
     * Posted to the UI thread so any caller can toggle the refresh spinner;
     * hideLoaderPullToRefresh clears it directly without posting.
     */
    override fun showTopLoader(show: Boolean) {
            HandlerUtils.runOnUiThread {
                try {

                    val swipeRefreshLayout =
                        findViewById<SwipeRefreshLayout>(R.id.swipeRefreshLayout)
                    swipeRefreshLayout.isRefreshing = show
                } catch (ignored: Exception) {
                }
            }

    }

    override fun updateToolbar() {
        // The toolbar content comes from the worklist feature's toolbar config, selected by the
        // worklist toolbar id name, with the localized worklist title.
        ToolbarManager.updateToolbarByRibModule(
            context,
            ConfigManager.getConfig().features.worklist.toolbars,
            WorkListManager.ToolbarsId.worklist.name,
            resources.getString(R.string.toolbar_title_worklist)
        )
    }
}
