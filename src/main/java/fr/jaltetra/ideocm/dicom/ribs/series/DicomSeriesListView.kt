/*
 * Shows DICOM series as a config-driven list inside a constraint layout, and serves as the
 * presenter its interactor talks to. Once inflation finishes, the empty-list text and a white
 * background are set. Later, initializeList runs on the UI thread: it builds a ListManager over
 * the recycler view, progress bar and empty label, fills it with the series, and hides the
 * progress dialog. The first configured series section, the list templates and the list actions
 * all come from the global config. updateToolbar clears every toolbar button, then redraws the
 * series-list toolbar from that same config.
 */
package fr.jaltetra.ideocm.dicom.ribs.series

import android.content.Context
import android.util.AttributeSet
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.jaltetra.product.mrd.admin.model.config.imf.Section

import fr.jaltetra.ideocm.MainActivity
import fr.jaltetra.ideocm.R
import fr.jaltetra.ideocm.core.managers.ConfigManager
import fr.jaltetra.ideocm.core.ui.UiDisplayerManager
import fr.jaltetra.ideocm.core.ui.UiThemeManager
import fr.jaltetra.ideocm.core.ui.metaListTemplate.engine.ValueComputer
import fr.jaltetra.ideocm.core.ui.metaListTemplate.listEngine.ListManager
import fr.jaltetra.ideocm.core.ui.metaListTemplate.listEngine.listeners.RecyclerViewActionsListener
import fr.jaltetra.ideocm.core.ui.toolbar.ToolbarManager
import fr.jaltetra.ideocm.core.utils.HandlerUtils
import fr.jaltetra.ideocm.dicom.database.`object`.DicomSerieItemObject_Couchbase
import fr.jaltetra.ideocm.dicom.managers.DicomManager

import io.reactivex.subjects.PublishSubject

class DicomSeriesListView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : ConstraintLayout(context, attrs, defStyle), DicomSeriesListInteractor.DicomSeriesListPresenter {

    enum class ACTIONS

    enum class ComputedFields {
        SERIESNAME,
        SERIESNAMECOLOR,
        SERIESNAMEMAXLINES,
        SERIESPLANNUMBER,
        SERIESPLANNUMBERCOLOR,
        OPENSERIESICON;

        companion object {
            /**
             * Finds a constant by exact, case-sensitive name. Unlike valueOf, an unknown name such
             * as "seriesname" returns null instead of throwing.
             */
            fun valueOfOrNull(name: String): ComputedFields? = values().find { it.name == name }
        }
    }

    /**
     * A PublishSubject delivers to each subscriber only the events emitted after it subscribed.
     */
    override val actionsListener: PublishSubject<ACTIONS> = PublishSubject.create()
    /**
     * Assigned only in initList, so any read before initializeList throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var listManager: ListManager

    override fun initializeList(
        valueComputer: ValueComputer,
        recyclerViewActionsListener: RecyclerViewActionsListener,
        series: Map<String, DicomSerieItemObject_Couchbase>
    ) {
        // The order matters: the manager must exist before showSeriesList fills it, and the
        // progress dialog is hidden only after the rows are added.
        HandlerUtils.runOnUiThread {
            initList(valueComputer, recyclerViewActionsListener)
            showSeriesList(context, listManager, series)
            UiDisplayerManager.hideProgressDialog()
        }
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        initView()
        initListener()
    }

    override fun updateToolbar(title: String) {
        // Clearing first ensures no button from the previous screen stays visible; only buttons
        // configured for the series-list toolbar return.
        ToolbarManager.hideAllButtons()
        ConfigManager.config.features.dicom.toolbars.let { toolbars ->
            ToolbarManager.updateToolbarByRibModule(
                context, toolbars, DicomManager.ToolbarsId.dicomSeriesList.name, title
            )
        }
    }

    private fun initView() {
        findViewById<TextView>(R.id.tv_emptyList).text =
            resources.getString(R.string.dicom_list_no_series_in_list)

        val contentView: DicomSeriesListView = findViewById(R.id.cl_rib_dicom_list_view)
        UiThemeManager.applyWhiteBackground(contentView)
    }

    private fun initList(valueComputer: ValueComputer, recyclerViewActionsListener: RecyclerViewActionsListener) {
        // The same no-series string set in initView is passed again, together with the empty-list
        // label.
        listManager = ListManager(
            context,
            findViewById(R.id.rv_dicomSeriesList),
            null,
            findViewById(R.id.pb_dicomSeriesList),
            findViewById(R.id.tv_emptyList),
            resources.getString(R.string.dicom_list_no_series_in_list),
            recyclerViewActionsListener,
            valueComputer,
            null,
            false
        )
    }

    private fun showSeriesList(
        context: Context,
        listManager: ListManager,
        series: Map<String, DicomSerieItemObject_Couchbase>
    ) {
        // Only the first configured section is used; if the config has none, the sections array is
        // empty.
        val listOfSections = mutableListOf<Section>().apply {
            ConfigManager.config.features.dicom.dicomSeriesListSection.firstOrNull()?.let { add(it) }
        }
        // Each series is re-keyed by its id string, and the original map keys are dropped.
        // {"a"->item(id=7)} becomes {"7"->item}. Items that share an id collapse into the last
        // one, and LinkedHashMap keeps the input order.
        val listOfAllData = LinkedHashMap<Any, Any>().apply { series.forEach { put(it.value.id.toString(), it.value) } }
        // The whole map goes in as a single-element model array. The context cast throws
        // ClassCastException if the host is not a MainActivity.
        listManager.addAllElements(
            activity = context as MainActivity,
            model = mutableListOf(listOfAllData).toTypedArray(),
            sections = listOfSections.toTypedArray(),
            templates = ConfigManager.config.listTemplates,
            actions = ConfigManager.config.listActions,
            invalidsActions = null
        )
    }

    private fun initListener() {

    }

}
