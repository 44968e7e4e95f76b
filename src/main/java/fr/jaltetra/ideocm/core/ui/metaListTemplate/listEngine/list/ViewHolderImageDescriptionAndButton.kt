/*
 * Binds an ImageDescriptionAndButtonModel onto a recycled ImageDescriptionAndIconView row: labels
 * and their colors, left, right and top images, a select button, an optional custom child view,
 * dimming and a corner tag. Click and long-click listeners are attached once at construction. bind
 * resets most parts of the row on each call because the view is reused across positions. Card
 * selection goes out through onFieldActionListener as a "selectCard:<state>" action keyed by the
 * model's identifiant. A missing second label is requested through onLabelWanted and written later
 * on the UI thread, guarded by the label view's tag.
 */
package fr.jaltetra.ideocm.core.ui.metaListTemplate.listEngine.list

import android.graphics.Bitmap
import android.graphics.PorterDuff
import android.graphics.drawable.Drawable
import android.view.Gravity
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat

import fr.jaltetra.ideocm.MainActivity
import fr.jaltetra.ideocm.R
import fr.jaltetra.ideocm.core.AsynchListKeyManaged
import fr.jaltetra.ideocm.core.managers.ColorManager
import fr.jaltetra.ideocm.core.objects.showOrHide
import fr.jaltetra.ideocm.core.ui.UiThemeManager
import fr.jaltetra.ideocm.core.ui.metaListTemplate.listEngine.ListManager
import fr.jaltetra.ideocm.core.ui.metaListTemplate.listEngine.listeners.GenericListClickListener
import fr.jaltetra.ideocm.core.ui.metaListTemplate.viewModel.GenericTypeOfView
import fr.jaltetra.ideocm.core.ui.metaListTemplate.viewModel.ImageDescriptionAndButtonModel
import fr.jaltetra.ideocm.core.ui.views.ImageDescriptionAndIconView

open class ViewHolderImageDescriptionAndButton(
    view: View,
    val onItemClickListener: View.OnClickListener,
    onLongClickListener: View.OnLongClickListener,
    val onFieldActionListener: ListManager.FieldActionListener?
) : RecyclerViewHolder(view),
    RecyclerViewAdapterGeneric.Binder<GenericTypeOfView> {

    /**
     * Set in init by casting the item view, so building this holder on any view that is not an
     * ImageDescriptionAndIconView throws ClassCastException at construction.
     */
    var currentView: View? = null

    init {
        // Stores the holder on its item view so code that only has the view can reach the holder.
        itemView.tag = this
        itemView.setOnClickListener(onItemClickListener)
        itemView.setOnLongClickListener(onLongClickListener)
        currentView = view as ImageDescriptionAndIconView
    }

    companion object{
        /**
         * Prefix of the action string sent on selection, for example "selectCard:true".
         */
        const val SELECT_CARD_ACTION = "selectCard"
    }

    override fun bind(
        data: GenericTypeOfView,
        listener: GenericListClickListener?
    ) {

        // Any other model type leaves the row exactly as its previous binding left it.
        if (data is ImageDescriptionAndButtonModel) {
            val view = currentView as ImageDescriptionAndIconView
            view.findViewById<TextView>(R.id.textView_label).text = data.mainLabel
            view.findViewById<TextView>(R.id.textView_address).text = data.thirdLabel
            // Colors are applied only when non-null, so a null color keeps whatever color the
            // recycled view last had.
            data.mainLabelColor?.let { view.findViewById<TextView>(R.id.textView_label).setTextColor(it) }
            data.secondLabelColor?.let { view.findViewById<TextView>(R.id.textView_subLabel).setTextColor(it) }
            data.thirdLabelColor?.let { view.findViewById<TextView>(R.id.textView_address).setTextColor(it) }
            data.selectButtonText?.let { view.findViewById<Button>(R.id.btn_select).text = it }
            UiThemeManager.applyDefaultSecondaryButton(view.findViewById<Button>(R.id.btn_select))
            UiThemeManager.applyDefaultButtonCaracteristics( view.findViewById<Button>(R.id.btn_select),
                30,
                5)
            // A source that is neither Bitmap nor Drawable changes nothing and leaves the previous
            // image in place.
            if(data.leftImage?.source is Bitmap) view.findViewById<ImageView>(R.id.imageView_leftImage).setImageBitmap(data.leftImage?.source as Bitmap)
                else if(data.leftImage?.source is Drawable) view.findViewById<ImageView>(R.id.imageView_leftImage).setImageDrawable(data.leftImage?.source as Drawable)

            // With no left source, a placeholder image is shown.
            if(data.leftImage?.source==null) view.findViewById<ImageView>(R.id.imageView_leftImage).setImageDrawable(androidx.core.content.ContextCompat.getDrawable(view.context,R.drawable.place_holder_1_1))
            if(data.rightImage?.source is Bitmap) view.findViewById<ImageView>(R.id.imageView_rightImage).setImageBitmap(data.rightImage?.source as Bitmap)
                else if(data.rightImage?.source is Drawable) view.findViewById<ImageView>(R.id.imageView_rightImage).setImageDrawable(data.rightImage?.source as Drawable)

            // The listener is attached only when a source exists; a row rebound without a right
            // image hides it but keeps its old listener.
            view.showRightImage(data.rightImage?.source!=null)
            // bindingAdapterPosition is read when the click happens, not at bind time, so the
            // reported position follows later moves of the row.
            if(data.rightImage?.source!=null) view.findViewById<ImageView>(R.id.imageView_rightImage).setOnClickListener { listener?.imageClick(bindingAdapterPosition, data.rightImage!!.action) }
            if(data.topRightIcon?.source is Bitmap) view.findViewById<ImageView>(R.id.imageView_topIcon).setImageBitmap(data.topRightIcon?.source as Bitmap)
                else if(data.topRightIcon?.source is Drawable) view.findViewById<ImageView>(R.id.imageView_topIcon).setImageDrawable(data.topRightIcon?.source as Drawable)

            if(data.topRightIcon?.source==null) view.findViewById<ImageView>(R.id.imageView_topIcon).visibility = View.GONE
                else view.findViewById<ImageView>(R.id.imageView_topIcon).visibility = View.VISIBLE


            // The card listener is replaced on every bind, so a selection always reports the
            // identifiant of the model currently bound.
            view.setCardListener(object: ImageDescriptionAndIconView.CardListener{
                override fun onSelect(selected: Boolean) {
                    (onFieldActionListener)?.onPerformAction(data.identifiant, arrayOf("${ViewHolderImageDescriptionAndButton.SELECT_CARD_ACTION}:$selected"))
                }
            })

            // Selection state comes first from data.isSelected, then from cardListener looked up
            // by the identifiant as a string, and otherwise the button is hidden; the hide is
            // later overridden by the isSelectable check.
            if (data.isSelected !=null) {
                view.isCardSelected = data.isSelected == true
                view.manageSelectButtonByState(data.isSelected == true)
            }
            else if (data.cardListener != null) {
                val isSelected = data.cardListener!!.isSelected("${data.identifiant}")
                view.isCardSelected = isSelected
                view.manageSelectButtonByState(isSelected)
            }
            else view.showSelectButton(false)

            if (data.secondLabel != null) {
                // Clearing the tag makes any label still pending from an earlier bind fail the
                // identity check in setLabel and be dropped.
                view.findViewById<TextView>(R.id.textView_subLabel).tag = null
                view.findViewById<TextView>(R.id.textView_subLabel).text =
                    data.secondLabel
                showOrHide(view.findViewById<TextView>(R.id.textView_subLabel),true)
            } else {
                // The second label is provided asynchronously and applied on the UI thread
                val labelListener = object : ListManager.ListLabelListener{
                     // Requires the view's context to be MainActivity, since the update is posted
                     // through its runOnUiThread.
                     override fun setLabel(label: String) = (view.context as MainActivity).runOnUiThread {
                         // An identity check against the listener stored in the tag: if the row
                         // was rebound in the meantime, the tag differs and the stale label is
                         // discarded.
                         if (view.findViewById<TextView>(R.id.textView_subLabel).tag !== this) return@runOnUiThread
                         view.findViewById<TextView>(R.id.textView_subLabel).text = label
                         // An empty label keeps the sub-label hidden.
                         showOrHide(view.findViewById<TextView>(R.id.textView_subLabel), label.isNotEmpty())
                     }
                }
                // The tag is set before the request, so a listener that answers at once still
                // passes the guard.
                view.findViewById<TextView>(R.id.textView_subLabel).tag = labelListener
                view.findViewById<TextView>(R.id.textView_subLabel).text = ""
                showOrHide(view.findViewById<TextView>(R.id.textView_subLabel), false)
                onFieldActionListener?.onLabelWanted(labelListener, "${data.identifiant}", AsynchListKeyManaged.SECONDLABEL)
            }

            // Removes custom views added by a previous bind of this recycled row.
            view.findViewById<LinearLayout>(R.id.ll_customView).removeAllViews()
            val customView = (data.customView)
            showOrHide(view.findViewById<LinearLayout>(R.id.ll_customView),customView != null)
            if (customView != null) {
                customView.getView(view.findViewById<LinearLayout>(R.id.ll_customView).context)?.let { view.findViewById<LinearLayout>(R.id.ll_customView).addView(it) }
            }
            // Only CustomButton and TextButton set vertical centering; other types keep the
            // gravity left by an earlier bind.
            if(customView is ListCustomView.CustomButton) view.findViewById<LinearLayout>(R.id.ll_customView).setVerticalGravity(Gravity.CENTER_VERTICAL)
              else if(customView is ListCustomView.TextButton) view.findViewById<LinearLayout>(R.id.ll_customView).setVerticalGravity(Gravity.CENTER_VERTICAL)

            // isDimmed true gives 0.5, while false or null gives full opacity.
            val alpha = if(data.isDimmed==true) 0.5f else 1f
            view.findViewById<ImageView>(R.id.imageView_leftImage).alpha = alpha
            view.findViewById<TextView>(R.id.textView_label).alpha = alpha
            view.findViewById<TextView>(R.id.textView_subLabel).alpha = alpha
            view.findViewById<TextView>(R.id.textView_address).alpha = alpha
            // Runs after the selection block and overrides it: isSelectable null or true shows the
            // button even when the block hid it.
            view.showSelectButton(data.isSelectable!=false)
            // Elvis binds tighter than ==, so this reads (isSelectable ?: false) == false. The
            // custom view stays visible only when isSelectable is null or false, which overrides
            // the visibility set above; isSelectable true hides a present custom view.
            showOrHide(view.findViewById<LinearLayout>(R.id.ll_customView),data.isSelectable ?: false==false)
            // The triangle background is tinted with mainColor through SRC_IN, so only its opaque
            // pixels take the color.
            if(data.cornerTagIcon!=null&&data.cornerTagIcon!!.source!=null){
                view.findViewById<ConstraintLayout>(R.id.cornerContainer).let { container ->
                    showOrHide(container,true)
                    view.findViewById<ImageView>(R.id.iv_cornerBackground).setImageDrawable(ContextCompat.getDrawable(view.context,R.drawable.triangle_bottom_top))
                    view.findViewById<ImageView>(R.id.iv_cornerBackground).setColorFilter(ColorManager.getColor(view.context,ColorManager.COLORS.mainColor), android.graphics.PorterDuff.Mode.SRC_IN)
                    // An icon source of another type leaves the previous corner icon in place.
                    view.findViewById<ImageView>(R.id.iv_cornerIcon).let{iv-> if(data.cornerTagIcon?.source is Bitmap) iv.setImageBitmap(data.cornerTagIcon?.source as Bitmap) else if(data.cornerTagIcon?.source is Drawable) iv.setImageDrawable(data.cornerTagIcon?.source as Drawable)     }
                }
            } else showOrHide(view.findViewById<ConstraintLayout>(R.id.cornerContainer),false)
        }
    }
}
