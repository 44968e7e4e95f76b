/*
 * Continues the case step once the organization id is known. It shows a progress dialog and
 * requests the eligible cases for that id. The results go to the cases callback, which hides the
 * dialog.
 */
package fr.jaltetra.ideocm.workflow.ribs

import android.content.Context
import android.content.res.Resources

import fr.jaltetra.ideocm.R
import fr.jaltetra.ideocm.core.managers.CoreManager
import fr.jaltetra.ideocm.core.ui.UiDisplayerManager
import fr.jaltetra.ideocm.workflow.managers_steps.EnrollmentCasesManager

import timber.log.Timber

class OrganizationIdFetcherCallback
(
	private val resources: Resources,
	private val context:Context,
	private val listenerGetCases : CasesFetcherCallback
) : CoreManager.CoreIdFetcher
{
	override fun onDone(id: String)
	{

		UiDisplayerManager.showProgressDialog(resources.getString(R.string.enrollment_case_fetching_cases))
		EnrollmentCasesManager.getEligibleCases(context, listenerGetCases, id)
	}

	// On failure only the dialog is hidden and the error logged, so the case step stops here.
	override fun onFail()
	{
		UiDisplayerManager.hideProgressDialog()
		Timber.d("DLOG - handleCaseStep - organizationListener - onFail")
	}

}
