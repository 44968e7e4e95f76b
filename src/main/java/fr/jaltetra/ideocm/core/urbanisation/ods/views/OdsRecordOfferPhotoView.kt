/*
 * Shows a photo, with a progress bar in its place until the photo arrives. After inflation the
 * image is hidden and the themed progress bar is shown. setPhoto decodes a base64 string on a
 * worker thread, then posts the view changes back to the UI thread.
 */
package fr.jaltetra.ideocm.core.urbanisation.ods.views

import android.content.Context
import android.util.AttributeSet
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar

import fr.jaltetra.ideocm.R
import fr.jaltetra.ideocm.core.imaging.ImageManager
import fr.jaltetra.ideocm.core.objects.showOrHide
import fr.jaltetra.ideocm.core.ui.UiThemeManager
import fr.jaltetra.ideocm.core.utils.HandlerUtils

import kotlin.concurrent.thread

class OdsRecordOfferPhotoView  @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : LinearLayout(context, attrs, defStyle) {
    init {
        inflate(context, R.layout.ods_record_offer_photo_view, this)
        initView()

    }

    private fun initView() {
        HandlerUtils.runOnUiThread {
            UiThemeManager.applyDefaultProgressBarColor(findViewById<ProgressBar>(R.id.pb_photo))
            findViewById<ImageView>(R.id.iv_photo).showOrHide( false )
            findViewById<ProgressBar>(R.id.pb_photo).showOrHide( true )
        }
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
    }

    /**
     * Each call starts its own thread, so when several calls overlap, the last decode to post its
     * result decides which image is shown.
     */
    fun setPhoto(photo: String?) {
        // Decode the base64 image off the UI thread, then update the views on it
        thread {
            if (photo != null) {
                // If decoding returns null, this branch still runs, so the image view is shown
                // with no bitmap.
                val bitmap = ImageManager.getBitmapFromB64(photo)
                HandlerUtils.runOnUiThread {
                    findViewById<ImageView>(R.id.iv_photo).setImageBitmap(bitmap)
                    findViewById<ImageView>(R.id.iv_photo).showOrHide( true )
                    findViewById<ProgressBar>(R.id.pb_photo).showOrHide( false )
                }
            } else {
                // A null photo hides both views, leaving the area empty rather than showing the
                // spinner indefinitely.
                HandlerUtils.runOnUiThread {
                    findViewById<ImageView>(R.id.iv_photo).showOrHide( false )
                    findViewById<ProgressBar>(R.id.pb_photo).showOrHide( false )
                }
            }
        }
    }
}
