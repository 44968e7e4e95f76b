/*
 * Shows one appointment as a card: a date column (day name, day number, month, time), a title, a
 * description, a cancel label, a reminder button and an option icon. The init block inflates the
 * layout into this LinearLayout, then themes the children and wires the two clicks before any
 * setter can run. Callers set the id and listener, fill the fields through the setters, and may
 * call initCardHeightConstraint or verifyCardHeight, which post their work so it runs after layout
 * has given the sections real heights. Both click handlers report the current cardId, so the id
 * should be set before the card is shown.
 */
package fr.jaltetra.ideocm.agenda.views

import android.content.Context
import android.graphics.Color
import android.graphics.PorterDuff
import android.util.AttributeSet
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import fr.jaltetra.ideocm.R
import fr.jaltetra.ideocm.core.imaging.IconManager
import fr.jaltetra.ideocm.core.managers.ColorManager
import fr.jaltetra.ideocm.core.ui.UiThemeManager
import fr.jaltetra.ideocm.core.utils.DateUtil

import java.time.OffsetDateTime
import java.time.ZoneId

class AppointmentCardView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : LinearLayout(context, attrs, defStyle) {

    /**
     * "noId" is what both click callbacks receive if setCardId is never called.
     */
    private var cardId: String = "noId"
    /**
     * Stays null until setCardListener; the safe calls in initListener make clicks before that do
     * nothing.
     */
    private var listener: CardOnCLickListener? = null

    init {
        // Inflation must come first, because initView and initListener look up children that exist
        // only after it.
        inflate(context, R.layout.card_appointment_date, this)
        initView()
        initListener()
    }

    //<editor-fold desc="Specific override func">

    override fun onFinishInflate() {
        super.onFinishInflate()
    }
    //</editor-fold>

    //<editor-fold desc="Init func">
    private fun initListener() {
        // The lambdas read cardId and listener at click time, not at registration, so later
        // setCardId or setCardListener calls take effect without rewiring.
        findViewById<Button>(R.id.button_reminder).setOnClickListener { listener?.onReminderClick(cardId) }
        findViewById<ImageView>(R.id.imageView_option).setOnClickListener { listener?.onOptionClick(cardId) }
    }

    private fun initView() {
        //apply themeManager colors

        UiThemeManager.applyMainTextColorText(findViewById(R.id.textView_title))
        UiThemeManager.applySecondaryColorText(findViewById(R.id.textView_description))
        UiThemeManager.applyMainTextColorText(findViewById(R.id.textView_day_label))
        UiThemeManager.applyMainTextColorText(findViewById(R.id.textView_day_number))
        UiThemeManager.applyMainTextColorText(findViewById(R.id.textView_month_label))
        UiThemeManager.applyMainTextColorText(findViewById(R.id.textView_hour))
        UiThemeManager.applyTextAndBackGroundColor(
            findViewById(R.id.textView_cancel),
            textColor = null,
            backgroundColor = ColorManager.getColor(context, ColorManager.COLORS.errorColor)
        )


        // mutate() gives this view its own drawable state, so the color filter does not tint other
        // views that use the same background resource.
        val rootLayout = resources.getDrawable(R.drawable.background_card_view).mutate()
        // SRC_IN keeps the drawable's shape and alpha but replaces its color with the grey
        // background color.
        rootLayout.setColorFilter(
            ColorManager.getColor(context, ColorManager.COLORS.greyBackgroundColor),
            PorterDuff.Mode.SRC_IN
        )
        findViewById<LinearLayout>(R.id.linearLayout_date_section).background = rootLayout

        UiThemeManager.applyOptionButtonStyle(
            findViewById(R.id.button_reminder), true, textColor =
                Color.WHITE,
            backgroundColor = ColorManager.getColor(
                this.context,
                ColorManager.COLORS.mainButtonBackgroundColor
            ),
            strokeColor = ColorManager.getColor(
                this.context,
                ColorManager.COLORS.mainButtonBackgroundColor
            )
        )

        // The option icon is tinted with the same main button background color that the reminder
        // button uses.
        val drawable = IconManager.generateIconWithColorValue(
            context,
            IconManager.IconCode.MenuMore.code,
            ColorManager.getColor(
                this.context,
                ColorManager.COLORS.mainButtonBackgroundColor
            )
        )
        findViewById<ImageView>(R.id.imageView_option).setImageDrawable(drawable)

    }
    //</editor-fold>

    enum class LISTENER

    //<editor-fold desc="Specific view public method">

    /**
     * adjust opacity of the date container
     */
    fun adjustOpacity() {
        // Only the date section is dimmed; the content keeps full opacity, and no method here sets
        // alpha back to 1.
        findViewById<LinearLayout>(R.id.linearLayout_date_section).alpha = 0.5f
    }

    fun getCardId(): String = cardId

    fun setCardId(id: String) {
        cardId = id
    }

    /**
     * init the date container height constraint (wrap content)
     */
    fun initCardHeightConstraint() {
        // Posting defers the change until after layout; resetting to WRAP_CONTENT undoes a
        // MATCH_PARENT that verifyCardHeight may have set.
        findViewById<LinearLayout>(R.id.linearLayout_date_section).post {
            findViewById<LinearLayout>(R.id.linearLayout_date_section).layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
            findViewById<LinearLayout>(R.id.linearLayout_date_section).requestLayout()
        }
    }

    /**
     * set your custom onClick function for reminder and option button
     */
    fun setCardListener(listener: CardOnCLickListener) {
        this.listener = listener
    }

    /**
     * Set your date
     */
    fun setDate(date: OffsetDateTime?) {
        // A null date leaves the date labels as they were.
        if (date == null) return
        // Re-express the instant in the device's default zone, at the offset that zone has for
        // that instant. For example, 10:00+00:00 with a device offset of +02:00 becomes
        // 12:00+02:00, so the labels show device-local time.
        val correctDate =
            date.atZoneSameInstant(ZoneId.systemDefault())

        // dayOfWeek.value runs from 1 (Monday) to 7 (Sunday), and monthValue from 1 to 12; these
        // numbers are what DateUtil receives.
        findViewById<TextView>(R.id.textView_day_label).text = DateUtil.getDayName(correctDate.dayOfWeek.value)
        findViewById<TextView>(R.id.textView_day_number).text = correctDate.dayOfMonth.toString()
        findViewById<TextView>(R.id.textView_month_label).text = DateUtil.getMonthName(correctDate.monthValue)
        // Builds "<hour>h<minute>" from the 24-hour hour (0 to 23) and the minute, each passed
        // through DateUtil.getCorrect2DigitsHour.
        findViewById<TextView>(R.id.textView_hour).text = "${
            DateUtil.getCorrect2DigitsHour(
                correctDate.hour.toString()
            )
        }h${DateUtil.getCorrect2DigitsHour(correctDate.minute.toString())}"
    }

    fun setDescription(description: String) {
        findViewById<TextView>(R.id.textView_description).text = description
    }

    fun setTitle(title: String) {
        findViewById<TextView>(R.id.textView_title).text = title
    }

    fun showCancelText(show: Boolean) {
        // GONE also frees the label's space in the layout, unlike INVISIBLE.
        if (show) {
            findViewById<TextView>(R.id.textView_cancel).visibility = VISIBLE
        } else {
            findViewById<TextView>(R.id.textView_cancel).visibility = GONE
        }
    }

    /**
     * show or hide the option button
     */
    fun showOptionButton(show: Boolean) {
        if (show) {
            findViewById<ImageView>(R.id.imageView_option).visibility = VISIBLE
        } else {
            findViewById<ImageView>(R.id.imageView_option).visibility = GONE
        }
    }

    /**
     * show or hide the reminder button
     */
    fun showReminderButton(show: Boolean) {
        if (show) {
            findViewById<Button>(R.id.button_reminder).visibility = VISIBLE
        } else {
            findViewById<Button>(R.id.button_reminder).visibility = GONE
        }
    }


    /**
     * stretch the date container to match parent if it is shorter than the content container
     */
    fun verifyCardHeight() {
        findViewById<LinearLayout>(R.id.linearLayout_date_section).post {
            // Heights are read inside post, after layout; read earlier, both could be 0 and the
            // test would fail. The section only ever grows: with a date section of 120px and a
            // content section of 200px it switches to MATCH_PARENT, while an equal or taller date
            // section is left alone.
            if (findViewById<LinearLayout>(R.id.linearLayout_date_section).height < findViewById<LinearLayout>(R.id.linearLayout_content_section).height) {
                findViewById<LinearLayout>(R.id.linearLayout_date_section).layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT
                findViewById<LinearLayout>(R.id.linearLayout_date_section).requestLayout()
            }
        }
    }
    //</editor-fold>

    interface CardOnCLickListener {
        /**
         * Both callbacks receive the cardId that was current at the moment of the click.
         */
        fun onReminderClick(idToFind: String)
        fun onOptionClick(idToFind: String)
    }
}
