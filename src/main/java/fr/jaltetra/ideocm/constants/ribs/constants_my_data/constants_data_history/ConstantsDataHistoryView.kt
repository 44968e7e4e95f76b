/*
 * Shows a measure history as a configurable list and reports user actions through actionsListener.
 * showDataHistory creates a ListManager on the first load, then adds each batch of measures as one
 * element keyed by measure id. finalListValues, passed to ListManager, turns computed field names
 * into display values, and recyclerViewActionsListener receives clicks, refreshes and pagination
 * from the list. Refresh and pagination are published as LISTENER-tagged pairs, pagination
 * carrying the date of the last measure shown. possibleValues, set through setPossibleValues,
 * decide how MAINLABEL renders coded values.
 */
package fr.jaltetra.ideocm.constants.ribs.constants_my_data.constants_data_history

import io.reactivex.subjects.PublishSubject
import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import fr.jaltetra.ideocm.MainActivity
import fr.jaltetra.ideocm.R
import fr.jaltetra.ideocm.constants.database.objects.MeasureObject_Couchbase
import fr.jaltetra.ideocm.constants.database.objects.PossibleValueObject_Couchbase
import fr.jaltetra.ideocm.constants.managers.ConstantsManager
import fr.jaltetra.ideocm.core.EnumComputedFields
import fr.jaltetra.ideocm.core.analytics.AnalyticsManager
import fr.jaltetra.ideocm.core.analytics.KeyConfigAnalitycs
import fr.jaltetra.ideocm.core.imaging.IconManager
import fr.jaltetra.ideocm.core.managers.ConfigManager
import fr.jaltetra.ideocm.core.ui.UiThemeManager
import fr.jaltetra.ideocm.core.ui.bottomSheet.BottomSheetManager
import fr.jaltetra.ideocm.core.ui.metaListTemplate.engine.ValueComputer
import fr.jaltetra.ideocm.core.ui.metaListTemplate.listEngine.ListManager
import fr.jaltetra.ideocm.core.ui.metaListTemplate.listEngine.list.Enum_Hide_Show_list_part
import fr.jaltetra.ideocm.core.ui.metaListTemplate.listEngine.listeners.RecyclerViewActionsListener
import fr.jaltetra.ideocm.core.ui.toolbar.ToolbarManager
import fr.jaltetra.ideocm.core.utils.DateUtil
import fr.jaltetra.ideocm.core.utils.HandlerUtils
import java.util.Locale
import kotlin.jvm.JvmOverloads
import timber.log.Timber

class ConstantsDataHistoryView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : ConstraintLayout(context, attrs, defStyle),
    ConstantsDataHistoryInteractor.ConstantsDataHistoryPresenter {

    /**
     * Screen key sent to analytics once the layout is inflated.
     */
    val SCREEN_KEY = KeyConfigAnalitycs.Companion.KEYCLASSCREEN.CONSTANTE_DETAIL_HISTORY.name

    /**
     * Tags for events on actionsListener: the pair's second value is the SwipeRefreshLayout for
     * pullToRefresh and a measure date for pagination.
     */
    enum class LISTENER {
        pullToRefresh,
        pagination
    }

    override val actionsListener: PublishSubject<Pair<LISTENER, Any?>> = PublishSubject.create()
    /**
     * Coded values that MAINLABEL uses to show a label instead of a raw code; null or empty falls
     * through to boolean or unit formatting.
     */
    private var possibleValues: List<PossibleValueObject_Couchbase>? = null

    lateinit var listManager: ListManager

    /**
     * Last measure of the most recent non-empty batch; its measureDate is the pagination cursor,
     * and an empty batch leaves it unchanged.
     */
    var lastMeasureShown: MeasureObject_Couchbase? = null

    override fun onFinishInflate() {
        super.onFinishInflate()
        AnalyticsManager.getInstance().trackScreen(SCREEN_KEY)
        initView()
        initListener()
    }

    // global view styles ( all views included in this view)
    private fun initView() {
        setBackgroundColor(Color.WHITE)
        findViewById<RecyclerView>(R.id.recyclerView).setBackgroundColor(Color.WHITE)
        UiThemeManager.applySwipeRefresh(findViewById<SwipeRefreshLayout>(R.id.swipeRefresh))
    }

    private fun initListener() {
    }

    override fun showDataHistory(
        measureList: List<MeasureObject_Couchbase>,
        scrollToTop: Boolean
    ) {
        // Runs on the UI thread, so the list and its views are touched there whatever thread
        // delivers the data.
        HandlerUtils.runOnUiThread {
            if (measureList.isNotEmpty()) {
                lastMeasureShown = measureList.last()
            }

            // the list manager is created on the first data load
            if (!::listManager.isInitialized) {
                listManager = ListManager(
                    context,
                    findViewById<RecyclerView>(R.id.recyclerView),
                    findViewById<SwipeRefreshLayout>(R.id.swipeRefresh),
                    null,
                    findViewById<TextView>(R.id.textView_emptyList),
                    resources.getString(R.string.constants_myData_history_empty_list),
                    recyclerViewActionsListener,
                    finalListValues,
                    null,
                    false
                )
            }

            // When scrollToTop is true the existing rows stay and the batch is added after them;
            // otherwise the list is cleared first.
            if (!scrollToTop) {
                listManager.clearAllElements()
            }

            // Insertion order keeps the incoming order; a repeated id keeps its first position but
            // holds the later measure, and a null id throws.
            val mapAllData = LinkedHashMap<Any, Any>()
            for (measure in measureList) {
                mapAllData[measure.id!!] = measure
            }
            // Row sections come from config, not from this view.
            val customTemplate = ConfigManager.config.features.constantes.historyListSections

            // The whole batch goes in as a single map element; context must be a MainActivity or
            // the cast throws.
            listManager.addAllElements(
                context as MainActivity,
                listOf(mapAllData).toTypedArray(),
                customTemplate.toTypedArray(),
                ConfigManager.config.listTemplates,
                ConfigManager.config.listActions,
                null
            )
        }
    }

    override fun setPossibleValues(possibleValues: List<PossibleValueObject_Couchbase>?) {
        this.possibleValues = possibleValues
    }

    override fun updateToolBar(init: Boolean) {
        // Only an init call changes the toolbar; false does nothing.
        if (init) {
            ToolbarManager.updateToolbarByRibModule(
                context,
                ConfigManager.config.features.constantes.toolbars,
                "customizeDashboard"
            )
            ToolbarManager.toolbar.setTitle(ConfigManager.config.features.constantes.secondTabbarText)
        }
    }

    override fun clearDataList() {
        // Throws if called before the first showDataHistory, because listManager is only created
        // there.
        listManager.clearAllElements()

    }

    override val dataShownNb: Int get() {
        // Before the first load there is no adapter, so 0 is reported instead of throwing.
        if (!::listManager.isInitialized) {
            return 0
        }
        return listManager.recyclerViewAdapterGeneric.itemCount
    }

    // to hide/access data from list
    private val finalListValues = ValueComputer(object : ValueComputer.ReturnComputedValue {


        // The field name is upper-cased with the French locale and matched against
        // EnumComputedFields; an unknown name makes valueOf throw, which yields null.
        override fun parseComputedField(value: String, parsedData: Any): Any? {
            val measureObject = parsedData as MeasureObject_Couchbase
            try {
                when (EnumComputedFields.valueOf(value.uppercase(Locale.FRENCH))) {
                    EnumComputedFields.MAINLABEL -> {

                        // With a non-empty possibleValues and a non-null value, the matching
                        // entry's label is returned, or the raw code if none matches (value "2"
                        // with no entry "2" shows "2"); otherwise this falls through.
                        possibleValues?.takeIf { it.isNotEmpty() }?.let { possibleValuesList ->
                            measureObject.value?.let { code ->
                                val possibleValue =
                                    possibleValuesList.find { it.code == code }
                                if (possibleValue == null) {
                                    Timber.d("DLOG - error parseComputedField - constantDatahistoryView - possibleValues!!.find { it.code == code } is null")
                                    return code
                                } else {
                                    return possibleValue.label
                                }
                            }
                        }

                        // Next, a non-empty boolean label for the value is used.
                        val booleanLabel = ConstantsManager.getBooleanLabelByCode(
                            context,
                            measureObject.value
                        )
                        if(booleanLabel != null && booleanLabel.isNotEmpty()){
                            return booleanLabel
                        }

                        // Else a value with a unit is converted to the reference unit and suffixed
                        // with its abbreviation, so a converted 72 with abbreviation kg gives "72
                        // kg"; without a unit the raw value is shown.
                        if (measureObject.unitId != null) {
                            var value =
                                ConstantsManager.getMeasureValueByReferenceUnit(context, measureObject)
                            value =
                                "$value ${ConstantsManager.getReferenceUnit(measureObject).abbreviation}"
                            return value
                        } else {
                            return measureObject.value
                        }
                    }
                    // Builds the date text, then appends the "by" string and the taker when one is
                    // found; a null measureDate throws, and that exception is not caught below.
                    EnumComputedFields.SECONDARYLABEL -> {
                        // value2 = date
                        var value2 =
                            DateUtil.getSmartDateExpression(measureObject.measureDate!!, true)
                        var takerInitials = ""
                        // An IoT measure shows the IoT label; otherwise the config map names the
                        // taker by application, defaulting to the "me" string, and with no map the
                        // taker stays empty.
                        if (measureObject.iotId != null) {
                            takerInitials =
                                resources.getString(R.string.constants_myData_history_iot)
                        } else {
                            val measureTakerMap =
                                ConfigManager.config.features.constantes.measureTakerMap
                            measureTakerMap?.let {
                                takerInitials = it[measureObject.application]
                                    ?: resources.getString(R.string.me)
                            }
                        }

                        var takerFullName = ""
                        // With date text "Yesterday" and taker "AB" the result is "Yesterday", the
                        // "by" string, then "AB", joined by spaces; an empty taker leaves just the
                        // date.
                        if (takerInitials.isEmpty()) {
                            takerFullName = value2
                        } else {
                            takerFullName =
                                value2 + " " + resources.getString(R.string.by) + " " + takerInitials
                        }

                        return takerFullName
                    }
                    EnumComputedFields.IMAGE -> {
                        // Rows never show the image part.
                        return Enum_Hide_Show_list_part.GONE
                    }
                    EnumComputedFields.MENU -> {
                     // Menu icon from config at size 30.
                     return   IconManager.getIconFromConfigById(
                         context,
                         ToolbarManager.BUTTON_ID.btnMenu.name,
                         30
                     )
                    }
                    else -> {
                        // Other known fields render as empty text.
                        return ""
                    }
                }
            } catch (iae: IllegalArgumentException) {
                // Unknown field names give null rather than failing the whole list.
                return null
            }
        }
    })

    // Actions/Callback performed on a list action/click
    var recyclerViewActionsListener: RecyclerViewActionsListener = object : RecyclerViewActionsListener {
        // loadData and loadPage do nothing here; paging is signalled through performPagination.
        override fun loadData() {
        }

        override fun loadPage() {
        }

        override fun performActionOnModel(identifiant: Any?, actions: Array<String>) {
            // A bottom sheet opens only with more than one action; identifiant is cast to String,
            // so a non-String id throws.
            if (actions.size > 1) {
                BottomSheetManager.showBottomSheetWithActions(
                    context,
                    actions,
                    identifiant as String
                )
            }
        }

        override fun returnPositionList(firstVisibleItem: Int, visibleItemCount: Int) {
        }

        override fun pullToRefresh() {
            // Sends the SwipeRefreshLayout along with the event to the subscriber.
            actionsListener.onNext(Pair(LISTENER.pullToRefresh, findViewById<SwipeRefreshLayout>(R.id.swipeRefresh)))
        }

        override fun performPagination() {
            // Nothing is sent before a non-empty batch has been shown; the cursor is the last
            // shown measure's date, which may be null.
            lastMeasureShown?.let{ actionsListener.onNext(Pair(LISTENER.pagination, it.measureDate ) )}

        }
    }
}
