/*
 * Shows a care-team group's professionals as a one-section list and sets the toolbar, acting as
 * the presenter that the interactor drives. showProsInGroupList switches to the UI thread. There a
 * ListManager is rebuilt from the recycler view, the swipe-refresh layout and the empty-state text
 * view, then filled with the members keyed by professional id. Computed list values come from
 * CareTeamComputedListManager. Sections, templates and actions come from the care-team
 * configuration in ConfigManager. listManager is lateinit and is set only in initListOnUi, so any
 * fill before that throws.
 */
package fr.jaltetra.ideocm.care_team.ribs.care_team_list.care_team_group_pro_list

import android.content.Context
import android.util.AttributeSet
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.jaltetra.product.mrd.admin.model.config.imf.Section

import fr.jaltetra.ideocm.MainActivity
import fr.jaltetra.ideocm.R
import fr.jaltetra.ideocm.care_team.managers.CareTeamComputedListManager
import fr.jaltetra.ideocm.care_team.managers.CareTeamManager
import fr.jaltetra.ideocm.care_team.objects.EntryMemberObject
import fr.jaltetra.ideocm.core.database.objects.ProfessionalObject_Couchbase
import fr.jaltetra.ideocm.core.managers.ConfigManager
import fr.jaltetra.ideocm.core.objects.PatientWorklist
import fr.jaltetra.ideocm.core.ui.UiDisplayerManager
import fr.jaltetra.ideocm.core.ui.metaListTemplate.listEngine.ListManager
import fr.jaltetra.ideocm.core.ui.metaListTemplate.listEngine.listeners.RecyclerViewActionsListener
import fr.jaltetra.ideocm.core.ui.toolbar.ToolbarManager
import fr.jaltetra.ideocm.core.utils.HandlerUtils

import io.reactivex.subjects.PublishSubject

class CareTeamGroupProListView @JvmOverloads constructor(
        context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) : ConstraintLayout(context, attrs, defStyle), CareTeamGroupProListInteractor.CareTeamGroupProListPresenter {

    /**
     * A PublishSubject hands each subscriber only the items emitted after it subscribed.
     */
    override val actionsListener: PublishSubject<Pair<Any, Any?>> = PublishSubject.create()
    lateinit var listManager: ListManager

    enum class ACTIONS

    override fun onFinishInflate() {
        super.onFinishInflate()
    }

    /**
     * Picks the group-pro-list toolbar from the care-team toolbar config by its id name and shows
     * the given title on it.
     */
    override fun updateToolbar(toolbarTitle: String) {
        ToolbarManager.updateToolbarByRibModule(context,
                ConfigManager.config.features.careTeam.toolbars,
                CareTeamManager.ToolbarsId.careTeamGroupProList.name,
                toolbarTitle)
    }

    override fun showProsInGroupList(actionListener: RecyclerViewActionsListener,
                                     prosMap: Map<String, ProfessionalObject_Couchbase>,
                                     memberList: List<EntryMemberObject>,
                                     patientWorklist: PatientWorklist, readOnlyMode: Boolean) {
        // Every view change goes through the UI thread, since the interactor may call this from
        // elsewhere.
        HandlerUtils.runOnUiThread {
            showProsInGroupListOnUi(this@CareTeamGroupProListView,
                    actionListener, prosMap, patientWorklist, readOnlyMode, memberList)
        }
    }

    private fun initList(actionListener: RecyclerViewActionsListener,
                               prosMap: Map<String, ProfessionalObject_Couchbase>,
                               worklist: PatientWorklist, readOnlyMode: Boolean) {
        HandlerUtils.runOnUiThread { initListOnUi(this@CareTeamGroupProListView,
                actionListener, prosMap, worklist, readOnlyMode) }
    }

    companion object {
        /**
         * Looks up the child views by id and replaces listManager on each call, so earlier list
         * state is not reused.
         */
        private fun initListOnUi(view: CareTeamGroupProListView,
                         actionListener: RecyclerViewActionsListener,
                         prosMap: Map<String, ProfessionalObject_Couchbase>,
                         worklist: PatientWorklist, readOnlyMode: Boolean) {
            val rv_careTeamGroupProList = view.findViewById<RecyclerView>(R.id.rv_careTeamGroupProList)
            val srl_careTeamGroupProList = view.findViewById<SwipeRefreshLayout>(R.id.srl_careTeamGroupProList)
            val tv_listEmptyCareTeamGroupProList = view.findViewById<TextView>(R.id.tv_listEmptyCareTeamList)
            val listEmptyPlaceholder = view.resources.getString(R.string.care_team_list_empty_list_msg)
            val listComputedValues = CareTeamComputedListManager.getListComputedValues(
                    view.context, prosMap, worklist, readOnlyMode, true)
            view.listManager = ListManager(view.context, rv_careTeamGroupProList,
                    srl_careTeamGroupProList,
                    null,
                    tv_listEmptyCareTeamGroupProList,
                    listEmptyPlaceholder, actionListener,
                    listComputedValues, null, true)
        }

        /**
         * Rebuilds the list manager, then repopulates it from scratch with one section whose
         * single row map holds every member.
         */
        private fun showProsInGroupListOnUi(view: CareTeamGroupProListView,
                        actionListener: RecyclerViewActionsListener,
                                    prosMap: Map<String, ProfessionalObject_Couchbase>,
                                    worklist: PatientWorklist, readOnlyMode: Boolean, memberList: List<EntryMemberObject>) {
            // Sets up listManager through initList, which the steps below use.
            view.initList(actionListener, prosMap, worklist, readOnlyMode)
            val baseSections = ConfigManager.config.features.careTeam.careTeamGroupProListSections
            val careTeamGroupProListSections = ArrayList<Section>()
            val members = ArrayList<LinkedHashMap<String, Any>>()
            // Example: members with idPs "a", "b" and null give one map {"a", "b"} under
            // baseSections[0]. The null one is skipped. A repeated id keeps the last member at the
            // first one's position. An empty memberList leaves both arrays empty, so the list ends
            // empty. Otherwise at least one configured section is needed, or indexing throws.
            if (memberList.isNotEmpty()) {
                careTeamGroupProListSections.add(baseSections[0])
                val set = LinkedHashMap<String, Any>()
                for (mem in memberList)
                    mem.member.idPs?.let { set[it] = mem }
                members.add(set)
            }
            // Clears before adding, so repeated calls do not pile up rows.
            view.listManager.clearAllElements()
            // The cast throws ClassCastException unless the view's context is a MainActivity.
            view.listManager.addAllElements(view.context as MainActivity,
                    members.toTypedArray(),
                    careTeamGroupProListSections.toTypedArray(),
                    ConfigManager.config.listTemplates, ConfigManager.config.listActions, null)
            // Hides the progress dialog only after the list is filled.
            UiDisplayerManager.hideProgressDialog()
        }
    }
}
