/*
 * Shows the DAP service list as a ConstraintLayout that also acts as the interactor's presenter.
 * After inflation it themes its child views. initRecyclerView attaches a linear layout manager and
 * an adapter built from the actions stream and the given listener. Swipe-refresh wiring, hiding
 * the refresh spinner and submitting list items are wrapped in Runnables and passed to
 * HandlerUtils.runOnUiThread. showProgramsAndServices relies on initRecyclerView having run first.
 */
package fr.jaltetra.ideocm.dap_service.ribs.dap_service_list

import android.content.Context
import android.util.AttributeSet
import android.widget.ProgressBar
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import fr.jaltetra.ideocm.R
import fr.jaltetra.ideocm.core.managers.ConfigManager
import fr.jaltetra.ideocm.core.objects.showOrHide
import fr.jaltetra.ideocm.core.ui.UiThemeManager
import fr.jaltetra.ideocm.core.ui.toolbar.ToolbarManager
import fr.jaltetra.ideocm.core.ui.views.ServiceCardView
import fr.jaltetra.ideocm.core.utils.HandlerUtils
import fr.jaltetra.ideocm.dap_service.managers.DapServiceActionsManager
import fr.jaltetra.ideocm.dap_service.managers.DapServiceManager
import fr.jaltetra.ideocm.dap_service.utils.DapServiceListRecyclerItems

import io.reactivex.subjects.PublishSubject

class DapServiceListView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : ConstraintLayout(context, attrs, defStyle),
    DapServiceListInteractor.DapServiceListPresenter {

    /**
     * A PublishSubject keeps no history, so pairs emitted before a subscriber attaches are never
     * delivered to it.
     */
    override val actionsListener = PublishSubject.create<Pair<Any, Any?>>()

    /**
     * Runs from onFinishInflate because child views looked up by id only exist once inflation is
     * complete.
     */
    private fun initView() {
        UiThemeManager.applyWhiteBackground(findViewById<DapServiceListView>(R.id.rib_dapServiceList))
        UiThemeManager.applySecondaryColorText(findViewById<TextView>(R.id.textView_dapServiceList_isEmpty))
        UiThemeManager.applyDefaultProgressBarColor(findViewById<ProgressBar>(R.id.progressBar))
    }

    override fun hideLoaderPullToRefresh() = HandlerUtils.runOnUiThread(runHideLoader())
    /**
     * Must run before showProgramsAndServices, whose Runnable casts the adapter set here.
     */
    override fun initRecyclerView(listener: ServiceCardView.ServiceActionsListener) {
        findViewById<RecyclerView>(R.id.recyclerView_dapService_list).run {
            UiThemeManager.applyWhiteBackground(this)
            layoutManager = LinearLayoutManager(this@DapServiceListView.context)
            adapter = DapServiceListRecyclerViewAdapter(
                DapServiceActionsManager.getActionsStream(),
                listener
            )
        }
    }

    /**
     * The listener is attached inside the Runnable, so the view lookup happens when the Runnable
     * runs, not at call time.
     */
    override fun initSwipeRefreshListener(swipeRefreshListener: SwipeRefreshLayout.OnRefreshListener) = HandlerUtils.runOnUiThread(runInitSwipeRefresh(swipeRefreshListener))
    override fun onFinishInflate() {
        super.onFinishInflate()
        initView()
    }

    /**
     * Not wrapped in a Runnable, so the progress bar is changed on the caller's thread.
     */
    override fun showMainLoader(show: Boolean) = findViewById<ProgressBar>(R.id.progressBar).showOrHide(show)
    override fun showProgramsAndServices(recyclerViewItems: List<DapServiceListRecyclerItems>) = HandlerUtils.runOnUiThread(runShowPrograms(recyclerViewItems))
    /**
     * The toolbar entry is chosen by the enum constant's name, and the title comes from string
     * resources.
     */
    override fun updateToolbar() {
        ToolbarManager.updateToolbarByRibModule(
            context,
            ConfigManager.config.features.dapService.toolbars,
            DapServiceManager.ToolbarsId.dapServiceList.name,
            resources.getString(R.string.dap_service_list_title)
        )
    }

    /**
     * Constant names are kept in lower camel case as written; code elsewhere may depend on them.
     */
    enum class ACTIONS{
        onCancelService,
        onOpenConsents
    }

    companion object {
        /**
         * Each helper only builds a Runnable, so findViewById is deferred until the Runnable
         * executes.
         */
        private fun DapServiceListView.runInitSwipeRefresh(swipeRefreshListener: SwipeRefreshLayout.OnRefreshListener) =
            Runnable { findViewById<SwipeRefreshLayout>(R.id.swipeRefreshLayout).setOnRefreshListener(swipeRefreshListener) }

        /**
         * Clears only the pull-to-refresh spinner; the central progress bar is handled by
         * showMainLoader.
         */
        private fun DapServiceListView.runHideLoader() =
            Runnable { findViewById<SwipeRefreshLayout>(R.id.swipeRefreshLayout).isRefreshing = false }

        private fun DapServiceListView.runShowPrograms(recyclerViewItems: List<DapServiceListRecyclerItems>) =
            Runnable {
                // The cast fails if the adapter is missing or of another type.
                val adapter  = (findViewById<RecyclerView>(R.id.recyclerView_dapService_list).adapter as DapServiceListRecyclerViewAdapter)
                adapter.submitList(recyclerViewItems)
            }
    }
}
