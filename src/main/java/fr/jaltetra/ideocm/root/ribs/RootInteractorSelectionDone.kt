package fr.jaltetra.ideocm.root.ribs

/**
 * Action run once the TLM collaboration space selection is done.
 *
 */
class RootInteractorSelectionDone(val mRootInteractor: RootInteractor) : () -> Unit {

	/**
	 * Called when the selection in the TLM collaboration
	 * space list is done.
	 *
	 */
	override fun invoke() {
		// Invoking this action starts the preparation that precedes the first module.
		mRootInteractor.prepareAppProcessesBeforeFirstModule()
	}
}
