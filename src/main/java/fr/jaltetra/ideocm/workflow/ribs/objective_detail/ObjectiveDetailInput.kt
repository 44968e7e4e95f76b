/*
 * Carries the listener, the chosen objective and its theme into
 * EnrollmentObjectiveDetailBuilder.build.
 */
package fr.jaltetra.ideocm.workflow.ribs.objective_detail

import fr.jaltetra.ideocm.workflow.ribs.objective_choice_list.ObjectiveListInput
import fr.jaltetra.ideocm.workflow.ribs.theme_choice_list.ThemeListInput

class ObjectiveDetailInput(
    val listener: ObjectiveDetailInput.ObjectiveDetailListener,
    val objective: ObjectiveListInput.Objective,
    val theme: ThemeListInput.Theme,
) {

    /**
     * The caller implements this to receive validation; message may be null.
     */
    interface ObjectiveDetailListener {
        fun onValidation(message: String?)
    }

}
