/*
 * Starts the case step as a callable action. Invoking it asks WorkflowProcessManager for the
 * organization id, and OrganizationIdFetcherCallback then fetches eligible cases for the supplied
 * cases callback.
 */
package fr.jaltetra.ideocm.workflow.ribs

import android.content.Context
import android.content.res.Resources

import fr.jaltetra.ideocm.workflow.managers.WorkflowProcessManager

class HandleCaseStepAction
(
	private val context: Context,
	private val resources:Resources,
	private val listenerGetCases : CasesFetcherCallback
) : () -> Unit
{
	@Override
	override fun invoke()
	{

		val organizationListener =
			OrganizationIdFetcherCallback (resources, context, listenerGetCases)

		WorkflowProcessManager.getOrganizationId(context,organizationListener)

	}
}
