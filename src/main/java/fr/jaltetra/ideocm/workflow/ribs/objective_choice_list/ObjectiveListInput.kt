/*
 * Bundles what the objective choice screen needs: the objectives, their theme and optional
 * sub-theme, and the listener told which objective was chosen.
 */
package fr.jaltetra.ideocm.workflow.ribs.objective_choice_list

import fr.jaltetra.ideocm.workflow.ribs.theme_choice_list.ThemeListInput

class ObjectiveListInput(val listener: ObjectiveListListener,
                         val objectiveList: List<Objective>,
                         val theme: ThemeListInput.Theme,
                         val subTheme: ThemeListInput.Theme? = null) {

    class Objective(val uid: String?,
                    val title: String?,
                    val description: String?,
                    val linkId: String?)

    /**
     * Called with the first objective whose uid matches a tapped card.
     */
    interface ObjectiveListListener {
        fun onObjectiveChosen(objective: Objective)
    }
}
