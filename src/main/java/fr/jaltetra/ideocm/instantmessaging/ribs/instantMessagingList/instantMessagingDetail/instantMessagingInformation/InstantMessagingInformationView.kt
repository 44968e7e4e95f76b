/*
 * Shows an instant-messaging conversation's information screen and implements the presenter
 * interface that its interactor drives. The screen covers the concerned patient's name and
 * inclusion state, a list of actions, a list of professional contacts and an add-contact button.
 * onFinishInflate looks up the child views, themes them with ColorManager colours, turns the
 * activity's root view white and tracks the screen with analytics; onDetachedFromWindow puts the
 * root drawable back. The interactor toggles loading with loadData/endLoadData and fills the
 * ListManager-backed lists from Config sections plus one row map per section. Toolbar changes are
 * delegated to ToolbarManager under the "instantMessagingInformation" key, and add-contact clicks
 * reach the interactor as an Rx Observable.
 */
package fr.jaltetra.ideocm.instantmessaging.ribs.instantMessagingList.instantMessagingDetail.instantMessagingInformation

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.View
import android.view.WindowManager
import android.widget.Button
import android.widget.ProgressBar
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.content.ContextCompat
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.jakewharton.rxbinding3.view.clicks
import com.jaltetra.product.mrd.admin.model.config.imf.Config
import com.jaltetra.product.mrd.admin.model.config.imf.Section
import com.jaltetra.product.mrd.proxymobile.api.android.correspondancesCore.model.RecipientCorresProxy
import com.uber.rib.core.RibActivity

import fr.jaltetra.ideocm.MainActivity
import fr.jaltetra.ideocm.R
import mc.gouv.monacosante.patient.R.id as PatientViewIds
import fr.jaltetra.ideocm.care_team.ribs.care_team_list.CareTeamListHelpers
import fr.jaltetra.ideocm.core.EnumContextSearchEngine
import fr.jaltetra.ideocm.core.EnumContextSearchEngine.InstantMessaging_AddContactInChat
import fr.jaltetra.ideocm.core.EnumContextSearchEngine.InstantMessaging_AddContactInChatPro
import fr.jaltetra.ideocm.core.analytics.AnalyticsManager
import fr.jaltetra.ideocm.core.analytics.KeyConfigAnalitycs
import fr.jaltetra.ideocm.core.common.searchEngine.horizontalAddedContactList.list.AdapterHorizontalView
import fr.jaltetra.ideocm.core.common.searchEngine.horizontalAddedContactList.list.ViewHolderAddedRecipient
import fr.jaltetra.ideocm.core.common.searchEngine.horizontalAddedContactList.listeners.ImageClickListener
import fr.jaltetra.ideocm.core.common.searchEngine.objects.AddedRecipientViewModel
import fr.jaltetra.ideocm.core.managers.ColorManager.COLORS
import fr.jaltetra.ideocm.core.managers.ColorManager.Companion.getColor
import fr.jaltetra.ideocm.core.managers.ConfigManager
import fr.jaltetra.ideocm.core.ui.UiDisplayerManager
import fr.jaltetra.ideocm.core.ui.UiThemeManager.Companion.applyDefaultMainButton
import fr.jaltetra.ideocm.core.ui.UiThemeManager.Companion.applyDefaultProgressBarColor
import fr.jaltetra.ideocm.core.ui.UiThemeManager.Companion.applyMainTextColorText
import fr.jaltetra.ideocm.core.ui.UiThemeManager.Companion.applyTextAndBackGroundColor
import fr.jaltetra.ideocm.core.ui.UiThemeManager.Companion.applyTextBanner
import fr.jaltetra.ideocm.core.ui.metaListTemplate.engine.ValueComputer
import fr.jaltetra.ideocm.core.ui.metaListTemplate.listEngine.ListManager
import fr.jaltetra.ideocm.core.ui.metaListTemplate.listEngine.listeners.RecyclerViewActionsListener
import fr.jaltetra.ideocm.core.ui.toolbar.ToolbarManager
import fr.jaltetra.ideocm.root.ribs.RootView

import io.reactivex.Observable

import kotlin.jvm.JvmOverloads

class InstantMessagingInformationView @JvmOverloads constructor(context : Context, attrs : AttributeSet? = null, defStyleAttr : Int = 0) : ConstraintLayout(context, attrs, defStyleAttr), InstantMessagingInformationInteractor.InstantMessagingInformationPresenter {
    /**
     * Name of the analytics enum constant, passed to AnalyticsManager.trackScreen when the view
     * finishes inflating.
     */
    val SCREEN_KEY = KeyConfigAnalitycs.Companion.KEYCLASSCREEN.MESSAGING_CONVERSATION_INFORMATION.name

    private lateinit var topProgressBar : ProgressBar
    private var EMPTYLIST: String = context.getString(R.string.searchEngine_no_contact)
    /**
     * The action and contact ListManagers are created on the first instantiate call and reused, so
     * later calls clear and refill the same list rather than building a new manager.
     */
    private var listManagerAction : ListManager? = null
    private var listManagerContact: ListManager? = null
    private lateinit var nestedScrollView : NestedScrollView
    /**
     * Vertical offset that refreshList scrolls nestedScrollView back to after the list has been
     * refilled.
     */
    private var currentposition : Int = 0
    private lateinit var buttonValidate : Button
    lateinit var cl_messagingInformationView: ConstraintLayout
    lateinit var cl_messagingInformationSearchEngine: ConstraintLayout
    private lateinit var cl_patient_concerne_content: ConstraintLayout
    lateinit var progressBar: ProgressBar
    private lateinit var cl_button_add_contact: ConstraintLayout
    lateinit var tv_main_label : TextView
    private lateinit var tv_patient_not_included : TextView
    private lateinit var tv_patient_concerne : TextView
    private lateinit var rv_added_recipient : RecyclerView
    lateinit var recyclerView : RecyclerView
    lateinit var cl_container_instant_messaging_information : CoordinatorLayout
    private lateinit var progress_bar_messaging_information : ProgressBar
    private var listManager : ListManager? = null
    lateinit var rootBackground : RootView
    val LIST_EMPTY = ""
    private lateinit var list_action : RecyclerView
    private lateinit var list_pro : RecyclerView
    private lateinit var textView_list_empty_messaging_information : TextView
    private lateinit var textViewListEmpty : TextView

    /**
     * Shows the full-screen progress bar and hides the whole content container, so a half-filled
     * screen is never visible; endLoadData reverses both.
     */
    override fun loadData() {
        progress_bar_messaging_information.visibility = View.VISIBLE
        cl_container_instant_messaging_information.visibility = View.GONE
    }

    override fun endLoadData() {
        progress_bar_messaging_information.visibility = View.GONE
        cl_container_instant_messaging_information.visibility = View.VISIBLE
    }

    /**
     * The casts to RibActivity and MainActivity require this view to be inflated with a
     * MainActivity context, otherwise they throw ClassCastException.
     */
    override fun onFinishInflate() {
        super.onFinishInflate()
        (context as RibActivity).window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
        AnalyticsManager.getInstance().trackScreen(SCREEN_KEY)
        // The root view belongs to the activity, not to this view, so it is looked up from the
        // activity; it stays white while this screen is attached and is restored in
        // onDetachedFromWindow.
        rootBackground = (context as MainActivity).findViewById(PatientViewIds.coordinator_rib_root) as RootView
        rootBackground.setBackgroundColor(Color.WHITE)
        list_pro = findViewById(R.id.contact_list)
        progress_bar_messaging_information = findViewById(R.id.progress_bar_messaging_information)
        textView_list_empty_messaging_information = findViewById(R.id.textView_list_empty_messaging_information)
        list_action = findViewById(R.id.list_action)
        cl_button_add_contact = findViewById(R.id.cl_button_add_contact)
        cl_container_instant_messaging_information = findViewById(R.id.cl_container_instant_messaging_information)
        cl_patient_concerne_content = findViewById(R.id.cl_patient_concerne_content)
        tv_main_label = findViewById(PatientViewIds.tv_main_label)
        tv_patient_not_included = findViewById(R.id.tv_not_included_patient)
        tv_patient_concerne = findViewById(R.id.tv_patient_concerne)
        cl_messagingInformationView = findViewById(R.id.cl_information_view)
        cl_messagingInformationView.visibility = View.VISIBLE
        // Must run after the findViewById assignments above, because applyConfigView and
        // managePatientConcernContent read lateinit views and would throw
        // UninitializedPropertyAccessException if called earlier.
        applyConfigView()
        managePatientConcernContent()
        UiDisplayerManager.showFloatingButton(false)
    }
    /**
     * Colours the screen from ColorManager: white container and banner text, main-colour header,
     * main-button text colour for the counter, greyBackgroundColor for both dividers, plus the
     * shared button and progress-bar themes.
     */
    private fun applyConfigView(){
        applyTextBanner(tv_patient_concerne)
        findViewById<View>(R.id.instant_messaging_information_container).setBackgroundColor(
            getColor(context,COLORS.whiteColor)
        )

        findViewById<ConstraintLayout>(R.id.constraintLayout).setBackgroundColor(
            getColor(context,COLORS.mainColor)
        )

        findViewById<TextView>(R.id.textView).apply {
            applyTextAndBackGroundColor(this, null,getColor(context,COLORS.whiteColor))
        }

        findViewById<TextView>(R.id.textViewNumber).apply {
            applyTextAndBackGroundColor(this, null,getColor(context,COLORS.mainButtonTextColor))
        }
        applyMainTextColorText(tv_main_label)
        findViewById<Button>(R.id.button_ajouter_contacts).apply {
            applyDefaultMainButton(this)
        }
        applyDefaultProgressBarColor(progress_bar_messaging_information)
        progress_bar_messaging_information.setBackgroundColor(
            getColor(context,COLORS.whiteColor)
        )
        findViewById<View>(R.id.divider_1).apply {
            setBackgroundColor(getColor(context,COLORS.greyBackgroundColor))
        }
        findViewById<View>(R.id.divider).apply {
            setBackgroundColor(getColor(context,COLORS.greyBackgroundColor))
        }

    }
    private fun managePatientConcernContent(){
        // Takes the header title of the first patient-concerned section; the safe calls leave the
        // text null when that section or its header is null, but an empty sections collection
        // throws at get(0).
        tv_patient_concerne.text = ConfigManager.config.features.correspondence.patientConcernedSections.get(0)?.header?.title
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Undoes the white background set in onFinishInflate once the screen leaves the window.
        rootBackground.background = ContextCompat.getDrawable(context, R.drawable.background_ideocm)
    }

    /**
     * Binds the contact list to list_pro, sharing the progress bar and empty-text view with the
     * action list. Every call clears the list and adds all contactList rows; unlike the action
     * list, sections whose rows are empty are not filtered out here.
     */
    override fun instantiateProList(config: Config, sections: Array<Section>, contactList: Array<LinkedHashMap<Any, Any>>, recyclerViewActionsListener: RecyclerViewActionsListener, valueComputer: ValueComputer){
        if(listManagerContact==null) listManagerContact = ListManager( context, list_pro, null, progress_bar_messaging_information, textView_list_empty_messaging_information, LIST_EMPTY, recyclerViewActionsListener, valueComputer, null, false )
        listManagerContact!!.clearAllElements()
        listManagerContact!!.addAllElements(
            context as MainActivity,
            contactList,
            sections, config.listTemplates,
            config.listActions, null)
    }

    /**
     * Each read performs a new findViewById and returns a fresh RxBinding click stream; map<Any>
     * only widens the Unit items to the interface's Any type.
     */
    override val clickEventAddContact: Observable<Any>
        get() = this.findViewById<Button>(R.id.button_ajouter_contacts).clicks().map<Any> { it }

     /**
      * Does nothing while listManager is null. Otherwise it keeps only the sections whose row map
      * at the same index is non-empty, so sections and rows stay paired. For example, with
      * sections [A, B, C] and rubric sizes [2, 0, 1] it adds sections [A, C] with rows [rubric 0,
      * rubric 2]. listRubric must have at least as many entries as sections, or indexing throws.
      */
     override fun refreshList(config: Config , sections: Array<Section>, listRubric: Array<LinkedHashMap<Any, Any>>){
            var listSection = ArrayList<Section>()
            var listobject = ArrayList<LinkedHashMap<Any, Any>>()

            if (listManager != null) {
                listManager!!.clearAllElements()
                for (i in sections.indices) {
                    if(listRubric[i].isNotEmpty()){
                        listSection.add(sections[i])
                        listobject.add(listRubric[i])
                    }
                }
                listManager!!.addAllElements(
                    context as MainActivity,
                    listobject.toTypedArray(),
                    listSection.toTypedArray(),
                    config.listTemplates,
                    config.listActions, null
                )
                // Restores the saved scroll offset after re-adding the elements.
                nestedScrollView.scrollTo(0, currentposition)
            }

    }

    override fun onBackPressed() {
        (context as RibActivity).onBackPressed()
    }

    /**
     * typeDiscussion.toString() turns a null value into the text "null", which is then passed to
     * the toolbar as the title.
     */
    override fun majToolbar(typeDiscussion: String?, subTitle : String) {
        ToolbarManager.displayToolbar(context, CareTeamListHelpers.getCorrespondenceToolbars(ConfigManager), "instantMessagingInformation", null, typeDiscussion.toString(), subTitle)
    }

    /**
     * Posts to the UI thread so callers on background threads can use it. While loading, both the
     * list and the empty-text view are hidden. When loading ends, only the list is shown again;
     * the empty text reappears only through showEmptyTextViewListEmpty.
     */
    override fun showTopProgressBar(boolean: Boolean) {

        ( context as RibActivity).runOnUiThread {
            if (boolean) {
                topProgressBar.visibility = View.VISIBLE
                recyclerView.visibility = View.GONE
                textViewListEmpty.visibility = View.GONE
            }else  {
                topProgressBar.visibility = View.GONE
                recyclerView.visibility = View.VISIBLE
            }
        }


    }

    override fun updateToolbar(config : Config){
         // Reapplies the correspondence toolbar configuration for the
         // "instantMessagingInformation" module, the same key the other toolbar calls in this view
         // use.
         ToolbarManager.updateToolbarByRibModule(context, config.features.correspondence.toolbars,"instantMessagingInformation")
     }


    override fun showFragmentNewAdmin() {
    }

    override fun displayPatientInclus(boolean: Boolean) {
        if(boolean){
            tv_patient_not_included.setText(R.string.inclusion_patient_included)
        }else tv_patient_not_included.setText(R.string.inclusion_patient_not_included)
    }

    override fun setPatientInformations(name: String) {
        tv_main_label.text = name
    }

    /**
     * Swaps between the information panel and the search-engine panel; exactly one of the two is
     * visible after each call.
     */
    override fun updateViewSearchEngine( boolean: Boolean) {
        if(boolean){
            cl_messagingInformationView.visibility = View.GONE
            cl_messagingInformationSearchEngine.visibility = View.VISIBLE
        }else{
            cl_messagingInformationView.visibility = View.VISIBLE
            cl_messagingInformationSearchEngine.visibility = View.GONE
        }
    }

    /**
     * Picks the subtitle for the search context: the patient subtitle for AddContactInChat and the
     * professional subtitle for AddContactInChatPro. Any other context leaves the subtitle null,
     * and the title is always an empty string.
     */
    override fun updateToolbarSearchEngine(contextOfSearchEngine: EnumContextSearchEngine) {
        var string : String? = null
        when(contextOfSearchEngine){
            InstantMessaging_AddContactInChat -> string = context.getString(
                R.string.search_engine_patient_about_patient_subtitle_context
            )
            InstantMessaging_AddContactInChatPro -> string = context.getString(
                R.string.search_engine_pro_subtitle_context
            )
            else -> {}
        }
        ToolbarManager.displayToolbar(context, CareTeamListHelpers.getCorrespondenceToolbars(ConfigManager), "instantMessagingInformation", null, "", string)

    }

    /**
     * Lays the added recipients out horizontally, building one AddedRecipientViewModel per
     * recipient in listGlobal order. A new adapter is created on every call and replaces the
     * previous one.
     */
    override fun instantiateAddedRecipient(listGlobal: List<RecipientCorresProxy>, imageClickListener: ImageClickListener) {
        val horizontalLayoutManager = LinearLayoutManager( context, RecyclerView.HORIZONTAL, false)
        rv_added_recipient.setLayoutManager(horizontalLayoutManager)
        rv_added_recipient.setHasFixedSize(false)
        var listAddedRecipientViewModel = ArrayList<AddedRecipientViewModel>()
        listGlobal.map { listAddedRecipientViewModel.add(AddedRecipientViewModel(context,  it)) }

        // Every row uses the same row_added_recipient layout and ViewHolderAddedRecipient,
        // whatever the position or item.
        object : AdapterHorizontalView<AddedRecipientViewModel>(ArrayList(), imageClickListener) {
            override fun getLayoutId(position: Int, obj: AddedRecipientViewModel): Int {
                return R.layout.row_added_recipient
            }

            override fun getViewHolder(view: View, viewType: Int): RecyclerView.ViewHolder {
                return ViewHolderAddedRecipient(view)
            }
        }.also{ 
             // The adapter is attached first and then its initially empty list is cleared and
             // filled, so the RecyclerView receives the complete recipient list.
             rv_added_recipient.setAdapter(it)
             it.clear()
             it.addAll(listAddedRecipientViewModel)
        }
    }

    override fun showEmptyTextViewListEmpty() {
        textViewListEmpty.visibility = View.VISIBLE
    }

    /**
     * Fills list_action by the same rule as refreshList: a section is kept only when its action
     * map at the same index is non-empty, so listActions must be at least as long as sections.
     */
    override fun instantiateActionList(
        config: Config,
        sections: Array<Section>,
        listActions: Array<LinkedHashMap<Any, Any>>,
        recyclerViewActionsListener: RecyclerViewActionsListener,
        valueComputer: ValueComputer
    ) {

        if(listManagerAction==null) listManagerAction = ListManager( context, list_action, null, progress_bar_messaging_information, textView_list_empty_messaging_information, LIST_EMPTY, recyclerViewActionsListener, valueComputer, null, false)

        var listSection = ArrayList<Section>()
        var listobject = ArrayList<LinkedHashMap<Any, Any>>()

        listManagerAction!!.clearAllElements()
        for (i in sections.indices) {
            if(listActions[i].isNotEmpty()){
                listSection.add(sections[i])
                listobject.add(listActions[i])
            }
        }
        listManagerAction!!.clearAllElements()
        listManagerAction!!.addAllElements(
            context as MainActivity,
            listobject.toTypedArray(),
            listSection.toTypedArray(),
            config.listTemplates,
            config.listActions,
            null
        )
    }

    /**
     * Shows or collapses the add-contact button container; GONE also frees its layout space.
     */
    override fun showAddContactButton(boolean: Boolean) {
        if(boolean) cl_button_add_contact.visibility = View.VISIBLE else cl_button_add_contact.visibility = View.GONE

    }


    /**
     * Hides the search progress bar. Each of the two add-contact contexts then sets its own
     * toolbar subtitle, and both give the validate button the same add-contact label. Any other
     * context only hides the progress bar.
     */
    override fun endLoadDataSearchEngine(contextOfSearchEngine : EnumContextSearchEngine ) {
        progressBar.visibility = View.GONE
        when(contextOfSearchEngine){
            InstantMessaging_AddContactInChat -> {
                ToolbarManager.changeSubtitle(
                    CareTeamListHelpers.getCorrespondenceToolbars(ConfigManager), "instantMessagingInformation",
                    context, context.getString(R.string.search_engine_patient_about_patient_subtitle_context))
                buttonValidate.setText(R.string.search_engine_add_contact)
            }
            InstantMessaging_AddContactInChatPro -> {
                ToolbarManager.changeSubtitle(
                    CareTeamListHelpers.getCorrespondenceToolbars(ConfigManager), "instantMessagingInformation",
                    context, context.getString(R.string.search_engine_pro_subtitle_context))
                buttonValidate.setText(R.string.search_engine_add_contact)
            }
            else -> {}
        }

    }

}
