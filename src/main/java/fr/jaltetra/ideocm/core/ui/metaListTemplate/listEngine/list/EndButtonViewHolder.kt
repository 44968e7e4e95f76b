/*
 * Shows a themed button at the end of a generic list: bind takes an EndButtonModel, sets its title
 * as the button text and makes a click report SpecificButton.EndButton to the optional
 * FieldActionListener.
 */
package fr.jaltetra.ideocm.core.ui.metaListTemplate.listEngine.list

import android.view.View
import android.widget.Button
import fr.jaltetra.ideocm.R
import fr.jaltetra.ideocm.core.ui.UiThemeManager
import fr.jaltetra.ideocm.core.ui.metaListTemplate.listEngine.ListManager
import fr.jaltetra.ideocm.core.ui.metaListTemplate.listEngine.listeners.GenericListClickListener
import fr.jaltetra.ideocm.core.ui.metaListTemplate.viewModel.GenericTypeOfView
import fr.jaltetra.ideocm.core.ui.metaListTemplate.viewModel.TemplateViewModel

open class EndButtonViewHolder(
    val view: View,
    onItemClickListener: View.OnClickListener, onLongClickListener: View.OnLongClickListener,
    val onFieldActionListener: ListManager.FieldActionListener?
) : RecyclerViewHolder(view), RecyclerViewAdapterGeneric.Binder<GenericTypeOfView> {


    /**
     * Carries only the title; it is never a card or header/footer and uses a fresh
     * TemplateViewModel.
     */
    class EndButtonModel(val title: String) : GenericTypeOfView {
        override var isCard: Boolean = false
        override var isHeaderFooter: Boolean = false
        override var templateViewModel: TemplateViewModel = TemplateViewModel()
    }
    override fun bind(data: GenericTypeOfView, listener: GenericListClickListener?) {
        // Other model types leave the view untouched, so a recycled holder keeps its earlier text
        // and listener.
        if (data is EndButtonModel) {
            view.findViewById<Button>(R.id.button).apply {
                UiThemeManager.applyDefaultMainButton(this)
            }
            view.findViewById<Button>(R.id.button).text = data.title
            // A null listener makes the click do nothing; each bind replaces the previous click
            // handler.
            view.findViewById<Button>(R.id.button).setOnClickListener {
                onFieldActionListener?.onSpecificButtonClick(ListManager.SpecificButton.EndButton)
            }
        }
    }
}
