package fr.jaltetra.ideocm.root.ribs

import fr.jaltetra.ideocm.core.ui.UiDisplayerManager

/**
 * Dialog answer listener: accepting returns to the
 * connection screen, declining does nothing.
 *
 */
class RootInteractorDialogAnswerListener(private val mInteractor: RootInteractor) : UiDisplayerManager.DialogAnswerListener {

	/**
	 * Called when the user accepts, returns to the
	 * connection screen.
	 *
	 * @param index The index of the button
	 */
	override fun OnAccept(index: Int) {
		// The button index is ignored, so any accept returns to the connection screen.
		mInteractor.manageReturnToConnexion()
	}

	/**
	 * Called when the user declines, nothing is done.
	 *
	 * @param index The index of the button
	 */
	override fun OnDecline(index: Int) {
	}
}
