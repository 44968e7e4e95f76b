package fr.jaltetra.ideocm.core.ui.recentOpenedDocumentViewer.list

import android.annotation.SuppressLint
import android.os.AsyncTask
import android.view.LayoutInflater
import android.view.View
import android.view.View.OnClickListener
import android.view.View.OnLongClickListener
import android.view.ViewGroup
import android.widget.ProgressBar
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView

/**
 * listItems must be non-null before the adapter is used, because every access unwraps it with !!
 * and throws otherwise.
 */
abstract class RecyclerViewWidgetAdapter<T>(var listItems: ArrayList<T>?) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private var onItemClickListener: OnClickListener? = null
    private var onlongItemClickListener: OnLongClickListener? = null

    /**
     * Set the OnClickListener for each row
     *
     * @param clickListener listener stored by the adapter
     */
    fun setItemClickListener(clickListener: OnClickListener) {
        onItemClickListener = clickListener
    }
    /**
     * Set the OnLongClickListener for each row
     *
     * @param longClickListener listener stored by the adapter
     */
    fun setLongItemClickListener(longClickListener: OnLongClickListener) {
        onlongItemClickListener = longClickListener
    }

    interface Binder<M> {
        fun bind(data: M)
    }

    /**
     * viewType is the layout resource id returned by getLayoutId, so it is inflated directly.
     * attachToRoot is false because RecyclerView attaches the row itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val v = LayoutInflater.from(parent.context).inflate(viewType, parent, false)
        return getViewHolder(v, viewType)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Unchecked cast: every holder returned by getViewHolder must implement Binder<T>, or
        // binding throws ClassCastException.
        val binder = holder as Binder<T>
        binder.bind(listItems!![position])
        onItemClickListener?.let { holder.itemView.setOnClickListener(it) }
        onlongItemClickListener?.let { holder.itemView.setOnLongClickListener(it) }
    }

    override fun getItemViewType(position: Int): Int {
        return getLayoutId(position, listItems!![position])
    }

    override fun getItemCount(): Int {
        return listItems!!.size
    }

    abstract fun getViewHolder(view: View, viewType: Int): RecyclerView.ViewHolder
    abstract fun getLayoutId(position: Int, obj: T): Int

    fun clear() {
        listItems!!.clear()
        notifyDataSetChanged()
    }

    /**
     * Method use to add elements to the listItems and update the ui with progressBar
     *
     * @param list          will add to items list
     * @param progressBar   hiding progress bar after adding
     * @param recyclerView  hiding recycle view in case there's no results
     * @param textView      setup a message like "no results will found" and display a textview
     * @param message       message for no results
     */

    @SuppressLint("StaticFieldLeak")
    fun addAll(list: ArrayList<T>?, progressBar: ProgressBar?, recyclerView: RecyclerView?, textView: TextView?, message: String?) {

        // Items are appended, then notifyDataSetChanged and the visibility changes run, all in
        // onPostExecute, on the main thread.
        object : AsyncTask<Void?, Void?, Void?>() {
            override fun doInBackground(vararg voids: Void?): Void? {
                return null
            }

            override fun onPostExecute(aVoid: Void?) {
                super.onPostExecute(aVoid)
                // A null list adds nothing, but the views below are still refreshed.
                if (list != null) {
                    listItems!!.ensureCapacity(listItems!!.size + list.size)
                    listItems!!.addAll(list)
                }
                notifyDataSetChanged()
                // Nothing to show after adding, so the progress bar and list are hidden and the
                // message is shown instead. progressBar, recyclerView and textView must be
                // non-null in both branches.
                if (listItems!!.size == 0) {
                    progressBar!!.visibility = View.GONE
                    recyclerView!!.visibility = View.GONE
                    textView!!.text = message
                    textView.visibility = View.VISIBLE
                } else {
                    // Il y a quelque chose à afficher, pas besoin du TextView alors :-)
                    recyclerView!!.visibility = View.VISIBLE
                    textView!!.visibility = View.GONE
                    progressBar!!.visibility = View.GONE
                }
            }
        }.execute()
    }

    companion object {
        /**
         * Reads the static int field named resName from c. Returns -1 if the field is missing or
         * cannot be read as an int.
         */
        fun getResId(resName: String, c: Class<*>): Int {
            return try {
                val idField = c.getDeclaredField(resName)
                idField.getInt(idField)
            } catch (e: Exception) {
                -1
            }
        }
    }
}
