/*
 * Adapts a list of ListeValeurItem entries to a spinner or list view, showing only each entry's
 * label in a single TextView row. Rows are recycled: an ItemHolder caching the TextView is stored
 * in each new row's tag and reused whenever the view hands back a convertView.
 */
package fr.jaltetra.ideocm.core.form_creator.views

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.TextView
import fr.jaltetra.ideocm.R
import fr.jaltetra.ideocm.core.form_creator.models.ListeValeurItem

class FormSelectUniqueViewAdapter(val context: Context, var dataSource: List<ListeValeurItem>) :
    BaseAdapter() {

    private val inflater: LayoutInflater =
        context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater

    override fun getCount(): Int {
        return dataSource.size
    }

    /**
     * Returns the label string rather than the ListeValeurItem itself, so callers of getItem never
     * see the item's code.
     */
    override fun getItem(position: Int): Any? {
        return dataSource[position].label
    }

    /**
     * The id is just the position, so ids are not stable if dataSource is replaced or reordered.
     */
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {

        // Get view for row item
        val rowView: View
        val holder: ItemHolder


        if (convertView == null) {
            rowView =
                inflater.inflate(R.layout.form_select_unique_field_layout, parent, false)
            holder = ItemHolder(rowView)
            rowView.tag = holder
        } else {
            rowView = convertView
            // A recycled row must have been inflated by this method, because the tag is expected
            // to hold an ItemHolder.
            holder = convertView.tag as ItemHolder
        }

        holder.label.text = dataSource[position].label

        return rowView
    }

    class ItemHolder(row: View?) {
        val label: TextView

        init {
            val textItemSpinnerIdentity = R.id.textItemSpinnerIdentity
            // Throws if the row is null or lacks the TextView, because the result is cast to a
            // non-null TextView.
            label = row?.findViewById<TextView>(textItemSpinnerIdentity) as TextView
        }
    }


}
