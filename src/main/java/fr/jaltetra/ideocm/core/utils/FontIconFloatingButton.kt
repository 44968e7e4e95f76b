/*
 * Draws a filled circle with a font icon centered inside it, as a Drawable. On each draw, the
 * circle is sized from the shorter side of the bounds and anchored to the bottom-right corner. The
 * icon drawable is turned into a bitmap through ImageManager, scaled to an iconeSize square, and
 * drawn centered on the circle's center.
 */
package fr.jaltetra.ideocm.core.utils

import android.graphics.Canvas
import android.graphics.ColorFilter
import android.graphics.Paint
import android.graphics.PixelFormat
import android.graphics.drawable.Drawable

import fr.jaltetra.ideocm.core.imaging.ImageManager
import fr.jaltetra.ideocm.core.ui.metaListTemplate.listEngine.list.FontIconDrawable

class FontIconFloatingButton (
        private val fontIcon: FontIconDrawable,
        private val circleColor: Int,
        /* Icon inside circle size */
        private val iconeSize: Int = DEFAULT_ICON_SIZE,
        /* Padding between circle and global drawable */
        private val padding: Int = 0) : Drawable() {

    companion object {
        val DEFAULT_ICON_SIZE = 60
    }

    private val badgePaint = Paint().apply {
        isAntiAlias = true
        style = Paint.Style.FILL
    }

    override fun draw(canvas: Canvas) {
        val bounds = bounds
        // The circle touches the right and bottom edges of the bounds.
        val w = ((bounds.right - bounds.left)).toFloat()
        val h = ((bounds.bottom - bounds.top)).toFloat()
        // s is half the shorter side. For example, bounds of 200x120 give s = 60, which puts the
        // center at (right - 60, bottom - 60) with a circle radius of 60 - padding.
        val s = Math.min(w, h) / 2;
        val centerX = bounds.right - s
        val centerY = bounds.bottom - s

        badgePaint.color = circleColor

        canvas.drawCircle(centerX,  centerY, s - padding, badgePaint)

        // Draw icon fontIcon
        val iconBitmap = ImageManager.convertDrawableToBitmap(fontIcon)
        val iconBitmapResized = ImageManager.resizeImage(iconBitmap, iconeSize, iconeSize, true)
        val w2 = iconBitmapResized.width
        val h2 = iconBitmapResized.height
        // Half the bitmap size is taken off each axis so that the icon's middle lands on the
        // circle's center.
        canvas.drawBitmap(iconBitmapResized, centerX-w2/2, centerY-h2/2, null)
    }

    override fun setAlpha(alpha: Int) {}

    override fun setColorFilter(colorFilter: ColorFilter?) {}

    @Suppress("DEPRECATION")
    override fun getOpacity(): Int {
        return PixelFormat.UNKNOWN
    }

}
