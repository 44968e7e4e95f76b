/*
 * Relays the outcome of an action-manager request to an optional form callback. A failure is
 * logged with its action ID and message and then calls onFail; a success calls onSuccess. The
 * network code and data are ignored, and with a null callback only the log happens.
 */
package fr.jaltetra.ideocm.tlmWorklist.ribs

import fr.jaltetra.ideocm.core.utils.CoreInterfaces
import fr.jaltetra.ideocm.tlmForm.ribs.tlmFormDetail.TLMFormDetailInteractor
import timber.log.Timber

class FormActionManagerListener(
    private val callback: TLMFormDetailInteractor.FormActionCallback?

) : CoreInterfaces.ActionManagerListener {
    override fun onFailure(
        actionId: String,
        networkCode: CoreInterfaces.NetworkCode,
        errorMessage: String?,
        data: Any?
    ) {
        Timber.e("DLOG : $actionId : $errorMessage")
        callback?.onFail()
    }

    override fun onSuccess(actionId: String, networkCode: CoreInterfaces.NetworkCode, data: Any?) {
        callback?.onSuccess()
    }
}
