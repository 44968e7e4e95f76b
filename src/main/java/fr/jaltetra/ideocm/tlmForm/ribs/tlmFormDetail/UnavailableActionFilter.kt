package fr.jaltetra.ideocm.tlmForm.ribs.tlmFormDetail

import fr.jaltetra.ideocm.tlmForm.manager.actionsbutton.TLMFormButtonAction
import fr.jaltetra.ideocm.tlmForm.manager.actionsbutton.TypeAction

/**
 * Matches the actions whose type is not among the user's available actions
 *
 * @param availableActions user's available actions
 */
class UnavailableActionFilter(private val availableActions: Array<TypeAction>) : (TLMFormButtonAction) -> Boolean {
	/**
	 * Returns true for an action to exclude; with an empty availableActions array every action
	 * matches.
	 */
	override fun invoke(action: TLMFormButtonAction): Boolean {
		return !availableActions.contains(action.type)
	}
}
