/*
 * Last link of the theme-list chain. Fetched themes are wrapped in a ThemeListInput for the
 * ThemeList step, together with the given choice listener, and attached to the router before the
 * progress dialog is closed.
 */
package fr.jaltetra.ideocm.workflow.ribs

import fr.jaltetra.ideocm.core.ui.UiDisplayerManager
import fr.jaltetra.ideocm.workflow.managers.WorkflowProcessManager
import fr.jaltetra.ideocm.workflow.managers_steps.EnrollmentThemeManager
import fr.jaltetra.ideocm.workflow.ribs.theme_choice_list.ThemeListInput
import timber.log.Timber

internal class ThemeListThemeFetcherListener(
    private val listener: ThemeChoiceListListenerImpl,
    private val interactor: WorkflowProcessInteractor
) : EnrollmentThemeManager.ThemeFetcherListener {

    override fun onDone(themeList: List<ThemeListInput.Theme>) {
        val input = ThemeListInput(listener, themeList, WorkflowProcessManager.Steps.ThemeList)
        interactor.router.attachThemeList(input)
        // The dialog is closed only after the theme list has been attached.
        UiDisplayerManager.hideProgressDialog()
    }

    /**
     * Failure closes the dialog and logs, but attaches nothing.
     */
    override fun onFail() {
        UiDisplayerManager.hideProgressDialog()
        Timber.d("DLOG - handleThemeListStep - fetchThemesByCaseId - onFail")
    }
}
