/*
 * Renders option ids as list rows, each showing the text of the matching config action (or a
 * parallel description) and a right-arrow icon. getView looks each id up in ConfigManager's action
 * list and records matches in listItems. It reuses inflated rows through a ViewHolder kept in the
 * view tag. getItemAtPosition repeats the same lookup so callers can get the Action behind a row.
 */
package fr.jaltetra.ideocm.userProfil.`object`

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.ImageView
import android.widget.TextView

import com.jaltetra.product.mrd.admin.model.config.imf.Action

import fr.jaltetra.ideocm.R
import fr.jaltetra.ideocm.core.ButtonEnum
import fr.jaltetra.ideocm.core.imaging.IconManager
import fr.jaltetra.ideocm.core.managers.ColorManager
import fr.jaltetra.ideocm.core.managers.ConfigManager
import fr.jaltetra.ideocm.core.ui.UiThemeManager

class OptionAdapter(
    context: Context,
    val options: ArrayList<String>,
    val listDescription: List<String>? = null,
) : ArrayAdapter<String>(context, R.layout.row_list_user_profil, options) {

    /**
     * Holds each distinct Action matched so far; it grows only as getView renders rows.
     */
    var listItems: ArrayList<Action> = ArrayList()

    /**
     * Resolves the config action for the option at position, the same way getView does.
     */
    fun getItemAtPosition(position: Int): Action? {
        val item: String? = getItem(position)
        // lastOrNull matches getView's loop, where the last action with this id wins; returns null
        // when no action has it.
        return ConfigManager.getConfig().listActions.lastOrNull { it.id == item }
    }

    inner class ViewHolder {
        internal var textAction: TextView? = null
        internal var arrowPicture: ImageView? = null
        internal var view_decoration: View? = null
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {

        val item: String? = getItem(position)
        var action: Action? = null

        // If several actions share the id, all go into listItems but action ends as the last one;
        // with no match it stays null and the row text is cleared.
        for (action1 in ConfigManager.getConfig().listActions) {
            if (action1.id == item) {
                if (action1 !in listItems) listItems.add(action1)
                action = action1
            }
        }

        var viewHolder: ViewHolder

        val view: View

        // Views are found and themed only for a new row; a recycled row brings its ViewHolder back
        // through the tag.
        if (convertView == null) {

            viewHolder = ViewHolder()

            view = LayoutInflater.from(context).inflate(
                R.layout.row_list_user_profil, parent, false

            )

            viewHolder.textAction = view.findViewById<View>(R.id.tv_action_without_icone) as TextView
            viewHolder.arrowPicture = view.findViewById<View>(R.id.arrow_list) as ImageView
            viewHolder.view_decoration =
                view.findViewById<View>(mc.gouv.monacosante.patient.R.id.view_bottomSeparator) as View

            UiThemeManager.applyMainTextColorText(viewHolder.textAction!!)

            viewHolder.view_decoration?.setBackgroundColor(
                ColorManager.getColor(context, ColorManager.COLORS.textSecondaryColor)
            )

            view.tag = viewHolder

        } else {
            viewHolder = convertView.tag as ViewHolder
            view = convertView
        }

        viewHolder.textAction!!.text = action?.text

        // Descriptions replace action text only when the list is non-empty and as long as options,
        // e.g. 3 and 3; a size mismatch keeps the action text.
        if (!listDescription.isNullOrEmpty() && listDescription?.size == options.size) {
            viewHolder.textAction!!.text = listDescription?.get(position)
        }

        viewHolder.arrowPicture!!.setImageDrawable(
            IconManager.getIconFromConfigById(
                context,
                ButtonEnum.btnArrowRight.name,
                30
            )
        )

        return view
    }
}
