package fr.jaltetra.ideocm.root.ribs

import fr.jaltetra.ideocm.R
import fr.jaltetra.ideocm.core.User
import fr.jaltetra.ideocm.core.database.managers.CoreDatabaseReader
import fr.jaltetra.ideocm.core.ui.UiDisplayerManager
import fr.jaltetra.ideocm.core.utils.HandlerUtils
import fr.jaltetra.ideocm.root.managers.RootManager
import fr.jaltetra.ideocm.workflow.managers.WorkflowManager
import fr.jaltetra.ideocm.workflow.ribs.WorkflowProcessScreen

/**
 * Workflow listener
 *
 */
class RootInteractorWorkflowListener(val mRootInteractor: RootInteractor) : WorkflowManager.WorkflowProcess {

	companion object {

		/**
		 * Handles the completion of the workflow
		 *
		 * @param rootInteractor
		 * @param skipWorkList When false, the patient's user cases are fetched again
		 */
		fun handleWorkflowComplete(rootInteractor: RootInteractor, skipWorkList: Boolean) {

			// The workflow screen is dropped before the default module is attached, so it does not
			// stay on the stack beneath it.
			rootInteractor.router.screenStack.removeScreenByName(WorkflowProcessScreen::class.java.name)

			rootInteractor.attachDefaultModule()

			if (!skipWorkList) {

				// The fetch runs only when the current user's patient is found locally; a null
				// lookup skips it.
				CoreDatabaseReader.getPatientById(User.instance.idNat)?.let {

					RootManager.fetchPatientUserCases(rootInteractor.router.view.context, it, true)
				}
			}
		}
	}

	/**
	 * Called when the workflow is complete, handled on the UI thread.
	 *
	 * @param skipWorkList When false, the patient's user cases are fetched again
	 */
	override fun onComplete(skipWorkList: Boolean) {
		// Routing and view access below must run on the UI thread.
		HandlerUtils.runOnUiThread(Runnable { handleWorkflowComplete(mRootInteractor, skipWorkList) })
	}

	/**
	 * Notify the error to the user
	 *
	 */
	override fun onFail() {

		mRootInteractor.router.view.context.getString(R.string.enrollmentprocess_error).let {
			UiDisplayerManager.showSimpleLongSnackBar(it)
		}
	}

}
