/*
 * Builds a view for one content entry by inflating its layout into itself and filling it from an
 * InputContentView during construction. The title, description, favourite star, main image and
 * theme icon are each shown or hidden depending on which content fields are set. Colours come from
 * ColorManager and icons from IconManager. The picture is loaded through Glide. The only thing a
 * caller can change after construction is the star's click listener, through setListenerFavor.
 */
package fr.jaltetra.ideocm.content_factory.views

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.jaltetra.product.mrd.proxymobile.api.android.usineContenu.model.ConsumeContentProxy

import fr.jaltetra.ideocm.R
import fr.jaltetra.ideocm.core.imaging.IconManager
import fr.jaltetra.ideocm.core.managers.ColorManager
import fr.jaltetra.ideocm.core.ui.CircleImageView

/**
 * Every constructor requires an InputContentView, so the content is fixed when the view is
 * created, and nothing here rebinds it later.
 */
class ContentLargeSizeView constructor(context: Context, attrs: AttributeSet? = null,
                                       defStyle: Int = 0, input: InputContentView)
    : LinearLayout(context, attrs, defStyle) {

    init {
        // Inflating attaches the layout's views as children of this view. That must happen before
        // initView, because every findViewById below searches those children.
        View.inflate(context, R.layout.content_large_size_view, this)
        initView(input)
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
    }

    private fun initView(view: InputContentView) {

        val linearLayoutColor = findViewById<FrameLayout>(R.id.color_frame_container_info)
        // The container's background takes the main colour whatever the content is.
        linearLayoutColor.setBackgroundColor(ColorManager.getColor(context, ColorManager.COLORS.mainColor))

        // Only the second value of the first contentType entry is shown. With a null or empty list
        // the title keeps the layout's text.
        if (!view.content.contentType.isNullOrEmpty())
            findViewById<TextView>(R.id.tv_title_content_large_size_view).text = view.content.contentType[0].second

        // The text colour is applied even when the title keeps the layout's text.
        findViewById<TextView>(R.id.tv_title_content_large_size_view).setTextColor(ColorManager.getColor(context, ColorManager.COLORS.contentFactoryListPrimaryColor))

        // With a null description, GONE removes the view from the layout so it takes no space.
        if (view.content.description != null) {
            findViewById<TextView>(R.id.tv_description_content_large_size_view).text = view.content.description
            findViewById<TextView>(R.id.tv_description_content_large_size_view).setTextColor(ColorManager.getColor(context, ColorManager.COLORS.contentFactoryListPrimaryColor))
        } else {
            findViewById<TextView>(R.id.tv_description_content_large_size_view).visibility = View.GONE
        }

        // When iconRightTop is false the star is GONE. A listener passed to setListenerFavor is
        // still attached to it, but a GONE view is not drawn and gets no clicks.
        if (view.iconRightTop) {
            // Only LIKE shows the filled star; any other appreciation, null included, shows the empty star.
            if (view.content.contentAppreciation != ConsumeContentProxy.ContentAppreciationEnum.LIKE) {
                findViewById<ImageView>(R.id.icon_favorite_content_large_size_view).setImageDrawable(
                        IconManager.generateIconWithColorValue(context, context.getString(R.string.icon_star_empty),
                                ColorManager.getColor(context, ColorManager.COLORS.topRighIconContentFactoryColor)
                        )
                )
            } else {
                findViewById<ImageView>(R.id.icon_favorite_content_large_size_view).setImageDrawable(
                        IconManager.generateIconWithColorValue(context, context.getString(R.string.icon_star),
                                ColorManager.getColor(context, ColorManager.COLORS.topRighIconContentFactoryColor)
                        )
                )
            }
        } else {
            findViewById<ImageView>(R.id.icon_favorite_content_large_size_view).visibility = View.GONE
        }

        // Glide loads the picture asynchronously and shows the placeholder while loading.
        // CenterCrop scales the image to fill the ImageView and crops the overflow.
        Glide.with(context).load(view.content.imageUrl)
                .placeholder(R.drawable.place_holder_16_9)
                .transform(CenterCrop())
                .into(findViewById<ImageView>(R.id.iv_content_large_size_view))


        // The theme icon and its circle start hidden and are shown again only when themeIcon is
        // non-null.
        findViewById<ImageView>(R.id.icon_description_content_large_size_view).visibility = View.GONE
        findViewById<CircleImageView>(R.id.icon_description_content_large_size_view_background).visibility = View.GONE

        view.content.themeIcon?.let {
            // Unlike the medium view, this call passes a fourth argument, 35.
            val iconDrawable = IconManager.generateIconWithColorValue(context, it,
                    ColorManager.getColor(context, ColorManager.COLORS.whiteColor), 35)
            findViewById<ImageView>(R.id.icon_description_content_large_size_view).setImageDrawable(iconDrawable)

            val imageviewBack: CircleImageView = findViewById(R.id.icon_description_content_large_size_view_background)
            val backgroundColor: Int = ColorManager.getColor(context, ColorManager.COLORS.mainButtonBackgroundColor)
            imageviewBack.fillWithColor(backgroundColor, 200, 200)

            findViewById<ImageView>(R.id.icon_description_content_large_size_view).visibility = View.VISIBLE
            findViewById<CircleImageView>(R.id.icon_description_content_large_size_view_background).visibility = View.VISIBLE
        }
    }

    /**
     * Sets the star's click handler, replacing any earlier one. Because the star is found among
     * the inflated children, this works on any instance once construction has returned.
     */
    fun setListenerFavor(listener: OnClickListener) {
        findViewById<ImageView>(R.id.icon_favorite_content_large_size_view).setOnClickListener(listener)
    }


    /**
     * Both secondary constructors delegate with defStyle 0, and the first also passes null
     * attributes.
     */
    constructor(context: Context, input: InputContentView) : this(context, null, 0, input) {}
    constructor(context: Context, attrs: AttributeSet? = null, input: InputContentView)
            : this(context, attrs, 0, input)
}
