/*
 * Compound view that inflates a layout holding an arc bar and several text labels, then drives
 * those children by id. Inflation happens in init, so the children exist before any setter runs.
 * onFinishInflate then blanks the arc's own inside text and turns the two side labels black.
 * initArcBar is the main entry point: it configures the arc with DEFAULT_ANGLE and fills the left,
 * right and centre labels in one call.
 */
package fr.jaltetra.ideocm.core.ui.views

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.widget.LinearLayout
import android.widget.TextView
import fr.jaltetra.ideocm.R

class CustomArcProgressView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : LinearLayout(context, attrs, defStyle) {

    /**
     * The width of arc bar
     */
    enum class ArcWidth(val value: Float) {
        Normal(15f),
        Large(30f),
        MidLarge(18f),
        Thin(10f)
    }

    /**
     * Passed as the angle argument to ArcProgressBarView.initArcBar for every bar set up through
     * this view.
     */
    val DEFAULT_ANGLE = 260

    init {
        inflate(context, R.layout.view_custom_arc_progress, this)
    }

    fun setInsideValue(insideValue: Int) {
        findViewById<TextView>(R.id.textView_insideValue).text = insideValue.toString()
    }

    fun setInsideValue(value: String) {
        findViewById<TextView>(R.id.textView_insideValue).text = value
    }

    /**
     * Initialize view listener
     */
    private fun initListener() {

    }

    /**
     * Initialize view
     */
    private fun initView() {
        // Empties the arc's built-in inside text; the centre value is shown by this layout's own
        // TextViews instead.
        findViewById<ArcProgressBarView>(R.id.arcProgress).setInsideText("",0,0)
        setProgressValuesColor(Color.BLACK)
    }

    /**
     * Example: initArcBar(100, "42", 0, 42) gives the arc max 100 and progression 42, the left
     * label "0", the right label "100" and the centre value "42". With a null progressColor, the
     * centre labels keep their current text color.
     */
    fun initArcBar(max: Int, progressValue: String, initValue: Int, progression: Int, progressColor:Int? = null, unfinishedColor:Int? = null) {
        val arcProgress = findViewById<ArcProgressBarView>(R.id.arcProgress)
        arcProgress.initArcBar(max,progression, DEFAULT_ANGLE,progressColor,unfinishedColor)
        if (progressColor!=null) {
            findViewById<TextView>(R.id.textView_insideText).setTextColor(progressColor)
            findViewById<TextView>(R.id.textView_insideValue).setTextColor(progressColor)
        }
        setCompletedValue(initValue )
        setNotCompletedValue( max )
        setInsideValue(progressValue)
    }


    /**
     * Called by the layout inflater once the XML children are attached, so initView can find the
     * arc and labels by id.
     */
    override fun onFinishInflate() {
        super.onFinishInflate()
        initView()
        initListener()
    }

    /**
     * Set the width of the arc
     */
    fun setArcWidth(arcWidth: ArcWidth) {
        findViewById<ArcProgressBarView>(R.id.arcProgress).setStrokeWidth(arcWidth.value)
    }

    /**
     * Set the text of the completed part
     */
    fun setCompletedValue(value: Int) {
        findViewById<TextView>(R.id.textView_leftValue).text = value.toString()
    }

    /**
     * Set the text displayed inside the arc
     */
    fun setInsideText(text: String) {
        findViewById<TextView>(R.id.textView_insideText).text = text
    }

    /**
     * Set the text of the not completed part
     */
    fun setNotCompletedValue(value: Int) {
        findViewById<TextView>(R.id.textView_rightValue).text = value.toString()
    }

    /**
     * Set the text color of the completed and not completed values
     */
    fun setProgressValuesColor(colorId: Int) {
        findViewById<TextView>(R.id.textView_leftValue).setTextColor(colorId)
        findViewById<TextView>(R.id.textView_rightValue).setTextColor(colorId)
    }

}
