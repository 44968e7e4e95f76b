/*
 * Binds a LeftIconModel into a card row that shows a single-line main label and a text-based left
 * icon. Init looks up both TextViews once and applies theme colors, so bind only writes text and
 * sets the swipe flags.
 */
package fr.jaltetra.ideocm.core.ui.metaListTemplate.listEngine.list

import android.view.View
import android.widget.TextView

import fr.jaltetra.ideocm.core.managers.ColorManager
import fr.jaltetra.ideocm.core.ui.UiThemeManager
import fr.jaltetra.ideocm.core.ui.metaListTemplate.listEngine.listeners.GenericListClickListener
import fr.jaltetra.ideocm.core.ui.viewModel.LeftIconModel

import mc.gouv.monacosante.patient.R

open class ViewHolderLeftIconCard(val view: View, onItemClickListener: View.OnClickListener, onLongClickListener: View.OnLongClickListener) : RecyclerViewHolder(view),
    RecyclerViewAdapterGeneric.Binder<LeftIconModel> {
    var textViewMainLabel: TextView
    var tv_left_icon: TextView
    init {
        itemView.tag = this
        itemView.setOnClickListener(onItemClickListener)
        itemView.setOnLongClickListener(onLongClickListener)
        textViewMainLabel = view.findViewById<TextView>(R.id.tv_main_label)
        // Keeps long labels on one line so every row has the same height.
        textViewMainLabel.isSingleLine = true
        UiThemeManager.applyMainTextColorText(textViewMainLabel)
        // This id is resolved through the fr.jaltetra.ideocm R class, while tv_main_label uses the
        // imported R class.
        tv_left_icon = view.findViewById<TextView>(fr.jaltetra.ideocm.R.id.tv_left_icon)
        UiThemeManager.applyTextAndBackGroundColor(tv_left_icon,null,ColorManager.getColor(itemView.context,ColorManager.COLORS.textThirdColor))
    }

    override fun bind(data: LeftIconModel, listener: GenericListClickListener?) {
        // Swiping is enabled in both directions on each bind, so a recycled holder keeps no
        // earlier swipe setting.
        isSwippable = true
        isSwippableRight = true
        isSwippableLeft = true

        textViewMainLabel.text = data.mainLabel
        // The string template turns a null leftIconField into the text "null".
        tv_left_icon.text="${data.leftIconField}"
    }

}
