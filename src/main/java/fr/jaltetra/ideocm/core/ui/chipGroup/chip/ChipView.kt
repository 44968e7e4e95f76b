/*
 * Draws one chip, a single TextView from view_chip with text, a rounded background and a text
 * colour, and offers helpers to restyle it. The init block inflates the layout first so that every
 * helper can find tv_test_filter_content. Selection state lives in chipSelected and changes only
 * through setSelectedUI and setUnselectedUI, which swap the background tint and text colour
 * together. getStateSelected reads that state back.
 */
package fr.jaltetra.ideocm.core.ui.chipGroup.chip

import android.content.Context
import android.graphics.BlendMode
import android.graphics.BlendModeColorFilter
import android.graphics.PorterDuff
import android.os.Build
import android.text.TextUtils
import android.util.AttributeSet
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.content.ContextCompat

import fr.jaltetra.ideocm.R
import fr.jaltetra.ideocm.core.managers.ColorManager

/**
 * This class is used to draw and apply corresponding design to a chip.
 */
class ChipView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0,
    textOnly: String?
) : LinearLayout(context, attrs, defStyle) {

    /**
     * Starts false; only setSelectedUI sets it true and only setUnselectedUI sets it false.
     */
    var chipSelected = false

    /**
     * Margins go on the inner text view, not on the chip itself. The new WRAP_CONTENT params
     * replace any layout params the text view had.
     */
    fun setMarginChipView(left: Int, top: Int, right: Int, bottom: Int) {
        val params =
            LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
        params.setMargins(left, top, right, bottom)
        findViewById<TextView>(R.id.tv_test_filter_content).layoutParams = params
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
    }

    /**
     * true cuts overflowing text with an ellipsis at its end; false turns truncation off.
     */
    fun setEllipsize(value: Boolean) {
        if (value) {
            findViewById<TextView>(R.id.tv_test_filter_content).ellipsize =
                TextUtils.TruncateAt.END
        } else {
            findViewById<TextView>(R.id.tv_test_filter_content).ellipsize = null
        }
    }

    /**
     * Set the size of the texte.
     */
    fun setFontSize(value: Float) {
        // TextView.setTextSize(float) reads the value in scaled pixels.
        findViewById<TextView>(R.id.tv_test_filter_content).textSize = value
    }

    /**
     * Set padding of the text.
     */
    fun setPaddingChipView(top: Int, bottom: Int, left: Int, right: Int) {
        // The parameters arrive in top, bottom, left, right order and are passed in the left, top,
        // right, bottom order that setPadding expects.
        findViewById<TextView>(R.id.tv_test_filter_content).setPadding(left, top, right, bottom)
    }

    private fun initView() {}

    /**
     * Set text of view.
     */
    private fun initTextOnly(text: String) {
        // Sets the untinted round background and shows the text in the main colour. The init block
        // may tint this background afterwards with the chip colour.
        val drawable = ContextCompat.getDrawable(context, R.drawable.background_btn_round_grey)
        findViewById<TextView>(R.id.tv_test_filter_content).background = drawable
        findViewById<TextView>(R.id.tv_test_filter_content).text = text
        findViewById<TextView>(R.id.tv_test_filter_content).setTextColor(
            ColorManager.getColor(context, ColorManager.COLORS.mainColor)
        )
    }

    /**
     * Used to check if chip is selected.
     */
    fun getStateSelected(): Boolean {
        return chipSelected
    }

    /**
     * Color of the selected chip.
     */
    fun setSelectedUI() {
        val drawable = ContextCompat.getDrawable(context, R.drawable.background_btn_round_grey)
        // Android Q and above use BlendModeColorFilter, while older versions use the PorterDuff
        // overload. Both use SRC_IN, so the colour fills the drawable's shape.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            drawable?.colorFilter = BlendModeColorFilter(
                ColorManager.getColor(context, ColorManager.COLORS.mainColor),
                BlendMode.SRC_IN
            )
        } else {
            drawable?.setColorFilter(
                ColorManager.getColor(
                    context,
                    ColorManager.COLORS.mainColor
                ), PorterDuff.Mode.SRC_IN
            )
        }
        findViewById<TextView>(R.id.tv_test_filter_content).background = drawable
        findViewById<TextView>(R.id.tv_test_filter_content).setTextColor(
            ColorManager.getColor(
                context,
                ColorManager.COLORS.mainButtonTextColor
            )
        )
        chipSelected = true
    }

    /**
     * Color of the unselected chip.
     */
    fun setUnselectedUI() {
        // Mirrors setSelectedUI, but tints with the grey background colour and sets the text back
        // to the main colour.
        val drawable = ContextCompat.getDrawable(context, R.drawable.background_btn_round_grey)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            drawable?.colorFilter = BlendModeColorFilter(
                ColorManager.getColor(context, ColorManager.COLORS.greyBackgroundColor),
                BlendMode.SRC_IN
            )
        } else {
            drawable?.setColorFilter(
                ColorManager.getColor(
                    context,
                    ColorManager.COLORS.greyBackgroundColor
                ), PorterDuff.Mode.SRC_IN
            )
        }
        findViewById<TextView>(R.id.tv_test_filter_content).background = drawable
        findViewById<TextView>(R.id.tv_test_filter_content).setTextColor(
            ColorManager.getColor(
                context,
                ColorManager.COLORS.mainColor
            )
        )
        chipSelected = false
    }

    /**
     * Set back ground color of chip.
     */
    fun setChipBackColor(color: Int) {
        // The round background is loaded again on each call and replaces whatever background the
        // text view had, including ones from initTextOnly or the selection methods.
        val drawable = ContextCompat.getDrawable(context, R.drawable.background_btn_round_grey)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            drawable?.colorFilter = BlendModeColorFilter(color, BlendMode.SRC_IN)
        } else {
            drawable?.setColorFilter(color, PorterDuff.Mode.SRC_IN)
        }
        findViewById<TextView>(R.id.tv_test_filter_content).background = drawable
    }

    /**
     * Set the color of the text in the chip.
     */
    fun setColorText(color: Int) {
        findViewById<TextView>(R.id.tv_test_filter_content).setTextColor(
            color
        )
    }

    /**
     * Accepts a click listener; it is not applied to the chip.
     */
    fun setListener(listener: OnClickListener) {}

    init {
        inflate(context, R.layout.view_chip, this)

        // A null text skips the text setup and leaves the text view as inflated.
        if (textOnly != null) {
            // Possebilites de mettre du text simple.
            initTextOnly(textOnly)
        }
        // A colour of -1 is treated as unset and leaves the background alone. Because
        // CustomChipGroupView applies a model's backgroundColor after construction, that colour
        // overrides this one.
        val userColor = ColorManager.getColor(context, ColorManager.COLORS.chipBackgroundColor)
        if (userColor != -1) {
            setChipBackColor(userColor)
        }
        // Init vu une seul et unique fois
        initView()
    }
}
