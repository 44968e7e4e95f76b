/*
 * Turns pinch gestures into zoom and one-finger drags into panning by posting changes onto a
 * single Matrix and assigning it back as the image matrix after each change. fitImage resets that
 * matrix whenever a new bitmap or a new view size arrives, so zoom and pan restart from the
 * fitted, centred state. The moved flag is cleared on each ACTION_DOWN and set by any scale or by
 * a drag past a small threshold. On ACTION_UP it decides whether the gesture counts as a click.
 */
package fr.jaltetra.ideocm.core.ui.views

import android.content.Context
import android.graphics.Matrix
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.ScaleGestureDetector

import androidx.appcompat.widget.AppCompatImageView

/**
 * An ImageView that the user zooms (pinch, 1x to 5x) and pans; a tap still reaches the click
 * listener.
 */
class TouchImageView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyle: Int = 0
) : AppCompatImageView(context, attrs, defStyle) {

    /**
     * Holds fit, zoom and pan together; every change is posted onto it and then re-assigned to
     * imageMatrix so the view redraws.
     */
    private val imageMatrixValues = Matrix()
    /**
     * Zoom relative to the fitted image, kept between MIN_SCALE and MAX_SCALE; 1 means fitted, and
     * panning only happens above 1.
     */
    private var scale = 1f
    private var lastX = 0f
    private var lastY = 0f
    private var moved = false

    private val scaleDetector = ScaleGestureDetector(context, object : ScaleGestureDetector.SimpleOnScaleGestureListener() {
        override fun onScale(detector: ScaleGestureDetector): Boolean {
            val newScale = (scale * detector.scaleFactor).coerceIn(MIN_SCALE, MAX_SCALE)
            // The applied ratio is taken after clamping, so the limit holds: at scale 4.5 with
            // scaleFactor 1.5, newScale clamps to 5 and the matrix is scaled by 5/4.5 ≈ 1.11, not
            // 1.5.
            val factor = newScale / scale
            scale = newScale
            imageMatrixValues.postScale(factor, factor, detector.focusX, detector.focusY)
            imageMatrix = imageMatrixValues
            moved = true
            return true
        }
    })

    init {
        scaleType = ScaleType.MATRIX
    }

    override fun setImageBitmap(bm: android.graphics.Bitmap?) {
        super.setImageBitmap(bm)
        fitImage()
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        fitImage()
    }

    /** Centres the image, fitted to the view, at scale 1 */
    private fun fitImage() {
        val d = drawable ?: return
        // Skipped until layout gives a size and the drawable has intrinsic dimensions; the later
        // onSizeChanged call fits it then.
        if (width == 0 || height == 0 || d.intrinsicWidth <= 0 || d.intrinsicHeight <= 0) return
        // The smaller ratio makes the whole image fit: a 1000x500 image in a 500x500 view gives
        // 0.5, and the translate splits the 250 px of spare height into 125 above and 125 below.
        val fit = minOf(width.toFloat() / d.intrinsicWidth, height.toFloat() / d.intrinsicHeight)
        imageMatrixValues.reset()
        imageMatrixValues.postScale(fit, fit)
        imageMatrixValues.postTranslate((width - d.intrinsicWidth * fit) / 2f, (height - d.intrinsicHeight * fit) / 2f)
        scale = 1f
        imageMatrix = imageMatrixValues
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        // The detector sees every event first, so isInProgress is current when ACTION_MOVE is
        // handled.
        scaleDetector.onTouchEvent(event)
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                lastX = event.x
                lastY = event.y
                moved = false
            }
            MotionEvent.ACTION_MOVE -> if (!scaleDetector.isInProgress && scale > 1f) {
                imageMatrixValues.postTranslate(event.x - lastX, event.y - lastY)
                imageMatrix = imageMatrixValues
                // Drags of 2 px or less in total keep the gesture a tap.
                if (Math.abs(event.x - lastX) + Math.abs(event.y - lastY) > 2f) moved = true
                lastX = event.x
                lastY = event.y
            }
            MotionEvent.ACTION_POINTER_UP -> {
                // The last position is re-based on a remaining pointer (index 1 when pointer 0
                // lifted, else index 0), so the next move doesn't jump by the distance between
                // fingers.
                val keep = if (event.actionIndex == 0) 1 else 0
                lastX = event.getX(keep)
                lastY = event.getY(keep)
            }
            MotionEvent.ACTION_UP -> if (!moved) performClick()
        }
        // Consuming every event, ACTION_DOWN included, keeps the rest of the gesture coming to
        // this view.
        return true
    }

    override fun performClick(): Boolean = super.performClick()

    companion object {
        private const val MIN_SCALE = 1f
        private const val MAX_SCALE = 5f
    }
}
