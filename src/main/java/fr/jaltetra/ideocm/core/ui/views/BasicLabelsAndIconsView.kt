/*
 * A list row that inflates its own layout into this LinearLayout and lets callers set a main
 * label, an optional secondary label, a left icon, a right icon and a notification dot. The init
 * block inflates first, because initView looks children up by id and needs them to exist. Each
 * setter finds its child view with findViewById on every call and changes only that child, so
 * setters can run in any order after construction. Colors are passed as ColorManager.COLORS values
 * and resolved against the view's context at call time.
 */
package fr.jaltetra.ideocm.core.ui.views

import android.content.Context
import android.util.AttributeSet
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import fr.jaltetra.ideocm.R
import fr.jaltetra.ideocm.core.imaging.IconManager
import fr.jaltetra.ideocm.core.managers.ColorManager
import fr.jaltetra.ideocm.core.ui.UiThemeManager

class BasicLabelsAndIconsView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    var cardId : String? = null

    /**
     * Construction leaves the row with themed label colors, the dot hidden and a right arrow
     * tinted with the default button color.
     */
    init {
        inflate(context, R.layout.row_basic_label_icons_model_not_card, this)
        initView()
        initListener()
    }

    private fun initListener() {}

    private fun initView() {

        UiThemeManager.applyMainTextColorText(findViewById<TextView>(R.id.textView_mainLabel))
        UiThemeManager.applyThirdTextColorText(findViewById<TextView>(R.id.textView_secondLabel))
        showNotificationDot(false)
        setRightIcon(IconManager.IconCode.RightArrowSelection)
    }

    public override fun onFinishInflate() {
        super.onFinishInflate()
    }

    fun setBottomText(text: String, color : ColorManager.COLORS = ColorManager.COLORS.textSecondaryColor) {
        // Empty text changes nothing: the secondary label keeps its previous text, visibility and
        // color rather than being hidden.
        if (text.isNotEmpty()) {
            findViewById<TextView>(R.id.textView_secondLabel).text = text
            findViewById<TextView>(R.id.textView_secondLabel).visibility = VISIBLE
            findViewById<TextView>(R.id.textView_secondLabel).setTextColor(ColorManager.getColor(context,color))
        }
    }

    fun setLeftIcon(icon: IconManager.IconCode,iconColor : ColorManager.COLORS) {
        findViewById<ImageView>(R.id.imageView_leftImage).setImageDrawable(IconManager.generateIconWithColorValue(context,icon.code, iconColor))
    }

    /**
     * Unlike setLeftIcon, both colors are resolved to color values here before being passed to
     * IconManager along with the radius.
     */
    fun setLeftIconIntoRoundBackground(icon: IconManager.IconCode,iconColor : ColorManager.COLORS,
                                       roundColor: ColorManager.COLORS, radius : Int = 30) {
        val mContext = context
        val drawable =  IconManager.generateIconWithRoundBackground(
            mContext,icon.code,
            ColorManager.getColor(mContext,iconColor), radius,
            ColorManager.getColor(mContext,roundColor))
        findViewById<ImageView>(R.id.imageView_leftImage).setImageDrawable(drawable)
    }

    fun setRightIcon(icon: IconManager.IconCode,
                     iconColor : ColorManager.COLORS = ColorManager.COLORS.mainButtonBackgroundColor) {
        findViewById<ImageView>(R.id.imageView_rightIcon).setImageDrawable(IconManager.generateIconWithColorValue(context,icon.code, iconColor))
    }

    fun setTopText(text: String, color : ColorManager.COLORS = ColorManager.COLORS.textMainColor) {
        findViewById<TextView>(R.id.textView_mainLabel).text = text
        findViewById<TextView>(R.id.textView_mainLabel)
            .setTextColor(ColorManager.getColor(context,color))
    }

    fun showNotificationDot(show : Boolean){
        findViewById<ImageView>(R.id.iv_notification_dot).visibility = if (show) VISIBLE else GONE
    }

    fun showRightIcon(show : Boolean) {
        // INVISIBLE keeps the icon's space in the layout, whereas showNotificationDot uses GONE
        // and collapses the dot's space.
        findViewById<ImageView>(R.id.imageView_rightIcon).visibility = if (show) VISIBLE else INVISIBLE
    }

}
