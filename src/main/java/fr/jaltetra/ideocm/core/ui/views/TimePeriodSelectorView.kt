/*
 * Shows a month-and-year label on a button, with a previous arrow on the left and a next arrow on
 * the right. The layout is inflated in init. Icon colors and click wiring are applied in
 * onFinishInflate, which the framework calls after inflating this view from XML. Every click is
 * only forwarded to the TimeSelectorListener, and the view never changes the date itself. The host
 * must react and call setCurrentDate to refresh the label.
 */
package fr.jaltetra.ideocm.core.ui.views

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout

import fr.jaltetra.ideocm.R
import fr.jaltetra.ideocm.core.imaging.IconManager
import fr.jaltetra.ideocm.core.managers.ColorManager
import fr.jaltetra.ideocm.core.ui.UiThemeManager
import fr.jaltetra.ideocm.core.utils.DateUtil
import kotlinx.android.synthetic.main.view_time_period_selector.view.*

import java.time.OffsetDateTime

class TimePeriodSelectorView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : LinearLayout(context, attrs, defStyle) {

    /**
     * Stays null until setCurrentDate is called. While it is null, the button keeps whatever text
     * the layout gives it.
     */
    private var currentDate: OffsetDateTime? = null
    /**
     * Each click lambda reads this field when the click happens, so a listener set after inflation
     * still receives clicks. Clicks made while it is null are dropped.
     */
    private var listener: TimeSelectorListener? = null

    init {
        inflate(context, R.layout.view_time_period_selector, this)
    }

    private fun initListener() {
        button_dateValue.setOnClickListener {
            listener?.onButtonClick()
        }

        // The click target is the container around the left image, not the image itself. This is
        // why showPreviousPeriodButton disables rLayout_leftIcon.
        rLayout_leftIcon.setOnClickListener {
            listener?.onPreviousPeriodClick()
        }

        rLayout_rightIcon.setOnClickListener {
            listener?.onNextPeriodClick()
        }
    }

    private fun initView() {
        val buttonColor = ColorManager.getColor(context, ColorManager.COLORS.mainButtonBackgroundColor)

        imageView_leftIcon.setImageDrawable(
            IconManager.generateIconWithColorValue(
                context, "e995",
                buttonColor, 60
            )
        )

        imageView_rightIcon.setImageDrawable(
            IconManager.generateIconWithColorValue(
                context, IconManager.IconCode.RightArrowIntoCircle.code,
                buttonColor, 60
            )
        )

        UiThemeManager.applyDefaultSecondaryButton(button_dateValue, null, buttonColor, 2)
    }

    /**
     * initView runs before initListener, so the icons and button styling are in place before any
     * click can reach the listener.
     */
    override fun onFinishInflate() {
        super.onFinishInflate()

        initView()
        initListener()
    }

    // --------------------------------------------------------------------------------------------
    // SETTERS & GETTERS
    // --------------------------------------------------------------------------------------------
    fun setCurrentDate(date: OffsetDateTime) {
        this.currentDate = date
        updateButtonDate()
    }

    /**
     * A date in month 3 produces the result of getMonthName(3), then a space, then the date's
     * year.
     */
    private fun updateButtonDate() {
        if (currentDate != null) {
            button_dateValue.text = DateUtil.getMonthName(currentDate!!.monthValue) + " " + currentDate!!.year
        }
    }

    fun setListener(listener: TimeSelectorListener) {
        this.listener = listener
    }

    /**
     * INVISIBLE keeps the icon's space in the layout, so the date button does not move. Disabling
     * the container stops clicks while the arrow is hidden.
     */
    fun showPreviousPeriodButton(show: Boolean) {
        rLayout_leftIcon.isEnabled = show
        if (show) {
            imageView_leftIcon.visibility = VISIBLE
        } else {
            imageView_leftIcon.visibility = View.INVISIBLE
        }
    }

    // --------------------------------------------------------------------------------------------
    // INTERFACE & LISTENER
    // --------------------------------------------------------------------------------------------
    interface TimeSelectorListener {
        fun onButtonClick()
        fun onPreviousPeriodClick()
        fun onNextPeriodClick()
    }

}
