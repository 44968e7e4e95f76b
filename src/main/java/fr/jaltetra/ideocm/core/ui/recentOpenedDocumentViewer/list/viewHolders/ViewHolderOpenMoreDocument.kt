/*
 * Binds the row that offers more documents. Construction looks up the text view and its container
 * once, tags the item view with the holder and attaches the click listeners. Each bind then
 * restyles the container and text, and sets the text from the model. ViewHolderFactory creates
 * this holder for the row_open_more_document layout, and RecyclerViewWidgetAdapter calls bind
 * through the Binder interface.
 */
package fr.jaltetra.ideocm.core.ui.recentOpenedDocumentViewer.list.viewHolders

import android.view.View
import android.view.View.OnClickListener
import android.view.View.OnLongClickListener
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import fr.jaltetra.ideocm.R
import fr.jaltetra.ideocm.core.managers.ColorManager
import fr.jaltetra.ideocm.core.ui.UiThemeManager
import fr.jaltetra.ideocm.core.ui.recentOpenedDocumentViewer.list.RecyclerViewWidgetAdapter
import fr.jaltetra.ideocm.core.ui.recentOpenedDocumentViewer.viewModel.ViewModelOpenMoreDocument

open class ViewHolderOpenMoreDocument(view: View, onItemClickListener: OnClickListener, onLongClickListener: OnLongClickListener) : RecyclerView.ViewHolder(view),RecyclerViewWidgetAdapter.Binder<ViewModelOpenMoreDocument>   {
    val tv_see_more_document : TextView = view.findViewById(R.id.tv_see_more_document)
    val cl_tv_container : ConstraintLayout = view.findViewById(R.id.cl_tv_container)

    override fun bind(data: ViewModelOpenMoreDocument) {
        UiThemeManager.applyColoredDrawable(cl_tv_container,ContextCompat.getDrawable(itemView.context,R.drawable.background_card_view_button_see_more_document),ColorManager.getColor(itemView.context, ColorManager.COLORS.newNotificationDotColor))
        UiThemeManager.applyTextAndBackGroundColor(tv_see_more_document, null, ColorManager.getColor(itemView.context, ColorManager.COLORS.whiteColor))
        // When openStatement is null the text is left as it is: the layout's text on a fresh view,
        // or the last bound text on a recycled one.
        if(data.openStatement != null) tv_see_more_document.text = data.openStatement
    }

    /**
     * Tagging the item view with this holder lets a listener that only receives the View get back
     * to the holder.
     */
    init {
        // set the tag
        itemView.tag = this
        //set onClickListeners
        itemView.setOnClickListener(onItemClickListener)
        itemView.setOnLongClickListener(onLongClickListener)
    }

}
