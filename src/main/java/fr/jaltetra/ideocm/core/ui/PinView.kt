/*
 * Draws a row of rounded boxes, one per PIN position, over an edit text whose background is
 * removed. Each typed character is painted centred in its box, or shown as a dot for numeric
 * password input. Box size starts from the text size, and the gaps, radius and strokes are derived
 * from it in initElements. On each draw, onDraw recomputes these sizes, shrinks the boxes if the
 * row is wider than the padded width, then lays the boxes out from a centred start. The selection
 * action mode is blocked at construction.
 */
package fr.jaltetra.ideocm.core.ui

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.text.InputType
import android.util.AttributeSet
import android.view.ActionMode
import android.view.Menu
import android.view.MenuItem
import android.view.View
import androidx.appcompat.widget.AppCompatEditText
import fr.jaltetra.ideocm.core.managers.ColorManager
import fr.jaltetra.ideocm.core.managers.ColorManager.COLORS
import fr.jaltetra.ideocm.core.managers.ConfigManager

/**
 * A view representing a PIN code. PIN code elements are user input. This code is a text size dependent.
 */
class PinView : AppCompatEditText {

    /**
     * Defaults only; initElements overwrites the gap, spacing, strokes and radius from pinSize
     * before anything is drawn.
     */
    private var elementGap = 10f
    /**
     * Replaced in init by the configured PIN length, which sets how many boxes are drawn whatever
     * the text length.
     */
    private var charNumber = 6
    private var lineSpacing = 8f // pixels
    private var lineStroke = 1f // default stroke width
    private var lineStrokeSelected = 2f // selected stroke width
    private var cornerRadius = 10f
    private lateinit var linesPaint: Paint
    private var charSize = 0f
    /**
     * Box side in pixels. It starts at textSize and is only ever reduced by dimensionsFits, so a
     * shrink carries over to later draws.
     */
    private var pinSize = 0F

    constructor(context: Context) : super(context, null) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(context, attrs, defStyle) {
        init()
    }

    private fun dimensionsFits(availableWidth: Float) {
        // Scales pinSize by the ratio of available to needed width. For example, pinSize 40 and
        // gap 8 for six characters need 288 px; with 240 px, pinSize becomes 240 / 288 * 40 ≈
        // 33.3, and the other sizes are then rederived from it.
        if (availableWidth < (pinSize + elementGap) * charNumber) {
            val originPinSize = pinSize
            pinSize = availableWidth / ((pinSize + elementGap) * charNumber) * originPinSize
        }
        initElements(pinSize)
    }

    private fun init() {
        charNumber = ConfigManager.config.features.connection.pincode.pinLength
        pinSize = textSize // the layout and the padding are dependent of the text size
        // Copies the text paint so box colours and strokes can change without altering how
        // characters are drawn.
        linesPaint = Paint(paint)
        linesPaint.strokeWidth = lineStroke
        setBackgroundResource(0)
        // Calls super because this class's override throws; returning false from
        // onCreateActionMode keeps the copy/paste action mode from starting.
        super.setCustomSelectionActionModeCallback(object : ActionMode.Callback {
            override fun onCreateActionMode(mode: ActionMode, menu: Menu): Boolean {
                return false
            }

            override fun onPrepareActionMode(mode: ActionMode, menu: Menu): Boolean {
                return false
            }

            override fun onActionItemClicked(mode: ActionMode, item: MenuItem): Boolean {
                return false
            }

            override fun onDestroyActionMode(mode: ActionMode) {}
        })
    }

    private fun initElements(pinSize: Float)
    {
        // Every value except cornerRadius scales with screen density; for example, pinSize 40 at
        // density 2 gives a gap of 40 * 0.2 * 2 = 16.
        val density = context.resources.displayMetrics.density
        lineSpacing = pinSize * LINE_SPACING_COEF * density
        lineStroke = pinSize * LINE_STROKE_COEF * density
        lineStrokeSelected = pinSize * LINE_STROKE_SELECTED_COEF * density
        elementGap = pinSize * ELEMENT_GAP_COEF * density
        cornerRadius = pinSize * CORNER_RADIUS_COEF
    }

    /**
     * When focused, every box takes the thicker stroke, and only the box the caller flags gets the
     * selected gray; onDraw flags the box at the index equal to the text length.
     */
    private fun updateColorForLines(willHaveFadeOutAnimation: Boolean) {
        linesPaint.style = Paint.Style.FILL
        if (isFocused) {
            linesPaint.strokeWidth = lineStrokeSelected
            linesPaint.color = ColorManager.getColor(context, COLORS.pincode_gray_not_selected)
            if (willHaveFadeOutAnimation)
                linesPaint.color = ColorManager.getColor(context, COLORS.pincode_gray_selected)
        } else {
            linesPaint.strokeWidth = lineStroke
            linesPaint.color = ColorManager.getColor(context, COLORS.pincode_gray_not_selected)
        }
    }

    /**
     * @see android.widget.TextView.onDraw
     */
    @SuppressLint("DrawAllocation")
    override fun onDraw(canvas: Canvas) {
        val availableWidthPx = width - paddingRight - paddingLeft
        initElements(pinSize)
        dimensionsFits(availableWidthPx.toFloat())
        charSize = (availableWidthPx - elementGap * (charNumber - 1)) / charNumber
        // Centres the row horizontally; for example, width 300, pinSize 40, gap 8 and six boxes
        // give (300 - 240 - 40) / 2 = 10.
        var startX =
            ((width - pinSize * charNumber - elementGap * (charNumber - 1)).toInt() / 2).toFloat()
        val bottom = height - pinSize
        // Top edge that centres the boxes vertically within the view height.
        val startY = bottom / 2f
        val text = text
        if (text != null) {
            val textLength = text.length
            val textWidths = FloatArray(textLength)
            paint.getTextWidths(text, 0, textLength, textWidths)
            var i = 0
            while (i < charNumber) {
                updateColorForLines(i == textLength)
                val rectF = RectF(startX, startY, startX + pinSize, startY + pinSize)
                canvas.drawRoundRect(
                    rectF,
                    cornerRadius,
                    cornerRadius,
                    linesPaint
                )
                if (text.length > i) {
                    // elements filled
                    val middle = startX + pinSize / 2
                    // Matches only numeric password input exactly; in that case a dot of radius
                    // pinSize / 10 hides the digit.
                    if (inputType == InputType.TYPE_NUMBER_VARIATION_PASSWORD or InputType.TYPE_CLASS_NUMBER) {
                        val radius = pinSize / 10
                        canvas.drawCircle(
                            middle,
                            startY + pinSize / 2,
                            radius,
                            paint
                        )

                    } else {
                        // Centres the glyph by its measured width and places the baseline
                        // lineSpacing / 2 above the box bottom.
                        canvas.drawText(
                            text,
                            i,
                            i + 1,
                            middle - textWidths[i] / 2,
                            startY + pinSize - lineSpacing / 2,
                            paint
                        )
                    }
                }
                // With a negative gap, the step is twice the per-character share of the padded
                // width instead of gap plus box size.
                startX += if (elementGap < 0) {
                    (charSize * 2).toInt().toFloat()
                } else {
                    (elementGap + pinSize).toInt().toFloat()
                }
                i++
            }
        }
    }

    /**
     * Any outside attempt to replace the callback installed in init fails.
     */
    override fun setCustomSelectionActionModeCallback(actionModeCallback: ActionMode.Callback?) {
        throw RuntimeException("setCustomSelectionActionModeCallback() not supported.")
    }

    override fun setOnClickListener (listener: OnClickListener?) {
        // keeps the cursor at the end of the input before delegating the click
        val delegatingOnClickListener = View.OnClickListener { view ->
            setSelection(text?.length ?: 0)
            listener?.onClick(view)
        }
        super.setOnClickListener(delegatingOnClickListener)
    }

    companion object {
        const val LINE_SPACING_COEF = 0.16f
        const val LINE_STROKE_COEF = 0.02f
        const val LINE_STROKE_SELECTED_COEF = 0.04f
        const val CORNER_RADIUS_COEF = 0.2f
        const val ELEMENT_GAP_COEF = 0.2f
    }
}
