/*
 * Binds a TwoRightTextElementsModel into a RecyclerView row with up to three left labels, two
 * right-hand texts and an optional circular photo with a small overlay icon. The constructor wires
 * the shared click and long-click listeners, stores the holder in the item view's tag and paints a
 * white 24x24 icon background. bind skips any other GenericTypeOfView, fills texts and optional
 * colors, then either shows the image block or hides it and sets a start margin on the right-text
 * column. setNotCardDesign zeroes the container margins for non-card items.
 */
package fr.jaltetra.ideocm.core.ui.metaListTemplate.listEngine.list

import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

import fr.jaltetra.ideocm.R
import fr.jaltetra.ideocm.core.objects.showOrHide
import fr.jaltetra.ideocm.core.ui.CircleImageView
import fr.jaltetra.ideocm.core.ui.metaListTemplate.listEngine.listeners.GenericListClickListener
import fr.jaltetra.ideocm.core.ui.metaListTemplate.viewModel.GenericTypeOfView
import fr.jaltetra.ideocm.core.ui.metaListTemplate.viewModel.ImageViewModel
import fr.jaltetra.ideocm.core.ui.metaListTemplate.viewModel.TwoRightTextElementsModel

class ViewHolderTwoRightTextElements(
    view: View,
    onItemClickListener: View.OnClickListener,
    onLongClickListener: View.OnLongClickListener
) :
    RecyclerViewHolder(view), RecyclerViewAdapterGeneric.Binder<GenericTypeOfView> {

    /**
     * Row root kept from the constructor; bind reads it through run, so each findViewById inside
     * resolves against this view.
     */
    var currentView: View? = null

    init {
        // The tag points back to this holder, so code that receives the clicked View can reach the
        // holder.
        itemView.tag = this
        itemView.setOnClickListener(onItemClickListener)
        itemView.setOnLongClickListener(onLongClickListener)
        currentView = view

        // Default white background behind the small photo icon
        val icone = Bitmap.createBitmap(24, 24, Bitmap.Config.ARGB_8888)
        icone.eraseColor(Color.WHITE)

        view.findViewById<CircleImageView>(R.id.imageView_photo_icon_background)
            .setImageBitmap(icone)

    }

    override fun bind(data: GenericTypeOfView, listener: GenericListClickListener?) {

        // Any other model type returns at once, leaving the row's previous content in place.
        if (data !is TwoRightTextElementsModel) return

        currentView?.run {
            val isCard = data.isCard
            if (!isCard) setNotCardDesign()
            // Cast once so the same value feeds both the text and the empty check below.
            val deuxiemeLabel = data.secondaryLabel as CharSequence?
            findViewById<TextView>(R.id.textView_mainLabel).text =
                data.mainLabel
            findViewById<TextView>(R.id.textView_secondLabel).text =
                deuxiemeLabel
            findViewById<TextView>(R.id.textView_thirdLabel).text =
                data.thirdLabel
            findViewById<TextView>(R.id.textView_firstRightText).text =
                data.firstRightText
            findViewById<TextView>(R.id.textView_secondRightText).text =
                data.secondRightText

            // Colors are applied only when given; toInt() yields the ARGB int setTextColor takes,
            // and a null color leaves the view's current color.
            data.mainLabelColor?.let {
                findViewById<TextView>(R.id.textView_mainLabel).setTextColor(it.toInt())
            }
            data.secondLabelColor?.let {
                findViewById<TextView>(R.id.textView_secondLabel).setTextColor(it.toInt())
            }
            data.thirdLabelColor?.let {
                findViewById<TextView>(R.id.textView_thirdLabel).setTextColor(it.toInt())
            }
            // A null or empty second or third label passes false to showOrHide.
            findViewById<TextView>(R.id.textView_secondLabel).showOrHide(!deuxiemeLabel.isNullOrEmpty())
            findViewById<TextView>(R.id.textView_thirdLabel).showOrHide(!data.thirdLabel.isNullOrEmpty())

            // The source is checked by runtime type: a Bitmap or Drawable goes to the photo view,
            // while another non-null type shows the block without changing the photo.
            if (data.image?.source != null) {
                findViewById<ConstraintLayout>(R.id.cl_image).visibility = View.VISIBLE
                if (data.image?.source is Bitmap) findViewById<CircleImageView>(R.id.imageView_person_photo).setImageBitmap(
                    data.image?.source as Bitmap
                )
                else if (data.image?.source is Drawable) findViewById<CircleImageView>(R.id.imageView_person_photo).setImageDrawable(
                    data.image?.source as Drawable
                )

                // The small icon is set only when smallImageSource is a Drawable; otherwise it is
                // cleared, as the layout has none, so a recycled row drops the previous one.
                val main_label_icon = data.image?.smallImageSource as? Drawable
                if (main_label_icon != null) data.image?.smallImageSource?.let {
                    findViewById<ImageView>(R.id.imageView_photo_icon)
                        .setImageDrawable(it as Drawable)
                } else findViewById<ImageView>(R.id.imageView_photo_icon).setImageDrawable(null)

                // A given color replaces the white default with a new 24x24 bitmap filled with
                // that color; with no color the previous background stays.
                data.image?.iconBackgroundColor?.let {
                    val color_background_int = it.toInt()
                    val icone = Bitmap.createBitmap(24, 24, Bitmap.Config.ARGB_8888)
                    icone.eraseColor(color_background_int)
                    findViewById<CircleImageView>(R.id.imageView_photo_icon_background)
                        .setImageBitmap(icone)
                }
            } else {
                findViewById<ConstraintLayout>(R.id.cl_image).visibility = View.GONE
                // Without an image, the right-text column's start margin becomes
                // default_half_margin in pixels; the cast expects that column to sit in a
                // ConstraintLayout.
                val widthLinear = this@ViewHolderTwoRightTextElements.currentView?.resources?.getDimensionPixelSize(R.dimen.default_half_margin)
                val layoutParams = findViewById<LinearLayout>(R.id.linearLayout_right_texts).layoutParams as ConstraintLayout.LayoutParams
                widthLinear?.let {
                    layoutParams.marginStart = widthLinear
                    findViewById<LinearLayout>(R.id.linearLayout_right_texts).layoutParams = layoutParams
                }
            }
        }
    }


    // Removes the card margins around the item container
    private fun setNotCardDesign() {
        // The cast expects the container to be the RecyclerView child; requestLayout makes the
        // zeroed margins take effect.
        val marginLayoutParams = currentView?.findViewById<ConstraintLayout>(R.id.cl_card_container)?.layoutParams as RecyclerView.LayoutParams?
        marginLayoutParams?.let {
            it.setMargins(0, 0, 0, 0)
            currentView?.findViewById<ConstraintLayout>(R.id.cl_card_container)?.requestLayout()
        }
    }

}
