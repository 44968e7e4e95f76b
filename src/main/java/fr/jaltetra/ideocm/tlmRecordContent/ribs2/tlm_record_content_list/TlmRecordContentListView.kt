/*
 * A ConstraintLayout that acts as the presenter for a record-content list: it renders content
 * items as a sectioned list through a ListManager. The presenter must call
 * initGenericListAndManager before showContent, because every list call goes through listManager?.
 * and does nothing while it is null. showContent groups the items by type, orders each group
 * newest first, and emits one section per category in CATEGORIES_ORDER. The remaining methods
 * switch the progress bar, info text and pull-to-refresh state on the UI thread, and updateToolbar
 * fills in the toolbar titles.
 */
package fr.jaltetra.ideocm.tlmRecordContent.ribs2.tlm_record_content_list

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ProgressBar
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.jaltetra.product.mrd.admin.model.config.imf.HeaderFooter
import com.jaltetra.product.mrd.admin.model.config.imf.Section

import fr.jaltetra.ideocm.MainActivity
import fr.jaltetra.ideocm.R
import fr.jaltetra.ideocm.core.managers.ColorManager
import fr.jaltetra.ideocm.core.managers.ConfigManager
import fr.jaltetra.ideocm.core.ui.UiDisplayerManager
import fr.jaltetra.ideocm.core.ui.UiThemeManager
import fr.jaltetra.ideocm.core.ui.metaListTemplate.engine.ValueComputer
import fr.jaltetra.ideocm.core.ui.metaListTemplate.listEngine.ListManager
import fr.jaltetra.ideocm.core.ui.metaListTemplate.listEngine.listeners.RecyclerViewActionsListener
import fr.jaltetra.ideocm.core.ui.toolbar.ToolbarManager
import fr.jaltetra.ideocm.core.utils.HandlerUtils
import fr.jaltetra.ideocm.tlmRecordContent.database.objects.TLMRecordContentItemObject_Couchbase
import fr.jaltetra.ideocm.tlmRecordContent.manager.TLMRecordContentManager
import fr.jaltetra.ideocm.tlmWorklist.manager.TLMWorklistDatabaseReaderManager
import fr.jaltetra.ideocm.tlm_core.database.objects.RecordObject_Couchbase

import io.reactivex.subjects.PublishSubject

class TlmRecordContentListView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0) : ConstraintLayout(context, attrs, defStyle), TlmRecordContentListInteractor.TlmRecordContentListPresenter {
    /**
     * Emits action pairs to whoever subscribes. Nothing in this view pushes to it.
     */
    override val actionsListener = PublishSubject.create<Pair<Any, Any?>>()
    /**
     * Stays null until initGenericListAndManager runs. Until then, clearListData and showContent
     * add nothing to the list.
     */
    var listManager: ListManager? = null
    lateinit var genericListListener: RecyclerViewActionsListener
    lateinit var genericListComputedValues: ValueComputer

    override fun onFinishInflate() {
        super.onFinishInflate()
        initView()
        initListener()
    }

    private fun initView() {
        UiThemeManager.applyDefaultProgressBarColor(findViewById<ProgressBar>(R.id.progressBar))
        UiThemeManager.applyThirdTextColorText(findViewById<TextView>(R.id.textView))
    }

    override fun initGenericListAndManager(listener: RecyclerViewActionsListener, computer: ValueComputer) {
        this.genericListListener = listener
        this.genericListComputedValues = computer

        // The manager is built only once. Later calls replace the stored listener and computer,
        // but the existing manager keeps the instances it was created with.
        if (listManager == null) {
            listManager = ListManager(context, findViewById<RecyclerView>(R.id.recyclerView), findViewById<SwipeRefreshLayout>(R.id.swipeRefreshLayout), this.genericListListener, this.genericListComputedValues)
        }
    }

    private fun initListener() {
    }

    override fun clearListData() {
        listManager?.clearAllElements()
    }

    /**
     * Builds a section header that uses the given template. Its colours are given as
     * ColorManager.COLORS entry names, not as resolved colour values.
     */
    private fun getSection(templateId: String, headerTitle:String): Section {
        val section = Section()
        section.templateId = templateId

        val header = HeaderFooter()
        header.title = headerTitle
        header.titleColor = ColorManager.COLORS.whiteColor.name
        header.backgroundColor = ColorManager.COLORS.titlePresentationTextColor.name

        section.header = header
        return section
    }

    private fun manageItemsDataAndSectionForItems(category: TLMRecordContentManager.RecordContentCategories, itemsList: MutableList<TLMRecordContentItemObject_Couchbase>, dataItems: MutableList<LinkedHashMap<Any?, Any?>>, sections: MutableList<Section> ) {
        // Empty groups add nothing, so a category with no items produces no section or header.
        if(itemsList.isNullOrEmpty()) { return }

        // Items are keyed by id, and a null id becomes "". Items that share a key collapse into
        // the last one, while the header count still uses itemsList.size.
        val map = LinkedHashMap<Any?, Any?>()
        itemsList.forEach { item ->
            map[item.id ?: ""] = item
        }
        dataItems.add(map)
        // The header reads as the category label followed by the count, for example "Label (3)"
        // for three items.
        sections.add(getSection("simpleRecordContentDataList", context.getString(category.labelId) + " (" + itemsList.size + ")" ))
    }

    override fun showContent(content: MutableList<TLMRecordContentItemObject_Couchbase>, clear: Boolean) {
        // All work runs on the UI thread, so callers may invoke this method from a background
        // thread.
        HandlerUtils.runOnUiThread {
            if (clear) {
                listManager?.clearAllElements()
            }

            // Items grouped by type, each group sorted newest first
            val itemsMap : MutableMap<String?, MutableList<TLMRecordContentItemObject_Couchbase>> = mutableMapOf<String?, MutableList<TLMRecordContentItemObject_Couchbase>>()

            // Appends the item to its type's group, or starts a new group. A null type is grouped
            // under "".
            content.forEach { item ->
                itemsMap[item.type ?: ""]?.add(item) ?: itemsMap.put(item.type ?: "", mutableListOf(item))
            }

            itemsMap.forEach { (_, items) ->
                if (items.count() > 1) {
                    // compareValues sorts ascending by addingDate, with null dates first.
                    // reverse() then puts the newest first and null dates last.
                    items.sortWith { o1, o2 ->
                        compareValues(o1.addingDate, o2.addingDate)
                    }
                }
                // Reversing a single-item group leaves it unchanged, so skipping the sort above
                // loses nothing.
                items.reverse()
            }

            val values: MutableList<LinkedHashMap<Any?, Any?>> = arrayListOf()
            val sections: MutableList<Section> = arrayListOf()

            // Collects the type codes claimed by the known categories. Any itemsMap key not in
            // this list goes to Others.
            val categoriesList = TLMRecordContentManager.CATEGORIES_ORDER.toList().map { item ->
                item.tlmCode?.typeDataCode
            }

            // Section order follows CATEGORIES_ORDER, not the order of the incoming content.
            TLMRecordContentManager.CATEGORIES_ORDER.forEach { category ->
                if (category == TLMRecordContentManager.RecordContentCategories.Others) {
                    // Types matching no known category all go into "Others"
                    val itemsOtherKey = itemsMap.keys.filter { key -> !categoriesList.contains(key) }
                    // Others merges several type groups, so it is sorted again as a whole. For
                    // example, items dated 1, 3 and 2 from two groups end up ordered 3, 2, 1.
                    val items : MutableList<TLMRecordContentItemObject_Couchbase> = mutableListOf()

                    itemsOtherKey.forEach {key ->
                        itemsMap[key]?.forEach { item -> items.add(item) }
                    }

                    if (items.count() > 1) {
                        items.sortWith { o1, o2 ->
                            compareValues(o1.addingDate, o2.addingDate)
                        }
                    }
                    items.reverse()
                    manageItemsDataAndSectionForItems(category, items, values, sections)
                } else {
                    // Only types whose code matches the category are shown here. If there is no
                    // group, the category is skipped.
                    itemsMap[category.tlmCode?.typeDataCode]?.let { items ->
                        manageItemsDataAndSectionForItems(category, items, values, sections)
                    }
                }
            }

            // The context must be a MainActivity, or the cast throws. values and sections are
            // passed in step, index for index.
            listManager?.addAllElements(context as MainActivity, values.toTypedArray(), sections.toTypedArray())

            showScreenLoader(false)
            // The empty-list message appears when no category produced a section.
            showInfoText(values.isEmpty(), resources.getString(R.string.tlm_record_content_emptylist))
            UiDisplayerManager.hideProgressDialog()
        }
    }

    // * ACTIONS

    enum class ACTIONS {
    }

    // * ACTIONS

    override fun showScreenLoader(show: Boolean) {
        showView(findViewById<ProgressBar>(R.id.progressBar), show)
    }

    override fun showInfoText(show: Boolean, message: String?) {
        showView(findViewById<TextView>(R.id.textView), show)
        // A null message keeps the current text and only changes visibility.
        message?.let {
            findViewById<TextView>(R.id.textView).text = message
        }
    }

    override fun showPtrLoader(show: Boolean) {
        HandlerUtils.runOnUiThread {
            findViewById<SwipeRefreshLayout>(R.id.swipeRefreshLayout).isRefreshing = show
        }
    }

    /**
     * GONE also frees the view's layout space, whereas INVISIBLE would keep it.
     */
    private fun showView(view: View, show: Boolean) {
        HandlerUtils.runOnUiThread {
            view.visibility = if (show) View.VISIBLE else View.GONE
        }
    }

    override fun updateToolbar(record: RecordObject_Couchbase, recordContent: TLMRecordContentItemObject_Couchbase) {
        val patientName = record.getRecordNameAndAge(context)
        // For this identifier the label is taken from the record's current step
        val actionName: String? = if (recordContent.identifier == "#!*@") {
            // A null stepId is looked up as "". If no step is found, actionName becomes null.
            val step = TLMWorklistDatabaseReaderManager.getRecordStepById(record.stepId ?: "")
            step?.label
        } else {
            recordContent.label
        }
        ToolbarManager.updateToolbarByRibModule(context, ConfigManager.config.features.tlmRecordContent.toolbars, TLMRecordContentManager.ToolbarsId.tlmRecordContentData.name , patientName, actionName)
    }
}
