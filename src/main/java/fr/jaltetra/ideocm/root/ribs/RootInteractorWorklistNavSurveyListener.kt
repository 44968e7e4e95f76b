package fr.jaltetra.ideocm.root.ribs

import fr.jaltetra.ideocm.survey.objects.SurveyInput

/**
 * Survey listener for its use from WorklistNavBar
 *
 */
class RootInteractorWorklistNavSurveyListener(private val mRootInteractor: RootInteractor) : SurveyInput.SurveyListener {

	/**
	 * Called when the Survey is closed, goes back to the work list.
	 *
	 */
	override fun onClose() {
		(mRootInteractor.backPressManager).backToWorklist()
	}

}
