/*
 * Turns a view type, which is the row's layout id, into the matching holder, and falls back to the
 * icon holder for any other id. Both holders implement Binder for BottomSheetRowActionView, which
 * the adapter's cast in onBindViewHolder relies on. Binding applies the theme text color, sets the
 * label and shows or hides the check mark.
 */
package fr.jaltetra.ideocm.core.ui.bottomSheet

import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import fr.jaltetra.ideocm.R
import fr.jaltetra.ideocm.core.ui.UiThemeManager

object BottomSheetHolderFactory {

    fun create(view: View, viewType: Int) : RecyclerView.ViewHolder {
        return when (viewType) {
            R.layout.row_bottom_sheet_action -> {
                ToolbarActionViewHolder(view)
            }
            R.layout.row_toolbar_without_icone -> {
                ToolbarWithoutIconViewHolder(view)
            }
            else -> {
                ToolbarActionViewHolder(view)
            }
        }
    }

    class ToolbarActionViewHolder(itemView: View) : RecyclerView.ViewHolder(
        itemView
    ),
        BottomSheetAdapter.Binder<BottomSheetRowActionView> {

        var actionIcon: TextView =
            itemView.findViewById(R.id.tv_icone_action)
        var actionLabel: TextView =
            itemView.findViewById(R.id.tv_action)
        var actionChecked : TextView =
            itemView.findViewById(R.id.tv_icone_checked)
        override fun bind(data: BottomSheetRowActionView) {
            UiThemeManager.applyMainTextColorText(actionIcon)
            UiThemeManager.applyMainTextColorText(actionLabel)
            BottomSheetManager.setIcon(data.iconId, actionIcon)
            actionLabel.text = data.actionLabel
            data.isChecked
            // Visibility is set in both branches because holders are recycled, and a row reused
            // after a checked one would otherwise keep the mark.
            if (data.isChecked) actionChecked.visibility = View.VISIBLE
            else actionChecked.visibility = View.GONE
        }
    }

    class ToolbarWithoutIconViewHolder(itemView: View) : RecyclerView.ViewHolder(
        itemView
    ),
        BottomSheetAdapter.Binder<BottomSheetRowActionView> {

        var textAction: TextView =
            itemView.findViewById(R.id.tv_action_without_icone)
        var actionChecked : TextView =
            itemView.findViewById(R.id.tv_icone_checked)
        override fun bind(data: BottomSheetRowActionView) {
            UiThemeManager.applyMainTextColorText(textAction)
            textAction.text = data.actionLabel
            data.isChecked
            if (data.isChecked) actionChecked.visibility = View.VISIBLE
            else actionChecked.visibility = View.GONE
        }
    }
}
