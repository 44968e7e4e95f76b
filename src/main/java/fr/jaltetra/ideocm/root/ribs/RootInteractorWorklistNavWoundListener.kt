package fr.jaltetra.ideocm.root.ribs

import fr.jaltetra.ideocm.wound.objects.WoundMasterInput

/**
 * Wound Master listener for its use from WorklistNavBar
 *
 */
class RootInteractorWorklistNavWoundListener(val mRootInteractor: RootInteractor) : WoundMasterInput.WoundMasterListener {

	/**
	 * Called when the Wound Master is closed
	 *
	 */
	override fun onClose() {
		// Returning to the work list shows a progress dialog before the wound master is detached.
		mRootInteractor.backPressManager.backToWorklist()
		mRootInteractor.router.detachWoundMaster()
	}
}
