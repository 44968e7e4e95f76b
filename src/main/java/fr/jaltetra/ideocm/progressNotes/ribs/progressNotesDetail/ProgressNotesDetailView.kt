/*
 * Shows one progress note's detail: a secondary tab bar with three tabs, a text area for HTML
 * content, and the detail toolbar. After inflation it sets up the tabs, then subscribes to tab
 * selection and toolbar button clicks. Each of those is forwarded on actionsListener as a LISTENER
 * value paired with an optional payload, which the interactor reads through the presenter
 * contract. The interactor drives the view back through setContent, setSecondaryTabbarSelection,
 * setSubtitleToolBar and the hide methods. All subscriptions share one CompositeDisposable, which
 * is disposed on detach.
 */
package fr.jaltetra.ideocm.progressNotes.ribs.progressNotesDetail

import android.content.Context
import android.text.Html
import android.util.AttributeSet
import android.view.View
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import io.reactivex.disposables.CompositeDisposable
import fr.jaltetra.ideocm.R
import fr.jaltetra.ideocm.core.managers.ColorManager
import fr.jaltetra.ideocm.core.managers.ConfigManager
import fr.jaltetra.ideocm.core.objects.PatientWorklist
import fr.jaltetra.ideocm.core.ui.UiThemeManager
import fr.jaltetra.ideocm.core.ui.secondaryTabBar.SecondaryTabBar
import fr.jaltetra.ideocm.core.ui.toolbar.ToolbarManager
import io.reactivex.subjects.PublishSubject

class ProgressNotesDetailView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0) : ConstraintLayout(context, attrs, defStyle), ProgressNotesDetailInteractor.ProgressNotesDetailPresenter {

    /**
     * This is the last tab index, not the tab count: the tabs run from 0 to NUMBER_TABBAR, so
     * there are three.
     */
    val NUMBER_TABBAR = 2
    val disposables = CompositeDisposable()
    /**
     * The first element of each pair is a LISTENER value. The second is the toolbar button payload
     * for OnClickModification and null for tab clicks.
     */
    override val actionsListener = PublishSubject.create<Pair<Any, Any?>>()
    enum class LISTENER {
        OnClickContent,
        OnClickInformation,
        OnClickRecipients,
        OnClickModification
    }

    private fun applyConfigView() {
        // The root is looked up by id so that the white theme background is applied to that view.
        val view = findViewById<ProgressNotesDetailView>(R.id.cl_rib_view)
        UiThemeManager.applyWhiteBackground(view)
    }

    private fun initListener() {
        // Both subscriptions go into the same CompositeDisposable, so a single dispose on detach
        // stops them together.
        disposables.addAll(
            findViewById<SecondaryTabBar>(R.id.secondarytabbar).selection().subscribe { position ->
                when(position) {
                    // Tab positions 0, 1 and 2 map to content, information and recipients. Any
                    // other position emits nothing.
                    0 -> actionsListener.onNext(Pair(ProgressNotesDetailView.LISTENER.OnClickContent,null))
                    1 -> actionsListener.onNext(Pair(ProgressNotesDetailView.LISTENER.OnClickInformation,null))
                    2 -> actionsListener.onNext(Pair(ProgressNotesDetailView.LISTENER.OnClickRecipients,null))
                }
            },
            ToolbarManager.toolbarButtonsListener.subscribe {
                // Every toolbar button click is reported as OnClickModification, with the button
                // value as payload, so the interactor has to tell the buttons apart.
                actionsListener.onNext(Pair(ProgressNotesDetailView.LISTENER.OnClickModification,it))
            }
        )
    }

    private fun initView(){
        // The count is NUMBER_TABBAR + 1 = 3, which matches the inclusive 0..NUMBER_TABBAR loops
        // used everywhere in this class.
        findViewById<SecondaryTabBar>(R.id.secondarytabbar).setTabNumber(NUMBER_TABBAR+1)
        findViewById<SecondaryTabBar>(R.id.secondarytabbar).setOptionTabbarWithLine(true)
        // The range is inclusive, so it visits i = 0, 1 and 2. Each tab gets its title from a
        // string resource and the same colour set.
        for (i in 0..NUMBER_TABBAR) {
            when(i){
                0 -> findViewById<SecondaryTabBar>(R.id.secondarytabbar).setTitleTab(i,context.getString(R.string.progress_notes_resume))
                1 -> findViewById<SecondaryTabBar>(R.id.secondarytabbar).setTitleTab(i,context.getString(R.string.progress_notes_information))
                2 -> findViewById<SecondaryTabBar>(R.id.secondarytabbar).setTitleTab(i,context.getString(R.string.progress_notes_recipient))
            }
            // Every tab gets identical colours. Three of the four arguments are white, and the
            // deactivated text uses the third text colour.
            findViewById<SecondaryTabBar>(R.id.secondarytabbar).setSecondaryTabBarColor(
                i,
                ColorManager.getColor(
                    context,
                    ColorManager.COLORS.whiteColor
                ),  // activated color background
                ColorManager.getColor(
                    context,
                    ColorManager.COLORS.textThirdColor
                ),  // deactivated color text
                ColorManager.getColor(
                    context,
                    ColorManager.COLORS.whiteColor
                ),  // activated color background bottomLine
                ColorManager.getColor(
                    context,
                    ColorManager.COLORS.whiteColor
                )
            )
        }
    }

    /******************************************************************************/
    /** To update the interface Toolbar.                                         **/
    /******************************************************************************/
    private fun updateToolbar(){
        // The "progressNoteDetail" key selects the toolbar entry in the progress-notes config. The
        // same key is reused in displayToolbar and changeSubtitle.
        ToolbarManager.updateToolbarByRibModule(context, ConfigManager.config.features.progressNotes.toolbars, "progressNoteDetail")
        ToolbarManager.displayToolbar(
            context,
            ConfigManager.config.features.progressNotes.toolbars,
            "progressNoteDetail",
            resources.getString(R.string.progress_notes_toolbar_detail_title))
    }

    override fun hideEditToolbarButton(animated: Boolean) {
        // This only hides the pencil button. The menu button is handled separately by
        // hideEditToolbarMenu.
        ToolbarManager.hideButtonById(ToolbarManager.BUTTON_ID.btnPencil)
    }

    override fun hideEditToolbarMenu(animated: Boolean) {
        ToolbarManager.hideButtonById(ToolbarManager.BUTTON_ID.btnMenu)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Subscriptions are created only once, in onFinishInflate. After this dispose, neither the
        // tab bar nor the toolbar feeds actionsListener again for this view instance.
        disposables.dispose()
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        // This runs once, after the layout's children are inflated, because every findViewById
        // call in the init steps needs those children to exist.
        initView()
        initListener()
        updateToolbar()
        applyConfigView()
    }

    override fun setContent(text: String) {
        findViewById<TextView>(R.id.web_content_viewer).visibility = View.VISIBLE
        // The string is parsed as HTML, so its markup is rendered as styled text rather than shown
        // raw.
        findViewById<TextView>(R.id.web_content_viewer).text = Html.fromHtml(text)
        // Showing content hides the whole tab bar, so tab selection is no longer reachable while
        // the content is displayed.
        findViewById<SecondaryTabBar>(R.id.secondarytabbar).visibility = View.GONE
    }

    override fun setSecondaryTabbarSelection(position: Int) {
        // Every tab is deactivated before the requested one is activated, so exactly one stays
        // active. For example, position 1 deactivates tabs 0, 1 and 2, then activates tab 1.
        for (i in 0..NUMBER_TABBAR) {
            findViewById<SecondaryTabBar>(R.id.secondarytabbar).setItemDeactivated(i)
        }
        findViewById<SecondaryTabBar>(R.id.secondarytabbar).setItemActivated(position)
    }

    override fun setSubtitleToolBar(worklist: PatientWorklist?) {
        // A null worklist leaves the current subtitle unchanged instead of clearing it.
        if (worklist!=null) {
            val subTitle = worklist.patient.getFullName(true,true,true,true,context)
            ToolbarManager.changeSubtitle(ConfigManager.config.features.progressNotes.toolbars,"progressNoteDetail", context, subTitle)
        }
    }
}
