/*
 * Presents the room list for the interactor through its presenter interface. It switches between a
 * progress bar and the swipe-refresh container. It fills a ListManager, created on first use, with
 * rubric rows grouped by the configured sections. It writes messages into the empty-list text and
 * draws the toolbar from the room list configuration. Theme styling is applied once inflation
 * finishes.
 */
package fr.jaltetra.ideocm.tlmRoomList.ribs

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ProgressBar
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.jaltetra.product.mrd.admin.model.config.imf.Config
import fr.jaltetra.ideocm.MainActivity
import fr.jaltetra.ideocm.R
import fr.jaltetra.ideocm.R.id as ViewIds
import fr.jaltetra.ideocm.core.managers.ConfigManager
import fr.jaltetra.ideocm.core.objects.showOrHide
import fr.jaltetra.ideocm.core.ui.UiThemeManager
import fr.jaltetra.ideocm.core.ui.metaListTemplate.engine.ValueComputer
import fr.jaltetra.ideocm.core.ui.metaListTemplate.listEngine.ListManager
import fr.jaltetra.ideocm.core.ui.metaListTemplate.listEngine.listeners.RecyclerViewActionsListener
import fr.jaltetra.ideocm.core.ui.toolbar.ToolbarManager

class TLMRoomListView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : ConstraintLayout(context, attrs, defStyle), TLMRoomListInteractor.TLMRoomListPresenter {

    /**
     * Created on the first instantiateRoomList call; reading it before then throws.
     */
    lateinit var listManager: ListManager

    /**
     * Exactly one of the loader and the list container is visible after each call: true shows the
     * bar and hides the list, and false does the reverse.
     */
    override fun showLoader(visible: Boolean) {
        if (visible) {
            findViewById<ProgressBar>(ViewIds.pb_tlm_room_list).visibility = View.VISIBLE
            findViewById<SwipeRefreshLayout>(ViewIds.refresh_swipe_container_tlm_tlm_room_list).visibility =
                View.GONE
        } else {
            findViewById<ProgressBar>(ViewIds.pb_tlm_room_list).visibility = View.GONE
            findViewById<SwipeRefreshLayout>(ViewIds.refresh_swipe_container_tlm_tlm_room_list).visibility =
                View.VISIBLE
        }
    }

    /** Recycler view  */
    override fun instantiateRoomList(
        listRubric: Array<LinkedHashMap<Any, Any>>,
        recyclerViewActionsListener: RecyclerViewActionsListener,
        valueComputer: ValueComputer
    ) {
        // The manager is built only once and then reused, so the listener and value computer
        // passed on later calls are not used; only the rows are replaced.
        if (!this::listManager.isInitialized) {
            listManager =
                ListManager(
                    context,
                    findViewById(ViewIds.rv_genericlist_tlm_tlm_room_list),
                    findViewById(ViewIds.refresh_swipe_container_tlm_tlm_room_list),
                    null,
                    findViewById(ViewIds.tv_list_empty),
                    resources.getString(R.string.tlm_room_list_emptylist),
                    recyclerViewActionsListener,
                    valueComputer,
                    null,
                    false
                )
        }
        val sections =
            ConfigManager.config.features.tlmRoomList.listRoomSections.toTypedArray()
        // Clearing first makes each call replace the whole list rather than append to it. The
        // context is cast to MainActivity, so this cast throws if the view is hosted elsewhere.
        listManager.clearAllElements()
        listManager.addAllElements(
            context as MainActivity,
            listRubric,
            sections,
            ConfigManager.config.listTemplates,
            ConfigManager.config.listActions,
            null
        )
    }

    /** Init style and states  */
    public override fun onFinishInflate() {
        // Styling looks up child views by id, and those views exist only once inflation has
        // finished.
        super.onFinishInflate()
        applyConfigView()
    }

    fun applyConfigView() {
        UiThemeManager.applyWhiteBackground(findViewById<TLMRoomListView>(ViewIds.cl_rib_tlm_room_list))
        UiThemeManager.applyDefaultProgressBarColor(findViewById<ProgressBar>(ViewIds.pb_tlm_room_list))
    }

    override fun showInfoMessage(msg: String) {
        // showOrHide(true) makes the text visible whatever visibility it had before, so the
        // message appears even when the list had hidden it.
        findViewById<TextView>(ViewIds.tv_list_empty).text = msg
        findViewById<TextView>(ViewIds.tv_list_empty).showOrHide(true)
    }

    /**
     * First displays the toolbar with the room list title, then updates it for the "tlmRoomList"
     * module. If tlmRoomList is null, both calls receive null toolbars.
     */
    override fun updateToolbar(config: Config) {
        val toolbarBeens = config.features.tlmRoomList?.toolbars
        ToolbarManager.displayToolbar(
            this.context,
            toolbarBeens,
            "tlmRoomList",
            context.getString(R.string.tlm_room_list_toolbar_title)
        )

        ToolbarManager.updateToolbarByRibModule(
            this.context,
            config.features.tlmRoomList?.toolbars,
            "tlmRoomList"
        )
    }
}
