/*
 * Card showing a content item's image and description, with a left-to-right gradient overlay. The
 * constructor inflates the layout and fills it once from the given input. The description takes a
 * configured hex color, Glide loads the image, and the gradient fades from the main color to
 * transparent.
 */
package fr.jaltetra.ideocm.content_factory.views

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop

import fr.jaltetra.ideocm.R
import fr.jaltetra.ideocm.R.id as ViewIds
import fr.jaltetra.ideocm.core.managers.ColorManager

class ContentCardSizeView : LinearLayout {

    constructor(
        context: Context,
        input: InputContentView
    ) : this(context, null, input)

    constructor(
        context: Context,
        attrs: AttributeSet? = null,
        input: InputContentView
    ) : this(context, attrs, 0, input)

    constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0, input: InputContentView) :
            super(context, attrs, defStyle) {
        inflate(context, R.layout.content_card_size_view, this)
        initView(input)
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
    }

    private fun initView(input: InputContentView) {

        val colorHex = ColorManager.getConfigColor(ColorManager.COLORS.contentFactoryListPrimaryColor.name)
        // Color.parseColor throws IllegalArgumentException when the configured string is not a
        // valid color, so a bad config value makes construction of the card fail.
        val parseColor = Color.parseColor(colorHex)
        findViewById<TextView>(ViewIds.tv_description_content_card_size_view).text = input.content.description
        findViewById<TextView>(ViewIds.tv_description_content_card_size_view).setTextColor(parseColor)
        // The 16:9 placeholder shows until the image loads. CenterCrop fills the ImageView and
        // cuts off any overflow.
        Glide.with(context).load(input.content.imageUrl).placeholder(R.drawable.place_holder_16_9)
            .transform(CenterCrop()).into(
                findViewById<ImageView>(ViewIds.iv_content_card_size_view)
            )
        val color = ColorManager.getColor(context, ColorManager.COLORS.mainColor)
        // Alpha 153 of 255 is about 60% opacity. For example, a main color of 0xFF1E88E5 becomes
        // 0x991E88E5, with its RGB channels kept.
        val colorAlpha = Color.argb(
            153, Color.red(color), Color.green(color),
            Color.blue(color)
        )

        val gradient = GradientDrawable()
        gradient.orientation = GradientDrawable.Orientation.LEFT_RIGHT
        // With LEFT_RIGHT orientation, the left edge gets the semi-transparent main color, fading
        // to fully transparent on the right.
        gradient.colors = intArrayOf(colorAlpha, Color.TRANSPARENT)

        findViewById<View>(ViewIds.gradientView).background = gradient


    }

    /**
     * setImageResource(0) removes the image. removeAllViews empties the container's children, so
     * any view inside that container is detached.
     */
    fun clearAllContent(){
        findViewById<TextView>(ViewIds.tv_description_content_card_size_view).text = ""
        findViewById<ImageView>(ViewIds.iv_content_card_size_view).setImageResource(0)
        findViewById<ConstraintLayout>(ViewIds.container_content_card_size_view).removeAllViews()
    }

}
