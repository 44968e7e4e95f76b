/*
 * A picture card with a header strip, a title and a "more details" link. On construction it colors
 * the text and icons with mainButtonTextColor, tints the header background with mainColor, and
 * lays a left-to-right gradient over the image. The gradient runs from mainColor at 60% opacity to
 * transparent. Later setters change the image, the title and its color, the link color, the header
 * text, the detail click listener and the header visibility. cardId reads and writes the nullable
 * id field and falls back to an empty string.
 */
package fr.jaltetra.ideocm.workflow.views

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import fr.jaltetra.ideocm.R
import fr.jaltetra.ideocm.core.imaging.IconManager
import fr.jaltetra.ideocm.core.managers.ColorManager

class SimpleCardView : LinearLayout {

    constructor(context: Context) : this(context, null) {}
    constructor(context: Context, attrs: AttributeSet? = null) : this(context, attrs, 0) {}
    constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0) : super(
        context,
        attrs,
        defStyle
    ) {
        View.inflate(context, R.layout.card_simple_card_enrollment, this)
        initView()
        initListener()
    }

    private fun initListener() {
    }

    private fun initView() {
        // One color is applied to the title, the detail link, the detail icon, the header icon and
        // the header text. setTitle and setLinksColor can override parts of it later.
        val textColor = ColorManager.getColor(context, ColorManager.COLORS.mainButtonTextColor)

        findViewById<TextView>(R.id.textView_title).setTextColor(textColor)

        findViewById<TextView>(R.id.textView_detail_link).setTextColor(textColor)

        findViewById<ImageView>(R.id.imageView_detail_icon).setImageDrawable(
            IconManager.generateIconWithColorValue(
                context,
                IconManager.IconCode.RightArrowIntoCircle.code,
                textColor
            )
        )

        // get drawable and setColor
        val border_drawable = resources.getDrawable(R.drawable.round_btn_default).mutate()
        // The drawable was mutated just above, so this SRC_IN tint changes only this card's copy
        // and not other views using round_btn_default.
        border_drawable.setColorFilter(
            ColorManager.getColor(
                context,
                ColorManager.COLORS.mainColor
            ), PorterDuff.Mode.SRC_IN
        )

        findViewById<LinearLayout>(R.id.linearLayout_header).background = border_drawable

        findViewById<ImageView>(R.id.imageView_header_icon).setImageDrawable(
            IconManager.generateIconWithColorValue(
                context,
                context.getString(R.string.icon_star),
                textColor
            )
        )
        findViewById<TextView>(R.id.textView_header_text).setTextColor(
            textColor
        )

        val mainColor = ColorManager.getColor(
            context,
            ColorManager.COLORS.mainColor
        )

        // The alpha becomes (255 * 0.6).toInt() = 153. A mainColor of 0xFF1E88E5 therefore gives a
        // start color of 0x991E88E5.
        val alpha = 0.6f;
        val red = Color.red(mainColor)
        val green = Color.green(mainColor)
        val blue = Color.blue(mainColor)

        val startColor: Int = Color.argb((255 * alpha).toInt(), red, green, blue)
        val endColor: Int = Color.TRANSPARENT

        // The gradient fades horizontally from the half-opaque main color on the left to fully
        // transparent on the right.
        val drawable = GradientDrawable()
        drawable.orientation = GradientDrawable.Orientation.LEFT_RIGHT
        drawable.colors = intArrayOf(startColor, endColor)

        findViewById<View>(R.id.gradientView).background = drawable
    }

    fun setImage(image: Bitmap) {
        findViewById<ImageView>(R.id.imageView).setImageBitmap(image)
    }

    /**
     * A null color leaves both the link text and the detail icon unchanged. Otherwise both are set
     * to the same color, and the icon's color filter replaces its construction-time coloring.
     */
    fun setLinksColor(color: Int?) {
        if(color != null) {
            findViewById<TextView>(R.id.textView_detail_link).setTextColor(
                color
            )

            findViewById<ImageView>(R.id.imageView_detail_icon).setColorFilter(
                color!!,
                PorterDuff.Mode.SRC_IN
            );
        }
    }

    fun setHeaderText(text: String) {
        findViewById<TextView>(R.id.textView_header_text).text = text
    }

    /**
     * A null text shows an empty title. A null color keeps the current title color.
     */
    fun setTitle(text: String?, color: Int? = null) {
        findViewById<TextView>(R.id.textView_title).text = text

        if(color != null) {
            findViewById<TextView>(R.id.textView_title).setTextColor(
                color
            )
        }
    }

    /**
     * The listener is attached to the whole more-details container, so taps anywhere in it trigger
     * it.
     */
    fun setOnDetailClickListener(listener: OnClickListener) {
        findViewById<LinearLayout>(R.id.linearLayout_more_details).setOnClickListener(listener)
    }

    /**
     * Hiding the header also gives the image MATCH_PARENT size with zero margins. Showing it again
     * only restores visibility and leaves those image layout params in place.
     */
    fun showHeader(visible: Boolean) {
        if (visible) {
            findViewById<LinearLayout>(R.id.linearLayout_header_container).visibility = View.VISIBLE
        } else {
            findViewById<LinearLayout>(R.id.linearLayout_header_container).visibility = View.GONE
            val params = FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.MATCH_PARENT
            )
            params.setMargins(0, 0, 0, 0)
            findViewById<ImageView>(R.id.imageView).setLayoutParams(params)
        }
    }

    var id: String? = null

    /**
     * A null id reads back as an empty string, and setting a value stores it in id.
     */
    var cardId: String
        get() { 
            if(id!=null){
                return id!!
            }
            return ""
        }
        set(value) { 
            id = value
        }

    public override fun onFinishInflate() {
        super.onFinishInflate()
    }


}
