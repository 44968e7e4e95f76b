/*
 * Base RecyclerView adapter that subclasses specialise by choosing a layout per item and creating
 * the matching view holder. Each holder must implement Binder, which receives the item and the
 * shared switch listener.
 */
package fr.jaltetra.ideocm.notifications.notificationsSettingsList.list

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import fr.jaltetra.ideocm.notifications.notificationsSettingsList.listener.SwitchListener

abstract class SettingsAdpater<T>(var listItems: MutableList<T>, private val switchListener: SwitchListener?) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * The items are added to the same list object passed to the constructor, then the whole list
     * is redrawn.
     */
    fun addAll(list: List<T>) {
        listItems.addAll(list)
        notifyDataSetChanged()
    }

    fun clear() {
        listItems.clear()
        notifyDataSetChanged()
    }

    abstract fun getViewHolder(view: View, viewType: Int): RecyclerView.ViewHolder

    override fun getItemCount(): Int {
        return listItems.size
    }

    abstract fun getLayoutId(position: Int, obj: T): Int

    /**
     * The view type is the layout resource id itself, which onCreateViewHolder inflates directly,
     * so no separate type-to-layout mapping exists.
     */
    override fun getItemViewType(position: Int): Int {
        return getLayoutId(position, listItems[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(viewType, parent, false)
        return getViewHolder(view, viewType)
    }

    /**
     * Any holder that getViewHolder returns must implement Binder<T>, or this cast throws
     * ClassCastException.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as Binder<T>).bind(listItems[position], switchListener)
    }

    interface Binder<T> {
        fun bind(data: T, switchListener: SwitchListener?)
    }
}
