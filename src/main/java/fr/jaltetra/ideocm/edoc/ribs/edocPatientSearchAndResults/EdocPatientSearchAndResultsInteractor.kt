/*
 * Runs an eDoc patient search: on activation it creates a data provider bound to a private
 * listener and attaches an Identity child in search mode. Choosing a patient in the results
 * fetches user rights, then opens an identity record screen whose state line and optional main
 * button depend on the record state. Pressing that record's selection button fetches an access
 * mode and hands the response to input.listener. Each fetch first shows a progress dialog that
 * either a provider callback or the missing-key branch hides; failures show a generic error
 * snackbar.
 */
package fr.jaltetra.ideocm.edoc.ribs.edocPatientSearchAndResults

import com.jaltetra.product.mrd.proxymobile.api.android.documents.model.GetAccessModeResponse
import com.jaltetra.product.mrd.proxymobile.api.android.documents.model.ReponseGetDroit
import com.jaltetra.product.mrd.proxymobile.api.android.identity.model.PatientProxy
import com.uber.rib.core.Bundle
import com.uber.rib.core.Interactor
import com.uber.rib.core.EmptyPresenter
import io.reactivex.disposables.CompositeDisposable
import fr.jaltetra.ideocm.R
import fr.jaltetra.ideocm.core.User
import fr.jaltetra.ideocm.core.managers.ConfigManager
import fr.jaltetra.ideocm.core.ui.UiDisplayerManager
import fr.jaltetra.ideocm.core.urbanisation.identity.interfaces.IdentityRecordListener
import fr.jaltetra.ideocm.core.urbanisation.identity.interfaces.IdentityResultsListener
import fr.jaltetra.ideocm.core.urbanisation.identity.managers.IdentityManager
import fr.jaltetra.ideocm.core.urbanisation.identity.objects.IdentityInput
import fr.jaltetra.ideocm.core.urbanisation.identity.objects.IdentityRecordInput
import fr.jaltetra.ideocm.core.urbanisation.identity.objects.IdentitySearchInput
import fr.jaltetra.ideocm.core.urbanisation.identity.objects.IdentitySearchListener
import fr.jaltetra.ideocm.core.urbanisation.identity.views.StateView
import fr.jaltetra.ideocm.core.utils.IdUtil
import fr.jaltetra.ideocm.edoc.managers.EdocActionsManager
import fr.jaltetra.ideocm.edoc.managers.EdocPatientSearchAndResultsDataProvider
import fr.jaltetra.ideocm.edoc.managers.EdocWorklistManager
import fr.jaltetra.ideocm.edoc.objects.EdocPatientSearchAndResultsInput
import fr.jaltetra.ideocm.root.managers.RootManager
import timber.log.Timber
import javax.inject.Inject
import javax.inject.Named

class EdocPatientSearchAndResultsInteractor: Interactor<EmptyPresenter, EdocPatientSearchAndResultsRouter>(){
    companion object
    @Inject
    @Named("input")
    lateinit var input: EdocPatientSearchAndResultsInput
    @Inject
    lateinit var rootInteraction: RootManager.RootInteraction

    /**
     * Stays null until initRib runs from didBecomeActive; the selection methods call it through
     * safe calls, so a selection before that sends no request.
     */
    private var edocPatientSearchAndResultsDataProvider: EdocPatientSearchAndResultsDataProvider? = null
    /**
     * Holds the action stream subscription from didBecomeActive; willResignActive calls clear
     * rather than dispose, so the same container can take a new subscription on the next
     * activation.
     */
    var actionsDisposable : CompositeDisposable = CompositeDisposable()

    //------------------------------------------------------------------
    // EdocPatientSearchAndResultsDataProviderListener
    //------------------------------------------------------------------

    private val edocPatientSearchAndResultsDataProviderListener =
        object : EdocPatientSearchAndResultsDataProvider.EdocPatientSearchAndResultsDataProviderListener {
            // When checkAccess is absent the state passed on is null, so openIdentityRecord shows
            // no main button and resolves the state text from null.
            override fun onFetchUserRightsSuccess(rights: ReponseGetDroit, patient: PatientProxy) {
                UiDisplayerManager.hideProgressDialog()
                openIdentityRecord(patient, rights.checkAccess?.ehrState)
            }

            // The fail type is not inspected, so every rights failure shows the same generic
            // message.
            override fun onFetchUserRightsFailure(failType: EdocPatientSearchAndResultsDataProvider.FailType) {
                UiDisplayerManager.hideProgressDialog()
                UiDisplayerManager.showSimpleLongSnackBar(input.context.resources.getString(R.string.ws_generic_error))
            }

            override fun onFetchAccessModeSuccess(
                accessModeData: GetAccessModeResponse,
                patientProxy: PatientProxy
            ) {
                UiDisplayerManager.hideProgressDialog()
                // If the input has no listener, this callback only hides the dialog.
                input.listener?.onRecordRequestAccess(accessModeData, patientProxy)
            }

            override fun onFetchAccessModeFailure(failType: EdocPatientSearchAndResultsDataProvider.FailType) {
                UiDisplayerManager.hideProgressDialog()
                UiDisplayerManager.showSimpleLongSnackBar(input.context.resources.getString(R.string.ws_generic_error))
            }
        }

    //------------------------------------------------------------------
    // Utils
    //------------------------------------------------------------------

    /**
     * RIB initialization
     */
    private fun initRib() {
        edocPatientSearchAndResultsDataProvider = EdocPatientSearchAndResultsDataProvider(input.context, edocPatientSearchAndResultsDataProviderListener)

        launchIdentity()
    }

    /**
     * Launch the Identity RIB in SEARCH mode
     */
    private fun launchIdentity() {
        // Captured by the search listener below, so it outlives this call and holds the values
        // from the latest validation.
        val identitySearchFieldMap = mutableMapOf<IdentityManager.SearchFieldKeys, String>()

        val identityResultsListener = object : IdentityResultsListener {
            override fun onPatientSelected(patient: PatientProxy) {
                selectPatientIdentity(patient)
            }
        }

        val identitySearchListener = object : IdentitySearchListener {
            override fun onValidation(defaultValuesMap: Map<IdentityManager.SearchFieldKeys, String>) {
                // Clearing before putAll replaces the earlier values instead of merging them, so
                // keys absent from the new validation do not linger.
                identitySearchFieldMap.clear()
                identitySearchFieldMap.putAll(defaultValuesMap)
            }
        }

        // Patient creation is disabled, and searches target the domain configured for the eDoc
        // worklist.
        val identitySearchInput = IdentitySearchInput(identityResultsListener, identitySearchListener, isCreationActivated = false, targetDomainId = ConfigManager.config.features.edocWorklist.domain)
        val identityInput = IdentityInput(context = input.context, searchData = identitySearchInput, null)

        // The router switches to the UI thread and ignores this call when an Identity child is
        // already attached.
        router.attachIdentity(identityInput)
    }

    /**
     * Manage actions received from [EdocActionsManager]
     */
    private fun manageActions(action: EdocActionsManager.Actions, data: Any?) {
    }

    private fun manageToolbarActions(action: String) {
    }

    private fun manageBottomSheetClick(click: String, data: Any?) {
    }

    /**
     * Attach the Identity Record RIB
     */
    private fun openIdentityRecord(patient: PatientProxy, recordStatus: String? = null) {

        val identityRecordListener = object : IdentityRecordListener {
            override fun onSelectionButtonClick(patient: PatientProxy) {
                selectPatientIdentityRecord(patient)
            }

            override fun onPatientDataChange() {
                // Asks the results screen to refresh the next time it opens; if any link in this
                // nullable chain is missing, the request is dropped without notice.
                router.identityRouter?.identityResultsScreen?.getRouter()?.interactor?.requestAForceRefreshWhenOpen()
            }
        }

        // Only the Disabled and Closed keys produce a main button: for the Closed key it becomes
        // Pair(true, label built with the lowercased state text), while null or any other status
        // gives null.
        val mainButton = if (recordStatus == EdocWorklistManager.RecordState.Disabled.key || recordStatus == EdocWorklistManager.RecordState.Closed.key) {
            Pair(true, input.context.getString(R.string.identity_inaccessible_record_button_label, EdocWorklistManager.getRecordState(input.context, recordStatus).lowercase()))
        } else {
            null
        }

        // Always added, even with a null status, because getRecordState is called with whatever
        // status arrived.
        val recordStateItem = StateView(input.context).apply {
            setDataText(input.context.resources.getString(R.string.record_folder_state), EdocWorklistManager.getRecordState(input.context, recordStatus))
        }

        val identityRecordInput = IdentityRecordInput(identityRecordListener, patient, false, IdentityManager.ProcessMode.Search, mainButton, listOf(recordStateItem))

        // With no Identity router held, no record screen opens, although the progress dialog has
        // already been hidden.
        router.identityRouter?.attachIdentityRecordIntoScreenstack(identityRecordInput)
    }

    /**
     * Select a patient in Identity
     */
    private fun selectPatientIdentity(patient: PatientProxy) {
        // Shown before the key check, so both branches must hide it: the null branch hides it
        // here, the other through a provider callback.
        UiDisplayerManager.showProgressDialog()

        patient.cleFederatrice?.let {
            edocPatientSearchAndResultsDataProvider?.fetchUserRights(patient)
        } ?: run {
            UiDisplayerManager.hideProgressDialog()
            Timber.d("DLOG - EdocPatientSearchAndResultsInteractor - selectPatientIdentity - patient federator id null")
            UiDisplayerManager.showSimpleLongSnackBar(input.context.getString(R.string.error_please_try_later))
        }
    }

    /**
     * Select a patient in Identity Record
     */
    private fun selectPatientIdentityRecord(patient: PatientProxy) {
        UiDisplayerManager.showProgressDialog()
        // The professional id comes from the current user and the patient id is built in HL7 form
        // from the federating key's idp and domain key.
        patient.cleFederatrice?.let { fedKey ->
            edocPatientSearchAndResultsDataProvider?.fetchAccessMode(
                proIdNat = User.instance.idNat,
                patientIdHl7 = IdUtil.getHl7IdFromPatientIdSecond(fedKey.idp, fedKey.cleDomaine),
                patientProxy = patient
            )
        } ?: run {
            UiDisplayerManager.hideProgressDialog()
            Timber.d("DLOG - EdocPatientSearchAndResultsInteractor - selectPatientIdentityRecord - patient cleFederatrice null")
            UiDisplayerManager.showSimpleLongSnackBar(input.context.resources.getString(R.string.error_please_try_later))
        }
    }

    //------------------------------------------------------------------
    // Lifecycle
    //------------------------------------------------------------------

    override fun didBecomeActive(savedInstanceState: Bundle?) {
        super.didBecomeActive(savedInstanceState)
        // The first value of each emission is cast to Actions, so an emission whose first value is
        // anything else throws inside this subscriber.
        actionsDisposable.add(EdocActionsManager.actionsStream.subscribe { manageActions(it.first as EdocActionsManager.Actions, it.second) })
        // Runs on every activation, so each one builds a fresh provider; the router's null check
        // keeps launchIdentity from attaching a second Identity child.
        initRib()
    }

    override fun willResignActive() {
        super.willResignActive()
        actionsDisposable.clear()
    }
}
