/*
 * Shows the inclusion case types in a two-column grid, swaps between that grid and an empty-state
 * message, and sets the toolbar for the inclusion case list screen. The interactor reaches it
 * through the InclusionCaseListPresenter interface. Each presenter method that changes child views
 * wraps the change in HandlerUtils.runOnUiThread. The layout's children must be inflated before
 * any of these calls, because they use the synthetic view references.
 */
package fr.jaltetra.ideocm.inclusion.ribs.inclusioncaselist

import io.reactivex.subjects.PublishSubject
import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.GridLayoutManager
import com.jaltetra.product.mrd.proxymobile.api.android.parcours.model.TypeParcours
import fr.jaltetra.ideocm.R
import fr.jaltetra.ideocm.core.managers.ConfigManager
import fr.jaltetra.ideocm.core.objects.showOrHide
import fr.jaltetra.ideocm.core.ui.UiThemeManager
import fr.jaltetra.ideocm.core.ui.toolbar.ToolbarManager
import fr.jaltetra.ideocm.core.utils.HandlerUtils
import fr.jaltetra.ideocm.inclusion.managers.CaseTypeViewAdapter
import fr.jaltetra.ideocm.inclusion.managers.InclusionManager
import kotlinx.android.synthetic.main.rib_inclusion_case_list.view.*

class InclusionCaseListView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) : ConstraintLayout(context, attrs, defStyle), InclusionCaseListInteractor.InclusionCaseListPresenter {

    override val actionsListener: PublishSubject<ACTIONS> = PublishSubject.create<ACTIONS>()
    // Set only inside the block that initCaseTypeList posts, so reading it before that block has
    // run throws UninitializedPropertyAccessException.
    lateinit var adapter: CaseTypeViewAdapter

    enum class ACTIONS


//************************************************************************************************//
//--                                  LIFECYCLE & ACTION RIB                                    --//
//************************************************************************************************//

    override fun onFinishInflate() {
        // When onFinishInflate runs, the layout's children are already attached, so the synthetic
        // references used by initView resolve.
        super.onFinishInflate()
        initView()
        initListener()
    }

    private fun initView() {
        // This is the default empty-state text; showEmptyListView replaces it with whatever text
        // the interactor passes.
        UiThemeManager.applyMainTextColorText(tv_caseTypeListEmpty)
        tv_caseTypeListEmpty.text = context.getString(R.string.inclusion_case_type_list_empty)
    }

    private fun initListener() {
    }

//************************************************************************************************//
//--                                UPDATE VIEW RIB PRESENTER                                   --//
//************************************************************************************************//

    @SuppressLint("NotifyDataSetChanged")
    override fun initCaseTypeList(
        caseTypeList: List<TypeParcours>,
        listener: CaseTypeViewAdapter.CaseTypeItemListener
    ) {
        HandlerUtils.runOnUiThread {
            // Each call builds a fresh adapter over a copy of the list, so changes the adapter
            // makes to its items never reach the caller's list.
            adapter = CaseTypeViewAdapter(listener, caseTypeList.toMutableList())
            // Two columns laid out vertically, so five case types fill three rows and the last row
            // holds one item.
            rv_caseTypeList.layoutManager = GridLayoutManager(context, 2, GridLayoutManager.VERTICAL, false)
            rv_caseTypeList.adapter = adapter
            // The SuppressLint annotation on this method silences the lint warning for this full
            // refresh.
            adapter.notifyDataSetChanged()
        }
    }

    // show = true displays the message and hides the grid, and false does the reverse. The text is
    // assigned in both cases, even when the message stays hidden.
    override fun showEmptyListView(show: Boolean, text: String) {
        HandlerUtils.runOnUiThread {
            tv_caseTypeListEmpty.text = text
            tv_caseTypeListEmpty.showOrHide(show)
            rv_caseTypeList.showOrHide(!show)
        }
    }

    override fun updateToolbar() {
        // The toolbar entry is chosen by the inclusionCaseList id name, and the title and subtitle
        // come from string resources.
        val toolbarConfig = ConfigManager.config.features.inclusion.toolbars
        ToolbarManager.updateToolbarByRibModule(context, toolbarConfig, InclusionManager.ToolbarsId.inclusionCaseList.name,
            resources.getString(R.string.inclusion_case_list_toolbar_tilte),
            resources.getString(R.string.inclusion_case_list_toolbar_subtilte)
        )
    }

}
