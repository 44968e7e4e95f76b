/*
 * Describes one chart line; xData and yData cast the pair's first and second items to float lists
 * on every read.
 */
package fr.jaltetra.ideocm.core.ui.chart.objects

class ChartLineData(
    val id: String,
    private val data: Pair<*, *>,
    val color: Int,
    val dotColor: Int?,
    val label: String
) {
    val xData: ArrayList<Float>
        get() = data.first as java.util.ArrayList<Float>
    val yData: ArrayList<Float>
        get() = data.second as java.util.ArrayList<Float>
}
