/*
 * Shows the workflow process screen, with a scroll container, a progress bar and one master
 * button, and acts as the presenter that the interactor drives. Master button clicks go into a
 * PublishSubject as (action, payload) pairs, so the interactor reacts by subscribing instead of
 * through callbacks. Setup waits for onFinishInflate, when the synthetic child views exist.
 * Toolbar updates pick a toolbar configuration id and a title for each workflow step from shared
 * state in WorkflowProcessManager and ConfigManager.
 */
package fr.jaltetra.ideocm.workflow.ribs

import android.content.Context
import android.graphics.PorterDuff
import android.util.AttributeSet
import android.view.View

import androidx.constraintlayout.widget.ConstraintLayout

import fr.jaltetra.ideocm.R
import fr.jaltetra.ideocm.core.managers.ColorManager
import fr.jaltetra.ideocm.core.managers.ConfigManager
import fr.jaltetra.ideocm.core.ui.UiThemeManager
import fr.jaltetra.ideocm.core.ui.toolbar.ToolbarManager
import fr.jaltetra.ideocm.core.utils.HandlerUtils
import fr.jaltetra.ideocm.workflow.managers.WorkflowProcessManager

import kotlin.jvm.JvmOverloads

import kotlinx.android.synthetic.main.workflow_process_view.view.*

import io.reactivex.subjects.PublishSubject

class WorkflowProcessView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : ConstraintLayout(context, attrs, defStyle), WorkflowProcessInteractor.EnrollmentPresenter {

    /**
     * Kinds of user action sent on actionsListener; the master button is the only source.
     */
    enum class ACTIONS {
        MasterButtonClick
    }

    /**
     * A PublishSubject only delivers events sent after subscribing, so a click made before the
     * interactor subscribes is lost. MasterButtonClick always carries a null payload.
     */
    override val actionsListener = PublishSubject.create<Pair<ACTIONS, Any?>>()


    /**
     * Initialisation listener
     */
    private fun initListener() {
        button_master.setOnClickListener {
            actionsListener.onNext(Pair(ACTIONS.MasterButtonClick, null))
        }
    }

    /**
     * Initialisation de la vue principale
     */
    private fun initView(){
        // The button is styled first, then hidden until showMasterButton(true, ...) is called.
        showMasterButtonWithDefaultStyle()
        hideProgressionBar()
        // SRC_IN keeps the drawable's shape and alpha but replaces its colour with the green tint.
        progressBar.progressDrawable.setColorFilter(resources.getColor(R.color.color_progress_bar_green), PorterDuff.Mode.SRC_IN)
        button_master.visibility = View.GONE
    }

    /**
     * Scroll offset in pixels, from the same scrollView whose height getStepRibContainerHeight
     * reports.
     */
    override fun getScrollviewPosition(): Int {
        return scrollView.scrollY
    }

    override fun getStepRibContainerHeight(): Int {
        return scrollView.height
    }

    /**
     * post puts the scroll on the view's message queue, so it runs on the UI thread after the
     * current work rather than right away.
     */
    override fun scrollToPosition(position: Int) {
        scrollView.post { scrollView.scrollTo(0, position) }
    }

    /**
     * This overload takes a ColorManager.COLORS, turns it into an int and calls
     * View.setBackgroundColor(Int). The parameter types differ, so it does not call itself.
     */
    override fun setBackgroundColor(color: ColorManager.COLORS) {
        this.setBackgroundColor(ColorManager.getColor(context, color))
    }

    /**
     * A null text keeps the current label. GONE also removes the button from the layout, not just
     * from sight.
     */
    override fun showMasterButton(show: Boolean, text: String?) {
        if(show) button_master.visibility = View.VISIBLE else button_master.visibility = View.GONE
        if(text != null) button_master.text = text
    }

    /**
     * Styling goes through HandlerUtils.runOnUiThread, while showMasterButton writes to the button
     * directly.
     */
    override fun showMasterButtonWithDefaultStyle() {
        HandlerUtils.runOnUiThread {
            button_master.apply {
                UiThemeManager.applyDefaultMainButton(this, false)
            }
        }
    }

    override fun showMasterButtonWithDisableStyle() {
        HandlerUtils.runOnUiThread {
            button_master.apply {
                UiThemeManager.applyDisableButton(this, false)
            }
        }
    }

    /**
     * Not an override, so only callers that hold the concrete view can use it. It does the same as
     * scrollToPosition(0).
     */
    fun resetScroll() {
        scrollView.post { scrollView.scrollTo(0, 0) }
    }

    override fun hideProgressionBar() {
        progressBar.visibility = View.GONE
    }

    override fun showProgressBar(show: Boolean) {
        if(show) progressBar.visibility = View.VISIBLE else  progressBar.visibility = View.GONE
    }

    /**
     * Null hides the bar. A value such as 40 sets progress to 40 and shows the bar, measured
     * against the bar's configured max.
     */
    override fun showProgression(progressValue: Int?) {
        if(progressValue != null) {
            progressBar.progress = progressValue
            progressBar.visibility = View.VISIBLE
        }else {
            progressBar.visibility = View.GONE
        }
    }

    /**
     * Children from XML are attached by now, so button_master, progressBar and scrollView resolve.
     * The view is set up before the listener is attached.
     */
    override fun onFinishInflate() {
        super.onFinishInflate()
        initView()
        initListener()
    }

    /**
     * title is used only for the consent steps. withCloseButton swaps the toolbar buttons after
     * the step's toolbar is applied.
     */
    override fun updateToolbarByStep(step: WorkflowProcessManager.Steps, title: String?, withCloseButton: Boolean) {
        HandlerUtils.runOnUiThread{

            /**
             * Gestion toolbar
             */

            val toolbars = ConfigManager.config.features.workflows.toolbars
            // Steps that take toolbarBackId follow isPossibleToGoBack. ThemeDetail,
            // CaseChoiceDetail and the consent steps always use "enrollmentWithBack", and
            // NotificationPreferences always uses "enrollmentWithoutBack".
            val toolbarBackId = if(!WorkflowProcessManager.isPossibleToGoBack()) "enrollmentWithoutBack" else "enrollmentWithBack"

            // Steps not listed here fall into else and leave the toolbar unchanged.
            when(step){


                WorkflowProcessManager.Steps.Welcome -> {
                    ToolbarManager.hideToolbar(context)
                }

                WorkflowProcessManager.Steps.ThemeList -> {
                    val enrollmentListTitle = resources.getString(R.string.enrollment_toolbar_theme_list)
                    // If no case is selected, the subtitle passed on is null.
                    val motifTitle = WorkflowProcessManager.caseSelected?.title
                    ToolbarManager.updateToolbarByRibModule(context, toolbars, toolbarBackId, enrollmentListTitle, motifTitle)
                }

                WorkflowProcessManager.Steps.ThemeDetail -> {
                    val enrollmentListTitle = resources.getString(R.string.enrollment_toolbar_theme_list)
                    val motifTitle = WorkflowProcessManager.caseSelected?.title
                    ToolbarManager.updateToolbarByRibModule(context, toolbars, "enrollmentWithBack", enrollmentListTitle, motifTitle)
                }

                WorkflowProcessManager.Steps.SubThemeList -> {
                    val enrollmentListTitle = resources.getString(R.string.enrollment_toolbar_subtheme_list)
                    val themeTitle = WorkflowProcessManager.themeSelected?.title
                    ToolbarManager.updateToolbarByRibModule(context, toolbars, toolbarBackId, enrollmentListTitle, themeTitle)
                }

                WorkflowProcessManager.Steps.RiskLevelChange -> {
                    val enrollmentListTitle = resources.getString(R.string.workflow_toolbar_risk_level_change)
                    val motifTitle = WorkflowProcessManager.caseSelected?.title
                    ToolbarManager.updateToolbarByRibModule(context, toolbars, toolbarBackId, enrollmentListTitle, motifTitle)
                }

                WorkflowProcessManager.Steps.Services -> {
                    // A non-null title in the configuration takes precedence over the bundled
                    // string resource. Appointment, Summary and ObjectiveList follow the same
                    // rule.
                    val enrollmentTitle = ConfigManager.config.features.workflows.myServicesSectionTitle
                            ?: resources.getString(R.string.enrollment_toolbar_services)
                    ToolbarManager.updateToolbarByRibModule(context, toolbars, toolbarBackId, enrollmentTitle)
                }

                WorkflowProcessManager.Steps.Appointment -> {
                    val enrollmentTitle = ConfigManager.config.features.workflows.appointmentTitle
                            ?: resources.getString(R.string.enrollment_toolbar_appointment)
                    ToolbarManager.updateToolbarByRibModule(context, toolbars, toolbarBackId, enrollmentTitle)
                }

                WorkflowProcessManager.Steps.Summary -> {
                    val enrollmentTitle = ConfigManager.config.features.workflows.myProgram
                            ?: resources.getString(R.string.enrollment_toolbar_summary)
                    ToolbarManager.updateToolbarByRibModule(context, toolbars, toolbarBackId, enrollmentTitle)
                }

                WorkflowProcessManager.Steps.CaseChoiceList -> {
                    ToolbarManager.updateToolbarByRibModule(context, toolbars, toolbarBackId, resources.getString(R.string.enrollment_toolbar_case_choice))
                }

                WorkflowProcessManager.Steps.CaseChoiceDetail -> {
                    ToolbarManager.updateToolbarByRibModule(context, toolbars, "enrollmentWithBack", resources.getString(R.string.enrollment_toolbar_case_choice))
                }

                WorkflowProcessManager.Steps.RiskLevelSummary -> {
                    val enrollmentListTitle = resources.getString(R.string.enrollment_toolbar_risk_level_summary)
                    val motifTitle = WorkflowProcessManager.caseSelected?.title
                    ToolbarManager.updateToolbarByRibModule(context, toolbars, toolbarBackId, enrollmentListTitle, motifTitle)
                }

                WorkflowProcessManager.Steps.ObjectiveList -> {
                    val enrollmentTitle = ConfigManager.config.features.workflows.myMainObjective
                            ?: resources.getString(R.string.enrollment_toolbar_objective_list)
                    ToolbarManager.updateToolbarByRibModule(context, toolbars, toolbarBackId, enrollmentTitle)
                }

                WorkflowProcessManager.Steps.ObjectiveDetail -> {
                    ToolbarManager.updateToolbarByRibModule(context, toolbars, toolbarBackId, resources.getString(R.string.enrollment_toolbar_objective_detail))
                }

                WorkflowProcessManager.Steps.PreProfiling -> {
                    ToolbarManager.updateToolbarByRibModule(context, toolbars, toolbarBackId,  resources.getString(R.string.enrollment_toolbar_pre_profiling))
                }

                WorkflowProcessManager.Steps.Profiling -> {
                    ToolbarManager.updateToolbarByRibModule(context, toolbars, toolbarBackId, resources.getString(R.string.enrollment_toolbar_profiling))
                }

                WorkflowProcessManager.Steps.CaseConsent, WorkflowProcessManager.Steps.ServiceConsent -> {
                    ToolbarManager.updateToolbarByRibModule(context, toolbars, "enrollmentWithBack", resources.getString(R.string.enrollment_toolbar_consent), title)
                }

                WorkflowProcessManager.Steps.NotificationPreferences -> {
                    ToolbarManager.updateToolbarByRibModule(context, toolbars, "enrollmentWithoutBack", resources.getString(R.string.enrollment_toolbar_notif_preferences))
                }

                else -> {

                }
            }

            // Welcome is skipped because its toolbar is hidden.
            if(withCloseButton && step != WorkflowProcessManager.Steps.Welcome){
                // The disconnect button is hidden so that close is the exit shown.
                ToolbarManager.hideButtonById(ToolbarManager.BUTTON_ID.btnDisconnect)
                // The icon colour comes from the toolbar config whose id matches toolbarBackId.
                // With no match, or no iconColor, the name "toolbarIconColor" is used.
                val curToolbar = toolbars.firstOrNull { it.id == toolbarBackId }
                val toolbarIconColor = curToolbar?.iconColor ?: "toolbarIconColor"
                val toolbarIconColorConfig = ColorManager.getConfigColorByName(toolbarIconColor)
                // If the name maps to no configured colour, the built-in toolbarIconColor is used.
                // For example, a config iconColor of "primary" with no "primary" entry falls back
                // to COLORS.toolbarIconColor.
                val customIconColor = toolbarIconColorConfig ?: ColorManager.COLORS.toolbarIconColor
                ToolbarManager.manageToolbarButtonsDisplay(context, ToolbarManager.BUTTON_ID.btnClose.name, ColorManager.getColor(context, customIconColor))
                return@runOnUiThread
            }

        }
    }

}
