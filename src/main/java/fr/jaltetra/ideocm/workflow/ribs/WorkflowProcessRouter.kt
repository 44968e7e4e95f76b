/*
 * Runs a multi-step workflow screen by swapping one child router at a time into a shared container
 * view. Each step has an injected builder and a nullable router field. An attach method builds the
 * child on the UI thread, attaches it to this router and hands its view to the container. The
 * matching detach method undoes those steps and clears the field. The container can also be moved
 * between a scrollable parent and a non-scrollable one, and when this router is detached it
 * detaches every child.
 */
package fr.jaltetra.ideocm.workflow.ribs

import android.view.View
import android.widget.LinearLayout
import androidx.core.widget.NestedScrollView
import io.reactivex.disposables.CompositeDisposable
import fr.jaltetra.ideocm.R
import fr.jaltetra.ideocm.consent.ribs.consent_list_view.ConsentListRouter
import fr.jaltetra.ideocm.core.screenstack.ScreenStack
import fr.jaltetra.ideocm.core.screenstack.ViewRouterExtended
import fr.jaltetra.ideocm.core.utils.HandlerUtils
import fr.jaltetra.ideocm.workflow.ribs.appointment.AppointmentInput
import fr.jaltetra.ideocm.workflow.ribs.appointment.EnrollmentAppointmentBuilder
import fr.jaltetra.ideocm.workflow.ribs.appointment.EnrollmentAppointmentRouter
import fr.jaltetra.ideocm.workflow.ribs.case_choice_list.CaseChoiceListInput
import fr.jaltetra.ideocm.workflow.ribs.case_choice_list.EnrollmentCaseChoiceListBuilder
import fr.jaltetra.ideocm.workflow.ribs.case_choice_list.EnrollmentCaseChoiceListRouter
import fr.jaltetra.ideocm.workflow.ribs.notifications_preferences.EnrollmentNotifPrefsBuilder
import fr.jaltetra.ideocm.workflow.ribs.notifications_preferences.EnrollmentNotifPrefsRouter
import fr.jaltetra.ideocm.workflow.ribs.notifications_preferences.NotifPreferencesInput
import fr.jaltetra.ideocm.workflow.ribs.objective_choice_list.EnrollmentObjectiveChoiceListBuilder
import fr.jaltetra.ideocm.workflow.ribs.objective_choice_list.EnrollmentObjectiveChoiceListRouter
import fr.jaltetra.ideocm.workflow.ribs.objective_choice_list.ObjectiveListInput
import fr.jaltetra.ideocm.workflow.ribs.objective_detail.EnrollmentObjectiveDetailBuilder
import fr.jaltetra.ideocm.workflow.ribs.objective_detail.EnrollmentObjectiveDetailRouter
import fr.jaltetra.ideocm.workflow.ribs.objective_detail.ObjectiveDetailInput
import fr.jaltetra.ideocm.workflow.ribs.risk_level_change.RiskLevelChangeBuilder
import fr.jaltetra.ideocm.workflow.ribs.risk_level_change.RiskLevelChangeInput
import fr.jaltetra.ideocm.workflow.ribs.risk_level_change.RiskLevelChangeRouter
import fr.jaltetra.ideocm.workflow.ribs.risk_level_summary.EnrollmentRiskLevelSummaryBuilder
import fr.jaltetra.ideocm.workflow.ribs.risk_level_summary.EnrollmentRiskLevelSummaryRouter
import fr.jaltetra.ideocm.workflow.ribs.risk_level_summary.RiskLevelSummaryInput
import fr.jaltetra.ideocm.workflow.ribs.services_choice.EnrollmentServicesChoiceBuilder
import fr.jaltetra.ideocm.workflow.ribs.services_choice.EnrollmentServicesChoiceRouter
import fr.jaltetra.ideocm.workflow.ribs.services_choice.ServicesInput
import fr.jaltetra.ideocm.workflow.ribs.summary.EnrollmentSummaryBuilder
import fr.jaltetra.ideocm.workflow.ribs.summary.EnrollmentSummaryRouter
import fr.jaltetra.ideocm.workflow.ribs.summary.SummaryInput
import fr.jaltetra.ideocm.workflow.ribs.survey_profiling.EnrollmentSurveyBuilder
import fr.jaltetra.ideocm.workflow.ribs.survey_profiling.EnrollmentSurveyRouter
import fr.jaltetra.ideocm.workflow.ribs.survey_profiling.SurveyInput
import fr.jaltetra.ideocm.workflow.ribs.theme_choice_list.EnrollmentThemeChoiceListBuilder
import fr.jaltetra.ideocm.workflow.ribs.theme_choice_list.EnrollmentThemeChoiceListRouter
import fr.jaltetra.ideocm.workflow.ribs.theme_choice_list.ThemeListInput
import fr.jaltetra.ideocm.workflow.ribs.welcome.EnrollmentWelcomeBuilder
import fr.jaltetra.ideocm.workflow.ribs.welcome.EnrollmentWelcomeRouter
import fr.jaltetra.ideocm.workflow.ribs.welcome.WelcomeInput
import fr.jaltetra.ideocm.workflow.views.EnrollmentContainerView
import timber.log.Timber

/**
 * Receives one builder per workflow step; each attach method passes this router's view and the
 * step's input to its builder, so the step's own router and view are created only when the step is
 * attached.
 */
class WorkflowProcessRouter(
    view: WorkflowProcessView,
    interactor: WorkflowProcessInteractor,
    component: WorkflowProcessBuilder.Component,

    val screenStack: ScreenStack,

    private val welcomeBuilder: EnrollmentWelcomeBuilder,
    private val themeChoiceListBuilder: EnrollmentThemeChoiceListBuilder,
    private val summaryBuilder: EnrollmentSummaryBuilder,
    private val servicesChoiceBuilder: EnrollmentServicesChoiceBuilder,
    private val riskLevelSummaryBuilder: EnrollmentRiskLevelSummaryBuilder,
    private val surveyBuilder: EnrollmentSurveyBuilder,
    private val objectiveChoiceListBuilder: EnrollmentObjectiveChoiceListBuilder,
    private val objectiveDetailBuilder: EnrollmentObjectiveDetailBuilder,
    private val caseChoiceListBuilder: EnrollmentCaseChoiceListBuilder,
    private val appointmentBuilder: EnrollmentAppointmentBuilder,
    private val notifPrefsBuilder: EnrollmentNotifPrefsBuilder,
    private val riskLevelChangeBuilder: RiskLevelChangeBuilder,

    ) : ViewRouterExtended<WorkflowProcessView, WorkflowProcessInteractor, WorkflowProcessBuilder.Component>(view, interactor, component) {

    private val disposables = CompositeDisposable()

    /**
     * Each step's router field is non-null only between its attach block running and its detach
     * call. The detach methods use a null field to mean "not attached" and do nothing in that
     * case.
     */
    private var welcomeRouter: EnrollmentWelcomeRouter? = null
    private var themeListRouter: EnrollmentThemeChoiceListRouter? = null
    private var summaryRouter: EnrollmentSummaryRouter? = null
    private var servicesRouter : EnrollmentServicesChoiceRouter? = null
    private var riskLevelSummaryRouter : EnrollmentRiskLevelSummaryRouter? = null
    private var surveyRouter : EnrollmentSurveyRouter? = null
    private var objectiveListRouter : EnrollmentObjectiveChoiceListRouter? = null
    private var objectiveDetailRouter : EnrollmentObjectiveDetailRouter? = null
    private var caseChoiceListRouter : EnrollmentCaseChoiceListRouter? = null
    private var appointmentRouter : EnrollmentAppointmentRouter? = null
    private var notifPrefsRouter : EnrollmentNotifPrefsRouter? = null
    private var riskLevelChangeRouter : RiskLevelChangeRouter? = null


    private var consentListRouter : ConsentListRouter? = null



    /**
     * Looks the container up by id on every access, so it finds it wherever it currently sits in
     * the view tree. The cast throws if the id is missing or points to a view of another type.
     */
    private val childContainer: EnrollmentContainerView
        get() = view.findViewById<View>(R.id.enrollmentContainer) as EnrollmentContainerView


    //region Welcome
    fun attachWelcome(input: WelcomeInput) {
        // Building, attaching and showing the step all happen inside this block, so the field is
        // assigned only once the block runs on the UI thread, not when attachWelcome returns.
        HandlerUtils.runOnUiThread {
            // The scroll position is reset before the new step's view is inserted, so a step does
            // not open at the offset left by the previous one.
            view.resetScroll()
            welcomeRouter = welcomeBuilder.build(view, input)
            // The child router is attached to this router before its view is put into the
            // container, so the child is already in the router tree when its view appears. The
            // `!!` cannot fail because the field was just assigned from the builder.
            attachChild(welcomeRouter!!)
            childContainer.setChildView(welcomeRouter?.view)
        }
    }

    /**
     * Reverses attachWelcome: empties the child's own view, removes the child view from the
     * container, detaches the router, then clears the field so a second call is a no-op. Unlike
     * attach, this does not switch threads by itself; detachAllChild does that.
     */
    fun detachWelcome() {
        welcomeRouter?.let {
            it.view.removeAllViews()
            childContainer.removeChild()
            detachChild(it)
            welcomeRouter = null
        }
    }
    //endregion



    //region Theme List
    fun attachThemeList(input: ThemeListInput) {
        // Same build, attach and show sequence as attachWelcome, driven by the theme list builder
        // and its input.
        HandlerUtils.runOnUiThread {
            view.resetScroll()
            themeListRouter = themeChoiceListBuilder.build(view, input)
            attachChild(themeListRouter!!)
            childContainer.setChildView(themeListRouter?.view)
        }
    }

    /**
     * Calling this when no theme list is attached leaves the container untouched, because
     * removeChild is reached only inside the non-null branch.
     */
    fun detachThemeList() {
        themeListRouter?.let {
            it.view.removeAllViews()
            childContainer.removeChild()
            detachChild(it)
            themeListRouter = null
        }
    }
    //endregion



    //region Summary
    fun attachSummary(input: SummaryInput) {
        // The summary step follows the shared pattern; only the builder and the input type differ.
        HandlerUtils.runOnUiThread {
            view.resetScroll()
            summaryRouter = summaryBuilder.build(view, input)
            attachChild(summaryRouter!!)
            childContainer.setChildView(summaryRouter?.view)
        }
    }

    fun detachSummary() {
        summaryRouter?.let {
            it.view.removeAllViews()
            childContainer.removeChild()
            detachChild(it)
            summaryRouter = null
        }
    }

    //endregion



    //region Services
    fun attachServices(input: ServicesInput) {
        // The services step is built from its input on the UI thread and replaces whatever view
        // the container shows.
        HandlerUtils.runOnUiThread {
            view.resetScroll()
            servicesRouter = servicesChoiceBuilder.build(view, input)
            attachChild(servicesRouter!!)
            childContainer.setChildView(servicesRouter?.view)
        }
    }

    fun detachServices() {
        servicesRouter?.let {
            it.view.removeAllViews()
            childContainer.removeChild()
            detachChild(it)
            servicesRouter = null
        }
    }
    //endregion


    //region Risk Level Summary
    fun attachRiskLevelSummary(input: RiskLevelSummaryInput) {
        // The risk level summary is built and shown the same way; attaching it again without
        // detaching first overwrites the stored router.
        HandlerUtils.runOnUiThread {
            view.resetScroll()
            riskLevelSummaryRouter = riskLevelSummaryBuilder.build(view, input)
            attachChild(riskLevelSummaryRouter!!)
            childContainer.setChildView(riskLevelSummaryRouter?.view)
        }
    }

    fun detachRiskLevelSummary() {
        riskLevelSummaryRouter?.let {
            it.view.removeAllViews()
            childContainer.removeChild()
            detachChild(it)
            riskLevelSummaryRouter = null
        }
    }
    //endregion



    //region Survey
    fun attachSurvey(input: SurveyInput) {
        // The survey step uses the survey builder with the same reset, attach and show order.
        HandlerUtils.runOnUiThread {
            view.resetScroll()
            surveyRouter = surveyBuilder.build(view, input)
            attachChild(surveyRouter!!)
            childContainer.setChildView(surveyRouter?.view)
        }
    }

    fun detachSurvey() {
        surveyRouter?.let {
            it.view.removeAllViews()
            childContainer.removeChild()
            detachChild(it)
            surveyRouter = null
        }
    }
    //endregion



    //region Objective List
    fun attachObjectiveList(input: ObjectiveListInput) {
        // The objective list step is attached following the same sequence as the other steps.
        HandlerUtils.runOnUiThread {
            view.resetScroll()
            objectiveListRouter = objectiveChoiceListBuilder.build(view, input)
            attachChild(objectiveListRouter!!)
            childContainer.setChildView(objectiveListRouter?.view)
        }
    }

    fun detachObjectiveList() {
        objectiveListRouter?.let {
            it.view.removeAllViews()
            childContainer.removeChild()
            detachChild(it)
            objectiveListRouter = null
        }
    }
    //endregion



    //region Objective Detail
    fun attachObjectiveDetail(input: ObjectiveDetailInput) {
        // The objective detail step gets its own router field, so it can be detached independently
        // of the objective list.
        HandlerUtils.runOnUiThread {
            view.resetScroll()
            objectiveDetailRouter = objectiveDetailBuilder.build(view, input)
            attachChild(objectiveDetailRouter!!)
            childContainer.setChildView(objectiveDetailRouter?.view)
        }
    }

    fun detachObjectiveDetail() {
        objectiveDetailRouter?.let {
            it.view.removeAllViews()
            childContainer.removeChild()
            detachChild(it)
            objectiveDetailRouter = null
        }
    }
    //endregion



    //region Case Choice List
    fun attachCaseChoiceList(input: CaseChoiceListInput) {
        // The case choice list is built from its input and shown in the shared container.
        HandlerUtils.runOnUiThread {
            view.resetScroll()
            caseChoiceListRouter = caseChoiceListBuilder.build(view, input)
            attachChild(caseChoiceListRouter!!)
            childContainer.setChildView(caseChoiceListRouter?.view)
        }
    }

    fun detachCaseChoiceList() {
        caseChoiceListRouter?.let {
            it.view.removeAllViews()
            childContainer.removeChild()
            detachChild(it)
            caseChoiceListRouter = null
        }
    }
    //endregion



    //region Appointment
    fun attachAppointment(input: AppointmentInput) {
        // The appointment step follows the common attach order: reset scroll, build, attach, then
        // show.
        HandlerUtils.runOnUiThread {
            view.resetScroll()
            appointmentRouter = appointmentBuilder.build(view, input)
            attachChild(appointmentRouter!!)
            childContainer.setChildView(appointmentRouter?.view)
        }
    }

    fun detachAppointment() {
        appointmentRouter?.let {
            it.view.removeAllViews()
            childContainer.removeChild()
            detachChild(it)
            appointmentRouter = null
        }
    }
    //endregion



    //region Notifications Preferences
    fun attachNotifPrefs(input: NotifPreferencesInput) {
        // The notification preferences step is attached with the same sequence as the other steps.
        HandlerUtils.runOnUiThread {
            view.resetScroll()
            notifPrefsRouter = notifPrefsBuilder.build(view, input)
            attachChild(notifPrefsRouter!!)
            childContainer.setChildView(notifPrefsRouter?.view)
        }
    }

    fun detachNotifPrefs() {
        notifPrefsRouter?.let {
            it.view.removeAllViews()
            childContainer.removeChild()
            detachChild(it)
            notifPrefsRouter = null
        }
    }
    //endregion



    //region Risk Level Change
    fun attachRiskLevelChange(input : RiskLevelChangeInput) {
        // The risk level change step is created by a builder whose class name lacks the Enrollment
        // prefix, but it is attached exactly like the others.
        HandlerUtils.runOnUiThread {
            view.resetScroll()
            riskLevelChangeRouter = riskLevelChangeBuilder.build(view, input)
            attachChild(riskLevelChangeRouter!!)
            childContainer.setChildView(riskLevelChangeRouter?.view)
        }
    }

    fun detachRiskLevelChange()  {
        riskLevelChangeRouter?.let {
            it.view.removeAllViews()
            childContainer.removeChild()
            detachChild(it)
            riskLevelChangeRouter = null
        }
    }
    //endregion



    //region Detach All Child
    fun detachAllChild() {
        // Posting to the UI thread lets any caller, including willDetach, tear down children in
        // one block. Every detach method checks its own field, so only the steps that are actually
        // attached trigger removeChild and detachChild. For example, with just the survey
        // attached, eleven calls do nothing and one removes the survey.
        HandlerUtils.runOnUiThread {
            // call all detach methods
            detachWelcome()
            detachSurvey()
            detachRiskLevelSummary()
            detachCaseChoiceList()
            detachThemeList()
            detachObjectiveList()
            detachObjectiveDetail()
            detachServices()
            detachSummary()
            detachAppointment()
            detachNotifPrefs()
            detachRiskLevelChange()
        }
    }
    //endregion



    //region Move Child View
    fun moveChildViewIntoScrollableContainer() {
        // Returns early if the scroll view already has a child. This makes a repeated call a no-op
        // and keeps NestedScrollView within its limit of one direct child.
        val nestedScrollView = view.findViewById<NestedScrollView>(R.id.scrollView)
        if(nestedScrollView.childCount > 0) return

        // This debug log is emitted only when the container is actually moved.
        Timber.d("DLOG - move view into Scrollable")

        // Fetched once: the container leaves the hierarchy once the layout below is cleared
        val childContainer = this.childContainer
        // Set childContainer height to wrap constraint
        childContainer.setHeightWrapConstraint()

        // Clearing this layout removes the container from its current parent. Android throws if
        // addView is given a view that still has a parent, so this must happen before the
        // container is added to the scroll view.
        val unScrollableLayout = view.findViewById<LinearLayout>(R.id.linearLayout_container_not_scrollable)
        unScrollableLayout.removeAllViews()
        unScrollableLayout.visibility = View.GONE

        // Adding the container to the scroll view and then making it visible completes the move;
        // the non-scrollable layout was hidden above, so only one of the two parents is visible at
        // a time.
        nestedScrollView.addView(childContainer)
        nestedScrollView.visibility = View.VISIBLE
    }

    /**
     * Mirror of moveChildViewIntoScrollableContainer; it returns early if the non-scrollable
     * layout already holds the container.
     */
    fun moveChildViewIntoUnScrollableContainer() {
        val unScrollableLayout = view.findViewById<LinearLayout>(R.id.linearLayout_container_not_scrollable)
        if(unScrollableLayout.childCount > 0) return

        Timber.d("DLOG - move view into not scrollable")

        // Fetched once: the container leaves the hierarchy once the scroll view is cleared
        val childContainer = this.childContainer
        // Set childContainer height to match constraint
        childContainer.setHeightMatchConstraint()

        // nestedscrollview
        val nestedScrollView = view.findViewById<NestedScrollView>(R.id.scrollView)
        // Clearing the scroll view releases the container from its parent so the addView below
        // does not throw. It also leaves the scroll view empty, which lets a later move back pass
        // the childCount guard.
        nestedScrollView.removeAllViews()
        nestedScrollView.visibility = View.GONE

        // The container is added here with the height constraint already switched to match, so it
        // fills the non-scrollable layout instead of wrapping its content.
        unScrollableLayout.addView(childContainer)
        unScrollableLayout.visibility = View.VISIBLE
    }

// endregion

    override fun willAttach() {
    }

    /**
     * When this router is detached, its children are torn down through detachAllChild. Because
     * that work is posted to the UI thread, the children are removed when the posted block runs
     * rather than during this call.
     */
    override fun willDetach() {
        Timber.d("DLOG - EnrollmentRouter - willDetach()")
        detachAllChild()
    }

}
