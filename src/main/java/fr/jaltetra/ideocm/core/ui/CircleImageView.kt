/*
 * Draws its image clipped to the largest circle inside the padding, over a filled circle when a
 * background colour is set. setCircleBackgroundColor and fillWithColor store that colour and ask
 * for a redraw. onDraw rebuilds the clip path on every pass from the current size.
 */
package fr.jaltetra.ideocm.core.ui

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.util.AttributeSet

import androidx.appcompat.widget.AppCompatImageView

/**
 * An ImageView drawn inside a circle, over an optional filled circle background
 */
class CircleImageView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyle: Int = 0
) : AppCompatImageView(context, attrs, defStyle) {

    private val circleBackgroundPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.FILL
        color = Color.TRANSPARENT
    }
    private val clipPath = Path()

    fun setCircleBackgroundColor(color: Int) {
        circleBackgroundPaint.color = color
        invalidate()
    }

    /**
     * Fills the circle background with the color. The size is the view's own, so width and height
     * are not used.
     */
    fun fillWithColor(color: Int, width: Int, height: Int) {
        setCircleBackgroundColor(color)
    }

    override fun onDraw(canvas: Canvas) {
        // Example: a 100 by 80 view with padding 10 on each side gives an 80 by 60 area, so the
        // radius is 30 and the centre is (50, 40).
        val radius = minOf(width - paddingLeft - paddingRight, height - paddingTop - paddingBottom) / 2f
        val centerX = paddingLeft + (width - paddingLeft - paddingRight) / 2f
        val centerY = paddingTop + (height - paddingTop - paddingBottom) / 2f
        // A transparent colour means no background, so no circle is drawn.
        if (circleBackgroundPaint.color != Color.TRANSPARENT) {
            canvas.drawCircle(centerX, centerY, radius, circleBackgroundPaint)
        }
        clipPath.reset()
        clipPath.addCircle(centerX, centerY, radius, Path.Direction.CW)
        // The canvas is saved and restored around the image so the circular clip ends with it.
        val save = canvas.save()
        canvas.clipPath(clipPath)
        super.onDraw(canvas)
        canvas.restoreToCount(save)
    }
}
