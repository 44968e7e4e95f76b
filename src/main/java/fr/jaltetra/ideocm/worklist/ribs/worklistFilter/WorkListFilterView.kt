/*
 * Shows a case-insensitively sorted, multi-select list of case types, plus a switch and two
 * buttons, and reports each user action as a pair on a PublishSubject. After inflation it styles
 * the widgets, sets the switch from WorkListDataProvider.isCoordinateFolder and wires the click
 * listeners. showFilters later fills the list and pre-checks the ids found in
 * WorkListDataProvider.caseTypeList. filterChosenList is the shared selection: item clicks add or
 * remove entries, clearFilters empties it and validate emits it. manageReinitButton restyles the
 * reset button from that map and the provider flag after each change.
 */
package fr.jaltetra.ideocm.worklist.ribs.worklistFilter

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.AdapterView
import android.widget.Button
import android.widget.CheckedTextView
import android.widget.LinearLayout
import android.widget.ListView
import android.widget.Switch
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import fr.jaltetra.ideocm.R
import fr.jaltetra.ideocm.core.database.objects.CaseTypeObject_Couchbase
import fr.jaltetra.ideocm.core.managers.ColorManager
import fr.jaltetra.ideocm.core.managers.ConfigManager
import fr.jaltetra.ideocm.core.ui.CustomCheckTextAdapter
import fr.jaltetra.ideocm.core.ui.UiThemeManager
import fr.jaltetra.ideocm.core.ui.toolbar.ToolbarManager
import fr.jaltetra.ideocm.worklist.managers.WorkListDataProvider
import fr.jaltetra.ideocm.worklist.managers.WorkListManager

import io.reactivex.subjects.PublishSubject

class WorkListFilterView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0) :
        ConstraintLayout(context, attrs, defStyle), WorkListFilterInteractor.WorkListFilterRibPresenter {

    /**
     * Each emission pairs an ACTIONS value with a payload: the switch state for
     * showCoordinateFolder, false for reinitFilter, and the selection map for filterValidate.
     */
    override var actionsListener = PublishSubject.create<Pair<*, *>>()
    /**
     * Keyed by case type id with its label as value; validateClicked emits this same map instance.
     */
    private var filterChosenList = HashMap<String, String>()
    /**
     * lateinit and assigned in initView, so clearFilters or showFilters called before
     * onFinishInflate would throw UninitializedPropertyAccessException.
     */
    private lateinit var casefilterListView: ListView

    enum class ACTIONS {
        filterValidate,
        reinitFilter,
        showCoordinateFolder
    }

    companion object {

        /**
         * Reads the switch after the click, so the payload is its new checked state.
         */
        @JvmStatic
        private fun coordinateSwitchClicked(filterView: WorkListFilterView, clickedView: View?) {
            filterView.actionsListener.onNext(Pair(ACTIONS.showCoordinateFolder, filterView.findViewById<Switch>(R.id.switch_worklist_filter).isChecked))
        }

        @JvmStatic
        private fun validateClicked(filterView: WorkListFilterView, clickedView: View?) {
            filterView.actionsListener.onNext(Pair(ACTIONS.filterValidate, filterView.filterChosenList))
        }

        @JvmStatic
        private fun reinitClicked(filterView: WorkListFilterView, clickedView: View?) {
            filterView.actionsListener.onNext(Pair(ACTIONS.reinitFilter, false))
        }

        /**
         * Rows are matched by displayed label, not by position. Checking a label adds every id in
         * sortedFilterList that carries it, unless the map already holds that label. Unchecking
         * removes every entry with that label. For example, ids 3 and 7 both labelled "X" are
         * added by one check.
         */
        @JvmStatic
        private fun filterItemClicked(filterView: WorkListFilterView,
                                      sortedFilterList: Map<String, String>,
                                      parent: AdapterView<*>?,
                                      clickedView: View?,
                                      position: Int,
                                      id: Long) {
            val textview = clickedView as CheckedTextView
            val value = textview.text.toString()

            // With CHOICE_MODE_MULTIPLE set in showFilters, the row's checked state has already
            // been toggled when this runs, so true means the user just selected it.
            if (textview.isChecked) {
                var isHere = false
                for (key in filterView.filterChosenList.keys) {
                    if (filterView.filterChosenList[key] == value) {
                        isHere = true
                    }
                }
                if (!isHere) {
                    for (item in sortedFilterList.entries) {
                        if (item.value == value) {
                            filterView.filterChosenList[item.key] = item.value
                        }
                    }
                }
            } else {
                try {
                    // Loops over a snapshot list so that removing keys from the map does not
                    // disturb the iteration.
                    for (item in filterView.filterChosenList.entries.toList()) {
                        if (item.value == value) {
                            try {
                                filterView.filterChosenList.keys.remove(item.key)
                            } catch (e: Exception) {
                                // catch remove
                            }
                        }
                    }
                } catch (e: Exception) {
                    // removing while iterating may end the loop with a ConcurrentModificationException
                }
            }
            // The reset button's style follows the updated selection.
            filterView.manageReinitButton()
        }
    }

    /**
     * Order matters: initView assigns casefilterListView before hideCaseList, which may call
     * clearFilters, and that method reads the list view.
     */
    override fun onFinishInflate() {
        super.onFinishInflate()
        initView()
        updateToolbar()
        initListener()
    }

    private fun initListener() {
        findViewById<Switch>(R.id.switch_worklist_filter).setOnClickListener({ coordinateSwitchClicked(this, it) })
        findViewById<Button>(R.id.btn_filter_worklist_filter).setOnClickListener({ validateClicked(this, it) })
        findViewById<Button>(R.id.btn_reinit_filter_worklist_filter).setOnClickListener({ reinitClicked(this, it) })

    }

    private fun initView() {
        findViewById<View>(R.id.view_rib_work_list_filter).setBackgroundColor(ColorManager.getColor(context, ColorManager.COLORS.whiteColor))
        casefilterListView = findViewById(R.id.listView_type_parcours_worklist_filter)
        UiThemeManager.applyDefaultMainButton(findViewById<Button>(R.id.btn_filter_worklist_filter))
        UiThemeManager.applyDisableButton(findViewById<Button>(R.id.btn_reinit_filter_worklist_filter))
        // A null flag from the provider counts as off, both for the switch and for the list's
        // visibility.
        findViewById<Switch>(R.id.switch_worklist_filter).isChecked = WorkListDataProvider.isCoordinateFolder ?: false
        hideCaseList(WorkListDataProvider.isCoordinateFolder ?: false)
        UiThemeManager.applyTextBanner(findViewById<TextView>(R.id.textView_worklist_filter_folder))
        UiThemeManager.applyTextBanner(findViewById<TextView>(R.id.textView_worklist_filter_cases))
    }

    override fun manageReinitButton() {
        // The button is disabled only when nothing is selected and the flag is exactly false; a
        // null flag keeps it styled as enabled.
        if ((filterChosenList.isEmpty()) && (WorkListDataProvider.isCoordinateFolder == false)) {
            UiThemeManager.applyDisableButton(findViewById<Button>(R.id.btn_reinit_filter_worklist_filter))
        } else {
            UiThemeManager.applyDefaultSecondaryButton(findViewById<Button>(R.id.btn_reinit_filter_worklist_filter))
        }
    }

    /**
     * Unchecks the rows one by one. Before showFilters has set an adapter, the adapter is null and
     * only the map is emptied.
     */
    override fun clearFilters() {
        filterChosenList.clear()
        UiThemeManager.applyDisableButton(findViewById<Button>(R.id.btn_reinit_filter_worklist_filter))
        val adapter = casefilterListView.adapter
        if (adapter != null) {
            val len = adapter.count
            (0 until len).forEach {
                casefilterListView.setItemChecked(it, false)
            }
        }

    }

    /**
     * Turning the coordinate folder on hides the case types and drops any selection, so no case
     * type choice remains while the list is hidden.
     */
    override fun hideCaseList(isCoordinateFolder : Boolean) {
        if (isCoordinateFolder) {
            findViewById<LinearLayout>(R.id.linearLayout_case_worklist_filter).visibility = View.GONE
            clearFilters()
            manageReinitButton()
        } else {
            findViewById<LinearLayout>(R.id.linearLayout_case_worklist_filter).visibility = View.VISIBLE
        }
    }

    override fun editSwitchState(value: Boolean) {
        findViewById<Switch>(R.id.switch_worklist_filter).isChecked = value
    }

    override val switchState: Boolean get() {
        return findViewById<Switch>(R.id.switch_worklist_filter).isChecked
    }

    /**
     * Builds an id-to-label map, sorts it by lowercase label and shows the labels in that order.
     * It then checks each row whose label belongs to an id listed in
     * WorkListDataProvider.caseTypeList. Example: {1:"beta", 2:"Alpha"} gives the rows Alpha,
     * beta; a caseTypeList containing 1 checks row 1 and stores 1→"beta".
     */
    override fun showFilters(caseTypes: List<CaseTypeObject_Couchbase>) {
        val filterList: MutableMap<String, String> = mutableMapOf()
        caseTypes.forEach {
            // If an id appears twice, the later label overwrites the earlier one.
            filterList[it.id.toString()] = it.label.toString()
        }

        // With no case types, the list is hidden, the selection is cleared and no item click
        // listener is attached.
        if (filterList.isEmpty()) {
           hideCaseList(true)
        } else {
            // toMap keeps the sorted order, so the values line up with the list positions used
            // below.
            val sortedFilterList = filterList.toList().sortedBy { (_, value) -> value.lowercase() }.toMap()

            val filterListSorted: MutableList<String> = arrayListOf()
            for (item in sortedFilterList.values) {
                filterListSorted.add(item)
            }

            val modeList = CustomCheckTextAdapter(context, R.layout.simple_list_item_checked_custom, filterListSorted)
            casefilterListView.choiceMode = ListView.CHOICE_MODE_MULTIPLE
            casefilterListView.adapter = modeList

            val len = sortedFilterList.keys.size
            (0 until len).forEach { i ->
                WorkListDataProvider.caseTypeList?.forEach { idFilterDb ->
                    val hashFilterDbId = idFilterDb.toLong()

                    for (item in sortedFilterList.entries) {
                        if (item.key == hashFilterDbId.toString()) {
                            if (item.value == casefilterListView.getItemAtPosition(i)) {
                                casefilterListView.setItemChecked(i, true)
                               //recreate the filter list you have on database at the begin
                                filterChosenList[item.key] = item.value
                            }
                        }
                    }
                }
            }

            // The listener captures this call's sortedFilterList; a later showFilters call
            // replaces the listener along with it.
            casefilterListView.onItemClickListener = AdapterView.OnItemClickListener { parent, view, position, id ->
                filterItemClicked(this, sortedFilterList, parent, view, position, id)
            }
        }
        // Runs on both branches, after any pre-checked ids have been restored into
        // filterChosenList.
        manageReinitButton()
    }

    /**
     * Selects the worklistFilter toolbar from the worklist config and titles it with the filter
     * string resource.
     */
    override fun updateToolbar() {
        ToolbarManager.updateToolbarByRibModule(context,
                ConfigManager.getConfig().features.worklist.toolbars,
                WorkListManager.ToolbarsId.worklistFilter.name,
                resources.getString(R.string.filter))
    }
}
