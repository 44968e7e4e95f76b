package fr.jaltetra.ideocm.core.ui.recentOpenedDocumentViewer.list

import android.view.View
import android.view.View.OnClickListener
import android.view.View.OnLongClickListener
import androidx.recyclerview.widget.RecyclerView
import fr.jaltetra.ideocm.R
import fr.jaltetra.ideocm.core.ui.recentOpenedDocumentViewer.list.viewHolders.ViewHolderOpenMoreDocument
import fr.jaltetra.ideocm.core.ui.recentOpenedDocumentViewer.list.viewHolders.ViewHolderRecentOpenedDocument

object ViewHolderFactory {
    /**
     * Instantiates a [RecyclerView.ViewHolder] depending on the view type.
     *
     * @param view the view for the view holder
     * @param viewType the type of view to create
     * @param onItemClickListener the listener to use when the card is clicked
     * @param onLongClickListener the listener to use when the card is long clicked.
     * @return a (sub) instance of [RecyclerView.ViewHolder]
     */
    fun create(view: View, viewType: Int, onItemClickListener: OnClickListener, onLongClickListener: OnLongClickListener): RecyclerView.ViewHolder {
        // Layout ids serve as view types, matching getLayoutId. Any unknown id falls back to the
        // recent-document holder. That layout must then contain the ids this holder looks up, or
        // its construction throws.
        return when (viewType) {
            R.layout.row_recent_opened_document -> {
               ViewHolderRecentOpenedDocument(view, onItemClickListener, onLongClickListener)
            }
            R.layout.row_open_more_document -> {
                ViewHolderOpenMoreDocument(view, onItemClickListener, onLongClickListener)
            }
            else -> ViewHolderRecentOpenedDocument(view, onItemClickListener, onLongClickListener)

        }
    }
}
