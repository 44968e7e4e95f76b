/*
 * Adapts a mutable list to a RecyclerView in which every row inflates row_edemande_status and gets
 * a ViewHolderStatus. Binding casts each holder to Binder<T>, so T must be the type
 * ViewHolderStatus binds, EDemandeStatusViewModel. Click listeners are handed to holders when the
 * holders are created, so they must be set before the first rows appear.
 */
package fr.jaltetra.ideocm.edemande.`object`

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import fr.jaltetra.ideocm.R
import fr.jaltetra.ideocm.core.ui.metaListTemplate.listEngine.ItemMoveCallback

class RecyclerViewAdapterStatus<T> : RecyclerView.Adapter<RecyclerView.ViewHolder>(), ItemMoveCallback.ItemTouchHelperContract {
    var listItems: MutableList<T> = ArrayList()
    private var onItemClickListener: View.OnClickListener? = null
    private var onlongItemClickListener: View.OnLongClickListener? = null


    fun setItemClickListener(clickListener: View.OnClickListener) {
        onItemClickListener = clickListener
    }

    fun setLongItemClickListener(longClickListener: View.OnLongClickListener) {
        onlongItemClickListener = longClickListener
    }

    fun getItemView(position: Int): T {
        return listItems[position]
    }

    fun addAll(list: List<T>){
        listItems.addAll(list)
        notifyDataSetChanged()
    }

    /**
     * Signals the removal, then rebinds the rows from position onward so they pick up their
     * shifted positions.
     */
    fun removeAt(position: Int){
        listItems.removeAt(position)
        notifyItemRemoved(position)
        notifyItemRangeChanged(position, listItems.size)
    }

    fun clear(){
        listItems.clear()
        notifyDataSetChanged()
    }

    /**
     * The drag callbacks are empty, so moving a row never reorders listItems.
     */
    override fun onRowMoved(myViewHolder: RecyclerView.ViewHolder, fromPosition: Int, toPosition: Int) {
    }

    override fun onRowSelected(myViewHolder: RecyclerView.ViewHolder) {
    }

    override fun onRowClear(myViewHolder: RecyclerView.ViewHolder) {
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val binder = holder as Binder<T>
        binder.bind(this.listItems[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        val view = layoutInflater.inflate(viewType, parent, false)
        return getViewHolder(view, viewType)
    }

    /**
     * viewType is ignored, and every row gets the same holder type.
     */
    fun getViewHolder(view: View, viewType: Int): RecyclerView.ViewHolder {
        return ViewHolderStatus(view, onItemClickListener, onlongItemClickListener)
    }

    /**
     * The view type doubles as the layout resource id that onCreateViewHolder inflates.
     */
    override fun getItemViewType(position: Int): Int {
        return R.layout.row_edemande_status
    }

    override fun getItemCount(): Int {
        return listItems.size
    }

    interface Binder<T> {
        fun bind(data: T)
    }
}
