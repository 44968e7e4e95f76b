/*
 * Draws a circle of circleColor in the bottom-right quadrant of its bounds, then places fontIcon
 * on top of it as a bitmap. On each draw, ImageManager converts and resizes the icon to an
 * iconeSize square.
 */
package fr.jaltetra.ideocm.core.utils

import android.graphics.Canvas
import android.graphics.ColorFilter
import android.graphics.Paint
import android.graphics.PixelFormat
import android.graphics.drawable.Drawable

import fr.jaltetra.ideocm.core.imaging.ImageManager
import fr.jaltetra.ideocm.core.ui.metaListTemplate.listEngine.list.FontIconDrawable

class FontIconBadge(private val fontIcon : FontIconDrawable, private val circleColor : Int, private val iconeSize : Int = DEFAULT_ICON_SIZE) : Drawable() {
    private val badgePaint = Paint()

    init {
        badgePaint.isAntiAlias = true
        badgePaint.style = Paint.Style.FILL
    }

    companion object{
        val DEFAULT_ICON_SIZE = 60
    }

    override fun draw(canvas: Canvas) {
        val bounds = bounds
        val width = bounds.right - bounds.left.toFloat()
        val height = bounds.bottom - bounds.top.toFloat()

        // Position the badge in the bottom-right quadrant of the icon.
        val radius = (Math.min(width, height) / 4)
        // Unlike CountBadge, this adds bounds.left and bounds.top. For bounds (0, 0, 200, 200),
        // radius is 50 and the centre is (150, 150).
        val centerX = bounds.left + width - radius
        val centerY = bounds.top + height - radius

        // Draw badge circle
        badgePaint.color = circleColor
        canvas.drawCircle(centerX, centerY, radius.toFloat(), badgePaint)


        // The bitmap size comes from iconeSize rather than the radius. With the default of 60 on a
        // 50-radius circle, the icon fits inside the circle's 100-pixel diameter.
        val bm = ImageManager.resizeImage(ImageManager.convertDrawableToBitmap(fontIcon), iconeSize, iconeSize, true)
        // Subtracting half the bitmap's size from the centre gives the top-left corner, which
        // centres the icon on the circle.
        canvas.drawBitmap(bm, centerX - bm.width/2, centerY - bm.height/2, null)
    }

    @Suppress("DEPRECATION")
    override fun getOpacity(): Int {
        // Must be PixelFormat.UNKNOWN, TRANSLUCENT, TRANSPARENT, or OPAQUE
        return PixelFormat.UNKNOWN
    }

    override fun setAlpha(alpha: Int) {}
    override fun setColorFilter(color: ColorFilter?) {}
}
