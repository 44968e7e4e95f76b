/*
 * Pill-shaped label used for content factory filters. It inflates a layout holding one TextView
 * and fills it either with fixed text or with a metadata label. Its selected and unselected looks
 * come from a grey round drawable tinted with colors from ColorManager, and `chipSelected` records
 * which look was applied last.
 */
package fr.jaltetra.ideocm.content_factory.views

import android.content.Context
import android.graphics.BlendMode
import android.graphics.BlendModeColorFilter
import android.graphics.PorterDuff
import android.os.Build
import android.text.TextUtils
import android.util.AttributeSet
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.content.ContextCompat

import fr.jaltetra.ideocm.R
import fr.jaltetra.ideocm.R.id as ViewIds
import fr.jaltetra.ideocm.content_factory.managers.ContentFactoryManager.Companion.InputDynamicMetadata
import fr.jaltetra.ideocm.core.managers.ColorManager

class ChipView : LinearLayout {

    constructor(
        context: Context,
        input: InputDynamicMetadata?,
        textOnly : String?
    ) : this(context, null, input, textOnly)

    constructor(
        context: Context,
        attrs: AttributeSet? = null,
        input: InputDynamicMetadata?,
        textOnly : String?
    ) : this(context, attrs, 0 ,input, textOnly )

    /**
     * When textOnly is non-null it wins over input. When both are null, the layout's default text
     * stays. A configured chip background is applied last, replacing the background set by either
     * init path but leaving the text color. Kotlin runs the `chipSelected = false` initializer
     * before this constructor body, so the flag set inside setUnselectedUI is not overwritten
     * afterwards.
     */
    constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0, input: InputDynamicMetadata?, textOnly : String?
    ) : super(context, attrs, defStyle) {
        inflate(context, R.layout.row_content_factory_chips_theme_categories, this)
        if(textOnly != null){
            initTextOnly(textOnly)
        }else if(input != null){
            initView(input)
        }
        val backColor = ColorManager.getColor(context, ColorManager.COLORS.chipBackgroundColor)
        // A result of -1 skips the override and keeps the tinted or grey background.
        if(backColor != -1){
            setChipBackColor(backColor)
        }

    }

    override fun onFinishInflate() {
        super.onFinishInflate()
    }

    /**
     * Text-only chips get the untinted grey drawable and the main color for their text; they do
     * not go through setUnselectedUI.
     */
    private fun initTextOnly(s: String) {
        val drawable = ContextCompat.getDrawable(context, R.drawable.background_btn_round_grey)
        findViewById<TextView>(ViewIds.tv_test_filter_content).background = drawable
        findViewById<TextView>(ViewIds.tv_test_filter_content).text = s
        findViewById<TextView>(ViewIds.tv_test_filter_content).setTextColor(ColorManager.getColor(context, ColorManager.COLORS.mainColor))
    }

    private fun initView(input: InputDynamicMetadata) {
        findViewById<TextView>(ViewIds.tv_test_filter_content).text = input.dataLabel
        setUnselectedUI()
    }


    fun setListener(listener: OnClickListener) {

    }

    /**
     * TruncateAt.END only shows an ellipsis when the TextView's line limits cause the text to be
     * cut.
     */
    fun setEllipsize(isEllipse: Boolean) {
        if (isEllipse) findViewById<TextView>(ViewIds.tv_test_filter_content).ellipsize =
            TextUtils.TruncateAt.END
        else findViewById<TextView>(ViewIds.tv_test_filter_content).ellipsize = null
    }

    /**
     * Each call loads a fresh drawable and tints it with SRC_IN, which keeps the drawable's shape
     * and alpha but replaces its color. BlendModeColorFilter needs API 29 (Q), so older devices
     * use the PorterDuff overload.
     */
    fun setUnselectedUI() {

        val drawable = ContextCompat.getDrawable(context, R.drawable.background_btn_round_grey)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            drawable?.colorFilter = BlendModeColorFilter(ColorManager.getColor(context, ColorManager.COLORS.greyBackgroundColor), BlendMode.SRC_IN)
        } else {
            drawable?.setColorFilter(ColorManager.getColor(context, ColorManager.COLORS.greyBackgroundColor), PorterDuff.Mode.SRC_IN)
        }
        findViewById<TextView>(ViewIds.tv_test_filter_content).background = drawable
        findViewById<TextView>(ViewIds.tv_test_filter_content).setTextColor(ColorManager.getColor(context, ColorManager.COLORS.mainColor))
        this.chipSelected = false
    }

    /**
     * Reports the flag written by setSelectedUI and setUnselectedUI; setChipBackColor leaves it
     * unchanged.
     */
    fun getStateSelected(): Boolean {
        return this.chipSelected
    }

    /**
     * This is the inverse of the unselected look: the fill is the main color and the text uses the
     * main button text color.
     */
    fun setSelectedUI() {
        val drawable = ContextCompat.getDrawable(context, R.drawable.background_btn_round_grey)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            drawable?.colorFilter = BlendModeColorFilter(ColorManager.getColor(context, ColorManager.COLORS.mainColor), BlendMode.SRC_IN)
        } else {
            drawable?.setColorFilter(ColorManager.getColor(context, ColorManager.COLORS.mainColor), PorterDuff.Mode.SRC_IN)
        }
        findViewById<TextView>(ViewIds.tv_test_filter_content).background = drawable
        findViewById<TextView>(ViewIds.tv_test_filter_content).setTextColor(ColorManager.getColor(context,  ColorManager.COLORS.mainButtonTextColor))
        this.chipSelected = true
    }

    /**
     * The arguments arrive as top, bottom, left, right and are reordered for setPadding, which
     * takes left, top, right, bottom.
     */
    fun setPaddingChipView(top: Int, bottom: Int, left: Int, right: Int) {
        findViewById<TextView>(ViewIds.tv_test_filter_content).setPadding(left, top, right, bottom)
    }

    /**
     * Only the fill changes here; the text color and `chipSelected` stay as they were.
     */
    fun setChipBackColor(color: Int) {
        val drawable = ContextCompat.getDrawable(context, R.drawable.background_btn_round_grey)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            drawable?.colorFilter = BlendModeColorFilter(color, BlendMode.SRC_IN)
        } else {
            drawable?.setColorFilter(color, PorterDuff.Mode.SRC_IN)
        }
        findViewById<TextView>(ViewIds.tv_test_filter_content).background = drawable
    }

    fun setColorText(parseColor: Int) {
        findViewById<TextView>(ViewIds.tv_test_filter_content).setTextColor(parseColor)
    }

    /**
     * TextView.textSize takes scaled sp units, so 14f means 14sp.
     */
    fun setFontSize(fontSize: Float) {
        findViewById<TextView>(ViewIds.tv_test_filter_content).textSize = fontSize
    }

    var chipSelected:Boolean = false
}
