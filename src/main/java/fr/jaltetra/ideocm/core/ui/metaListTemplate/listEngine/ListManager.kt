/*
 * Connects a RecyclerView to the section- and template-driven list engine, and sends every user
 * gesture on a row back to one RecyclerViewActionsListener. Data enters through addAllElements,
 * which keeps the raw models, sections and templates across calls. It asks ViewModelListEngine for
 * row view models, rebuilds the flattened listObject and sectionIndice under a lock on this
 * instance, and then hands the rows to the adapter on the UI thread. Taps, long presses, swipes,
 * image and field requests, the end button, pull-to-refresh and reaching the bottom are each
 * forwarded with the row's identifiant. refreshOneElement reads locked snapshots on a worker
 * thread and writes rebuilt cells back into the adapter through posted UI work.
 */
package fr.jaltetra.ideocm.core.ui.metaListTemplate.listEngine

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.os.Parcelable
import android.util.DisplayMetrics
import android.view.View
import android.widget.ProgressBar
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.jaltetra.product.mrd.admin.model.config.imf.Action
import com.jaltetra.product.mrd.admin.model.config.imf.Section
import com.jaltetra.product.mrd.admin.model.config.imf.templates.Template

import fr.jaltetra.ideocm.MainActivity
import fr.jaltetra.ideocm.R
import fr.jaltetra.ideocm.core.AsynchListKeyManaged
import fr.jaltetra.ideocm.core.managers.ColorManager
import fr.jaltetra.ideocm.core.managers.ConfigManager
import fr.jaltetra.ideocm.core.ui.UiThemeManager
import fr.jaltetra.ideocm.core.ui.metaListTemplate.engine.ValueComputer
import fr.jaltetra.ideocm.core.ui.metaListTemplate.engine.ViewModelListEngine
import fr.jaltetra.ideocm.core.ui.metaListTemplate.listEngine.list.EndButtonViewHolder
import fr.jaltetra.ideocm.core.ui.metaListTemplate.listEngine.list.RecyclerViewAdapterGeneric
import fr.jaltetra.ideocm.core.ui.metaListTemplate.listEngine.list.SimpleDividerItemDecoration
import fr.jaltetra.ideocm.core.ui.metaListTemplate.listEngine.list.ViewHolderFactory
import fr.jaltetra.ideocm.core.ui.metaListTemplate.listEngine.listeners.GenericListClickListener
import fr.jaltetra.ideocm.core.ui.metaListTemplate.listEngine.listeners.OnBottomReachedListener
import fr.jaltetra.ideocm.core.ui.metaListTemplate.listEngine.listeners.RecyclerViewActionsListener
import fr.jaltetra.ideocm.core.ui.metaListTemplate.listEngine.swipe.SwipeController
import fr.jaltetra.ideocm.core.ui.metaListTemplate.listEngine.swipe.SwipeControllerActions
import fr.jaltetra.ideocm.core.ui.metaListTemplate.viewModel.BasicLabelsAndIconsModel
import fr.jaltetra.ideocm.core.ui.metaListTemplate.viewModel.CellViewModel
import fr.jaltetra.ideocm.core.ui.metaListTemplate.viewModel.ContentFactoryModel
import fr.jaltetra.ideocm.core.ui.metaListTemplate.viewModel.DualSecondaryModel
import fr.jaltetra.ideocm.core.ui.metaListTemplate.viewModel.FourthPartModel
import fr.jaltetra.ideocm.core.ui.metaListTemplate.viewModel.GenericTypeOfView
import fr.jaltetra.ideocm.core.ui.metaListTemplate.viewModel.ImageDescriptionAndButtonModel
import fr.jaltetra.ideocm.core.ui.metaListTemplate.viewModel.MultiSecondaryModel
import fr.jaltetra.ideocm.core.ui.metaListTemplate.viewModel.NoDoctorViewModel
import fr.jaltetra.ideocm.core.ui.metaListTemplate.viewModel.PatientRelativeContactModel
import fr.jaltetra.ideocm.core.ui.metaListTemplate.viewModel.ProgressModel
import fr.jaltetra.ideocm.core.ui.metaListTemplate.viewModel.SubElementsMetaCellViewModel
import fr.jaltetra.ideocm.core.ui.metaListTemplate.viewModel.TitleModel
import fr.jaltetra.ideocm.core.ui.metaListTemplate.viewModel.TwoRightElementWithElementsCollectionViewModel
import fr.jaltetra.ideocm.core.ui.metaListTemplate.viewModel.TwoRightTextElementsModel
import fr.jaltetra.ideocm.core.ui.viewModel.ActionViewModel
import fr.jaltetra.ideocm.core.ui.viewModel.BubbleTagsModel
import fr.jaltetra.ideocm.core.ui.viewModel.DynamicFormListModel
import fr.jaltetra.ideocm.core.ui.viewModel.LeftIconModel

import timber.log.Timber

/**
 * dontShowSeparator picks the divider: true adds a horizontal DividerItemDecoration, while false
 * or null add the grey-tinted SimpleDividerItemDecoration. enableDragNDrop swaps the swipe, tap
 * and long-press wiring for an ItemMoveCallback-driven ItemTouchHelper.
 */
class ListManager(
    var context: Context,
    var recyclerView: RecyclerView,
    var swipeContainer: SwipeRefreshLayout?,
    var progressBar: ProgressBar?,
    var textViewListEmpty: TextView?,
    var listIsEmptyMessage: String?,
    var recyclerViewActionsListener: RecyclerViewActionsListener,
    private val valueComputer: ValueComputer,
    private val nestedScrollView: NestedScrollView? = null,
    dontShowSeparator: Boolean? = null,
    enableDragNDrop: Boolean = false
) {

    /**
     * Builds a manager with no progress bar and no NestedScrollView, and with drag and drop off.
     * Click, long-press and swipe handling are therefore installed, and pagination comes from the
     * RecyclerView's own scroll listener.
     */
    constructor(
        context: Context,
        recyclerView: RecyclerView,
        swipeContainer: SwipeRefreshLayout?,
        genericListActionsListener: RecyclerViewActionsListener,
        genericListComputer: ValueComputer,
        dontShowSeparator: Boolean? = null,
        emptyMessageTextView: TextView? = null,
        emptyMessage: String? = null
    ) : this(
        context = context,
        recyclerView = recyclerView,
        swipeContainer = swipeContainer,
        progressBar = null,
        textViewListEmpty = emptyMessageTextView,
        listIsEmptyMessage = emptyMessage,
        recyclerViewActionsListener = genericListActionsListener,
        valueComputer = genericListComputer,
        dontShowSeparator = dontShowSeparator
    )

    /**
     * EndButton is the only value, and onSpecificButtonClick maps it to
     * recyclerViewActionsListener.onEndButtonClick.
     */
    enum class SpecificButton {
        EndButton
    }

    /**
     * Handed to every ViewHolder through ViewHolderFactory. The three request methods have empty
     * defaults, so an implementer only has to supply onPerformAction and onSpecificButtonClick;
     * the instance in this class forwards all five to recyclerViewActionsListener.
     */
    interface FieldActionListener {
        fun onDataWanted(listDataListener: ListDataListener, itemId: String, fieldId: AsynchListKeyManaged) {}
        fun onImageWanted(listImageListener: ListImageListener, itemId: String, fieldId: AsynchListKeyManaged) {}
        fun onLabelWanted(listLabelListener: ListLabelListener, itemId: String, fieldId: AsynchListKeyManaged) {}
        fun onPerformAction(identifiant: Any?, actions: Array<String>)
        fun onSpecificButtonClick(button: SpecificButton)
    }

    interface DeleteOneElementListener {
        fun todo(item: Any): Boolean
    }

    /**
     * Returning null leaves the item untouched; a pair sends its first and second values to
     * ViewModelListEngine.getCellViewModel to rebuild that row.
     */
    interface RefreshOneElementListener {
        fun todo(item: Any): Pair<Any, Any>?
    }

    /**
     * Sent along with onDataWanted so that data fetched asynchronously can be delivered back to
     * the row that asked for it.
     */
    interface ListDataListener {
        fun setData(data: Any?)
    }

    /**
     * Both overloads do nothing by default, so a row can accept either a Drawable or a Bitmap and
     * override only the one it handles.
     */
    interface ListImageListener {
        fun setImage(image: Drawable) {}
        fun setImage(image: Bitmap) {}
    }

    /**
     * Sent along with onLabelWanted so the row can receive its text later.
     */
    interface ListLabelListener {
        fun setLabel(label: String)
    }

    companion object {

        /**
         * Shared by all instances: each ListManager's init overwrites it with its own context's
         * display metrics, so it holds those of the most recently created manager.
         */
        @JvmStatic
        var metrics: DisplayMetrics? = null

        /**
         * Does nothing unless the layout manager is a LinearLayoutManager; offset is the pixel gap
         * between the start edge and the target row.
         */
        fun scrollToPosition(recyclerView: RecyclerView, position: Int, offset: Int = 0) {
            if (recyclerView.layoutManager is LinearLayoutManager) {
                (recyclerView.layoutManager as LinearLayoutManager).scrollToPositionWithOffset(position, offset)
            }
        }

        /**
         * Builds the cell on the calling thread, then posts the write to the adapter so the list
         * and the notify run on the UI thread. templateMap must be non-null here (the !! throws
         * otherwise), which holds after addAllElements and until clearAllElements.
         */
        @JvmStatic
        fun buildCellAndPost(isCard: Boolean, result: Pair<Any, Any>, listManager: ListManager, currentSection: Section, i: Int) {
            // The template is looked up by the section's templateId and may be null when that id
            // has no entry in templateMap.
            val cellViewModel = ViewModelListEngine.getCellViewModel(
                isCard,
                result.first,
                result.second,
                listManager.templateMap!![currentSection.templateId],
                null,
                ConfigManager.getConfig().listActions,
                listManager.valueComputer
            )
            listManager.recyclerView.post {
                // The adapter takes its items on a worker thread; a row that it doesn't hold yet
                // is left to be built from the data it is given.
                if (cellViewModel != null && i < (listManager.recyclerViewAdapterGeneric.listItems?.size ?: 0)) {
                    // The cell replaces the item at the same index. For example, i = 2 in a
                    // five-row list swaps the third row, and notifyItemChanged(2) rebinds only
                    // that row instead of the whole list.
                    listManager.recyclerViewAdapterGeneric.listItems?.set(i, cellViewModel)
                    listManager.recyclerViewAdapterGeneric.notifyItemChanged(i)
                }
            }
        }
    }

    /**
     * One LinkedHashMap per section, accumulated over every addAllElements call; entry i belongs
     * to currentSectionList entry i.
     */
    private var currentModelList: MutableList<LinkedHashMap<Any, Any>>? = null
    /**
     * Grows on every addAllElements call, duplicates included; instantiateLists merges it into
     * templateMap.
     */
    private var currentTemplateList = arrayListOf<Template>()
    private var currentSectionList: MutableList<Section>? = null
    /**
     * Keyed so that Section.templateId finds a template; a later merge overwrites entries with the
     * same key.
     */
    private var templateMap: MutableMap<String, Template>? = null
    /**
     * The flattened rows: a section object for each non-empty section that has a header or footer,
     * followed by that section's model values. isEmpty, containsThisElement, deleteOneElement and
     * refreshOneElement read it, not the adapter's items.
     */
    private var listObject: ArrayList<Any>? = null
    /**
     * Maps a model's position in listObject to its section index; section rows get no entry.
     * Sections A (header, two models) and B (no header, one model) give listObject [A, a1, a2, b1]
     * and sectionIndice {1:0, 2:0, 3:1}.
     */
    private var sectionIndice: MutableMap<Int, Int>? = null
    /**
     * While a row is dragged its background is set to this color; null leaves the background as it
     * was.
     */
    var movingDragNDropItemBackColor: Int? = null
    /**
     * Handed to the adapter at construction; the click, long-press, image and swipe handlers look
     * rows up in it by adapter position.
     */
    var anyTypeOfView: ArrayList<Any>? = null
    /**
     * Passed unchanged to the adapter's addAll on each addAllElements call.
     */
    var showListWhenFilled = true

    /**
     * The view's tag must hold its ViewHolder. adapterPosition is NO_POSITION (-1) while a layout
     * is pending, hence the lower bound check.
     */
    private val onLongItemClickListener = View.OnLongClickListener { v ->
        val position = (v.tag as RecyclerView.ViewHolder).adapterPosition
        if (anyTypeOfView != null && (anyTypeOfView?.size ?: 0) > position && position >= 0) {
            val item = anyTypeOfView?.get(position)
            // Only CellViewModel rows carry an identifiant and actions; a long press on any other
            // row type does nothing.
            if (anyTypeOfView?.get(position) is CellViewModel) {
                recyclerViewActionsListener.performActionOnModel(
                    (anyTypeOfView?.get(position) as CellViewModel).identifiant,
                    (item as CellViewModel).templateViewModel.longPressAction
                )
            }
        }
        // Returning true consumes the long press, so no tap is delivered after it.
        true
    }

    /**
     * Same lookup as the long-press handler, but it sends the template's tapAction.
     */
    private val onItemClickListener = View.OnClickListener { v ->
        val position = (v.tag as RecyclerView.ViewHolder).adapterPosition
        if (anyTypeOfView != null && (anyTypeOfView?.size ?: 0) > position && position >= 0) {
            val item = anyTypeOfView?.get(position)
            if (anyTypeOfView?.get(position) is CellViewModel) {
                recyclerViewActionsListener.performActionOnModel(
                    (anyTypeOfView?.get(position) as CellViewModel).identifiant,
                    (item as CellViewModel).templateViewModel.tapAction
                )
            }
        }
    }

    /**
     * Passed to ViewHolderFactory for every row, so field requests and in-row actions reach the
     * host without the rows knowing recyclerViewActionsListener.
     */
    private val onFieldActionListener: FieldActionListener = object : FieldActionListener {

        override fun onDataWanted(listDataListener: ListDataListener, itemId: String, fieldId: AsynchListKeyManaged) {
            recyclerViewActionsListener.onDataWanted(listDataListener, itemId, fieldId)
        }

        override fun onImageWanted(
            listImageListener: ListImageListener,
            itemId: String,
            fieldId: AsynchListKeyManaged
        ) {
            recyclerViewActionsListener.onImageWanted(listImageListener, itemId, fieldId)
        }

        override fun onLabelWanted(
            listLabelListener: ListLabelListener,
            itemId: String,
            fieldId: AsynchListKeyManaged
        ) {
            recyclerViewActionsListener.onLabelWanted(listLabelListener, itemId, fieldId)
        }

        override fun onPerformAction(identifiant: Any?, actions: Array<String>) {
            recyclerViewActionsListener.performActionOnModel(identifiant, actions)
        }

        override fun onSpecificButtonClick(button: SpecificButton) {
            when (button) {

                SpecificButton.EndButton -> recyclerViewActionsListener.onEndButtonClick()
                else -> {}
            }
        }
    }

    /**
     * Fed by whichever scroll listener init installs. Reaching the end asks the host for the next
     * page, and position reports let the host remember where the list is.
     */
    private val onBottomReachedListener = object : OnBottomReachedListener {

        override fun onBottomReached() {
            recyclerViewActionsListener.performPagination()
        }

        override fun returnPositionList(position: Int, offset: Int) {
            recyclerViewActionsListener.returnPositionList(position, offset)
        }
    }

    /**
     * Always a LinearLayoutManager, which is what scrollToPosition and getScrollState need to act
     * on this list.
     */
    private val layoutManager: RecyclerView.LayoutManager
    private val genericListClickListener: GenericListClickListener
    var recyclerViewAdapterGeneric: RecyclerViewAdapterGeneric<Any>
    var swipeController: SwipeController
    /**
     * Drives either drag-and-drop or swipe actions, never both, depending on enableDragNDrop.
     */
    private var itemTouchhelper: ItemTouchHelper
    private var itemDecoration: RecyclerView.ItemDecoration

    /**
     * The order matters: anyTypeOfView and genericListClickListener must be set before
     * instantiateAdapter reads them, and the adapter must exist before SwipeController and
     * ItemMoveCallback use it.
     */
    init {
        metrics = context.resources.displayMetrics

        progressBar?.visibility = View.GONE

        anyTypeOfView = arrayListOf()

        // With nested scrolling off, a surrounding NestedScrollView does the scrolling, which is
        // what its scroll listener below relies on.
        recyclerView.isNestedScrollingEnabled = false
        recyclerView.setHasFixedSize(false)
        layoutManager = LinearLayoutManager(context)
        recyclerView.layoutManager = layoutManager

        // If this drawable can't be loaded, no divider decoration is added at all.
        val simpleDivider = ContextCompat.getDrawable(recyclerView.context, R.drawable.generic_recyclerview_divider_erase)
        simpleDivider?.let {Drawable ->
            dontShowSeparator?.let {
                // true uses the platform divider with HORIZONTAL orientation; false falls through
                // to the same tinted divider as the null case.
                if (it) {
                    recyclerView.addItemDecoration(DividerItemDecoration(context, DividerItemDecoration.HORIZONTAL))
                } else {
                    val colorizedSimpleDivider = UiThemeManager.getColoredDrawable(
                        drawable = Drawable,
                        color = ColorManager.getColor(context, ColorManager.COLORS.greyBackgroundColor))
                    colorizedSimpleDivider?.let { colorizedDrawable ->
                        recyclerView.addItemDecoration(SimpleDividerItemDecoration(colorizedDrawable))
                    }
                }
            } ?: run {
                // dontShowSeparator was null: the divider is tinted with greyBackgroundColor, as
                // in the false case.
                val colorizedSimpleDivider = UiThemeManager.getColoredDrawable(
                    drawable = Drawable,
                    color = ColorManager.getColor(context, ColorManager.COLORS.greyBackgroundColor)
                )
                colorizedSimpleDivider?.let { colorizedDrawable ->
                    recyclerView.addItemDecoration(SimpleDividerItemDecoration(colorizedDrawable))
                }
            }
        }

        // Must be assigned before instantiateAdapter, whose adapter is constructed with it.
        genericListClickListener = object : GenericListClickListener() {

            override fun elementOnViewClick(identifiant: Any?, actions: Array<String>) {
                recyclerViewActionsListener.performActionOnModel(identifiant, actions)
            }

            override fun imageClick(position: Int, actions: Array<String>) {
                // position is used without a range check, and only CellViewModel rows forward the
                // action.
                if (anyTypeOfView!![position] is CellViewModel)
                    recyclerViewActionsListener.performActionOnModel((anyTypeOfView!![position] as CellViewModel).identifiant, actions)
            }
        }

        // The adapter is built over anyTypeOfView, so the handlers in this class and the adapter
        // index the same rows.
        recyclerViewAdapterGeneric = instantiateAdapter()

        recyclerView.adapter = recyclerViewAdapterGeneric

        // Both callbacks wrap the single action id in an array and forward it with the row's
        // identifiant, then let the base class run. Only an empty list is guarded; position is
        // used as given.
        swipeController = SwipeController(object: SwipeControllerActions() {

            override fun onSwipeWithOneAction(position: Int, actionId: String) {
                if (anyTypeOfView!!.size > 0) {
                    if (anyTypeOfView!![position] is CellViewModel)
                        recyclerViewActionsListener.performActionOnModel((anyTypeOfView!![position] as CellViewModel).identifiant, arrayOf(actionId))
                }
                super.onSwipeWithOneAction(position, actionId)
            }

            override fun onSwipeButtonClicked(position: Int, actionId: String) {
                if (anyTypeOfView!!.size > 0) {
                    if (anyTypeOfView!![position] is CellViewModel)
                        recyclerViewActionsListener.performActionOnModel((anyTypeOfView!![position] as CellViewModel).identifiant, arrayOf(actionId))
                }
                super.onSwipeButtonClicked(position, actionId)
            }
        })

        // Lets the host replace the default swipe actions per row. The element must be a
        // CellViewModel, or the cast throws ClassCastException.
        swipeController.swipeActionListener = object : SwipeController.SwipeActionListener {

            override fun onSwipeActionPreparation(element: Any?, defaultActions: List<ActionViewModel>): List<ActionViewModel>? {
                return recyclerViewActionsListener.onSwipeAction((element as CellViewModel).identifiant, defaultActions)
            }
        }

        // With drag and drop on, ItemMoveCallback handles moves and the adapter gets no click or
        // long-press listener here. ViewHolderFactory still receives both through getViewHolder.
        itemTouchhelper = if (enableDragNDrop) {
            val callback: ItemTouchHelper.Callback = ItemMoveCallback(recyclerViewAdapterGeneric)
            ItemTouchHelper(callback)
        } else {
            recyclerViewAdapterGeneric.setItemClickListener(onItemClickListener)
            recyclerViewAdapterGeneric.setLongItemClickListener(onLongItemClickListener)
            ItemTouchHelper(swipeController)
        }

        // Attaching starts the touch handling; the callback chosen above decides whether rows
        // swipe or drag.
        itemTouchhelper.attachToRecyclerView(recyclerView)

        // ItemDecoration.onDraw paints beneath the rows on every frame, so the swipe buttons
        // revealed behind a row are drawn by swipeController here.
        itemDecoration = object : RecyclerView.ItemDecoration() {

            override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
                swipeController.onDraw(c, parent)
                super.onDraw(c, parent, state)
            }
        }

        recyclerView.addItemDecoration(itemDecoration)

        // Only wired when a SwipeRefreshLayout was given; pullToRefreshEnd stops the spinner.
        swipeContainer?.setOnRefreshListener { recyclerViewActionsListener.pullToRefresh() }

        // With a NestedScrollView, scrolling happens on it rather than on the RecyclerView, so
        // pagination is detected from its scroll offset.
        if (nestedScrollView != null) {
            nestedScrollView.setOnScrollChangeListener(NestedScrollView.OnScrollChangeListener { v, _, scrollY, _, _ ->
                onBottomReachedListener.returnPositionList(scrollY)
                // The bottom is reached when scrollY equals child height minus viewport height:
                // for a child of 2400 px in a 1800 px view, that is scrollY 600. The test is exact
                // equality.
                if (scrollY == v.getChildAt(0).measuredHeight - v.measuredHeight) {
                    onBottomReachedListener.onBottomReached()
                }
            })
        } else {
            recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {

                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    super.onScrollStateChanged(recyclerView, newState)

                    // Pagination fires only once scrolling has settled and the list can't move
                    // further down, so a fling that merely passes the end doesn't trigger it
                    // mid-motion.
                    if (!recyclerView.canScrollVertically(1) && newState == RecyclerView.SCROLL_STATE_IDLE) {
                        onBottomReachedListener.onBottomReached()
                    }
                }

                @SuppressLint("TimberArgCount")
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)

                    if (recyclerView.layoutManager is LinearLayoutManager) {
                        Timber.d("FIX2LIST - is LinearLayoutManager")
                        val layoutManager = recyclerView.layoutManager as LinearLayoutManager?
                        val position = layoutManager!!.findFirstVisibleItemPosition()
                        // Reported on every scroll event, always with offset 0.
                        onBottomReachedListener.returnPositionList(position, 0)
                    }
                }
            })
        }
    }

    /**
     * An anonymous adapter subclass that maps model types to row layouts, builds ViewHolders
     * through ViewHolderFactory and restyles rows during drag and drop.
     */
    private fun instantiateAdapter(): RecyclerViewAdapterGeneric<Any> {
        return object : RecyclerViewAdapterGeneric<Any>(anyTypeOfView!!, genericListClickListener) {
            /**
             * One saved color shared by all rows. It is captured when a drag starts and restored
             * when it ends, if the row's background was a ColorDrawable; any other background is
             * kept in itemBackground instead.
             */
            var itemBackgroundColor: Int? = null
            var itemBackground: Drawable? = null

            /**
             * Kotlin's when tries the branches from top to bottom, so a model that matches several
             * types gets the first layout listed; GenericTypeOfView and the fallback come last.
             */
            override fun getLayoutId(position: Int, obj: Any): Int {
                return when (obj) {

                    is NoDoctorViewModel -> {
                        R.layout.view_no_doctor_item
                    }

                    is EndButtonViewHolder.EndButtonModel -> {
                        R.layout.row_end_button
                    }

                    is ImageDescriptionAndButtonModel -> {
                        R.layout.row_image_description_button
                    }

                    is SubElementsMetaCellViewModel -> {
                        R.layout.row_sub_elements_meta_cell
                    }

                    is BasicLabelsAndIconsModel -> {
                        // For every model type that has it, isCard chooses between the card layout
                        // and the flat layout.
                        if (obj.isCard) {
                            R.layout.row_basic_label_icons_model
                        } else {
                            R.layout.row_basic_label_icons_model_not_card
                        }
                    }

                    is TwoRightTextElementsModel -> {
                        R.layout.row_two_right_text_elements
                    }

                    is TwoRightElementWithElementsCollectionViewModel -> {
                        R.layout.row_two_right_element_with_elements_collection
                    }

                    is TitleModel -> {

                        if (obj.isCard) {
                            R.layout.row_generic_title_card
                        } else {
                            R.layout.row_generic_title_not_card
                        }
                    }

                    is LeftIconModel -> {

                        if (obj.isCard) {
                            R.layout.row_generic_left_icon_card
                        } else {
                            R.layout.row_generic_left_icon_not_card
                        }
                    }

                    is MultiSecondaryModel -> {

                        if (obj.isCard) {
                            R.layout.row_generic_constants_dashboard_card
                        } else {
                            R.layout.row_generic_constants_dashboard
                        }
                    }

                    is DualSecondaryModel -> {

                        if (obj.isCard) {
                            R.layout.row_generic_constants_all_data_card
                        } else {
                            R.layout.row_generic_constants_all_data
                        }
                    }

                    is FourthPartModel -> {
                        if (obj.isCard) {
                            R.layout.row_generic_edemande_list_card
                        } else {
                            R.layout.row_generic_edemande_list
                        }
                    }

                    is ContentFactoryModel -> {
                        if (obj.isCard) {
                            R.layout.row_search_engine_content_factory
                        } else {
                            R.layout.row_search_engine_content_factory
                        }
                    }

                    is ProgressModel -> {
                        R.layout.row_progress_model
                    }

                    is BubbleTagsModel -> {
                        if (obj.isCard) {
                            R.layout.row_generic_buddle_tags_card
                        } else {
                            R.layout.row_generic_buddle_tags_not_card
                        }
                    }

                    is DynamicFormListModel -> {
                        R.layout.row_generic_dynamic_form_list
                    }

                    is PatientRelativeContactModel -> {
                        R.layout.row_patient_relative_contact
                    }

                    is GenericTypeOfView -> {
                        if (obj.isCard) {
                            R.layout.row_generic_card
                        } else {
                            R.layout.row_generic_not_card
                        }
                    }

                    else -> {
                        // Any type not listed gets the flat generic row.
                        R.layout.row_generic_not_card
                    }
                }
            }

            /**
             * On retourne la définition d'un ViewHolder utilisée pour construire la ligne
             */
            override fun getViewHolder(view: View, viewType: Int): RecyclerView.ViewHolder {
                // Every row type receives the same tap, long-press and field-action listeners; the
                // factory chooses the holder from viewType.
                return ViewHolderFactory.create(
                    view, viewType,
                    onItemClickListener,
                    onLongItemClickListener,
                    onFieldActionListener
                )
            }

            /**
             * Méthode appelée lors de la fin du déplacement de la ligne
             */
            override fun onRowClear(myViewHolder: RecyclerView.ViewHolder) {
                // Restores what onRowSelected saved: the color if the background was a
                // ColorDrawable, otherwise the drawable, which may be null.
                itemBackgroundColor?.let {
                    myViewHolder.itemView.setBackgroundColor(it)
                } ?: run { myViewHolder.itemView.background = itemBackground }
                // Drops the dragged row back to the resting elevation after the 15 it was given in
                // onRowSelected.
                myViewHolder.itemView.elevation = 1f
            }

            /**
             * Méthode appelée lors du déplacement de la ligne
             */
            override fun onRowSelected(myViewHolder: RecyclerView.ViewHolder) {
                // After a 10 ms delay the row is raised to elevation 15, so it casts a shadow over
                // its neighbours while dragged.
                myViewHolder.itemView.postDelayed({ myViewHolder.itemView.elevation = 15f }, 10)
                val background = myViewHolder.itemView.background
                // The original background is captured before it is replaced below, so that
                // onRowClear can put it back.
                itemBackgroundColor = (background as? ColorDrawable)?.color
                itemBackground = if (background is ColorDrawable) null else background
                movingDragNDropItemBackColor?.let {
                    myViewHolder.itemView.setBackgroundColor(it)
                }
            }
        }
    }

    /**
     *  On met à jour la liste interne des éléments ('rows'/'insets') qui seront affichés.
     *  Utilise la liste des objets (les modèles), les sections et les templates.
     */
    private fun instantiateLists() {
        // The first call creates the map; later calls merge into it, so a template whose key is
        // already present is replaced.
        if (templateMap == null)
            templateMap = ViewModelListEngine.generateTemplatesMap(currentTemplateList as MutableList<Template>).toMutableMap()
        else
            templateMap!!.putAll(ViewModelListEngine.generateTemplatesMap(currentTemplateList as MutableList<Template>))

        // Both structures are rebuilt from scratch from everything accumulated, so after several
        // addAllElements calls they describe the whole list, not the last batch.
        listObject = arrayListOf()
        sectionIndice = LinkedHashMap()

        // With no templates yet, listObject stays empty and sectionIndice stays empty, so isEmpty
        // reports true.
        if (currentTemplateList.isEmpty() || templateMap == null || listObject == null || sectionIndice == null) {
            return
        }

        if (currentModelList == null || currentSectionList == null) {
            return
        }

        var indice = 0

        for (i in currentModelList!!.indices) {

            // A section row is added only when a section exists at index i, its model map is
            // non-empty, and it has a header or a footer. A map with no matching section still
            // contributes its values.
            if (currentSectionList!!.size > i && currentModelList!![i].size > 0) {
                if (currentSectionList!![i].header != null || currentSectionList!![i].footer != null) {
                    listObject!!.add(currentSectionList!![i])
                    indice++
                }
            }

            // LinkedHashMap iterates in insertion order, so rows appear in the order the models
            // were put in.
            for (model in currentModelList!![i].entries) {
                listObject!!.add(model.value)
                // indice counts section rows too, so this key is the value's true position in
                // listObject.
                sectionIndice!![indice] = i
                indice++
            }
        }
    }

    /**
     * Gère la présentation de la liste quand elle est vide.
     */
    private fun listIsEmpty(emptyMessage: String?) {
        // Hides the spinner, the list and any NestedScrollView, leaving only the empty message
        // visible.
        progressBar?.visibility = View.GONE
        recyclerView.visibility = View.GONE
        nestedScrollView?.visibility = View.GONE
        // textViewListEmpty may be null.
        textViewListEmpty?.text = emptyMessage
        textViewListEmpty?.visibility = View.VISIBLE
    }

    /**
     * Vide les listes référence en local.
     */
    private fun clearLists() {
        // Resets everything to the constructor state; a null templateMap makes the next
        // instantiateLists create a fresh one.
        currentModelList = null
        currentTemplateList = arrayListOf()
        currentSectionList = null
        templateMap = null
        listObject = null
        sectionIndice = null
    }

    /**
     * Enregistre les données reçues.
     */
    fun addAllElements(
        activity: Activity,
        model: Array<out LinkedHashMap<*, *>>,
        sections: Array<Section>,
        templates: ArrayList<Template> = ConfigManager.getConfig().listTemplates,
        actions: List<Action> = ConfigManager.getConfig().listActions,
        invalidsActions: LinkedHashMap<Any, List<String>>? = null,
        hideListIfEmpty: Boolean = true,
        endButtonTitle: String? = null
    ) {
        // The entries are treated as Any from here on; nothing checks their real key and value
        // types.
        @Suppress("UNCHECKED_CAST") val model = model as Array<LinkedHashMap<Any, Any>>

        // Models accumulate across calls; clearAllElements is the only reset.
        if (currentModelList == null) currentModelList = model.toMutableList()
        else currentModelList!!.addAll(model.toList())

        currentTemplateList.addAll(templates)

        // Sections change under the same lock that refreshOneElement's worker thread takes to
        // snapshot them.
        synchronized(this) {
            if (currentSectionList == null) currentSectionList = sections.toMutableList()
            else currentSectionList!!.addAll(sections.toList())
        }

        // View models are built only from this call's arguments, whereas listObject is rebuilt
        // below from everything accumulated.
        val newList = ViewModelListEngine.getGenericTypeOfView(
            listData = model,
            sections = sections,
            templates = templates,
            actions = actions,
            computer = valueComputer,
            invalidActions = invalidsActions,
            endButtonTitle = endButtonTitle
        )

        // Rebuilt under the lock so a concurrent refreshOneElement snapshot never sees a
        // half-built listObject or sectionIndice.
        synchronized(this) { instantiateLists() }
        // View and adapter changes have to run on the UI thread; the activity parameter is used
        // only for this and for the adapter's addAll.
        activity.runOnUiThread {
            recyclerViewAdapterGeneric.addAll(
                activity, newList, progressBar, recyclerView, swipeController, swipeContainer,
                textViewListEmpty, listIsEmptyMessage, nestedScrollView, showListWhenFilled, hideListIfEmpty
            )
        }
    }

    /**
     * Retourne true si la liste ne contient pas un élément. False si elle le contient.
     */
    fun isEmpty(): Boolean {

        // Works on a copy so that removing the section rows doesn't alter listObject.
        val dataSourceCopy = listObject?.let { ArrayList(it) }

        dataSourceCopy?.let { listObjectCopy ->

            currentSectionList?.let {
                // Section rows don't count: [A, a1] becomes [a1], so the result is false.
                listObjectCopy.removeAll(it.toSet())
            }

            return listObjectCopy.isEmpty()
        }

        // A null listObject (never filled, or cleared) counts as empty.
        return true
    }

    /**
     * Empties the adapter first, then the accumulated data under the lock.
     */
    fun clearAllElements() {
        recyclerViewAdapterGeneric.clear()
        synchronized(this) { clearLists() }
    }

    /**
     * Shows the spinner and hides the list and the empty message before asking the host to load;
     * loadDataEnd reverses these visibility changes.
     */
    fun loadData() {
        progressBar?.visibility = View.VISIBLE
        // textViewListEmpty may be null.
        textViewListEmpty?.visibility = View.GONE
        recyclerView.visibility = View.GONE
        recyclerViewActionsListener.loadData()
    }

    fun loadDataEnd() {
        progressBar?.visibility = View.GONE
        recyclerView.visibility = View.VISIBLE
        // Emptiness is judged from the adapter's items, not from listObject; listItems must be
        // non-null here.
        if (recyclerViewAdapterGeneric.listItems!!.size == 0) {
            listIsEmpty(listIsEmptyMessage)
        }
    }

    /**
     * The spinner is left visible while the list ends up visible; loadDataEnd hides the spinner
     * again.
     */
    fun loadPage() {
        progressBar?.visibility = View.VISIBLE
        recyclerView.visibility = View.GONE
        recyclerViewActionsListener.loadPage()
        recyclerView.visibility = View.VISIBLE
    }

    /**
     * Only valid when a SwipeRefreshLayout was supplied; the !! throws otherwise.
     */
    fun pullToRefreshEnd() {
        swipeContainer!!.isRefreshing = false
    }

    /**
     * Works on any RecyclerView passed in, not only this one. The returned state can be given back
     * to LinearLayoutManager.onRestoreInstanceState; other layout managers give null.
     */
    fun getScrollState(recyclerView: RecyclerView): Parcelable? {
        return if (recyclerView.layoutManager is LinearLayoutManager) {

            recyclerView.layoutManager?.onSaveInstanceState()

        } else null
    }

    fun containsThisElement(element: Any): Boolean {
        // Uses equals against listObject, which includes section rows as well as models.
        return if (listObject != null) listObject!!.contains(element) else false
    }

    /**
     * The match is found on the calling thread; only the removal runs later on the UI thread.
     */
    fun deleteOneElement(deleteOneElementListener: DeleteOneElementListener) {
        listObject?.let {
            for (i in it.indices) {
                if (deleteOneElementListener.todo(it[i])) {
                    // The same index is removed from listObject and from the adapter, so the two
                    // lists have to line up position by position.
                    recyclerView.post {
                        synchronized(this@ListManager) { listObject?.removeAt(i) }
                        recyclerViewAdapterGeneric.removeAt(i)
                    }
                    // Stops at the first match, so at most one element is removed per call.
                    break
                }
            }
        }
    }

    /**
     * Permet d'effectuer un rafraichissement de donnée d'un élément fonction de vérification d'une condition.
     * executeOnlyOnce: à false, seul le premier élément qui satisfait la condition est rafraichi ;
     * à true, tous les éléments qui la satisfont le sont.
     */
    fun refreshOneElement(refreshOneElementListener: RefreshOneElementListener, executeOnlyOnce: Boolean = false) {
        Thread {
            val templates: Map<String, Template>?
            val objects: List<Any>?
            val indices: Map<Int, Int>?
            val sections: List<Section>?
            synchronized(this@ListManager) {
                // Copies are taken under the lock, so changes made during the loop by
                // addAllElements, deleteOneElement or clearAllElements don't affect it.
                templates = templateMap?.toMap()
                objects = listObject?.toList()
                indices = sectionIndice?.toMap()
                sections = currentSectionList?.toList()
            }
            // Nothing happens before the first addAllElements or after clearAllElements, because
            // some snapshots are null then.
            if (templates != null && objects != null && indices != null && sections != null) {
                for (i in objects.indices) {
                    // Section rows have no sectionIndice entry and fall back to section 0: with
                    // indices {1:0, 2:0, 3:1}, i = 3 uses section 1 and i = 0 uses section 0.
                    val currentSection = sections[indices[i] ?: 0]
                    // A missing template counts as not a card.
                    val isCard = templates[currentSection.templateId]?.isCard ?: false
                    val result = refreshOneElementListener.todo(objects[i])
                    if (result != null) {
                        (context as MainActivity).runOnUiThread {
                            // context must be a MainActivity, or the cast above throws. The cell
                            // is built on the UI thread, and its write into the adapter is then
                            // posted again.
                            buildCellAndPost(isCard, result, this@ListManager, currentSection, i)
                        }
                        // When executeOnlyOnce is false, the thread ends after the first match.
                        if (!executeOnlyOnce) {
                            return@Thread
                        }
                    }
                }
            }
        }.start()
    }

}
