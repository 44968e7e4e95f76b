/*
 * Shows a DynamicFormListView inside a list row and, on each bind, hands it the title and elements
 * of a DynamicFormListModel. The constructor wires the row's click and long-click listeners and
 * keeps the row view for bind.
 */
package fr.jaltetra.ideocm.core.ui.metaListTemplate.listEngine.list

import android.view.View

import fr.jaltetra.ideocm.R
import fr.jaltetra.ideocm.core.ui.metaListTemplate.listEngine.listeners.GenericListClickListener
import fr.jaltetra.ideocm.core.ui.metaListTemplate.viewModel.GenericTypeOfView
import fr.jaltetra.ideocm.core.ui.viewModel.DynamicFormListModel
import fr.jaltetra.ideocm.core.ui.views.DynamicFormListView

class ViewHolderDynamicFormList(
    view: View,
    onItemClickListener: View.OnClickListener,
    onLongClickListener: View.OnLongClickListener,
) :
    RecyclerViewHolder(view),
    RecyclerViewAdapterGeneric.Binder<GenericTypeOfView> {

    /**
     * Assigned in init to the row view, so the safe call in bind always finds a view.
     */
    var currentView: View? = null

    init {
        itemView.tag = this
        itemView.setOnClickListener(onItemClickListener)
        itemView.setOnLongClickListener(onLongClickListener)
        currentView = view
    }

    override fun bind(data: GenericTypeOfView, listener: GenericListClickListener?) {
        // Other model types leave the row untouched. A null title reaches initView as an empty
        // string.
        if (data !is DynamicFormListModel) return
        currentView?.let {
            it.findViewById<DynamicFormListView>(R.id.cl_container_form)
                .initView(
                    data.title ?: "",
                    data.elements
                )
        }
    }
}
