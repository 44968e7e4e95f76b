/*
 * Renders the appointment screen and acts as the interactor's presenter. The interactor calls the
 * show methods to switch between the home panel and the calendar, fill in texts and the date, and
 * restyle buttons. Taps on the two buttons come back as events on actionsListener. Setup runs once
 * in onFinishInflate, theming texts and buttons from ColorManager and UiThemeManager and starting
 * on the home panel with the date hidden. Every child is looked up by id on each call rather than
 * cached.
 */
package fr.jaltetra.ideocm.dap_service.ribs.dap_appointment

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import fr.jaltetra.ideocm.R
import fr.jaltetra.ideocm.core.managers.ColorManager
import fr.jaltetra.ideocm.core.managers.ConfigManager
import fr.jaltetra.ideocm.core.ui.UiThemeManager
import fr.jaltetra.ideocm.core.ui.toolbar.ToolbarManager
import fr.jaltetra.ideocm.core.ui.views.CalendarView
import fr.jaltetra.ideocm.core.utils.DateUtil
import fr.jaltetra.ideocm.dap_service.managers.DapServiceManager
import fr.jaltetra.ideocm.dap_service.objects.DapAppointmentInput

import java.time.OffsetDateTime

import io.reactivex.subjects.PublishSubject

class DapAppointmentView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) : ConstraintLayout(context, attrs, defStyle), DapAppointmentInteractor.DapAppointmentPresenter {
    /**
     * Each click emits Pair(action, null), where the first value is an ACTIONS constant; a
     * PublishSubject delivers only to current subscribers, so taps made before the interactor
     * subscribes are lost.
     */
    override val actionsListener = PublishSubject.create<Pair<Any, Any?>>()

    enum class ACTIONS {
        buttonClick,
        validateClick
    }

    override val calendarView: CalendarView get() {
        return this.findViewById(R.id.calendarView)
    }

    /**
     * Child views exist only after inflation finishes, so view setup and click wiring wait for
     * this callback.
     */
    override fun onFinishInflate() {
        super.onFinishInflate()
        initView()
        initListener()
    }

    override fun setCalendarViewHeight(height: Int) {
        // Width fills the parent and height is the given value in pixels.
        val params = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height)
        this.findViewById<CalendarView>(R.id.calendarView).layoutParams = params
    }

    /**
     * Visibility and text are set independently: a null time leaves whatever date text was shown
     * before.
     */
    override fun showDate(visible: Boolean, time: OffsetDateTime?) {
        this.findViewById<TextView>(R.id.textView_appointment_date).visibility =
            if (visible) VISIBLE else GONE

        // Text is the day name, day of month, month name and year, then the time on a second line;
        // for a Tuesday in March, getDayName receives 2 and getMonthName receives 3, since
        // java.time numbers Monday and January as 1.
        time?.let {
            this.findViewById<TextView>(R.id.textView_appointment_date).text =
                "${DateUtil.getDayName(time.dayOfWeek.value)} ${time.dayOfMonth} ${DateUtil.getMonthName(
                    time.monthValue
                )} ${time.year}\n${DateUtil.getStringTimeFromOffsetDateTime(time, false)}"
        }
    }

    override fun showModificationInfo(visible: Boolean) {
        if (visible) this.findViewById<TextView>(R.id.textView_modify_info).visibility =
            VISIBLE else this.findViewById<TextView>(R.id.textView_modify_info).visibility = GONE
    }

    override fun showModifyButtonText() {
        this.findViewById<Button>(R.id.button_choose).text =
            resources.getString(R.string.enrollment_appointment_button_modify)
    }

    override fun showOnlyCalendarView() {
        this.findViewById<CalendarView>(R.id.calendarView).visibility = VISIBLE
        this.findViewById<LinearLayout>(R.id.linearLayout_home_container).visibility = GONE
    }

    override fun showOnlyHomePageView() {
        this.findViewById<CalendarView>(R.id.calendarView).visibility = GONE
        this.findViewById<LinearLayout>(R.id.linearLayout_home_container).visibility = VISIBLE
    }

    override fun showSelectionButtonText() {
        this.findViewById<Button>(R.id.button_choose).text =
            resources.getString(R.string.enrollment_appointment_button_select)
    }

    override fun showTexts(input: DapAppointmentInput) {
        this.findViewById<TextView>(R.id.textView_description).text = input.description
        this.findViewById<TextView>(R.id.textView_title).text = input.title
    }

    /**
     * Enabled applies the main-button theme and disabled applies the disabled theme; a null text
     * keeps the current label.
     */
    override fun showValidateButtonStyle(enabled: Boolean, text: String?) {
        if (enabled)
            this.findViewById<Button>(R.id.button_validate).let {
                UiThemeManager.applyDefaultMainButton(it, false)
            }
        else this.findViewById<Button>(R.id.button_validate).let {
            UiThemeManager.applyDisableButton(it, false)
        }

        text?.let {
            this.findViewById<Button>(R.id.button_validate).text = it
        }
    }

    /**
     * Passes the dapService toolbar config, the name of the dapServiceAppointment id and the title
     * string resource.
     */
    override fun updateToolbar() {
        ToolbarManager.updateToolbarByRibModule(context, ConfigManager.config.features.dapService.toolbars,
                DapServiceManager.ToolbarsId.dapServiceAppointment.name,
                resources.getString(R.string.dap_appointment_toolbar)
            )
    }

    private fun initListener() {
        this.findViewById<Button>(R.id.button_choose)
            .setOnClickListener {
                actionsListener.onNext(Pair(ACTIONS.buttonClick, null))
            }
        this.findViewById<Button>(R.id.button_validate)
            .setOnClickListener {
                actionsListener.onNext(Pair(ACTIONS.validateClick, null))
            }
    }

    private fun initView() {
        val color = ColorManager.getColor(context, ColorManager.COLORS.mainColor)

        this.findViewById<TextView>(R.id.textView_title).setTextColor(color)
        this.findViewById<TextView>(R.id.textView_description).setTextColor(color)

        this.findViewById<TextView>(R.id.textView_modify_info).apply {
            setTextColor(color)
            // The message comes from config and may be null, in which case the TextView shows no
            // text.
            text = ConfigManager.config.features.dapService.appointmentData?.modificationMessage
        }

        this.findViewById<TextView>(R.id.textView_appointment_date).setTextColor(
            ColorManager.getColor(
                context,
                ColorManager.COLORS.mainButtonBackgroundColor
            )
        )
        // Initial state: home panel visible, calendar hidden, date hidden, and the validate button
        // in its enabled style until showValidateButtonStyle changes it.
        showOnlyHomePageView()
        this.findViewById<Button>(R.id.button_choose).let {
            UiThemeManager.applyDefaultSecondaryButton(it)
        }
        this.findViewById<Button>(R.id.button_validate).let {
            UiThemeManager.applyDefaultMainButton(it, false)
        }
        this.findViewById<TextView>(R.id.textView_appointment_date).visibility = GONE
    }
}
