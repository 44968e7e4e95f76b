/*
 * Runs the wound photo form's logic. On activation it subscribes to back presses, presenter
 * actions, toolbar events and bottom-sheet events, and sets the toolbar. Only on a fresh start,
 * not a resume, does it hide navigation and fill the sections from the injected input. On
 * validation it chooses which patient code to use and hands the photo, the description and any
 * existing record to input.listener. QR scans feed the presenter. willResignActive flags the saved
 * bundle as resumable, cancels pending calls and drops the subscriptions, so the next activation
 * re-subscribes but skips initRib.
 */
package fr.jaltetra.ideocm.wound.ribs.woundPhotoForm

import android.app.Activity
import android.content.Context

import com.uber.rib.core.Bundle
import com.uber.rib.core.Interactor

import io.reactivex.disposables.CompositeDisposable

import fr.jaltetra.ideocm.R
import fr.jaltetra.ideocm.core.managers.SaveInstanceManager
import fr.jaltetra.ideocm.core.managers.SystemInteractionManager
import fr.jaltetra.ideocm.core.ui.UiDisplayerManager
import fr.jaltetra.ideocm.core.ui.bottomSheet.BottomSheetManager
import fr.jaltetra.ideocm.core.ui.toolbar.ToolbarManager
import fr.jaltetra.ideocm.root.managers.RootManager
import fr.jaltetra.ideocm.root.ribs.RootInteractor
import fr.jaltetra.ideocm.wound.managers.WoundManager
import fr.jaltetra.ideocm.wound.objects.WoundPhotoFormInput
import fr.jaltetra.ideocm.wound.ribs.woundPhotoForm.WoundPhotoFormView.ACTIONS

import com.journeyapps.barcodescanner.ScanOptions

import retrofit2.Call

import io.reactivex.subjects.PublishSubject

import javax.inject.Inject
import javax.inject.Named

class WoundPhotoFormInteractor : Interactor<WoundPhotoFormInteractor.WoundPhotoFormPresenter, WoundPhotoFormRouter>() {

    @Inject
    lateinit var presenter: WoundPhotoFormPresenter

    @Inject
    @Named("input")
    lateinit var input: WoundPhotoFormInput

    @Inject
    lateinit var rootInteraction: RootManager.RootInteraction

    /**
     * Cleared rather than disposed in willResignActive, so the same container can take new
     * subscriptions on the next activation.
     */
    var actionsDisposable = CompositeDisposable()

    /**
     * Every call held here is cancelled and the map emptied when the interactor resigns.
     */
    private val wsCallsMap = mutableMapOf<String, Call<*>>()

    /**
     * A null scan result is ignored and a cancelled scan does nothing, so the field keeps its
     * current value.
     */
    private val qrCodeResponseListener = object : SystemInteractionManager.QrCodeResponseListener {
        override fun OnRetrieved(code: String?) {
            code?.let {
                presenter.fillPatientCode(code)
            }
        }

        override fun onCancel() {

        }
    }

    override fun didBecomeActive(savedInstanceState: Bundle?) {
        super.didBecomeActive(savedInstanceState)
        // These casts throw ClassCastException if an emitter sends a different type, which would
        // end that subscription with an error.
        actionsDisposable.addAll(
            RootManager.onBackPressed.subscribe { manageBackPress(it) },
            presenter.actionsListener.subscribe { manageActions(it.first as ACTIONS, it.second) },
            ToolbarManager.toolbarButtonsListener.subscribe { manageToolbarActions(it) },
            BottomSheetManager.bottomSheetItemListener.subscribe { manageBottomSheetClick(it.first as String, it.second) },
        )

        presenter.updateToolbar(input.woundPhotoContext)
        val saveInstanceBundle =
            SaveInstanceManager.instance.getBundle(this)

        // A true Resume flag means this interactor resigned earlier while its bundle was kept. The
        // flag is reset and initRib is skipped so the existing view state is not overwritten. A
        // missing bundle or a false flag counts as a fresh start.
        if (saveInstanceBundle?.getBoolean(BundleKeys.Resume.name) == true) {
            saveInstanceBundle.putBoolean(BundleKeys.Resume.name, false)
        } else {
            initRib()
        }
    }

    private fun initRib() {
        rootInteraction.hideNavBar()
        rootInteraction.showWorklistNavBar(false)
        presenter.initiateSections(
            input.patientCode,
            input.woundPhotoDb?.commentary,
            input.photoPath,
            input.woundPhotoContext
        )
    }


    override fun willResignActive() {
        // The flag is set before teardown so the next didBecomeActive can tell a resume from a
        // first start.
        SaveInstanceManager.instance.getOrCreateBundle(this).putBoolean(BundleKeys.Resume.name, true)
        wsCallsMap.forEach {
            it.value.cancel()
        }
        wsCallsMap.clear()

        actionsDisposable.clear()

        super.willResignActive()
    }

    /**
     * Hides the progress dialog that addWoundPhoto may show in the VISIO context, then lets the
     * presenter show or clear the patient-code error.
     */
    fun showPatientCodeError(add: Boolean){
        UiDisplayerManager.hideProgressDialog()
        presenter.manageErrorCodePatient(add)
    }

    private fun manageActions(value: ACTIONS, payload: Any?){
        when(value){
            ACTIONS.OPEN_QR_CODE_READER -> {
                openQrCodeReader()
            }
            ACTIONS.FORM_VALIDATION -> {
                // The payload is expected to be (typed patient code, description). Example:
                // input.patientCode "P1 " in CREATION ignores the typed code and sends "P1". In
                // MODIFICATION or VISIO the typed code is used. When input.patientCode is null,
                // the typed code is always used.
                val pair = payload as Pair<*, *>
                val patientCode = pair.first as String
                val description = pair.second as String
                val patientCodeLocal = input.patientCode;
                if (patientCodeLocal != null){
                    if (input.woundPhotoContext != WoundManager.WoundPhotoContext.MODIFICATION && input.woundPhotoContext != WoundManager.WoundPhotoContext.VISIO) {
                        addWoundPhoto(patientCodeLocal.trim(), description)
                    }else{
                        addWoundPhoto(patientCode.trim(), description)
                    }
                }else{
                    addWoundPhoto(patientCode.trim(), description)
                }
            }
            else -> {}
        }
    }

    private fun manageBackPress(manager: RootInteractor.BackPressManager){
        // The default back handling and the listener's onBackpress run only if the user accepts
        // the cancel dialog; otherwise the form stays.
        WoundManager.showCancelPhotoSendDialog(context, object : UiDisplayerManager.DialogAnswerListener {
            override fun OnAccept(id: Int) {
                manager.defaultBackPressManagement()
                input.listener.onBackpress()
            }
        })
    }

    private fun manageToolbarActions(action: String){

    }

    private fun manageBottomSheetClick(action: String, payload: Any?){

    }

    /**
     * Codes arrive trimmed, so a blank entry such as "  " reaches the empty branch and shows a
     * snackbar. In VISIO, a code missing from the whitelist opens a progress dialog that
     * showPatientCodeError later closes. In CREATION, the code is remembered as the last one used.
     */
    private fun addWoundPhoto(patientCode: String, description: String){
        if (patientCode.isNotEmpty()){
            if (input.woundPhotoContext == WoundManager.WoundPhotoContext.VISIO) {
                if (!WoundManager.visioPatientCodeWhiteList.contains(patientCode)) {
                    UiDisplayerManager.showProgressDialog()
                }
            }
            if (input.woundPhotoContext == WoundManager.WoundPhotoContext.CREATION) {
                WoundManager.lastServicePatientCodeUsed = patientCode
            }
            input.listener.addWoundPhotoToRecord(
                patientCode,
                input.photoPath,
                description,
                input.woundPhotoDb
            )
        }else{
            UiDisplayerManager.showSimpleShortSnackBar(context.getString(R.string.wound_photo_form_empty_patient_code))
        }
    }

    /**
     * The cast throws if the view's context is not an Activity. The scan result comes back through
     * qrCodeResponseListener.
     */
    private fun openQrCodeReader() {
        val options = ScanOptions()
        options.setOrientationLocked(false)
            .setBeepEnabled(false)
        SystemInteractionManager.readQrCodeRequest(
            context as Activity,
            qrCodeResponseListener,
            options
        )
    }


    /**
     * Keys of the values kept in the saved instance bundle.
     */
    enum class BundleKeys {
        Resume
    }

    /**
     * Implemented by the view through the Builder's binding; actionsListener emits (ACTIONS,
     * payload) pairs that manageActions consumes.
     */
    interface WoundPhotoFormPresenter {
        fun initiateSections(patientCode: String?, description: String?, photoPath: String, reason: WoundManager.WoundPhotoContext)
        fun updateToolbar(reason: WoundManager.WoundPhotoContext)
        fun manageErrorCodePatient(show: Boolean)
        fun fillPatientCode(patientCode: String)
        fun getPatientCode(): String
        val actionsListener: PublishSubject<Pair<Any, Any?>>
    }

    /**
     * Read through the router's view, so it is only usable once the router has been set.
     */
    private val context: Context
        get() = router.view.context

    companion object
}
