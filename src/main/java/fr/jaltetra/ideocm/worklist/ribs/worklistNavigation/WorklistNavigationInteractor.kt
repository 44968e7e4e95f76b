/*
 * Builds and drives a bottom navigation bar for a worklist screen from the rubric elements in
 * ConfigManager.config. On a fresh activation, didBecomeActive calls manageInitNavBar, which picks
 * a rubric element from the worklist kind (TLM, Edoc, or the patient link and case type) and
 * flattens its rubrics into globalListRubric. It then calls initiateNavBar, which orders the
 * sections and adds the actionable rubrics of section 0 as items, after which item 0 is selected.
 * A tap goes through onNavigationItemClick, which finds the rubric by title and either attaches
 * the secondary menu or passes its single action to navigationMenuListener, which forwards it to a
 * WorklistNavigationListener call. The current and last selection live in companion fields shared
 * by every instance, and willResignActive resets most of them.
 */
package fr.jaltetra.ideocm.worklist.ribs.worklistNavigation

import android.view.MenuItem
import android.view.View
import com.jaltetra.product.mrd.admin.model.config.imf.Config
import com.jaltetra.product.mrd.admin.model.config.imf.Section
import com.jaltetra.product.mrd.admin.model.config.imf.rubrics.Rubric
import com.jaltetra.product.mrd.admin.model.config.imf.rubrics.RubricsElement
import com.jaltetra.product.mrd.admin.model.config.imf.rubrics.RubricsSubElement
import com.uber.rib.core.Bundle
import com.uber.rib.core.Interactor
import fr.jaltetra.ideocm.activities.objects.ActivitiesInput
import fr.jaltetra.ideocm.care_team.ribs.care_team_list.CareTeamListInteractor
import fr.jaltetra.ideocm.core.ActionEnum
import fr.jaltetra.ideocm.core.RubricEnum
import fr.jaltetra.ideocm.core.managers.ClickManager
import fr.jaltetra.ideocm.core.managers.ConfigManager
import fr.jaltetra.ideocm.core.managers.SaveInstanceManager
import fr.jaltetra.ideocm.core.objects.PatientWorklist
import fr.jaltetra.ideocm.edoc.managers.EdocWorklistManager
import fr.jaltetra.ideocm.edocs.`object`.EdocCategoriesInput
import fr.jaltetra.ideocm.inclusion.objects.InclusionInput
import fr.jaltetra.ideocm.participants.objects.ParticipantListInput
import fr.jaltetra.ideocm.root.managers.RootManager
import fr.jaltetra.ideocm.secondaryMenu.objects.SecondaryMenuInput
import fr.jaltetra.ideocm.secondaryMenu.ribs.SecondaryMenuInteractor
import fr.jaltetra.ideocm.worklist.`object`.WorklistNavigationInput
import javax.inject.Inject
import javax.inject.Named
import kotlin.Pair
import kotlin.jvm.JvmField
import timber.log.Timber
import com.google.android.material.bottomnavigation.BottomNavigationView.OnNavigationItemSelectedListener

class WorklistNavigationInteractor : Interactor<WorklistNavigationInteractor.WorklistNavigationPresenter, WorklistNavigationRouter>(){

    /**
     * Every read goes through safe calls, so a null input never throws here. With null input, no
     * patient-based action fires, and the bar falls to the CASEFILE element because case?.typeId
     * is null.
     */
    @Inject
    @Named("input")
    @JvmField
    var input: WorklistNavigationInput? = null

    @Inject
    lateinit var listener: WorklistNavigationListener

    @Inject
    lateinit var presenter: WorklistNavigationPresenter

    @Inject
    lateinit var rootInteraction: RootManager.RootInteraction

    /**
     * When true, willResignActive writes no resume flag, so the next activation rebuilds the bar
     * instead of keeping it.
     */
    var forceClose = false

    /**
     * Holds one entry per configured section, placed at the index given by its sectionNumber. Only
     * index 0 feeds the bar, while the whole list goes to the secondary menu.
     */
    private var  orderedListRubrics: MutableList<RubricsSubElement> = ArrayList()

    /**
     * Holds the rubrics of section 0 that have non-null actions, in order. The position of each
     * rubric in this list becomes the id passed to the presenter.
     */
    private var  tempOrderedListRubrics: MutableList<Rubric> = ArrayList()

    /**
     * Holds the sections of the chosen rubric element and is handed unchanged to the secondary
     * menu.
     */
    private var listRubricSection: MutableList<Section> = ArrayList()

    /**
     * Holds the rubrics of every subsection, so onNavigationItemClick can find any rubric by id,
     * even one outside section 0.
     */
    private var  globalListRubric: MutableList<Rubric> = ArrayList()

    /**
     * Maps an action name to one listener call. ActionEnum.valueOf throws IllegalArgumentException
     * for an unknown name, and onNavigationItemClick catches and logs that. Most branches do
     * nothing when the patientWorklist, recordId or patientCode they need is null.
     */
    private val navigationMenuListener = object : RootManager.NavigationMenuListener {
        override fun attachWithAction(action : String, withAnimation: Boolean){
            when (ActionEnum.valueOf(action)) {

                ActionEnum.openCorrespondance -> {
                    input?.patientWorklist?.let { listener.openCorrespondanceOfPatient(it) }
                }

                ActionEnum.openEDoc -> {
                    input?.patientWorklist?.let { patientWorklist ->
                        if (input?.isEdocWorklist == true) {
                            listener.openEdocOfPatient(object :
                                EdocCategoriesInput.EdocCategoriesListener {
                                override fun onBackPressRequest(): Boolean {
                                    input?.listener?.onBackPress()
                                    return false
                                }
                            }, patientWorklist, true)
                        } else {
                            listener.openEDocOfPatient(patientWorklist)
                        }
                    }
                }

                ActionEnum.openConstantsHealthData -> {
                    input?.patientWorklist?.let { listener.openConstantsHealthDataOfPatient(it) }
                }

                ActionEnum.openParticipants-> {
                    input?.patientWorklist?.let { patientWorklist ->
                        if (input?.isEdocWorklist == true) {
                            listener.openParticipantsOfPatient(object : ParticipantListInput.ParticipantListListener {
                                override fun onBackPressRequest(): Boolean {
                                    input?.listener?.onBackPress()
                                    return false
                                }
                            }, patientWorklist, true)
                        } else {
                            listener.openParticipantsOfPatient(patientWorklist)
                        }
                    }
                }

                ActionEnum.openActivities -> {
                    // Unlike the other patient actions, only the Edoc branch needs
                    // patientWorklist; the other branch opens activities with no arguments.
                    if (input?.isEdocWorklist == true) {
                        input?.patientWorklist?.let { patientWorklist ->
                            listener.openActivitiesOfPatient(object : ActivitiesInput.ActivitiesListener {
                                override fun onBackPressRequest(): Boolean {
                                    input?.listener?.onBackPress()
                                    return false
                                }
                            }, patientWorklist, true)
                        }
                    } else {
                        listener.openActivitiesOfPatient()
                    }
                }


                ActionEnum.openEDemande -> {
                    input?.patientWorklist?.let { listener.openEDemandeOfPatient(it)}
                }

                ActionEnum.openContent -> {
                    listener.openContentOfPatient()
                }

                ActionEnum.openObjective -> {
                    listener.openObjectiveOfPatient()
                }

                ActionEnum.openTLMRecordContent -> {
                    // Does nothing without a recordId. The content call also receives
                    // input.listener, which may be null.
                    input?.recordId?.let {
                        listener.openTLMRecordContent(it,input?.listener)
                    }
                }

                ActionEnum.openTLMRecordMessaging -> {
                    input?.recordId?.let {
                        listener.openTLMRecordMessaging(it)
                    }
                }

                ActionEnum.openRoomList -> {
                    listener.openRoomList()
                }

                ActionEnum.openCareTeam -> {
                    input?.patientWorklist?.let{ listener.openCareTeam(it)}
                }

                ActionEnum.openProgressNotesModule -> {
                    input?.patientWorklist?.let { listener.openProgressNote(it) }
                }

                ActionEnum.openSurvey -> {
                    input?.patientWorklist?.let { listener.openSurvey(it) }
                }

                ActionEnum.openPatientRelatives -> {
                    listener.openPatientRelatives()
                }

                ActionEnum.openInclusion -> {
                    // A failed inclusion falls back to the first bar item, and a successful one
                    // opens the created case by name and id.
                    listener.openInclusion(
                        InclusionInput(
                            object : InclusionInput.InclusionListener {
                                override fun onProcessFailed() {
                                    attachDefaultModule()
                                }

                                override fun onProcessSuccess(caseName: String?, caseId: Long) {
                                    listener.openCase(caseName, caseId)
                                }
                            }, isFromWorklist = true
                        )
                    )
                }
                ActionEnum.openWoundModule -> {
                    // Needs both patientCode and patientWorklist; if either is null, the wound
                    // module is not opened.
                    input?.patientCode?.let { patientCode ->
                        input?.patientWorklist?.let { patientWorklist ->
                            listener.openWoundModule(patientCode,patientWorklist)
                        }
                    }
                }

                else -> {}
            }
        }
    }

    /**
     * Per BottomNavigationView, a true return shows the tapped item as selected, so whatever
     * onNavigationItemClick returns decides the highlight.
     */
    private var navigationItemListener: OnNavigationItemSelectedListener = OnNavigationItemSelectedListener { item: MenuItem -> onNavigationItemClick(item) }

    /**
     * Selects bar position 0 through the presenter. Called after a fresh build and when inclusion
     * fails.
     */
    internal fun attachDefaultModule(){
        presenter.selectItemOnNavBar(0)
    }

    /**
     * Expects the four lists to have been cleared by manageInitNavBar, since it only appends to
     * them and would otherwise duplicate entries.
     */
    private fun initiateNavBar(){

        presenter.setNavBarBackGroundColor(ConfigManager.config)


        val rubrics = ConfigManager.config.features.worklist.rubricElements
        // TLM is checked before Edoc, and the patient link and case type only count when neither
        // flag is set. The choice is meant to match manageInitNavBar, which fills
        // globalListRubric.
        val rubricElement  = if(input?.isTlmWorklist == true){
            ConfigManager.config.features.tlmWorklist.rubricElements?.firstOrNull { it.id ==  "DEFAULT"}
        }
        else if(input?.isEdocWorklist == true){
            ConfigManager.config.features.edocWorklist.rubricElements.find { it.id ==  EdocWorklistManager.Rubric.DEFAULT.name }
        }
        else{
            val patientLinkType = input?.patientWorklist?.type
            if(patientLinkType == PatientWorklist.PatientLink.Ideolink)
            {
                rubrics?.find { it.id ==  "IDEOLINK"}
            }
            else if(input?.patientWorklist?.case?.typeId == null){
                rubrics?.find { it.id ==  "CASEFILE"}
            }
            else{
                // For case typeId 12, this looks for an element with id "12" and falls back to
                // "DEFAULT" only when no such element exists.
                rubrics?.find { it.id ==  input?.patientWorklist?.case?.typeId.toString()} ?: rubrics?.find { it.id ==  "DEFAULT"}
            }
        }

        val rubricSection = rubricElement?.sections
        // With no element or no sections, orderedListRubrics stays empty. The bar is then neither
        // cleared nor filled, and only the listener is installed.
        if(rubricElement != null && rubricSection != null && rubricSection.isNotEmpty())
        {
            listRubricSection.addAll(rubricSection)

            // Asserts listRubricSection is non-null whenever sections is non-empty; a null value
            // throws NullPointerException here.
            val subSections: ArrayList<RubricsSubElement> = rubricElement.listRubricSection!!

            for (i in 0 until subSections.size) {
                // Fills the list with placeholders (sectionNumber -1, no rubrics) so removeAt and
                // add at any in-range sectionNumber keep the size fixed.
                orderedListRubrics.add(RubricsSubElement(-1,ArrayList()))
            }
            // put each configured section at the index given by its section number
            for (i in 0 until subSections.size) {
                // Each entry replaces the placeholder at its sectionNumber, so every sectionNumber
                // must lie in 0 until subSections.size or this throws. For sectionNumbers [1, 0]:
                // [p, p] becomes [p, s1], then [s0, s1]. With a duplicate number the later entry
                // wins and a placeholder stays in the list.
                orderedListRubrics.removeAt(subSections.get(i)!!.sectionNumber)
                orderedListRubrics.add(subSections.get(i)!!.sectionNumber, subSections.get(i)!!)
            }
        }
        // Index 0 is the section numbered 0. If a placeholder is still there, the bar is cleared
        // and left with no items.
        if(orderedListRubrics.size > 0)
        {
            presenter.clearNavBarItems()
            for(j in 0 until orderedListRubrics[0].listeRubric.size){
                // Rubrics without actions are skipped, so bar positions can differ from
                // listeRubric indexes. For example, [A, B(no actions), C] gives item 0 as A and
                // item 1 as C.
                if(orderedListRubrics[0].listeRubric[j].actions != null) {
                    tempOrderedListRubrics.add(orderedListRubrics[0].listeRubric[j])
                }
            }
            var i = 0
            for (rubric in tempOrderedListRubrics) {
                // The running position i is the item id, and every item is added with visible set
                // to false.
                presenter.addRubricToBottomNavigation(
                    i,
                    rubric.id,
                    rubric.icon,
                    false,
                    ConfigManager.config
                )

                i++
            }
        }

        // The listener is installed only after the items are added, and it is installed even when
        // the bar stayed empty.
        presenter.instantiateBottomNavigationViewListener(navigationItemListener)
    }

    /**
     * Returns true only for a valid click on an item other than the current one, so tapping the
     * selected item again returns false. Exceptions in the body are logged, and the result stays
     * true.
     */
    private fun onNavigationItemClick(item: MenuItem): Boolean {
        var result = false

        if (ClickManager.isClickValid()) {
            if (currentRubricItemId != item.itemId) {
                presenter.redrawNavBarIconColor(item.itemId, ConfigManager.config)
                presenter.setCheackableTootlbar()

                try {
                    // The previous selection is saved and the new one stored before any dispatch,
                    // so the bookkeeping holds even if a later step throws.
                    lastRubric = currentRubric
                    lastRubricItemId = currentRubricItemId
                    currentRubricItemId = item.itemId
                    presenter.updateBottomNavigationItem(currentRubricItemId)

                    presenter.disableNavBarSelectedItemPadding(item.order)

                    // Matches the item title against rubric ids. Zero or several matches leave
                    // only the bar update done above.
                    val listRubricOrderedwithActive = globalListRubric.filter { it.id == "${item.title}" }

                    if(listRubricOrderedwithActive.size == 1) {

                        val rub = listRubricOrderedwithActive[0]

                            // Only a rubric with exactly one action opens anything. A rubric with
                            // several actions is highlighted but dispatches nothing here.
                            if (rub.actions.size == 1)
                            {
                                    try {
                                        // Brings the screen stack back to WorklistNavigationScreen
                                        // before the new action runs.
                                        router.screenStack.popBackToScreenClassName(
                                            WorklistNavigationScreen::class.java.name
                                        )


                                        val actionenum: ActionEnum =
                                            ActionEnum.valueOf((rub.actions[0]))
                                        when (actionenum) {
                                            ActionEnum.openOther -> {
                                                // The openOther action marks the rubric as Plus and
                                                // opens the secondary menu with every ordered
                                                // section and navigationMenuListener, so menu
                                                // entries use the same action mapping. The menu
                                                // input is null when there is no patientWorklist.
                                                currentRubric = RubricEnum.Plus

                                                router.attachSecondaryMenu(
                                                    ConfigManager.config,
                                                    orderedListRubrics,
                                                    listRubricSection,
                                                    navigationMenuListener,
                                                    input?.patientWorklist?.let {
                                                        SecondaryMenuInput(
                                                            it, true
                                                        )
                                                    }
                                                )
                                            }

                                            else -> {
                                                navigationMenuListener.attachWithAction(rub.actions[0])
                                            }
                                        }
                                    } catch (e: Exception) {
                                        Timber.e(e)
                                    }
                            }
                    }

                } catch (e: Exception) {
                    Timber.e(e)
                }

                result = true
            }
        }
        return result
    }

    /**
     * A stored resume flag skips the rebuild and is cleared, so only one activation is skipped.
     * Both this key and the one written in willResignActive are the enum name "Resume".
     */
    override fun didBecomeActive(savedInstanceState: Bundle?) {
        super.didBecomeActive(savedInstanceState)
        val bundle = SaveInstanceManager.getInstance().getBundle(this)

        if (bundle != null && bundle.getBoolean(BundleKeys.Resume.name)) {
            bundle.putBoolean(BundleKeys.Resume.name, false)
        } else {
            manageInitNavBar()
            attachDefaultModule()
        }
    }

    /**
     * Public entry that rebuilds the bar from scratch. It clears the four lists first, so repeated
     * calls do not duplicate items.
     */
    fun manageInitNavBar(){
        val rubrics = ConfigManager.config.features.worklist.rubricElements
        var sectionEdocimfA: ArrayList<RubricsSubElement>? =null
        if(input?.isTlmWorklist == true){
            val rubricElement = ConfigManager.config.features.tlmWorklist.rubricElements?.firstOrNull { it.id ==  "DEFAULT"}
            sectionEdocimfA = rubricElement?.listRubricSection
        }else if(input?.isEdocWorklist == true){
            val edocRubricElement = ConfigManager.config.features.edocWorklist.rubricElements.find { it.id ==  EdocWorklistManager.Rubric.DEFAULT.name}
            sectionEdocimfA = edocRubricElement?.listRubricSection
        }else{
            // Checks are tried in order. For example, typeId 7 uses element "7" only if that
            // element has a non-null listRubricSection; otherwise it uses "DEFAULT". A null typeId
            // always means "CASEFILE".
            when{
                input?.patientWorklist?.type == PatientWorklist.PatientLink.Ideolink-> {
                    sectionEdocimfA = rubrics?.find { it.id ==  "IDEOLINK"}?.listRubricSection
                }

                input?.patientWorklist?.case?.typeId == null -> {
                    sectionEdocimfA = rubrics?.find { it.id ==  "CASEFILE"}?.listRubricSection
                }

                (rubrics?.find { it.id ==  input?.patientWorklist?.case?.typeId.toString()}?.listRubricSection != null) -> {
                    sectionEdocimfA = rubrics?.find { it.id ==  input?.patientWorklist?.case?.typeId.toString()}?.listRubricSection
                }

                else -> {
                    sectionEdocimfA = rubrics?.find { it.id ==  "DEFAULT"}?.listRubricSection
                }
            }
        }

        globalListRubric.clear()
        listRubricSection.clear()
        orderedListRubrics.clear()
        tempOrderedListRubrics.clear()
        // Flattens every subsection, not just section 0, so clicks can match rubrics from any
        // section.
        sectionEdocimfA?.forEach {
            globalListRubric.addAll(it.listeRubric)
        }

        initiateNavBar()
        presenter.applyConfigView()
    }

    /**
     * Receives callbacks from the secondary menu and keeps the shared selection fields and the bar
     * in step with it.
     */
    inner class SecondaryMenuListener : SecondaryMenuInteractor.SecondaryMenuListener {

        override fun redrawNavBar(itemId : Int){
            presenter.redrawNavBarIconColor(itemId, ConfigManager.config)
            // Recolours the icons for itemId and then clears the bar's selection.
            presenter.clearSelectionBottomNavigation()
        }

        override fun updateCurrentRubric(rubric : RubricEnum,itemId : Int){
            // Writes the shared selection without touching lastRubric, then brings the stack back
            // to this screen.
            currentRubric = rubric
            currentRubricItemId = itemId
            router.screenStack.popBackToScreenClassName(WorklistNavigationScreen::class.java.name)
        }
    }

    /**
     * Resets the shared ids to -1 and the rubric to Messagerie, but keeps lastRubric. Because
     * currentRubricItemId becomes -1, the first tap after a resume always counts as a change.
     */
    override fun willResignActive() {
        super.willResignActive()
        lastRubricItemId = -1
        currentRubricItemId = -1
        currentRubric = RubricEnum.Messagerie

        if (!forceClose) {
            val bundle = SaveInstanceManager.getInstance().getOrCreateBundle(this)
            bundle.putBoolean(CareTeamListInteractor.BundleKeys.Resume.name, true)
        }
    }

    /**
     * The key names are read through .name, so the stored key is the string "Resume".
     */
    enum class BundleKeys {
        Resume
    }

    /**
     * Implemented by the parent. The overloads that take a listener and backEnabled serve Edoc
     * worklists, and the others serve the rest.
     */
    interface WorklistNavigationListener {
        fun openCorrespondanceOfPatient(patientWorklist : PatientWorklist)
        fun openCase(caseName : String?, caseId : Long)
        fun openEDocOfPatient(patientWorklist : PatientWorklist)
        fun openConstantsHealthDataOfPatient(patientWorklist : PatientWorklist)
        fun openParticipantsOfPatient(patientWorklist : PatientWorklist)
        fun openActivitiesOfPatient()
        fun openEDemandeOfPatient(patientWorklist : PatientWorklist)
        fun openContentOfPatient()
        fun openObjectiveOfPatient()
        fun openTLMRecordMessaging(recordId : String)
        fun openTLMRecordContent(recordId : String, listener: WorklistNavigationInput.WorklistNavigationChildListener? = null)
        fun openRoomList()
        fun openCareTeam(patientWorklist : PatientWorklist)
        fun openProgressNote(patientWorklist: PatientWorklist)
        fun openSurvey(patientWorklist: PatientWorklist)
        fun openInclusion(inclusionInput : InclusionInput)
        fun openPatientRelatives()
        fun openActivitiesOfPatient(listener: ActivitiesInput.ActivitiesListener?, patientWorklist: PatientWorklist?, backEnabled: Boolean)
        fun openWoundModule(patientCode : String,patientWorklist : PatientWorklist)
        fun openParticipantsOfPatient(listener: ParticipantListInput.ParticipantListListener?, patientWorklist: PatientWorklist, backEnabled: Boolean)
        fun openEdocOfPatient(listener: EdocCategoriesInput.EdocCategoriesListener?, patientWorklist: PatientWorklist, backEnabled: Boolean)
    }

    interface WorklistNavigationPresenter {
        fun clearNavBarItems()
        fun addRubricToBottomNavigation(id: Int,rubric: String,icon: String?,visible: Boolean, config: Config)
        fun selectItemOnNavBar(itemId: Int)
        fun setNavBarBackGroundColor(config: Config)
        fun redrawNavBarIconColor(selectedItemId: Int,config: Config)
        fun applyConfigView()
        fun setCheackableTootlbar()
        fun updateBottomNavigationItem(itemId: Int)
        fun instantiateBottomNavigationViewListener(listener : OnNavigationItemSelectedListener)
        fun disableNavBarSelectedItemPadding(order: Int)
        fun clearSelectionBottomNavigation()
        fun clearIndicatorToBottomNavigation(rubricConcerned: Int?)
        fun addIndicatorToBottomNavigation(rubricConcerned: Int)
        fun hideNavBar()
        fun showNavBar(): Pair<*, *>
        fun setSelectedItemNavBar(itemId: Int)
        fun showWorklistNavbar(visible: Boolean)
    }

    /**
     * Holds state shared by every instance of this interactor in the process, so one instance's
     * selection is seen by all.
     */
    companion object {
        const val CASEFILE = "CASEFILE"

        const val DEFAULT = "DEFAULT"

        const val IDEOLINK = "IDEOLINK"

        /**
         * This is the same -1 that willResignActive writes back into both item-id fields.
         */
        const val INITIAL_RUBRIC_ID = -1

        @JvmStatic
        var lastRubric = RubricEnum.Messagerie

        @JvmStatic
        var lastRubricItemId = INITIAL_RUBRIC_ID

        @JvmStatic
        var currentRubricItemId = INITIAL_RUBRIC_ID

        @JvmStatic
        var currentRubric = RubricEnum.Messagerie

        @JvmStatic
        var previousSelectedNavBarElement: View? = null
    }
}
