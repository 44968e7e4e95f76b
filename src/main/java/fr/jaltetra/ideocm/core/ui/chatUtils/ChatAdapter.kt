/*
 * Generic chat list adapter where each item's view type is a layout resource id. getItemViewType
 * asks the subclass for that id, onCreateViewHolder inflates it and hands the view to
 * getViewHolder, and onBindViewHolder passes the item to the holder as a Binder.
 */
package fr.jaltetra.ideocm.core.ui.chatUtils

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

/**
 * L'adapter du [RecyclerView]
 */
abstract class ChatAdapter<T>(var listItems: List<T>) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private var onlongItemClickListener: View.OnLongClickListener? = null
    constructor() : this(emptyList())
   /**
    * Must return a holder that implements Binder<T>, since onBindViewHolder casts to it.
    */
   abstract fun getViewHolder(view: View, viewType: Int): RecyclerView.ViewHolder
    /**
     * Replaces the whole list and rebinds every row.
     */
    fun setItems(listItems: List<T>) {
        this.listItems = listItems
        notifyDataSetChanged()
    }

    fun setLongItemClickListener(longClickListener: View.OnLongClickListener) {
        onlongItemClickListener = longClickListener
    }

    override fun getItemCount(): Int {
        return listItems.size
    }

    override fun getItemViewType(position: Int): Int {
        return this.getLayoutId(position, listItems[position])
    }
    /**
     * The returned value is inflated directly, so it must be a valid layout resource.
     */
    abstract fun getLayoutId(position: Int, obj: T): Int

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val binder = holder as Binder<T>
        binder.bind(listItems[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val view = inflater.inflate(viewType, parent, false)
        return getViewHolder(view, viewType)
    }

    interface Binder<T> {
        fun bind(data: T)
    }

}
