/*
 * Carries a record id plus an optional listener and target action button for opening a form. Every
 * listener method has an empty default body, so implementers override only the events they need.
 * The two sending callbacks take a nullable close flag defaulting to false.
 */
package fr.jaltetra.ideocm.tlmForm.objects

import fr.jaltetra.ideocm.tlmForm.database.objects.FormModelObject_Couchbase
import fr.jaltetra.ideocm.tlmForm.manager.actionsbutton.TLMFormButtonAction
import fr.jaltetra.ideocm.tlmForm.ribs.tlmFormDetail.TLMFormDetailInteractor

class TLMFormInput(
    val recordId: String,
    val displayTLMFormListener: DisplayTLMFormListener? = null,
    val targetActionButtonId: String? = null
) {
    interface DisplayTLMFormListener {
        fun onFormOpenOfflineError() {}
        /**
         * Passes the detail interactor's callback, the triggering action and a possibly null next
         * form model to the host.
         */
        fun onOutsideFormAction(
            callback: TLMFormDetailInteractor.FormActionCallback,
            action: TLMFormButtonAction,
            nextFormModelObject: FormModelObject_Couchbase?
        ) {
        }

        fun requestBundleRefreshWhenOpen() {}

        /**
         * Null and false are both possible values here, so implementers must handle the nullable
         * flag.
         */
        fun onFormSendingSuccess(hasToCloseRecord: Boolean? = false) {}
        fun onFormSendingError() {}
        fun onFormSendingOffline(hasToCloseRecord: Boolean? = false) {}
        fun onFormOpenError() {}

        fun onFormClose() {}
        fun onDeleteForm(formId: String) {}
    }
}
