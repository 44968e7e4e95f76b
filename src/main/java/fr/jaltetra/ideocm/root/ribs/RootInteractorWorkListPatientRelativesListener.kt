package fr.jaltetra.ideocm.root.ribs

import fr.jaltetra.ideocm.patientRelatives.ribs.PatientRelativesInteractor

/**
 * Patient Relatives listener from inside WorkList
 *
 */
class RootInteractorWorkListPatientRelativesListener(val mRootInteractor: RootInteractor) : PatientRelativesInteractor.PatientRelativesListener {

	/**
	 * Called on close, unique method.
	 *
	 */
	override fun detachPatientRelatives() {
		// Closing from the work list only detaches the module; no stack pop happens here.
		mRootInteractor.router.detachPatientRelatives()
	}

}
