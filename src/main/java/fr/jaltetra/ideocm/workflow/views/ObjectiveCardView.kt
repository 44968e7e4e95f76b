/*
 * Builds a card row from a label-and-icons layout. On construction it colors both labels and the
 * right icon, puts a default left icon in place, and hides the second label. Callers then fill in
 * the title, the description and the left icon. The description label appears only once it is
 * given non-empty text. cardId is stored for callers and is not read here.
 */
package fr.jaltetra.ideocm.workflow.views

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import fr.jaltetra.ideocm.R
import fr.jaltetra.ideocm.core.imaging.IconManager
import fr.jaltetra.ideocm.core.managers.ColorManager

class ObjectiveCardView : LinearLayout {

    constructor(context: Context) : this(context, null) {}
    constructor(context: Context, attrs: AttributeSet? = null) : this(context, attrs, 0) {}
    constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0) : super(
        context,
        attrs,
        defStyle
    ) {
        View.inflate(context, R.layout.row_basic_label_icons_model, this)
        initView()
        initListener()
    }

    private fun initListener() {
    }

    private fun initView() {
        // The main label uses mainButtonBackgroundColor, the same color as the right icon and the
        // left icon's round background. The second label uses mainColor.
        findViewById<TextView>(R.id.textView_mainLabel).setTextColor(
            ColorManager.getColor(
                context,
                ColorManager.COLORS.mainButtonBackgroundColor
            )
        )

        findViewById<TextView>(R.id.textView_secondLabel).setTextColor(
            ColorManager.getColor(
                context,
                ColorManager.COLORS.mainColor
            )
        )
        
        findViewById<ImageView>(R.id.imageView_rightIcon).setImageDrawable(
            IconManager.generateIconWithColorValue(
                context,
                context.getString(R.string.icon_right1),
                ColorManager.getColor(context, ColorManager.COLORS.mainButtonBackgroundColor)
            )
        )

        // This is the default glyph until a caller passes another icon code to setLeftIcon.
        setLeftIcon(IconManager.IconCode.HealthData.code)
        // Hidden until setDescription receives non-empty text.
        findViewById<TextView>(R.id.textView_secondLabel).visibility = GONE
    }

    fun setTitle(text: String) {
        findViewById<TextView>(R.id.textView_mainLabel).text = text
    }

    /**
     * An empty string changes nothing. A label that was never set stays hidden, and text set
     * earlier stays visible.
     */
    fun setDescription(text: String){
        if(text.isNotEmpty()){
            findViewById<TextView>(R.id.textView_secondLabel).text = text
            findViewById<TextView>(R.id.textView_secondLabel).visibility = VISIBLE
        }
    }

    /**
     * Draws the glyph in white on a round background of mainButtonBackgroundColor, with the fixed
     * 30 argument, and replaces whatever left image is already shown.
     */
    fun setLeftIcon(iconValue: String) {
        val icon2 = IconManager.generateIconWithRoundBackground(
            context,
            iconValue,
            ColorManager.getColor(context, ColorManager.COLORS.whiteColor),
            30,
            ColorManager.getColor(context, ColorManager.COLORS.mainButtonBackgroundColor)
        )

        findViewById<ImageView>(R.id.imageView_leftImage).setImageDrawable(icon2)

    }
    var cardId: String? = null

    public override fun onFinishInflate() {
        super.onFinishInflate()
    }

}
