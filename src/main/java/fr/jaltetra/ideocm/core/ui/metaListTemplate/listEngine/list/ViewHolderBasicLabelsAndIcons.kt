/*
 * Binds a BasicLabelsAndIconsModel into a row of two labels, a left and a right image, a
 * notification dot and a bottom separator, each looked up by id again on every bind. The
 * constructor attaches the click and long-click listeners to the row's root view and stores the
 * holder as that view's tag. bind then fills the views from the model; its listener argument is
 * not used. Several settings are written only when the model supplies a value, so a recycled row
 * keeps what an earlier bind set for colors, line limits, the right image and the dot.
 */
package fr.jaltetra.ideocm.core.ui.metaListTemplate.listEngine.list

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.ContextCompat

import fr.jaltetra.ideocm.R
import fr.jaltetra.ideocm.core.managers.ColorManager
import fr.jaltetra.ideocm.core.ui.UiThemeManager
import fr.jaltetra.ideocm.core.ui.metaListTemplate.listEngine.listeners.GenericListClickListener
import fr.jaltetra.ideocm.core.ui.metaListTemplate.viewModel.BasicLabelsAndIconsModel
import fr.jaltetra.ideocm.core.ui.metaListTemplate.viewModel.GenericTypeOfView

/**
 * Standard Ui cell to display :
 * - cell label
 * - cell second label
 * - cell image (optionals)
 */
open class ViewHolderBasicLabelsAndIcons(
    view: View,
    onItemClickListener: View.OnClickListener,
    onLongClickListener: View.OnLongClickListener
) : RecyclerViewHolder(view),
    RecyclerViewAdapterGeneric.Binder<GenericTypeOfView> {
    /**
     * Set to the row's root view in init; bind writes nothing while it is null.
     */
    var currentView: View? = null

    init {
        // A listener that receives the clicked view can read its tag to reach this holder.
        itemView.tag = this
        itemView.setOnClickListener(onItemClickListener)
        itemView.setOnLongClickListener(onLongClickListener)
        currentView = view
    }


    override fun bind(data: GenericTypeOfView, listener: GenericListClickListener?) {
        // Any GenericTypeOfView other than BasicLabelsAndIconsModel leaves the row as it was.
        if (data is BasicLabelsAndIconsModel) {
            val iconesListViewModel = data

            if (currentView != null) {

                currentView!!
                    .findViewById<TextView>(R.id.textView_mainLabel)
                    .text = iconesListViewModel.mainLabel
                currentView!!
                    .findViewById<TextView>(R.id.textView_secondLabel)
                    .text = iconesListViewModel.secondLabel

                // A null color leaves the label's current color in place, which may come from an
                // earlier bind of this holder.
                if (iconesListViewModel.mainLabelColor != null) {
                    currentView!!
                        .findViewById<TextView>(R.id.textView_mainLabel)
                        .setTextColor(iconesListViewModel.mainLabelColor!!.toInt())
                }

                if (iconesListViewModel.secondLabelColor != null) {
                    currentView!!
                        .findViewById<TextView>(R.id.textView_secondLabel)
                        .setTextColor(iconesListViewModel.secondLabelColor!!.toInt())
                }


                // A null or empty second label hides its view and any non-empty text shows it
                // again; the main label is never hidden.
                if (iconesListViewModel.secondLabel == null || iconesListViewModel.secondLabel!!.isEmpty()) {
                    currentView!!.findViewById<TextView>(R.id.textView_secondLabel)
                        .setVisibility(View.GONE)
                } else {
                    currentView!!.findViewById<TextView>(R.id.textView_secondLabel)
                        .setVisibility(View.VISIBLE)
                }

                // A null limit keeps the label's current maxLines rather than resetting it.
                if (iconesListViewModel.mainLabelMaxLines != null) {
                    currentView!!
                        .findViewById<TextView>(R.id.textView_mainLabel)
                        .maxLines = iconesListViewModel.mainLabelMaxLines!!.toInt()
                }

                if (iconesListViewModel.secondLabelMaxLines != null) {
                    currentView!!
                        .findViewById<TextView>(R.id.textView_secondLabel)
                        .maxLines = iconesListViewModel.secondLabelMaxLines!!.toInt()
                }


                // Only Bitmap and Drawable sources are shown; any other type or null sets nothing,
                // and this image's visibility is never changed here.
                if (iconesListViewModel.rightImage?.source is Bitmap) { // Gère l'image de droite si donnée
                    currentView!!
                        .findViewById<ImageView>(R.id.imageView_rightIcon)
                        .setImageBitmap(iconesListViewModel.rightImage?.source as Bitmap)
                } else if (iconesListViewModel.rightImage?.source is Drawable) {
                    currentView!!
                        .findViewById<ImageView>(R.id.imageView_rightIcon)
                        .setImageDrawable(iconesListViewModel.rightImage?.source as Drawable)
                }

                // The left image is hidden only when its source is null, so a source of another
                // type stays visible with whatever image the view already held.
                if (iconesListViewModel.leftImage?.source is Bitmap) { // Gère l'image de gauche si donnée
                    currentView!!
                        .findViewById<ImageView>(R.id.imageView_leftImage)
                        .setImageBitmap(iconesListViewModel.leftImage?.source as Bitmap)
                } else if (iconesListViewModel.leftImage?.source is Drawable) {
                    currentView!!
                        .findViewById<ImageView>(R.id.imageView_leftImage)
                        .setImageDrawable(iconesListViewModel.leftImage?.source as Drawable)
                }

                // Masque l'image de gauche si elle n'est pas donnée
                if (iconesListViewModel.leftImage?.source == null) {
                    currentView!!.findViewById<ImageView>(R.id.imageView_leftImage)
                        .setVisibility(View.GONE)
                } else {
                    currentView!!.findViewById<ImageView>(R.id.imageView_leftImage)
                        .setVisibility(View.VISIBLE)
                }

                // A null flag leaves the dot untouched; true passes the unread-message icon and
                // the new-notification color to UiThemeManager and shows the dot, false hides it.
                if (iconesListViewModel.notificationDot != null) {
                    if (iconesListViewModel.notificationDot != null && iconesListViewModel.notificationDot == true) {

                        UiThemeManager.applyColoredDrawable(
                            currentView!!.findViewById<ImageView>(R.id.iv_notification_dot),
                            ContextCompat.getDrawable(
                                this.itemView.getContext(),
                                R.drawable.icone_not_read_message
                            ),
                            ColorManager.getColor(
                                this.itemView.getContext(),
                                ColorManager.COLORS.newNotificationDotColor
                            )
                        )

                        currentView!!.findViewById<ImageView>(R.id.iv_notification_dot)
                            .setVisibility(View.VISIBLE)
                    } else {
                        currentView!!.findViewById<ImageView>(R.id.iv_notification_dot)
                            .setVisibility(View.GONE)
                    }
                }

                // Tracage ligne de separation
                val bottomSeparator: View? = currentView!!.findViewById(R.id.view_bottomSeparator)
                // The separator is optional in the layout, so findViewById may return null; when
                // present it takes the secondary text color.
                if (bottomSeparator != null) {
                    bottomSeparator.setBackgroundColor(
                        ColorManager.getColor(
                            currentView!!.getContext(),
                            ColorManager.COLORS.textSecondaryColor
                        )
                    )
                }
            }
        }
    }
}
