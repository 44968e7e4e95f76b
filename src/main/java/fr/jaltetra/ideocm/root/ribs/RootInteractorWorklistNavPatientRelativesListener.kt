package fr.jaltetra.ideocm.root.ribs

import fr.jaltetra.ideocm.patientRelatives.ribs.PatientRelativesInteractor

/**
 * Patient Relatives listener for its use from WorklistNavBar
 *
 */
class RootInteractorWorklistNavPatientRelativesListener(val mRootInteractor: RootInteractor) : PatientRelativesInteractor.PatientRelativesListener {

	/**
	 * Called when the patient relatives module must be detached.
	 *
	 */
	override fun detachPatientRelatives() {
		// This is the same detach as from the work list, reached from the navigation bar.
		mRootInteractor.router.detachPatientRelatives()
	}
}
