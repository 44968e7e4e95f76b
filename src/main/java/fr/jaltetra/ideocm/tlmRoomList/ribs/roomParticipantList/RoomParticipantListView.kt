/*
 * Shows a room's participants and acts as the presenter for RoomParticipantListInteractor. Once
 * the layout is inflated, it paints the background white and tints the progress bar. The
 * interactor passes rows to instantiateParticipantList. That method builds a ListManager once,
 * bound to this layout's recycler view, swipe container and empty-list text. It then clears and
 * refills the list using the sections, templates and actions from ConfigManager.config. showLoader
 * swaps the progress bar and the swipe container. updateToolbar shows and refreshes the toolbar
 * under the "tlmParticipantRoomList" key.
 */
package fr.jaltetra.ideocm.tlmRoomList.ribs.roomParticipantList

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ProgressBar

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.jaltetra.product.mrd.admin.model.config.imf.Config

import fr.jaltetra.ideocm.MainActivity
import fr.jaltetra.ideocm.R
import fr.jaltetra.ideocm.core.managers.ConfigManager
import fr.jaltetra.ideocm.core.ui.UiThemeManager
import fr.jaltetra.ideocm.core.ui.metaListTemplate.engine.ValueComputer
import fr.jaltetra.ideocm.core.ui.metaListTemplate.listEngine.ListManager
import fr.jaltetra.ideocm.core.ui.metaListTemplate.listEngine.listeners.RecyclerViewActionsListener
import fr.jaltetra.ideocm.core.ui.toolbar.ToolbarManager

/**
 * View used to list room participants
 */
public class RoomParticipantListView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : ConstraintLayout(context, attrs, defStyle), RoomParticipantListInteractor.RoomParticipantListPresenter {
    /**
     * Styling runs here because the child views exist only after inflation finishes. Before that
     * point, findViewById for the progress bar would return null.
     */
    override fun onFinishInflate() {
        super.onFinishInflate()
        applyConfigView()
    }


    /**
     * The ListManager is built only on the first call. It keeps the listener and valueComputer
     * given at that time, so later calls pass new ones that it ignores. Each call clears the list
     * before adding, so a second call with 3 rows shows 3 rows, not the old rows plus 3.
     */
    override fun instantiateParticipantList(
        participantList: Array<LinkedHashMap<Any, Any>>,
        recyclerViewActionsListener: RecyclerViewActionsListener,
        valueComputer: ValueComputer
    ) {
        // ------------------------------------------------------------------------------------
        // Instantiate ListManager if not initialized
        // ------------------------------------------------------------------------------------
        if (!::listManager.isInitialized) {
            // No progress bar is given to the ListManager. The loading state is shown only through
            // showLoader, which toggles this layout's own progress bar.
            listManager = ListManager(
                context = context,
                recyclerView = findViewById(R.id.rv_genericlist_tlm_tlm_participant_room_list),
                swipeContainer = findViewById(R.id.refresh_swipe_container_tlm_participant_room_list),
                progressBar = null,
                textViewListEmpty = findViewById(R.id.tv_list_empty),
                listIsEmptyMessage = resources.getString(R.string.tlm_room_list_emptylist),
                recyclerViewActionsListener = recyclerViewActionsListener,
                valueComputer = valueComputer,
                null
            )

        }

        // ------------------------------------------------------------------------------------
        // Display the participant list
        // ------------------------------------------------------------------------------------
        listManager.clearAllElements()
        // The cast throws ClassCastException unless the view's context is a MainActivity. The
        // configured participant sections are turned from a list into an array to match what
        // addAllElements expects.
        listManager.addAllElements(
            context as MainActivity,
            participantList,
            ConfigManager.config.features.tlmRoomList.listParticipantSections.toTypedArray(),
            ConfigManager.config.listTemplates,
            ConfigManager.config.listActions
        )
    }
    /**
     * This is lateinit, so reading it before the first instantiateParticipantList throws
     * UninitializedPropertyAccessException. The isInitialized check above is what makes the lazy
     * creation possible.
     */
    lateinit var listManager: ListManager

    /*********************************************************************************************
     *                               Methods to manage view                                      *
     *********************************************************************************************/
    /**
     * Apply specific configuration for view
     */
    fun applyConfigView() {
        // Declare default background color for this view
        UiThemeManager.applyWhiteBackground(this)
        // Apply default color on progress bar
        UiThemeManager.applyDefaultProgressBarColor(findViewById<ProgressBar>(R.id.pb_tlm_participant_room_list))
    }


    /**
     * Apply specific update for toolbar
     */
    override fun updateToolbar(config: Config, subTitle: String) {
        // ------------------------------------------------------------------------------------
        // Display toolbar if needed
        // ------------------------------------------------------------------------------------
        ToolbarManager.displayToolbar(context, config.features.tlmRoomList?.toolbars, "tlmParticipantRoomList", context.getString(R.string.tlm_participant_room_list_title), subTitle)
        // ------------------------------------------------------------------------------------
        // Update toolbar if needed
        // ------------------------------------------------------------------------------------
        ToolbarManager.updateToolbarByRibModule(context, config.features.tlmRoomList?.toolbars, "tlmParticipantRoomList")

    }





    /**
     * The progress bar and the swipe container are never visible together. For example,
     * showLoader(true) makes the bar VISIBLE and the list GONE, and showLoader(false) does the
     * reverse. GONE also frees the hidden view's layout space.
     */
    override fun showLoader(show: Boolean) {
        if (show) {
            findViewById<ProgressBar>(R.id.pb_tlm_participant_room_list).visibility = View.VISIBLE
            findViewById<SwipeRefreshLayout>(R.id.refresh_swipe_container_tlm_participant_room_list).visibility =
                View.GONE
        } else {
            findViewById<ProgressBar>(R.id.pb_tlm_participant_room_list).visibility = View.GONE
            findViewById<SwipeRefreshLayout>(R.id.refresh_swipe_container_tlm_participant_room_list).visibility =
                View.VISIBLE
        }
    }

}
