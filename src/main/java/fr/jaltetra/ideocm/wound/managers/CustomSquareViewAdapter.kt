/*
 * Shows wound photos as square tiles in a RecyclerView. getItemViewType tags each entry,
 * onCreateViewHolder inflates the same square row layout for every type, and onBindViewHolder
 * sends wound photos to WoundViewHolder.bind. bind derives the loader, status icon, error text and
 * blur overlay from uploadState and errorCode. It then loads the image with Glide and reports taps
 * to SquareItemListener with the photo id.
 */
package fr.jaltetra.ideocm.wound.managers

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import fr.jaltetra.ideocm.R
import fr.jaltetra.ideocm.core.imaging.IconManager
import fr.jaltetra.ideocm.core.managers.ColorManager
import fr.jaltetra.ideocm.core.networking.interceptors.WoundPhotoInterceptor
import fr.jaltetra.ideocm.core.objects.showOrHide
import fr.jaltetra.ideocm.core.ui.UiThemeManager
import fr.jaltetra.ideocm.wound.database.objects.WoundPhotoObject_Couchbase

/**
 * items is typed List<*>, so getItemViewType checks each entry's class.
 */
class CustomSquareViewAdapter(private val listener: SquareItemListener, private val items: List<*>) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    companion object {
        enum class DataType {
            Unknown, WoundObject,
        }

    }

    /**
     * Receives the photo id, or an empty string when the id is null.
     */
    interface SquareItemListener {
        fun onClick(id: String)
    }

    override fun getItemCount() = items.size

    /**
     * The view type is a DataType ordinal, so reordering that enum changes these numbers. A null
     * or out-of-range entry counts as Unknown.
     */
    override fun getItemViewType(position: Int): Int {
        return if (items.getOrNull(position) is WoundPhotoObject_Couchbase) {
            DataType.WoundObject.ordinal
        } else {
            DataType.Unknown.ordinal
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // A null entry or a bad position returns early and leaves the recycled view showing
        // whatever it last displayed.
        val item = items.getOrNull(position) ?: return
        if (holder is WoundViewHolder) { //Wound object
            val concreteHolder = holder
            val curItem = item as WoundPhotoObject_Couchbase
            concreteHolder.bind(listener, curItem)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            // Both branches build a WoundViewHolder, so every holder passes the type check in
            // onBindViewHolder.
            DataType.WoundObject.ordinal -> WoundViewHolder.from(parent)
            else -> WoundViewHolder.from(parent)
        }
    }

    class WoundViewHolder(val view: View) : RecyclerView.ViewHolder(view) {

        companion object {
            fun from(parent: ViewGroup): WoundViewHolder {
                val layoutInflater = LayoutInflater.from(parent.context)
                val mainView = layoutInflater.inflate(R.layout.row_square_collection_item, parent, false)
                return WoundViewHolder(mainView)
            }
        }

        private fun checkErrorMessage(view: View, couchbase: WoundPhotoObject_Couchbase) {

            // Only the Failure state decides whether the error text and the blur overlay are
            // visible.
            val isInFailure = couchbase.uploadState == WoundPhotoObject_Couchbase.UploadState.Failure
            var errorCode: WoundPhotoInterceptor.ErrorCode? = null
            // The stored errorCode string is matched against each ErrorCode's wsCode, and the
            // first match wins.
            for (eachErrorCode in WoundPhotoInterceptor.ErrorCode.values()) {
                if (eachErrorCode.wsCode == couchbase.errorCode) {
                    errorCode = eachErrorCode
                    break
                }
            }
            // A known code shows its localized message. An unmatched code in Failure shows the
            // generic server message, e.g. Failure with an unlisted code gives ErrorServer's text.
            // Otherwise the raw code is set, though it stays hidden.
            view.findViewById<TextView>(R.id.tv_error).text = if (errorCode != null) {
                view.context.getString(errorCode.errorMSgId)
            } else if (isInFailure) {
                view.context.getString(WoundPhotoInterceptor.ErrorCode.ErrorServer.errorMSgId)
            } else {
                couchbase.errorCode
            }
            // An UploadInProgress item with an error code therefore gets the red cross but no
            // error text.
            view.findViewById<TextView>(R.id.tv_error).showOrHide(isInFailure)
            view.findViewById<View>(R.id.view_blur).showOrHide(isInFailure)
        }

        private fun setStatusIcon(view: View, iconCode: IconManager.IconCode, color: ColorManager.COLORS) {
            view.findViewById<ImageView>(R.id.iv_status_icon)
                .setImageDrawable(
                    IconManager.generateIconWithColorValue(
                        view.context,
                        iconCode.code,
                        color,
                        60
                    )
                )
            // Views are recycled, so the icon must be shown again after a branch in bind has
            // hidden it.
            view.findViewById<ImageView>(R.id.iv_status_icon).showOrHide(true)
        }

        fun bind(listener: SquareItemListener, item: WoundPhotoObject_Couchbase) {
            UiThemeManager.applyDefaultProgressBarColor(view.findViewById(R.id.pb_loader) as ProgressBar)
            view.findViewById<ProgressBar>(R.id.pb_loader).showOrHide(item.uploadState == WoundPhotoObject_Couchbase.UploadState.UploadInProgress)

            // Every one of the five states sets the icon's visibility, so a recycled tile never
            // keeps the previous item's icon.
            when (item.uploadState) {
                WoundPhotoObject_Couchbase.UploadState.None,
                WoundPhotoObject_Couchbase.UploadState.WaitingForUpload,
                -> {
                    view.findViewById<ImageView>(R.id.iv_status_icon)
                        .showOrHide(false)
                }
                WoundPhotoObject_Couchbase.UploadState.UploadInProgress -> {
                    // While uploading, a non-empty errorCode shows the error cross together with
                    // the loader.
                    if (item.errorCode.isNullOrEmpty()) {
                        view.findViewById<ImageView>(R.id.iv_status_icon)
                            .showOrHide(false)
                    } else {
                        setStatusIcon(view, IconManager.IconCode.CrossInPleinCircle, ColorManager.COLORS.errorColor)
                    }
                }
                WoundPhotoObject_Couchbase.UploadState.Success -> {
                    setStatusIcon(view, IconManager.IconCode.CheckInPleinCircle, ColorManager.COLORS.checkColor)
                }
                WoundPhotoObject_Couchbase.UploadState.Failure -> {
                    setStatusIcon(view, IconManager.IconCode.CrossInPleinCircle, ColorManager.COLORS.errorColor)
                }
            }


            checkErrorMessage(view, item)

            // The placeholder is shown until Glide has loaded contentPath, and CenterCrop fills
            // the square cell.
            Glide.with(view.context)
                .load(item.contentPath)
                .placeholder(R.drawable.place_holder_1_1)
                .transform(CenterCrop())
                .into(view.findViewById<ImageView>(R.id.iv_cell))
            // The listener is set again on each bind, so a recycled tile reports the id of the
            // item it now shows.
            view.findViewById<ImageView>(R.id.iv_cell).setOnClickListener {
                listener.onClick(item.id ?: "")
            }
        }
    }
}
