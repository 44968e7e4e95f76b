/*
 * Drives the case file creation status screen. On activation it subscribes to the global back
 * press and to the view's action events, and dispatches both to
 * PatientCaseFileCreationActionManager for the input patient. It then loads the patient label on a
 * background thread and pushes the label and the creation step flags to the presenter on the main
 * thread. updateCaseFileCreationState lets outside code replace the stored response; the step
 * flags are then redrawn from it. Subscriptions are kept in actionsDisposable and disposed when
 * the interactor resigns.
 */
package fr.jaltetra.ideocm.worklist.case_file.case_file_creation.ribs.case_file_creation_state

import com.jaltetra.product.mrd.proxymobile.api.android.coordination.model.RecordStateResponse
import com.uber.rib.core.Bundle
import com.uber.rib.core.Interactor

import fr.jaltetra.ideocm.core.database.managers.CoreDatabaseReader
import fr.jaltetra.ideocm.core.database.managers.OrganizationManager
import fr.jaltetra.ideocm.core.utils.CoreInterfaces
import fr.jaltetra.ideocm.root.managers.RootManager
import fr.jaltetra.ideocm.worklist.case_file.case_file_creation.managers.PatientCaseFileCreationActionManager
import fr.jaltetra.ideocm.worklist.case_file.case_file_creation.objects.CaseFileCreationStateInput

import javax.inject.Inject
import javax.inject.Named

import kotlin.concurrent.thread

import android.os.Handler
import android.os.Looper

import io.reactivex.subjects.PublishSubject
import io.reactivex.disposables.CompositeDisposable

/**
 * Coordinates Business Logic for
 * [CaseFileCreationStateBuilder.CaseFileCreationStateScope].
 */
class CaseFileCreationStateInteractor :
    Interactor<CaseFileCreationStateInteractor.CaseFileCreationStatePresenter,
            CaseFileCreationStateRouter>() {

    /**
     * Injected by the component before didBecomeActive runs; it is the same object the builder
     * received, so changes made here are seen by every holder of that input.
     */
    @Inject
    @Named("input")
    lateinit var input: CaseFileCreationStateInput

    @Inject
    lateinit var presenter: CaseFileCreationStatePresenter

    @Inject
    lateinit var rootInteraction: RootManager.RootInteraction

    var actionsDisposable: CompositeDisposable = CompositeDisposable()

    override fun didBecomeActive(savedInstanceState: Bundle?) {
        super.didBecomeActive(savedInstanceState)

        actionsDisposable.addAll(
            RootManager.onBackPressed.subscribe {
                // Etant donne la nature de ce ecran nous avons toujours une vue attachee
                val context = router.view.context

                // A back press sends the close action for the input patient, and both result
                // callbacks ignore the outcome.
                PatientCaseFileCreationActionManager.manageAction(context,
                    PatientCaseFileCreationActionManager.Actions.actionCaseFileCreationClose.name,
                    PatientCaseFileCreationActionManager.ActionData(input.patient),
                    object : CoreInterfaces.ActionHandler {
                        override fun onFailure(params: Any?) {

                        }

                        override fun onSuccess(params: Any?) {

                        }
                    })
            },
            presenter.actionsListener.subscribe { event: Pair<*, *> ->
                manageActions(event.first as CaseFileCreationStateView.ACTIONS, event.second)
            }
        )

        manageUI()
    }

    override fun willResignActive() {
        super.willResignActive()
        actionsDisposable.dispose()
    }

    private fun manageUI() {
        // The database read runs off the main thread; presenter methods are called back on the
        // main thread.
        thread() {
            // Nous commencons par mettre a jour la zone d information sur le patient
            val patient = CoreDatabaseReader.getPatientById("${input.patient.cleFederatrice?.cleDomaine};${input.patient.cleFederatrice?.idp}")
            // Stays null when no patient matches, and the presenter then receives null.
            var infoText: String? = null
            if (patient != null) {
                infoText = OrganizationManager.instance.getPatientLabel(router.view.context, patient)
            }
            // Presenter calls touch the view, so they are posted to the main looper. manageItems
            // runs after the label is set.
            Handler(Looper.getMainLooper()).post {
                presenter.updatePatientInfoText(infoText)

                // Mise a jour des differents elements relatifs a la mise a jour du dossier patient
                manageItems()
            }
        }
    }

    private fun manageItems() {
        // A null response shows every step as not done, and the final step flag is always passed
        // as false here.
        presenter.updateCreationItems(
            input.caseFileCreationResponse?.isRecordCreated ?: false,
            input.caseFileCreationResponse?.isXdsStorageCreated ?: false,
            input.caseFileCreationResponse?.isAccountCreated ?: false,
            false)
    }


    /**
     * Both actions use a handler that ignores success and failure.
     */
    private fun manageActions(action: CaseFileCreationStateView.ACTIONS, payload: Any?) {
        // Nous n avons donc pas de listener
        val listener: CoreInterfaces.ActionHandler = object: CoreInterfaces.ActionHandler {
            override fun onSuccess(params: Any?) {

            }

            override fun onFailure(params: Any?) {

            }
        }

        // Only access and retry are dispatched; any other action is ignored.
        when (action) {
            CaseFileCreationStateView.ACTIONS.ACTION_CASE_FILE_ACCESS -> {
                val context = router.view.context
                PatientCaseFileCreationActionManager.manageAction(context,
                    PatientCaseFileCreationActionManager.Actions.actionCaseFileAccess.name,
                    PatientCaseFileCreationActionManager.ActionData(input.patient),
                    listener)
            }
            CaseFileCreationStateView.ACTIONS.ACTION_CASE_FILE_CREATION_RETRY -> {
                val context = router.view.context
                PatientCaseFileCreationActionManager.manageAction(context,
                    PatientCaseFileCreationActionManager.Actions.actionCaseFileCreationRetry.name,
                    PatientCaseFileCreationActionManager.ActionData(input.patient),
                    listener)
            }
            else -> {
            }
        }
    }

    /**
     * Callable from any thread because the work is posted to the main thread. The response is
     * stored in input before redrawing, so later redraws use it.
     */
    fun updateCaseFileCreationState(caseFileCreationResponse: RecordStateResponse?) {
        Handler(Looper.getMainLooper()).post {
            input.caseFileCreationResponse = caseFileCreationResponse
            // Nous mettons a jour les divers elements
            manageItems()
        }

    }

    interface CaseFileCreationStatePresenter {

        /**
         * Emits pairs of an action enum value and an optional payload, consumed in
         * didBecomeActive.
         */
        val actionsListener: PublishSubject<Pair<Enum<*>, Any?>>
        fun updateCreationItems(recordCreated: Boolean, xdsStorageCreated: Boolean, caseFileCreated: Boolean, finalStep: Boolean)
        fun updatePatientInfoText(patientInfoText: String?)
    }
}
