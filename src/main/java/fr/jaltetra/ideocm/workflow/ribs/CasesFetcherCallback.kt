/*
 * Receives the eligible cases fetched for the organization and keeps only those whose id is in the
 * process's case type id list. It then attaches the case choice list to the router, wired to the
 * given listener.
 */
package fr.jaltetra.ideocm.workflow.ribs

import fr.jaltetra.ideocm.core.ui.UiDisplayerManager
import fr.jaltetra.ideocm.workflow.managers.WorkflowProcessManager
import fr.jaltetra.ideocm.workflow.managers_steps.EnrollmentCasesManager
import fr.jaltetra.ideocm.workflow.ribs.case_choice_list.CaseChoiceListInput

import timber.log.Timber

class CasesFetcherCallback
(
	private val listener : CaseChoiceListener,

	private val interactor: WorkflowProcessInteractor
) : EnrollmentCasesManager.CasesFetcherListener
{

	override fun onDone(casesTypesList: MutableList<CaseChoiceListInput.Case>)
	{
		val caseTypeIDList = WorkflowProcessManager.getCamundaCaseTypeIDListAsListFromMap()

		val filteredList = ArrayList<CaseChoiceListInput.Case>()
		for (element in casesTypesList)
		{
			// The case id is converted to Long before the lookup. A case whose id is not in the
			// list is dropped, so an empty list attaches an empty choice list.
			if (caseTypeIDList.contains(element.id.toLong()))
				filteredList.add(element)
		}

		val caseChoiceListInput = CaseChoiceListInput(listener, filteredList)
		interactor.router.attachCaseChoiceList(caseChoiceListInput)
		UiDisplayerManager.hideProgressDialog()
	}

	// On failure the dialog is hidden and the error is only logged; no list is attached.
	override fun onFail(errorMsg: String)
	{
		UiDisplayerManager.hideProgressDialog()
		Timber.d("DLOG - handleCaseStep - CasesFetcherListener - onFail - $errorMsg")
	}
}
