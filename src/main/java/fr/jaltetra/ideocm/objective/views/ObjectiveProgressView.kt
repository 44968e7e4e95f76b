/*
 * Displays a dated objective as a progress bar with start and end labels and a caption giving its
 * length. The layout is inflated in init, and onFinishInflate then fixes the bar scale at 100 and
 * applies the theme colours and icon. setDates fills the date labels, positions the bar from the
 * current clock, and writes the length caption. The colour setters find their child views by id,
 * so they need the inflated layout.
 */
package fr.jaltetra.ideocm.objective.views

import android.content.Context
import android.graphics.Color
import android.graphics.PorterDuff
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView

import fr.jaltetra.ideocm.R
import fr.jaltetra.ideocm.core.imaging.IconManager
import fr.jaltetra.ideocm.core.ui.UiThemeManager
import fr.jaltetra.ideocm.core.utils.DateUtil

import java.time.OffsetDateTime

class ObjectiveProgressView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) : LinearLayout(context, attrs, defStyle) {

    /**
     * Units the length caption can be shown in; setObjectiveLength maps each one to a string
     * resource.
     */
    enum class ObjectiveLengthType {
        Hours,
        Days,
        Weeks,
        Months
    }

    init {
        inflate(context, R.layout.view_objective_progress, this)
    }

    /**
     * Picks a unit from the whole hours between the dates, using integer division throughout. Up
     * to 24 hours stays in hours, under 93 days (2232 hours) becomes whole days, and anything
     * longer becomes 30-day months. For example, 30 hours gives 1 Days and 2232 hours gives 3
     * Months.
     */
    private fun calculateObjectiveLength(startTime: OffsetDateTime, endTime: OffsetDateTime) {

        val hours = DateUtil.getHourNumberBetweenDates(startTime, endTime)

        if (hours <= 24) {
            setObjectiveLength(hours, ObjectiveLengthType.Hours)
        } else if (hours < 93 * 24) {
            setObjectiveLength(hours / 24, ObjectiveLengthType.Days)
        } else {
            val nbMonths = hours / 24 / 30
            setObjectiveLength(nbMonths, ObjectiveLengthType.Months)
        }

    }

    /**
     * A time past the end fills the bar and a time before the start empties it. Otherwise the bar
     * shows elapsed minutes over total minutes as a percentage.
     */
    private fun calculateProgress(startTime: OffsetDateTime, endTime: OffsetDateTime) {
        val currentTime = OffsetDateTime.now()

        if (currentTime.isAfter(endTime)) {
            findViewById<ProgressBar>(R.id.progressBar).progress = 100
            return
        } else if (currentTime.isBefore(startTime)) {
            findViewById<ProgressBar>(R.id.progressBar).progress = 0
            return
        }

        val nbMinuteTotalAvailable = DateUtil.getMinuteNumberBetweenDates(startTime, endTime)
        val nbMinuteElapsed = DateUtil.getMinuteNumberBetweenDates(startTime, currentTime)

        // Converting to float keeps the ratio from truncating to zero: 250 of 1000 minutes gives
        // 25.0, which is stored as 25.
        val progressValue = (nbMinuteElapsed / nbMinuteTotalAvailable.toFloat()) * 100

        findViewById<ProgressBar>(R.id.progressBar).progress = progressValue.toInt()
    }

    private fun initListener() {

    }

    /**
     * A scale of 100 lets the percentages from calculateProgress map directly onto the bar.
     */
    private fun initView() {
        val maxProgress = 100
        findViewById<ProgressBar>(R.id.progressBar).max = maxProgress
        UiThemeManager.applyThirdTextColorText(findViewById(R.id.textView_endDate))
        UiThemeManager.applyThirdTextColorText(findViewById(R.id.textView_length))
        findViewById<ImageView>(R.id.imageView_progressIcon).setImageDrawable(
            IconManager.generateIconWithColorValue(
                context, "e939", Color.BLACK
            )
        )
    }

    private fun setObjectiveLength(length: Int, type: ObjectiveLengthType) {
        // The resource text holds a literal $value placeholder that is replaced with the number,
        // and the unit name is appended after a space.
        val string = resources.getString(R.string.objective_progress_length)
        var result = string.replace("\$value", length.toString())

        val typeName = when (type) {
            ObjectiveLengthType.Hours -> {
                resources.getString(R.string.objective_hours)
            }
            ObjectiveLengthType.Days -> {
                resources.getString(R.string.objective_days)
            }
            ObjectiveLengthType.Weeks -> {
                resources.getString(R.string.objective_weeks)
            }
            ObjectiveLengthType.Months -> {
                resources.getString(R.string.objective_months)
            }
        }

        findViewById<TextView>(R.id.textView_length).text = "$result $typeName"
    }

    /**
     * Child views exist only after inflation, so setup that looks them up by id runs here.
     */
    override fun onFinishInflate() {
        super.onFinishInflate()

        initView()
        initListener()
    }

    /**
     * The labels are written first, and the !! calls then throw if either date is null. Progress
     * is computed from the clock at the moment of this call.
     */
    fun setDates(startTime: OffsetDateTime?, endTime: OffsetDateTime?) {
        val stringStartTime = DateUtil.getSimpleStringDate(startTime)
        findViewById<TextView>(R.id.textView_startDate).text = stringStartTime

        val stringEndTime = DateUtil.getSimpleStringDate(endTime)
        findViewById<TextView>(R.id.textView_endDate).text = stringEndTime

        calculateProgress(startTime!!, endTime!!)

        calculateObjectiveLength(startTime, endTime)
    }

    fun setEndDateColor(colorValue: Int) {
        findViewById<TextView>(R.id.textView_endDate).setTextColor(colorValue)
    }

    fun setProgressBarColor(colorValue: Int) {
        val progressBar = findViewById<ProgressBar>(R.id.progressBar)
        val progressDrawable = progressBar.progressDrawable
        // SRC_IN tints the bar drawable's opaque pixels with the given colour and keeps its shape.
        progressDrawable.setColorFilter(colorValue, PorterDuff.Mode.SRC_IN)
    }

    fun setStartDateColor(colorValue: Int) {
        findViewById<TextView>(R.id.textView_startDate).setTextColor(colorValue)
    }
}
