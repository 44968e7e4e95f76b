/*
 * Displays the constants dashboard: a themed description, a button to change the dashboard, and a
 * list that can open at a saved scroll offset. onFinishInflate binds the child views and styles
 * them from ConfigManager. The presenter interface then drives it: instantiateListOverview builds
 * or refills the ListManager and restores the offset, loadData and clearAllElements delegate to
 * it, and the button methods toggle or wire change_dashboard_data. A Handler shared across calls
 * holds the pending scroll check, and onDetachedFromWindow cancels it.
 */
package fr.jaltetra.ideocm.constants.ribs.constants_dashboard

import android.content.Context
import android.os.Handler
import android.util.AttributeSet
import android.view.View
import android.widget.Button
import android.widget.ProgressBar
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.jaltetra.product.mrd.admin.model.config.imf.Config
import com.jaltetra.product.mrd.admin.model.config.imf.Section

import fr.jaltetra.ideocm.MainActivity
import fr.jaltetra.ideocm.R
import fr.jaltetra.ideocm.core.analytics.AnalyticsManager
import fr.jaltetra.ideocm.core.analytics.KeyConfigAnalitycs
import fr.jaltetra.ideocm.core.managers.ColorManager
import fr.jaltetra.ideocm.core.managers.ConfigManager
import fr.jaltetra.ideocm.core.ui.UiThemeManager
import fr.jaltetra.ideocm.core.ui.metaListTemplate.engine.ValueComputer
import fr.jaltetra.ideocm.core.ui.metaListTemplate.listEngine.ListManager
import fr.jaltetra.ideocm.core.ui.metaListTemplate.listEngine.listeners.RecyclerViewActionsListener

class ConstantsDashboardView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : ConstraintLayout(context, attrs, defStyle), ConstantsDashboardInteractor.ConstantsOverviewPresenter {

    /**
     * Sent to analytics each time the layout finishes inflating.
     */
    val SCREEN_KEY = KeyConfigAnalitycs.Companion.KEYCLASSCREEN.CONSTANTE_DASHBOARD.name
    /**
     * Text the ListManager shows in textViewListEmpty when the list has no rows.
     */
    val LIST_EMPTY = context.getString(R.string.constants_text_empty_list_dashboard)

    /**
     * These are bound in onFinishInflate; reading one earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var progressBar: ProgressBar
    lateinit var nested_scrollView: NestedScrollView
    lateinit var textViewListEmpty: TextView
    lateinit var swipeContainer: SwipeRefreshLayout
    lateinit var recyclerView: RecyclerView
    lateinit var buttonNext: Button

    /**
     * Created on the first instantiateListOverview call; every other use checks isInitialized
     * first.
     */
    lateinit var listManager: ListManager

    /**
     * Handler of the latest pending scroll check, kept so that a new call or a detach can cancel
     * it.
     */
    private var scrollHandler: Handler? = null

    override fun onFinishInflate() {
        super.onFinishInflate()

        AnalyticsManager.instance.trackScreen(SCREEN_KEY)

        progressBar = findViewById(R.id.pb_progress_bar_list_overview)
        nested_scrollView = findViewById(R.id.nested_scroll_view_list_dashboard)
        textViewListEmpty = findViewById(R.id.tv_list_empty_overview)
        swipeContainer = findViewById(R.id.refresh_swipe_container_overview)
        recyclerView = findViewById(R.id.rv_overview)
        buttonNext = findViewById(R.id.change_dashboard_data)

        applyConfigView()
    }

    private fun applyConfigView() {
        // findViewById also matches the view itself, so this paints this dashboard's own
        // background white when its id is rib_constant_dashboard.
        findViewById<ConstantsDashboardView>(R.id.rib_constant_dashboard)
            .setBackgroundColor(
                ColorManager.getColor(
                    context,
                    ColorManager.COLORS.whiteColor
                )
            )
        findViewById<TextView>(R.id.tv_description_dashboard)
            .text = ConfigManager.config.features.constantes.dashboardInfo

        UiThemeManager.applyDefaultMainButton(findViewById<Button>(R.id.change_dashboard_data))

        findViewById<Button>(R.id.change_dashboard_data)
            .text = ConfigManager.config.features.constantes.modifyDashBoardButtonText ?: ""

        UiThemeManager.applySecondaryColorText(findViewById<TextView>(R.id.tv_list_empty_overview))

        UiThemeManager.applyMainTextColorText(findViewById<TextView>(R.id.tv_description_dashboard))

        findViewById<NestedScrollView>(R.id.nested_scroll_view_list_dashboard)
            .setBackgroundColor(ColorManager.getColor(context, ColorManager.COLORS.whiteColor))

        UiThemeManager.applyDefaultProgressBarColor(findViewById<ProgressBar>(R.id.pb_progress_bar_list_overview))
    }

    override fun instantiateListOverview(
        config: Config,
        sections: Array<Section>,
        listRubric: Array<LinkedHashMap<Any, Any>>,
        recyclerViewActionsListener: RecyclerViewActionsListener,
        valueComputer: ValueComputer,
        positionListDashboard: Int
    ) {
        // The manager is built once and reused, so the listener and value computer passed on later
        // calls are not used.
        if (!this::listManager.isInitialized) {
            listManager = ListManager(
                context,
                recyclerView,
                swipeContainer,
                progressBar,
                textViewListEmpty,
                LIST_EMPTY,
                recyclerViewActionsListener,
                valueComputer,
                nested_scrollView,
                true
            )
        }
        // Clearing first makes each call replace the rows instead of appending to them.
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
        // The saved offset is restored only after the rows have been handed to the list.
        manageListViewScrollAndVisibility(positionListDashboard, recyclerView)
    }

    override fun clearAllElements() {
        if (this::listManager.isInitialized) listManager.clearAllElements()
    }

    override fun loadData() {
        // With no manager yet, the spinner shows and the list stays hidden until
        // instantiateListOverview runs.
        if (this::listManager.isInitialized) listManager.loadData() else {
            progressBar.visibility = VISIBLE
            recyclerView.visibility = View.GONE
        }
    }

    /**
     * Position 0 shows the scroll view at once. Any other offset is applied only after the
     * RecyclerView has at least one child or its adapter holds no rows, checking again every
     * 10 ms until then; pending checks are dropped on detach.
     * NestedScrollView clamps scrollTo to the current content height, so scrolling before rows
     * exist would stop short.
     */
    fun manageListViewScrollAndVisibility(position: Int, recyclerView: RecyclerView) {
        if (position == 0) {
            nested_scrollView.visibility = VISIBLE
        } else {
            // Handler() binds to the calling thread's Looper, so this must run on a thread that
            // has one, such as the main thread.
            val handler = Handler()
            scrollHandler?.removeCallbacksAndMessages(null)
            scrollHandler = handler
            handler.postDelayed({
                // For example, with position 300 and five rows not yet laid out, childCount is 0
                // and itemCount is 5, so the check retries. If there is no adapter, itemCount is
                // null rather than 0, so it keeps retrying.
                if (recyclerView.childCount > 0 || recyclerView.adapter?.itemCount == 0) {
                    nested_scrollView.scrollTo(0, position)
                    nested_scrollView.visibility = VISIBLE
                } else
                    handler.postDelayed(
                        { manageListViewScrollAndVisibility(position, recyclerView) },
                        10
                    )
            }, 10)
        }
    }

    override fun scrollToTop() {
        // Scroll back to the top left corner
        nested_scrollView.fling(0)
        // Scrolling by the negated offsets lands on zero; from scrollY 450 this scrolls by -450.
        nested_scrollView.smoothScrollBy(
            0 - nested_scrollView.scrollX,
            0 - nested_scrollView.scrollY
        )
    }

    override fun showCustomDashboardText() {
        val customDashboardInfo = ConfigManager.config.features.constantes.customDashboardInfo
        if (customDashboardInfo != null) {
            // Appends to the current text, so for "A" and "B" it becomes "A B", and calling it
            // twice appends the custom text twice.
            val message = (findViewById<TextView>(R.id.tv_description_dashboard).text.toString()
                    + " " + customDashboardInfo)
            findViewById<TextView>(R.id.tv_description_dashboard).text = message
        }
    }

    override fun hideCustomDashboardButton() {
        // GONE also removes the button's space from the layout.
        findViewById<Button>(R.id.change_dashboard_data).visibility = GONE
    }

    override fun initCustomDashboardAction(listener: View.OnClickListener) {
        findViewById<Button>(R.id.change_dashboard_data)
            .setOnClickListener { listener.onClick(it) }
    }

    /**
     * buttonNext is the same change_dashboard_data button used by the methods above.
     */
    override fun getEnableButton(): Boolean {
        return buttonNext.isEnabled
    }

    override fun setEnableButton(isEnabled: Boolean) {
        buttonNext.isEnabled = isEnabled
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Drops a pending scroll check so it cannot run against a detached view.
        scrollHandler?.removeCallbacksAndMessages(null)
        scrollHandler = null
        if (this::listManager.isInitialized) listManager.clearAllElements()
    }
}
