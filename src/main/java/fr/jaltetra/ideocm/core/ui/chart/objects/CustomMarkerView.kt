/*
 * Chart marker that shows a highlighted entry's value in a text view next to a tinted image.
 * refreshContent fills the text and resizes the view, so that getOffset can then place it above
 * the point.
 */
package fr.jaltetra.ideocm.core.ui.chart.objects

import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.github.mikephil.charting.utils.MPPointF
import fr.jaltetra.ideocm.R
import com.github.mikephil.charting.components.MarkerView
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.highlight.Highlight
import java.text.DecimalFormat

class CustomMarkerView(
    context: Context,
    layoutResource: Int
) : MarkerView(context, layoutResource) {
    private val textView: TextView
    private val imageView:ImageView
    var markerCallback: MarkerCallback? = null


    private var mOffset: MPPointF? = null

    init {
        textView = findViewById(R.id.textView_marker)
        imageView = findViewById(R.id.imageView_marker)
    }

    /**
     * Puts the marker's bottom center on the point: a width of 120 and a height of 60 give (-60,
     * -60).
     */
    override fun getOffset(): MPPointF {
        return MPPointF((-(this.width / 2)).toFloat(), (-this.height).toFloat())
    }

    /**
     * A set callback always takes over the text; with no callback and a null entry, the previous
     * text stays.
     */
    override fun refreshContent(entry: Entry?, highlight: Highlight?) {
        if (this.markerCallback != null) {
            this.markerCallback!!.onMarkerDisplay(textView, entry)
        }
        else if (entry != null) {
            // Shows at most two decimals: 3.14159 becomes 3.14 and 2.0 becomes 2.
            val format = DecimalFormat("#.##")
            val text = format.format(entry.y)
            textView.text = text
        }

        // Measuring and laying out after the text changes keeps width and height current for
        // getOffset.
        this.measure(
            View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
            View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
        )
        this.layout(0, 0, this.measuredWidth, this.measuredHeight)
    }

    /**
     * Colors the text background and tints the image, not the view itself.
     */
    override fun setBackgroundColor(color: Int) {
        textView.setBackgroundColor(color)
        imageView.setColorFilter(color)
    }

    interface MarkerCallback {
        fun onMarkerDisplay(textView: TextView, entry: Entry?)
    }
}
