/*
 * Acts as the home presenter on top of a ConstraintLayout. After inflation it wires
 * pull-to-refresh to emit PtrRequest on actionsListener. The presenter methods toggle the refresh
 * spinner, pad for the navigation bar, refresh the toolbar, and fill or update the section list.
 * initRecyclerView must run before updateQuestionnaireSection, which casts the list's adapter and
 * notifies one position on the UI thread.
 */
package fr.jaltetra.ideocm.remote_monitoring.ribs.rm_home

import android.content.Context
import android.util.AttributeSet
import android.view.View

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import fr.jaltetra.ideocm.R
import fr.jaltetra.ideocm.core.managers.ConfigManager
import fr.jaltetra.ideocm.core.ui.toolbar.ToolbarManager
import fr.jaltetra.ideocm.core.utils.HandlerUtils
import fr.jaltetra.ideocm.remote_monitoring.managers.RemoteMonitoringManager
import fr.jaltetra.ideocm.remote_monitoring.ribs.rm_home.utils.RmHomeRecyclerViewAdapter
import fr.jaltetra.ideocm.remote_monitoring.ribs.rm_home.utils.RmHomeRecyclerViewItems
import fr.jaltetra.ideocm.remote_monitoring.views.QuestionnairesSectionListener

import io.reactivex.subjects.PublishSubject

class RemoteMonitoringHomeView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) : ConstraintLayout(context, attrs, defStyle), RemoteMonitoringHomeInteractor.RemoteMonitoringHomePresenter {

    /**
     * A PublishSubject does not replay, so events sent before anyone subscribes are lost. Each
     * refresh gesture sends PtrRequest with a null payload.
     */
    override val actionsListener: PublishSubject<Pair<ACTIONS, Any?>> = PublishSubject.create()

    enum class ACTIONS {
        PtrRequest
    }

    private fun initView() {
    }

    // ------------------------------------------------
    // Listeners binding
    // ------------------------------------------------

    private fun initListener() {
        findViewById<SwipeRefreshLayout>(R.id.swipeRefreshLayout).setOnRefreshListener { actionsListener.onNext(Pair(ACTIONS.PtrRequest, null)) }
    }

    // ------------------------------------------------
    // RemoteMonitoringHomePresenter interface methods
    // ------------------------------------------------

    override fun setNavbarHeight(height: Int) {
        // Only the bottom padding is set. Left, top and right are forced to zero, which overrides
        // any padding from the layout.
        setPadding(0, 0, 0, height)
    }

    override fun showPtrLoader(showPtrLoader: Boolean) {
        findViewById<SwipeRefreshLayout>(R.id.swipeRefreshLayout).isRefreshing = showPtrLoader
    }

    override fun updateQuestionnaireSection(position: Int) {
        // The cast throws if no adapter is set or if it is another type, so initRecyclerView must
        // have run first. The position indexes the submitted list.
        HandlerUtils.runOnUiThread {
            (findViewById<RecyclerView>(R.id.recyclerView).adapter as RmHomeRecyclerViewAdapter).notifyItemChanged(position)
        }
    }

    override fun updateToolbar() {
        ToolbarManager.updateToolbarByRibModule(context, ConfigManager.getConfig().features.remoteMonitoring.toolbars, RemoteMonitoringManager.ToolbarsId.home.name, resources.getString(R.string.remote_monitoring_toolbar_home))
    }

    override fun initRecyclerView(listener: QuestionnairesSectionListener, sectionList: List<RmHomeRecyclerViewItems>) {
        val recyclerView = findViewById<RecyclerView>(R.id.recyclerView)
        recyclerView.layoutManager = LinearLayoutManager(context)
        // Each call makes a new adapter, so calling this again drops the old adapter and its list
        // instead of diffing against them.
        recyclerView.adapter = RmHomeRecyclerViewAdapter(listener)
        (recyclerView.adapter as RmHomeRecyclerViewAdapter).submitList(sectionList)
    }

    public override fun onFinishInflate() {
        // The children exist only after inflation, so the findViewById lookups in initListener
        // would find nothing before this point.
        super.onFinishInflate()
        initView()
        initListener()
    }

    private fun showView(showView: Boolean, view: View) {
        HandlerUtils.runOnUiThread {
            view.visibility = if (showView) VISIBLE else GONE
        }
    }
}
