/*
 * A ConstraintLayout that serves as the presenter for TLMRecipientsSearchAndResultInteractor,
 * turning button clicks and tab bar selections into (action, payload) pairs pushed on
 * actionsListener. The interactor drives it back through overridden methods that switch the
 * visible page container, toggle buttons and messages, and retitle the shortcuts tab. On
 * inflation, initTabbar fixes the tab order from ConfigManager before initListener subscribes to
 * the tab bar, so selections are read against that order. Most presenter calls post their work
 * through HandlerUtils.runOnUiThread, while showModifySearchButton and showValidationButton call
 * showOrHide directly.
 */
package fr.jaltetra.ideocm.tlmRecipients.ribs.tlmrecipientssearchandresult

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import io.reactivex.disposables.CompositeDisposable
import fr.jaltetra.ideocm.R
import fr.jaltetra.ideocm.core.TLM_RECIPIENTS_TABBAR_ID
import fr.jaltetra.ideocm.core.managers.ColorManager
import fr.jaltetra.ideocm.core.managers.ConfigManager
import fr.jaltetra.ideocm.core.objects.showOrHide
import fr.jaltetra.ideocm.core.ui.UiThemeManager
import fr.jaltetra.ideocm.core.ui.mainTabBar.MainTabBar
import fr.jaltetra.ideocm.core.ui.toolbar.ToolbarManager
import fr.jaltetra.ideocm.core.utils.HandlerUtils
import fr.jaltetra.ideocm.tlmRecipients.managers.TLMRecipientsManager
import io.reactivex.subjects.PublishSubject

/**
 * view showing the recipients search, shortcuts and results pages, with a main tab bar to switch between them
 */
class TLMRecipientsSearchAndResultView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) : ConstraintLayout(context, attrs, defStyle),
TLMRecipientsSearchAndResultInteractor.TLMRecipientsSearchAndResultPresenter  {

    /**
     * Tab positions are mutable because initTabbar can swap them from config; onTabSelected and
     * every setTitleTab call read these fields, so positions always follow the configured order,
     * e.g. SHORTCUTS first gives SHORTCUTS_TAB = 0 and SEARCH_FORM_TAB = 1.
     */
    var SEARCH_FORM_TAB = 0
    var SHORTCUTS_TAB = 1
    /**
     * Every branch of initTabbar resets this to 0, so whichever tab the config puts first is the
     * one selected.
     */
    var selectedTab = SEARCH_FORM_TAB

    /**
     * Holds the tab bar selection subscription created in initListener.
     */
    val disposable = CompositeDisposable()

    /**
     * The first element is always one of ACTIONS; every emission in this view carries a null
     * payload.
     */
    override val actionsListener = PublishSubject.create<Pair<Any, Any?>>()

    /**
     * list of actions
     */
    enum class ACTIONS {
        // Values emitted as the first element of actionsListener pairs.
        ATTACH_SEARCH_PAGE,
        ATTACH_SHORTCUTS_PAGE,
        MODIFY_SEARCH,
        VALIDATE_SELECTION,
        CANCEL_PROCESS
    }

    /**
     * init listener
     */
    private fun initListener() {
        findViewById<View>(R.id.btn_modify_search).setOnClickListener { onModifySearchClick(it) }
        findViewById<View>(R.id.btn_validate_selection).setOnClickListener { onValidateSelectionClick(it) }
        findViewById<View>(R.id.btn_give_up_creation).setOnClickListener { onCancelClick(it) }
        // Tab bar positions arrive as Int? and are mapped to page actions by onTabSelected.
        disposable.add(findViewById<MainTabBar>(R.id.cl_maintabbar_tlm_search_and_result).selection().subscribe { onTabSelected(it) })
    }

    private fun onModifySearchClick(v: View) {
        actionsListener.onNext(Pair(ACTIONS.MODIFY_SEARCH, null))
    }

    private fun onValidateSelectionClick(v: View) {
        actionsListener.onNext(Pair(ACTIONS.VALIDATE_SELECTION, null))
    }

    private fun onCancelClick(v: View) {
        actionsListener.onNext(Pair(ACTIONS.CANCEL_PROCESS, null))
    }

    private fun onTabSelected(position: Int?) {
        // The branches compare against the current field values, not constants; with SHORTCUTS
        // configured first, position 0 emits ATTACH_SHORTCUTS_PAGE. A null or unknown position
        // emits nothing.
        when(position) {
            SEARCH_FORM_TAB -> {
                actionsListener.onNext(Pair(ACTIONS.ATTACH_SEARCH_PAGE, null))
            }
            SHORTCUTS_TAB -> {
                actionsListener.onNext(Pair(ACTIONS.ATTACH_SHORTCUTS_PAGE, null))
            }
        }
    }

    /**
     * manage view init for tabbar
     */
    private fun initTabbar() {
        // which tab to select when rib is created.
        val tlmRecipientsConfig = ConfigManager.config.features.tlmRecipients
        // firstTabbarId is matched against enum names; the else branch repeats the SEARCH_FORM
        // layout, so a missing or unrecognised value leaves the search form first.
        when {
            tlmRecipientsConfig.firstTabbarId == TLM_RECIPIENTS_TABBAR_ID.SHORTCUTS.name -> {
                SHORTCUTS_TAB = 0
                SEARCH_FORM_TAB = 1
                selectedTab = 0
            }
            tlmRecipientsConfig.firstTabbarId == TLM_RECIPIENTS_TABBAR_ID.SEARCH_FORM.name -> {
                SEARCH_FORM_TAB = 0
                SHORTCUTS_TAB = 1
                selectedTab = 0
            }
            else -> {
                SEARCH_FORM_TAB = 0
                SHORTCUTS_TAB = 1
                selectedTab = 0
            }
        }
        // The tab count is set before any title, since titles are placed by index 0 or 1.
        findViewById<MainTabBar>(R.id.cl_maintabbar_tlm_search_and_result).setTabNumber(2)
        findViewById<MainTabBar>(R.id.cl_maintabbar_tlm_search_and_result).setTitleTab(SEARCH_FORM_TAB, resources.getString(R.string.tlm_recipients_search_and_result_tab_search_title))
        // An empty format argument leaves the item count out of the initial title until
        // updateNumberTitleTabBBar fills it in.
        val stringTabTitle = when(TLMRecipientsManager.recipientsContext) {
            TLMRecipientsManager.SearchContext.PRO -> resources.getString(R.string.tlm_recipients_search_and_result_tab_shortcuts_pro_title, "")
            TLMRecipientsManager.SearchContext.OFFER -> resources.getString(R.string.tlm_recipients_search_and_result_tab_shortcuts_offer_title, "")
        }
        findViewById<MainTabBar>(R.id.cl_maintabbar_tlm_search_and_result).setTitleTab(SHORTCUTS_TAB, stringTabTitle)
        findViewById<MainTabBar>(R.id.cl_maintabbar_tlm_search_and_result).setItemSelected(selectedTab)
    }

    /**
     * manage view content init
     */
    private fun initView() {
        initTabbar()
        // we apply the theme design to the buttons
        UiThemeManager.applyDefaultMainButton(findViewById(R.id.btn_validate_selection))
        UiThemeManager.applyDefaultSecondaryButton(findViewById(R.id.btn_modify_search))
        UiThemeManager.applyDefaultMainButton(findViewById(R.id.btn_give_up_creation))
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        // initView must run before initListener so that tab indices are final before tab
        // selections start being handled.
        initView()
        initListener()
    }

    /**
     * used to manage the contextual description message for the user
     * @param show show or hide the textview
     * @param message the message to show
     */
    private fun showDescriptionMessage2(show : Boolean, message : String?) {
        // A null message only changes visibility and keeps whatever text the view already had.
        showView(findViewById(R.id.tv_search_description), show)
        message?.let {
            findViewById<TextView>(R.id.tv_search_description).text = message
        }
    }

    private fun showOfflineSearchIndication2(show: Boolean) {

        // Offline mode swaps the search area and separator for the cancel button and description;
        // the offline text is written even when show is false, replacing any earlier message.
        showView(findViewById(R.id.cl_searchContainer), !show)
        showView(findViewById(R.id.imageView_separator), !show)

        showView(findViewById(R.id.btn_give_up_creation), show)
        showView(findViewById(R.id.tv_search_description), show)

        findViewById<TextView>(R.id.tv_search_description).text = context.getString(
                R.string.tlm_recipients_search_and_result_search_offline)
    }

    private fun showView(view: View, show: Boolean) {
        // GONE also removes the view from layout, so neighbouring constraints close the gap.
        HandlerUtils.runOnUiThread {
            view.visibility = if (show) View.VISIBLE else View.GONE
        }
    }

    private fun enableValidationButtonState(state: Boolean) {
        if (state) {
            // Re-applying the main button theme is how the enabled look is restored after
            // applyDisableButton.
            UiThemeManager.applyDefaultMainButton(findViewById(R.id.btn_validate_selection), false)
        } else {
            UiThemeManager.applyDisableButton(findViewById(R.id.btn_validate_selection), false)
        }
    }

    private fun updateShortcutsTabTitle(numberOfItem: Int) {
        val tabTitle = when(TLMRecipientsManager.recipientsContext) {
            // The count is wrapped in parentheses before formatting, e.g. 3 becomes "(3)" inside
            // the PRO or OFFER title.
            TLMRecipientsManager.SearchContext.PRO -> resources.getString(R.string.tlm_recipients_search_and_result_tab_shortcuts_pro_title, "($numberOfItem)")
            TLMRecipientsManager.SearchContext.OFFER -> resources.getString(R.string.tlm_recipients_search_and_result_tab_shortcuts_offer_title, "($numberOfItem)")
        }
        // Uses the configured shortcuts index, so the right tab is retitled whichever order was
        // chosen.
        findViewById<MainTabBar>(R.id.cl_maintabbar_tlm_search_and_result).setTitleTab(SHORTCUTS_TAB, tabTitle)
    }

    override fun enableValidationButton(state: Boolean) {
        HandlerUtils.runOnUiThread { enableValidationButtonState(state) }
    }

    override fun hideOthersContainer(shownRib : TLMRecipientsSearchAndResultInteractor.SearchAndResultPages, currentContext: TLMRecipientsManager.SearchContext) {
        // Only the shortcuts page in the OFFER context gets the grey background; every other page
        // and context uses white.
        when(shownRib) {
            TLMRecipientsSearchAndResultInteractor.SearchAndResultPages.TLM_RECIPIENTS_SHORTCUTS -> {
                // the PRO context keeps a white background
                when(currentContext) {
                    TLMRecipientsManager.SearchContext.PRO -> {
                        setBackgroundColor(Color.WHITE)
                    }
                    TLMRecipientsManager.SearchContext.OFFER -> {
                        setBackgroundColor(ColorManager.getColor(context, ColorManager.COLORS.greyBackgroundColor))
                    }
                }
            }
            TLMRecipientsSearchAndResultInteractor.SearchAndResultPages.TLM_RECIPIENTS_SEARCH -> {
                setBackgroundColor(Color.WHITE)
            }
            TLMRecipientsSearchAndResultInteractor.SearchAndResultPages.ODS_RESULT -> {
                setBackgroundColor(Color.WHITE)
            }
        }
        // Exactly one of the three page containers ends up visible, the one matching shownRib.
        showView(findViewById(R.id.cl_searchPage),
                shownRib == TLMRecipientsSearchAndResultInteractor.SearchAndResultPages.TLM_RECIPIENTS_SEARCH)

        showView(findViewById(R.id.cl_shortcutsContainer),
                shownRib == TLMRecipientsSearchAndResultInteractor.SearchAndResultPages.TLM_RECIPIENTS_SHORTCUTS)

        showView(findViewById(R.id.cl_odsResultContainer),
                shownRib == TLMRecipientsSearchAndResultInteractor.SearchAndResultPages.ODS_RESULT)
    }

    override fun updateToolbar() {
        // The toolbar id, title and subtitle are the offer selection ones whatever
        // recipientsContext is.
        ToolbarManager.updateToolbarByRibModule(
                context,
                ConfigManager.config.features.tlmRecipients.toolbars,
                TLMRecipientsManager.ToolbarsId.tlmRecordCreationWithOfferSelection.name,
                title = context.getString(R.string.tlm_recipients_search_and_result_offer_title_toolbar),
                subtitle = context.getString(R.string.tlm_recipient_step_selection_offer_subtitle))
    }

    override fun showDescriptionMessage(show : Boolean, message : String?) {
        // Posted to the UI thread so callers need not be on it.
        HandlerUtils.runOnUiThread { showDescriptionMessage2(show, message) }
    }

    override fun showModifySearchButton(show: Boolean) {
        // The container and the button are toggled together so hiding leaves no empty button area.
        showOrHide(findViewById(R.id.cl_buttonContainer), show)
        showOrHide(findViewById(R.id.btn_modify_search), show)
    }

    override fun showOfflineSearchIndication(show: Boolean) {
        HandlerUtils.runOnUiThread { showOfflineSearchIndication2(show) }
    }

    override fun showValidationButton(show: Boolean) {
        // Toggled directly, without the runOnUiThread posting used by the other presenter methods.
        showOrHide(findViewById(R.id.btn_validate_selection), show)
    }

    override fun updateNumberTitleTabBBar(numberOfItem: Int) {
        // Posted to the UI thread because the tab title is a view change.
        HandlerUtils.runOnUiThread { updateShortcutsTabTitle(numberOfItem) }
    }
}
