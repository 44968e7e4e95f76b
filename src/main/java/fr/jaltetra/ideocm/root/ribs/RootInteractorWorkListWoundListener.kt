package fr.jaltetra.ideocm.root.ribs

import fr.jaltetra.ideocm.wound.objects.WoundMasterInput

/**
 * Wound Master listener from inside WorkList
 *
 */
class RootInteractorWorkListWoundListener(val mRootInteractor: RootInteractor) : WoundMasterInput.WoundMasterListener {

	/**
	 * Called when the Wound Master is closed
	 *
	 */
	override fun onClose() {
		// The stack is popped to the work list before the wound master is detached.
		mRootInteractor.backPressManager.backToWorklist()
		mRootInteractor.router.detachWoundMaster()
	}
}
