/*
 * Turns patient-relative actions into navigation and deletes for this feature. While active, it
 * subscribes to a shared action stream. Each emission is a pair of an action and an untyped
 * payload. Depending on the action, the router attaches the details, creation or form child, or a
 * delete is confirmed by dialog and then sent as a web call. Nested listener classes let the list
 * and form children call back into the router. After a form save or a successful delete, the
 * screen stack is popped back to the list screen and the list child is re-initialised, so it
 * reloads before the user sees it.
 */
package fr.jaltetra.ideocm.patientRelatives.ribs

import com.uber.rib.core.Bundle
import com.uber.rib.core.Interactor
import com.uber.rib.core.EmptyPresenter

import io.reactivex.disposables.CompositeDisposable

import fr.jaltetra.ideocm.R
import fr.jaltetra.ideocm.core.ui.UiDisplayerManager
import fr.jaltetra.ideocm.core.urbanisation.identity.ribs.IdentityRouter
import fr.jaltetra.ideocm.core.webService.WebserviceCallbackListener
import fr.jaltetra.ideocm.patientRelatives.database.objects.RelativeContactObject_Couchbase
import fr.jaltetra.ideocm.patientRelatives.managers.PatientRelativesActionsManager
import fr.jaltetra.ideocm.patientRelatives.managers.PatientRelativesManager
import fr.jaltetra.ideocm.patientRelatives.managers.PatientRelativesWsManager
import fr.jaltetra.ideocm.patientRelatives.objects.PatientRelativesCreationInput
import fr.jaltetra.ideocm.patientRelatives.objects.PatientRelativesDetailsInput
import fr.jaltetra.ideocm.patientRelatives.objects.PatientRelativesFormInput
import fr.jaltetra.ideocm.patientRelatives.objects.PatientRelativesInput
import fr.jaltetra.ideocm.patientRelatives.objects.PatientRelativesListInput
import fr.jaltetra.ideocm.patientRelatives.ribs.patientRelativesForm.PatientRelativesFormInteractor
import fr.jaltetra.ideocm.patientRelatives.ribs.patientRelativesList.PatientRelativesListInteractor
import fr.jaltetra.ideocm.patientRelatives.ribs.patientRelativesList.PatientRelativesListScreen
import fr.jaltetra.ideocm.root.managers.RootManager

import javax.inject.Inject
import javax.inject.Named

import timber.log.Timber

import retrofit2.Call
import retrofit2.Response

class PatientRelativesInteractor :
    Interactor<EmptyPresenter, PatientRelativesRouter>() {

    interface PatientRelativesListener {
        fun detachPatientRelatives()
    }

    /**
     * Given to the list child: when that child asks to detach creation, the router removes the
     * creation child.
     */
    inner class PatientRelativesListListener :
        PatientRelativesListInteractor.PatientRelativesListListener {
        override fun detachCreation() {
            router.detachPatientRelativesCreation()
        }

    }

    inner class PatientRelativesFormListener :
        PatientRelativesFormInteractor.PatientRelativesFormListener {
        /**
         * The pop must come before initRib so that the list being refreshed is the screen now on
         * top. A null relativePatient still pops and refreshes but shows no message. Otherwise a
         * non-null id picks the edited message and a null id picks the added message, both filled
         * with the relative's full name.
         */
        override fun finishAddPatientRelatives(relativePatient: RelativeContactObject_Couchbase?) {
            router.screenStack.popBackToScreenClassName(PatientRelativesListScreen::class.java.name)
            router.patientRelativesListRibScreen.router?.interactor?.initRib()
            if (relativePatient != null) {
                val name = PatientRelativesManager.getFullNameRelativeContact(router.parentView.context, relativePatient)
                if (relativePatient.id != null) {
                    UiDisplayerManager.showSimpleShortSnackBar(router.parentView.context.getString(R.string.patient_relatives_relative_edited_toast, name))
                } else {
                    UiDisplayerManager.showSimpleShortSnackBar(router.parentView.context.getString(R.string.patient_relatives_relative_added_toast, name))

                }
            }
        }

    }

    /**
     * Holds the action-stream subscription. Only resetMaster disposes it, and the field is never
     * replaced. An RxJava CompositeDisposable that is already disposed disposes anything added
     * later at once, so actions stop arriving for this instance after resetMaster.
     */
    var actionsDisposable: CompositeDisposable = CompositeDisposable()

    var identityMasterRouter: IdentityRouter? = null

    @Named("input")
    @Inject
    lateinit var input: PatientRelativesInput
    @Inject
    lateinit var rootInteraction: RootManager.RootInteraction
    /**
     * A new subscription is added on every activation. Each emitted pair is split into action and
     * payload for manageActions.
     */
    override fun didBecomeActive(savedInstanceState: Bundle?) {
        super.didBecomeActive(savedInstanceState)
        actionsDisposable.add(
            PatientRelativesActionsManager.actionsStream.subscribe {
                manageActions(it.first, it.second)
            }
        )
    }

    /**
     * Ends the action subscription. Later stream emissions no longer reach manageActions.
     */
    fun resetMaster() {
        actionsDisposable.dispose()
    }

    fun showPatientRelativesList(patientRelativesListInput: PatientRelativesListInput) {
        router.attachPatientRelativesList(patientRelativesListInput)
    }
    /**
     * Dispatches on the action. The form, modify and delete branches cast the payload with as?, so
     * a null or wrongly typed payload falls into the run block and shows a failure snackbar
     * instead of acting.
     */
    private fun manageActions(action: PatientRelativesActionsManager.Actions, payLoad: Any?) {
        when (action) {
            PatientRelativesActionsManager.Actions.optionOpenDetailRelation -> openPatientRelativesDetails(payLoad)
            PatientRelativesActionsManager.Actions.optionAddRelation -> {
                // The creation child is attached first, so patientRelativesCreationRouter exists
                // when lauchCreation is called on it. If it is still null, the safe calls skip the
                // launch.
                router.attachPatientRelativesCreation(PatientRelativesCreationInput())
                router.patientRelativesCreationRouter?.interactor?.lauchCreation()
            }
            // Opens the form for the given relative with the single-argument
            // PatientRelativesFormInput.
            PatientRelativesActionsManager.Actions.optionOpenFormRelation -> {
                (payLoad as? RelativeContactObject_Couchbase)?.let { relative ->
                    router.attachPatientRelativesForm(
                        PatientRelativesFormInput(
                            relative
                        )
                    )
                } ?: run {
                    Timber.d("++++ wrong object : DELETED failed ")
                    UiDisplayerManager.showSimpleShortSnackBar(router.parentView.context.getString(R.string.patient_relatives_add_or_update_failed_message))
                }
            }
            // Opens the same form as optionOpenFormRelation but passes true as the extra second
            // argument to PatientRelativesFormInput.
            PatientRelativesActionsManager.Actions.optionModifyRelation -> {
                (payLoad as? RelativeContactObject_Couchbase)?.let { relative ->
                    router.attachPatientRelativesForm(
                        PatientRelativesFormInput(
                            relative,
                            true
                        )
                    )
                } ?: run {
                    Timber.d("++++ wrong object : DELETED failed ")
                    UiDisplayerManager.showSimpleShortSnackBar(router.parentView.context.getString(R.string.patient_relatives_add_or_update_failed_message))
                }
            }
            // Deletion is not immediate: deleteRelativeContact first asks for confirmation.
            PatientRelativesActionsManager.Actions.optionDeleteRelation -> {
                (payLoad as? RelativeContactObject_Couchbase)?.let { relative ->
                    deleteRelativeContact(relative)
                } ?: run {
                    Timber.d("++++ wrong object : DELETED failed ")
                    UiDisplayerManager.showSimpleShortSnackBar(router.parentView.context.getString(R.string.patient_relatives_delete_failed_message))
                }
        }

        }
    }

    private fun openPatientRelativesDetails(payLoad: Any?) {
        // Unlike the other branches, this cast is unchecked. The payload must be a non-null
        // RelativeContactObject_Couchbase, or the cast throws before anything is attached.
        val relativeToShow = payLoad as RelativeContactObject_Couchbase
        router.attachPatientRelativeDetail(PatientRelativesDetailsInput(relativeToShow))
    }

    /**
     * Builds the answer listener, then shows the confirmation dialog. The web call runs only from
     * OnAccept, so declining sends nothing. The id given to OnAccept is not used.
     */
    private fun deleteRelativeContact(relativePatient: RelativeContactObject_Couchbase) {
        val listener: UiDisplayerManager.DialogAnswerListener = object : UiDisplayerManager.DialogAnswerListener {
            override fun OnAccept(id: Int) {
                // The progress dialog opens before the request. Both onResponse and onFailure hide
                // it first, so it closes whichever way the call ends.
                UiDisplayerManager.showProgressDialog()
                // The relative's patientId, idFedEntourage and caseId together identify the
                // contact to delete on the server.
                PatientRelativesWsManager.deletePatient(router.parentView.context,relativePatient.patientId, relativePatient.idFedEntourage,relativePatient.caseId, object : WebserviceCallbackListener {
                    override fun onResponse(
                        call: Call<*>,
                        response: Response<*>
                    ) {
                        UiDisplayerManager.hideProgressDialog()
                        // A missing or non-Boolean response body counts as false. When it is false,
                        // nothing is shown and the screen stays where it is.
                        var aBoolean: Boolean = response.body() as? Boolean ?: false
                        if (aBoolean) {
                            UiDisplayerManager.showSimpleShortSnackBar(router.parentView.context.getString(R.string.patient_relatives_delete_success_message,
                                PatientRelativesManager.getFullNameRelativeContact(router.parentView.context,relativePatient))
                            )
                            Timber.d("++++ onResponse: DELETED success ")
                            // Same pop-then-refresh order as after a form save, so the list
                            // reloads without the deleted relative.
                            router.screenStack.popBackToScreenClassName(PatientRelativesListScreen::class.java.name)
                            router.patientRelativesListRibScreen.router?.interactor?.initRib()
                        }
                    }

                    // Reached when the call itself fails rather than returning a body. Unlike a
                    // false body, this path tells the user with the delete-failed snackbar.
                    override fun onFailure(call: Call<*>, t: Throwable) {
                        UiDisplayerManager.hideProgressDialog()
                        UiDisplayerManager.showSimpleShortSnackBar(router.parentView.context.getString(R.string.patient_relatives_delete_failed_message))
                        Timber.d("++++ onResponse: DELETED failed " )
                    }
                })
            }
        }
        // The title and the no/yes button labels come from string resources. The listener created
        // above receives the user's answer.
        val dialog = UiDisplayerManager.getTextDialog(
            router.parentView.context,
           router.parentView.context.getString(R.string.patient_relatives_delete_contact_dialog_title),
            "",
            router.parentView.context.getString(R.string.patient_relatives_delete_contact_dialog_btn_no),
            router.parentView.context.getString(R.string.patient_relatives_delete_contact_dialog_btn_yes),
            listener
        )
        UiDisplayerManager.showDialog(dialog)
    }
}
