/*
 * Shows the progress-notes configuration list and acts as the presenter that the interactor
 * drives. After inflation it looks up its child views and applies the theme background colours.
 * The interactor then creates the ListManager once, through intializeListManager or
 * instantiateRequestList, and instantiateRequestList refills the rows and restores a scroll
 * offset. The scroll container stays hidden until manageListViewScrollAndVisibility finds rows
 * laid out or none to show. The other presenter calls toggle the empty-list message, stop the
 * refresh spinner, pad the list bottom and set the toolbar.
 */
package fr.jaltetra.ideocm.progressNotes.ribs.progressNotesConfiguration

import android.content.Context
import android.os.Handler
import android.util.AttributeSet
import android.view.View
import android.widget.ProgressBar
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.jaltetra.product.mrd.admin.model.config.imf.Config
import com.jaltetra.product.mrd.admin.model.config.imf.Section

import io.reactivex.disposables.CompositeDisposable

import fr.jaltetra.ideocm.MainActivity
import fr.jaltetra.ideocm.R
import fr.jaltetra.ideocm.core.imaging.ImageManager
import fr.jaltetra.ideocm.core.managers.ColorManager
import fr.jaltetra.ideocm.core.managers.ConfigManager
import fr.jaltetra.ideocm.core.objects.PatientWorklist
import fr.jaltetra.ideocm.core.ui.UiThemeManager
import fr.jaltetra.ideocm.core.ui.metaListTemplate.engine.ValueComputer
import fr.jaltetra.ideocm.core.ui.metaListTemplate.listEngine.ListManager
import fr.jaltetra.ideocm.core.ui.metaListTemplate.listEngine.listeners.RecyclerViewActionsListener
import fr.jaltetra.ideocm.core.ui.toolbar.ToolbarManager
import fr.jaltetra.ideocm.progressNotes.managers.ProgressNotesManager

import java.util.LinkedHashMap

class ProgressNotesConfigurationView : ConstraintLayout, ProgressNotesConfigurationInteractor.ProgressNotesConfigurationPresenter {

    /**
     * Filled by initView during onFinishInflate; reading any of these lateinit views before then
     * throws UninitializedPropertyAccessException.
     */
    lateinit var recyclerView: RecyclerView
    lateinit var nested_scrollView: NestedScrollView
    lateinit var progressBar: ProgressBar
    lateinit var textViewListEmpty: TextView
    lateinit var swipeContainer: SwipeRefreshLayout
    /**
     * Read from resources when the view is constructed; it is passed to ListManager as the
     * empty-list text and reused by setEmptyList.
     */
    val LIST_EMPTY = context.resources.getString(R.string.progress_notes_no_config_in_list)
    /**
     * Created by whichever of intializeListManager or instantiateRequestList runs first; the
     * isInitialized checks keep later calls from replacing it and its listener.
     */
    lateinit var listManager: ListManager
    var fullActionList: Array<String>? = null

    /**
     * Applique les couleurs du thème à la vue.
     */
    private fun applyConfigView() {
        val cl_rib_progress_notes_configuration_view = findViewById<ProgressNotesConfigurationView>(R.id.cl_rib_progress_notes_configuration_view)
        UiThemeManager.applyWhiteBackground(cl_rib_progress_notes_configuration_view)

        val colorId = ColorManager.COLORS.greyBackgroundColor
        val colorInt = ColorManager.getColor(context, colorId)
        nested_scrollView.setBackgroundColor(colorInt)

    }

    private fun initListener() {

    }

    private fun initView() {
        textViewListEmpty = findViewById(mc.gouv.monacosante.patient.R.id.tv_list_empty)
        recyclerView = findViewById(mc.gouv.monacosante.patient.R.id.recyclerView)
        nested_scrollView = findViewById(mc.gouv.monacosante.patient.R.id.nested_scroll_view)
        progressBar = findViewById(mc.gouv.monacosante.patient.R.id.progress_bar)
        swipeContainer = findViewById(mc.gouv.monacosante.patient.R.id.refresh_swipe_container)
    }

    override fun endPullToRefreshLoader() {
        swipeContainer.isRefreshing = false
    }

    override fun instantiateRequestList(config: Config, sections: Array<Section>, listRubric: Array<LinkedHashMap<Any, Any>>, recyclerViewActionsListener: RecyclerViewActionsListener, valueComputer: ValueComputer, positionScrollListRequest: Int) {
        if (!this::listManager.isInitialized) {
            listManager = ListManager(context, recyclerView, swipeContainer, progressBar, textViewListEmpty, LIST_EMPTY, recyclerViewActionsListener, valueComputer, nested_scrollView, false)
        }
        // Clearing first makes each call replace the rows instead of appending to the previous
        // ones.
        listManager.clearAllElements()
        // The context is cast to MainActivity, so this view must be hosted in that activity or the
        // cast throws ClassCastException.
        listManager.addAllElements(context as MainActivity, listRubric, sections, config.listTemplates, config.listActions, null, true)
        // Example: positionScrollListRequest 0 shows the list at once, while 250 keeps it hidden
        // until rows exist and then scrolls to y = 250.
        manageListViewScrollAndVisibility(positionScrollListRequest, recyclerView)
    }

    override fun intializeListManager(recyclerViewActionsListener: RecyclerViewActionsListener, valueComputer: ValueComputer) {
        if (!this::listManager.isInitialized) {
            listManager = ListManager(context, recyclerView, swipeContainer, progressBar, textViewListEmpty, LIST_EMPTY, recyclerViewActionsListener, valueComputer, nested_scrollView, false)
        }
    }

    /**
     * Rend la liste visible, après avoir restauré la position de défilement une fois ses éléments affichés.
     */
    fun manageListViewScrollAndVisibility(i: Int, recyclerView: RecyclerView) {

        // A zero offset needs no scroll restore, so the container is shown immediately without
        // waiting for layout.
        if (i == 0) {
            nested_scrollView.visibility = View.VISIBLE
            return
        }

        // Handler() binds to the calling thread's Looper, so this must run on a thread that has
        // one. The first check runs after 10 ms. Each retry posts 10 ms and then re-enters,
        // posting another 10 ms, so checks fall at 10, 30, 50 ms and so on. The list stays hidden
        // until the RecyclerView has at least one child, or is shown at once if it has no rows.
        val handler = Handler()
        handler.postDelayed({
            if (recyclerView.childCount > 0) {
                nested_scrollView.scrollTo(0, i)
                nested_scrollView.visibility = View.VISIBLE
            } else if ((recyclerView.adapter?.itemCount ?: 0) == 0) {
                nested_scrollView.visibility = View.VISIBLE
            } else {
                handler.postDelayed(
                    { manageListViewScrollAndVisibility(i, recyclerView) },
                    10
                )
            }
        }, 10)
    }

    constructor(context: Context) : this(context, null, 0)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle)

    /**
     * Cleared when the view leaves the window; clear disposes the held subscriptions but keeps the
     * container usable if the view is attached again.
     */
    val disposables: CompositeDisposable = CompositeDisposable()

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        disposables.clear()
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        // initView has to run before applyConfigView, which reads nested_scrollView.
        initView()
        initListener()
        applyConfigView()
    }

    /**
     * Stops any fling by flinging at zero velocity, then smooth-scrolls by the negative of the
     * current offsets; for example, at scrollY 400 it scrolls by (0, -400).
     */
    override fun scrollToTop() {
        val nested_scroll_view_edemande_list = R.id.nested_scroll_view_edemande_list
        findViewById<NestedScrollView>(nested_scroll_view_edemande_list)
            .fling(0)
        findViewById<NestedScrollView>(nested_scroll_view_edemande_list)
            .apply {
                val deltaX = 0 - scrollX
                val deltaY = 0 - scrollY
                smoothScrollBy(deltaX, deltaY)
            }
    }

    override fun setEmptyList(isEmpty: Boolean) {
        // The text is reset to LIST_EMPTY on each call; the message is hidden first and shown
        // again only when isEmpty is true.
        textViewListEmpty.text = LIST_EMPTY
        textViewListEmpty.visibility = View.GONE
        if (isEmpty)
            textViewListEmpty.visibility = View.VISIBLE
    }

    override fun setPaddingbottom(bottomPadding: Int) {
        // bottomPadding is given in dp and converted to pixels; left, top and right padding are
        // set to 0, which replaces any earlier values.
        recyclerView.setPadding(0, 0, 0, ImageManager.dpToPx(context, bottomPadding))
    }

    override fun updateToolbar(worklist: PatientWorklist?) {
        // The toolbar setup comes from the progress-notes feature config and is keyed by the name
        // of the progressNotesConfiguration enum constant.
        ToolbarManager.setWorklistToolbar(
            context, worklist,
            ConfigManager.getConfig().features.progressNotes.toolbars,
            ProgressNotesManager.ToolBarId.progressNotesConfiguration.name
        )
    }
}
