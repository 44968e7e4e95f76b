/*
 * Renders the participants list screen and serves as the presenter contract of
 * ParticipantsListInteractor. After inflation it wires a two-tab bar, the recycler view and swipe
 * refresh. Tab clicks, card clicks and pull-to-refresh reach the presenter as LISTENER pairs on
 * actionsListener. When the presenter calls showSectionList, the view keeps the participants,
 * orders them by name, picks the normal or blocked section configuration and its template, and
 * hands them to a ListManager that is built once; that manager asks participantsListComputedValues
 * for every computed field. Card actions are trimmed for non-removable mandates and for the
 * current user before the bottom sheet opens, and subscriptions held in disposables are released
 * on detach.
 */
package fr.jaltetra.ideocm.participants.ribs

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.jaltetra.product.mrd.admin.model.config.imf.Section
import com.jaltetra.product.mrd.admin.model.config.imf.templates.model.ThirdPartSecondaryLabelMapping

import fr.jaltetra.ideocm.MainActivity
import fr.jaltetra.ideocm.R
import fr.jaltetra.ideocm.core.User
import fr.jaltetra.ideocm.core.database.managers.CoreDatabaseReader
import fr.jaltetra.ideocm.core.imaging.IconManager
import fr.jaltetra.ideocm.core.managers.ColorManager
import fr.jaltetra.ideocm.core.managers.ConfigManager
import fr.jaltetra.ideocm.core.objects.PatientWorklist
import fr.jaltetra.ideocm.core.objects.PersonCoordinate
import fr.jaltetra.ideocm.core.ui.UiDisplayerManager
import fr.jaltetra.ideocm.core.ui.UiThemeManager
import fr.jaltetra.ideocm.core.ui.bottomSheet.BottomSheetManager
import fr.jaltetra.ideocm.core.ui.mainTabBar.MainTabBar
import fr.jaltetra.ideocm.core.ui.metaListTemplate.engine.ValueComputer
import fr.jaltetra.ideocm.core.ui.metaListTemplate.listEngine.ListManager
import fr.jaltetra.ideocm.core.ui.metaListTemplate.listEngine.listeners.RecyclerViewActionsListener
import fr.jaltetra.ideocm.core.ui.toolbar.ToolbarManager
import fr.jaltetra.ideocm.core.urbanisation.ods.managers.ODSManager
import fr.jaltetra.ideocm.core.utils.HandlerUtils
import fr.jaltetra.ideocm.participants.database.objects.ParticipantObject_Couchbase
import fr.jaltetra.ideocm.participants.managers.ParticipantsActionsManager
import fr.jaltetra.ideocm.participants.managers.ParticipantsDatabaseReaderManager
import fr.jaltetra.ideocm.participants.managers.ParticipantsManager
import fr.jaltetra.ideocm.participants.managers.ParticipantsManager.COMPUTED_FIELDS
import fr.jaltetra.ideocm.participants.ribs.ParticipantsListInteractor.SECTION

import java.util.Locale

import io.reactivex.subjects.PublishSubject
import io.reactivex.disposables.CompositeDisposable

/**
 * JvmOverloads generates the one-, two- and three-argument constructors, so the view can be
 * inflated from a layout with or without attributes and a style.
 */
class ParticipantsListView@JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0)
    : ConstraintLayout(context, attrs, defStyle), ParticipantsListInteractor.ParticipantsListPresenter {

    /**
     * Displays the worklist toolbar for the given patient worklist
     */
    override fun showWorklistToolbar(patientWorklist: PatientWorklist) {
        // The "participantsList" key must match the one used in updateToolbar so both calls
        // address the same toolbar configuration.
        ToolbarManager.setWorklistToolbar(context, patientWorklist, ConfigManager.config.features.participants.toolbars, "participantsList")
    }


    /**
     * Holds the tab bar subscription created in initListener and is disposed in
     * onDetachedFromWindow; RxJava disposes anything added to a CompositeDisposable after it has
     * been disposed.
     */
    val disposables = CompositeDisposable()
    /**
     * Main listener to talk to presenter
     */
    override val actionsListener = PublishSubject.create<Pair<LISTENER, Any?>>()

    //Recycler view setup
    /**
     * Main recycler view of this view
     */
    lateinit var recyclerView: RecyclerView
    /**
     * Text view displayed when the list is empty
     */
    private lateinit var emptyListTextView: TextView

    /**
     * Resolves the template's computed fields for one row: value names a COMPUTED_FIELDS constant,
     * and parsedData is the participant object that showSectionList put into the map.
     */
    private val participantsListComputedValues = object : ValueComputer.ReturnComputedValue {
        //ListManager
        override fun parseComputedField(value: String, parsedData: Any): Any? {
            val participant = parsedData as ParticipantObject_Couchbase
            val context = context
            // The professional is looked up once per call, before the field is chosen, and may be
            // null; the !! requires every participant to carry a proId.
            val professionnal = ParticipantsDatabaseReaderManager.getProById(participant.proId!!)
            val result: Any? = try {
                // The name is upper-cased with the French locale, so "photo" selects PHOTO; a name
                // with no matching constant throws IllegalArgumentException, which the catch below
                // turns into null.
                when (COMPUTED_FIELDS.valueOf(value.toUpperCase(Locale.FRENCH))) {
                    COMPUTED_FIELDS.MENU -> {
                        // Check if participant is removable if he does not pass, we don't return any icon
                        if (ConfigManager.config.features.participants.nonRemovableMandates?.contains(participant.mandateTypeCode) == true && participant.id != null) {
                            // For a saved participant whose mandate is non-removable, the menu
                            // icon is hidden when no action survives the filtering in
                            // getallowedActionList, e.g. fullActionList [delete, block] leaves []
                            // and null is returned.
                            val list = getallowedActionList()
                            if (list != null && list.isEmpty()){
                                return null
                            }
                        }
                        IconManager.getIconFromConfigById(context, ToolbarManager.BUTTON_ID.btnMenu.name, 30)
                    }
                    // The unknown-user photo is used both when no professional is found and when
                    // the lookup by nationalId returns null, because the elvis covers the whole
                    // let.
                    COMPUTED_FIELDS.PHOTO -> professionnal?.let { CoreDatabaseReader.getProfilePhotoByContactId(it.nationalId!!) }
                            ?: CoreDatabaseReader.getProfilePhotoByContactId(CoreDatabaseReader.PHOTO_ID.unknown_user.name)
                    COMPUTED_FIELDS.NAME -> professionnal?.getFullName(true) ?: null //TODO: Maybe remove the boolean
                    // Yields an empty string when there is no professional, no profession id, or
                    // no nomenclature label for that code.
                    COMPUTED_FIELDS.PROFESSION -> professionnal?.let{
                        it.professionId?.let { professionCode ->
                            ODSManager.getValueFromNomenclature(PersonCoordinate.Companion.MapKeys.PROFESSION.name, professionCode)
                                ?: ""
                        }
                    } ?: ""
                    COMPUTED_FIELDS.ROLES -> ParticipantsManager.getRolesStringFromIds(participant)
                    COMPUTED_FIELDS.MANDATETYPE -> {
                        // The blocked-access label takes precedence over the mandate label for
                        // blocked participants.
                        if (participant.isBlocked == true){
                            context.getString(R.string.participants_blocked_access)
                        }else{
                            ParticipantsManager.getMandateLabelByCode(participant.mandateTypeCode ?: "")
                        }
                    }
                    // The colour follows the section the interactor reports as shown, not the
                    // participant itself: green for the Participant section, red for any other.
                    COMPUTED_FIELDS.MANDATETYPECOLOR -> if (ParticipantsListInteractor.currentSectionShown == SECTION.Participant) ColorManager.getConfigColor(ColorManager.COLORS.proAffectationGreenColor.name) else ColorManager.getConfigColor(ColorManager.COLORS.red2.name)
                    COMPUTED_FIELDS.ROLESCOLOR -> ColorManager.getConfigColor(ColorManager.COLORS.proAffectationOrangeColor.name)
                    COMPUTED_FIELDS.SPECIALTY -> IconManager.getIconByProfessionalCode(context, professionnal?.professionId)
                    // The background colour is returned only when the specialty icon exists, so
                    // the SPECIALTY and SMALLIMAGECOLOR fields appear or disappear together.
                    COMPUTED_FIELDS.SMALLIMAGECOLOR -> if (IconManager.getIconByProfessionalCode(context, professionnal?.professionId)!=null) ColorManager.getConfigColor(ColorManager.COLORS.specialityBackgroundColor.name) else null
                }
            } catch(_: IllegalArgumentException){
                return null
            }
            return result
        }
    }

    /**
     * Wraps the resolver above; it is passed to ListManager when that manager is first built in
     * showSectionList.
     */
    private val participantsListFinalValues = ValueComputer(participantsListComputedValues)

    /**
     * Local variable to store and show a list to user
     */
    lateinit var listManager: ListManager
    /**
     * Local variable to hold the action list contextualized
     * Used when the action list is resquested by the adapter and displayed to user
     */
    var fullActionList: Array<String>? = null
    /**
     * Interface used by [ListManager] to react when user interact with list elements
     */
    var recyclerViewActionsListener: RecyclerViewActionsListener = object : RecyclerViewActionsListener {
        // Nothing happens at the bottom of the list; showSectionList loads all participants in one
        // pass.
        override fun performPagination() {
            // When user has reached the bottom of the recycler view, un listener is called.
        }

        /**
         * Called when user try to display actions for a given list element
         */
        override fun performActionOnModel(identifiant: Any?, actions: Array<String>) {
            // An empty action array opens nothing, so no empty bottom sheet is shown.
            if(actions.isEmpty()) {
                return
            }
            // The identifier is cast to String, matching the participant id keys used in
            // showSectionList.
            manageClickOnCard(identifiant as String, actions)
            return
        }

        /**
         * return position as event
         */
        override fun returnPositionList(position: Int, index: Int){
            // Only the second member is read again, by showSectionList, to restore the scroll
            // position after the list is rebuilt.
            ParticipantsManager.previousPositionInList = Pair(0,position)
        }

        /**
         * call by adapter for pull to refresh
         */
        override fun pullToRefresh() {
            // Pull-to-refresh is forwarded without payload; the presenter decides what to reload.
            actionsListener.onNext(Pair(LISTENER.pullToRefresh, null))
        }
    }

    /**
     * Tab indices must match the positions handled in initListener: 0 is the participant tab, 1
     * the blocked-access tab.
     */
    var PATICIPANT_TAB = 0
        private set
    val BLOCKED_ACCES_TAB = 1

    /**
     * Set on each showSectionList call and read by manageClickOnCard and participantsShown.
     */
    private var participantList : List<ParticipantObject_Couchbase>? = null

    /**
     * Set interface and style to the module
     */
    private fun applyConfigView(){
        // Recycler view
        findViewById<RecyclerView>(R.id.rv_participantsList).setBackgroundColor(ColorManager.getColor(context, ColorManager.COLORS.greyBackgroundColor))
        UiThemeManager.applyWhiteBackground(findViewById<ParticipantsListView>(R.id.cl_rib_participantsList_view))
    }


    private fun initListener(){
        // Each selected tab position is turned into a presenter event; positions other than 0 and
        // 1 are ignored.
        disposables.add(findViewById<MainTabBar>(R.id.cl_swip_participantsList).selection()
            .subscribe { position ->
                when(position){
                    //Participant tab click
                    0 -> actionsListener.onNext(Pair(LISTENER.switchToParticipant, null))
                    //Blocked access tab click
                    1 -> actionsListener.onNext(Pair(LISTENER.switchToBlockedParticipant, null))
                }
            })
    }
    private fun initView(){
        recyclerView = findViewById(mc.gouv.monacosante.patient.R.id.rv_participantsList)
        emptyListTextView = findViewById(mc.gouv.monacosante.patient.R.id.tv_list_empty)
        // The tab bar is set to two tabs, titled, and left on the participant tab; showSectionList
        // moves the selection to the blocked tab when that section is shown.
        findViewById<MainTabBar>(R.id.cl_swip_participantsList).setTabNumber(2)
        findViewById<MainTabBar>(R.id.cl_swip_participantsList).setTitleTab(PATICIPANT_TAB,resources.getString(R.string.participants_participant))
        findViewById<MainTabBar>(R.id.cl_swip_participantsList).setTitleTab(BLOCKED_ACCES_TAB,resources.getString(R.string.participants_blocked_access))
        findViewById<MainTabBar>(R.id.cl_swip_participantsList).setItemSelected(PATICIPANT_TAB)
        val swipeScan = findViewById<SwipeRefreshLayout>(R.id.refresh_swipe_container_participantsList)
        UiThemeManager.applySwipeRefresh(swipeScan)
    }

    /**
     * Enum used to inform presenter about listener raised in this view
     */
    enum class LISTENER{
        switchToParticipant,
        switchToBlockedParticipant,
        /**
         * Sent with the clicked participant id as payload; the other events carry null.
         */
        participantSelected,
        pullToRefresh
    }


    /**
     * Function called when click card
     */
    private fun manageClickOnCard(itemId: String, actionIdList: Array<String>){
        // logic to know action's list to apply to the click on item card
        // remove 'remove participant', 'modify participant' and 'block participant' button if the mandate is not removable
        // Open participant details directly if it is the only action
        // In any other case show the ActionBottomSheet
        var listActions : MutableList<String>

        // If the only possible action is opening details, the details open straight away, e.g.
        // [optionOpenParticipantDetails] skips the bottom sheet.
        if (actionIdList.size == 1 && actionIdList.contains(ParticipantsActionsManager.Actions.optionOpenParticipantDetails.name)) {
            actionsListener.onNext(Pair(LISTENER.participantSelected, itemId))
        } else {
            // When non-removable mandates are configured, the clicked id is searched among the
            // shown participants holding such a mandate.
            if (ConfigManager.config.features.participants.nonRemovableMandates?.isNotEmpty() == true) {
                val mandateWithoutRemovePossibility = participantList?.filter { ConfigManager.config.features.participants.nonRemovableMandates?.contains(it.mandateTypeCode) == true }
                val participant = mandateWithoutRemovePossibility?.filter { it.id == itemId }
                if (participant?.isNotEmpty() == true) {
                    // Delete, modify and block are removed for a non-removable mandate, e.g.
                    // [details, delete, block] becomes [details].
                    listActions = actionIdList.toMutableList()
                    listActions.remove(ParticipantsActionsManager.Actions.optionDeleteParticipant.name)
                    listActions.remove(ParticipantsActionsManager.Actions.optionModifyParticipant.name)
                    listActions.remove(ParticipantsActionsManager.Actions.optionBlockParticipant.name)
                    //Avoid show placeholder without any read button
                    if (listActions.isEmpty()) {
                        // When nothing is left, a snackbar is shown instead of an empty sheet.
                        UiDisplayerManager.showSimpleShortSnackBar(resources.getString(R.string.participants_snack_no_actions_possible))
                        return
                    }
                } else {
                    listActions = actionIdList.toMutableList()
                    // The part of the id before "@" is compared with the current user's idNat,
                    // e.g. "123@x" gives "123"; an id without "@" is compared whole.
                    val patientLocalId = itemId.substringBefore("@")
                    if (User.getInstance().idNat == patientLocalId) {
                        // remove delete button for the participant matching the current user
                        listActions.remove(ParticipantsActionsManager.Actions.optionDeleteParticipant.name)
                    }
                }
            } else {
                listActions = actionIdList.toMutableList()
                val patientLocalId = itemId.substringBefore("@")
                if (User.getInstance().idNat == patientLocalId) {
                    // remove delete button for the participant matching the current user
                    listActions.remove(ParticipantsActionsManager.Actions.optionDeleteParticipant.name)
                }
            }

            // The sheet receives the item id, so the chosen action can be applied to that
            // participant.
            BottomSheetManager.showBottomSheetWithActions(context, listActions.toTypedArray(), itemId)
        }
    }

    /**
     * Returns fullActionList without delete, modify and block when non-removable mandates are
     * configured (an empty list if fullActionList is null), otherwise a copy of fullActionList,
     * which can be null.
     */
    fun getallowedActionList() : List<String>? {
            return if (ConfigManager.config.features.participants.nonRemovableMandates?.isNotEmpty() == true) {
                val participantWithoutRemovePossibility = fullActionList?.toMutableList()?: mutableListOf()
                participantWithoutRemovePossibility.remove(ParticipantsActionsManager.Actions.optionDeleteParticipant.name)
                participantWithoutRemovePossibility.remove(ParticipantsActionsManager.Actions.optionModifyParticipant.name)
                participantWithoutRemovePossibility.remove(ParticipantsActionsManager.Actions.optionBlockParticipant.name)
                participantWithoutRemovePossibility
            } else {
                fullActionList?.toMutableList()
            }
        }

    public override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Stops the tab bar subscription so that no event reaches the presenter once the view
        // leaves the window.
        disposables.dispose()
    }

    /**
     * Child views exist only after inflation finishes, so lookups, listeners and styling run here
     * rather than in the constructor.
     */
    public override fun onFinishInflate() {
        super.onFinishInflate()
        initView()
        initListener()
        applyConfigView()
    }

    /**
     * Show a list of participant to user in the recycle view, on the UI thread
     */
    override fun showSectionList(section: SECTION, listMedecin: List<ParticipantObject_Couchbase>?, toClear : Boolean) {
        // Runs on the UI thread, so the presenter may call this from any thread.
        HandlerUtils.runOnUiThread {
            participantList = listMedecin
            // The list stays invisible until the scroll position has been restored below, so the
            // jump is not seen.
            recyclerView.visibility = View.INVISIBLE
            // Create the listManager if not already made
            if(!::listManager.isInitialized) {
                val swipeScan = findViewById<SwipeRefreshLayout>(R.id.refresh_swipe_container_participantsList)
                listManager = ListManager(context,
                    recyclerView,
                    swipeScan,
                    null,
                    emptyListTextView,
                    resources.getString(R.string.participants_list_empty_list_msg),
                    recyclerViewActionsListener,
                    participantsListFinalValues,
                null,
                    true)
            }

            // Start over from an empty list
            listManager.clearAllElements()

            // A null list leaves the cleared, empty list in place.
            if (listMedecin != null) {

                //Order participants by name before creating list
                val orderedParticipants = ParticipantsManager.orderParticipantByName(listMedecin)
                val mapList = LinkedHashMap<String, Any>()
                for (participant in orderedParticipants) {
                    // LinkedHashMap keeps the name order; a duplicate id replaces the earlier
                    // value but keeps its first position.
                    mapList[participant.id!!] = participant
                }

                //Sections configured in connect main config file
                var listSection : List<Section> = ConfigManager.config.features.participants.participantsListSections
                // Use the blocked participants sections when the blocked section is requested
                if (section == SECTION.BlockedParticipant){
                    findViewById<MainTabBar>(R.id.cl_swip_participantsList).setItemSelected(BLOCKED_ACCES_TAB)
                    //Sections configured in connect main config file
                    listSection  = ConfigManager.config.features.participants.blockedParticipantsListSections
                }

                //get templates configured in connect main config file
                val templateId = listSection[0].templateId
                // Only the first section's template is used, and single throws if no template, or
                // more than one, has that id.
                val template = ConfigManager.config.listTemplates.single { template -> template.id == templateId }

                if (template.mapping is ThirdPartSecondaryLabelMapping){
                    // fullActionList changes only for this mapping type; with any other mapping
                    // the previous value is kept.
                    fullActionList = (template.mapping as ThirdPartSecondaryLabelMapping).rightTopImage.action
                }
                // All participants are passed as one map, wrapped in a one-element array.
                listManager.addAllElements(
                    context as MainActivity,
                    listOf(mapList).toTypedArray(),
                    listSection.toTypedArray(),
                ConfigManager.config.listTemplates,
                    ConfigManager.config.listActions,
                    null)
            }
            //Update the position of the list whether there is still a list or not
            if(!toClear) {
                // A saved position is used once and then cleared; when toClear is true neither
                // branch runs and the list stays invisible.
                if (ParticipantsManager.previousPositionInList != null) {
                    ParticipantsManager.previousPositionInList?.let {
                        // Scroll to the saved position then make the list visible
                        recyclerView.post {
                            ListManager.scrollToPosition(recyclerView, it.second)
                            // Reset position after having used it
                            ParticipantsManager.previousPositionInList = null
                            recyclerView.visibility = View.VISIBLE
                        }
                    }
                } else {
                    // Without a saved position the list starts at the top.
                    ListManager.scrollToPosition(recyclerView, 0)
                    recyclerView.visibility = View.VISIBLE
                }
            }
        }
    }

    override fun updateToolbar(titre: String?, subtitle: String?) {
        // A given title wins; otherwise the title depends on whether the current user is a
        // professional.
        val username = titre ?: if (User.getInstance().isPro()) {
            resources.getString(R.string.participants_toolbar_list_title_pro)
        } else {
            resources.getString(R.string.participants_toolbar_list_title)
        }
        // The toolbar is updated for this module first, then shown with the resolved title and
        // subtitle.
        ToolbarManager.updateToolbarByRibModule(
            context,
            ConfigManager.config.features.participants.toolbars,
            "participantsList"
        )
        ToolbarManager.displayToolbar(
            context,
            ConfigManager.config.features.participants.toolbars,
            "participantsList",
            username,
            subtitle
        )
    }

    override val participantsShown: List<ParticipantObject_Couchbase> get() {
        // Gives an empty list before the first showSectionList call or after a null list was
        // shown.
        return participantList ?: emptyList()
    }
}
