/*
 * Fills a list row that shows two content items side by side from a ContentFactoryModel, each with
 * an image, a title, a description, a bottom-right icon and a favourite star. The adapter calls
 * bind for each position. bind reads the model's First and Second fields, sets visibility, text,
 * colours and Glide images, and attaches fresh click listeners to both containers and both stars.
 * Those listener objects forward to the companion functions, which report the click to the
 * GenericListClickListener with the holder's adapterPosition and a tag string. The star handlers
 * also flip the bound model's topRightIcon value and redraw the star, so the model and the view
 * stay in step until the next bind.
 */
package fr.jaltetra.ideocm.core.ui.metaListTemplate.listEngine.list

import android.annotation.SuppressLint
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import fr.jaltetra.ideocm.R
import fr.jaltetra.ideocm.core.imaging.IconManager
import fr.jaltetra.ideocm.core.managers.ColorManager
import fr.jaltetra.ideocm.core.ui.metaListTemplate.listEngine.listeners.GenericListClickListener
import fr.jaltetra.ideocm.core.ui.metaListTemplate.viewModel.ContentFactoryModel
import fr.jaltetra.ideocm.core.ui.metaListTemplate.viewModel.GenericTypeOfView

/**
 * Holds one two-item row; the row-level click and long-click listeners come in through the
 * constructor, while the per-slot listeners are set in bind.
 */
class ViewHolderContentFactoryNotCard(var view: View, onItemClickListener: View.OnClickListener, onLongClickListener: View.OnLongClickListener) :
    RecyclerViewHolder(view), RecyclerViewAdapterGeneric.Binder<GenericTypeOfView> {

    /**
     * Runs once per holder, not once per bind, so the row-level listeners stay the same while the
     * holder is recycled across items; storing the holder as the tag makes it reachable from
     * itemView.
     */
    init {
        itemView.tag = this
        itemView.setOnClickListener(onItemClickListener)
        itemView.setOnLongClickListener(onLongClickListener)
    }

    /**
     * Binding an item that is not a ContentFactoryModel does nothing, so the row keeps whatever an
     * earlier bind left in it.
     */
    @SuppressLint("SetTextI18n")
    override fun bind(data: GenericTypeOfView, listener: GenericListClickListener?) {
        if (data is ContentFactoryModel) {
            // All three swipe flags are cleared on every bind, whatever state an earlier item left
            // in this recycled holder.
            isSwippable = false
            isSwippableRight = false
            isSwippableLeft = false
            // New listeners are built on every bind so they hold the current listener and item;
            // the second slot's container listener passes type 1, while the first uses the default
            // 0.
            view.findViewById<ConstraintLayout>(R.id.container_selection_first_search).setOnClickListener(ContentCardClickListener(listener, this))
            view.findViewById<ConstraintLayout>(R.id.container_selection_second_search).setOnClickListener(ContentCardClickListener(listener, this, 1))
            // The star listener captures this bind's model, so a click toggles the topRightIcon
            // value of that exact object.
            view.findViewById<ImageView>(R.id.icon_favorite_content_medium_size_view_first_search)
                .setOnClickListener(ContentViewClickListener(data, listener, this))
            view.findViewById<ImageView>(R.id.icon_favorite_content_medium_size_view_second_search)
                .setOnClickListener(ContentViewClickListener(data, listener, this, 1))
            // The cast requires an Int, and a null value throws here. 0 draws the empty star and
            // any other number draws the filled star, for example 1 after a favourite click.
            if ((data.topRightIconFirst as Int) == 0) {
                view.findViewById<ImageView>(R.id.icon_favorite_content_medium_size_view_first_search)
                    .setImageDrawable(
                        IconManager.generateIconWithColorValue(
                            view.context, view.context.getString(R.string.icon_star_empty),
                            ColorManager.getColor(view.context, ColorManager.COLORS.topRighIconContentFactoryColor)
                        )
                    )
            } else {
                view.findViewById<ImageView>(R.id.icon_favorite_content_medium_size_view_first_search)
                    .setImageDrawable(
                        IconManager.generateIconWithColorValue(
                            view.context, view.context.getString(R.string.icon_star),
                            ColorManager.getColor(
                                view.context,
                                ColorManager.COLORS.topRighIconContentFactoryColor
                            )
                        )
                    )
            }
            // The title and description are shown only when non-null and non-empty; each branch
            // sets visibility explicitly, because a recycled holder may still carry GONE or
            // VISIBLE from another item.
            if (data.titleLabelFirst != null && !data.titleLabelFirst!!.isEmpty()) {
                view.findViewById<TextView>(R.id.tv_title_content_medium_size_view_first_search).visibility =
                    View.VISIBLE
                view.findViewById<TextView>(R.id.tv_title_content_medium_size_view_first_search)
                    .text = data.titleLabelFirst
                view.findViewById<TextView>(R.id.tv_title_content_medium_size_view_first_search)
                    .setTextColor(
                        ColorManager.getColor(
                            view.context,
                            ColorManager.COLORS.textThirdColor
                        )
                    )
            } else {
                view.findViewById<TextView>(R.id.tv_title_content_medium_size_view_first_search).visibility =
                    View.GONE
            }
            if (data.descriptionLabelFirst != null && !data.descriptionLabelFirst!!.isEmpty()) {
                view.findViewById<TextView>(R.id.tv_description_content_medium_size_view_first_search).visibility =
                    View.VISIBLE
                view.findViewById<TextView>(R.id.tv_description_content_medium_size_view_first_search).text = data.descriptionLabelFirst
                view.findViewById<TextView>(R.id.tv_description_content_medium_size_view_first_search)
                    .setTextColor(
                        ColorManager.getColor(
                            view.context,
                            ColorManager.COLORS.mainButtonBackgroundColor
                        )
                    )
            } else {
                view.findViewById<TextView>(R.id.tv_description_content_medium_size_view_first_search).visibility = View.GONE
            }
            // The main image uses the 16:9 placeholder while loading and is centre-cropped into
            // its view; the bottom-right icon below is loaded without a placeholder or transform.
            Glide.with(view.context)
                .load(data.contentLabelFirst as String?)
                .placeholder(R.drawable.place_holder_16_9)
                .transform(CenterCrop())
                .into(view.findViewById<ImageView>(R.id.iv_content_medium_size_view_first_search))

            Glide.with(view.context)
                .load(data.bottomRightIconFirst as String?)
                .into(view.findViewById<ImageView>(R.id.icon_description_content_medium_size_view_first))

            // Reset to VISIBLE before the branch because value 2 sets GONE; without this, a holder
            // reused after such an item would keep the second star hidden for later items.
            view.findViewById<ImageView>(R.id.icon_favorite_content_medium_size_view_second_search).visibility = View.VISIBLE
            // Unlike the first slot, the second has three cases: 0 gives the empty star, 2 hides
            // the star, and any other value, for example 1, gives the filled star.
            if ((data.topRightIconSecond as Int) == 0) {
                view.findViewById<ImageView>(R.id.icon_favorite_content_medium_size_view_second_search)
                    .setImageDrawable(
                        IconManager.generateIconWithColorValue(
                            view.context, view.context.getString(R.string.icon_star_empty),
                            ColorManager.getColor(view.context, ColorManager.COLORS.topRighIconContentFactoryColor)
                        )
                    )
            } else if ((data.topRightIconSecond as Int) == 2) {
                // 2 hides the favourite icon of the second content
                view.findViewById<ImageView>(R.id.icon_favorite_content_medium_size_view_second_search)
                    .setVisibility(View.GONE)
            } else {
                view.findViewById<ImageView>(R.id.icon_favorite_content_medium_size_view_second_search)
                    .setImageDrawable(
                        IconManager.generateIconWithColorValue(
                            view.context, view.context.getString(R.string.icon_star),
                            ColorManager.getColor(
                                view.context,
                                ColorManager.COLORS.topRighIconContentFactoryColor
                            )
                        )
                    )
            }
            if (data.titleLabelSecond != null && !data.titleLabelSecond!!.isEmpty()) {
                view.findViewById<TextView>(R.id.tv_title_content_medium_size_view_second_search).visibility = View.VISIBLE
                view.findViewById<TextView>(R.id.tv_title_content_medium_size_view_second_search).text = data.titleLabelSecond
                view.findViewById<TextView>(R.id.tv_title_content_medium_size_view_second_search)
                    .setTextColor(
                        ColorManager.getColor(
                            view.context,
                            ColorManager.COLORS.textThirdColor
                        )
                    )
            } else {
                view.findViewById<TextView>(R.id.tv_title_content_medium_size_view_second_search).visibility = View.GONE
            }
            if (data.descriptionLabelSecond != null && !data.descriptionLabelSecond!!
                    .isEmpty()
            ) {
                view.findViewById<TextView>(R.id.tv_description_content_medium_size_view_second_search)
                    .setVisibility(View.VISIBLE)
                view.findViewById<TextView>(R.id.tv_description_content_medium_size_view_second_search)
                    .setText(data.descriptionLabelSecond)
                view.findViewById<TextView>(R.id.tv_description_content_medium_size_view_second_search)
                    .setTextColor(
                        ColorManager.getColor(
                            view.context,
                            ColorManager.COLORS.mainButtonBackgroundColor
                        )
                    )
            } else {
                view.findViewById<TextView>(R.id.tv_description_content_medium_size_view_second_search)
                    .setVisibility(View.GONE)
            }
            // Only the literal text "null" hides the second image; an actual null value fails this
            // test and goes to the visible branch, which passes null to Glide.
            if ((data.contentLabelSecond as String?).equals("null")) {
                view.findViewById<ImageView>(R.id.iv_content_medium_size_view_second_search)
                    .setVisibility(View.GONE)
            } else {
                // Visibility is restored here because the hidden branch may have run for a
                // previous item bound to this holder.
                view.findViewById<ImageView>(R.id.iv_content_medium_size_view_second_search).visibility = View.VISIBLE
                Glide.with(view.context)
                    .load(data.contentLabelSecond as String?)
                    .placeholder(R.drawable.place_holder_16_9)
                    .transform(CenterCrop())
                    .into(view.findViewById<ImageView>(R.id.iv_content_medium_size_view_second_search))
            }
            // The second bottom-right icon is always loaded, even when the second image is hidden.
            Glide.with(view.context)
                .load(data.bottomRightIconSecond as String?)
                .into(view.findViewById<ImageView>(R.id.icon_description_content_medium_size_view_second))
        }
    }

    /**
     * Maps a container click to a slot: type 0 or any unknown value reports the first content, and
     * 1 reports the second.
     */
    private class ContentCardClickListener
        (private val listener: GenericListClickListener?, private val card: ViewHolderContentFactoryNotCard, private val type: Int = 0) : View.OnClickListener {
        override fun onClick(view: View) {
            when (type) {
                0 -> onFirstContentClick(listener, card, view)
                1 -> onSecondContentClick(listener, card, view)
                else -> onFirstContentClick(listener, card, view)
            }
        }
    }

    /**
     * Uses the same slot mapping as ContentCardClickListener, but for the star icons, and keeps
     * the item so the handler can change its favourite state.
     */
    private class ContentViewClickListener
    internal constructor(private val item: GenericTypeOfView, private val listener: GenericListClickListener?, private val card: ViewHolderContentFactoryNotCard, private val type: Int = 0) :
        View.OnClickListener {
        override fun onClick(view: View) {
            when (type) {
                0 -> onFirstFavorClick(item, listener, card, view)
                1 -> onSecondFavorClick(item, listener, card, view)
                else -> onFirstFavorClick(item, listener, card, view)
            }
        }
    }

    /**
     * Both listener classes share these handlers; each handler receives the holder only to read
     * its adapterPosition at the moment of the click.
     */
    companion object {
        @JvmStatic fun onFirstContentClick
                    (listener: GenericListClickListener?, card: ViewHolderContentFactoryNotCard, view: View) {
            // The listener is required, so a null listener throws when the first container is
            // clicked. The position is read at click time, not at bind time.
            listener!!.imageClick(card.adapterPosition, arrayOf("clickFirstContent"))
        }

        @JvmStatic fun onSecondContentClick
                    (listener: GenericListClickListener?, card: ViewHolderContentFactoryNotCard, view: View) {
            // Works like the first-content handler but tags the event "clickSecondContent"; a null
            // listener throws here as well.
            listener!!.imageClick(card.adapterPosition, arrayOf("clickSecondContent"))
        }

        /**
         * Reached only through ContentViewClickListener with type 0 or an unknown type; view is
         * the clicked star, so the cast to ImageView holds for the stars bound above.
         */
        @JvmStatic fun onFirstFavorClick (data: GenericTypeOfView, listener: GenericListClickListener?, card: ViewHolderContentFactoryNotCard, view: View) {
            // Toggles topRightIconFirst. A value of 0 shows the filled star and stores 1; any
            // other value shows the empty star and stores 0. Two clicks starting from 0 go 0 → 1
            // → 0. The cast throws if the item is not a ContentFactoryModel.
            if ((data as ContentFactoryModel).topRightIconFirst == 0) {
                (view as ImageView)
                    .setImageDrawable(
                        IconManager.generateIconWithColorValue(
                            view.getContext(), view.getContext().getString(R.string.icon_star),
                            ColorManager.getColor(
                                view.getContext(),
                                ColorManager.COLORS.topRighIconContentFactoryColor
                            )
                        )
                    )
                data.topRightIconFirst = 1
            } else {
                (view as ImageView)
                    .setImageDrawable(
                        IconManager.generateIconWithColorValue(
                            view.getContext(), view.getContext().getString(R.string.icon_star_empty),
                            ColorManager.getColor(
                                view.getContext(),
                                ColorManager.COLORS.topRighIconContentFactoryColor
                            )
                        )
                    )
                data.topRightIconFirst = 0
            }
            // The model is changed before the listener is called, so the receiver reads the new
            // favourite value at this position.
            listener!!.imageClick(card.adapterPosition, arrayOf("clickFirstFavor"))
        }

        /**
         * Reached for type 1. A stored value of 2 would fall to the else branch and become 0, but
         * with value 2 the star is GONE after bind, and a GONE view does not receive clicks.
         */
        @JvmStatic fun onSecondFavorClick (data: GenericTypeOfView, listener: GenericListClickListener?, card: ViewHolderContentFactoryNotCard, view: View) {
            // This mirrors onFirstFavorClick for the second slot, toggling topRightIconSecond
            // between 0 and 1.
            if ((data as ContentFactoryModel)
                    .topRightIconSecond == 0
            ) {
                (view as ImageView)
                    .setImageDrawable(
                        IconManager.generateIconWithColorValue(
                            view.getContext(), view.getContext().getString(R.string.icon_star),
                            ColorManager.getColor(
                                view.getContext(),
                                ColorManager.COLORS.topRighIconContentFactoryColor
                            )
                        )
                    )
                data.topRightIconSecond = 1
            } else {
                (view as ImageView)
                    .setImageDrawable(
                        IconManager.generateIconWithColorValue(
                            view.getContext(), view.getContext().getString(R.string.icon_star_empty),
                            ColorManager.getColor(
                                view.getContext(),
                                ColorManager.COLORS.topRighIconContentFactoryColor
                            )
                        )
                    )
                data.topRightIconSecond = 0
            }
            // As in the first handler, a null listener throws here, after the star and the model
            // have already been changed.
            listener!!.imageClick(card.adapterPosition, arrayOf("clickSecondFavor"))
        }
    }
}
