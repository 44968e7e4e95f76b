/*
 * A Drawable that paints a filled circle holding a bold white count, placed according to position.
 * setCount stores the text and invalidates the drawable, so the next draw shows the new value.
 * When maxCount is set, larger numbers are replaced by its label. Alpha and colour filters are
 * ignored.
 */
package fr.jaltetra.ideocm.core.utils

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.ColorFilter
import android.graphics.Paint
import android.graphics.PixelFormat
import android.graphics.Rect
import android.graphics.Typeface
import android.graphics.drawable.Drawable

import fr.jaltetra.ideocm.core.managers.ColorManager

class CountBadge(context: Context) : Drawable() {
    private val mTxtRect = Rect()

    var maxCount: Pair<Int, String>? = null

    private var mCount = ""
    private val mBadgePaint: Paint
    private val mTextPaint: Paint
    /**
     * Defaults to TOP_RIGHT. The value is read on each draw and does not invalidate the drawable
     * by itself.
     */
    var position = BADGE_POSITION.TOP_RIGHT

    enum class BADGE_POSITION {
        TOP_RIGHT, BOTTOM_RIGHT, BOTTOM_LEFT, TOP_LEFT, CENTER
    }

    override fun draw(canvas: Canvas) {
        val bounds = bounds
        val width = bounds.right - bounds.left.toFloat()
        val height = bounds.bottom - bounds.top.toFloat()

        // Default placement near the bottom-right corner, adjusted for the chosen position.
        val radius = ((Math.min(width, height) / 4).toFloat()) + 5.5f
        // Centres come from width and height only and are not offset by bounds.left or bounds.top.
        // For 100x100 bounds, radius is 25 + 5.5 = 30.5, which gives a default centre of (92.375,
        // 84.75). TOP_RIGHT then moves centerY to 100 - 76.25 = 23.75.
        var centerX = width - radius/4
        var centerY = height - radius/2
        when (position) {
            BADGE_POSITION.TOP_RIGHT -> {
                centerY = height - radius * 2.5f
            }
            BADGE_POSITION.BOTTOM_LEFT -> {
                centerX = width - radius * 2.5f
            }
            BADGE_POSITION.TOP_LEFT -> {
                centerX = width - radius * 2.5f
                centerY = height - radius * 2.5f
            }
            BADGE_POSITION.CENTER -> {
                centerX = width/2
                centerY = height/2
            }
            // BOTTOM_RIGHT keeps the default centre computed above.
            BADGE_POSITION.BOTTOM_RIGHT -> {}
        }

        // Draw badge circle.
        if (mCount.length <= 2) {
            canvas.drawCircle(centerX, centerY, radius.toInt().toFloat(), mBadgePaint)
        } else {
            // Texts longer than two characters get a radius one pixel larger. The toInt truncation
            // turns 30.5 into 30 and 31.5 into 31.
            canvas.drawCircle(centerX, centerY, (radius + 1).toInt().toFloat(), mBadgePaint)
        }

        // Draw badge count text inside the circle.
        mTextPaint.getTextBounds(mCount, 0, mCount.length, mTxtRect)
        val textHeight = (mTxtRect.bottom - mTxtRect.top).toFloat()
        // The baseline is pushed down by half the text height so the digits sit vertically
        // centred. The CENTER alignment set in init handles horizontal centring.
        val textY = centerY + textHeight / 2f
        // When maxCount is set, a non-empty mCount must parse as an Int or toInt throws. Counts above
        // maxCount.first show maxCount.second instead, for example 150 drawn as "99+" with
        // Pair(99, "99+").
        if (maxCount != null && mCount.isNotEmpty() && mCount.toInt() > maxCount!!.first) {
            canvas.drawText(maxCount!!.second, centerX, textY, mTextPaint)
        } else {
            canvas.drawText(mCount, centerX, textY, mTextPaint)
        }
    }

    /**
     * Both overrides are empty, so setAlpha and setColorFilter have no effect on either paint.
     */
    override fun setAlpha(alpha: Int) {}
    override fun setColorFilter(colorFilter: ColorFilter?) {}

    @Suppress("DEPRECATION")
    override fun getOpacity(): Int {
        // Must be PixelFormat.UNKNOWN, TRANSLUCENT, TRANSPARENT, or OPAQUE
        return PixelFormat.UNKNOWN
    }

    /**
     * Any string is accepted. An empty count draws only the circle.
     */
    fun setCount(count: String) {
        mCount = count

        // Invalidate the drawable to force a redraw.
        invalidateSelf()
    }

    init {
        mBadgePaint = Paint()
        mBadgePaint.color = ColorManager.getColor(context, ColorManager.COLORS.newNotificationDotColor)
        mBadgePaint.isAntiAlias = true
        mBadgePaint.style = Paint.Style.FILL

        //White
        mTextPaint = Paint()
        mTextPaint.color = Color.WHITE
        mTextPaint.typeface = Typeface.DEFAULT_BOLD
        // The text size is fixed at 24 and does not scale with the drawable's bounds.
        mTextPaint.textSize = 24f
        mTextPaint.isAntiAlias = true
        mTextPaint.textAlign = Paint.Align.CENTER
    }
}
