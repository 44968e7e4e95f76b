/*
 * Bundles the case to show with the listener that the detail screen calls back when that case is
 * chosen or back is pressed.
 */
package fr.jaltetra.ideocm.workflow.ribs.case_choice_list.case_choice_detail

import fr.jaltetra.ideocm.workflow.ribs.case_choice_list.CaseChoiceListInput

class CaseChoiceDetailInput(val listener: CaseChoiceDetailListener, val case: CaseChoiceListInput.Case) {
    interface CaseChoiceDetailListener {
        fun onCaseChoice(case: CaseChoiceListInput.Case)
        fun onBackPress()
    }
}
