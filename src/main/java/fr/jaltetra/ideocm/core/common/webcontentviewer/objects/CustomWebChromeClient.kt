/*
 * Handles a web page's file input by first requesting permissions, then opening a chooser that
 * offers the gallery plus a camera capture, and returning the chosen or captured image to the
 * page. The pending callback, the request code and the activity-result subscription live in the
 * static Result companion, so only one request can be pending at a time. A new request first
 * completes the previous one with null. activityResult() delivers the Uris, then clears the
 * callback and disposes the subscription. A refused permission completes the request with null and
 * offers a link to the app settings.
 */
package fr.jaltetra.ideocm.core.common.webcontentviewer.objects

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.provider.MediaStore
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebView

import androidx.core.content.FileProvider

import io.reactivex.disposables.Disposable

import fr.jaltetra.ideocm.MainActivity
import fr.jaltetra.ideocm.R
import fr.jaltetra.ideocm.core.managers.DataManager
import fr.jaltetra.ideocm.core.managers.PermissionsManager
import fr.jaltetra.ideocm.core.ui.UiDisplayerManager

import kotlin.jvm.JvmStatic

import timber.log.Timber

import com.uber.rib.core.lifecycle.ActivityCallbackEvent

internal open class CustomWebChromeClient(val context: MainActivity) : WebChromeClient() {

    override fun onShowFileChooser(
        view: WebView,
        filePathCallback: ValueCallback<Array<Uri>>,
        fileChooserParams: FileChooserParams
    ): Boolean {


        // From API 33 (TIRAMISU) only the camera permission is requested; below that, storage read
        // access is requested as well.
        val permissions = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            listOf(Manifest.permission.CAMERA)
        } else {
            listOf(
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.CAMERA
            )
        }

        val listener = object : PermissionsManager.PermissionsAnswerListener {

            override fun OnGranted() {

                // Double check that we don't have any existing callbacks
                if (Result.mFilePathCallback != null) {
                    // Completing the earlier callback with null keeps the earlier file input from
                    // waiting forever once it is replaced.
                    Result.mFilePathCallback?.onReceiveValue(null)
                }
                Result.mFilePathCallback = filePathCallback

                // Creates a temporary .jpg file that serves as the camera app's output target.
                val f = DataManager.createFileWithDateAsNameInTempDir(
                    context,
                    ".jpg",
                    "Photo")


                //Capture Photo if user click on Camera Icon

               var capturedImageUri: Uri? = null

                val captureIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE).apply {
                    // The output Uri is set only if some app can handle image capture; otherwise
                    // capturedImageUri stays null, and a result without data then gives no file.
                    if (resolveActivity(context.packageManager) != null) {
                        capturedImageUri = FileProvider.getUriForFile(context, "mc.gouv.monacosante.patient.fileProvider", f)
                        putExtra(MediaStore.EXTRA_OUTPUT, capturedImageUri)
                    }
                }


                //Select Image from Gallery
                val selectIntent: Intent = Intent(Intent.ACTION_GET_CONTENT)
                selectIntent.addCategory(Intent.CATEGORY_OPENABLE)
                selectIntent.type = "image/*"

                //Create intent for action chooser
                val intentArray: Array<Intent> = arrayOf(captureIntent)
                val chooserIntent = Intent(Intent.ACTION_CHOOSER)
                // The gallery intent is the chooser's main target, and the camera intent is added
                // as an extra initial option.
                chooserIntent.putExtra(Intent.EXTRA_INTENT, selectIntent)
                chooserIntent.putExtra(Intent.EXTRA_INITIAL_INTENTS, intentArray)
                context.startActivityForResult(chooserIntent, Result.INPUT_FILE_REQUEST_CODE)

                // Only ACTIVITY_RESULT events with request code 1 are passed on, and the lambda
                // carries the capturedImageUri from this request.
                Result.fileRequestDisposable = context.callbacks().subscribe { event ->
                    if (event.type == ActivityCallbackEvent.Type.ACTIVITY_RESULT) {
                        val data = event as ActivityCallbackEvent.ActivityResult
                        if (data.requestCode == Result.INPUT_FILE_REQUEST_CODE) {
                            Result.activityResult(data.resultCode, data.data, capturedImageUri)
                        }
                    }
                }
            }

            override fun OnDecline() {
                // Completing with null ends the page's file request at once so it can ask again.
                filePathCallback.onReceiveValue(null)
                val txtTitle = context.getString(R.string.alert_permission_refused_title)
                val txtMsg = context.getString(R.string.alert_permission_refused_explanation)
                val buttonLaunchSettings = context.getString(R.string.alert_permission_refused_accept_button)
                val buttonStopFlow = context.getString(R.string.alert_permission_refused_decline_button)

                val listener = object : UiDisplayerManager.DialogAnswerListener {

                    // Only the accept answer opens the app settings; the other button triggers
                    // nothing here.
                    override fun OnAccept(dialog: Int) {
                        Timber.d("DLOG - Ask for permission again")
                        PermissionsManager.goToSettingsAutorisation(context)
                    }
                }

                UiDisplayerManager.showTextDialog(
                    context,
                    txtTitle,
                    txtMsg,
                    buttonStopFlow,
                    buttonLaunchSettings,
                    listener, false)
            }
        }

        PermissionsManager.checkPermissions(context, permissions, listener)

        // Returning true tells the WebView that the app handles the chooser and will invoke
        // filePathCallback itself.
        return true
    }

    class Result {
        companion object {
            @JvmStatic
            fun activityResult(resultCode: Int, data: Intent?, capturedImageUri: Uri?) {


                var results: Array<Uri>? = null

                //Check if response is positive
                if (resultCode == Activity.RESULT_OK) {
                    if (data == null || data.dataString == null) {
                        //If there is not data, then we may have taken a photo
                        if (capturedImageUri != null) {
                            results = arrayOf(capturedImageUri)
                        }
                    } else {
                        val dataString = data.dataString
                        results = arrayOf(Uri.parse(dataString))
                    }
                }

                // The callback is cleared and the subscription disposed, so any later result with
                // code 1 finds no callback to invoke.
                mFilePathCallback?.onReceiveValue(results)
                mFilePathCallback = null
                fileRequestDisposable?.dispose()
                fileRequestDisposable=null
            }

            var mFilePathCallback: ValueCallback<Array<Uri>>? = null

            val INPUT_FILE_REQUEST_CODE = 1

            var fileRequestDisposable : Disposable? = null
        }
    }

}
