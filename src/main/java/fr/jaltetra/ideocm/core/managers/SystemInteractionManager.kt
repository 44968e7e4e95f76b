/*
 * Launches the system screens this app relies on (file and image pickers, camera photo and video
 * capture, QR scanning, document creation) and routes each screen's result back to a listener; it
 * also offers small helpers for dialing, email, maps, web pages and internal-storage files. Each
 * request method checks permissions, disposes the previous subscription held in the shared
 * fileRequestDisposable, subscribes to MainActivity's callbacks stream, and then starts the
 * activity with an INTENT_CODE ordinal as its request code. When a result event arrives,
 * handleRequestResponse dispatches it by result code and request code to a manage* method. That
 * method disposes the subscription and hands a File, a string or null to the listener. Only one
 * request is tracked at a time, because each new request drops the previous subscription.
 */
package fr.jaltetra.ideocm.core.managers

import android.Manifest
import android.app.Activity
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.MediaStore
import androidx.core.content.FileProvider
import com.google.zxing.client.android.Intents
import com.journeyapps.barcodescanner.CaptureActivity
import fr.jaltetra.ideocm.MainActivity
import fr.jaltetra.ideocm.R
import fr.jaltetra.ideocm.core.imaging.ImageManager
import fr.jaltetra.ideocm.core.ui.UiDisplayerManager
import fr.jaltetra.ideocm.core.utils.HandlerUtils
import com.journeyapps.barcodescanner.ScanOptions
import io.reactivex.disposables.Disposable
import java.io.BufferedOutputStream
import java.io.BufferedReader
import java.io.File
import java.io.FileInputStream
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStreamReader
import kotlin.text.Charsets
import timber.log.Timber
import com.uber.rib.core.lifecycle.ActivityCallbackEvent

/**
 * The class holds only the listener interfaces; all behaviour lives in the companion object, so
 * callers never need an instance.
 */
class SystemInteractionManager {
    /**
     * onCancel defaults to doing nothing. It is called when a result comes back as RESULT_CANCELED
     * and, for QR scanning only, when permissions are declined.
     */
    interface ResponseListener {
        fun onCancel() {}
    }

    /**
     * OnRetrieved receives the text stored under Intents.Scan.RESULT, or null when the result
     * carries no intent.
     */
    interface QrCodeResponseListener : ResponseListener {
        fun OnRetrieved(qrcode: String?) {}
    }

    /**
     * OnRetrieved has no default body, so every implementer must handle it. It receives null when
     * copying fails, when a picture result has no URI, or when no camera app resolves.
     */
    interface FileResponseListener : ResponseListener {
        fun OnRetrieved(uri: File?)
        /**
         * Forwarded from DataManager's TempFileListener when the picked content is refused for its
         * size.
         */
        fun onFileSizeTooBig() {}
    }

    companion object {
        /**
         * The ordinals serve as request codes and handleRequestResponse compares requestCode
         * against them. Reordering the constants therefore changes the codes, and a new constant
         * needs its own branch in the dispatch.
         */
        enum class INTENT_CODE {
            TAKE_PHOTO_REQUEST_CODE, REQUEST_GET_SINGLE_PICTURE, REQUEST_FILE, CREATE_FILE, RECORD_VIDEO_REQUEST_CODE, QRCODE_READER
        }

        val HEIC_MIME_TYPE = "image/heic"

        /**
         * openWebSite prepends this when a URL starts with neither prefix.
         */
        const val HTTP = "http://"
        const val HTTPS = "https://"
        /**
         * Holds the single live subscription to MainActivity's callbacks. Each request replaces
         * it, and each manage* method disposes it before handling a result, so one request's
         * listener is not reached by later results.
         */
        private var fileRequestDisposable: Disposable? = null

        /**
         * Only ACTIVITY_RESULT events are handled; any other event type is ignored and the
         * subscription stays live. byteArray comes only from saveFile, dataPath only from the
         * photo and video requests, and mimeTypesWanted only from getFileInStorageRequest.
         */
        @JvmStatic
        private fun handleRequestResponse(
            activity: Activity,
            fileResponseListener: ResponseListener,
            callback: ActivityCallbackEvent,
            byteArray: ByteArray? = null,
            dataPath: String? = null,
            mimeTypesWanted: Array<String>? = null
        ) {

            when {
                callback.type == ActivityCallbackEvent.Type.ACTIVITY_RESULT -> {
                    // Called on every returning result, matching the call made before launch in
                    // startActivityForResult.
                    ResumeManager.removeNextAppAwakeningTimeControl()
                    // The cast relies on the type check in the branch condition above.
                    val callbackInfoResult = callback as ActivityCallbackEvent.ActivityResult
                    //cas quand l'utilisateur fait appuie sur "Annuler" ou autre (pas d'insertion de document)

                    when (callbackInfoResult.resultCode) {
                        // A cancel only notifies the listener. No manage* method runs, so the
                        // subscription stays live until the next request replaces it. Result codes
                        // other than cancel and OK are ignored.
                        Activity.RESULT_CANCELED -> {
                            fileResponseListener.onCancel()
                        }

                        Activity.RESULT_OK -> {
                            // The listener is cast to the subtype each request expects, so a
                            // listener of the wrong kind throws ClassCastException. For example,
                            // requestCode 5 (QRCODE_READER) requires a QrCodeResponseListener. A
                            // request code not listed here is ignored.
                            when (callbackInfoResult.requestCode) {
                                INTENT_CODE.TAKE_PHOTO_REQUEST_CODE.ordinal -> {
                                    manageTakePicture(activity.applicationContext, fileResponseListener as FileResponseListener, dataPath)
                                }

                                INTENT_CODE.REQUEST_GET_SINGLE_PICTURE.ordinal -> {
                                    manageGetPicture(activity.applicationContext, fileResponseListener as FileResponseListener, callbackInfoResult.data?.data)
                                }

                                INTENT_CODE.REQUEST_FILE.ordinal -> {
                                    manageGetFile(activity.applicationContext, fileResponseListener as FileResponseListener, callbackInfoResult, mimeTypesWanted)
                                }

                                // The listener is not used for CREATE_FILE; manageSaveFile reports
                                // success itself with a snackbar.
                                INTENT_CODE.CREATE_FILE.ordinal -> {
                                    manageSaveFile(activity, callbackInfoResult.data, byteArray)
                                }

                                INTENT_CODE.RECORD_VIDEO_REQUEST_CODE.ordinal -> {
                                    manageTakeVideo(fileResponseListener as FileResponseListener, dataPath)
                                }

                                INTENT_CODE.QRCODE_READER.ordinal -> {
                                    manageGetQrCode(fileResponseListener as QrCodeResponseListener, callbackInfoResult)
                                }
                            }
                        }
                    }
                }
            }
        }

        /**
         * The MIME type is resolved from the returned URI. Images are sent to manageGetPicture
         * before any filtering, so an image is accepted even when mimeTypesWanted lists only, say,
         * "application/pdf".
         */
        private fun manageGetFile(context: Context, fileResponseListener: FileResponseListener, result: ActivityCallbackEvent.ActivityResult, mimeTypesWanted: Array<String>?) {
            fileRequestDisposable?.dispose()
            val resultUri: Uri = result.data!!.data!!
            val fileMimeType = context.contentResolver.getType(resultUri)
            if (ImageManager.isImageFileByMimeType(fileMimeType)) {
                manageGetPicture(context, fileResponseListener, resultUri)
                return
            }

            mimeTypesWanted?.let {
                // A type missing from the list ends the request with a snackbar and no listener
                // call. If getType returns null, contains(null) is false, so the file is rejected
                // whenever a list was given.
                if (!it.contains(fileMimeType)) {
                    val msg = context.getString(R.string.error_type_file_message, fileMimeType)
                    UiDisplayerManager.showSimpleLongSnackBar(msg)
                    return
                }
            }

            //si OneDrive sélectionné
            val mAuthority = resultUri.authority ?: return
            // An authority containing the resource string is refused with a message, and the
            // listener is not called.
            if (mAuthority.contains(context.resources.getString(R.string.error_uri_authority))) {
                //uri provenant de OneDrive
                UiDisplayerManager.showSimpleLongSnackBar(
                    context.resources.getString(R.string.error_one_drive_message)
                )

                return
            }

            // DataManager copies the content and reports one of three outcomes: error maps to
            // OnRetrieved(null), size refusal maps to onFileSizeTooBig, and success wraps the
            // returned path in a File.
            DataManager.getFilePathFromUri(context, resultUri, object : DataManager.TempFileListener {
                override fun onError(message: String) {
                    Timber.d("DLOG - onError - SystemInteractionManager - $message")
                    fileResponseListener.OnRetrieved(null)
                }

                override fun onFileSizeTooBig() {
                    fileResponseListener.onFileSizeTooBig()
                }

                override fun onSuccess(path: String) {
                    fileResponseListener.OnRetrieved(File(path))
                }
            })
        }

        /**
         * The picture is first copied into the temp directory and then post-processed. A null URI
         * is reported at once as OnRetrieved(null).
         */
        private fun manageGetPicture(context: Context, fileResponseListener: FileResponseListener, resultUri: Uri?) {
            fileRequestDisposable?.dispose()

            if (resultUri != null) {
                DataManager.createFileFromUriInTempDir(context, resultUri, object : DataManager.TempFileListener {
                    override fun onError(message: String) {
                        Timber.e(message)
                        fileResponseListener.OnRetrieved(null)
                    }

                    override fun onFileSizeTooBig() {
                        fileResponseListener.onFileSizeTooBig()
                    }

                    override fun onSuccess(path: String) {
                        // The callback receives the path to use afterwards, which may point to a
                        // converted JPEG. Rotation is applied to that path before the listener
                        // gets the File.
                        ImageManager.convertHeicToJpgIfNeeded(context, path) { pathToFile ->
                            ImageManager.rotateImageFileIfNeeded(pathToFile)

                            fileResponseListener.OnRetrieved(File(pathToFile))
                        }
                    }
                })
            } else {
                fileResponseListener.OnRetrieved(null)
            }
        }

        /**
         * The scanned text is read from the result intent's Intents.Scan.RESULT extra.
         */
        private fun manageGetQrCode(fileResponseListener: QrCodeResponseListener, result: ActivityCallbackEvent.ActivityResult) {
            fileRequestDisposable?.dispose()

            val intent = result.data
            if (intent != null) {
                fileResponseListener.OnRetrieved(intent.getStringExtra(Intents.Scan.RESULT))
            } else {
                fileResponseListener.OnRetrieved(null)
            }
        }

        /**
         * The camera has already written into the file that takePictureRequest created, whose path
         * arrives as dataPath. Conversion and rotation run on it in place. A null path leads to no
         * listener call at all.
         */
        private fun manageTakePicture(context: Context, fileResponseListener: FileResponseListener, filetakePhotoPath: String?) {
            fileRequestDisposable?.dispose()
            if (filetakePhotoPath != null) {
                //contrôle du sens de la photo
                ImageManager.convertHeicToJpgIfNeeded(context, filetakePhotoPath) {
                    ImageManager.rotateImageFileIfNeeded(it)

                    fileResponseListener.OnRetrieved(File(it))
                }
            }
        }

        /**
         * The recorded file is delivered as is, without checking its size or content.
         */
        private fun manageTakeVideo(fileResponseListener: FileResponseListener, filetakePhotoPath: String?) {
            fileRequestDisposable?.dispose()
            if (filetakePhotoPath != null) {
                fileResponseListener.OnRetrieved(File(filetakePhotoPath))
            } else {
                fileResponseListener.OnRetrieved(null)
            }
        }

        /**
         * Must be followed by assigning the new subscription; otherwise an earlier listener could
         * still receive this request's result.
         */
        @JvmStatic
        private fun prepareFileRequestDisposable() {
            fileRequestDisposable?.dispose()
        }

        @JvmStatic
        fun getFileInStorageRequest(activity: Activity, fileResponseListener: FileResponseListener, mimeTypesWanted: Array<String>? = null) {
            // From API 33 no permission is requested; below it, READ_EXTERNAL_STORAGE is. A
            // decline does nothing and the listener is never called.
            val permissions = if (Build.VERSION.SDK_INT >= 33) emptyList() else listOf<String>(Manifest.permission.READ_EXTERNAL_STORAGE)
            PermissionsManager.checkPermissions(activity, permissions, object : PermissionsManager.PermissionsAnswerListener {
                override fun OnDecline() {
                }

                override fun OnGranted() {


                    prepareFileRequestDisposable()
                    // The subscription is set up before any activity starts, so the result cannot
                    // arrive unobserved. The activity must be a MainActivity, or the cast throws.
                    fileRequestDisposable = (activity as MainActivity).callbacks().subscribe {
                        handleRequestResponse(activity = activity, callback = it, fileResponseListener = fileResponseListener, mimeTypesWanted = mimeTypesWanted)
                    }


                    val myMimeTypes = if (mimeTypesWanted.isNullOrEmpty()) arrayOf("*/*") else mimeTypesWanted

                    //applications exclues de la liste proposée
                    val packageList = listOf<String>("com.microsoft.skydrive", "com.google.android.documentsui", "com.android.documentsui")
                    // A resolver is skipped when either its package or its activity class name was
                    // already added. For example, a second activity of an already added package is
                    // skipped even though its class name is new.
                    val alreadyAddedPackageName = mutableListOf<String>()
                    val alreadyAddedPackageActivityInfoName = mutableListOf<String>()
                    val intentSendToChooser: ArrayList<Intent> = ArrayList()

                    for (mimeTypePar in myMimeTypes) {
                        val intentExploration = Intent(Intent.ACTION_GET_CONTENT)
                        intentExploration.addCategory(Intent.CATEGORY_OPENABLE)
                        intentExploration.type = mimeTypePar
                        // recherche les apps capable d'ouvrir le type de fichier demandé
                        val resolveInfoList = activity.applicationContext.packageManager.queryIntentActivities(intentExploration, 0)

                        for (resolveInfo in resolveInfoList) {
                            val packageName = resolveInfo.activityInfo.packageName
                            val packageActivityInfoName = resolveInfo.activityInfo.name

                            if (packageList.contains(packageName) == false) {
                                if (!alreadyAddedPackageName.contains(resolveInfo.activityInfo.packageName) && !alreadyAddedPackageActivityInfoName.contains(resolveInfo.activityInfo.name)) {
                                    //on ajoute l'application dans la list des applications autorisées si elle n'a pas encore été ajouté
                                    alreadyAddedPackageName.add(resolveInfo.activityInfo.packageName)
                                    alreadyAddedPackageActivityInfoName.add(resolveInfo.activityInfo.name)

                                    // Each collected intent is pinned to one component and carries
                                    // the full MIME list, not only the type that matched.
                                    val intentForName = Intent(Intent.ACTION_GET_CONTENT)
                                    intentForName.addCategory(Intent.CATEGORY_OPENABLE)
                                    intentForName.type = "*/*"
                                    intentForName.putExtra(Intent.EXTRA_MIME_TYPES, myMimeTypes)
                                    val mi = ComponentName(packageName, packageActivityInfoName)
                                    intentForName.component = mi
                                    intentSendToChooser.add(intentForName)
                                }
                            }
                        }
                    }

                    // If no app resolves for any type, nothing is launched and the listener is
                    // never called.
                    if (intentSendToChooser.isNotEmpty()) {
                        val intent = Intent(Intent.ACTION_OPEN_DOCUMENT)
                        intent.addCategory(Intent.CATEGORY_OPENABLE)
                        intent.type = "*/*"
                        intent.putExtra(Intent.EXTRA_MIME_TYPES, myMimeTypes)


                        // From API 30 the system document picker is opened, and the collected
                        // intents only decide whether anything is launched. Below it, a chooser
                        // built on ACTION_GET_CONTENT offers them as initial intents.
                        if (Build.VERSION.SDK_INT >= 30) {

                            startActivityForResult(activity, intent, INTENT_CODE.REQUEST_FILE.ordinal)

                        } else {
                            val intentBis = Intent(Intent.ACTION_GET_CONTENT)
                            intentBis.type = "*/*"
                            intentBis.putExtra(Intent.EXTRA_MIME_TYPES, myMimeTypes)


                            val chooserIntent = Intent.createChooser(intentBis, activity.applicationContext.getString(R.string.select_with))
                            chooserIntent.putExtra(Intent.EXTRA_INITIAL_INTENTS, intentSendToChooser.toTypedArray())
                            startActivityForResult(activity, chooserIntent, INTENT_CODE.REQUEST_FILE.ordinal)
                        }


                    }


                }
            })
        }

        /**
         * The permission check and launch are posted through HandlerUtils.runOnUiThread. Below API
         * 33, WRITE_EXTERNAL_STORAGE is requested. The result comes back under
         * REQUEST_GET_SINGLE_PICTURE and goes through manageGetPicture.
         */
        @JvmStatic
        fun getPictureInStorageRequest(activity: Activity, fileResponseListener: FileResponseListener, mimeTypesWanted: Array<String>? = null) {
            HandlerUtils.runOnUiThread {
                val permissions = if (Build.VERSION.SDK_INT >= 33) emptyList()
                else listOf(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                PermissionsManager.checkPermissions(activity, permissions, object : PermissionsManager.PermissionsAnswerListener {
                    override fun OnDecline() {
                    }

                    override fun OnGranted() {
                        prepareFileRequestDisposable()
                        fileRequestDisposable = (activity as MainActivity).callbacks().subscribe {
                            handleRequestResponse(activity = activity, callback = it, fileResponseListener = fileResponseListener)
                        }
                        val pickIntent = Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI)
                        if (mimeTypesWanted != null) {
                            // mimeTypesWanted only hints the picker here; it is not passed to the
                            // result handler and is not checked afterwards.
                            pickIntent.putExtra(Intent.EXTRA_MIME_TYPES, mimeTypesWanted)
                        }
                        val chooserIntent =
                            Intent.createChooser(pickIntent, activity.applicationContext.getString(R.string.file_asking_image))
                        chooserIntent.putExtra(Intent.EXTRA_INITIAL_INTENTS, arrayOf(Intent(Intent.ACTION_GET_CONTENT).setType("image/*")))
                        startActivityForResult(activity, chooserIntent, INTENT_CODE.REQUEST_GET_SINGLE_PICTURE.ordinal)
                    }
                })
            }
        }

        /**
         * The result follows activeNetworkInfo's isConnected flag. It returns false when there is
         * no active network and true when the connectivity service is unavailable.
         */
        @JvmStatic
        fun hasInternetConnection(context: Context): Boolean {
            if (context.getSystemService(Context.CONNECTIVITY_SERVICE) != null) {
                val manager: ConnectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
                val networkInfo = manager.activeNetworkInfo
                return networkInfo != null && networkInfo.isConnected
            }
            return true
        }

        /**
         * This writes the bytes kept by saveFile into the URI chosen in the create-document
         * screen. A null byte array, intent or URI ends without any message. The snackbar appears
         * only after a successful write; failures are only logged.
         */
        fun manageSaveFile(context: Context, intent: Intent?, data: ByteArray?) {
            fileRequestDisposable?.dispose()
            if (data == null) {
                return
            }


            intent?.data?.let { resultUri ->

                try {
                    val bos = BufferedOutputStream(context.contentResolver.openOutputStream(resultUri))
                    bos.write(data)
                    bos.flush()
                    bos.close()
                    UiDisplayerManager.showSimpleLongSnackBar(context.getString(R.string.document_downloaded))
                } catch (e: FileNotFoundException) {
                    Timber.e(e.message)
                } catch (e: IOException) {
                    Timber.e(e.message)
                }
            }
        }

        /**
         * ACTION_DIAL only pre-fills the dialer and places no call. For example, "0612" becomes
         * "tel:0612" as given, without encoding.
         */
        @JvmStatic
        fun openDialPhoneNumber(activity: Activity, phoneNumber: String) {
            val intent = Intent(Intent.ACTION_DIAL)
            intent.data = Uri.parse("tel:$phoneNumber")
            activity.startActivity(intent)
        }

        @JvmStatic
        fun openEmailApp(activity: Activity, dstEmail: String, subject: String? = "", emailBody: String = "") {
            val mailtoUrl = "mailto:$dstEmail?subject=${Uri.encode(subject ?: "")}&body=${Uri.encode(emailBody)}"
            val intent = Intent(Intent.ACTION_SENDTO)
            intent.data = Uri.parse(mailtoUrl)
            activity.startActivity(Intent.createChooser(intent, "email"))
        }

        @JvmStatic
        fun openMapApp(activity: Activity, address: String) {
            val geoUriAddress = "geo:0,0?q=$address"


            val intent = Intent(Intent.ACTION_VIEW).apply {
                data = Uri.parse(geoUriAddress)
            }
            activity.startActivity(Intent.createChooser(intent, "map"))
        }

        fun openWebSite(activity: Activity, url: String) {
            var fullUrl = if (url.startsWith(HTTP) || url.startsWith(HTTPS)) url else HTTP + url
            try {
                activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(fullUrl)))
            } catch (e: Exception) {
                Timber.e(e.message)
            }
        }

        /**
         * Lines are appended without separators, so a file holding "a" and "b" on two lines
         * returns "ab". Any exception, such as a missing file, returns null. The use block closes
         * the reader.
         */
        fun readFileContentInternalStorage(context: Context, filenameInternal: String): String? {
            try {
                val fis: FileInputStream = context.openFileInput(filenameInternal)
                val isr = InputStreamReader(fis)
                val bufferedReader = BufferedReader(isr)
                val sb = StringBuffer()
                var line: String?
                bufferedReader.use {
                    while (bufferedReader.readLine().also { line = it } != null) {
                        sb.append(line)
                    }
                }

                return sb.toString()
            } catch (e: Exception) {
                Timber.e(e.message)
                return null
            }
        }

        /**
         * This copies the ScanOptions extras onto an explicit intent for the capture activity,
         * then checks CAMERA (plus WRITE_EXTERNAL_STORAGE below API 33) before launching. Unlike
         * the other requests, a decline calls onCancel.
         */
        @JvmStatic
        fun readQrCodeRequest(activity: Activity, qrCodeResponseListener: QrCodeResponseListener, scanOptions: ScanOptions) {
            // Define the Intent for the QrCode
            if (scanOptions.captureActivity == null) {
                // This fills the default on the caller's own ScanOptions object, so the change
                // persists for later uses of it.
                scanOptions.setCaptureActivity(CaptureActivity::class.java)
            }
            val qrCodeIntent = Intent(activity, scanOptions.captureActivity)
            qrCodeIntent.action = Intents.Scan.ACTION
            qrCodeIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            qrCodeIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_WHEN_TASK_RESET)

            // Pass extra options to the Intent
            for ((key, value) in scanOptions.moreExtras) {
                // Each value goes to the putExtra overload matching its runtime type, because the
                // map's values are untyped. Types without a branch are stored as their toString
                // text.
                when (value) {
                    // Wrapper for boxed numeric values
                    is Int -> {
                        qrCodeIntent.putExtra(key, value)
                    }

                    is Long -> {
                        qrCodeIntent.putExtra(key, value)
                    }

                    // Boolean extra
                    is Boolean -> {
                        qrCodeIntent.putExtra(key, value)
                    }

                    // Double extra
                    is Double -> {
                        qrCodeIntent.putExtra(key, value)
                    }

                    // Float extra
                    is Float -> {
                        qrCodeIntent.putExtra(key, value)
                    }

                    // Bundle extra
                    is Bundle -> {
                        qrCodeIntent.putExtra(key, value)
                    }

                    // Int array extra
                    is IntArray -> {
                        qrCodeIntent.putExtra(key, value)
                    }

                    // Long array extra
                    is LongArray -> {
                        qrCodeIntent.putExtra(key, value)
                    }

                    // Boolean array extra
                    is BooleanArray -> {
                        qrCodeIntent.putExtra(key, value)
                    }

                    // Double array extra
                    is DoubleArray -> {
                        qrCodeIntent.putExtra(key, value)
                    }

                    // Float array extra
                    is FloatArray -> {
                        qrCodeIntent.putExtra(key, value)
                    }

                    // String array extra
                    is Array<*> -> {
                        // isArrayOf checks the array's component type, not its contents. An
                        // Array<Any> holding only strings still goes to the toString branch.
                        if (value.isArrayOf<String>()) {
                            @Suppress("UNCHECKED_CAST")
                            val stringArray = value as Array<String>
                            qrCodeIntent.putExtra(key, stringArray)
                        } else {
                            qrCodeIntent.putExtra(key, value.toString())
                        }
                    }
                    // For all other objects
                    else -> {
                        qrCodeIntent.putExtra(key, value.toString())
                    }
                }
            }

            val permissions = if (Build.VERSION.SDK_INT >= 33) listOf(Manifest.permission.CAMERA)
            else listOf(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA)
            PermissionsManager.checkPermissions(activity, permissions, object : PermissionsManager.PermissionsAnswerListener {
                override fun OnDecline() {
                    qrCodeResponseListener.onCancel()
                }

                override fun OnGranted() {
                    prepareFileRequestDisposable()
                    fileRequestDisposable = (activity as MainActivity).callbacks().subscribe {
                        handleRequestResponse(activity = activity, callback = it, fileResponseListener = qrCodeResponseListener)
                    }
                    startActivityForResult(activity, qrCodeIntent, INTENT_CODE.QRCODE_READER.ordinal)
                }
            })
        }

        /**
         * deleteFile returns false when nothing was deleted, for example when the file is missing.
         * That result is only logged, and no caller is told.
         */
        fun removeInternalFile(context: Context, fileName: String) {
            try {
                val success = context.deleteFile(fileName)
                Timber.i("DLOG - removeInternalFile success:$success")
            } catch (e: Exception) {
                Timber.e(e.message)
            }
        }

        /**
         * The context must be a MainActivity, or the casts throw. The suggested name is the title
         * plus the extension DataManager derives from the MIME type. The bytes live in the
         * subscription's closure until the result reaches manageSaveFile.
         */
        fun saveFile(context: Context, byteArray: ByteArray, mimeType: String?, title: String?) {
            val intent = Intent(Intent.ACTION_CREATE_DOCUMENT).apply {
                addCategory(Intent.CATEGORY_OPENABLE)
                type = mimeType
                putExtra(Intent.EXTRA_TITLE, title + DataManager.getExtentionValueFromMimeType(mimeType))
            }

            prepareFileRequestDisposable()
            fileRequestDisposable = (context as MainActivity).callbacks().subscribe {
                // An empty listener is enough because CREATE_FILE results never reach it.
                handleRequestResponse(activity = context as Activity, callback = it, fileResponseListener = object : FileResponseListener {
                    override fun OnRetrieved(uri: File?) {
                    }
                }, byteArray = byteArray)
            }
            startActivityForResult(context as Activity, intent, INTENT_CODE.CREATE_FILE.ordinal)
        }

        /**
         * Every launch in this class goes through here, so the ResumeManager call always comes
         * before the activity starts.
         */
        fun startActivityForResult(activity: Activity, intent: Intent, requestCode: Int, options: Bundle? = null) {
            ResumeManager.removeNextAppAwakeningTimeControl()
            activity.startActivityForResult(intent, requestCode, options)
        }

        /**
         * Both branches use MODE_PRIVATE, which replaces any existing content rather than
         * appending. The text is written as UTF-8, and errors are only logged.
         */
        fun createOrUpdateFile(context: Context, fileName: String, content: String, isPrivate: Boolean) {
            try {
                val fos: FileOutputStream = if (isPrivate) {
                    context.openFileOutput(fileName, Context.MODE_PRIVATE)
                } else {
                    context.openFileOutput(fileName, Context.MODE_PRIVATE)
                }


                fos.write(content.toByteArray(Charsets.UTF_8))
                fos.flush()
                fos.close()
            } catch (e: Exception) {
                Timber.e(e.message)
            }
        }

        /**
         * The temp file is created and its path returned before the permission answer arrives. The
         * caller gets the path even when permission is declined or no camera exists. The same path
         * is captured as dataPath for the result handler.
         */
        @JvmStatic
        fun takePictureRequest(activity: Activity, fileResponseListener: FileResponseListener): String {
            val tempFile = DataManager.createFileWithDateAsNameInTempDir(context = activity, fileExtension = ".jpg", filePrefix = "Photo")
            val permissions = if (Build.VERSION.SDK_INT >= 33) listOf(Manifest.permission.CAMERA) else listOf(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA)
            PermissionsManager.checkPermissions(activity, permissions, object : PermissionsManager.PermissionsAnswerListener {
                override fun OnDecline() {
                }

                override fun OnGranted() {
                    prepareFileRequestDisposable()
                    fileRequestDisposable = (activity as MainActivity).callbacks().subscribe {
                        handleRequestResponse(activity = activity, callback = it, fileResponseListener = fileResponseListener, dataPath = tempFile.absolutePath)
                    }
                    Intent(MediaStore.ACTION_IMAGE_CAPTURE).also { takePictureIntent ->
                        takePictureIntent.resolveActivity(activity.packageManager)?.also {
                            // The camera writes into the file through a content URI. The authority
                            // must match a FileProvider declared by the app and the file must lie
                            // in its configured paths, otherwise getUriForFile throws.
                            val photoURI: Uri = FileProvider.getUriForFile(
                                activity.applicationContext,
                                "mc.gouv.monacosante.patient.fileProvider", tempFile
                            )
                            takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoURI)
                            startActivityForResult(activity, takePictureIntent, INTENT_CODE.TAKE_PHOTO_REQUEST_CODE.ordinal)
                        } ?: fileResponseListener.OnRetrieved(null)
                    }


                }
            })

            return tempFile.absolutePath
        }

        /**
         * This mirrors takePictureRequest with an ".mp4" temp file. The result goes to
         * manageTakeVideo, which delivers the file without post-processing.
         */
        fun takeVideoRequest(activity: Activity, fileResponseListener: FileResponseListener): String {
            val tempFile = DataManager.createFileWithDateAsNameInTempDir(context = activity, fileExtension = ".mp4", filePrefix = "Video")
            val permissions = if (Build.VERSION.SDK_INT >= 33) listOf(Manifest.permission.CAMERA) else listOf(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA)
            PermissionsManager.checkPermissions(activity, permissions, object : PermissionsManager.PermissionsAnswerListener {
                override fun OnDecline() {
                }

                override fun OnGranted() {
                    prepareFileRequestDisposable()
                    fileRequestDisposable = (activity as MainActivity).callbacks().subscribe {
                        handleRequestResponse(activity = activity, callback = it, fileResponseListener = fileResponseListener, dataPath = tempFile.absolutePath)
                    }
                    Intent(MediaStore.ACTION_VIDEO_CAPTURE).also { takeVideoIntent ->
                        takeVideoIntent.resolveActivity(activity.packageManager)?.also {
                            // The authority used here has to match a FileProvider declared by the
                            // app, or getUriForFile throws.
                            val photoURI: Uri = FileProvider.getUriForFile(
                                activity.applicationContext,
                                "com.example.app.fileProvider", tempFile
                            )
                            takeVideoIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoURI)
                            startActivityForResult(activity, takeVideoIntent, INTENT_CODE.RECORD_VIDEO_REQUEST_CODE.ordinal)
                        } ?: fileResponseListener.OnRetrieved(null)
                    }


                }
            })

            return tempFile.absolutePath
        }
    }
}
