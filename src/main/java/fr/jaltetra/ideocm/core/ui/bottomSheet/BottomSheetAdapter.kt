/*
 * Base RecyclerView adapter in which each row's view type is the layout id returned by
 * getLayoutId. onCreateViewHolder inflates that id and hands the view to getViewHolder, and
 * onBindViewHolder passes the row's item to the holder, so every holder must implement Binder.
 */
package fr.jaltetra.ideocm.core.ui.bottomSheet

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

abstract class BottomSheetAdapter<T>(
    var listItems: List<T> = listOf()
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {


    override fun getItemCount(): Int {
        return listItems.size
    }

    override fun getItemViewType(position: Int): Int {
        return getLayoutId(position, listItems[position])
    }

    abstract fun getLayoutId(position: Int, obj: T): Int

    abstract fun getViewHolder(view: View, viewType: Int): RecyclerView.ViewHolder

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        // attachToRoot is false so that RecyclerView attaches the row itself while the parent's
        // layout params still apply.
        val view = inflater.inflate(viewType, parent, false)
        return getViewHolder(view, viewType)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as Binder<T>).bind(listItems[position])
    }

    interface Binder<T> {
        fun bind(data: T)
    }

    fun setItems(listItems: List<T>) {
        this.listItems = listItems
        notifyDataSetChanged()
    }

}
