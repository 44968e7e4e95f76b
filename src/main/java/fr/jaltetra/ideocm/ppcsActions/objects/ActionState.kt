/*
 * Lists the states an action can have, each tied to the string resource used to display it.
 */
package fr.jaltetra.ideocm.ppcsActions.objects

import fr.jaltetra.ideocm.R

enum class ActionState(var stringId: Int) {
    REALIZED(R.string.ppcs_actions_action_state_realized),
    UNREALIZED(R.string.ppcs_actions_action_state_unrealized),
    WAITING(R.string.ppcs_actions_action_state_waiting),
    NONE(R.string.ppcs_actions_action_state_none);

}
