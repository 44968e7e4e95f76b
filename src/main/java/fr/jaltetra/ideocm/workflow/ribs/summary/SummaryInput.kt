/*
 * Carries the choices made in earlier workflow steps (theme, sub-theme, services, case and
 * objective) into the summary step, together with a listener for the summary's callbacks.
 */
package fr.jaltetra.ideocm.workflow.ribs.summary

import fr.jaltetra.ideocm.workflow.ribs.case_choice_list.CaseChoiceListInput
import fr.jaltetra.ideocm.workflow.ribs.objective_choice_list.ObjectiveListInput
import fr.jaltetra.ideocm.workflow.ribs.services_choice.ServicesInput
import fr.jaltetra.ideocm.workflow.ribs.theme_choice_list.ThemeListInput

class SummaryInput(val listener : SummaryListener,
val theme : ThemeListInput.Theme?,
val subTheme : ThemeListInput.Theme?,
val servicesList : List<ServicesInput.Service>,
val caseSelected : CaseChoiceListInput.Case?,
val objectiveSelected : ObjectiveListInput.Objective?
) {
    /**
     * Callbacks for going back to edit a theme, case or services choice, or for confirming the
     * summary.
     */
    interface SummaryListener {
        fun onModifyTheme()
        fun onModifyCase()
        fun onModifyServices()
        fun onValidate()
    }
}
