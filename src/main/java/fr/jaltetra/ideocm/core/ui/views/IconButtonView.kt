/*
 * Builds a button from the icon_button layout: an optional left icon next to a text label, painted
 * in one of two looks. applyMainButtonStyle and applySecondaryButtonStyle first record the look in
 * currentStyle and then call setLeftIcon, which reads currentStyle to choose the icon tint.
 * Calling setLeftIcon on its own therefore tints with whichever style was recorded last. Both
 * style methods take their colors from ColorManager and the rounded-corner flag from
 * ConfigManager, and pass them to UiThemeManager.applyButtonBackground. setPadding and setText
 * change the inner container and the label directly.
 */
package fr.jaltetra.ideocm.core.ui.views

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import fr.jaltetra.ideocm.R
import fr.jaltetra.ideocm.core.imaging.IconManager
import fr.jaltetra.ideocm.core.imaging.ImageManager
import fr.jaltetra.ideocm.core.managers.ColorManager
import fr.jaltetra.ideocm.core.managers.ColorManager.COLORS
import fr.jaltetra.ideocm.core.managers.ConfigManager
import fr.jaltetra.ideocm.core.ui.UiThemeManager

class IconButtonView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) : LinearLayout(context, attrs, defStyle) {
    // region ==================================================================
    //                               GETTER/SETTER
    //
    var currentStyle: Style = Style.MainStyle

    // endregion
    // region ==================================================================
    //                              METHODS
    init {
        // Inflates with this view as the root, so child ids such as textView_button_text resolve
        // through findViewById as soon as construction ends.
        inflate(context, R.layout.icon_button, this)
    }

    enum class Style {
        MainStyle,
        SecondaryStyle
    }

    fun applyMainButtonStyle(
        iconValue: String? = null,
        iconSize: Int? = null,
        text: String? = null,
        color: Int? = null
    ) {
        currentStyle = Style.MainStyle

        // A non-null color replaces the configured main background, and the same value is passed
        // for both color arguments below.
        val backgroundColor = color ?: ColorManager.getColor(
            context,
            COLORS.mainButtonBackgroundColor
        )

        // If the config has no uiParameters, the rounded flag falls back to false.
        UiThemeManager.applyButtonBackground(
            this,
            findViewById(R.id.textView_button_text),
            ColorManager.getColor(context, COLORS.whiteColor),
            ConfigManager.config.uiParameters?.mainButtonIsRound ?: false,
            backgroundColor,
            backgroundColor,
            2
        )

        // Runs after currentStyle is set to MainStyle, so the icon is tinted white.
        setLeftIcon(iconValue, iconSize)
        // A null text leaves the current label as it is.
        text?.let { setText(it) }
    }

    fun applySecondaryButtonStyle(
        iconValue: String? = null,
        iconSize: Int? = null,
        text: String? = null
    ) {
        currentStyle = Style.SecondaryStyle
        // Compared with the main style, this call passes the main background color where the main
        // style passes white, and passes transparent where the main style passes the fill.
        UiThemeManager.applyButtonBackground(
            this,
            findViewById(R.id.textView_button_text),
            ColorManager.getColor(context, COLORS.mainButtonBackgroundColor),
            ConfigManager.config.uiParameters?.mainButtonIsRound ?: false,
            ColorManager.getColor(context, COLORS.transparentColor),
            ColorManager.getColor(context, COLORS.mainButtonBackgroundColor),
            2
        )

        // currentStyle is now SecondaryStyle, so the icon takes the main background color instead
        // of white.
        setLeftIcon(iconValue, iconSize)
        text?.let { setText(it) }
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        initView()
        initListener()
    }

    // endregion
    // region ==================================================================
    //                              INIT METHODS
    //
    private fun initView() {
    }

    private fun initListener() {
    }

    // endregion
    // region ==================================================================
    //                              ENUMS
    //
    enum class LISTENER {
    }

    //endregion
    // region ==================================================================
    //                              UTILS
    //
    fun setLeftIcon(iconValue: String?, iconSize: Int? = null) {
        // For example, after applySecondaryButtonStyle the tint is
        // COLORS.mainButtonBackgroundColor, and after applyMainButtonStyle it is Color.WHITE.
        val iconColor = if (currentStyle == Style.MainStyle) {
            Color.WHITE
        } else {
            ColorManager.getColor(context, COLORS.mainButtonBackgroundColor)
        }
        iconValue?.let {
            // With no size, the overload without a size argument is used, leaving the size to
            // IconManager.
            if (iconSize != null) {
                findViewById<ImageView>(R.id.imageView_leftIcon).setImageDrawable(
                    IconManager.generateIconWithColorValue(
                        context,
                        it,
                        iconColor,
                        iconSize
                    )
                )
            } else {
                findViewById<ImageView>(R.id.imageView_leftIcon).setImageDrawable(
                    IconManager.generateIconWithColorValue(
                        context,
                        it,
                        iconColor
                    )
                )
            }
            findViewById<ImageView>(R.id.imageView_leftIcon).visibility = View.VISIBLE
        } ?: run {
            // A null iconValue hides the icon with GONE, so it takes no space and the label moves
            // to the edge.
            findViewById<ImageView>(R.id.imageView_leftIcon).visibility = View.GONE
        }
    }

    /**
     * Takes dp values and sets each axis separately, and a null leaves that axis untouched. For
     * example, setPadding(16, null) converts 16 dp to px for left and right and keeps the current
     * top and bottom.
     */
    fun setPadding(widthDpPadding: Int?, heightDpPadding: Int?) {
        widthDpPadding
            ?.let { dpValue ->
                val linearLayout_container = findViewById<LinearLayout>(R.id.linearLayout_container)
                linearLayout_container.setPadding(
                    ImageManager.dpToPx(context, dpValue),
                    linearLayout_container.paddingTop,
                    ImageManager.dpToPx(context, dpValue),
                    linearLayout_container.paddingBottom
                )
            }

        heightDpPadding
            ?.let { dpValue ->
                val linearLayout_container = findViewById<LinearLayout>(R.id.linearLayout_container)
                // Reads left and right back from the container, so horizontal padding set just
                // above is kept.
                linearLayout_container.setPadding(
                    linearLayout_container.paddingLeft,
                    ImageManager.dpToPx(context, dpValue),
                    linearLayout_container.paddingRight,
                    ImageManager.dpToPx(context, dpValue)
                )
            }
    }


    fun setText(text: String) {
        findViewById<TextView>(R.id.textView_button_text).text = text
    }
    //endregion
}
