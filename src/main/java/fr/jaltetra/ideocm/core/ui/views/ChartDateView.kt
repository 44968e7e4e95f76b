/*
 * Shows a line chart of health measures for one period (a day, week, month or year) with arrows to
 * step between periods, a period label and option buttons that choose which data line is drawn.
 * The chart is wired up in onFinishInflate; after that, initDateAndPeriod clamps and aligns
 * referenceDate, writes the label and calls calculateNewPeriodDate. calculateNewPeriodDate sets
 * currentPeriod, clears the chart and hands the new bounds to the listener's onPeriodChange. The
 * listener is expected to load the data and pass it back through showChartData, which plots the
 * lines and installs X-label and marker formatters. Both formatters rely on the same mapping:
 * getPeriodDateByChartMode turns a date into a slot index, and getPeriodByValueAndMode turns an X
 * value back into the slot's dates.
 */
package fr.jaltetra.ideocm.core.ui.views

import android.content.Context
import android.graphics.Color
import android.text.Html
import android.util.AttributeSet
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import com.github.mikephil.charting.charts.LineChart
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.formatter.ValueFormatter
import fr.jaltetra.ideocm.R
import fr.jaltetra.ideocm.constants.database.objects.HealthDataObject_Couchbase
import fr.jaltetra.ideocm.constants.managers.ConstantsDatabaseReaderManager
import fr.jaltetra.ideocm.core.User
import fr.jaltetra.ideocm.core.imaging.IconManager
import fr.jaltetra.ideocm.core.managers.ColorManager
import fr.jaltetra.ideocm.core.managers.ConfigManager
import fr.jaltetra.ideocm.core.string.StringManager
import fr.jaltetra.ideocm.core.ui.UiDisplayerManager
import fr.jaltetra.ideocm.core.ui.UiThemeManager
import fr.jaltetra.ideocm.core.ui.chart.ChartManager
import fr.jaltetra.ideocm.core.ui.chart.objects.ChartLineData
import fr.jaltetra.ideocm.core.ui.chart.objects.CustomMarkerView
import fr.jaltetra.ideocm.core.utils.DateUtil
import fr.jaltetra.ideocm.core.utils.HandlerUtils
import java.text.DateFormatSymbols
import java.text.DecimalFormat
import java.time.DayOfWeek
import java.time.OffsetDateTime
import java.util.Locale
import kotlin.math.ceil

/**
 * The layout is inflated into this LinearLayout as soon as the object exists, but the chart
 * manager, icons and click handlers are set up only in onFinishInflate.
 */
class ChartDateView @JvmOverloads constructor(context: Context,
                                           attrs: AttributeSet? = null,
                                           defStyle: Int = 0) : LinearLayout(context, attrs, defStyle) {
    /**
     * Internal commands routed through manageActions; the addGraphLine and removeGraphLine
     * commands carry an Int option index.
     */
    enum class ACTIONS {
        nextPeriod, previousPeriod, chartOptions, removeGraphLine, addGraphLine
    }

    /**
     * The enum names are also matched against configured action ids in changeChartMode, so
     * renaming a constant changes which label is found.
     */
    enum class ChartMode {
        chartByYear, chartByMonth, chartByWeek, chartByDay
    }

    /**
     * Callbacks to the owner of the view; without a listener, period changes and option clicks are
     * handled locally and nothing is reported.
     */
    interface ChartActionListener {
        /**
         * Called from calculateNewPeriodDate after the chart has been cleared, with the same
         * bounds stored in currentPeriod.
         */
        fun onPeriodChange(startDate: OffsetDateTime, endDate: OffsetDateTime)
        fun onOptionClick()
        /**
         * Both data callbacks default to doing nothing; they receive the position of the clicked
         * option button in the list given to showChartDataOptions.
         */
        fun addDataOnChart(index: Int) {}
        fun removeDataOnChart(index: Int) {}
    }

    /**
     * Anchor date that period navigation moves; only hour and minute are zeroed, so seconds and
     * nanoseconds of the creation time remain.
     */
    private var referenceDate: OffsetDateTime = OffsetDateTime.now().withHour(0).withMinute(0)
    /**
     * Replaced on every calculateNewPeriodDate call; until then both ends hold the initial
     * referenceDate.
     */
    var currentPeriod = Pair(referenceDate, referenceDate)
        private set
    /**
     * Week mode is also forced again by initView, so it is the mode after inflation whatever was
     * set before.
     */
    var currentChartMode = ChartMode.chartByWeek
        private set

    /**
     * Created once in onFinishInflate; any method that reaches chartManager before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var chartManager: ChartManager

    private var listener: ChartActionListener? = null

    /**
     * Option button to option index; manageChartDataClick keeps at most one entry here, and
     * insertion order decides which entry is evicted.
     */
    val activeChartData = LinkedHashMap<Button, Int>()

    init {
        View.inflate(context, R.layout.view_chart_date, this)
    }

    /**
     * Reads back whatever showChartPeriod last wrote, so it reflects the label rather than
     * currentPeriod.
     */
    val chartPeriodText: String
        get() = findViewById<TextView>(R.id.textView_dateValue).text.toString()

    /*
     * Change the selector on a data option button when it is active
     */
    private fun applyActiveChartDataSelector(button: Button, bgColor: Int? = null, textColor: Int? = null) {
        // A missing uiParameters block counts as square buttons.
        val isButtonRound = ConfigManager.config.uiParameters?.mainButtonIsRound
            ?: false
        UiThemeManager.applyOptionButtonStyle(button, isButtonRound, bgColor, textColor, null)
    }

    /**
     * Resets a button to its unselected look, using the colour of line index 1 for the two colour
     * arguments and -1 for the first.
     */
    private fun applyDefaultChartDataSelector(button: Button) {
        val isButtonRound =
            ConfigManager.config.uiParameters?.mainButtonIsRound ?: false
        UiThemeManager.applyOptionButtonStyle(
            button, isButtonRound, -1, this.getChartLineColor(1), this.getChartLineColor(1)
        )
    }

    /**
     * Only indexes 0 and 1 have configured colours; any other index falls back to green.
     */
    private fun getChartLineColor(lineIndex: Int): Int {
        when (lineIndex) {
            0 -> return ColorManager.getColor(this.context, ColorManager.COLORS.chartData1Color)

            1 -> return ColorManager.getColor(this.context, ColorManager.COLORS.chartData2Color)
        }
        return Color.GREEN
    }

    /**
     * Builds the marker text for a tapped point by finding the raw measure whose X value equals
     * the entry's X value, and falls back to a date derived from the X value when no measure
     * matches.
     */
    private fun getMarkerCallback(
        hDataList: List<HealthDataObject_Couchbase>,
        startDate: OffsetDateTime,
        endDate: OffsetDateTime
    ): CustomMarkerView.MarkerCallback {
        return object : CustomMarkerView.MarkerCallback {
            override fun onMarkerDisplay(textView: TextView, entry: Entry?) {
                if (entry != null) {
                    var dateValue: OffsetDateTime? = null

                    // We parse every measure of every data on the current Chart to find the exact measure which was clicked on the graph
                    for (hData in hDataList) {
                        // Measures are re-read from the database for every data object on each
                        // tap, limited to the bounds that were passed to showChartData.
                        for (measure in ConstantsDatabaseReaderManager.getMeasuresByConstantAndDate(
                            hData.id!!, startDate, endDate
                        )) {
                            // Each measure is placed in its slot for the current mode, and its X
                            // value is computed exactly as when the line was built, so the
                            // equality test below can match.
                            val time = DateUtil.getDateWithOffsetTime(measure.measureDate!!)

                            val datePeriod = getPeriodDateByChartMode(time, currentChartMode)
                            val xFloatDate = DateUtil.convertDateToFloatInPeriod(time, datePeriod.first, datePeriod.second, datePeriod.third)

                            // We have found the measure which was clicked. The exact date of the measure is saved
                            if (xFloatDate == entry.x) {
                                // The loop does not stop on a match, so if several measures share
                                // this X value the last one read wins.
                                dateValue = time
                            }
                        }
                    }

                    // For empty values, we cannot find the related raw data. In this case, we have to calculate the date by the Chart Value
                    if (dateValue == null) {
                        // No measure matched, as happens for points without raw data, so the slot
                        // is rebuilt from the X value and the date is interpolated inside it.
                        val period: Pair<OffsetDateTime, OffsetDateTime> =
                            getPeriodByValueAndMode(entry.x, currentChartMode, startDate, endDate)

                        val date: OffsetDateTime =
                            DateUtil.convertFloatToDateInPeriod(entry.x, period.first, period.second)
                        dateValue = date
                    }

                    // Day mode shows only the time, week mode shows day/month plus time, and month
                    // or year mode shows only day/month.
                    var day = ""
                    // In daily mode we display only the hour
                    if (currentChartMode == ChartMode.chartByDay) day =
                        dateValue.hour.toString() + "h" + DateUtil.getCorrect2DigitsHour(
                            dateValue.minute.toString()
                        )
                    else if (currentChartMode == ChartMode.chartByWeek) day =
                        dateValue.dayOfMonth.toString() + "/" + DateUtil.getCorrect2DigitsHour(
                            dateValue.monthValue.toString()
                        ) + " " + dateValue.hour + "h" + DateUtil.getCorrect2DigitsHour(
                            dateValue.minute.toString()
                        )
                    else day =
                        dateValue.dayOfMonth.toString() + "/" + DateUtil.getCorrect2DigitsHour(
                            dateValue.monthValue.toString()
                        )

                    // At most two decimals, with no trailing zeros: 12.3456 shows as 12.35 and 7.0
                    // shows as 7.
                    val format = DecimalFormat("#.##")
                    val value = format.format(entry.y)
                    textView.text = Html.fromHtml("$day<br/><b>$value</b>")
                    textView.textSize = 10f
                }
            }
        }
    }

    /**
     * Takes the smallest first X value and the largest last X value over all lines, which assumes
     * each xData list is in ascending order; first() and last() throw on an empty xData list, and
     * an empty lineList returns the seeds (1000, 0).
     */
    private fun getMinAndMaxXDataShown(lineList: List<ChartLineData>): Pair<Float, Float> {
        var minX = 1000f
        var maxX = 0f
        for (data in lineList) {
            if (minX > data.xData.first().toFloat()) minX = data.xData.first().toFloat()
            if (maxX < data.xData.last().toFloat()) maxX = data.xData.last().toFloat()
        }
        return Pair(minX, maxX)
    }

    /*
     * Returns the period containing the measure date and the index of this period on the X axis
     */
    fun getPeriodDateByChartMode(
        measureDate: OffsetDateTime,
        chartMode: ChartMode
    ): Triple<OffsetDateTime, OffsetDateTime, Int> {
        // Defaults cover the measure's whole day and slot 0; the branches below narrow them or
        // move them to the slot's bounds.
        var startDate = measureDate.withHour(0).withMinute(0)
        var endDate = measureDate.withHour(23).withMinute(59)
        var floatDate = 0

        // Each mode cuts its period into fixed slots: year into 12 months (0–11), month into three
        // parts split on the 10th and 20th (0–2), week into weekdays starting at Monday (0–6), and
        // day into four 6-hour blocks (0–3).
        when (chartMode) {
            ChartMode.chartByYear -> {
                // Example: a measure on 14 March gives slot 2, with a range from 1 March 00:00 to
                // 31 March 23:59.
                floatDate = measureDate.monthValue - 1
                startDate = startDate.withDayOfMonth(1)
                endDate = endDate.withDayOfMonth(DateUtil.getMonthLength(measureDate))
            }

            ChartMode.chartByMonth -> {
                // Example: day 15 falls in slot 1, from the 10th at 00:00 to the 20th at 00:00;
                // day 25 falls in slot 2, from the 20th at 00:00 to the last day of the month at
                // 23:59.
                if (measureDate.dayOfMonth < 10) {
                    startDate = startDate.withDayOfMonth(1)
                    endDate =endDate.withDayOfMonth(10).withHour(0).withMinute(0)
                } else if (measureDate.dayOfMonth < 20) {
                    floatDate = 1
                    startDate = startDate.withDayOfMonth(10)
                    endDate = endDate.withDayOfMonth(20).withHour(0).withMinute(0)
                } else {
                    floatDate = 2
                    startDate = startDate.withDayOfMonth(20)
                    endDate = endDate.withDayOfMonth(DateUtil.getMonthLength(measureDate))
                }
            }

            // Only the index changes here; the range stays the measure's own day, and Monday falls
            // through to the else branch with slot 0.
            ChartMode.chartByWeek -> when (measureDate.dayOfWeek) {
                DayOfWeek.TUESDAY -> floatDate = 1
                DayOfWeek.WEDNESDAY -> floatDate = 2
                DayOfWeek.THURSDAY -> floatDate = 3
                DayOfWeek.FRIDAY -> floatDate = 4
                DayOfWeek.SATURDAY -> floatDate = 5
                DayOfWeek.SUNDAY -> floatDate = 6
                else -> {}
            }

            // Example: 14:30 gives slot 2 from 12:00 to 18:00, 03:00 gives slot 0 from 00:00 to
            // 06:00, and 20:00 gives slot 3 from 18:00 to 23:59.
            ChartMode.chartByDay -> if (measureDate.hour < 6) {
                endDate = endDate.withHour(6).withMinute(0)
            } else if (measureDate.hour < 12) {
                startDate = startDate.withHour(6).withMinute(0)
                endDate = endDate.withHour(12).withMinute(0)
                floatDate = 1
            } else if (measureDate.hour < 18) {
                startDate = startDate.withHour(12).withMinute(0)
                endDate = endDate.withHour(18).withMinute(0)
                floatDate = 2
            } else {
                startDate = startDate.withHour(18).withMinute(0)
                floatDate = 3
            }
        }

        return Triple(startDate, endDate, floatDate)
    }

    /*
     * Converts a value of the X axis into the date period it belongs to for the given mode
     */
    private fun getPeriodByValueAndMode(
        floatVal: Float, chartMode: ChartMode,
        startDate: OffsetDateTime,
        endDate: OffsetDateTime
    ): Pair<OffsetDateTime, OffsetDateTime> {
        // The fraction is dropped, so every X value inside a slot resolves to the same slot; for
        // example, 2.7 is treated as slot 2.
        val x = floatVal.toInt()
        var currentPeriod: Pair<OffsetDateTime, OffsetDateTime>
        when (chartMode) {
            // Year mode takes the month from the slot; for example, x = 2 gives March. withMonth
            // keeps the day and clamps it, so a 1 Jan to 31 Dec period gives 1 Feb to 28 or 29 Feb
            // for x = 1, and x = 12 rolls over to January of the next year.
            ChartMode.chartByYear -> if (x + 1 <= 12) currentPeriod = Pair<OffsetDateTime, OffsetDateTime>(
                startDate.withMonth(x + 1), endDate.withMonth(x + 1)
            )
            else currentPeriod = Pair<OffsetDateTime, OffsetDateTime>(
                startDate.withMonth(1).plusYears(1), endDate.withMonth(1).plusYears(1)
            )

            // Slots 0, 1 and 2 match the 1–10, 10–20 and 20–end split used in
            // getPeriodDateByChartMode; x of 3 or more gives a zero-length range one month after
            // the start.
            ChartMode.chartByMonth -> if (x < 1) currentPeriod =
                Pair<OffsetDateTime, OffsetDateTime>(startDate, endDate.withDayOfMonth(10))
            else if (x < 2) currentPeriod =
                Pair<OffsetDateTime, OffsetDateTime>(startDate.withDayOfMonth(10), endDate.withDayOfMonth(20))
            else if (x < 3) currentPeriod = Pair<OffsetDateTime, OffsetDateTime>(
                startDate.withDayOfMonth(20), endDate.withDayOfMonth(
                    DateUtil.getMonthLength(endDate)
                )
            )
            else currentPeriod =
                Pair<OffsetDateTime, OffsetDateTime>(startDate.plusMonths(1), startDate.plusMonths(1))

            // Week mode counts days from the period start; for example, x = 3 spans start plus 3
            // days up to start plus 4 days.
            ChartMode.chartByWeek -> currentPeriod = Pair<OffsetDateTime, OffsetDateTime>(
                startDate.plusDays(x.toLong()), startDate.plusDays((x + 1).toLong())
            )

            ChartMode.chartByDay -> {
                // Day mode uses 6-hour blocks: x = 2 gives 12:00 to 18:00, x = 3 gives 18:00 to
                // the end date at 23:59 because 24 is above 23, and x = 4 collapses to 23:59 on
                // both ends.
                var temp = x * 6
                val startDateTemp: OffsetDateTime
                if (temp > 23) startDateTemp = startDate.withHour(23).withMinute(59)
                else startDateTemp = startDate.withHour(temp)

                temp += 6
                var endDateTemp: OffsetDateTime
                if (temp > 23) {
                    endDateTemp = endDate.withHour(23).withMinute(59)
                } else {
                    endDateTemp = startDateTemp.plusHours(6.toLong())
                }
                currentPeriod = Pair<OffsetDateTime, OffsetDateTime>(
                    startDateTemp, endDateTemp
                )
            }
        }

        return currentPeriod
    }

    private fun hideNextGraphPeriod() {
        findViewById<View>(R.id.imageView_rightIcon).visibility = INVISIBLE
    }

    /**
     * The arrows step the period back or forward and the third icon asks the listener to show
     * options; all three go through manageActions.
     */
    private fun initListener() {
        findViewById<ImageView>(R.id.imageView_leftIcon).setOnClickListener {
            manageActions(ACTIONS.previousPeriod, null)
        }
        findViewById<ImageView>(R.id.imageView_rightIcon).setOnClickListener {
            manageActions(ACTIONS.nextPeriod, null)
        }
        findViewById<ImageView>(R.id.imageView_chartOption).setOnClickListener {
            manageActions(ACTIONS.chartOptions, null)
        }
    }

    /**
     * Resets the mode to week and hides the info text and progress bar; the arrow and option icons
     * come from IconManager codes.
     */
    private fun initView() {
        changeChartMode(ChartMode.chartByWeek)
        findViewById<TextView>(R.id.textView_infoChart).visibility = GONE

        findViewById<TextView>(R.id.textView_infoChart).setTextColor(
            ColorManager.getColor(
                this.context, ColorManager.COLORS.textSecondaryColor
            )
        )

        findViewById<ImageView>(R.id.imageView_leftIcon).setImageDrawable(
            IconManager.generateIconWithColorValue(this.context, "e995", Color.BLACK)
        )

        findViewById<ImageView>(R.id.imageView_rightIcon).setImageDrawable(
            IconManager.generateIconWithColorValue(
                this.context, IconManager.IconCode.RightArrowIntoCircle.code, Color.BLACK
            )
        )

        findViewById<ImageView>(R.id.imageView_chartOption).setImageDrawable(
            IconManager.generateIconWithColorValue(this.context, "e90a", Color.BLACK)
        )

        val progressBarGraph = findViewById<ProgressBar>(R.id.progressBar_chart)
        UiThemeManager.applyDefaultProgressBarColor(progressBarGraph)
        findViewById<View>(R.id.progressBar_chart).visibility = GONE

        // Adjust the minimum height of the chart to the screen height
        findViewById<LineChart>(R.id.chart).post {
            // Runs in post so that it executes on the UI thread after this view has been laid out;
            // for example, a display height of 2400 gives a chart minimum of 800, and 1280 gives
            // 320.
            val height = UiDisplayerManager.getDefaultDisplay()?.height
            if (height != null) {
                var minHeight = 0f
                if (height > 1500) {
                    minHeight = height / 3.toFloat()
                } else {
                    minHeight = height / 4.toFloat()
                }
                findViewById<LineChart>(R.id.chart).setMinimumHeight(minHeight.toInt())
            }
        }
    }

    /**
     * addGraphLine and removeGraphLine require value to be an Int; a missing listener turns every
     * action except period navigation into a no-op.
     */
    private fun manageActions(action: ACTIONS, value: Any?) {
        when (action) {
            ACTIONS.nextPeriod -> manageChartPeriodChange(true)
            ACTIONS.previousPeriod -> manageChartPeriodChange(false)
            ACTIONS.chartOptions -> {
                if (listener != null) listener!!.onOptionClick()
            }

            ACTIONS.addGraphLine -> {
                if (listener != null) {
                    // The cast happens only when a listener is set, so with no listener a wrong
                    // value is never checked.
                    val valueInt = value as Int
                    listener!!.addDataOnChart(valueInt)
                }
            }

            ACTIONS.removeGraphLine -> {
                if (listener != null) {
                    val valueInt = value as Int
                    listener!!.removeDataOnChart(valueInt)
                }
            }
        }
    }

    private fun manageAdditionOfGraphLine(index: Int) {
        calculateNewPeriodDate()
    }

    /**
     * Toggles an option button while keeping only one active: clicking the active button turns it
     * off, and clicking another turns off the current one first. Example: with A (index 0) active,
     * clicking B (index 2) sends remove 0 and then add 2 to the listener.
     */
    private fun manageChartDataClick(index: Int, button: Button) {
        if (activeChartData.containsKey(button)) {
            // Already saved.
            // Deactivate selected button
            applyDefaultChartDataSelector(button)
            activeChartData.remove(button)
            manageActions(ACTIONS.removeGraphLine, index)
        } else {
            // The map never holds more than one entry here, so the first key is the button that is
            // currently active.
            if (activeChartData.size >= 1) {
                // Only one option is active at a time. Remove the first
                var buttonSelectedToRemove: Button? = null
                for (buttonKey in activeChartData.keys) {
                    buttonSelectedToRemove = buttonKey
                    break
                }
                // Read before the entry is removed below; after removal the lookup would give
                // null.
                val ancientActiveIndex = activeChartData[buttonSelectedToRemove]
                // Change the ancient selection
                applyDefaultChartDataSelector(buttonSelectedToRemove!!)
                activeChartData.remove(buttonSelectedToRemove)
                manageActions(ACTIONS.removeGraphLine, ancientActiveIndex)
            }
            // An active button takes the colour of line index 1 with white text.
            applyActiveChartDataSelector(button, this.getChartLineColor(1), Color.WHITE)
            activeChartData.put(button, index)
            manageActions(ACTIONS.addGraphLine, index)
        }
    }

    /**
     * Moves referenceDate by one unit of the current mode, updates the label, then recomputes the
     * period, which clears the chart and notifies the listener.
     */
    private fun manageChartPeriodChange(nextPeriod: Boolean) {
        var endDateTmp: OffsetDateTime? = null

        // Only week mode computes an end date; the other modes pass null, which showChartPeriod
        // does not need for them.
        when (currentChartMode) {
            ChartMode.chartByDay -> {
                run {
                    referenceDate =
                        if (nextPeriod) referenceDate.plusDays(1) else referenceDate.minusDays(
                            1
                        )
                }
            }

            ChartMode.chartByWeek -> {
                // Stepping by 7 days keeps the Monday alignment that verifyReferenceDate set up,
                // so the label shows Monday to Sunday.
                referenceDate = if (nextPeriod) referenceDate.plusDays(7) else referenceDate.minusDays(7)
                endDateTmp = referenceDate.plusDays(6)
            }

            ChartMode.chartByMonth -> {
                referenceDate =
                    if (nextPeriod) referenceDate.plusMonths(1) else referenceDate.minusMonths(
                        1
                    )
            }

            ChartMode.chartByYear -> {
                referenceDate = if (nextPeriod) referenceDate.plusYears(1) else referenceDate.minusYears(1)
            }
        }

        showChartPeriod(
            referenceDate,
            endDateTmp,
            currentChartMode
        )
        // Must follow the referenceDate change, because calculateNewPeriodDate reads referenceDate
        // to compute the bounds and decide whether the next arrow is shown.
        calculateNewPeriodDate()
    }

    private fun manageDeletionOfGraphLine(index: Int) {
    }

    private fun showNextGraphPeriod() {
        findViewById<ImageView>(R.id.imageView_rightIcon).visibility = VISIBLE
    }

    /**
     * A future reference date is pulled back to today at 00:00; in week mode the date is also
     * moved back to its Monday and stored. The label is then written for the current mode.
     */
    private fun verifyReferenceDate() {
        // Ensure the reference date is correct and in the current period.
        // The reference date has to be before now.
        var referenceDate = referenceDate
        val now = OffsetDateTime.now()
        // Only a future date is clamped; a past date is kept as it is.
        if (referenceDate.isAfter(now)) {
            referenceDate = now.withHour(0).withMinute(0)
            this.referenceDate = referenceDate
        }
        when (currentChartMode) {
            ChartMode.chartByYear -> showChartPeriod(
                referenceDate,
                null,
                currentChartMode
            )
            ChartMode.chartByMonth -> showChartPeriod(
                referenceDate,
                null,
                currentChartMode
            )
            // Within the six preceding days there is always exactly one Monday, so the loop below
            // always updates referenceDate and the label.
            ChartMode.chartByWeek -> if (referenceDate.dayOfWeek === DayOfWeek.MONDAY) {
                this.referenceDate = referenceDate
                showChartPeriod(
                    referenceDate, referenceDate.plusDays(6),
                    currentChartMode
                )
            } else {
                for (i in 1..6) {
                    if (referenceDate.minusDays(i.toLong()).dayOfWeek === DayOfWeek.MONDAY) {
                        val referenceDateTmp = referenceDate.minusDays(i.toLong())
                        this.referenceDate = referenceDateTmp
                        showChartPeriod(
                            referenceDateTmp,
                            referenceDateTmp.plusDays(6),
                            currentChartMode
                        )
                        break
                    }
                }
            }
            ChartMode.chartByDay -> showChartPeriod(
                referenceDate,
                null,
                currentChartMode
            )
        }
    }

    /*
     * Update the date of the view. This helps to show the period selected by the user
     * Change the string shown in the "textView_dateValue" view
     */
    private fun showChartPeriod(
        startDate: OffsetDateTime,
        endDate: OffsetDateTime?,
        mode: ChartMode
    ) {
        // Posted to the UI thread, so the label may update after this method has returned.
        HandlerUtils.runOnUiThread {
            // Month names come from the default locale and are indexed 0–11, hence monthValue - 1.
            val monthNames = DateFormatSymbols().months
            val currentMonth = StringManager.capitalizeString(monthNames[startDate.monthValue - 1])

            when (mode) {
                ChartMode.chartByDay -> findViewById<TextView>(R.id.textView_dateValue)
                    .setText("${startDate.dayOfMonth} ${currentMonth} ${startDate.year}")

                ChartMode.chartByMonth -> findViewById<TextView>(R.id.textView_dateValue)
                    .setText(currentMonth + " " + startDate.year)

                ChartMode.chartByWeek -> {
                    // Week labels need an end date; with null, the label keeps its previous text.
                    if (endDate != null) {
                        val endMonth =
                            StringManager.capitalizeString(monthNames[endDate.monthValue - 1])
                        // A week inside one month is shown as "1 - 7 Month Year"; a week spanning
                        // two months names both months.
                        if (currentMonth == endMonth) {
                            findViewById<TextView>(R.id.textView_dateValue)
                                .setText("${startDate.dayOfMonth} - ${endDate.dayOfMonth} ${endMonth} ${endDate.year}")
                        } else {
                            findViewById<TextView>(R.id.textView_dateValue)
                                .setText("${startDate.dayOfMonth}  ${currentMonth} - ${endDate.dayOfMonth} ${endMonth} ${endDate.year}")
                        }
                    }
                }

                ChartMode.chartByYear -> findViewById<TextView>(R.id.textView_dateValue)
                    .setText("" + startDate.year)
            }
        }
    }

    /**
     * Computes the bounds for the current mode from referenceDate, shows the next arrow only if
     * that period is not the latest, then clears the chart, stores currentPeriod and notifies the
     * listener. It needs chartManager, so it must not run before onFinishInflate.
     */
    fun calculateNewPeriodDate() {
        val now = OffsetDateTime.now()
        var startDate = OffsetDateTime.now()
        var endDate = OffsetDateTime.now()
        // The arrow is shown first and hidden below when needed, so every call sets its visibility
        // again.
        showNextGraphPeriod()
        when (currentChartMode) {
            ChartMode.chartByYear -> {
                // In year mode the arrow is hidden when next year is after the current year,
                // meaning the reference is already the current year.
                if (referenceDate.plusYears(1).year > now.year) {
                    hideNextGraphPeriod()
                }
                startDate = referenceDate.withMonth(1).withDayOfMonth(1)
                endDate = referenceDate.withMonth(12).withDayOfMonth(31)
            }

            ChartMode.chartByMonth -> {
                // The arrow is hidden only when the reference is in the current year and the next
                // month is past the current month; a December reference in the current year hides
                // it because the next month falls in the next year.
                if (referenceDate.year == now.year &&
                    (referenceDate.plusMonths(1).year > now.year ||
                        referenceDate.plusMonths(1).monthValue > now.monthValue)
                ) {
                    hideNextGraphPeriod()
                }
                startDate = referenceDate.withDayOfMonth(1)
                endDate = referenceDate.withDayOfMonth(
                    DateUtil.getMonthLength(
                        referenceDate
                    )
                )
            }

            ChartMode.chartByWeek -> {
                // In week mode the arrow is hidden while now is less than 7 days after
                // referenceDate, which means the shown week includes today.
                if (now.isBefore(referenceDate.plusDays(7))) {
                    hideNextGraphPeriod()
                }

                // The start is moved back to Monday, and the end is the Sunday six days later at
                // the same time of day as the start.
                if (referenceDate.getDayOfWeek() === DayOfWeek.MONDAY) {
                    startDate = referenceDate
                    endDate = startDate.plusDays(6)
                } else {
                    // This loop always finds a Monday because the six preceding days cover every
                    // other weekday.
                    for (i in 1..6) {
                        if (referenceDate.minusDays(i.toLong()).dayOfWeek === DayOfWeek.MONDAY) {
                            val referenceDateTmp =
                                referenceDate.minusDays(i.toLong())
                            startDate = referenceDateTmp
                            endDate = startDate.plusDays(6)
                            break
                        }
                    }
                }
            }

            ChartMode.chartByDay -> {
                // In day mode the arrow is hidden while the following day's reference time has not
                // yet come.
                if (now.isBefore(referenceDate.plusDays(1))) {
                    hideNextGraphPeriod()
                }
                startDate = referenceDate
                // A day runs from referenceDate to 23:59 on the same day.
                endDate = startDate.withHour(23).withMinute(59)
            }
        }
        // The old lines are cleared before the listener is told to load new data for these bounds.
        chartManager.clearChart()
        currentPeriod = Pair<OffsetDateTime, OffsetDateTime>(startDate, endDate)
        if (listener != null) {
            listener!!.onPeriodChange(startDate, endDate)
        }
    }

    /**
     * Only sets the mode and the label; the period is not recomputed here.
     */
    fun changeChartMode(mode: ChartMode) {
        currentChartMode = mode
        val actions = ConfigManager.config.listActions
        for (action in actions) {
            // The configured action whose id equals the enum name supplies the label suffix; if
            // none matches, the label is left unchanged.
            if (mode.name == action.id) {

                var text = ""
                // The label prefix differs for patient and non-patient users.
                if (User.getInstance().isPatient()) {
                    text = resources.getString(R.string.constants_myData_summary_progress_by)
                } else {
                    text = resources.getString(R.string.constants_myData_summary_progress_by_pro_version)
                }

                findViewById<TextView>(R.id.textView_chartLabel).text =
                    text + " ${action.text?.lowercase(Locale.getDefault())}"
                break
            }
        }
    }

    fun clearChartData() {
        chartManager.clearChart()
    }

    fun hasDataOnGraph(): Boolean {
        return chartManager.hasDataOnGraph()
    }

    fun hideBottomText() {
        findViewById<View>(R.id.textView_infoChart).visibility = INVISIBLE
    }

    /**
     * The order matters: verifyReferenceDate aligns and stores referenceDate, and
     * calculateNewPeriodDate then derives the bounds from it.
     */
    fun initDateAndPeriod() {
        verifyReferenceDate()
        calculateNewPeriodDate()
    }

    /**
     * The chart manager is created once, with zoom off on both axes and point values hidden; then
     * the view is reset to week mode and the click handlers are attached.
     */
    public override fun onFinishInflate() {
        super.onFinishInflate()

        // The guard keeps a second call from replacing the manager and losing the chart state.
        if (!this::chartManager.isInitialized) {
            val chart = findViewById<LineChart>(R.id.chart)
            val myMarkerView = CustomMarkerView(
                this.context, R.layout.chart_marker
            )
            // Initialize the Chart Manager
            chartManager = ChartManager(
                chart, myMarkerView
            )

            // Disable pinch and zooming on both axes
            chartManager.enableYZoom(false)
            chartManager.enableXZoom(false)
            chartManager.drawValuesOnGraph = false
        }

        // initView runs changeChartMode, which reads ConfigManager.config, so the configuration
        // must be loaded before inflation.
        initView()
        initListener()
    }

    fun removeChartLineById(id: String) {
        chartManager.removeLineById(id)
    }

    fun setListener(listener: ChartActionListener) {
        this.listener = listener
    }

    fun setReferenceDate(date: OffsetDateTime) {
        this.referenceDate = date
    }

    fun showBottomText(text: String) {
        findViewById<TextView>(R.id.textView_infoChart).text = text
        findViewById<TextView>(R.id.textView_infoChart).visibility = VISIBLE
    }

    /**
     * Plots the given lines, using a fast animation when a previous chart is being replaced, and
     * sets the X range, labels and marker text for the current mode. startDate and endDate must be
     * the bounds the data was loaded for, because the marker and the label formatter derive dates
     * from them.
     */
    fun showChartData(
        chartLineDataList: List<ChartLineData>, hDataList: List<HealthDataObject_Couchbase>,
        startDate: OffsetDateTime, endDate: OffsetDateTime
    ) {
        var animationSpeed = ChartManager.AnimationType.Normal
        if (chartManager.hasDataOnGraph()) {
            chartManager.clearChart()
            animationSpeed = ChartManager.AnimationType.Fast
        }

        // One label per slot plus one: year 13 (X 0–12), month 4 (0–3), week 8 (0–7), day 5 (0–4).
        var minLabelsOnXAxis = 0
        when (currentChartMode) {
            ChartMode.chartByYear -> minLabelsOnXAxis = 13

            ChartMode.chartByMonth -> minLabelsOnXAxis = 4

            ChartMode.chartByWeek -> minLabelsOnXAxis = 8

            ChartMode.chartByDay -> minLabelsOnXAxis = 5
        }
        var minValueToShowOnXAxis = 0f
        // 1.toFloat() is evaluated first, so week mode gives 8 - 1f = 7f.
        var maxValueToShowOnXAxis = minLabelsOnXAxis - 1.toFloat()

        // By default the axis is narrowed to the data's extent; setting showFullGraphPeriod keeps
        // the whole range of the mode.
        if (!showFullGraphPeriod) {
            val limit = getMinAndMaxXDataShown(
                chartLineDataList
            )
            // The minimum is truncated and the maximum is rounded up; for example, data spanning
            // 1.0 to 4.3 gives an axis from 1 to 5 with 5 labels.
            minValueToShowOnXAxis = limit.first.toInt().toFloat()
            maxValueToShowOnXAxis = ceil(limit.second.toDouble()).toFloat()
            minLabelsOnXAxis = (maxValueToShowOnXAxis - minValueToShowOnXAxis).toInt() + 1
        }

        val finalAnimationSpeed = animationSpeed
        val finalMinLabelsOnXAxis = minLabelsOnXAxis
        val finalMinValueToXAxis = minValueToShowOnXAxis
        val finalMaxValueToXAxis = maxValueToShowOnXAxis
        // All chart changes are posted to the UI thread; the values above are copied to vals so
        // that the lambda captures fixed values.
        HandlerUtils.runOnUiThread {
            chartManager.setXLabelsCount(finalMinLabelsOnXAxis)
            // Define the min and max value on the X axis
            chartManager.setXLimit(finalMinValueToXAxis, finalMaxValueToXAxis)
            // Define the granularity of values on X axis
            chartManager.setXGranularity(1f)
            // Show grid lines
            chartManager.displayXGridLines(true)
            for (currentData in chartLineDataList) {
                // Add the new data on the Chart
                chartManager.setNewLine(
                    currentData,
                    finalAnimationSpeed
                )
            }
            // Edit the Marker to get the date of the value
            chartManager.customMarker
                ?.markerCallback = getMarkerCallback(hDataList, startDate, endDate)

            // Write the X labels instead of a number, for day/month/week/year
            val formatter: ValueFormatter = object : ValueFormatter() {
                // Each X value is mapped to its slot and then to a date inside it; day mode prints
                // the time, year mode prints the first three letters of the month, and the other
                // modes print day/month.
                override fun getFormattedValue(value: Float): String {
                    // currentChartMode is read when a label is drawn, not when the formatter is
                    // made, so a mode change before the next redraw changes the labels.
                    val datePeriod =
                        getPeriodByValueAndMode(value, currentChartMode, startDate, endDate)

                    val date = DateUtil.convertFloatToDateInPeriod(value, datePeriod.first, datePeriod.second)
                    if (currentChartMode == ChartMode.chartByDay) return date.hour.toString() + "h" +
                            DateUtil.getCorrect2DigitsHour(date.minute.toString())
                    else if (currentChartMode == ChartMode.chartByYear) {
                        return DateUtil.getMonthName(date.monthValue).substring(0, 3)
                    }
                    return date.dayOfMonth.toString() + "/" + DateUtil.getCorrect2DigitsHour(
                        date.monthValue.toString()
                    )
                }
            }
            chartManager.setXLabelFormatter(formatter)
            showChartLoading(false)
        }
    }

    /**
     * Appends one button per item to the health-data row, each remembering its position in the
     * list as the index sent to the listener.
     */
    fun showChartDataOptions(itemList: List<String>) {
        // An empty list only hides the info text; no buttons are added.
        if (itemList.isEmpty()) hideBottomText()
        val size = itemList.size
        for (i in 0 until size) {
            val tempButton = Button(this.context)
            tempButton.text = itemList[i]

            // Initiate the Design and State of the button
            applyDefaultChartDataSelector(tempButton)

            tempButton.setOnClickListener { view ->
                manageChartDataClick(i, view as Button)
            }

            val temp = findViewById<View>(R.id.linearLayout_healthData) as LinearLayout

            temp.addView(tempButton)
        }
    }

    /**
     * Posted to the UI thread, so callers on any thread can use it; GONE frees the spinner's
     * space.
     */
    fun showChartLoading(show: Boolean) {
        HandlerUtils.runOnUiThread {
            if (show) {
                findViewById<ProgressBar>(R.id.progressBar_chart).setVisibility(
                    VISIBLE
                )
            } else {
                findViewById<ProgressBar>(R.id.progressBar_chart).setVisibility(
                    GONE
                )
            }
        }
    }

    /**
     * When false, showChartData fits the X axis to the plotted data; when true, it shows every
     * slot of the mode. It is read only when showChartData runs.
     */
    var showFullGraphPeriod: Boolean = false
}
