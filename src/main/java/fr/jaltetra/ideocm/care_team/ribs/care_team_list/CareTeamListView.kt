/*
 * Shows a patient's care team as a sectioned list inside an Android ConstraintLayout, and
 * implements the interactor's presenter interface so the interactor can drive it. The interactor
 * first hands over the list listener and the worklist. It then calls one of the two show methods,
 * which rebuild the ListManager and fill it with sections taken from config. Toolbar selection
 * reads the same stored worklist. The swipe-refresh spinner, the empty-list message and the
 * no-doctor placeholder row are updated through separate callbacks, and most of these post their
 * view work through HandlerUtils.runOnUiThread.
 */
package fr.jaltetra.ideocm.care_team.ribs.care_team_list

import android.content.Context
import android.util.AttributeSet
import android.view.View

import androidx.constraintlayout.widget.ConstraintLayout

import com.jaltetra.product.mrd.admin.model.config.imf.Section

import fr.jaltetra.ideocm.MainActivity
import fr.jaltetra.ideocm.R
import fr.jaltetra.ideocm.care_team.managers.CareTeamComputedListManager
import fr.jaltetra.ideocm.care_team.managers.CareTeamManager
import fr.jaltetra.ideocm.care_team.objects.EntryCaseObject
import fr.jaltetra.ideocm.care_team.objects.EntryGroupMemberObject
import fr.jaltetra.ideocm.care_team.objects.EntryMemberObject
import fr.jaltetra.ideocm.care_team.objects.NoDoctorObject
import fr.jaltetra.ideocm.core.database.objects.ProfessionalObject_Couchbase
import fr.jaltetra.ideocm.core.managers.ColorManager
import fr.jaltetra.ideocm.core.managers.ConfigManager
import fr.jaltetra.ideocm.core.objects.PatientWorklist
import fr.jaltetra.ideocm.core.ui.UiDisplayerManager
import fr.jaltetra.ideocm.core.ui.UiThemeManager
import fr.jaltetra.ideocm.core.ui.metaListTemplate.listEngine.ListManager
import fr.jaltetra.ideocm.core.ui.metaListTemplate.listEngine.listeners.RecyclerViewActionsListener
import fr.jaltetra.ideocm.core.ui.toolbar.ToolbarManager
import fr.jaltetra.ideocm.core.utils.HandlerUtils
import io.reactivex.subjects.PublishSubject

import kotlinx.android.synthetic.main.rib_care_team_list.view.*

class CareTeamListView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0) : ConstraintLayout(context, attrs, defStyle), CareTeamListInteractor.CareTeamListPresenter {

    // Subject exposed through the presenter interface; its items are pairs of an action and an
    // optional payload.
    override val actionsListener = PublishSubject.create<Pair<Any, Any?>>()

    // Worklist held until replaced through setPatientWorklist; updateToolbar and initList read it,
    // so it should be set before either runs.
    private var patientWorklist: PatientWorklist? = null

    // Must be assigned through initGenericListListener before any show method runs, because
    // initList passes it to every new ListManager; reading it unassigned throws
    // UninitializedPropertyAccessException.
    lateinit var recyclerViewActionsListener: RecyclerViewActionsListener

    //ListManager
    lateinit var listManager: ListManager

    enum class ACTIONS { PullToRefresh }

    override fun setPatientWorklist(patientWorklist: PatientWorklist?) {
        this.patientWorklist = patientWorklist
    }

    override fun initGenericListListener(listener: RecyclerViewActionsListener) {
        recyclerViewActionsListener = listener
    }

    ///////////////
    // LIST
    ///////////////
    private fun initList(prosMap: Map<String, ProfessionalObject_Couchbase>, showSubTitles: Boolean) {
        // Each call builds a fresh ListManager and replaces the previous one, so rows from an
        // earlier show call are not kept.
        HandlerUtils.runOnUiThread {
            listManager = ListManager(
                context,
                rv_care_team_list,
                refresh_swipe_container_care_team_list,
                null,
                tv_list_empty,
                resources.getString(R.string.care_team_list_empty_list_msg),
                recyclerViewActionsListener,
                CareTeamComputedListManager.getListComputedValues(context, prosMap, patientWorklist, showSubTitles, false),
                null,
                true,
            )
            // Starts the new manager empty so that only the sections added afterwards by the
            // calling show method appear.
            listManager.clearAllElements()
        }
    }

    ////////////////////
    // UPDATE UI CALLBACKS
    ////////////////////
    override fun showWorklistToolbar(patientWorklist: PatientWorklist) {
        ToolbarManager.setWorklistToolbar(
            context,
            patientWorklist,
            ConfigManager.getConfig().features.careTeam.toolbars,
            CareTeamManager.ToolbarsId.careTeamList.name
        )
    }

    override fun updateToolbar() {
        // No case on the worklist selects the case-file toolbar, and a present case selects the
        // case toolbar; for example, a worklist with case == null gives
        // careTeamListCaseFileContext.
        val toolbarId = if (patientWorklist?.case == null) {
            CareTeamManager.ToolbarsId.careTeamListCaseFileContext.name
        } else {
            CareTeamManager.ToolbarsId.careTeamListCaseContext.name
        }
        ToolbarManager.updateToolbarByRibModule(
            context,
            ConfigManager.getConfig().features.careTeam.toolbars,
            toolbarId,
            resources.getString(R.string.care_team_default_title_toolbar)
        )
    }

    private fun applyConfigView() {
        // Only the recycler's background is tinted here; the root's white background is applied in
        // initView.
        rv_care_team_list.setBackgroundColor(
            ColorManager.getColor(context, ColorManager.COLORS.greyBackgroundColor)
        )
    }

    // Synthetic view references such as rv_care_team_list can only be resolved once the layout is
    // inflated, so the theming is applied here rather than in the constructor.
    override fun onFinishInflate() {
        super.onFinishInflate()
        initView()
        applyConfigView()
    }

    private fun initView() {
        UiThemeManager.applyWhiteBackground(cl_rib_care_team_list_view)
        UiThemeManager.applySwipeRefresh(refresh_swipe_container_care_team_list)
    }

    override fun enableSwipeLoader(enable: Boolean) {
        HandlerUtils.runOnUiThread {
            refresh_swipe_container_care_team_list.isRefreshing = enable
        }
    }

    ////////////////////////////
    // UPDATE FROM PRESENTER
    ////////////////////////////
    override fun showCaseFileMembersAndCaseList(
        memberList: List<EntryMemberObject>,
        caseList: List<EntryCaseObject>,
        prosMap: Map<String, ProfessionalObject_Couchbase>,
        groupList: List<EntryGroupMemberObject>,
        patientHasNoReferringDoctor: Boolean?,
    ) {
        // Sections come from config by fixed index: 0 is the referring doctor, 1 the groups, 2 the
        // other members and 3 the cases. Section 0 is always added, and the others are added only
        // when their list is non-empty, so listOfSections and listOfListsMembersMap stay aligned
        // index by index. The config needs at least four sections whenever cases are present.
        HandlerUtils.runOnUiThread {
            initList(prosMap, true)

            val sections = ConfigManager.getConfig().features.careTeam.careTeamListCaseFileContextSections
            val listOfSections = mutableListOf<Section>()

            val listOfListsMembersMap: MutableList<LinkedHashMap<Any, Any>> = mutableListOf()

            val referringListMap = mutableListOf<EntryMemberObject>()
            val othersListMap = mutableListOf<EntryMemberObject>()

            // Order members by referring doctor or not
            for (member in memberList) {
                // A member whose roleList is null counts as not referring, so it falls into the
                // others section.
                val isReferringDoctor = member.member.roleList?.contains(ConfigManager.getConfig().features.careTeam.referringDoctor) ?: false
                if (isReferringDoctor) {
                    referringListMap.add(member)
                } else {
                    othersListMap.add(member)
                }
            }

            // Referring doctor
            listOfSections.add(sections[0])
            // When no member is referring, section 0 still gets one row: a NoDoctorObject
            // placeholder keyed 0. For example, a list of two nurses gives section 0 with the
            // placeholder and section 2 with both nurses.
            if (referringListMap.isNotEmpty()) {
                val listMap = linkedMapOf<Any, Any>()
                referringListMap.forEach { member ->
                    val id = member.member.id ?: ""
                    listMap[id] = member
                }
                listOfListsMembersMap.add(listMap)
            } else {
                val listMap = linkedMapOf<Any, Any>()
                // A null flag from the caller is passed on as false.
                val isReferringDoctor = patientHasNoReferringDoctor ?: false
                listMap[0] = NoDoctorObject(
                    isReferringDoctor,
                    CareTeamManager.hasRightToUpdate(context)
                )
                listOfListsMembersMap.add(listMap)
            }

            // Group professionals
            if (groupList.isNotEmpty()) {
                listOfSections.add(sections[1])
                val listMap = linkedMapOf<Any, Any>()
                groupList.forEach { group: EntryGroupMemberObject ->
                    val id = group.member.id ?: ""
                    listMap[id] = group
                }
                listOfListsMembersMap.add(listMap)
            }

            // Others
            if (othersListMap.isNotEmpty()) {
                listOfSections.add(sections[2])
                val listMap = linkedMapOf<Any, Any>()
                othersListMap.forEach { member: EntryMemberObject ->
                    val id = member.member.id ?: ""
                    listMap[id] = member
                }
                listOfListsMembersMap.add(listMap)
            }

            // Cases
            if (caseList.isNotEmpty()) {
                listOfSections.add(sections[3])
                val listMap = linkedMapOf<Any, Any>()
                caseList.forEach { case: EntryCaseObject ->
                    val id = case.caseId
                    // Cases are keyed by caseId, so cases that share an id collapse into one row.
                    listMap[id] = case
                }
                listOfListsMembersMap.add(listMap)
            }

            // Each map's insertion order becomes the row order within its section. The cast
            // requires this view to be hosted by MainActivity, otherwise a ClassCastException is
            // thrown.
            listManager.addAllElements(
                context as MainActivity, listOfListsMembersMap.toTypedArray(),
                listOfSections.toTypedArray(), ConfigManager.getConfig().listTemplates,
                ConfigManager.getConfig().listActions, null
            )
            // Loading indicators are cleared only after the list is filled, so they stay up while
            // the sections are built.
            UiDisplayerManager.hideProgressDialog()
            enableSwipeLoader(false)
        }
    }

    override fun showCaseMembersAndFastAdditionSection(
        fastMembersToAdd: List<EntryMemberObject>,
        memberList: List<EntryMemberObject>,
        groupList: List<EntryGroupMemberObject>,
        prosMap: Map<String, ProfessionalObject_Couchbase>,
        showActionsOnCard: Boolean,
        patientHasNoReferringDoctor: Boolean?
    ) {
        // Same build-and-fill sequence as the case-file variant, but with
        // careTeamListCaseContextSections and three sections: fast additions or placeholder,
        // groups, then members. Section 0 is always present.
        HandlerUtils.runOnUiThread {
            initList(prosMap, true)

            val sections = ConfigManager.getConfig().features.careTeam.careTeamListCaseContextSections
            val listOfListsMembersMap = mutableListOf<LinkedHashMap<Any, Any>>()
            val listOfSections = mutableListOf<Section>()

            // Fast additions
            if (fastMembersToAdd.isNotEmpty()) {
                val listMap = linkedMapOf<Any, Any>()
                fastMembersToAdd.forEach { member: EntryMemberObject ->
                    member.member.id?.let {
                        listMap[it] = member
                    }
                }
                listOfSections.add(sections[0])
                listOfListsMembersMap.add(listMap)
            } else {
                // With nothing to add quickly, section 0 shows the NoDoctorObject placeholder
                // instead, built the same way as in the case-file variant.
                val listMap = linkedMapOf<Any, Any>()
                val isReferringDoctor = patientHasNoReferringDoctor ?: false
                listMap[0] = NoDoctorObject(
                    isReferringDoctor,
                    CareTeamManager.hasRightToUpdate(context)
                )
                listOfSections.add(sections[0])
                listOfListsMembersMap.add(listMap)
            }

            // Group professionals
            if (groupList.isNotEmpty()) {
                listOfSections.add(sections[1])
                val listMap = linkedMapOf<Any, Any>()
                groupList.forEach { group: EntryGroupMemberObject ->
                    group.member.id?.let {
                        listMap[it] = group
                    }
                }
                listOfListsMembersMap.add(listMap)
            }

            // Members
            if (memberList.isNotEmpty()) {
                listOfSections.add(sections[2])
                val listMap = linkedMapOf<Any, Any>()
                memberList.forEach { member: EntryMemberObject ->
                    member.member.id?.let {
                        listMap[it] = member
                    }
                }
                listOfListsMembersMap.add(listMap)
            }

            listManager.addAllElements(
                context as MainActivity, listOfListsMembersMap.toTypedArray(),
                listOfSections.toTypedArray(), ConfigManager.getConfig().listTemplates,
                ConfigManager.getConfig().listActions, null
            )
            UiDisplayerManager.hideProgressDialog()
            enableSwipeLoader(false)
        }
    }

    override fun showEmptyListMessage(show: Boolean) {
        HandlerUtils.runOnUiThread {
            // The message and the list are always toggled in opposite directions, so only one of
            // them is visible at a time.
            if (show) {
                tv_list_empty.visibility = View.VISIBLE
                rv_care_team_list.visibility = View.GONE
            } else {
                tv_list_empty.visibility = View.GONE
                rv_care_team_list.visibility = View.VISIBLE
            }
        }
    }

    override fun updateNoDoctorItem(itemToUpdate: NoDoctorObject) {
        // For each element the listener is given, a NoDoctorObject yields the new placeholder
        // paired with its indicateNoDoctor flag, and any other element yields null.
        val refreshListener = object : ListManager.RefreshOneElementListener {
            override fun todo(item: Any): Pair<Any, Any>? {
                (item as? NoDoctorObject)?.let {
                    return Pair(itemToUpdate, itemToUpdate.indicateNoDoctor)
                }
                return null
            }
        }
        // Unlike the other callbacks, this call is not wrapped in HandlerUtils.runOnUiThread, and
        // it needs listManager to be built already by a show method.
        listManager.refreshOneElement(refreshListener, true)
    }
}
