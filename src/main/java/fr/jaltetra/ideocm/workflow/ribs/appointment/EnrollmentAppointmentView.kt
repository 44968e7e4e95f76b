/*
 * Renders the enrollment appointment screen and acts as the presenter its interactor talks to.
 * Once inflated, it records a screen view in analytics, colours its texts and shows the home
 * container with the calendar and date hidden. It also styles the choose button. Button clicks are
 * pushed onto actionsListener as a pair of an ACTIONS value and null. The remaining methods let
 * the caller switch between the home and calendar layouts, fill title and description, switch to
 * modify wording and show a formatted date.
 */
package fr.jaltetra.ideocm.workflow.ribs.appointment

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import fr.jaltetra.ideocm.R
import fr.jaltetra.ideocm.core.analytics.AnalyticsManager
import fr.jaltetra.ideocm.core.analytics.KeyConfigAnalitycs
import fr.jaltetra.ideocm.core.managers.ColorManager
import fr.jaltetra.ideocm.core.ui.UiThemeManager
import fr.jaltetra.ideocm.core.ui.views.CalendarView
import fr.jaltetra.ideocm.core.utils.DateUtil
import fr.jaltetra.ideocm.workflow.managers.WorkflowProcessManager

import java.time.OffsetDateTime

import io.reactivex.subjects.PublishSubject

class EnrollmentAppointmentView : ConstraintLayout, EnrollmentAppointmentInteractor.EnrollmentAppointmentPresenter {
    /**
     * Analytics key taken from the enum constant's name.
     */
    val SCREEN_KEY = KeyConfigAnalitycs.Companion.KEYCLASSCREEN.WIZARD_CASE_APPOINTMENT.name

    /**
     * A PublishSubject is hot, so a click emitted before anyone subscribes is dropped.
     */
    override val actionsListener = PublishSubject.create<Pair<Any, Any?>>()

    /**
     * Both shorter constructors delegate to the three-argument one with defStyle 0; the
     * two-argument form is the one layout inflation calls.
     */
    constructor(context: Context) : this(context, null, 0)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle)

    /**
     * Runs after child views are inflated, so the findViewById calls in initView and initListener
     * can resolve.
     */
    override fun onFinishInflate() {
        super.onFinishInflate()

        AnalyticsManager.instance.trackScreen(SCREEN_KEY)

        initView()

        initListener()
    }

    private fun initView() {
        val color = ColorManager.getColor(context, ColorManager.COLORS.mainColor)
        findViewById<TextView>(R.id.textView_title).setTextColor(color)
        findViewById<TextView>(R.id.textView_description).setTextColor(color)
        findViewById<TextView>(R.id.textView_modify_info).setTextColor(color)

        // Replaces the layout's text only when the current workflow data carries a modification
        // message; whether it is shown is left to showModificationInfo.
        WorkflowProcessManager.getCurrentWorkflowData()?.agendaData?.modificationMessage?.let {
            findViewById<TextView>(R.id.textView_modify_info).apply {
                text = it
            }
        }

        findViewById<TextView>(R.id.textView_appointment_date).setTextColor(ColorManager.getColor(context, ColorManager.COLORS.mainButtonBackgroundColor))

        // Start on the home layout with the calendar hidden.
        showOnlyHomePageView()

        UiThemeManager.applyDefaultSecondaryButton(findViewById<Button>(R.id.button_choose))

        // The date stays hidden until showDate fills it in.
        findViewById<TextView>(R.id.textView_appointment_date).visibility = View.GONE
    }

    private fun initListener() {
        findViewById<Button>(R.id.button_choose).setOnClickListener {
            // The second slot is null because a click carries no data.
            actionsListener.onNext(Pair(ACTIONS.buttonClick, null))
        }
    }

    enum class ACTIONS {
        buttonClick
    }

    override fun getCalendarView(): CalendarView
        = findViewById(R.id.calendarView)

    /**
     * Sets LinearLayout params, so the calendar is expected inside a LinearLayout parent; width
     * fills the parent and height is in pixels.
     */
    override fun setCalendarViewHeight(height:Int){
        val params = LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,height)
        findViewById<CalendarView>(R.id.calendarView).layoutParams = params
    }

    override fun showOnlyHomePageView() {
        findViewById<CalendarView>(R.id.calendarView).visibility = View.GONE
        findViewById<LinearLayout>(R.id.linearLayout_home_container).visibility = View.VISIBLE
    }

    /**
     * Exact inverse of showOnlyHomePageView, so one of the two layouts is visible after either
     * call.
     */
    override fun showOnlyCalendarView() {
        findViewById<CalendarView>(R.id.calendarView).visibility = View.VISIBLE
        findViewById<LinearLayout>(R.id.linearLayout_home_container).visibility = View.GONE
    }

    override fun showTexts(input: AppointmentInput) {

        findViewById<TextView>(R.id.textView_description).text = input.description
        findViewById<TextView>(R.id.textView_title).text = input.title

    }

    override fun showModifyButtonText() {
        findViewById<Button>(R.id.button_choose).text = resources.getString(R.string.enrollment_appointment_button_modify)
    }

    override fun showModificationInfo(show: Boolean) {
        if(show){
            findViewById<TextView>(R.id.textView_modify_info).visibility = View.VISIBLE
        }else{
            findViewById<TextView>(R.id.textView_modify_info).visibility = View.GONE
        }
    }

    override fun showDate(date: OffsetDateTime) {

        // For example, dayOfWeek.value 2, dayOfMonth 5, monthValue 3 and year 2024 build
        // getDayName(2) + " 5 " + getMonthName(3) + " 2024", then a line break and the time text;
        // dayOfWeek.value runs 1 to 7 from Monday and monthValue 1 to 12.
        findViewById<TextView>(R.id.textView_appointment_date).text = DateUtil.getDayName(date.dayOfWeek.value) + " " +
                date.dayOfMonth + " " + DateUtil.getMonthName(date.monthValue) + " " +
                date.year + "\n" +
                DateUtil.getStringTimeFromOffsetDateTime(date, false)
        // Made visible only after its text is set, undoing the GONE from initView.
        findViewById<TextView>(R.id.textView_appointment_date).visibility = View.VISIBLE

    }

}
