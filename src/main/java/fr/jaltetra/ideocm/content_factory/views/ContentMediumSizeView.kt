/*
 * Fills two slots, "first" and "second", of one inflated layout from the two elements of a Pair.
 * Each non-null element is cast to InputContentView and rendered much like the large view: title
 * from contentType, description, favourite star, Glide image and theme icon. A null element makes
 * its slot's container INVISIBLE instead. The two slots differ in two ways: the second hides its
 * title when content.title is null, and the two slots use different background colours for the
 * theme-icon circle.
 */
package fr.jaltetra.ideocm.content_factory.views

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.jaltetra.product.mrd.proxymobile.api.android.usineContenu.model.ConsumeContentProxy

import fr.jaltetra.ideocm.R
import fr.jaltetra.ideocm.core.imaging.IconManager
import fr.jaltetra.ideocm.core.managers.ColorManager
import fr.jaltetra.ideocm.core.ui.CircleImageView

/**
 * The Pair is untyped. Each element must be an InputContentView or null, because any other type
 * fails the cast in initView with a ClassCastException.
 */
class ContentMediumSizeView constructor(context: Context, attrs: AttributeSet? = null,
                                        defStyle: Int = 0, input: Pair<*, *>)
    : LinearLayout(context, attrs, defStyle) {

    init {
        // The layout must be inflated into this view before initView looks up the slot views.
        View.inflate(context, R.layout.content_medium_size_view, this)
        initView(input)
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
    }

    private fun initView(input: Pair<*, *>) {

        /**
         * Module first view
         */
        input.first?.also {
            // The cast smart-casts it to InputContentView for the rest of the block. It throws if
            // the element is some other type.
            it as InputContentView
            it.content?.contentType?.let {
                if (!it.isNullOrEmpty()) {
                    // As in the large view, only the second value of the first contentType entry
                    // is shown.
                    findViewById<TextView>(R.id.tv_title_content_medium_size_view_first).text = it[0].second
                }
            }

            // Titles here use the secondary list colour and descriptions the tertiary one, whereas
            // the large view uses the primary colour for both.
            findViewById<TextView>(R.id.tv_title_content_medium_size_view_first).setTextColor(ColorManager.getColor(context, ColorManager.COLORS.contentFactoryListSecondaryColor))

            if (it.content.description != null) {
                findViewById<TextView>(R.id.tv_description_content_medium_size_view_first).text = it.content.description
                findViewById<TextView>(R.id.tv_description_content_medium_size_view_first).setTextColor(ColorManager.getColor(context, ColorManager.COLORS.contentFactoryListTertiaryColor))
            } else {
                // GONE collapses only the description. The rest of the slot stays visible.
                findViewById<TextView>(R.id.tv_description_content_medium_size_view_first).visibility = View.GONE
            }

            // The star is shown only when iconRightTop is set. It is filled for LIKE, and any
            // other appreciation, null included, gets the empty star.
            if (it.iconRightTop) {
                if (it.content.contentAppreciation == ConsumeContentProxy.ContentAppreciationEnum.LIKE) {
                    findViewById<ImageView>(R.id.icon_favorite_content_medium_size_view_first).setImageDrawable(
                            IconManager.generateIconWithColorValue(context, context.getString(R.string.icon_star),
                                    ColorManager.getColor(context, ColorManager.COLORS.topRighIconContentFactoryColor)
                            )
                    )
                } else {
                    findViewById<ImageView>(R.id.icon_favorite_content_medium_size_view_first).setImageDrawable(
                            IconManager.generateIconWithColorValue(context, context.getString(R.string.icon_star_empty),
                                    ColorManager.getColor(context, ColorManager.COLORS.topRighIconContentFactoryColor)
                            )
                    )
                }
            } else {
                findViewById<ImageView>(R.id.icon_favorite_content_medium_size_view_first).visibility = View.GONE
            }

            // The image loads asynchronously into the first slot, with the placeholder shown until
            // it arrives.
            Glide.with(context).load(it.content.imageUrl)
                    .placeholder(R.drawable.place_holder_16_9)
                    .transform(CenterCrop())
                    .into(findViewById<ImageView>(R.id.iv_content_medium_size_view_first))


            // The theme icon and its circle are hidden first and shown again only when themeIcon
            // is non-null.
            findViewById<ImageView>(R.id.icon_description_content_medium_size_view_first).visibility = View.GONE
            findViewById<CircleImageView>(R.id.icon_description_content_medium_size_view_first_background).visibility = View.GONE

            it.content?.themeIcon?.let {
                // No size argument is passed here, unlike in the large view.
                val iconDrawable = IconManager.generateIconWithColorValue(context, it,
                        ColorManager.getColor(context, ColorManager.COLORS.whiteColor))
                findViewById<ImageView>(R.id.icon_description_content_medium_size_view_first).setImageDrawable(iconDrawable)

                val imageviewBack: CircleImageView = findViewById(R.id.icon_description_content_medium_size_view_first_background)
                val backgroundColor: Int = ColorManager.getColor(context, ColorManager.COLORS.mainButtonBackgroundColor)
                imageviewBack.fillWithColor(backgroundColor, 200, 200)

                findViewById<ImageView>(R.id.icon_description_content_medium_size_view_first).visibility = View.VISIBLE
                findViewById<CircleImageView>(R.id.icon_description_content_medium_size_view_first_background).visibility = View.VISIBLE
            }

        } ?: run {
            // A null first element hides its whole container. INVISIBLE keeps the container's
            // space in the layout, whereas GONE would free it.
            findViewById<ConstraintLayout>(R.id.container_selection_first).visibility = View.INVISIBLE
        }

        /**
         * Module second view
         */
        input.second?.also {
            // The same cast rule applies to the second element.
            it as InputContentView
            // A non-null title only decides whether the title view is visible. The text shown
            // still comes from contentType. For example, if title is set and contentType is empty,
            // the view stays visible with the layout's own text.
            if (it.content.title != null) {
                it.content?.contentType?.let {
                    if (!it.isNullOrEmpty()) {
                        findViewById<TextView>(R.id.tv_title_content_medium_size_view_second).text = it[0].second
                    }
                }

                findViewById<TextView>(R.id.tv_title_content_medium_size_view_second).setTextColor(ColorManager.getColor(context, ColorManager.COLORS.contentFactoryListSecondaryColor))
            } else {
                // Only this slot hides its title on a null title. The first slot always keeps its
                // title view.
                findViewById<TextView>(R.id.tv_title_content_medium_size_view_second).visibility = View.GONE
            }

            // A null description hides only this slot's description view.
            if (it.content.description != null) {
                findViewById<TextView>(R.id.tv_description_content_medium_size_view_second).text = it.content.description
                findViewById<TextView>(R.id.tv_description_content_medium_size_view_second).setTextColor(ColorManager.getColor(context, ColorManager.COLORS.contentFactoryListTertiaryColor))
            } else {
                findViewById<TextView>(R.id.tv_description_content_medium_size_view_second).visibility = View.GONE
            }

            // The star follows the same rule as in the first slot: filled only for LIKE, and GONE
            // when iconRightTop is false.
            if (it.iconRightTop) {
                if (it.content.contentAppreciation == ConsumeContentProxy.ContentAppreciationEnum.LIKE) {
                    findViewById<ImageView>(R.id.icon_favorite_content_medium_size_view_second).setImageDrawable(
                            IconManager.generateIconWithColorValue(context, context.getString(R.string.icon_star),
                                    ColorManager.getColor(context, ColorManager.COLORS.topRighIconContentFactoryColor)
                            )
                    )
                } else {
                    findViewById<ImageView>(R.id.icon_favorite_content_medium_size_view_second).setImageDrawable(
                            IconManager.generateIconWithColorValue(context, context.getString(R.string.icon_star_empty),
                                    ColorManager.getColor(context, ColorManager.COLORS.topRighIconContentFactoryColor)
                            )
                    )
                }
            } else {
                findViewById<ImageView>(R.id.icon_favorite_content_medium_size_view_second).visibility = View.GONE
            }

            // The image loads asynchronously into the second slot's own ImageView.
            Glide.with(context).load(it.content.imageUrl)
                    .placeholder(R.drawable.place_holder_16_9)
                    .transform(CenterCrop())
                    .into(findViewById<ImageView>(R.id.iv_content_medium_size_view_second))


            // These defaults hide the second slot's theme icon until themeIcon proves non-null.
            findViewById<ImageView>(R.id.icon_description_content_medium_size_view_second).visibility = View.GONE
            findViewById<CircleImageView>(R.id.icon_description_content_medium_size_view_second_background).visibility = View.GONE

            it.content?.themeIcon?.let {
                val iconDrawable = IconManager.generateIconWithColorValue(context, it,
                        ColorManager.getColor(context, ColorManager.COLORS.whiteColor))
                findViewById<ImageView>(R.id.icon_description_content_medium_size_view_second).setImageDrawable(iconDrawable)

                val imageviewBack: CircleImageView = findViewById(R.id.icon_description_content_medium_size_view_second_background)
                // The circle here is filled with the secondary list colour, whereas the first slot
                // uses the main button background colour.
                val backgroundColor: Int = ColorManager.getColor(context, ColorManager.COLORS.contentFactoryListSecondaryColor)
                imageviewBack.fillWithColor(backgroundColor, 200, 200)

                findViewById<ImageView>(R.id.icon_description_content_medium_size_view_second).visibility = View.VISIBLE
                findViewById<CircleImageView>(R.id.icon_description_content_medium_size_view_second_background).visibility = View.VISIBLE
            }
        } ?: run {
            // A null second element leaves an empty INVISIBLE container, which still occupies its
            // space.
            findViewById<ConstraintLayout>(R.id.container_selection_second).visibility = View.INVISIBLE
        }
    }

    /**
     * The secondary constructors forward to the primary one with defStyle 0, and the first also
     * passes null attributes.
     */
    constructor(context: Context, input: Pair<*, *>) : this(context, null, 0, input) {}
    constructor(context: Context, attrs: AttributeSet? = null, input: Pair<*, *>)
            : this(context, attrs, 0, input)
}
