/*
 * A ConstraintLayout screen that shows two lists, available items in rv_constants_oc_disconnected
 * and connected items in rv_constants_oc_connected, and receives the interactor's presenter
 * callbacks. After inflation it reports the screen to analytics, adds dividers, themes the banners
 * and empty texts, and shows the toolbar. The interactor brackets loading with loadData and
 * endLoadData, fills each list through instantiateListViewOCAvailable or
 * instantiateListViewOCConnected, and reports empty states. The two ListManagers share one
 * SwipeRefreshLayout, ProgressBar and NestedScrollView. The connected list is shrunk to 100dp
 * while it has no data and regains its saved height once it has items.
 */
package fr.jaltetra.ideocm.constants.ribs.constants_oc_list

import android.content.Context
import android.os.Handler
import android.util.AttributeSet
import android.view.View
import android.widget.ProgressBar
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.jaltetra.product.mrd.admin.model.config.imf.Config
import com.jaltetra.product.mrd.admin.model.config.imf.Section

import fr.jaltetra.ideocm.MainActivity
import fr.jaltetra.ideocm.R
import fr.jaltetra.ideocm.core.analytics.AnalyticsManager
import fr.jaltetra.ideocm.core.analytics.KeyConfigAnalitycs
import fr.jaltetra.ideocm.core.imaging.ImageManager
import fr.jaltetra.ideocm.core.managers.ConfigManager
import fr.jaltetra.ideocm.core.ui.UiThemeManager
import fr.jaltetra.ideocm.core.ui.metaListTemplate.engine.ValueComputer
import fr.jaltetra.ideocm.core.ui.metaListTemplate.listEngine.ListManager
import fr.jaltetra.ideocm.core.ui.metaListTemplate.listEngine.listeners.RecyclerViewActionsListener
import fr.jaltetra.ideocm.core.ui.toolbar.ToolbarManager

import java.util.LinkedHashMap

class ConstantsOCListView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : ConstraintLayout(context, attrs, defStyle), ConstantsOCListInteractor.ConstantsOCListPresenter {

    /**
     * Created on the first instantiate call; every other method checks isInitialized first,
     * because clearAllElements or onFinishInflate can run before any data arrives.
     */
    lateinit var listManagerOCAvailable: ListManager
    lateinit var listManagerOCConnected: ListManager
    /**
     * Sent to AnalyticsManager.trackScreen each time the layout finishes inflating.
     */
    val SCREEN_KEY = KeyConfigAnalitycs.Companion.KEYCLASSCREEN.CONSTANTE_OC_LIST.name
    /**
     * lazy keeps the result of its first lookup, so the first access must come after the children
     * are inflated.
     */
    val nested_scrollView by lazy { findViewById<NestedScrollView>(R.id.nested_scroll_view_edemande_list) }
    /**
     * Layout height of the connected list before it was first shrunk; null until that happens, so
     * a restore is only done after a shrink.
     */
    private var rvConnectedDefaultHeight: Int? = null

    /**
     * Resolved once at construction; each text is both handed to its ListManager and set directly
     * by the empty-state handlers.
     */
    val OC_AVAILABLE_LIST_EMPTY = context.getString(R.string.constante_oc_list_empty_available)
    val OC_CONNECTED_LIST_EMPTY = context.getString(R.string.constante_oc_list_empty_connected)

    /**
     * Runs only from onFinishInflate, because every id looked up here must already exist in the
     * inflated hierarchy.
     */
    private fun initView() {
        val rvConstantsOCDisconnected: RecyclerView = findViewById(R.id.rv_constants_oc_disconnected)
        rvConstantsOCDisconnected.addItemDecoration(DividerItemDecoration(context, DividerItemDecoration.VERTICAL))
        val rvConstantsOCConnected: RecyclerView = findViewById(R.id.rv_constants_oc_connected)
        rvConstantsOCConnected.addItemDecoration(DividerItemDecoration(context, DividerItemDecoration.VERTICAL))
        applyConfigView()
        updateToolbar()
    }

    private fun updateToolbar() {
        // Shows the toolbar tagged "OCList" from the constantes feature config with this screen's
        // title, then lets the same config adjust it for this module.
        ToolbarManager.displayToolbar(
            context,
            ConfigManager.getConfig().features.constantes.toolbars,
            "OCList",
            context.getString(R.string.constante_oc_list_title_toolbar)
        )
        ToolbarManager.updateToolbarByRibModule(
            context,
            ConfigManager.getConfig().features.constantes.toolbars,
            "OCList"
        )
    }

    /**
     * Implementation view Interactor PRESENTER
     */
    override fun clearAllElements() {
        // Guards avoid UninitializedPropertyAccessException when no list has been built yet.
        if (::listManagerOCAvailable.isInitialized) {
            listManagerOCAvailable.clearAllElements()
        }
        if (::listManagerOCConnected.isInitialized) {
            listManagerOCConnected.clearAllElements()
        }
    }

    /**
     * The list is made INVISIBLE rather than GONE, so it keeps its place in the layout while the
     * empty text shows.
     */
    override fun emptylistOcAvailable(isEmptyList: Boolean) {
        if (isEmptyList) {
            findViewById<TextView>(R.id.tv_list_empty_oc_available).text = OC_AVAILABLE_LIST_EMPTY
            findViewById<TextView>(R.id.tv_list_empty_oc_available).visibility = View.VISIBLE
            findViewById<RecyclerView>(R.id.rv_constants_oc_disconnected).visibility = View.INVISIBLE
        } else {
            findViewById<TextView>(R.id.tv_list_empty_oc_available).visibility = View.GONE
            findViewById<RecyclerView>(R.id.rv_constants_oc_disconnected).visibility = View.VISIBLE
        }
    }

    override fun emptylistOcConnected(isEmptyList: Boolean, nbDataList: Int) {
        if (isEmptyList) {
            // With no data at all, the list is shrunk to 100dp so the empty text sits close to its
            // banner. The original height is saved only once. If it was 400 px, the first call
            // saves 400 and sets 100dp. A second call keeps 400 because the field is no longer
            // null, and the non-empty branch later restores 400.
            if (nbDataList == 0) {
                /* ON rectifie l emplacement du texte */
                val mLayoutParams = findViewById<RecyclerView>(R.id.rv_constants_oc_connected).layoutParams
                if (rvConnectedDefaultHeight == null) rvConnectedDefaultHeight = mLayoutParams.height
                mLayoutParams.height = ImageManager.dpToPx(context, 100)
                // Reassigning layoutParams is what makes the view lay out again with the new
                // height; only mutating the object would not.
                findViewById<RecyclerView>(R.id.rv_constants_oc_connected).layoutParams = mLayoutParams
            }
            findViewById<TextView>(R.id.tv_list_empty_oc_connected).text = OC_CONNECTED_LIST_EMPTY
            findViewById<TextView>(R.id.tv_list_empty_oc_connected).visibility = View.VISIBLE
            findViewById<RecyclerView>(R.id.rv_constants_oc_connected).visibility = View.INVISIBLE
        } else {
            findViewById<TextView>(R.id.tv_list_empty_oc_connected).visibility = View.GONE
            // Runs only if an earlier empty call shrank the list.
            rvConnectedDefaultHeight?.let {
                val lp = findViewById<RecyclerView>(R.id.rv_constants_oc_connected).layoutParams
                lp.height = it
                findViewById<RecyclerView>(R.id.rv_constants_oc_connected).layoutParams = lp
            }
            findViewById<RecyclerView>(R.id.rv_constants_oc_connected).visibility = View.VISIBLE
        }
    }

    /**
     * Counterpart of loadData: hides the progress bar and reveals the content container.
     */
    override fun endLoadData() {
        findViewById<ProgressBar>(R.id.pb_progress_bar_refresh_oc_list).visibility = View.GONE
        findViewById<ConstraintLayout>(R.id.cl_container_oc_list).visibility = View.VISIBLE
    }

    override fun instantiateListViewOCAvailable(
        config: Config,
        sections: Array<Section>,
        listRubric: Array<LinkedHashMap<Any, Any>>,
        recyclerViewActionsListener: RecyclerViewActionsListener,
        valueComputer: ValueComputer,
        positionListAllData: Int
    ) {
        // The manager is built once and reused on later refreshes; both managers drive the same
        // swipe layout and progress bar.
        if (!::listManagerOCAvailable.isInitialized) {
            listManagerOCAvailable = ListManager(
                context,
                findViewById<RecyclerView>(R.id.rv_constants_oc_disconnected),
                findViewById<SwipeRefreshLayout>(R.id.refresh_swipe_constants_oc_list),
                findViewById<ProgressBar>(R.id.pb_progress_bar_refresh_oc_list),
                findViewById<TextView>(R.id.tv_list_empty_oc_available),
                OC_AVAILABLE_LIST_EMPTY,
                recyclerViewActionsListener,
                valueComputer,
                nested_scrollView,
                true
            )
        }
        // Each call clears the manager and re-adds listRubric with the config's listTemplates and
        // listActions. The context must be a MainActivity, or the cast throws ClassCastException.
        listManagerOCAvailable.clearAllElements()
        listManagerOCAvailable.addAllElements(
            context as MainActivity,
            listRubric,
            sections,
            config.listTemplates,
            config.listActions,
            null
        )
    }

    override fun instantiateListViewOCConnected(
        config: Config,
        sections: Array<Section>,
        listRubric: Array<LinkedHashMap<Any, Any>>,
        recyclerViewActionsListener: RecyclerViewActionsListener,
        valueComputer: ValueComputer,
        positionListAllData: Int
    ) {
        // Same lazy construction as the available list, but bound to the connected RecyclerView
        // and its own empty TextView and message.
        if (!::listManagerOCConnected.isInitialized) {
            listManagerOCConnected = ListManager(
                context,
                findViewById<RecyclerView>(R.id.rv_constants_oc_connected),
                findViewById<SwipeRefreshLayout>(R.id.refresh_swipe_constants_oc_list),
                findViewById<ProgressBar>(R.id.pb_progress_bar_refresh_oc_list),
                findViewById<TextView>(R.id.tv_list_empty_oc_connected),
                OC_CONNECTED_LIST_EMPTY,
                recyclerViewActionsListener,
                valueComputer,
                nested_scrollView,
                true
            )
        }
        // Clears and refills the connected list in the same way, with the same MainActivity cast
        // requirement.
        listManagerOCConnected.clearAllElements()
        listManagerOCConnected.addAllElements(
            context as MainActivity,
            listRubric,
            sections,
            config.listTemplates,
            config.listActions,
            null
        )
    }

    /**
     * Shows the progress bar and hides the whole container until endLoadData is called.
     */
    override fun loadData() {
        findViewById<ProgressBar>(R.id.pb_progress_bar_refresh_oc_list).visibility = View.VISIBLE
        findViewById<ConstraintLayout>(R.id.cl_container_oc_list).visibility = View.GONE
    }

    /**
     * Restores a saved scroll offset once the list has items. Position 0 shows the scroll view at
     * once. Otherwise it waits 10 ms and checks childCount. If that is still 0, it re-enters this
     * method after another 10 ms, which posts its own 10 ms wait, so checks repeat about every 20
     * ms. When children exist, it scrolls to y = position and then makes the view visible.
     */
    fun manageListViewScrollAndVisibility(position: Int, recyclerView: RecyclerView) {
        if (position != 0) {
            val handler = Handler()
            handler.postDelayed({
                // Wait until the list has laid out its children before restoring the scroll position
                if (recyclerView.childCount > 0) {
                    nested_scrollView.scrollTo(0, position)
                    nested_scrollView.visibility = View.VISIBLE
                } else {
                    handler.postDelayed({ manageListViewScrollAndVisibility(position, recyclerView) }, 10)
                }
            }, 10)
        } else {
            nested_scrollView.visibility = View.VISIBLE
        }
    }

    /**
     * Clears any managers that survive a re-inflation before initView rebuilds decorations, theme
     * and toolbar.
     */
    override fun onFinishInflate() {
        super.onFinishInflate()
        AnalyticsManager.getInstance().trackScreen(SCREEN_KEY)
        if (::listManagerOCAvailable.isInitialized) {
            listManagerOCAvailable.clearAllElements()
        }
        if (::listManagerOCConnected.isInitialized) {
            listManagerOCConnected.clearAllElements()
        }
        initView()
    }

    override fun scrollToTop() {
        // fling(0) replaces any fling in progress with a zero-velocity one, so the smooth scroll
        // is not fought. The deltas are the negated offsets; for example, scrollY 800 gives dy
        // -800, which ends at the top.
        nested_scrollView.fling(0)
        val smoothScrollBy = 0 - nested_scrollView.scrollX
        val dy = 0 - nested_scrollView.scrollY
        nested_scrollView.smoothScrollBy(smoothScrollBy, dy)
    }

    /**
     * Applies the banner style to both section headers and the main text color to both empty-state
     * messages.
     */
    private fun applyConfigView() {
        UiThemeManager.applyTextBanner(findViewById(R.id.tv_oc_connected_banner))
        UiThemeManager.applyTextBanner(findViewById(R.id.tv_oc_disconnected_banner))
        UiThemeManager.applyMainTextColorText(findViewById(R.id.tv_list_empty_oc_connected))
        UiThemeManager.applyMainTextColorText(findViewById(R.id.tv_list_empty_oc_available))
    }
}
