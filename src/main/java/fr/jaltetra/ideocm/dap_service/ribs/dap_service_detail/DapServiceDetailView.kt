/*
 * Android layout acting as the presenter for the service detail screen. After inflation it styles
 * its children and turns subscribe taps into events on actionsListener. The interactor drives it
 * through the presenter methods: toolbar, list adapter and pull-to-refresh setup, list content,
 * and the visibility of the ineligible card and subscribe button. initRecyclerView has to run
 * before showProgramDetailsAndServices.
 */
package fr.jaltetra.ideocm.dap_service.ribs.dap_service_detail

import android.content.Context
import android.util.AttributeSet
import android.widget.Button
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.google.android.material.card.MaterialCardView

import fr.jaltetra.ideocm.R
import fr.jaltetra.ideocm.core.managers.ConfigManager
import fr.jaltetra.ideocm.core.ui.UiThemeManager
import fr.jaltetra.ideocm.core.ui.toolbar.ToolbarManager
import fr.jaltetra.ideocm.core.ui.views.ServiceCardView
import fr.jaltetra.ideocm.dap_service.managers.DapServiceManager
import fr.jaltetra.ideocm.dap_service.utils.DapServiceDetailRecyclerItems

import kotlin.jvm.JvmOverloads

import io.reactivex.subjects.PublishSubject

class DapServiceDetailView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : ConstraintLayout(context, attrs, defStyle), DapServiceDetailInteractor.DapServiceDetailPresenter {

    /**
     * The kinds of user action pushed through actionsListener, each paired with an optional
     * payload.
     */
    enum class ACTIONS {
        onSubscribeClick
    }

    /**
     * Children exist only after inflation finishes, so the findViewById lookups must happen here
     * rather than in the constructor.
     */
    override fun onFinishInflate() {
        super.onFinishInflate()

        initView()
        initListener()
    }

    private fun initListener() {

        val subscribeButton = findViewById<Button>(R.id.button_subscribe)
        // A subscribe tap carries no payload, so the pair's second value is null.
        subscribeButton.setOnClickListener { actionsListener.onNext(Pair(ACTIONS.onSubscribeClick, null)) }
    }

    private fun initView() {
        UiThemeManager.applyWhiteBackground(findViewById<DapServiceDetailView>(R.id.rib_dapServiceDetail))

        UiThemeManager.applyDefaultMainButton(
            findViewById<Button>(R.id.button_subscribe),
            false
        )

        (findViewById(R.id.textView_text) as TextView).text = context.getString(R.string.dap_service_details_ineligible_program)
    }

    override fun updateToolbar(isFullReset: Boolean) {
        ToolbarManager.updateToolbarByRibModule(
            context,
            ConfigManager.config.features.dapService.toolbars,
            DapServiceManager.ToolbarsId.dapServiceDetail.name,
            resources.getString(R.string.dap_service_details_title)
        )
        // A full reset also hides the menu button, on top of the per-module toolbar update.
        if (isFullReset) {
            ToolbarManager.hideButtonById(ToolbarManager.BUTTON_ID.btnMenu)
        }
    }

    override fun initRecyclerView(serviceActionsListener: ServiceCardView.ServiceActionsListener) {
        findViewById<RecyclerView>(R.id.recyclerView_dapService_detail).apply {
            UiThemeManager.applyWhiteBackground(this)

            // A default LinearLayoutManager lays the items out in a single vertical list.
            layoutManager = LinearLayoutManager(getContext())
            adapter = DapServiceDetailRecyclerViewAdapter(serviceActionsListener)
        }
    }

    override fun initSwipeRefreshListener(swipeRefreshListener: SwipeRefreshLayout.OnRefreshListener) {
        findViewById<SwipeRefreshLayout>(R.id.swipeRefreshLayout)
            .setOnRefreshListener(swipeRefreshListener)
    }

    override fun hideLoaderPullToRefresh() {
        findViewById<SwipeRefreshLayout>(R.id.swipeRefreshLayout)
            .isRefreshing = false
    }

    /**
     * The cast expects the adapter set in initRecyclerView. Called earlier, the adapter is null
     * and the cast throws.
     */
    override fun showProgramDetailsAndServices(recyclerViewItems: List<DapServiceDetailRecyclerItems>) {
        (findViewById<RecyclerView>(R.id.recyclerView_dapService_detail).adapter as DapServiceDetailRecyclerViewAdapter)
            .submitList(recyclerViewItems)
    }

    override fun showIneligibleProgramCard(visible: Boolean) {
        // GONE also frees the card's space in the layout, unlike INVISIBLE.
        findViewById<MaterialCardView>(R.id.cardView_ineligible_program).visibility = if (visible) VISIBLE else GONE
    }

    override fun showSubscribeButton(visible: Boolean) {
        findViewById<Button>(R.id.button_subscribe).visibility = if (visible) VISIBLE else GONE
    }

    /**
     * A PublishSubject delivers only to current subscribers. Taps made before the interactor
     * subscribes are lost, not replayed.
     */
    override val actionsListener : PublishSubject<Pair<ACTIONS, Any?>> = PublishSubject.create()
}
