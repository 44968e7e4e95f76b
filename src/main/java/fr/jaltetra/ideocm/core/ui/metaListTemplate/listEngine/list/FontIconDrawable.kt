/*
 * Renders a string in a given typeface as a square drawable, scaling the text to the bounds height
 * at each draw. The fluent setters change size, colour and alpha, invalidate, and return the same
 * drawable so calls chain. Until sizeDp or sizePx is called, size stays -1 and the intrinsic width
 * and height report -1, meaning no intrinsic size.
 */
package fr.jaltetra.ideocm.core.ui.metaListTemplate.listEngine.list

import android.content.Context
import android.content.res.Resources
import android.graphics.Canvas
import android.graphics.ColorFilter
import android.graphics.Paint
import android.graphics.PixelFormat
import android.graphics.Rect
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.util.TypedValue

/**
 * Draws a text, one glyph of an icon font, centred in its bounds
 */
class FontIconDrawable(private val context: Context, private val text: String, typeface: Typeface) : Drawable() {

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        this.typeface = typeface
        style = Paint.Style.FILL
        textAlign = Paint.Align.CENTER
        isUnderlineText = false
    }
    private var size = -1

    /** Sets the size, in dp, of the square drawable */
    fun sizeDp(size: Int): FontIconDrawable =
        sizePx(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, size.toFloat(), context.resources.displayMetrics).toInt())

    /**
     * sizeDp converts through the screen density and truncates, so 24 dp at a density of 2 arrives
     * here as 48 px; the bounds become a size by size square at the origin.
     */
    fun sizePx(size: Int): FontIconDrawable {
        this.size = size
        setBounds(0, 0, size, size)
        invalidateSelf()
        return this
    }

    fun color(color: Int): FontIconDrawable {
        paint.color = color
        invalidateSelf()
        return this
    }

    fun alpha(alpha: Int): FontIconDrawable {
        setAlpha(alpha)
        return this
    }

    override fun getIntrinsicWidth(): Int = size

    override fun getIntrinsicHeight(): Int = size

    override fun draw(canvas: Canvas) {
        val bounds: Rect = bounds
        paint.textSize = bounds.height().toFloat()
        val textBounds = Rect()
        paint.getTextBounds(text, 0, text.length, textBounds)
        // Places the baseline so the glyph's measured box is centred: with bounds 0 to 48 and text
        // bounds from -30 to 6, the baseline is 24 + 18 - 6 = 36 and the glyph spans 6 to 42,
        // centred on 24.
        val textBottom = bounds.exactCenterY() + textBounds.height() / 2f - textBounds.bottom
        canvas.drawText(text, bounds.exactCenterX(), textBottom, paint)
    }

    override fun setAlpha(alpha: Int) {
        paint.alpha = alpha
        invalidateSelf()
    }

    override fun setColorFilter(colorFilter: ColorFilter?) {
        paint.colorFilter = colorFilter
        invalidateSelf()
    }

    @Suppress("DEPRECATION")
    override fun getOpacity(): Int = PixelFormat.TRANSLUCENT

    companion object {
        /** Converts a size in dp to whole pixels for the given resources' density */
        fun dpToPx(resources: Resources, dp: Int): Int =
            TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp.toFloat(), resources.displayMetrics).toInt()
    }
}
