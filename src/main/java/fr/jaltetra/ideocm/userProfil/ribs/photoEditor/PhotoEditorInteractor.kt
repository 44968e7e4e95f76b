/*
 * Runs the photo-editor screen: on activation it shows the given file, hides the tab bar, updates
 * the toolbar and subscribes to the shared subscribeSavePhoto subject. Each bitmap emitted there
 * is compressed on a background thread, checked against the configured maximum upload size and
 * Base64-encoded. It is then uploaded through the ODS pro-card service for pro users, or through
 * the patient photo service otherwise. A successful upload stores the photo in the keychain, the
 * temp profile photo cache and a database document, then calls goToUserProfil. The companion's
 * changePhotoInProgress flag is set when a save starts and cleared when a save is rejected, fails
 * or succeeds.
 */
package fr.jaltetra.ideocm.userProfil.ribs.photoEditor

import android.graphics.Bitmap
import android.util.Base64

import com.jaltetra.product.mrd.admin.model.config.imf.Config
import com.jaltetra.product.mrd.proxymobile.api.android.ods.model.Card
import com.jaltetra.product.mrd.proxymobile.api.android.userInfo.model.ModifyUserInfo
import com.uber.rib.core.Bundle
import com.uber.rib.core.Interactor

import io.reactivex.disposables.CompositeDisposable

import fr.jaltetra.ideocm.R
import fr.jaltetra.ideocm.core.User
import fr.jaltetra.ideocm.core.crypto.KeychainHelper
import fr.jaltetra.ideocm.core.database.CoreDatabaseManager
import fr.jaltetra.ideocm.core.database.managers.CoreDatabaseReader
import fr.jaltetra.ideocm.core.database.objects.ProfilePhotoObject_Couchbase
import fr.jaltetra.ideocm.core.imaging.ImageManager
import fr.jaltetra.ideocm.core.managers.ConfigManager
import fr.jaltetra.ideocm.core.ui.UiDisplayerManager
import fr.jaltetra.ideocm.core.ui.toolbar.ToolbarManager
import fr.jaltetra.ideocm.core.urbanisation.ods.managers.ODSManager
import fr.jaltetra.ideocm.core.urbanisation.ods.managers.ODSWebserviceManager
import fr.jaltetra.ideocm.core.utils.HandlerUtils
import fr.jaltetra.ideocm.core.webService.WebserviceCallbackListener
import fr.jaltetra.ideocm.root.managers.RootManager
import fr.jaltetra.ideocm.root.managers.RootWebserviceManager
import fr.jaltetra.ideocm.userProfil.managers.UserProfilWebServiceManagers

import java.io.File
import java.util.concurrent.atomic.AtomicBoolean

import javax.inject.Inject
import javax.inject.Named

import kotlin.concurrent.thread

import timber.log.Timber

import retrofit2.Call
import retrofit2.Response

import io.reactivex.subjects.PublishSubject

class PhotoEditorInteractor : Interactor<PhotoEditorInteractor.PhotoEditorPresenter, PhotoEditorRouter>() {

    /**
     * The flag lives in the companion and outlives instances, so each new interactor resets it
     * here; a value left set by an earlier instance does not carry over.
     */
    init {
        changePhotoInProgress = false
    }

    /**
     * Injected under the "file_edit" name and nullable; it reaches the presenter only when
     * non-null.
     */
    @Inject
    @field:Named("file_edit")
    @JvmField
    var file: File? = null

    @Inject
    lateinit var listener: PhotoEditorListener

    @Inject
    lateinit var presenter: PhotoEditorPresenter

    /**
     * Holds the subscriptions made in didBecomeActive; willResignActive clears them, so an
     * inactive screen no longer reacts to back presses or save requests.
     */
    private val disposables = CompositeDisposable()

    // Set when the pro card uploads start; the first successful upload clears it.
    private val proPhotoToSave = AtomicBoolean()

    /**
     * Subscriptions are added on every activation and dropped on resignation, so the instance that
     * is currently active is the one that handles each emission.
     */
    override fun didBecomeActive(savedInstanceState: Bundle?) {
        super.didBecomeActive(savedInstanceState)
        if (file != null) {

            presenter.setUpImage(file!!)
        }

        listener.hideTabbar()
        presenter.updateToolbar(ConfigManager.getConfig())

        // subscribeSavePhoto is a companion PublishSubject, so code holding no reference to this
        // instance can trigger a save; a bitmap emitted while no instance is subscribed is not
        // delivered.
        disposables.addAll(
                RootManager.onBackPressed.subscribe { manager ->
                    manager.defaultBackPressManagement()
                },
                subscribeSavePhoto.subscribe { bitmap ->
                    changePhotoInProgress = true
                    // Compress off the UI thread, then upload through the pro (ODS) or patient service
                    thread {
                        // This runs on the thread started above, keeping compression and encoding
                        // off the UI thread.
                        val photo = ImageManager.compressImage(bitmap, Bitmap.CompressFormat.JPEG, 100).toByteArray()
                        // The limit is compared with the compressed byte count. For example, with
                        // a limit of 2,000,000 a 2,500,000-byte JPEG is rejected and never
                        // uploaded.
                        if (photo.size > ConfigManager.getConfig().features.userProfile.maxUploadFileSize) {
                            // Snackbars and dialogs must be shown on the main thread, but this
                            // branch is running on the worker thread.
                            HandlerUtils.runOnUiThread {
                                val message = router.view.context.getString(R.string.photo_editor_size_max_photo)
                                UiDisplayerManager.showSimpleLongSnackBar(message)
                                UiDisplayerManager.hideProgressDialog()
                            }
                            changePhotoInProgress = false
                        } else {
                            val b64Photo = ImageManager.createBase64StringImage(photo, true)
                            // The branch decides which backend receives the photo. Pro users go
                            // through their ODS cards, and everyone else goes through the patient
                            // service.
                            if (User.getInstance().isPro()) {
                                fetchProCarAndUpdateOdsPhoto(b64Photo)
                            } else {
                                updatePhotoPatientByIdentity(b64Photo)
                            }
                        }
                    }
                }
        )
    }

    /**
     * Looks up the pro cards for the user's idNat on a new thread. The listener then either starts
     * one upload per card or, when no card comes back, ends the save with an error.
     */
    private fun fetchProCarAndUpdateOdsPhoto(photoB64: String) {
        val idnat = User.getInstance().idNat
        thread {
            val odsListener: ODSManager.SearchProCardListener = object : ODSManager.SearchProCardListener {
                override fun onDone(cards: List<Card>?) {
                    // With a null or empty card list nothing is uploaded; this callback hides the
                    // progress dialog, clears changePhotoInProgress and shows an error message.
                    if (cards != null && !cards.isEmpty()) {
                        // Each card gets its own upload thread. Only the first successful response
                        // stores the photo and calls goToUserProfil.
                        proPhotoToSave.set(true)
                        for (card in cards) {
                            thread {
                                updatePhotoProInODS(photoB64, card)
                            }
                        }
                    } else {
                        presenter.showProgressDialog(false)
                        changePhotoInProgress = false
                        val message = router.view.context.getString(R.string.photo_editor_error_photo)
                        UiDisplayerManager.showSimpleShortSnackBar(message)
                    }
                }

                // A failed card search only hides the progress dialog and logs the error; no
                // message is shown to the user.
                override fun onFailed(error: String) {
                    presenter.showProgressDialog(false)
                    changePhotoInProgress = false
                    Timber.d("DLOG - error - $error")
                }
            }
            val context = router.view.context
            // The lookup gets a one-element list holding only the current user's idNat.
            ODSManager.searchProsCardsByIdNat(context, odsListener, listOf(idnat), false, true)
        }
    }

    /**
     * Sends the patient photo on a new thread. On success it hides the dialog, stores the photo
     * under the "photo" keychain key, updates the local copies and navigates back to the profile.
     */
    private fun updatePhotoPatientByIdentity(photo: String) {
        thread {
            val webserviceCallbackListener: WebserviceCallbackListener = object : WebserviceCallbackListener {
                override fun onResponse(call: Call<*>, response: Response<*>) {
                    // An HTTP error status means the photo was not updated.
                    if (!response.isSuccessful) return onFailure(call, Throwable("HTTP ${response.code()}"))
                    presenter.showProgressDialog(false)
                    val context = router.view.context
                    // The keychain copy is written before updateUserLocalPhoto, so both stores
                    // hold the new image before goToUserProfil runs.
                    KeychainHelper.setImageValue(context, photo, "photo")
                    changePhotoInProgress = false
                    updateUserLocalPhoto(photo)
                    listener.goToUserProfil()
                }

                // Both transport errors and non-2xx statuses (rerouted from onResponse) end here,
                // resetting the dialog and the flag.
                override fun onFailure(call: Call<*>, t: Throwable) {
                    presenter.showProgressDialog(false)
                    changePhotoInProgress = false
                    val message = router.view.context.getString(R.string.photo_editor_error_photo)
                    UiDisplayerManager.showSimpleShortSnackBar(message)
                    Timber.d("DLOG - updatePhotoPatientByIdentity - onFailure")
                }
            }
            RootWebserviceManager.updatePatientPhoto(router.view.context, webserviceCallbackListener, photo)
        }
    }

    /**
     * Decodes the same Base64 string twice: once to a Bitmap for the temp profile photo cache, and
     * once to raw bytes for the database document whose id is the user's idNat.
     */
    private fun updateUserLocalPhoto(b64Photo: String) {
        val bitmap = ImageManager.getBitmapFromB64(b64Photo)
        CoreDatabaseReader.setTempProfilePhoto(User.getInstance().idNat, bitmap)

        val photoObject = ProfilePhotoObject_Couchbase()
        photoObject.id = User.getInstance().idNat
        // Flag 0 is Base64.DEFAULT in the Android API.
        photoObject.image = Base64.decode(b64Photo, 0)

        val map = photoObject.getMap()
        CoreDatabaseManager.getSharedInstance().createAndSaveDocument(map)
    }

    /**
     * Another patient upload path. It counts as a success only when the body is a ModifyUserInfo
     * whose isSuccess is true; a null body or a false or null isSuccess shows the error snackbar.
     */
    fun updatePatientPhotoByDirectory(photo: String) {
        thread {
            val webserviceCallbackListener: WebserviceCallbackListener = object : WebserviceCallbackListener {
                override fun onResponse(call: Call<*>, response: Response<*>) {
                    val modifyUserInfo = response.body() as ModifyUserInfo?
                    if (modifyUserInfo != null) {
                        val result = modifyUserInfo.isSuccess
                        // isSuccess may be null, so the comparison with true treats null the same
                        // as false.
                        if (result == true) {
                            presenter.showProgressDialog(false)
                            val context = router.view.context
                            KeychainHelper.setImageValue(context, photo, "photo")
                            changePhotoInProgress = false
                            updateUserLocalPhoto(photo)
                            listener.goToUserProfil()
                        } else {
                            changePhotoInProgress = false
                            presenter.showProgressDialog(false)
                            val message = router.view.context.getString(R.string.photo_editor_error_photo)
                            UiDisplayerManager.showSimpleShortSnackBar(message)
                        }
                    } else {
                        changePhotoInProgress = false
                        presenter.showProgressDialog(false)
                        val message = router.view.context.getString(R.string.photo_editor_error_photo)
                        UiDisplayerManager.showSimpleShortSnackBar(message)
                    }
                }

                // Unlike the other failure paths, a transport failure here shows no snackbar; it
                // is only logged.
                override fun onFailure(call: Call<*>, t: Throwable) {
                    presenter.showProgressDialog(false)
                    changePhotoInProgress = false
                    Timber.e("$t ->$call")
                }
            }
            UserProfilWebServiceManagers.updatePhotoInfoWs(webserviceCallbackListener, router.view.context, photo)
        }
    }

    /**
     * Runs on whichever thread calls it; fetchProCarAndUpdateOdsPhoto calls it from a separate
     * thread for each card.
     */
    fun updatePhotoProInODS(photo: String, card: Card) {
        val webserviceCallbackListener: WebserviceCallbackListener = object : WebserviceCallbackListener {
            override fun onResponse(call: Call<*>, response: Response<*>) {
                // A response with a null body is handled as a failure: the flag and the progress
                // dialog are reset and an error message is shown.
                if (response.body() != null) {
                    // The dialog is hidden for every non-null response, before the flag check, so
                    // later responses can hide it again without harm.
                    presenter.showProgressDialog(false)
                    // getAndSet lets one response win. For example, with three cards and three
                    // successful responses, the first turns the flag from true to false and goes
                    // on, while the other two see false and return here.
                    if (!proPhotoToSave.getAndSet(false)) return

                    val context = router.view.context
                    KeychainHelper.setImageValue(context, photo, "photo")
                    changePhotoInProgress = false
                    updateUserLocalPhoto(photo)
                    listener.goToUserProfil()
                } else {
                    presenter.showProgressDialog(false)
                    changePhotoInProgress = false
                    val message = router.view.context.getString(R.string.photo_editor_error_photo)
                    UiDisplayerManager.showSimpleShortSnackBar(message)
                }
            }

            override fun onFailure(call: Call<*>, t: Throwable) {
                presenter.showProgressDialog(false)
                changePhotoInProgress = false
                Timber.e("$t ->$call")
            }
        }

        val context = router.view.context
        ODSWebserviceManager.updateProPhoto(context, webserviceCallbackListener, User.getInstance().idNat, photo, card)
    }

    /**
     * Clears the subscriptions, so saves emitted after resignation are ignored, and empties the
     * shared toolbar title that updateToolbar filled.
     */
    override fun willResignActive() {
        super.willResignActive()
        disposables.clear()
        ToolbarManager.getTitleToolbarTextView().text = ""
    }

    /**
     * Implemented by the view side. showProgressDialog(false) is the call that every upload
     * outcome uses to close the dialog.
     */
    interface PhotoEditorPresenter {
        fun updateToolbar(mainConfig: Config)
        fun setUpImage(file: File)
        fun showProgressDialog(show: Boolean)
    }

    /**
     * Navigation callbacks to the parent. goToUserProfil is called only after a photo has been
     * stored successfully.
     */
    interface PhotoEditorListener {
        fun showTabbar()
        fun hideTabbar()
        fun goToUserProfil()
    }

    /**
     * State here is shared by every instance for the whole process, which is why the subject and
     * the flag survive between interactors.
     */
    companion object {
        //region STATIC
        var changePhotoInProgress = false

        //region SUBSCRIBE SAVE PHOTO
        var subscribeSavePhoto = PublishSubject.create<Bitmap>()
        //endregion
        //endregion

        fun resetStaticData() {
            // Only the flag is reset. The subject and any subscribers it still holds are left as
            // they are.
            changePhotoInProgress = false
        }
    }
}
