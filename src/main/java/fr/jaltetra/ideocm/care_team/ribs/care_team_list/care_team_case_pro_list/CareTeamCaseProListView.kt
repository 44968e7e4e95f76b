/*
 * A list screen's view that also serves as its interactor's presenter: once inflated, it looks up
 * its recycler and empty-message views and sets their backgrounds. The interactor must first hand
 * over the value computer and row listener, because the list manager is built from them on the
 * first display. Each display call moves to the UI thread, pairs each non-empty input list with
 * one configured section, and clears and refills the list. The toolbar's subtitle carries the case
 * label.
 */
package fr.jaltetra.ideocm.care_team.ribs.care_team_list.care_team_case_pro_list

import android.content.Context
import android.util.AttributeSet
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

import com.jaltetra.product.mrd.admin.model.config.imf.Section

import fr.jaltetra.ideocm.MainActivity
import fr.jaltetra.ideocm.R
import fr.jaltetra.ideocm.care_team.managers.CareTeamManager
import fr.jaltetra.ideocm.care_team.objects.EntryGroupMemberObject
import fr.jaltetra.ideocm.care_team.objects.EntryMemberObject
import fr.jaltetra.ideocm.core.managers.ColorManager
import fr.jaltetra.ideocm.core.managers.ConfigManager
import fr.jaltetra.ideocm.core.ui.UiThemeManager
import fr.jaltetra.ideocm.core.ui.metaListTemplate.engine.ValueComputer
import fr.jaltetra.ideocm.core.ui.metaListTemplate.listEngine.ListManager
import fr.jaltetra.ideocm.core.ui.metaListTemplate.listEngine.listeners.RecyclerViewActionsListener
import fr.jaltetra.ideocm.core.ui.toolbar.ToolbarManager
import fr.jaltetra.ideocm.core.utils.HandlerUtils

import io.reactivex.subjects.PublishSubject

class CareTeamCaseProListView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : ConstraintLayout(context, attrs, defStyle), CareTeamCaseProListInteractor.CareTeamCaseProListPresenter {

    /**
     * Nothing in this class calls onNext, and ACTIONS has no constants, so the stream only exists
     * for the interactor to subscribe to.
     */
    override val actionsListener: PublishSubject<Pair<ACTIONS, Any?>> = PublishSubject.create()

    /**
     * This field and the listener below stay unset until setComputedObjectAndListListener runs;
     * reading them earlier throws UninitializedPropertyAccessException.
     */
    lateinit var resultListFinalValues: ValueComputer
    lateinit var recyclerViewActionsListener: RecyclerViewActionsListener
    /**
     * Built on the first display call and kept for every later refresh.
     */
    lateinit var listManager: ListManager
    lateinit var recyclerView: RecyclerView
    private lateinit var emptyListTextView: TextView

    enum class ACTIONS {
    }

    private fun initListener() {
    }
     private fun initView() {
        recyclerView = findViewById(R.id.rv_care_team_case_pro_list)
        emptyListTextView = findViewById(R.id.tv_list_empty_care_team_list)
         val root = findViewById<CareTeamCaseProListView>(R.id.cl_rib_care_team_case_pro_list_view)
         UiThemeManager.applyWhiteBackground(root)
         val color = ColorManager.getColor(context, ColorManager.COLORS.greyBackgroundColor)
         recyclerView.setBackgroundColor(color)
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        initView()
        initListener()
    }

    override fun setComputedObjectAndListListener(computer: ValueComputer, listener: RecyclerViewActionsListener) {
        this.resultListFinalValues = computer
        this.recyclerViewActionsListener = listener
    }

    override fun showCaseFileMembersAndCaseList(groupList: List<EntryGroupMemberObject>, memberList: List<EntryMemberObject>) {
        // Posting to the UI thread lets callers deliver data from any thread while the views are
        // touched only on the UI thread.
        HandlerUtils.runOnUiThread { runShowCaseFileMembersAndCaseList(groupList, memberList) }
    }

    private fun runShowCaseFileMembersAndCaseList(
        groupList: List<EntryGroupMemberObject>,
        memberList: List<EntryMemberObject>
    ) {
        if (!::listManager.isInitialized) {
            listManager = ListManager(
                context, recyclerView, null, null,
                emptyListTextView, resources.getString(R.string.care_team_list_empty_list_msg),
                recyclerViewActionsListener,
                resultListFinalValues, null
            )
        }
        val sectionsList: MutableList<Section> = mutableListOf()
        val careTeamAndCurrentCaseProList = mutableListOf<LinkedHashMap<String, Any>>()
        val sections = ConfigManager.config.features.careTeam.careTeamListCaseFileContextOpenCaseSections
        // Entries without a member id are left out of the list
        if (groupList.isNotEmpty()) {
            // Groups use configured section 0 and members use section 1, so the config needs at
            // least two sections. Sections and data maps are added in matching order. For example,
            // with no groups and three members, sectionsList is [sections[1]] and the data holds
            // one map of three entries.
            sectionsList.add(sections[0])
            // If two entries share a member id, associateBy keeps the value of the last one.
            careTeamAndCurrentCaseProList.add(LinkedHashMap(groupList.filter { it.member.id != null }.associateBy { it.member.id!! }))
        }
        if (memberList.isNotEmpty()) {
            sectionsList.add(sections[1])
            careTeamAndCurrentCaseProList.add(LinkedHashMap(memberList.filter { it.member.id != null }.associateBy { it.member.id!! }))
        }
        // Clearing first makes a refresh replace the rows instead of appending to them.
        listManager.clearAllElements()
        // The view's context must be a MainActivity, or this cast throws.
        listManager.addAllElements(context as MainActivity,
            careTeamAndCurrentCaseProList.toTypedArray(),
            sectionsList.toTypedArray(),
            templates = ConfigManager.config.listTemplates,
            actions = ConfigManager.config.listActions)
    }


    override fun updateToolbar(caseLabel: String) {
        // The subtitle is the case subtitle string, a space, then the case label.
        ToolbarManager.updateToolbarByRibModule(
            context,
            ConfigManager.config.features.careTeam.toolbars,
            CareTeamManager.ToolbarsId.careTeamCaseProList.name,
            resources.getString(R.string.care_team_default_title_toolbar),
            resources.getString(R.string.care_team_case_subtitle_toolbar) + " " + caseLabel
        )
    }
}
