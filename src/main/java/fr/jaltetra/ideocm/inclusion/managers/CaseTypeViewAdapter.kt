package fr.jaltetra.ideocm.inclusion.managers

import android.graphics.Bitmap
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.jaltetra.product.mrd.proxymobile.api.android.parcours.model.TypeParcours
import fr.jaltetra.ideocm.R
import fr.jaltetra.ideocm.core.imaging.ImageManager
import fr.jaltetra.ideocm.core.ui.UiThemeManager
import fr.jaltetra.ideocm.core.utils.HandlerUtils
import kotlin.concurrent.thread

/**
 * view adapter for the list of case types
 * @property listener listener for case type click
 * @property items list of obect showed in adapter
 */
class CaseTypeViewAdapter(
    private val listener: CaseTypeItemListener,
    private val items: List<*>
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Get item count
     * @return Int item count
     */
    override fun getItemCount(): Int = items.size

    /**
     * Get view type
     * @param position Int position
     * @return Int view type
     */
    override fun getItemViewType(position: Int): Int {

        // getOrNull turns an out-of-range position into Unknown instead of throwing; any
        // non-TypeParcours item also maps to Unknown.
        return when (items.getOrNull(position)) {
            is TypeParcours -> {
                DataType.CaseTypeObject.ordinal
            }
            else -> {
                DataType.Unknown.ordinal
            }
        }
    }

    /**
     * Bind view holder
     * @param holder RecyclerView.ViewHolder view holder
     * @param position Int position
     */
    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int) {

        // A null item or out-of-range position leaves this bind without effect.
        val itemToHandle = items.getOrNull(position) ?: return
        // Every holder is a CaseTypeViewHolder, so any non-null item reaching here must be a
        // TypeParcours or the cast throws.
        when (holder) {
            is CaseTypeViewHolder -> holder.bind(
                listener,
                itemToHandle as TypeParcours,
                position
            )
        }
    }

    /**
     * Create view holder
     * @param parent ViewGroup parent
     * @param viewType Int type of view
     * @return RecyclerView.ViewHolder view holder
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {

        // Both view types inflate the same row layout.
        return when(viewType ) {
            DataType.CaseTypeObject.ordinal -> CaseTypeViewHolder.from(parent)
            else -> {
                CaseTypeViewHolder.from(parent)
            }
        }
    }

    /**
     * Holds one case type row: title, logo and click handling.
     */
    class CaseTypeViewHolder(val view: View) : RecyclerView.ViewHolder(view) {
        private var boundItem: TypeParcours? = null

        companion object {
            /**
             * Get view holder from view
             * @param parent ViewGroup parent
             * @return CaseTypeViewHolder case type view holder
             */
            fun from(parent: ViewGroup): CaseTypeViewHolder {
                val layoutInflater = LayoutInflater.from((parent.context))
                val view =
                    layoutInflater.inflate(R.layout.row_case_type_collection_item, parent, false)
                return CaseTypeViewHolder(view)
            }
        }

        /**
         * Bind case type item
         * @param listener CaseTypeItemListener click listener
         * @param item TypeParcours case type
         * @param position Int position in list
         */
        fun bind(
            listener: CaseTypeViewAdapter.CaseTypeItemListener,
            item: TypeParcours,
            position: Int
        ) {

            boundItem = item
            UiThemeManager.applyMainTextColorText(this.view.findViewById<TextView>(R.id.tv_caseTypeTitle))
            this.view.findViewById<ImageView>(
                R.id.iv_caseTypeLogo).setImageBitmap(ImageManager.getBitmapFromB64(
                    ""))
            this.view.findViewById<TextView>(R.id.tv_caseTypeTitle).text =
                item.libelle
            // The click reports the position captured at bind time.
            this.view.setOnClickListener {
                listener.onClick(item, position)
            }
            // The decoded logo arrives on a worker thread and is posted to the UI thread, since
            // views may only be changed there.
            this.getBitmapImage({ result ->
                HandlerUtils.runOnUiThread {
                    if (boundItem === item) {
                        this.view.findViewById<ImageView>(
                            R.id.iv_caseTypeLogo
                        ).setImageBitmap(result)
                    }
                }

            }, item.logo.orEmpty())
        }

        // Decodes the base64 logo on a background thread and hands the bitmap to the callback
        private fun  getBitmapImage(callback: (Bitmap) -> Unit, logo: String){
            // Each call starts its own thread, and the callback runs on that thread rather than
            // the UI thread.
            thread {

                callback(ImageManager.getBitmapFromB64(logo))
            }
        }

    }

    /**
     * CaseTypeItemListener case type listener on click
     */
    fun interface CaseTypeItemListener {
        /**
         * On click action
         * @param caseType TypeParcours selected case type
         */
        fun onClick(caseType: TypeParcours, position: Int)
    }

    companion object {
        /**
         * DATA_TYPE model class of data to handle in adapter
         */
        enum class DataType {
            /**
             * View types are these ordinals, so Unknown is 0 and CaseTypeObject is 1; reordering
             * the entries changes the values.
             */
            Unknown,
            CaseTypeObject
        }
    }
}
