/*
 * Adapts a list of DetailedItem entries to spinner rows that show a label and an optional icon.
 * getView inflates a row only when no convertView is offered, caches its TextView and ImageView in
 * an ItemHolder kept in the row's tag, and then rebinds both from the item at that position. The
 * list is held by reference and never copied or changed here.
 */
package fr.jaltetra.ideocm.core.form_creator.views

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.ImageView
import android.widget.TextView
import fr.jaltetra.ideocm.R
import fr.jaltetra.ideocm.core.form_creator.models.DetailedItem

class FormSelectionWithIconsAndWarningsAdapter(
    val context: Context,
    private var dataSource: List<DetailedItem>
) :
    BaseAdapter() {
    private val inflater: LayoutInflater =
        context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater

    override fun getCount(): Int {
        return dataSource.size
    }

    /**
     * Gives back the label rather than the DetailedItem, so a caller wanting the code must read it
     * from its own list at the same position.
     */
    override fun getItem(position: Int): Any? {
        return dataSource[position].label
    }

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
        // Get view for row item
        val rowView: View
        val holder: ItemHolder

        if (convertView == null) {
            rowView =
                inflater.inflate(R.layout.form_selection_icons_warnings_field_layout, parent, false)
            holder = ItemHolder(rowView)
            rowView.tag = holder
        } else {
            rowView = convertView
            // This cast assumes every recycled row came from this adapter; a row tagged with
            // anything else would throw ClassCastException.
            holder = convertView.tag as ItemHolder
        }

        // The holder fields are nullable, so a layout missing either view leaves that part blank
        // instead of failing.
        holder.label?.text = dataSource[position].label
        // The icon is set for every row, and cleared for items that carry none.
        holder.icon?.setImageDrawable(dataSource[position].icon)

        return rowView
    }

    class ItemHolder(row: View?) {
        /**
         * Found once per inflated row, so getView need not search the row again when it is
         * recycled.
         */
        val label: TextView?
        val icon: ImageView?

        init {
            label = row?.findViewById(R.id.textView_selectionDetailedLabel)
            icon = row?.findViewById(R.id.imageView_selectionDetailedIcon)
        }
    }
}
