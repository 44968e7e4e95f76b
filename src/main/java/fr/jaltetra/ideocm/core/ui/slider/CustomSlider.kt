/*
 * Draws a seek bar as either one thin horizontal bar or a row of separate segments, with a
 * two-circle thumb centred in the slot of the current step. The constructor sets LINE mode, a max
 * of numberOfStep - 1 and all three paints. initPaint can later swap paints, and initialize
 * changes the mode, step count and progress together. onDraw reads these fields and the padding on
 * every pass and never calls super.onDraw, so only the shapes drawn here appear.
 */
package fr.jaltetra.ideocm.core.ui.slider

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatSeekBar
import fr.jaltetra.ideocm.core.managers.ColorManager

class CustomSlider : AppCompatSeekBar {

    private var type: SliderType
    private var numberOfStep: Int = 10
    private lateinit var progressBarPaint: Paint
    private lateinit var selecterPaint: Paint

    private lateinit var roundSelecterPaint: Paint
    private var lineWidth: Float = 2f
    private var hightStep: Float = 8f


    enum class SliderType {
        LINE,
        STEP
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        this.type = SliderType.LINE
        this.max = numberOfStep - 1
        initPaint(Color.WHITE,
                ColorManager.getColor(context, ColorManager.COLORS.mainButtonBackgroundColor),
                Color.WHITE
        )
    }


    /**
     * A null argument keeps the paint already set. Because the constructor creates all three
     * paints, a later call that passes only some colours replaces just those paints.
     */
    fun initPaint(progressBarColor: Int?, selecterColor: Int?, roundSelecterColor: Int?) {
        progressBarColor?.let { progressBarPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            color = it
        } }
        selecterColor?.let { selecterPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            color = it
        } }
        roundSelecterColor?.let {  roundSelecterPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            color = it
        } }
    }

    /**
     * max stays at numberOfStep - 1 so that progress indexes slots 0 to numberOfStep - 1; for
     * example, 5 steps gives a max of 4. numberOfStep must be positive, because onDraw divides the
     * width by it.
     */
    fun initialize(type: SliderType, numberOfStep: Int, progress: Int) {
        this.type = type
        this.numberOfStep = numberOfStep
        this.max = numberOfStep - 1
        // Progress is set after max so that SeekBar clamps it into the new range.
        this.progress = progress
    }

    public override fun onDraw(canvas: Canvas) {
        val paddingLeft = this.paddingLeft
        val paddingRight = this.paddingRight
        val progress = this.progress

        val sliderWidth = (width - paddingLeft - paddingRight).toFloat()
        val sliderHeight = height
        val stepWidth = sliderWidth / numberOfStep

        when (type) {
            SliderType.LINE -> {
                val centerY = sliderHeight.toFloat()
                // centerY holds the full height, so dividing by 2 centres a band lineWidth tall.
                // With a height of 40 and lineWidth 2, the band runs from 19 to 21.
                val halfLineWidth = lineWidth
                val lineTop = (centerY - halfLineWidth) / 2f
                val lineBottom = (centerY + halfLineWidth) / 2f
                canvas.drawRect(paddingLeft.toFloat(), lineTop, (width - paddingRight).toFloat(), lineBottom, progressBarPaint)
            }
            SliderType.STEP -> {
                val centerY = sliderHeight.toFloat()
                val halfStepHeight = hightStep
                // This uses the same centring as LINE. With a height of 40 and hightStep 8, each
                // segment runs from 16 to 24.
                val stepTop = (centerY - halfStepHeight) / 2f
                val stepBottom = (centerY + halfStepHeight) / 2f
                // each step is inset by 1px on both sides to leave a gap between steps
                for (i in 0 until numberOfStep) {
                    val left = i * stepWidth + paddingLeft
                    canvas.drawRect(left + 1, stepTop, (i + 1) * stepWidth + paddingLeft - 1, stepBottom, progressBarPaint)
                }
            }
        }
        // The thumb sits in the middle of its slot. With a width of 200, no padding and 10 steps,
        // stepWidth is 20, so progress 3 puts the thumb at 3*20 + 10 = 70.
        val thumbX = progress * stepWidth + paddingLeft + stepWidth / 2f
        val thumbY = sliderHeight / 2f
        // The outer circle fills the whole height. The inner circle is CIRCLE_RADIUS_BORDER_PX
        // smaller, which leaves a 2px ring in roundSelecterPaint.
        canvas.drawCircle(thumbX, thumbY, thumbY, roundSelecterPaint)
        canvas.drawCircle(thumbX, thumbY, thumbY-CIRCLE_RADIUS_BORDER_PX, selecterPaint)
    }

    companion object{
        private const val CIRCLE_RADIUS_BORDER_PX = 2f
    }
}
