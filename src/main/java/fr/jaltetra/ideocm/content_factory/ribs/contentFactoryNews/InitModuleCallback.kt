/*
 * Continues the module start-up: on success it builds the screen when both the type and theme
 * lists are filled, else it fetches types and themes first; on failure it shows the empty state.
 */
package fr.jaltetra.ideocm.content_factory.ribs.contentFactoryNews

import fr.jaltetra.ideocm.R
import fr.jaltetra.ideocm.content_factory.managers.ContentFactoryManager
import fr.jaltetra.ideocm.core.ui.UiDisplayerManager
import fr.jaltetra.ideocm.core.utils.CoreInterfaces
import fr.jaltetra.ideocm.core.utils.HandlerUtils

internal class InitModuleCallback(private val interactor: ContentFactoryNewsInteractor,
                                  private val type: List<ContentFactoryManager.Companion.InputType>,
                                  private val theme: List<ContentFactoryManager.Companion.InputDynamicMetadata>) : CoreInterfaces.ActionHandler {

    override fun onSuccess(response: Any?) {
        if (type.isNotEmpty() && theme.isNotEmpty()) {
            interactor.initRib()
        } else {
            interactor.getContentForTypeAndThemeWS()
        }
    }

    override fun onFailure(response: Any?) {
        // Posted to the UI thread because the message touches views and the presenter.
        HandlerUtils.runOnUiThread { showNoCasesMessage(interactor) }
    }

    companion object {
        /**
         * Hides the progress dialog, then shows the empty message and a long snackbar; the router
         * must be attached, as it is dereferenced with !!.
         */
        fun showNoCasesMessage(interactor: ContentFactoryNewsInteractor) {
            UiDisplayerManager.hideProgressDialog()
            interactor.presenter.showEmptyMessage(true)

            val view = interactor.router!!.view as ContentFactoryNewsView
            val message = view.resources.getString(R.string.constants_myData_no_cases_issues)
            UiDisplayerManager.showSimpleLongSnackBar(message)
        }
    }
}
