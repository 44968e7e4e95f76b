/*
 * Drives the EMD RIB. When it becomes active it subscribes to the shared actions stream, hides the
 * floating button and nav bars, then looks for the patient's in-progress EMD. The lookup resolves
 * the patient HL7 key and asks the web service for the current EMD. An EMD with an id opens the
 * detail screen. Any other result, including a failure, fetches the last validated EMD and opens
 * the creation screen with it, or with null. Later creation, duplication and validation actions
 * call the web service and swap child screens. createNewEMD and validateEMD rely on the patientHl7
 * and currentEMD state set by the lookup.
 */
package fr.jaltetra.ideocm.emd.ribs

import com.jaltetra.product.mrd.proxymobile.api.android.emd.model.EMD
import com.uber.rib.core.Bundle
import com.uber.rib.core.EmptyPresenter
import com.uber.rib.core.Interactor

import io.reactivex.disposables.CompositeDisposable

import fr.jaltetra.ideocm.R
import fr.jaltetra.ideocm.core.ui.UiDisplayerManager
import fr.jaltetra.ideocm.core.webService.WebserviceCallbackListener
import fr.jaltetra.ideocm.emd.manager.EMDActionsManager
import fr.jaltetra.ideocm.emd.manager.EMDManager
import fr.jaltetra.ideocm.emd.manager.EMDWebserviceManager
import fr.jaltetra.ideocm.emd.objects.InputEMD
import fr.jaltetra.ideocm.emd.objects.InputEMDCreation
import fr.jaltetra.ideocm.emd.objects.InputEMDDetail
import fr.jaltetra.ideocm.root.managers.RootManager

import javax.inject.Inject
import javax.inject.Named

import kotlin.concurrent.thread

import retrofit2.Call
import retrofit2.Response

class EMDInteractor : Interactor<EmptyPresenter, EMDRouter>() {
    @Inject
    lateinit var rootInteraction: RootManager.RootInteraction

    @Inject
    @field:Named("input")
    lateinit var input: InputEMD

    /**
     * Holds the actions-stream subscription. It is cleared on activation, on resignation and in
     * resetMaster, so at most one subscription is live at a time.
     */
    var actionsDisposable = CompositeDisposable()

    /**
     * Set by checkInProgressEMD. createNewEMD and validateEMD assert it with !!, so they throw if
     * it was never resolved.
     */
    var patientHl7: String? = null
    /**
     * Set only when a current-EMD response carries an id. validateEMD reads its id.
     */
    var currentEMD: EMD? = null

    override fun didBecomeActive(savedInstanceState: Bundle?) {
        super.didBecomeActive(savedInstanceState)

        // Clearing first drops any subscription left from an earlier activation, so each action is
        // handled once.
        actionsDisposable.clear()
        actionsDisposable.add(
            EMDActionsManager.actionsStream.subscribe {
                // Each stream item is a pair. The first element is cast to Actions, and a value of
                // another type throws. The second element is passed through as the data.
                manageActions(it.first as EMDActionsManager.Actions, it.second)
            }
        )

        UiDisplayerManager.hideFloatingButton()
        rootInteraction.showWorklistNavBar(false)
        rootInteraction.hideNavBar()

        checkInProgressEMD()
    }

    override fun willResignActive() {
        super.willResignActive()
        actionsDisposable.clear()
    }

    private fun manageActions(action: EMDActionsManager.Actions, data: Any?) {
        // The safe cast turns data of any other type into null. Duplication then passes a null id
        // and behaves like a plain creation.
        val actionData = data as? EMDActionsManager.ActionData
        when (action) {
            EMDActionsManager.Actions.actionEMDCreation -> {
                createNewEMD(null)
            }
            EMDActionsManager.Actions.actionEMDDuplication -> {
                createNewEMD(actionData?.data as? String)
            }
            EMDActionsManager.Actions.actionEMDValidation -> {
                validateEMD()
            }
            EMDActionsManager.Actions.actionDetachEMD -> {
                resetMaster()
            }
            // The dimension, care team and relatives actions are handled by the detail screen.
            else -> {}
        }
    }

    /**
     * Only disposes the actions subscription. Stream actions are ignored until didBecomeActive
     * subscribes again.
     */
    fun resetMaster() {
        actionsDisposable.clear()
    }


    private fun checkInProgressEMD() {
        // thread(true) starts a worker thread at once, so the key lookup and the request start run
        // off the calling thread.
        thread(true) {
            patientHl7 = EMDManager.getPatientKeyHL7(input.patientWorklist)
            // If no key is found, nothing further happens: no progress dialog, no message and no
            // child screen.
            patientHl7?.let { patientHl7 ->
                UiDisplayerManager.showProgressDialog(getString(R.string.emd_get_current))
                // Requires the router's parent view to have a context. The !! throws otherwise.
                val ctx = router.parentView?.context!!
                EMDWebserviceManager.getCurrentEMD(ctx, patientHl7,
                    object : WebserviceCallbackListener {
                        override fun onResponse(call: Call<*>, response: Response<*>) {
                            // A successful body that is not an EMD becomes null and takes the
                            // creation path.
                            if (response.isSuccessful) {
                                openRibFromCurrentEMD(response.body() as? EMD, patientHl7)
                            } else {
                                // The progress dialog stays open here. openCreationRib hides it
                                // when its own request completes.
                                failCheckInProgressEMD(patientHl7)
                            }
                        }

                        override fun onFailure(call: Call<*>, t: Throwable) {
                            UiDisplayerManager.hideProgressDialog()
                            failCheckInProgressEMD(patientHl7)
                        }

                    }
                )
            }
        }

    }

    /**
     * Shows an error snackbar, then continues as if no current EMD existed, so the user reaches
     * the creation screen.
     */
    internal fun failCheckInProgressEMD(key: String) {
        UiDisplayerManager.showSimpleShortSnackBar(getString(R.string.emd_error_current))
        openRibFromCurrentEMD(null, key)
    }

    internal fun openRibFromCurrentEMD(response: EMD?, key: String) {
        // Only an EMD with a non-null id counts as in progress. A null response or an EMD without
        // an id goes to creation.
        if (response?.id != null) {
            UiDisplayerManager.hideProgressDialog()
            currentEMD = response
            router.attachEMDDetail(InputEMDDetail(input.patientWorklist!!, key, currentEMD!!))
        } else {
            openCreationRib(key)
        }
    }

    private fun openCreationRib(patientHl7: String) {
        thread(true) {
            val ctx = router.parentView?.context!!
            EMDWebserviceManager.getLastValidateEMD(ctx, patientHl7, object : WebserviceCallbackListener {
                override fun onResponse(call: Call<*>, response: Response<*>) {
                    UiDisplayerManager.hideProgressDialog()
                    if (response.isSuccessful) {
                        // The last validated EMD seeds the creation input. It is null when the
                        // body is not an EMD.
                        router.attachEMDCreation(InputEMDCreation(input.patientWorklist!!, patientHl7, response.body() as? EMD))
                    } else {
                        router.attachEMDCreation(InputEMDCreation(input.patientWorklist!!, patientHl7, null))
                    }
                }

                override fun onFailure(call: Call<*>, t: Throwable) {
                    UiDisplayerManager.hideProgressDialog()
                    router.attachEMDCreation(InputEMDCreation(input.patientWorklist!!, patientHl7, null))
                }
            })
        }
    }

    /**
     * The duplication id arrives as a string and is parsed with toLongOrNull. For example, "42"
     * becomes 42L, while "abc" or null becomes null.
     */
    private fun createNewEMD(idEMDDuplication: String?) {
        thread(true) {
            UiDisplayerManager.showProgressDialog()
            val ctx = router.parentView?.context!!
            EMDWebserviceManager.createEMD(ctx, patientHl7!!, idEMDDuplication?.toLongOrNull(), object : WebserviceCallbackListener {
                override fun onResponse(call: Call<*>, response: Response<*>) {
                    UiDisplayerManager.hideProgressDialog()
                    if (response.isSuccessful) {
                        // A successful response with a null body only hides the dialog. The
                        // creation screen stays and no message is shown.
                        response.body()?.let {
                            router.detachEMDCreation()
                            // The creation screen is detached first. If the new EMD has an id, the
                            // detail screen opens. Otherwise openCreationRib runs and attaches
                            // creation again.
                            openRibFromCurrentEMD(it as? EMD, patientHl7!!)
                        }
                    } else {
                        UiDisplayerManager.showSimpleShortSnackBar(getString(R.string.emd_error_creation))
                    }
                }

                override fun onFailure(call: Call<*>, t: Throwable) {
                    UiDisplayerManager.hideProgressDialog()
                    UiDisplayerManager.showSimpleShortSnackBar(getString(R.string.emd_error_creation))
                }

            })
        }
    }

    private fun validateEMD() {
        thread(true) {
            // Proceeds only when currentEMD has a numeric id, such as "12". A missing or
            // non-numeric id does nothing: no dialog and no message.
            currentEMD?.id?.let {
                it.toLongOrNull()?.let { idEMD ->
                    UiDisplayerManager.showProgressDialog()
                    val ctx = router.parentView?.context!!
                    EMDWebserviceManager.validateEMD(ctx, patientHl7!!, idEMD, object : WebserviceCallbackListener {
                        override fun onResponse(call: Call<*>, response: Response<*>) {
                            UiDisplayerManager.hideProgressDialog()
                            // For a non-success response or a null body, only the dialog is hidden
                            // and the detail screen stays attached.
                            if (response.isSuccessful && response.body() != null) {
                                UiDisplayerManager.showSimpleShortSnackBar(getString(R.string.emd_detail_success_emd_validate_emd))
                                router.detachEMDDetail()
                                // After a successful validation, the detail screen is removed and
                                // the action subscription is cleared. Further actions are ignored
                                // until reactivation.
                                resetMaster()
                            }
                        }

                        override fun onFailure(call: Call<*>, t: Throwable) {
                            UiDisplayerManager.hideProgressDialog()
                            UiDisplayerManager.showSimpleShortSnackBar(getString(R.string.emd_error_validation))
                        }

                    })
                }
            }
        }
    }

    /**
     * Resolves strings through the router's parent view resources. The worker threads and
     * web-service callbacks above call this.
     */
    internal fun getString(id: Int): String {
        return router.parentView.resources.getString(id)
    }
}
