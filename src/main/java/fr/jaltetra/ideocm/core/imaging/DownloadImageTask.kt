/*
 * Loads a bitmap off the main thread and shows it in an ImageView: doInBackground decodes the
 * first URL given to execute, and onPostExecute sets the result on the view, including null after
 * any exception.
 */
package fr.jaltetra.ideocm.core.imaging

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.AsyncTask
import android.widget.ImageView
import timber.log.Timber
import java.net.URL

class DownloadImageTask(var bmImage: ImageView) : AsyncTask<String?, Void?, Bitmap?>() {
    override fun doInBackground(vararg urls: String?): Bitmap? {
        val urlDisplay = urls[0]
        var mIcon11: Bitmap? = null
        try {
            URL(urlDisplay).openStream().use { `in` ->
                mIcon11 = BitmapFactory.decodeStream(`in`)
            }
        } catch (e: Exception) {
            Timber.e(e)
        }

        return mIcon11
    }

    override fun onPostExecute(result: Bitmap?) {
        bmImage.setImageBitmap(result)
    }
}
