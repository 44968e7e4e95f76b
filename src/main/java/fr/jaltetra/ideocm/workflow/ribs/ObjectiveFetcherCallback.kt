/*
 * Narrows the fetched objectives to those linked to the selected theme or sub-theme, then attaches
 * the resulting objective list to the router. Theme and sub-theme come from WorkflowProcessManager
 * state set by earlier steps. The has-subtheme flag comes from the process data map. When no theme
 * is selected, only a snackbar is shown and no list is attached. The progress dialog is hidden on
 * both paths.
 */
package fr.jaltetra.ideocm.workflow.ribs

import android.content.Context

import fr.jaltetra.ideocm.R
import fr.jaltetra.ideocm.core.ui.UiDisplayerManager
import fr.jaltetra.ideocm.workflow.managers.WorkflowProcessManager
import fr.jaltetra.ideocm.workflow.managers_steps.EnrollmentObjectiveManager
import fr.jaltetra.ideocm.workflow.ribs.objective_choice_list.ObjectiveListInput

import timber.log.Timber

class ObjectiveFetcherCallback
(
	private val context: Context,
	private val stepListener: ObjectiveChoiceListener,
	private val interactor: WorkflowProcessInteractor
) : EnrollmentObjectiveManager.ObjectiveListFetcherListener
{
	override fun onDone(objectiveList: MutableList<ObjectiveListInput.Objective>)
	{
		val filteredObjective : ArrayList<ObjectiveListInput.Objective>
		if(WorkflowProcessManager.themeSelected == null)
		{
			Timber.d("DLOG - error handleObjectiveListStep - WorkflowProcessManager.themeSelected == null")
			UiDisplayerManager.showSimpleLongSnackBar(context.getString(R.string.workflow_objective_error_no_selected_theme))
		}
		else
		{
			// The flag is stored as text. toBoolean gives true only for "true", ignoring case. A
			// missing entry gives null, which leads to the theme-only branch.
			val hasSubTheme = WorkflowProcessManager.getDataByMapKey(WorkflowProcessManager.getVariableDataId().VAR_PHM_HAS_SUBTHEME)?.value?.toBoolean()

			if(hasSubTheme != null && hasSubTheme && WorkflowProcessManager.subThemeSelected!=null)
			{
				filteredObjective = ArrayList()
				objectiveList.forEach{
					// An objective is kept when its linkId contains the sub-theme's linkId as a
					// substring. For example, an objective with linkId "A;B" matches a sub-theme
					// whose linkId is "B".
					if (it.linkId!!.contains(WorkflowProcessManager.subThemeSelected?.linkId ?: "do_nothing"))
					{
						filteredObjective.add(it)
					}
				}

				// When nothing matches the sub-theme, the list falls back to matching on the
				// theme's linkId.
				if(filteredObjective.isEmpty())
				{
					filteredObjective.clear()
					// try to fetch on based on themes
					objectiveList.forEach{
						if (it.linkId!!.contains(WorkflowProcessManager.themeSelected?.linkId ?: "do_nothing"))
						{
							filteredObjective.add(it)
						}
					}
				}

			}
			else // no sub theme selected
			{
				filteredObjective = ArrayList()
				objectiveList.forEach{
					if (it.linkId!!.contains(WorkflowProcessManager.themeSelected?.linkId ?: "do_nothing"))
					{
						filteredObjective.add(it)
					}
				}
			}

			// An empty result is reported to the user, but the empty list is still attached below.
			if (filteredObjective.isEmpty())
			{
				UiDisplayerManager.showSimpleLongSnackBar(context.getString(R.string.workflow_objective_error_no_matching_objective_with_themes))
				Timber.d("DLOG - error handleObjectiveListStep - filteredObjective is empty no link matching between themes and objectives")
			}

			// themeSelected was checked for null above this branch; subThemeSelected may still be
			// null.
			val objectiveListInput = ObjectiveListInput(stepListener,
				filteredObjective,
				WorkflowProcessManager.themeSelected!!,
				WorkflowProcessManager.subThemeSelected
			)
			interactor.router.attachObjectiveList(objectiveListInput)
		}
		UiDisplayerManager.hideProgressDialog()
	}

	// On fetch failure no list is attached; the dialog is hidden and an error snackbar is shown.
	override fun onFail()
	{
		UiDisplayerManager.hideProgressDialog()
		val string = context.getString(R.string.enrollment_objective_fetch_error)
		UiDisplayerManager.showSimpleLongSnackBar(string)
	}

}
