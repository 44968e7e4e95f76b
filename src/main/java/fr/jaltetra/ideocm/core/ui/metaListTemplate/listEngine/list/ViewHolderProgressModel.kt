/*
 * Binds a ProgressModel into a list row with a main and a second label, an image, an optional left
 * icon and an optional progress bar, and dims the whole row when the model asks for it. The
 * constructor wires the row's click and long-click listeners and keeps the row view. On every
 * call, bind looks up each child by id and applies the model's values. When data is not a
 * ProgressModel, bind returns without changing anything.
 */
package fr.jaltetra.ideocm.core.ui.metaListTemplate.listEngine.list

import android.graphics.Bitmap
import android.graphics.PorterDuff
import android.graphics.drawable.Drawable
import android.view.View
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView

import fr.jaltetra.ideocm.R
import fr.jaltetra.ideocm.core.managers.ColorManager
import fr.jaltetra.ideocm.core.ui.metaListTemplate.listEngine.listeners.GenericListClickListener
import fr.jaltetra.ideocm.core.ui.metaListTemplate.viewModel.GenericTypeOfView
import fr.jaltetra.ideocm.core.ui.metaListTemplate.viewModel.ProgressModel

public class ViewHolderProgressModel(
        view: View,
        onItemClickListener: View.OnClickListener,
        onLongClickListener:  View.OnLongClickListener
) : RecyclerViewHolder(view), RecyclerViewAdapterGeneric.Binder<GenericTypeOfView> {
        /**
         * Set once in init to the row view. bind reads it and does nothing while it is null.
         */
        var currentView : View? = null

    init
    {
        // Stores the holder on the row view so that code holding only the view can get back to it.
        itemView.setTag(this)
        itemView.setOnClickListener(onItemClickListener)
        itemView.setOnLongClickListener(onLongClickListener)
        this.currentView = view
    }

    /**
     * Implement usage of the model.
     */
    override fun bind(data: GenericTypeOfView, listener: GenericListClickListener?) {

        // Safe cast: any other GenericTypeOfView type makes bind a no-op.
        val localModel = data as? ProgressModel
        localModel?.let { progressModel ->
            currentView?.let { currentView ->

                currentView.findViewById<TextView>(R.id.textView_mainLabel).text = progressModel.mainLabel
                currentView.findViewById<TextView>(R.id.textView_secondLabel).text = progressModel.secondLabel
                // Label colours are applied only when given; toInt turns the stored value into an
                // ARGB int.
                progressModel.mainLabelColor?.let { color ->
                    currentView.findViewById<TextView>(R.id.textView_mainLabel).setTextColor(color.toInt())
                }
                progressModel.secondLabelColor?.let { color ->
                    currentView.findViewById<TextView>(R.id.textView_secondLabel).setTextColor(color.toInt())
                }

                // A null or empty second label is hidden with GONE, so it takes no space.
                // Otherwise the label is made visible again, which a recycled row needs.
                if (progressModel.secondLabel.isNullOrEmpty())
                {
                    currentView.findViewById<TextView>(R.id.textView_secondLabel).visibility = View.GONE
                }
                else
                {
                    currentView.findViewById<TextView>(R.id.textView_secondLabel).visibility = View.VISIBLE
                }
                // Max line counts are applied only when set, converted with toInt.
                progressModel.mainLabelMaxLines?.let { color ->
                    currentView.findViewById<TextView>(R.id.textView_mainLabel).maxLines = color.toInt()
                }
                progressModel.secondLabelMaxLines?.let { color ->
                    currentView.findViewById<TextView>(R.id.textView_secondLabel).maxLines = color.toInt()
                }

                // Only Bitmap and Drawable sources are drawn. Any other type, or a null image,
                // leaves the view's current content.
                if (progressModel.image?.source is Bitmap) {
                    currentView.findViewById<ImageView>(R.id.imageView_image).setImageBitmap(progressModel.image?.source as Bitmap)
                } else if (progressModel.image?.source is Drawable) {
                    currentView.findViewById<ImageView>(R.id.imageView_image).setImageDrawable(progressModel.image?.source as Drawable)
                }

                // The left icon is shown for any non-null source but drawn only for a Bitmap or
                // Drawable.
                if (progressModel.icon?.source != null)
                {
                    currentView.findViewById<ImageView>(R.id.imageView_leftIcon).visibility = View.VISIBLE
                    if (progressModel.icon?.source is Bitmap) {
                        currentView.findViewById<ImageView>(R.id.imageView_leftIcon).setImageBitmap(progressModel.icon?.source as Bitmap)
                    } else if (progressModel.icon?.source is Drawable) {
                        currentView.findViewById<ImageView>(R.id.imageView_leftIcon).setImageDrawable(progressModel.icon?.source as Drawable)
                    }
                }
                else
                {
                    currentView.findViewById<ImageView>(R.id.imageView_leftIcon).visibility = View.GONE
                }

                // A null progressValue hides the bar. Otherwise the bar is shown and tinted with
                // iconeActionColor through SRC_IN, which keeps the drawable's shape and replaces
                // its colour.
                if (progressModel.progressValue == null)
                {
                    currentView.findViewById<ProgressBar>(R.id.progressBar).visibility = View.GONE
                }
                else
                {
                    currentView.findViewById<ProgressBar>(R.id.progressBar).visibility = View.VISIBLE
                    currentView.findViewById<ProgressBar>(R.id.progressBar).progressDrawable.setColorFilter(ColorManager.getColor(currentView.context, ColorManager.COLORS.iconeActionColor), PorterDuff.Mode.SRC_IN);
                    // ProgressBar clamps the value to its range. With a max of 100, a value of 150
                    // shows a full bar and -5 an empty one.
                    currentView.findViewById<ProgressBar>(R.id.progressBar).progress = progressModel.progressValue!!.toInt()


                }

                // isOpaque dims the whole row to half alpha. The else branch restores full alpha,
                // which a recycled row needs.
                if (progressModel.isOpaque)
                {
                    currentView.alpha = 0.5f
                }
                else
                {
                    currentView.alpha = 1.0f
                }
            }
        }
        }
}
