/*
 * Backs a dropdown list of string pairs, showing and matching on each pair's second value and
 * passing row taps to an optional ItemClickListener. Entries are added with addAll, which appends
 * to both the full list and the displayed list, and are removed only by clearAll, which empties
 * both. When manageFiltering is true, the filter searches the full list case-insensitively and
 * replaces the displayed list with the matches; when it is false, filtering leaves the displayed
 * list unchanged. Counts, items and row views all come from the displayed list.
 */
package fr.jaltetra.ideocm.core.form_creator.views

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.Filter
import android.widget.TextView

import java.util.Locale

class FormTextFieldSearchAdapter(context: Context, val manageFiltering: Boolean = false) : ArrayAdapter<Pair<String, String>>(context, android.R.layout.simple_list_item_1) {

    /**
     * Full unfiltered list; the filter reads from this one.
     */
    private val elements = mutableListOf<Pair<String, String>>()
    /**
     * List that getCount, getItem and getView read from; the filter result replaces it when
     * manageFiltering is true.
     */
    private var mElements = mutableListOf<Pair<String, String>>()
    /**
     * Reuses convertView when one is given. A row is only filled and wired when there is data and
     * the row is a TextView, so a convertView of any other type is returned unchanged.
     */
    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        val view = convertView
            ?: LayoutInflater.from(context)
                .inflate(android.R.layout.simple_list_item_1, parent, false)

        if (mElements.isNotEmpty() && view is TextView) {
            view.text = mElements[position].second
            // The listener is set again on every bind, replacing the one left from the row's
            // previous position, and it looks up the pair by position when the tap happens.
            view.setOnClickListener {
                itemClickListener?.onItemClicked(mElements[position])
            }
        }

        return view ?: View(context)
    }

    fun addAll(elements: List<Pair<String, String>>) {
        this.elements.addAll(elements)
        mElements.addAll(elements)
        notifyDataSetChanged()
    }

    fun clearAll() {
        this.elements.clear()
        this.mElements.clear()
        notifyDataSetChanged()
    }

    override fun getCount(): Int = mElements.size

    override fun getItem(position: Int): Pair<String, String> = mElements[position]

    /**
     * Every row reports id 0.
     */
    override fun getItemId(position: Int): Long = 0

    override fun getFilter(): Filter {
        return object : Filter() {
            override fun performFiltering(charSequence: CharSequence?): FilterResults {
                val filterResults = FilterResults()
                if (manageFiltering) {
                    val query = charSequence?.toString()?.lowercase(Locale.getDefault())
                    // Example: the query "Ab" becomes "ab" and matches a pair whose second value
                    // is "CABLE", because both sides are lowercased with the default locale.
                    val filteredList = if (!query.isNullOrEmpty()) {
                        elements.filter {
                            it.second.lowercase(Locale.getDefault()).contains(query)
                        }
                    } else {
                        // Copies instead of passing elements itself, so mElements never becomes
                        // the same list as elements, which would make a later addAll add every
                        // entry twice.
                        elements.toMutableList()
                    }
                    filterResults.values = filteredList
                } else {
                    // publishResults does nothing when manageFiltering is false, so this value is
                    // never read.
                    filterResults.values = elements
                }
                return filterResults
            }

            @Suppress("UNCHECKED_CAST")
            override fun publishResults(sequence: CharSequence?, filterResults: FilterResults) {
                if (manageFiltering) {
                    // With an empty query, this makes mElements a copy of the whole list.
                    mElements = filterResults.values as MutableList<Pair<String, String>>
                    // An empty result invalidates the list, as the count is now 0.
                    if (mElements.isNotEmpty()) {
                        notifyDataSetChanged()
                    } else {
                        notifyDataSetInvalidated()
                    }
                }
            }
        }
    }

    private var itemClickListener: ItemClickListener? = null

    interface ItemClickListener {
        fun onItemClicked(element: Pair<String, String>)
    }

    fun setItemClickListener(itemClickListener: ItemClickListener) {
        this.itemClickListener = itemClickListener
    }
}
