package fr.jaltetra.ideocm.core.ui.metaListTemplate.listEngine.list

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import android.widget.TextView

import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import fr.jaltetra.ideocm.core.ui.metaListTemplate.listEngine.ItemMoveCallback
import fr.jaltetra.ideocm.core.ui.metaListTemplate.listEngine.listeners.GenericListClickListener
import fr.jaltetra.ideocm.core.ui.metaListTemplate.listEngine.swipe.SwipeController

import timber.log.Timber

import java.util.Collections

/**
 * Classe générique permettant de lier les informations d'un modèle à une vue
 *
 * Elle étend RecyclerView.Adapter et conserve les listeners de clic.
 *
 * Elle fait l'implémentation "de base" du ItemTouchHelperContract (déplacement des lignes)
 */
abstract class RecyclerViewAdapterGeneric<T>(
    var listItems: ArrayList<T>?,
    private val genericListClickListener: GenericListClickListener?
) : RecyclerView.Adapter<RecyclerView.ViewHolder>(),
    ItemMoveCallback.ItemTouchHelperContract {
    private var onItemClickListener: View.OnClickListener? = null
    private var onlongItemClickListener: View.OnLongClickListener? = null

    /**
     * addAll
     *
     * Ajoute les éléments à la liste puis met à jour l'affichage (liste vide ou liste valorisée)
     * sur le thread UI.
     */
    fun addAll(
        activity: Activity,
        list: ArrayList<T>?,
        mProgressBar: ProgressBar?,
        mRecyclerView: RecyclerView?,
        touchHelper: SwipeController?,
        swipeRefreshLayout: SwipeRefreshLayout?,
        recyclerEmptyTexView: TextView?,

        recyclerEmptyText: String?,
        nestedScrollView: NestedScrollView?,
        isToBeDisplayed: Boolean = true,
        isToBeUndisplayed: Boolean = true
    ) {

        if (mRecyclerView != null) {
            // This runs on the caller's thread, before the worker thread starts, so swipe is reset
            // before any new item is shown.
            touchHelper!!.reinitSwipe(mRecyclerView)
        }

        // The worker thread posts the append, the notify call and every view change back through
        // runOnUiThread, because the list the recycler reads and Android views may only be changed
        // on the UI thread.
        val thread = Thread {
            // on actualise repasse par l'UI Thread
            activity.runOnUiThread {
                /**
                 * 1 - Chargement des  elements dans le recycleur
                 */
                if (list != null) {
                    // Grows the backing array once for the whole batch instead of step by step inside
                    // addAll. For example, 10 current items plus 25 new ones reserve room for 35.
                    listItems!!.ensureCapacity(listItems!!.size + list.size)
                    listItems!!.addAll(list)
                }

                /**
                 * 2 - Notification de chargement
                 */
                notifyDataSetChanged()

                /** UI actions **/
                if (listItems != null && listItems!!.size == 0) { // La liste est vide

                    // When the list is empty, isToBeUndisplayed decides whether the scroll
                    // container is hidden. If it is not hidden, it is forced visible. In both
                    // cases the empty-state text takes the list's place.
                    if (nestedScrollView != null) {
                        if (isToBeUndisplayed) {
                            nestedScrollView.setVisibility(View.GONE)
                        } else {
                            nestedScrollView.setVisibility(View.VISIBLE)
                        }
                    }
                    if (mProgressBar != null) {
                        mProgressBar.setVisibility(View.GONE) // Éventuel chargement
                    }
                    if (mRecyclerView != null) {
                        mRecyclerView.setVisibility(View.GONE)
                    }
                    if (recyclerEmptyTexView != null) {
                        recyclerEmptyTexView.setText(recyclerEmptyText)
                    }
                    if (recyclerEmptyTexView != null) {
                        recyclerEmptyTexView.setVisibility(View.VISIBLE)
                    }
                } else { // La Liste est valorisé
                    // With items present, the container is only shown when isToBeDisplayed is
                    // true. This branch never hides it.
                    if (nestedScrollView != null && isToBeDisplayed) {
                        nestedScrollView.setVisibility(View.VISIBLE)
                    }
                    if (mRecyclerView != null) {
                        mRecyclerView.setVisibility(View.VISIBLE)
                    }
                    if (recyclerEmptyTexView != null) {
                        recyclerEmptyTexView.setVisibility(View.GONE)
                    }
                    if (mProgressBar != null) {
                        mProgressBar.setVisibility(View.GONE)
                    }
                }
                // Stops any pull-to-refresh indicator, whether the list ended up empty or not.
                if (swipeRefreshLayout != null) {
                    swipeRefreshLayout.setRefreshing(false)
                }
            }

        }
        thread.start()
    }

    fun clear() {
        listItems!!.clear()
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return listItems!!.size
    }

    /**
     * Le type de vue est l'id du layout renvoyé par getLayoutId pour l'élément
     */
    override fun getItemViewType(position: Int): Int {
        // The view type is the layout id itself, so onCreateViewHolder can inflate it directly.
        // Items using the same layout share recycled holders.
        return getLayoutId(position, listItems!![position])
    }


    /**
     * Abstract methods.
     */
    abstract fun getLayoutId(position: Int, obj: T): Int
    abstract fun getViewHolder(view: View, viewType: Int): RecyclerView.ViewHolder

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        Timber.d("FIXLIST : -position" + position + " totalItems:" + listItems?.size)
        // Every holder made by getViewHolder must implement Binder. The T argument is not checked
        // by the cast, so a wrong model type only fails inside bind.
        val viewHolderBasicLabelsAndIcons = holder as Binder<T>

        viewHolderBasicLabelsAndIcons.bind(listItems!![position], genericListClickListener)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // The view type is the layout id to inflate
        val v = LayoutInflater.from(parent.context).inflate(viewType, parent, false)

        // Call abstract method to init ViewHolder in the Adapter
        return getViewHolder(v, viewType)
    }

    override fun onRowMoved(
        myViewHolder: RecyclerView.ViewHolder,
        fromPosition: Int,
        toPosition: Int
    ) {
        // Swapping neighbours one step at a time shifts every item in between by one place, which
        // is what notifyItemMoved animates. For example, moving 1 to 4 swaps (1,2), (2,3) and
        // (3,4), so items 2 to 4 end up at 1 to 3.
        if (fromPosition < toPosition) {
            for (i in fromPosition until toPosition) {
                Collections.swap(listItems, i, i + 1)
            }
        } else {
            for (i in fromPosition downTo toPosition + 1) {
                Collections.swap(listItems, i, i - 1)
            }
        }
        notifyItemMoved(fromPosition, toPosition)
    }

    abstract override fun onRowSelected(myViewHolder: RecyclerView.ViewHolder)

    fun removeAt(position: Int) {
        listItems?.removeAt(position)
        notifyItemRemoved(position)
        // The items after the removed one have moved down by one position, so they are rebound.
        notifyItemRangeChanged(position, listItems?.size ?: 0)
    }

    /**
     * Interface Binder used to map data of a model to a cell in the list.
     */
    interface Binder<T> {
        fun bind(data: T, genericListClickListener: GenericListClickListener?)
    }

    /**
     * Stores the listener for clicks on the cells
     *
     * @param clickListener The listener to store
     */
    fun setItemClickListener(clickListener: View.OnClickListener) {
        onItemClickListener = clickListener
    }

    fun setLongItemClickListener(longClickListener: View.OnLongClickListener) {
        onlongItemClickListener = longClickListener
    }

    abstract override fun onRowClear(myViewHolder: RecyclerView.ViewHolder)

    companion object {
        /**
         * Get resource id by name
         *
         * @return resource id, or -1 if not found
         */
        fun getResId(resName: String, c: Class<*>): Int {
            // Reads a static int field by reflection. For a static field, getInt ignores its
            // object argument. Any failure, such as a missing field or a field that is not an int,
            // returns -1.
            return try {
                val idField = c.getDeclaredField(resName)
                idField.getInt(idField)
            } catch (e: Exception) {
                -1
            }
        }
    }
}
