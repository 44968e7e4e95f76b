/*
 * Maps the answer to the modify-and-close dialog: accepting calls sendValueAndQuit, while
 * declining calls closeForm instead.
 */
package fr.jaltetra.ideocm.tlmForm.ribs.tlmFormDetail

import fr.jaltetra.ideocm.core.ui.UiDisplayerManager

class CheckModifyAndCloseDialogListener(private val interactor: TLMFormDetailInteractor) : UiDisplayerManager.DialogAnswerListener {
	override fun OnAccept(which: Int) {
		interactor.sendValueAndQuit()
	}

	override fun OnDecline(which: Int) {
		interactor.closeForm()
	}
}
