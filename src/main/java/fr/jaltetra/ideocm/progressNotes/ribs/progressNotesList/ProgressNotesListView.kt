/*
 * Acts as the presenter view for the progress notes list RIB. On inflation it binds its child
 * views, sets up the toolbar and themes the activity's add button; after that the interactor
 * drives it through the presenter methods, and it reports user actions back through a
 * PublishSubject. One ListManager, created by whichever of intializeListManager or
 * instantiateRequestList runs first, owns the rows, the refresh container, the progress bar and
 * the empty-list text. Most presenter replies post their work through HandlerUtils.runOnUiThread,
 * and anything added to disposables is disposed when the view detaches.
 */
package fr.jaltetra.ideocm.progressNotes.ribs.progressNotesList

import io.reactivex.subjects.PublishSubject
import android.content.Context
import android.os.Handler
import android.util.AttributeSet
import android.view.View
import android.widget.ProgressBar
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.jaltetra.product.mrd.admin.model.config.imf.Config
import com.jaltetra.product.mrd.admin.model.config.imf.Section
import com.uber.rib.core.RibActivity
import io.reactivex.disposables.CompositeDisposable
import fr.jaltetra.ideocm.MainActivity
import fr.jaltetra.ideocm.R
import fr.jaltetra.ideocm.core.imaging.IconManager
import fr.jaltetra.ideocm.core.imaging.ImageManager
import fr.jaltetra.ideocm.core.managers.ColorManager
import fr.jaltetra.ideocm.core.managers.ConfigManager
import fr.jaltetra.ideocm.core.objects.PatientWorklist
import fr.jaltetra.ideocm.core.ui.UiDisplayerManager
import fr.jaltetra.ideocm.core.ui.UiThemeManager
import fr.jaltetra.ideocm.core.ui.metaListTemplate.engine.ValueComputer
import fr.jaltetra.ideocm.core.ui.metaListTemplate.listEngine.ListManager
import fr.jaltetra.ideocm.core.ui.metaListTemplate.listEngine.listeners.RecyclerViewActionsListener
import fr.jaltetra.ideocm.core.ui.toolbar.ToolbarManager
import fr.jaltetra.ideocm.core.utils.HandlerUtils

class ProgressNotesListView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : ConstraintLayout(context, attrs, defStyle), ProgressNotesListInteractor.ProgressNotesListPresenter {

    /**
     * Emits a LISTENER with an optional payload for the interactor to handle; the add button sends
     * actionAddProgressNote with a null payload.
     */
    override val actionsListener = PublishSubject.create<Pair<LISTENER, Any?>>()

    lateinit var recyclerView: RecyclerView
    /**
     * Reading this before either list-setting method has run throws
     * UninitializedPropertyAccessException, which is why both creation paths check isInitialized
     * first.
     */
    lateinit var listManager: ListManager
    lateinit var progressBar: ProgressBar
    private lateinit var emptyListTextView: TextView
    lateinit var floatingButton: FloatingActionButton

    var fullActionList: Array<String>? = null

    val disposables = CompositeDisposable()
    val LIST_EMPTY = ""

    enum class LISTENER {
        actionAddProgressNote
    }

    /**
     * initView must run before applyConfigView, because applyConfigView reads floatingButton and
     * that lateinit field is only assigned in initView.
     */
    override fun onFinishInflate() {
        super.onFinishInflate()
        initView()
        updateToolbar()
        applyConfigView()
    }


    /**
     * Called when the root view of the RIB is detached from its window. At that point, unsubscribe
     * from all subscriptions.
     */
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // A CompositeDisposable cannot be reused once disposed, so anything added after a detach
        // is disposed straight away, even if the view is attached again.
        disposables.dispose()
    }

    //region initView/updateToolbar/applyConfigView


    private fun initView() {
        // The button is looked up in the hosting activity's layout, not in this view, so the
        // context must be a RibActivity or the cast throws.
        floatingButton = (context as RibActivity).findViewById(R.id.fab_add_subject_root)

        // If the id is missing from the layout, findViewById returns null and this cast to a
        // non-null TextView fails.
        emptyListTextView = this.findViewById<View>(mc.gouv.monacosante.patient.R.id.tv_list_empty) as TextView

        recyclerView = this.findViewById<View>(mc.gouv.monacosante.patient.R.id.recyclerView) as RecyclerView

        progressBar = this.findViewById<View>(mc.gouv.monacosante.patient.R.id.progress_bar) as ProgressBar

        emptyListTextView.text = resources.getString(R.string.progress_notes_no_notes_in_list)
    }

    /**
     * This method is responsible for updating the toolbar by applying the existing module to reuse the same
     * configuration.
     */
    private fun updateToolbar() {
        val titleProgressNotesList = resources.getString(R.string.progress_notes_toolbar_list_title)

        // The "progressNotesList" key selects this RIB's entry in the progress notes toolbar
        // config; showWorklistToolbar passes the same key.
        ToolbarManager.updateToolbarByRibModule(context, ConfigManager.config.features.progressNotes.toolbars, "progressNotesList", titleProgressNotesList)
    }

    override fun showWorklistToolbar(patientWorklist: PatientWorklist) {
        ToolbarManager.setWorklistToolbar(context, patientWorklist, ConfigManager.config.features.progressNotes.toolbars, "progressNotesList")
    }


    /**
     * This method is responsible to apply UI configuration(background,....) for the view and
     * theming the floating button.
     */
    private fun applyConfigView() {
        val config = UiDisplayerManager
        // findViewById also checks the view itself, so this returns this layout when the layout
        // root carries that id.
        val view = findViewById<ProgressNotesListView>(R.id.cl_rib_progress_notes_list_view)

        UiThemeManager.applyWhiteBackground(view)

        // apply margins
        config.definePositionToAddFloatingButton(0, 0, 0, 0)

        val fabPlus = floatingButton

        // All three rootView!! reads throw if UiDisplayerManager has no root view set yet.
        val iconPlus = IconManager.generateIconWithResColor(config.rootView!!.context, config.rootView!!.context.resources.getString(
                R.string.icon_plus),
                ColorManager.getColor(config.rootView!!.context, ColorManager.COLORS.mainButtonTextColor), 24)

        UiThemeManager.applyFABbackgroundColorAndIcon(fabPlus, iconPlus)
    }

    //endregion


    //region setFloatingButonListener/setPaddingBottom/hideList...
    /**
     * Reply to 'setFloatingButtonListener' from presenter
     */
    override fun setFloatingButtonListener() {
        // Each click emits a new event; the interactor's subscriber decides whether a note is
        // added.
        floatingButton.setOnClickListener { actionsListener.onNext(Pair(LISTENER.actionAddProgressNote, null)) }
    }


    override fun endPullToRefreshLoader() {
        HandlerUtils.runOnUiThread {
            // The swipe container is looked up by id on each call, and the refresh spinner is
            // cleared on the UI thread.
            findViewById<SwipeRefreshLayout>(R.id.refresh_swipe_container).isRefreshing = false
        }
    }

    /**
     * Reply to 'hideList' from presenter
     */
    override fun hideList(isVisible: Boolean) {
        // The parameter is true when the list is empty. hideList(true) hides the RecyclerView,
        // shows the empty text and makes the swipe container white. hideList(false) shows the list
        // and hides the text. In both cases the root background turns grey.
        HandlerUtils.runOnUiThread {
            recyclerView.visibility = View.VISIBLE
                findViewById<View>(R.id.cl_rib_progress_notes_list_view).setBackgroundColor(
                    ColorManager.getColor(context, ColorManager.COLORS.greyBackgroundColor))

            emptyListTextView.visibility = View.GONE

            if (isVisible) {
                findViewById<SwipeRefreshLayout>(R.id.refresh_swipe_container).setBackgroundColor(
                        ColorManager.getColor(context, ColorManager.COLORS.whiteColor))

                recyclerView.visibility = View.GONE

                emptyListTextView.visibility = View.VISIBLE
            }
        }
    }


    /**
     * Reply to 'intializeListManager' from presenter
     */
    override fun intializeListManager(recyclerViewActionsListener: RecyclerViewActionsListener, valueComputer: ValueComputer) {
        // The guard keeps an existing manager on repeat calls and its rows are cleared (the list is
        // now empty); instantiateRequestList has the same guard, so whichever runs first creates it.
        if (!this::listManager.isInitialized) {
            //If list manager not already instantiated create one
            listManager = ListManager(context, recyclerView,
                    findViewById(R.id.refresh_swipe_container),
                    progressBar,
                    emptyListTextView,
                    LIST_EMPTY, recyclerViewActionsListener,
                    valueComputer, null, true)
        }
        // Unlike instantiateRequestList, this clears the rows on the calling thread, without
        // posting through runOnUiThread.
        listManager.clearAllElements()
    }


    /**
     * Reply to 'instantiateRequestList' from presenter
     */
    override fun instantiateRequestList(config: Config, sections: Array<Section>,
                                        listRubric: Array<LinkedHashMap<Any, Any>>, recyclerViewActionsListener: RecyclerViewActionsListener,
                                        valueComputer: ValueComputer,
                                        positionScrollListRequest: Int) {
        // Creating the manager, replacing its rows and scrolling all happen in one posted block,
        // so they run in that order on the UI thread.
        HandlerUtils.runOnUiThread {
            if (!this::listManager.isInitialized) {
                //If list manager not already instantiated create one
                listManager = ListManager(context, recyclerView,
                        findViewById(R.id.refresh_swipe_container),
                        progressBar,
                        emptyListTextView,
                        LIST_EMPTY, recyclerViewActionsListener,
                        valueComputer, null,  true)
            }

            //-- Clear list manager
            listManager.clearAllElements()
            // This needs the context to be a MainActivity; any other context throws a
            // ClassCastException.
            listManager.addAllElements(context as MainActivity, listRubric, sections,
                    config.listTemplates, config.listActions, null, false)

            //Manage the list scrolling according to the flow
            manageListViewScrollAndVisibility(positionScrollListRequest, recyclerView)
        }
    }

    /**
     * Handler() binds to the looper of the thread that calls it, which is the UI thread when
     * called from instantiateRequestList. The two nested 10 ms posts delay the scroll by at least
     * 20 ms and two message-queue passes, so it runs after the rows just added.
     */
    fun manageListViewScrollAndVisibility(position: Int, recyclerView: RecyclerView) {
        val loop = Handler()
        loop.postDelayed({
            loop.postDelayed({
                recyclerView.scrollToPosition(position)
            }, 10)
        }, 10)
    }

    //endregion


    override fun scrollToTop() {

    }

    override fun setBackgroundColorGrey() {
        HandlerUtils.runOnUiThread {
            findViewById<View>(R.id.cl_rib_progress_notes_list_view).setBackgroundColor(
                    ColorManager.getColor(context, ColorManager.COLORS.greyBackgroundColor))
        }
    }

    /**
     * Only the bottom padding is set, converted from dp to pixels by ImageManager; the left, top
     * and right padding are reset to 0.
     */
    override fun setPaddingbottom(size: Int) {
        HandlerUtils.runOnUiThread {
            recyclerView.setPadding(0, 0, 0, ImageManager.dpToPx(context, size))
        }
    }
}
