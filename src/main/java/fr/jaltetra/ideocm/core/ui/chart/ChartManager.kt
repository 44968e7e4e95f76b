package fr.jaltetra.ideocm.core.ui.chart

import android.graphics.Color
import android.graphics.Typeface
import android.view.View
import com.github.mikephil.charting.animation.Easing
import com.github.mikephil.charting.charts.LineChart
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.components.YAxis
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet
import com.github.mikephil.charting.formatter.DefaultAxisValueFormatter
import com.github.mikephil.charting.formatter.ValueFormatter
import com.github.mikephil.charting.highlight.Highlight
import com.github.mikephil.charting.listener.OnChartValueSelectedListener
import fr.jaltetra.ideocm.R
import fr.jaltetra.ideocm.core.managers.ColorManager
import fr.jaltetra.ideocm.core.ui.chart.objects.ChartLineData
import fr.jaltetra.ideocm.core.ui.chart.objects.CustomMarkerView
import fr.jaltetra.ideocm.core.utils.HandlerUtils
import java.text.DecimalFormat

/**
 * Customs method valid for one chart
 *
 * @property chartView chart ui
 */
class ChartManager(
        private val chartView: LineChart,
        val customMarker: CustomMarkerView? = null
) {

    /**
     * Durations in milliseconds for animateY; Without (0) redraws with no animation.
     */
    enum class AnimationType(val time: Int) {
        Without(0),
        Slow(2500),
        Normal(2000),
        Fast(1000)
    }

    /**
     * Current chart line data set which are currently show on the graph
     */
    var chartLineMap: LinkedHashMap<ChartLineData, LineDataSet> = LinkedHashMap<ChartLineData, LineDataSet>()

    /**
     * True if option to display line point values is enabled
     */
    var drawValuesOnGraph = true

    init {
        // Shown while chart data is null, which updateChart sets when no line remains.
        chartView.setNoDataText(chartView.resources.getString(R.string.chart_no_data))
        chartView.setNoDataTextColor(ColorManager.getColor(chartView.context, ColorManager.COLORS.mainColor))
        chartView.setNoDataTextTypeface(Typeface.DEFAULT_BOLD)
        chartView.description = null
        chartView.setBackgroundColor(ColorManager.getColor(chartView.context, ColorManager.COLORS.transparentColor))
        chartView.setGridBackgroundColor(Color.WHITE)
        chartView.marker = null
        // Must run after the marker is reset to null above, otherwise the custom marker would be
        // cleared.
        customMarker?.let { setCustomMarker(it) }

        // enable touch on the chart
        chartView.isHighlightPerTapEnabled = true
        chartView.setTouchEnabled(true)

        // customize gestures
        chartView.isDoubleTapToZoomEnabled = false
        chartView.isVerticalScrollBarEnabled = false
        chartView.setScaleXEnabled(true)
        chartView.setScaleYEnabled(true)
        chartView.setDrawGridBackground(true)

        chartView.xAxis.apply {
            isEnabled = true
            position = XAxis.XAxisPosition.BOTTOM
            setDrawGridLines(false)
            granularity = 1f

            isGranularityEnabled = true
        }
        chartView.axisLeft.isEnabled = false
        chartView.axisRight.isEnabled = false
        chartView.visibility = View.VISIBLE
    }

    /**
     * Remove a line to the graph
     *
     * @param line object representing line data to remove
     */
    fun removeLine(line: ChartLineData) {
        // Cleared first so no highlight stays on an entry of a removed data set.
        removeHighLightMarker()
        chartLineMap.remove(line)
        updateChart()
    }

    /**
     * Remove a line to the graph with index in the map (not in the graph)
     *
     * @param index line position in the map
     */
    fun removeLine(index: Int) {
        // The index follows insertion order of the map; an index at or past its size is ignored.
        val lines = chartLineMap.keys.toList()
        if (lines.size > index) {
            removeLine(lines[index])
        }
    }

    /**
     * Apply customer line form
     *
     * @param dataSet dataSet
     * @param data chart line data
     */
    private fun applyDefaultLineStyle(dataSet: LineDataSet, data: ChartLineData) {
        // Values follow drawValuesOnGraph as it is when the line is added; changing the flag later
        // does not restyle existing lines.
        dataSet.apply {
            // set line style
            lineWidth = 2f
            circleHoleRadius = 2f
            circleRadius = 3f
            setDrawValues(drawValuesOnGraph)  // display value
            valueTextColor = Color.BLACK
            valueTypeface = Typeface.DEFAULT_BOLD
            valueTextSize = 8f

            // set line color
            color = data.color
            highLightColor = data.color

            // Without a dot color, circles keep the data set's default colors.
            if(data.dotColor != null) {
                // set circle colors
                val circleColor: Int = data.dotColor
                setCircleColor(circleColor)
                circleHoleColor = circleColor
            }
        }
    }

    /**
     * Reset map, data of chart and notify chart update (on UI thread)
     */
    fun clearChart() {
        // Posted because updateChart must run on the UI thread; fitScreen also resets any zoom.
        HandlerUtils.runOnUiThread {
            removeHighLightMarker()
            chartLineMap.clear()
            chartView.fitScreen()
            updateChart(AnimationType.Without)
        }
    }

    /**
     * Return default value formatter
     *
     * @return default graph value formatter
     */
    private fun getDefaultChartValueFormatter(): ValueFormatter {
        // graph value rounded to hundredth
        return object : ValueFormatter() {
            override fun getFormattedValue(value: Float): String {
                // Rounds to at most two decimals and drops trailing zeros, e.g. 3.14159 -> "3.14"
                // and 2.0 -> "2", with the default locale's separator.
                return DecimalFormat("#.##").format(value)
            }
        }
    }

    /**
     * Return default x values formatter
     *
     * @return default x values formatter
     */
    private fun getDefaultXLabelsValueFormatter(): ValueFormatter {
        return object : ValueFormatter() {
            override fun getFormattedValue(value: Float): String {
                // Float text form, e.g. 3f -> "3.0".
                return value.toString()
            }
        }
    }

    /**
     * Remove highlight of marker
     */
    private fun removeHighLightMarker() {
        chartView.highlightValue(null)
    }

    /**
     * Update y axis according to current chart information:<br></br>
     * - Current axis labels (left or right axes according to first drawing line position)<br></br>
     * - Current axis label color (according chart line color)<br></br>
     */
    private fun updateAxisInfo() {

        // Map order decides the axes: the first line is bound to the left axis and the second to
        // the right, each axis colored like its line. Later lines get no axis of their own.
        if (chartLineMap.size >= 1) {
            // Set color and position of Y axis
            chartView.axisLeft.apply {
                isEnabled = true
                setPosition(YAxis.YAxisLabelPosition.OUTSIDE_CHART)
                setDrawGridLines(true)
                textColor = chartLineMap.keys.toList()[0].color
                chartLineMap.values.toList()[0].axisDependency = YAxis.AxisDependency.LEFT
            }
            if (chartLineMap.size > 1) {
                // Set color and position of Y axis
                chartView.axisRight.apply {
                    isEnabled = true
                    setPosition(YAxis.YAxisLabelPosition.OUTSIDE_CHART)
                    setDrawGridLines(false)
                    textColor = chartLineMap.keys.toList()[1].color
                    chartLineMap.values.toList()[1].axisDependency = YAxis.AxisDependency.RIGHT
                }
            } else {
                // disable all right infos
                chartView.axisRight.isEnabled = false
            }
        } else {
            // disable all axes infos
            chartView.axisRight.isEnabled = false
            chartView.axisLeft.isEnabled = false
        }
    }

    /**
     * Function displaying vertical lines corresponding to the axis values
     *
     * @param firstVisible true to display the vertical grid lines
     *
     */
    fun displayXGridLines(firstVisible: Boolean) {
        chartView.xAxis.setDrawGridLines(firstVisible)
    }

    /**
     * Choose X zoom state
     *
     * @param enabled true if user can zoom in X (x axis, the scale of values of each vertical lines)
     */
    fun enableXZoom(enabled: Boolean) {
        chartView.setScaleXEnabled(enabled)
    }

    /**
     * Choose Y zoom state
     *
     * @param enabled true if user can zoom in Y (y axis, the scale of values of each horizontal lines)
     */
    fun enableYZoom(enabled: Boolean) {
        chartView.setScaleYEnabled(enabled)
    }

    /**
     *
     * @return true if graph has at least one data input
     */
    fun hasDataOnGraph(): Boolean {
        return chartLineMap.values.toList().isNotEmpty()
    }

    /**
     * Remove a line to the graph
     *
     * @param lineId line key id to find line to remove from list
     */
    fun removeLineById(lineId: String) {
        // Only the first line with this id is removed.
        val keyToRemove: ChartLineData? = chartLineMap.keys.find { line -> line.id == lineId }
        if (keyToRemove != null) {
            removeLine(keyToRemove)
        }
    }

    /**
     * Set a custom marker with listener used when a line is selected to show information
     *
     * @param newMarker custom marker
     */
    fun setCustomMarker(newMarker: CustomMarkerView) {
        this.chartView.marker = newMarker

        // Adjust background according to highlilght
        this.chartView.setOnChartValueSelectedListener(object : OnChartValueSelectedListener {
            override fun onValueSelected(entry: Entry?, h: Highlight?) {
                if (h != null) {
                    // Relies on updateAxisInfo binding key 0 to LEFT and key 1 to RIGHT, so the
                    // axis ordinal picks the line whose color tints the marker.
                    val color = chartLineMap.keys.toList().get(h.axis.ordinal).color
                    val marker = this@ChartManager.chartView.marker as CustomMarkerView
                    marker.setBackgroundColor(color)
                }
            }

            override fun onNothingSelected() {
                // not to implement
            }
        })
    }

    /**
     * Add new line to display on graph
     *
     * @param line object to display
     * @param animationType custom animation type
     */
    fun setNewLine(line: ChartLineData, animationType: AnimationType = AnimationType.Normal) {
        // Create set with line serie list
        val values: MutableList<Entry> = mutableListOf()
        // yData is read with xData indices, so it needs at least as many values as xData.
        for (xVal in line.xData.indices) {

            values.add(Entry(
                    line.xData[xVal].toFloat(),
                    line.yData[xVal].toFloat()))
        }
        // Set line style
        val lineSet = LineDataSet(values, line.label)
        // Set label formatter
        val labelValueFormatter = getDefaultChartValueFormatter()
        if (labelValueFormatter != null) {
            lineSet.valueFormatter = labelValueFormatter
        }
        // Set form line properties
        applyDefaultLineStyle(lineSet, line)

        // Colect in list
        chartLineMap[line] = lineSet
        // Init X labels after adding data
        if (chartLineMap.isNotEmpty()) {
            // Init X labels formatter
            val xAxis: XAxis = chartView.xAxis
            val xLabelsValueFormatter = getDefaultXLabelsValueFormatter()
            if (xLabelsValueFormatter == null) {
                // Unreachable while the default formatter is never null; the custom formatter
                // always wins.
                xAxis.valueFormatter = DefaultAxisValueFormatter(xAxis.mDecimals)
            } else {
                xAxis.valueFormatter = xLabelsValueFormatter
            }
        }

        updateChart(animationType)
    }

    /**
     * Choose X gap between two ticks in the set
     *
     * @param newGap gap value of data X
     */
    fun setXGranularity(newGap: Float) {
        chartView.xAxis.apply {
            isGranularityEnabled = true
            granularity = newGap
            // Granularity stops ticks closer than newGap, e.g. 1f keeps labels on whole x values
            // when zooming.
            isGranularityEnabled = true
        }
    }

    /**
     * Custom X label values displayed on graph
     *
     * @param xValueFormatter value the formatter you want x label to  show
     */
    fun setXLabelFormatter(xValueFormatter: ValueFormatter) {
        chartView.xAxis.valueFormatter = xValueFormatter
    }

    /**
     * Choose number of displayed lines on grid
     *
     * @param number number
     */
    fun setXLabelsCount(number: Int) {
        val xAxis: XAxis = chartView.xAxis
        // ensure values are between 2 and 25
        xAxis.setLabelCount(if(number > 25) {
            25
        } else {
            if (number < 2) 2 else number
        }, true)
    }

    /**
     * Choose minimal and maximal values of grid axis
     *
     * @param limitMin minimal X value to enable
     * @param limitMax maximal X value to enable
     */
    fun setXLimit(limitMin: Float?, limitMax: Float?) {
        // Init limit min
        if (limitMin != null) {
            // Null leaves that bound unchanged, so each limit can be set alone.
            chartView.xAxis.apply {
                setAxisMinimum(limitMin)
            }
        }
        // Init limit max
        if (limitMax != null) {
            chartView.xAxis.apply {
                setAxisMaximum(limitMax)
            }
        }
    }

    /**
     * Refresh chart view with drawn data
     * WARNING: this method must be called on UI Thread
     * @param animationType custom animation type
     */
    fun updateChart(animationType: AnimationType = AnimationType.Normal) {

        // Runs before LineData is built so each data set's axis dependency is already set.
        updateAxisInfo()

        if (chartLineMap.values.toList().isEmpty()) {
            // Null data makes the chart show the no-data text.
            chartView.data = null
        } else {
            val dataSets: List<LineDataSet> = chartLineMap.values.toList()
            chartView.data = LineData(dataSets)
        }

        // Refresh
        chartView.notifyDataSetChanged()
        // animate calls invalidate()...
        chartView.animateY(animationType.time, Easing.EaseOutBack)
    }

}
