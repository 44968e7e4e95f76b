package fr.jaltetra.ideocm.root.ribs

import fr.jaltetra.ideocm.survey.objects.SurveyInput

/**
 * Survey listener from inside WorkList
 *
 */
class RootInteractorWorkListSurveyListener(private val rootInteractor: RootInteractor) : SurveyInput.SurveyListener {

	/**
	 * Called when the Survey is closed, goes back to the work list.
	 *
	 */
	override fun onClose() {
		(rootInteractor.backPressManager).backToWorklist()
	}

}
