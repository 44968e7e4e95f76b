/*
 * Shows wound photos in two three-column grids, "ongoing" (to send) and "waiting", plus an
 * empty-state message and a loader, and acts as the presenter that WoundPhotoListInteractor
 * drives. After inflation both sections start hidden. initLists must run first to attach layout
 * managers and adapters; the later calls only tell those adapters what changed and refresh titles
 * and visibility. Most of these calls post their work through HandlerUtils.runOnUiThread, so they
 * may come from any thread. initLists and hideList touch views directly. Each section title is
 * rebuilt from its adapter's item count after an insert or a removal.
 */
package fr.jaltetra.ideocm.wound.ribs.woundPhotoList

import android.content.Context
import android.util.AttributeSet
import android.widget.ProgressBar
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.text.HtmlCompat
import androidx.recyclerview.widget.RecyclerView

import fr.jaltetra.ideocm.R
import fr.jaltetra.ideocm.core.managers.ColorManager
import fr.jaltetra.ideocm.core.managers.ConfigManager
import fr.jaltetra.ideocm.core.objects.PatientWorklist
import fr.jaltetra.ideocm.core.objects.showOrHide
import fr.jaltetra.ideocm.core.ui.GridLayoutManagerWithoutPA
import fr.jaltetra.ideocm.core.ui.UiThemeManager
import fr.jaltetra.ideocm.core.ui.toolbar.ToolbarManager
import fr.jaltetra.ideocm.core.utils.HandlerUtils
import fr.jaltetra.ideocm.wound.database.objects.WoundPhotoObject_Couchbase
import fr.jaltetra.ideocm.wound.managers.CustomSquareViewAdapter
import fr.jaltetra.ideocm.wound.managers.WoundManager

import io.reactivex.subjects.PublishSubject

class WoundPhotoListView @JvmOverloads constructor(context: Context,
                                                   attrs: AttributeSet? = null,
                                                   defStyle: Int = 0)
    : ConstraintLayout(context, attrs, defStyle), WoundPhotoListInteractor.WoundPhotoListPresenter {

    enum class ACTIONS { }

    //props
    override val actionsListener = PublishSubject.create<Pair<Any, Any?>>()

    //prop for grid
    private val GRID_COLUMN_NB = 3

    //region View methods
    public override fun onFinishInflate() {
        // The child views only exist once inflation has finished, so the findViewById lookups in
        // initView must come after this call.
        super.onFinishInflate()
        initView()
        initListener()
    }

    private fun initListener() {}

    private fun initView() {

        setBackgroundColor(ColorManager.getColor(context, ColorManager.COLORS.whiteColor))

        UiThemeManager.applyTextBanner(findViewById<TextView>(R.id.tv_ongoingSection))
        UiThemeManager.applyTextBanner(findViewById<TextView>(R.id.tv_waitingSection))
        UiThemeManager.applyDefaultProgressBarColor(findViewById<ProgressBar>(R.id.pb_mainLoader))

        // Both sections stay hidden until a photo is inserted or showWaitingPhotos reveals the
        // waiting grid, so no empty title shows meanwhile.
        hideList(WoundPhotoListInteractor.ListSections.Ongoing)
        hideList(WoundPhotoListInteractor.ListSections.Waiting)
    }

    /**
     * Updates the section title with the current number of items of the section's list.
     */
    private fun updateSectionTitleWithListSize(sections: WoundPhotoListInteractor.ListSections) {

        val recyclerView = getRecyclerViewBySection(sections)
        val isOngoingListSection = sections == WoundPhotoListInteractor.ListSections.Ongoing
        val title: TextView = this.findViewById(if (isOngoingListSection) R.id.tv_ongoingSection else R.id.tv_waitingSection)

        // The count is read from the section's adapter. With exactly 1 item the singular pattern
        // is chosen. With 0, or say 4 items, the plural pattern is used. A missing adapter also
        // falls to the plural pattern.
        val titlePattern: Int = if (recyclerView.adapter != null && (recyclerView.adapter!!.getItemCount() == 1)) {
            if (isOngoingListSection) R.string.wound_photos_to_send_title_one_item
            else R.string.wound_photos_waiting_send_title_one_item
        } else if (isOngoingListSection) R.string.wound_photos_to_send
            else R.string.wound_photos_waiting_send

        // The item count fills the pattern's format argument, so the title reads e.g. the plural
        // text with 4.
        title.text = context.getString(titlePattern, recyclerView.adapter?.itemCount)
        // The title is made visible even when the count has dropped to zero after a removal.
        title.showOrHide(true)
    }

    /**
     * Any section other than Ongoing maps to the waiting grid.
     */
    private fun getRecyclerViewBySection(section: WoundPhotoListInteractor.ListSections): RecyclerView {
        return if (section == WoundPhotoListInteractor.ListSections.Ongoing) {
            this.findViewById(R.id.rv_woundPhotoOngoing)
        } else this.findViewById(R.id.rv_woundPhotoWaiting)
    }


    /**
     * Worklist mode shows the worklist toolbar for the given worklist. Otherwise the service
     * toolbar gets the photo-list title string.
     */
    override fun updateToolbar(isWorkList: Boolean, worklist: PatientWorklist?) {
        if (isWorkList) {
            ToolbarManager.setWorklistToolbar(context,
                    worklist,
                    ConfigManager.config.features.woundModule.toolbars,
                    WoundManager.ToolbarsId.woundList.name)
        } else {
            ToolbarManager.updateToolbarByRibModule(context, ConfigManager.config.features.woundModule.toolbars, WoundManager.ToolbarsId.woundListService.name, resources.getString(R.string.wound_photo_list_toolbar_title))
        }
    }

    //endregion

    //region Interface methods
    override fun notifyNewPhotosIntoList(item: WoundPhotoObject_Couchbase, position: Int, list: WoundPhotoListInteractor.ListSections) {
        HandlerUtils.runOnUiThread(Runnable {
            val recyclerView: RecyclerView = getRecyclerViewBySection(list)

            // Only signals the insert. The adapter's data must already contain the item at this
            // position, or the grid and the title count drift apart.
            recyclerView.adapter?.notifyItemInserted(position)
            recyclerView.showOrHide(true)
            updateSectionTitleWithListSize(list)

            // Any inserted photo means the list is no longer empty, so the empty-state text is
            // hidden.
            findViewById<TextView>(R.id.tv_empty_message).showOrHide(false)
        })
    }

    override fun showWaitingPhotos(nbWatingItems: Int) {
        HandlerUtils.runOnUiThread(Runnable {
            // Zero waiting items shows the empty message instead. Exactly 1 uses the singular
            // title, and e.g. 3 uses the plural title with 3.
            if (nbWatingItems != 0) {
                val sectionTitleRes = if (nbWatingItems == 1) {
                    R.string.wound_photos_waiting_send_title_one_item } else {
                        R.string.wound_photos_waiting_send }

                findViewById<TextView>(R.id.tv_waitingSection).text = context.getString(sectionTitleRes, nbWatingItems)
                // The whole waiting grid is rebound because only a count is supplied, not which
                // items changed.
                findViewById<RecyclerView>(R.id.rv_woundPhotoWaiting).adapter?.notifyDataSetChanged()
                findViewById<TextView>(R.id.tv_empty_message).showOrHide(false)

            } else showEmptyMessage()

            // Title and grid visibility follow the count in both branches.
            findViewById<TextView>(R.id.tv_waitingSection).showOrHide(nbWatingItems != 0)
            findViewById<RecyclerView>(R.id.rv_woundPhotoWaiting).showOrHide(nbWatingItems != 0)
            // The loader is hidden whether or not waiting items exist.
            findViewById<ProgressBar>(R.id.pb_mainLoader).showOrHide(false)
        })
    }

    override fun updatePhotoStatus(itemPosition: Int, listSection: WoundPhotoListInteractor.ListSections, removePhoto: Boolean) {
        HandlerUtils.runOnUiThread(Runnable {
            val oldSectionList: RecyclerView = getRecyclerViewBySection(listSection)

            // A removal changes the count, so the title is rebuilt. A status change only rebinds
            // the one cell and leaves the title as is.
            if (removePhoto) {
                oldSectionList.adapter?.notifyItemRemoved(itemPosition)
                updateSectionTitleWithListSize(listSection)
            } else {
                oldSectionList.adapter?.notifyItemChanged(itemPosition)
            }
        })

    }

    override fun showEmptyMessage() {
        HandlerUtils.runOnUiThread(Runnable {
            val noPhotoToSend = context.getString(R.string.wound_no_photo_to_send)
            val addPhotoDescription = context.getString(R.string.wound_add_photo_description)
            val waitingVisioInvite = context.getString(R.string.wound_waiting_visio_invite)

            // The three strings are inserted unescaped, so any markup inside a translation is also
            // interpreted by fromHtml.
            val text = "<b>$noPhotoToSend</b><br><br>$addPhotoDescription<br><br><b>$waitingVisioInvite</b>"
            findViewById<TextView>(R.id.tv_empty_message).text = HtmlCompat.fromHtml(text, HtmlCompat.FROM_HTML_MODE_LEGACY)
            findViewById<TextView>(R.id.tv_empty_message).showOrHide(true)
        })
    }

    /**
     * Unlike the notify methods this is not posted to the UI thread, so it must be called on the
     * main thread.
     */
    override fun initLists(listener: CustomSquareViewAdapter.SquareItemListener, waitingItems: List<WoundPhotoObject_Couchbase>, onGoingItems: List<WoundPhotoObject_Couchbase>) {
        // Each grid gets its own layout manager instance, since a RecyclerView layout manager can
        // be attached to only one RecyclerView. Both grids share the same item listener.
        findViewById<RecyclerView>(R.id.rv_woundPhotoOngoing).layoutManager = GridLayoutManagerWithoutPA(context, GRID_COLUMN_NB)
        findViewById<RecyclerView>(R.id.rv_woundPhotoOngoing).adapter = CustomSquareViewAdapter(listener, onGoingItems)

        findViewById<RecyclerView>(R.id.rv_woundPhotoWaiting).layoutManager = GridLayoutManagerWithoutPA(context, GRID_COLUMN_NB)
        findViewById<RecyclerView>(R.id.rv_woundPhotoWaiting).adapter = CustomSquareViewAdapter(listener, waitingItems)
    }

    override fun hideList(list: WoundPhotoListInteractor.ListSections) {
        // The when covers both sections, hiding each one's grid together with its title.
        when (list) {
            WoundPhotoListInteractor.ListSections.Ongoing -> {
                findViewById<RecyclerView>(R.id.rv_woundPhotoOngoing).showOrHide(false)
                findViewById<TextView>(R.id.tv_ongoingSection).showOrHide(false)
            }
            WoundPhotoListInteractor.ListSections.Waiting -> {
                findViewById<RecyclerView>(R.id.rv_woundPhotoWaiting).showOrHide(false)
                findViewById<TextView>(R.id.tv_waitingSection).showOrHide(false)
            }
        }
    }


    //endregion
}
