/*
 * Binds a DualSecondaryModel into a flat, non-card list row with the same steps as the card
 * holder, plus a main label and a tinted right image. On every call, bind sets each text view
 * again and blanks it when the model's value is empty, so a reused holder shows no text from an
 * earlier row. Images come as a Bitmap, a Drawable, a drawable resource name or an
 * Enum_Hide_Show_list_part visibility value. When the secondary label equals the no-data string
 * resource, its text view is switched to wrap its content before the text is set.
 */
package fr.jaltetra.ideocm.core.ui.metaListTemplate.listEngine.list

import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat

import fr.jaltetra.ideocm.R
import fr.jaltetra.ideocm.core.managers.ColorManager
import fr.jaltetra.ideocm.core.ui.UiThemeManager
import fr.jaltetra.ideocm.core.ui.metaListTemplate.listEngine.listeners.GenericListClickListener
import fr.jaltetra.ideocm.core.ui.metaListTemplate.viewModel.DualSecondaryModel
import fr.jaltetra.ideocm.core.ui.metaListTemplate.viewModel.GenericTypeOfView
import timber.log.Timber

/**
 * Viewholder of dual secondary label not card from data
 */
class ViewHolderDualSecondaryLabelNotCard(
    view: View,
    onItemClickListener: View.OnClickListener,
    onLongClickListener: View.OnLongClickListener,
) :
    RecyclerViewHolder(view),
    RecyclerViewAdapterGeneric.Binder<GenericTypeOfView> {
    /**
     * Row view passed to the constructor; bind finds every child view through it.
     */
    var view: View

    init {
        // Stores this holder as the row's tag, so code given only the row view can reach the
        // holder.
        itemView.tag = this
        itemView.setOnClickListener(onItemClickListener)
        itemView.setOnLongClickListener(onLongClickListener)
        this.view = view
    }

    override fun bind(data: GenericTypeOfView, listener: GenericListClickListener?) {

        // Other model types are ignored and the row keeps its previous content.
        if (data !is DualSecondaryModel) return

        // This row is never swipeable; the flags are reset on each bind so a reused holder carries
        // no earlier value.
        isSwippable = false
        isSwippableRight = false
        isSwippableLeft = false

        // Tint used further down through setColorFilter on the right image.
        val mColor = ColorManager.getColor(
            view.context,
            ColorManager.COLORS.mainButtonBackgroundColor
        )
        val card: ConstraintLayout =
            view.findViewById(R.id.cl_row_container_constants_all_data)
        card.setBackgroundColor(
            ColorManager.getColor(
                itemView.context,
                ColorManager.COLORS.whiteColor
            )
        )
        UiThemeManager.applyMainTextColorText((view.findViewById<View>(R.id.tv_all_data_value_progression) as TextView))
        UiThemeManager.applyMainTextColorText((view.findViewById<View>(R.id.tv_all_data_type_data) as TextView))
        // The value label takes the secondary theme color and the other two take the main text
        // color; custom colors at the end of bind may replace them.
        UiThemeManager.applySecondaryColorText((view.findViewById<View>(R.id.tv_all_data_actual_data_value) as TextView))
        //main description
        if (data.mainLabel.isNotEmpty()) view.findViewById<TextView>(
            R.id.tv_all_data_type_data
        ).setText(data.mainLabel)
        else view.findViewById<TextView>(R.id.tv_all_data_type_data).setText("")
        // notification icon
        if (data.notificationImage is Enum_Hide_Show_list_part) {
            // Only GONE hides the icon; any other enum value shows it. None of the image type
            // checks below match an enum value, so it changes visibility only.
            if (data.notificationImage == Enum_Hide_Show_list_part.GONE)
                view.findViewById<ImageView>(R.id.iv_all_data_icon_title).setVisibility(View.GONE)
            else
                view.findViewById<ImageView>(R.id.iv_all_data_icon_title).setVisibility(View.VISIBLE)
        }
        if (data.notificationImage != null) {
            if (data.notificationImage is Bitmap)
                view.findViewById<ImageView>(R.id.iv_all_data_icon_title)
                    .setImageBitmap((data.notificationImage as Bitmap))
            else if (data.notificationImage is Drawable)
                view.findViewById<ImageView>(R.id.iv_all_data_icon_title)
                    .setImageDrawable((data.notificationImage as Drawable))
            else if (data.notificationImage is String) {
                // A String is a drawable resource name; a result of zero or less keeps the icon's
                // current image.
                val resourceId: Int = RecyclerViewAdapterGeneric.getResId(
                    data.notificationImage.toString(), R.drawable::class.java
                )
                if (resourceId > 0)
                    view.findViewById<ImageView>(R.id.iv_all_data_icon_title)
                        .setImageDrawable(
                            ContextCompat.getDrawable(
                                itemView.context, resourceId
                            )
                        )
            }
        }
        // A null or empty secondary label blanks the value view.
        if (!data.secondaryLabel.isNullOrEmpty()) {
            // The label is compared with the no-data string resource, and a match sets the value
            // view's width to WRAP_CONTENT.
            if (data.secondaryLabel == view.context.getString(R.string.constante_no_data_all_data)) {
                val layoutParams: ViewGroup.LayoutParams =
                    view.findViewById<TextView>(R.id.tv_all_data_actual_data_value)
                        .layoutParams
                layoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT
                view.findViewById<TextView>(R.id.tv_all_data_actual_data_value)
                    .setLayoutParams(
                        layoutParams
                    )

            }
            view.findViewById<TextView>(R.id.tv_all_data_actual_data_value)
                .setText(data.secondaryLabel)
        } else
            view.findViewById<TextView>(R.id.tv_all_data_actual_data_value).setText("")
        // value progress
        if (!data.centerLabel.isNullOrEmpty()) view.findViewById<TextView>(
            R.id.tv_all_data_value_progression
        ).setText(data.centerLabel)
        else view.findViewById<TextView>(R.id.tv_all_data_value_progression).setText("")
        // The click action is rebound on every call. An empty action removes both the listener and
        // clickability, so a reused row cannot trigger an earlier row's action.
        if (data.rightImage!!.action.isNotEmpty())
            view.findViewById<ConstraintLayout>(R.id.container_right_image)
                .setOnClickListener {
                    // adapterPosition is read at tap time, not when bind ran.
                    listener!!.imageClick(adapterPosition, data.rightImage!!.action)
                }
        else {
            view.findViewById<ConstraintLayout>(R.id.container_right_image).setOnClickListener(null)
            view.findViewById<ConstraintLayout>(R.id.container_right_image).isClickable = false
        }
        // right image
        if (data.rightImage!!.source is Enum_Hide_Show_list_part) {
            if (data.rightImage!!.source == Enum_Hide_Show_list_part.GONE)
                view.findViewById<ImageView>(R.id.iv_all_data_add_data).setVisibility(View.GONE)
            else view.findViewById<ImageView>(R.id.iv_all_data_add_data).setVisibility(View.VISIBLE)
        }
        // This tests only against GONE, so a non-GONE enum value also enters this block. It is
        // shown and tinted, but no image branch matches it and the current image stays. Example: a
        // source of GONE skips the block, while a Drawable is shown, tinted and set.
        if (data.rightImage!!.source != null && data.rightImage!!.source != Enum_Hide_Show_list_part.GONE) {
            view.findViewById<ImageView>(R.id.iv_all_data_add_data).setVisibility(View.VISIBLE)
            // Tints whatever image the view holds with the main button background color.
            view.findViewById<ImageView>(R.id.iv_all_data_add_data).setColorFilter(mColor)
            if (data.rightImage!!.source is Bitmap)
                view.findViewById<ImageView>(R.id.iv_all_data_add_data)
                    .setImageBitmap((data.rightImage!!.source as Bitmap))
            else if (data.rightImage!!.source is Drawable)
                view.findViewById<ImageView>(R.id.iv_all_data_add_data)
                    .setImageDrawable((data.rightImage!!.source as Drawable))
            else if (data.rightImage!!.source is String) {
                val resourceId: Int = RecyclerViewAdapterGeneric.getResId(
                    data.rightImage!!.source!!.toString(), R.drawable::class.java
                )
                if (resourceId > 0)
                    view.findViewById<ImageView>(R.id.iv_all_data_add_data)
                        .setImageDrawable(
                            ContextCompat.getDrawable(
                                itemView.context, resourceId
                            )
                        )
            }
        }
        // *************
        // Set customs colors
        // *************
        if (!data.secondaryLabelColor.isNullOrEmpty()) try {
            // Set label text color
            val color = Color.parseColor(data.secondaryLabelColor)
            // Color.parseColor throws on text it cannot read; the catch logs it and the theme
            // color set near the top of bind stays.
            view.findViewById<TextView>(R.id.tv_all_data_actual_data_value)
                .setTextColor(color)
        } catch (e: Exception) {
            Timber.e(e)
        }
        if (!data.centerLabelColor.isNullOrEmpty()) try {
            // Set label text color
            val color = Color.parseColor(data.centerLabelColor)
            // The center color reaches only the progression label here, so the value label keeps
            // its own color.
            view.findViewById<TextView>(R.id.tv_all_data_value_progression)
                .setTextColor(color)
        } catch (e: Exception) {
            Timber.e(e)
        }
    }
}
