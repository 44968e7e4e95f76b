/*
 * Shows one recently opened document as a card. Construction looks up the icon, title, author,
 * date and container views once, tags the item view with the holder and attaches the click and
 * long-click listeners. Each bind first restyles the containers and texts, then writes the model's
 * fields into the views. ViewHolderFactory creates this holder for row_recent_opened_document and
 * also for any view type it does not recognise.
 */
package fr.jaltetra.ideocm.core.ui.recentOpenedDocumentViewer.list.viewHolders

import android.view.View
import android.view.View.OnClickListener
import android.view.View.OnLongClickListener
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import fr.jaltetra.ideocm.R
import fr.jaltetra.ideocm.core.managers.ColorManager
import fr.jaltetra.ideocm.core.ui.UiThemeManager
import fr.jaltetra.ideocm.core.ui.recentOpenedDocumentViewer.list.RecyclerViewWidgetAdapter
import fr.jaltetra.ideocm.core.ui.recentOpenedDocumentViewer.viewModel.ViewModelRecentDocument

/**
 * RecyclerViewWidgetAdapter casts the holder to Binder without checking the type, so a list item
 * of another model type only fails when it reaches bind.
 */
open class ViewHolderRecentOpenedDocument(view: View, onItemClickListener: OnClickListener, onLongClickListener: OnLongClickListener) : RecyclerView.ViewHolder(view), RecyclerViewWidgetAdapter.Binder<ViewModelRecentDocument> {
    val iv_document_icon : ImageView = view.findViewById(R.id.iv_document_icon)
    val tv_document_title: TextView = view.findViewById(R.id.tv_document_title)
    val tv_author_name: TextView = view.findViewById(R.id.tv_author_name)
    val tv_modification_date: TextView = view.findViewById(R.id.tv_modification_date)
    val cl_row_container: ConstraintLayout = view.findViewById<ConstraintLayout>(R.id.cl_row_container)
    val cl_date_container: ConstraintLayout = view.findViewById<ConstraintLayout>(R.id.cl_date_container)

    override fun bind(data: ViewModelRecentDocument) {
        // Styling is applied again on every bind, before any text is set, so a recycled row is
        // always restyled.
        UiThemeManager.applyColoredDrawable(cl_row_container,ContextCompat.getDrawable(itemView.context,R.drawable.background_card_view),ColorManager.getColor(itemView.context, ColorManager.COLORS.whiteColor))
        UiThemeManager.applyTextAndBackGroundColor(tv_document_title, null, ColorManager.getColor(itemView.context, ColorManager.COLORS.sliderDocTextColor))
        UiThemeManager.applyThirdTextColorText(tv_author_name)
        // The date strip gets its own drawable and color, separate from the card behind it.
        UiThemeManager.applyColoredDrawable(cl_date_container,ContextCompat.getDrawable(itemView.context,R.drawable.background_bottom_recent_document_view),ColorManager.getColor(itemView.context, ColorManager.COLORS.sliderDateBackgroundColor))
        UiThemeManager.applyTextAndBackGroundColor(tv_modification_date, null, ColorManager.getColor(itemView.context, ColorManager.COLORS.sliderDateTextColor))
        // Null fields clear their views, so no view keeps what it showed before this bind.
        iv_document_icon.setImageDrawable(data.documentIcon)
        tv_document_title.text = data.documentTitle ?: ""
        // The name is split at its first space and the two halves are swapped, so "First Last"
        // shows as "Last First" and "A B C" as "B C A". A name without a space is shown unchanged,
        // and null shows as empty.
        tv_author_name.text = if(data.authorName == null) "" else if(data.authorName.contains(" ")) data.authorName.substringAfter(" ") + " " + data.authorName.substringBefore(" ") else data.authorName
        tv_modification_date.text = data.modificationDate ?: ""
    }


    /**
     * Runs after the property initializers, so the views are already looked up when the listeners
     * are attached.
     */
    init {
        // set the tag
        itemView.tag = this
        //set onClickListeners
        itemView.setOnClickListener(onItemClickListener)
        itemView.setOnLongClickListener(onLongClickListener)
    }

}
