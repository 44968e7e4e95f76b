/*
 * Turns a yes/no dialog answer into a form action: accepting asks the interactor to sign the given
 * component, while declining only reports failure to the callback, if any.
 */
package fr.jaltetra.ideocm.tlmForm.ribs.tlmFormDetail

import fr.jaltetra.ideocm.core.ui.UiDisplayerManager

class AskAndSignDialogListener(private val interactor: TLMFormDetailInteractor,
	private val componentId: String,
	private val callback: TLMFormDetailInteractor.FormActionCallback?) : UiDisplayerManager.DialogAnswerListener {
	override fun OnAccept(which: Int) {
		interactor.sign(componentId, callback)
	}

	override fun OnDecline(which: Int) {
		callback?.onFail()
	}
}
