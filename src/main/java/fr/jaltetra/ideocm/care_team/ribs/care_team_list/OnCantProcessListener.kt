/*
 * On success, pops the care team back to its list on the UI thread. Failures are ignored.
 */
package fr.jaltetra.ideocm.care_team.ribs.care_team_list

import fr.jaltetra.ideocm.core.utils.CoreInterfaces
import fr.jaltetra.ideocm.core.utils.HandlerUtils

class OnCantProcessListener(private val interactor: CareTeamListInteractor) : CoreInterfaces.ActionHandler {

	override fun onSuccess(code: Any?) {
		HandlerUtils.runOnUiThread { interactor.CareTeamInteraction().popBackToList(true) }
	}

	override fun onFailure(message: Any?) {
	}

}
