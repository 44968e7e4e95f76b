/*
 * Acts as the presenter view for the EMD detail screen. Once inflation finishes, it binds its
 * child views. It then turns user gestures (dimension taps, pull-to-refresh, the validation
 * button) into Pair events on a PublishSubject that the interactor consumes. When initializeList
 * is called, it builds a ListManager on the UI thread, fills it with the dimension entries, and
 * then clears the progress dialog and refresh spinner. initList reads the lateinit views, so
 * onFinishInflate must have run before initializeList.
 */
package fr.jaltetra.ideocm.emd.ribs.detail

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.Button
import android.widget.ProgressBar
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import fr.jaltetra.ideocm.R
import fr.jaltetra.ideocm.R.id as ViewIds
import mc.gouv.monacosante.patient.R.id as PatientViewIds
import fr.jaltetra.ideocm.core.managers.ColorManager
import fr.jaltetra.ideocm.core.managers.ConfigManager
import fr.jaltetra.ideocm.core.ui.UiDisplayerManager
import fr.jaltetra.ideocm.core.ui.UiThemeManager
import fr.jaltetra.ideocm.core.ui.metaListTemplate.engine.ValueComputer
import fr.jaltetra.ideocm.core.ui.metaListTemplate.listEngine.ListManager
import fr.jaltetra.ideocm.core.ui.metaListTemplate.listEngine.listeners.RecyclerViewActionsListener
import fr.jaltetra.ideocm.core.ui.toolbar.ToolbarManager
import fr.jaltetra.ideocm.core.utils.HandlerUtils
import fr.jaltetra.ideocm.emd.manager.EMDListManager
import fr.jaltetra.ideocm.emd.manager.EMDManager
import fr.jaltetra.ideocm.emd.objects.DimensionEntry

import io.reactivex.subjects.PublishSubject

class EMDDetailView : ConstraintLayout, EMDDetailInteractor.EMDDetailPresenter {

    /**
     * Forwards ListManager callbacks to actionsListener. The actions array is ignored, and only
     * the identifier is passed on, as a String.
     */
    private val recyclerViewActionsListener = object : RecyclerViewActionsListener {
        override fun performActionOnModel(identifiant: Any?, actions: Array<String>) {
            // L'identifiant est celui de la dimension à ouvrir
            actionsListener.onNext(Pair(ACTIONS.openDimension, identifiant as String))
        }

        override fun pullToRefresh() {
            actionsListener.onNext(Pair(ACTIONS.pullToRefresh, null))
        }

        override fun performPagination() {
            // non utilisé
        }
    }

    /**
     * Each event pairs an ACTIONS value with a payload. The payload is the dimension identifier
     * for openDimension and null for pullToRefresh and emdValidation. A PublishSubject does not
     * replay events emitted before a subscriber attaches.
     */
    override val actionsListener = PublishSubject.create<Pair<Any, Any?>>()

    /**
     * ValueComputer calls this back to resolve computed fields. Only DimensionEntry rows are
     * resolved through EMDListManager; any other parsed data yields null.
     */
    private fun getComputedValues(dimensions: Map<String, DimensionEntry>): ValueComputer =
        ValueComputer(object : ValueComputer.ReturnComputedValue {
            override fun parseComputedField(value: String, parsedData: Any): Any? {
                return if (parsedData is DimensionEntry) {
                    EMDListManager.getDimensionComputedField(context, parsedData, value)
                } else null
            }
        })

    enum class ACTIONS {
        pullToRefresh,
        openDimension,
        emdValidation
    }

    lateinit var recyclerView: RecyclerView
    lateinit var nested_scrollView: NestedScrollView
    lateinit var progressBar: ProgressBar
    private lateinit var emptyListTextView: TextView
    lateinit var listManager: ListManager

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    )

    /**
     * Creates a new ListManager on every call, wiring it to the swipe container, progress bar,
     * empty-state text and scroll view. clearAllElements empties it so that showDimensionList
     * starts from a blank list.
     */
    private fun initList(dimensions: Map<String, DimensionEntry>) {
        listManager = ListManager(
            context,
            recyclerView,
            findViewById<SwipeRefreshLayout>(ViewIds.refresh_swipe_container),
            progressBar,
            emptyListTextView,
            resources.getString(R.string.emd_detail_no_dimension_in_list),
            recyclerViewActionsListener,
            getComputedValues(dimensions),
            nested_scrollView,
            false
        )
        listManager.clearAllElements()
    }


    private fun initView() {

        // The list views come from the patient module's layout ids. The empty-state text view must
        // be bound before its text is set on the following lines.
        emptyListTextView = findViewById(PatientViewIds.tv_list_empty)
        recyclerView = findViewById(PatientViewIds.recyclerView)
        nested_scrollView = findViewById(PatientViewIds.nested_scroll_view)
        progressBar = findViewById(PatientViewIds.progress_bar)
        emptyListTextView.text = resources.getString(R.string.emd_detail_no_dimension_in_list)
        UiThemeManager.applyWhiteBackground(findViewById<EMDDetailView>(ViewIds.cl_rib_emd_list_view))
        nested_scrollView.setBackgroundColor(ColorManager.getColor(context, ColorManager.COLORS.whiteColor))
        val button: Button = findViewById(ViewIds.button_emd_validation)
        UiThemeManager.applyDefaultMainButton(button, false)
    }


    private fun initListener() {
        findViewById<Button>(ViewIds.button_emd_validation)
            .setOnClickListener { clicked: View? ->
                actionsListener.onNext(
                    Pair(
                        ACTIONS.emdValidation,
                        null
                    )
                )
            }
    }

    /**
     * Child views exist only after inflation completes, so views are bound and click handling is
     * wired here rather than in the constructors.
     */
    override fun onFinishInflate() {
        super.onFinishInflate()
        initView()
        initListener()
    }

    override fun initializeList(dimensions: Map<String, DimensionEntry>) {
        // Runs on the UI thread because it touches views. The refresh spinner stops only after the
        // new rows have been shown.
        HandlerUtils.runOnUiThread {
            initList(dimensions)
            EMDListManager.showDimensionList(
                context,
                listManager,
                dimensions
            )
            UiDisplayerManager.hideProgressDialog()
            val refreshSwipeContainer =
                findViewById<SwipeRefreshLayout>(ViewIds.refresh_swipe_container)
            refreshSwipeContainer.isRefreshing = false
        }
    }

    override fun updateToolbar() {
        // Picks the toolbar from the EMD feature config using the EMDDetail id, with the EMD title
        // and the in-progress subtitle.
        ToolbarManager.updateToolbarByRibModule(
            context,
            ConfigManager.config.features.emd.toolbars,
            EMDManager.ToolbarsId.EMDDetail.name,
            resources.getString(R.string.emd_title),
            resources.getString(R.string.emd_detail_in_progress)
        )
    }

    override fun showValidateBtn() {
        // Only makes the button visible; nothing in this class hides it again.
        HandlerUtils.runOnUiThread {
            val button: Button = findViewById(ViewIds.button_emd_validation)
            button.visibility = View.VISIBLE
        }
    }

}
