/*
 * Handles events from a displayed TLM form for the record content screen. Sending success, offline
 * sending and open errors hide the progress dialog, navigate back, detach the form through the
 * router and show a snackbar; a sending error only hides the dialog and shows a message. Form
 * button actions that act outside the form go to the interactor with the record content item and
 * input, or, for AJOUTER_DEST and CHANGER_ETAPE, refresh the last folder and pass the action to
 * the worklist listener. Any other action type shows a message and fails the callback.
 */
package fr.jaltetra.ideocm.tlmRecordContent.ribs2

import fr.jaltetra.ideocm.R
import fr.jaltetra.ideocm.core.ui.UiDisplayerManager
import fr.jaltetra.ideocm.core.utils.HandlerUtils
import fr.jaltetra.ideocm.tlmForm.database.objects.FormModelObject_Couchbase
import fr.jaltetra.ideocm.tlmForm.manager.actionsbutton.TLMFormButtonAction
import fr.jaltetra.ideocm.tlmForm.manager.actionsbutton.TypeAction
import fr.jaltetra.ideocm.tlmForm.objects.TLMFormInput
import fr.jaltetra.ideocm.tlmForm.ribs.tlmFormDetail.TLMFormDetailInteractor
import fr.jaltetra.ideocm.tlmRecordContent.database.objects.TLMRecordContentItemObject_Couchbase
import fr.jaltetra.ideocm.tlmRecordContent.objects.TLMRecordContentInput
import fr.jaltetra.ideocm.tlm_core.database.objects.RecordObject_Couchbase

class TlmFormListener(
    private val interactor: TlmRecordContentInteractor,
    private val recordContentItem: TLMRecordContentItemObject_Couchbase,
    private val input: TLMRecordContentInput,
    private val record: RecordObject_Couchbase
) : TLMFormInput.DisplayTLMFormListener {

    override fun onFormSendingOffline(hasToCloseRecord: Boolean?) {
        // Only this callback hands its steps to HandlerUtils.runOnUiThread; the others run them on
        // whatever thread calls them.
        HandlerUtils.runOnUiThread(Runnable {
            UiDisplayerManager.hideProgressDialog()
            // A null hasToCloseRecord counts as false, so it goes back to the last record folder.
            if (hasToCloseRecord == true) {
                interactor.router.backToWorklist()
            } else {
                interactor.router.backToLastRecordFolder()
            }
            interactor.router.detachTlmFormMaster()
            UiDisplayerManager.showSimpleLongSnackBar(interactor.context.getString(R.string.tlm_form_save_success))
        })
    }

    override fun onFormOpenOfflineError() {
        UiDisplayerManager.hideProgressDialog()
        // Open failures always return to the last record folder, never to the worklist.
        interactor.router.backToLastRecordFolder()
        interactor.router.detachTlmFormMaster()
        UiDisplayerManager.showSimpleLongSnackBar(interactor.context.getString(R.string.tlm_form_retrieve_error_offline_no_bdd))
    }

    override fun onDeleteForm(formId: String) {
        // Uses record.recordId and passes false as the last argument, unlike the viewer's delete
        // which passes true.
        interactor.launchDeleteActionFromDialog(record.recordId, formId, false)
    }

    override fun onFormSendingError() {
        // The router is not called, so no navigation or detach happens after a sending error.
        UiDisplayerManager.hideProgressDialog()
        UiDisplayerManager.showSimpleLongSnackBar(interactor.context.getString(R.string.tlm_form_save_error))
    }

    override fun onFormOpenError() {
        UiDisplayerManager.hideProgressDialog()
        interactor.router.backToLastRecordFolder()
        interactor.router.detachTlmFormMaster()

        UiDisplayerManager.showSimpleLongSnackBar(interactor.context.getString(R.string.tlm_form_retrieve_error))
    }

    override fun onFormSendingSuccess(hasToCloseRecord: Boolean?) {
        UiDisplayerManager.hideProgressDialog()
        if (hasToCloseRecord == true) {
            interactor.router.backToWorklist()
        } else {
            interactor.router.backToLastRecordFolder()
        }
        interactor.router.detachTlmFormMaster()
        UiDisplayerManager.showSimpleLongSnackBar(interactor.context.getString(R.string.tlm_form_save_success))
    }

    /**
     * Closing navigates back and detaches but touches neither the progress dialog nor the
     * snackbar.
     */
    override fun onFormClose() {
        interactor.router.backToLastRecordFolder()
        interactor.router.detachTlmFormMaster()
    }

    override fun requestBundleRefreshWhenOpen() {
        interactor.router.requestRefreshToLastFolder()
    }

    override fun onOutsideFormAction(
        callback: TLMFormDetailInteractor.FormActionCallback,
        action: TLMFormButtonAction,
        formModelAnswerModel: FormModelObject_Couchbase?
    ) {
        when (action.type) {
            TypeAction.AJOUT_ARBO -> {
                interactor.addArboFormAction(callback, action, recordContentItem, input)
            }
            TypeAction.AJOUT_MODELE -> {
                interactor.addModelFormAction(callback, action, formModelAnswerModel, recordContentItem, input)
            }
            // Both action types go to addFileFormAction; the action itself is passed on unchanged.
            TypeAction.PRENDRE_PHOTO, TypeAction.EXPLORATEUR_FICHIER -> {
                interactor.addFileFormAction(callback, action, recordContentItem, input)
            }
            TypeAction.AJOUTER_DEST, TypeAction.CHANGER_ETAPE -> {
                // The folder refresh is requested before the worklist listener is told.
                interactor.router.requestRefreshToLastFolder()

                // Give result to worklist
                input.worklistListener?.let {
                    // With no worklist listener, this branch calls neither success nor failure on
                    // the callback.
                    it.onFormAction(action, record.id, callback)
                }
            }
            else -> {
                // The message appends the unhandled action type after a space.
                UiDisplayerManager.showSimpleLongSnackBar(
                        interactor.context.getString(R.string.tlm_record_content_action_not_managed) + " " + action.type
                )
                // onFail is called after the snackbar is shown, so the form learns the action was
                // not carried out.
                callback.onFail()
            }
        }
    }

}
