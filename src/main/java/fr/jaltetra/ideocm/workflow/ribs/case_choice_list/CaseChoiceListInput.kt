/*
 * Carries what the case choice list screen is built from: the cases to show and a listener that is
 * told which case was chosen.
 */
package fr.jaltetra.ideocm.workflow.ribs.case_choice_list

import fr.jaltetra.ideocm.workflow.ribs.services_choice.ServicesInput

class CaseChoiceListInput(
    val listener: CaseChoiceListListener,
    val casesList : List<Case>
) {
    interface CaseChoiceListListener {

        fun onCaseChoice(case : Case)

    }

    class Case
    (
        val id: String,
        val title: String,
        val description: String,
        val isRestricted: Boolean,
        val isRecommended: Boolean,
        var services: List<ServicesInput.Service>,
        val image: String?,
        val constantId : String?,
        val profilingServiceId : String?)

}
