/*
 * A generic RecyclerView adapter over a mutable list. Subclasses choose a layout per item and wrap
 * the inflated view in a holder that must implement Binder. The layout resource id returned by
 * getLayoutId is also the view type, so onCreateViewHolder inflates it directly. Each holder then
 * receives its item and the shared ImageClickListener. Every change to the list refreshes the
 * whole list.
 */
package fr.jaltetra.ideocm.core.common.searchEngine.horizontalAddedContactList.list

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import fr.jaltetra.ideocm.core.common.searchEngine.horizontalAddedContactList.listeners.ImageClickListener
import fr.jaltetra.ideocm.core.common.searchEngine.objects.AddedRecipientViewModel

abstract class AdapterHorizontalView<T> : RecyclerView.Adapter<RecyclerView.ViewHolder>
{
	/**
	 * This is the caller's own list, not a copy, so changes made here appear in the caller's list
	 * and changes made there appear here.
	 */
	var listItems: MutableList<T>

	private val imageClickListener: ImageClickListener?

	constructor(listItems: MutableList<T>, imageClickListener: ImageClickListener?) : super()
	{
		this.listItems = listItems
		this.imageClickListener = imageClickListener
	}

	override fun getItemCount(): Int
	{
		return listItems.size
	}

	override fun getItemViewType(position: Int): Int
	{
		return getLayoutId(position, listItems[position])
	}

	abstract fun getLayoutId(position: Int, obj: T): Int
	abstract fun getViewHolder(view: View, viewType: Int): RecyclerView.ViewHolder

	override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder
	{
		val view = LayoutInflater.from(parent.context).inflate(viewType, parent, false)
		return getViewHolder(view, viewType)
	}

	override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int)
	{
		(holder as AdapterHorizontalView.Binder<T>).bind(listItems[position], imageClickListener)
	}

	fun add(item: T)
	{
		addAll(listOf(item))
	}

	fun addAll(list: List<T>)
	{
		this.listItems.addAll(list)
		notifyDataSetChanged()
	}

	fun clear()
	{
		listItems.clear()
		notifyDataSetChanged()
	}

	fun remove(item: T)
	{
		listItems.remove(item)
		notifyDataSetChanged()
	}

	fun removeAt(position: Int)
	{
		listItems.removeAt(position)
		notifyDataSetChanged()
	}

	/**
	 * Removes only the first item whose id matches. Every item must be an AddedRecipientViewModel,
	 * or the cast throws ClassCastException.
	 */
	fun removeById(id: String)
	{
		for (i in listItems.indices)
		{
			val model = listItems[i]
			if ((model as AddedRecipientViewModel).id == id)
			{
				removeAt(i)
				return
			}
		}
	}

	interface Binder<T>
	{
		fun bind(data: T, imageClickListener: ImageClickListener?)
	}
}
