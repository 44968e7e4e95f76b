/*
 * Drives the identity record screen once it becomes active: it shows the patient from the injected
 * input, asks a data provider to verify the patient's INS, and forwards user actions back to the
 * input's listener. The presenter, which the builder binds to the view, is the only route to the
 * UI; the view's action stream and the root back-press stream are subscribed into one composite
 * disposable. Verification results write the patient's identity state and notify the record
 * listener.
 */
package fr.jaltetra.ideocm.core.urbanisation.identity.ribs.identity_record

import android.content.Context
import android.view.View
import com.jaltetra.product.mrd.proxymobile.api.android.identity.model.PatientProxy
import com.jaltetra.product.mrd.proxymobile.api.android.identity.model.VerificationINSResponseProxy
import com.uber.rib.core.Bundle
import com.uber.rib.core.Interactor
import io.reactivex.disposables.CompositeDisposable
import fr.jaltetra.ideocm.core.urbanisation.identity.managers.IdentityDataProvider
import fr.jaltetra.ideocm.core.urbanisation.identity.managers.IdentityManager
import fr.jaltetra.ideocm.core.urbanisation.identity.objects.IdentityRecordInput
import fr.jaltetra.ideocm.core.urbanisation.identity.ribs.IdentityRouter
import fr.jaltetra.ideocm.root.managers.RootManager
import javax.inject.Inject
import javax.inject.Named
import timber.log.Timber
import io.reactivex.subjects.PublishSubject

class IdentityRecordInteractor :
    Interactor<IdentityRecordInteractor.IdentityRecordPresenter, IdentityRecordRouter>() {

    interface IdentityRecordPresenter {
        fun updateToolbar(processMode: IdentityManager.ProcessMode)
        /**
         * Emits pairs whose first element is cast to IdentityRecordView.ACTIONS in
         * didBecomeActive; any other type there throws a ClassCastException.
         */
        fun getActionsListener(): PublishSubject<Pair<Any, Any?>>
        fun showPatientRecord(patient: PatientProxy, customViewList: List<View>?)
        fun disableSelectionButton(data: String?)
        fun showIdentityStateProgressBar()
        fun hideIdentityStateProgressBar()
        fun setIdentityState(insVerify: Boolean)
    }
    @Inject
    lateinit var presenter: IdentityRecordPresenter

    @Inject @Named("input")
    lateinit var input: IdentityRecordInput

    @Inject
    lateinit var identityRouting: IdentityRouter.IdentityRoutingInterface

    @Inject
    lateinit var rootInteraction: RootManager.RootInteraction

    /**
     * Assigned only in initDataProvider, so verifyInsWS must run after it or the lateinit access
     * throws.
     */
    private lateinit var identityDataProvider: IdentityDataProvider
    /**
     * Collects both subscriptions made in didBecomeActive so that willResignActive can release
     * them together.
     */
    var actionsDisposable = CompositeDisposable()

    override fun didBecomeActive(savedInstanceState: Bundle?) {
        super.didBecomeActive(savedInstanceState)
        /// Root Actions Events
        actionsDisposable.addAll(
            RootManager.onBackPressed.subscribe { backPressManager ->
                backPressManager.defaultBackPressManagement()
            },
            this.presenter.getActionsListener().subscribe { actionEvent ->
                manageActions(actionEvent.first as IdentityRecordView.ACTIONS, actionEvent.second)
            }
        )

        // Order matters: the provider needs the router's view context and must exist before the
        // verification call, which shows the progress bar before the record is drawn.
        initDataProvider()
        verifyInsWS()
        this.presenter.updateToolbar(input.processMode)
        this.presenter.showPatientRecord(input.patientProxy, input.customViewList)
        initSelectionButton()
    }

    override fun willResignActive() {
        super.willResignActive()
        actionsDisposable.dispose()
    }

    private fun manageActions(actions: IdentityRecordView.ACTIONS,
                              data: Any?
    ) {
        // Only the selection button click is acted on; every other action is ignored.
        when (actions) {
            IdentityRecordView.ACTIONS.onSelectionButtonClick ->
                input.recordListener.onSelectionButtonClick(input.patientProxy)
            else -> {}
        }
    }
    private fun manageBottomSheetClick(action: String, data: Any?) {}
    private fun manageToolbarActions(action: String) {}

    private fun initDataProvider() {
        val context: Context = router.view.context
        identityDataProvider = IdentityDataProvider(context, object : IdentityDataProvider.IdentityDataProviderListener {
            override fun onVerifyInsFailure(failType: IdentityDataProvider.FailType) {
                Timber.d("DLOG - onVerifyInsFailure : $failType")
                presenter.hideIdentityStateProgressBar()
            }

            override fun onVerifyInsSuccess(contentItem: VerificationINSResponseProxy) {
                Timber.d("DLOG - onVerifyInsSuccess : $contentItem")
                presenter.hideIdentityStateProgressBar()

                // A null isInsVerify only hides the progress bar; true sets the Validate key and
                // calls setIdentityState(true), false sets the Temporary key and calls
                // setIdentityState(false).
                val isVerified = contentItem.isInsVerify
                if (isVerified != null) {
                    input.patientProxy.etatIdentite = when (isVerified) {
                        true    -> IdentityManager.IdentityStateKeys.Validate.key
                        else    -> IdentityManager.IdentityStateKeys.Temporary.key
                    }
                    // The patient object is changed in place, so the listener is told after the
                    // write and before the view refreshes its state.
                    input.recordListener.onPatientDataChange()
                    presenter.setIdentityState(isVerified)
                }
            }
        })
    }
    /**
     * The progress bar shown here is hidden by both the success and the failure callbacks.
     */
    private fun verifyInsWS() {
        presenter.showIdentityStateProgressBar()
        val context: Context = router.view.context
        identityDataProvider.verifyInsWS(context, input.patientProxy)
    }
    private fun initSelectionButton() {
        // The pair's first element acts as a disable flag: Pair(true, "x") disables the button
        // with "x"; Pair(false, …) or a null pair leaves it enabled.
        if (input.selectionButtonData != null && input.selectionButtonData!!.first as Boolean)
            presenter.disableSelectionButton(input.selectionButtonData!!.second as String?)
    }
}
