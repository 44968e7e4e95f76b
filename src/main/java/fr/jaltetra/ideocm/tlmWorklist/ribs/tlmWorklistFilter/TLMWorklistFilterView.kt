/*
 * Acts as the filter presenter: at inflation it sets up three HorizontalSelectors and two buttons,
 * and it turns every user choice into an (ACTIONS, value) pair on one PublishSubject. Selectors
 * emit their option's second value, so the interactor receives identifiers or true and false; the
 * buttons emit reinitFilter and selectionDone with null. showFilters rebuilds each selector's
 * options and posts the preselection. A PublishSubject keeps no history, so pairs emitted before
 * the interactor subscribes are lost.
 */
package fr.jaltetra.ideocm.tlmWorklist.ribs.tlmWorklistFilter

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.Button
import android.widget.LinearLayout

import fr.jaltetra.ideocm.R
import fr.jaltetra.ideocm.core.managers.ConfigManager
import fr.jaltetra.ideocm.core.ui.UiThemeManager
import fr.jaltetra.ideocm.core.ui.horizontalSelector.HorizontalSelector
import fr.jaltetra.ideocm.core.ui.toolbar.ToolbarManager
import fr.jaltetra.ideocm.tlmWorklist.manager.TLMWorklistManager

import io.reactivex.subjects.PublishSubject

import kotlinx.android.synthetic.main.horizontal_selector.view.*

/**
 * Filter screen of the telemedicine worklist; it reports the user's choices as (ACTIONS, value)
 * pairs through the actions listener.
 */
class TLMWorklistFilterView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0) :
        LinearLayout(context, attrs, defStyle), TLMWorklistFilterInteractor.TLMWorklistFilterPresenter {

    private val actionsListener = PublishSubject.create<Pair<ACTIONS, Any?>>()

    override fun getActionsListener() = actionsListener

    enum class ACTIONS {
        requestTypeSelected,
        emergencySelected,
        stepSelected,
        reinitFilter,
        selectionDone
    }

    companion object {
        /**
         * Static entry points that emit their action with a null value; clickedView plays no part.
         */
        @JvmStatic
        fun onReinitFilterClicked(filterView: TLMWorklistFilterView, clickedView: View?) {
            filterView.actionsListener.onNext(Pair(ACTIONS.reinitFilter, null))
        }

        @JvmStatic
        fun onSelectionDoneClicked(filterView: TLMWorklistFilterView, clickedView: View?) {
            filterView.actionsListener.onNext(Pair(ACTIONS.selectionDone, null))
        }
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        val reinitButton = findViewById<Button>(R.id.btn_reinit_filter_worklist_filter)
        val doneButton = findViewById<Button>(R.id.btn_validate_selection)
        UiThemeManager.applyDefaultSecondaryButton(reinitButton)
        UiThemeManager.applyDefaultMainButton(doneButton)
        reinitButton.setOnClickListener(TLMWorklistFilterClickListener(this, 0))
        doneButton.setOnClickListener(TLMWorklistFilterClickListener(this, 1))
        // Each selector is tied to one action, matching the selector ids that showFilters fills.
        listenSelector(R.id.horizontalSelector_tlm_worklist_filter_request_type, ACTIONS.requestTypeSelected)
        listenSelector(R.id.horizontalSelector_tlm_worklist_filter_emergency, ACTIONS.emergencySelected)
        listenSelector(R.id.horizontalSelector_tlm_worklist_filter_step, ACTIONS.stepSelected)
    }

    private fun listenSelector(selectorId: Int, action: ACTIONS) {
        val selector = findViewById<HorizontalSelector>(selectorId)
        selector.useSelectionColors = true
        // option.second is the identifier or the true/false value the interactor put in the pair.
        selector.selection().subscribe { option -> actionsListener.onNext(Pair(action, option.second)) }
    }

    override fun updateToolbar() {
        // The toolbar is chosen by the tlmWorklistFilter id among the worklist feature's
        // configured toolbars and titled with the filter string.
        ToolbarManager.updateToolbarByRibModule(context,
                ConfigManager.config.features.tlmWorklist.toolbars,
                TLMWorklistManager.ToolbarsId.tlmWorklistFilter.name,
                resources.getString(R.string.filter))
    }

    override fun showFilters(requestTypes: List<Pair<String, Any?>>, requestTypeIndex: Int,
                             emergencies: List<Pair<String, Any?>>, emergencyIndex: Int,
                             steps: List<Pair<String, Any?>>, stepIndex: Int) {
        setupHorizontalSelector(findViewById(R.id.horizontalSelector_tlm_worklist_filter_request_type), requestTypes, requestTypeIndex)
        setupHorizontalSelector(findViewById(R.id.horizontalSelector_tlm_worklist_filter_emergency), emergencies, emergencyIndex)
        setupHorizontalSelector(findViewById(R.id.horizontalSelector_tlm_worklist_filter_step), steps, stepIndex)
    }

    /**
     * Replaces the selector's options; the saved choice is shown selected once the buttons exist.
     */
    private fun setupHorizontalSelector(selector: HorizontalSelector, options: List<Pair<String, Any?>>, selectedIndex: Int) {
        // Earlier buttons are removed first, so a second showFilters call, as after reinitFilter,
        // starts from an empty selector.
        selector.ll_horizontal_selector.removeAllViews()
        selector.setTabList(options)
        // An index of -1 leaves the selector with nothing selected.
        if (selectedIndex >= 0) {
            selector.post { selector.clickItem(selectedIndex) }
        }
    }
}
