/*
 * Binds a TwoRightElementWithElementsCollectionViewModel to a RecyclerView row made of a main
 * label, a top-right label, a bottom-right count, an optional photo with a small overlay icon, and
 * a row of chips. The constructor stores the item view in currentView, wires the listeners and
 * paints a white 24×24 bitmap into the icon background as its default. bind() ignores data of any
 * other GenericTypeOfView type. It first picks between the photo layout and the secondary-label
 * layout, depending on whether the image source is present. It then rebuilds the chip row from
 * data.elements, and setNotCardDesign strips the card margins when the model is not a card.
 */
package fr.jaltetra.ideocm.core.ui.metaListTemplate.listEngine.list

import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import fr.jaltetra.ideocm.R
import fr.jaltetra.ideocm.core.managers.ColorManager
import fr.jaltetra.ideocm.core.objects.showOrHide
import fr.jaltetra.ideocm.core.ui.CircleImageView
import fr.jaltetra.ideocm.core.ui.UiThemeManager
import fr.jaltetra.ideocm.core.ui.chipGroup.chip.ChipView
import fr.jaltetra.ideocm.core.ui.metaListTemplate.listEngine.listeners.GenericListClickListener
import fr.jaltetra.ideocm.core.ui.metaListTemplate.viewModel.GenericTypeOfView
import fr.jaltetra.ideocm.core.ui.metaListTemplate.viewModel.TwoRightElementWithElementsCollectionViewModel

class ViewHolderTwoRightElementWithElementsCollection(view: View,
                                                      onItemClickListener: View.OnClickListener,
                                                      onLongClickListener: View.OnLongClickListener) : RecyclerViewHolder(view),
    RecyclerViewAdapterGeneric.Binder<GenericTypeOfView> {
    /**
     * The view every bind() lookup goes through; it is set once in init and, if it were null,
     * bind() would do nothing.
     */
    var currentView:View?=null
    init {
        itemView.tag = this
        itemView.setOnClickListener(onItemClickListener)
        itemView.setOnLongClickListener(onLongClickListener)
        currentView = view

        // A plain white square is the default background behind the small photo icon; bind() swaps
        // in a coloured one only when iconBackgroundColor is given.
        val bgColor=Bitmap.createBitmap(24,24,Bitmap.Config.ARGB_8888)
        bgColor.eraseColor(Color.WHITE)
        view.findViewById<CircleImageView>(R.id.imageView_photo_icon_background).setImageBitmap(bgColor)
    }

    override fun bind(data: GenericTypeOfView, listener: GenericListClickListener?) {
        if (data is TwoRightElementWithElementsCollectionViewModel){
            currentView?.let {
                // Margins are only ever removed here, never restored, so card rows rely on the
                // layout's own margins.
                if (!data.isCard) {
                    setNotCardDesign()
                }
                it.findViewById<TextView?>(R.id.textView_mainLabel).text=data.mainLabel
                it.findViewById<TextView?>(R.id.textView_rightTopLabel).text=data.rightTopLabel
                it.findViewById<TextView?>(R.id.textView_rightBottomCount).text=data.rightBottomCount
                // The dot appears for any count other than blank or "0": "3" shows it, while "" or
                // "0" hides it. The comparison is on text, so "00" would still show it.
                if (data.rightBottomCount.isNotBlank() && data.rightBottomCount!="0"){
                    itemView.findViewById<ImageView>(R.id.iv_notification_dot).visibility=View.VISIBLE
                    val drawable = ContextCompat.getDrawable(itemView.context, R.drawable.icone_not_read_message)
                    UiThemeManager.applyColoredDrawable(
                            itemView.findViewById<ImageView>(R.id.iv_notification_dot),
                            drawable,
                        ColorManager.getColor(itemView.context,ColorManager.COLORS.newNotificationDotColor)
                    )
                }else{
                    itemView.findViewById<ImageView>(R.id.iv_notification_dot).visibility=View.GONE

                }
                // The main label colour is only set when the model gives one; otherwise the label
                // keeps whatever colour it had before.
                data.mainLabelColor?.run {
                    it.findViewById<TextView>(R.id.textView_mainLabel).setTextColor(this)
                }

                // apply returns its non-null receiver, so the ?: branch below runs only when
                // data.image or its source is null. With an image, the photo area replaces the
                // secondary label.
                data.image?.source?.apply {
                    it.findViewById<ConstraintLayout>(R.id.cl_image).visibility = View.VISIBLE
                    it.findViewById<TextView>(R.id.tv_secondaryLabel).visibility = View.GONE
                    // The source may be a Bitmap or a Drawable; any other type leaves the photo
                    // view as it was.
                    if (this is Bitmap) {
                        it.findViewById<CircleImageView>(R.id.imageView_person_photo).setImageBitmap(this)
                    }else if (this is Drawable) {
                        it.findViewById<CircleImageView>(R.id.imageView_person_photo).setImageDrawable(this)
                    }

                    // The small overlay icon and its circular background are shown together only
                    // when smallImageSource is a Drawable, and hidden together otherwise.
                    when (val smallImageSource = data.image?.smallImageSource) {
                        is Drawable -> {
                            it.findViewById<ImageView>(R.id.imageView_photo_icon).visibility = View.VISIBLE
                            it.findViewById<CircleImageView>(R.id.imageView_photo_icon_background).visibility = View.VISIBLE
                            it.findViewById<ImageView>(R.id.imageView_photo_icon).setImageDrawable(smallImageSource)
                        }
                        else -> {
                            it.findViewById<ImageView>(R.id.imageView_photo_icon).visibility = View.GONE
                            it.findViewById<CircleImageView>(R.id.imageView_photo_icon_background).visibility = View.GONE
                        }
                    }
                    data.image?.iconBackgroundColor?.run {
                        // A 24×24 bitmap filled with the given colour stands in for a solid circle
                        // behind the small icon.
                        val bgColor = Bitmap.createBitmap(24, 24, Bitmap.Config.ARGB_8888)
                        bgColor.eraseColor(this)
                        it.findViewById<CircleImageView>(R.id.imageView_photo_icon_background).setImageBitmap(bgColor)
                    }
                }?:run {
                    it.findViewById<ConstraintLayout>(R.id.cl_image).visibility = View.GONE
                    // With no image, the right-hand text block gets the default_half_margin start
                    // margin instead of sitting beside the photo.
                    val systemMargin = currentView?.resources?.getDimensionPixelSize(R.dimen.default_half_margin)
                    val params = it.findViewById<ConstraintLayout>(R.id.constraintLayout_right_texts).layoutParams as ConstraintLayout.LayoutParams
                    if (systemMargin != null) {
                        params.marginStart=systemMargin
                        it.findViewById<ConstraintLayout>(R.id.constraintLayout_right_texts).layoutParams=params
                    }
                    it.findViewById<TextView>(R.id.tv_secondaryLabel).text=data.secondaryLabel
                    // The secondary label is hidden when it is null or empty, so an empty string
                    // leaves no gap.
                    showOrHide(it.findViewById<TextView>(R.id.tv_secondaryLabel),!data.secondaryLabel.isNullOrEmpty())
                    data.secondaryLabelColor?.run {
                        // secondaryLabelColor is a colour name resolved through ColorManager,
                        // unlike mainLabelColor, which is passed to setTextColor as it is.
                        it.findViewById<TextView>(R.id.tv_secondaryLabel).setTextColor(ColorManager.getColorByColorName(it.context,this))
                    }
                }
                // Old chips are cleared first, because a recycled holder would otherwise keep the
                // chips of the row it showed before.
                it.findViewById<LinearLayout?>(R.id.linearLayout_chip_elements).removeAllViews()
                when (data.textStyle){
                    // The typeface is reset to NORMAL for any style other than Bold, so a previous
                    // bold binding does not leak into this row.
                    ViewHolderGenericNotCard.TextStyle.Normal ->  it.findViewById<TextView>(R.id.textView_mainLabel).setTypeface(null,Typeface.NORMAL)
                    ViewHolderGenericNotCard.TextStyle.Bold -> it.findViewById<TextView>(R.id.textView_mainLabel).setTypeface(null,Typeface.BOLD)
                    else -> {  it.findViewById<TextView>(R.id.textView_mainLabel).setTypeface(null,Typeface.NORMAL)}
                }
                data.elements?.let { listOfData ->
                    val chips: MutableList<ChipView> = mutableListOf()
                    // A chip is made only for elements with a non-empty label. Each gets a 20 px
                    // end margin, optional background and text colours, and a 14 font size.
                    listOfData.forEach {dataItem ->
                        if (!dataItem.label.isNullOrEmpty()) {
                            val chip = ChipView(itemView.context, null, textOnly = dataItem.label)
                            val px = LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT)
                            px.setMargins(0, 0, 20, 0)
                            chip.layoutParams = px

                            dataItem.backgroundColor?.run {
                                chip.setChipBackColor(this)
                            }

                            dataItem.foregroundColor?.run {
                                chip.setColorText(this)
                            }
                            chip.requestLayout()
                            chip.setFontSize(14F)
                            chips.add(chip)
                        }
                    }
                    // Chips are added in the same order as data.elements.
                    chips.forEach { chip ->
                        it.findViewById<LinearLayout?>(R.id.linearLayout_chip_elements).addView(chip)
                    }

                }


            }
        }


    }


    /**
     * Sets every margin of the card container to zero so the row sits flush. The cast assumes the
     * container's layout params are RecyclerView.LayoutParams, and nothing happens if the
     * container is missing.
     */
    private fun setNotCardDesign(){
        val params = currentView?.findViewById<ConstraintLayout>(R.id.cl_card_container)?.layoutParams as RecyclerView.LayoutParams?
        params?.apply {
            setMargins(0,0,0,0)
            currentView?.findViewById<ConstraintLayout>(R.id.cl_card_container)?.requestLayout()
        }
    }
}
