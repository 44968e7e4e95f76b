/*
 * Picks the fetched theme whose uid equals themeUid and stores it as
 * WorkflowProcessManager.themeSelected, then reports success; if no theme matches, null is stored
 * and success is still reported.
 */
package fr.jaltetra.ideocm.workflow.managers

import fr.jaltetra.ideocm.core.utils.CoreInterfaces
import fr.jaltetra.ideocm.workflow.managers_steps.EnrollmentThemeManager
import fr.jaltetra.ideocm.workflow.ribs.theme_choice_list.ThemeListInput

class ThemeFetcherCallback(private val listener: CoreInterfaces.ActionHandler, private val themeUid: String) :
    EnrollmentThemeManager.ThemeFetcherListener {
        override fun onDone(themeList: List<ThemeListInput.Theme>) {
            WorkflowProcessManager.themeSelected = themeList.firstOrNull { it.uid == themeUid }
            listener.onSuccess()
        }

        override fun onFail() {
            listener.onFailure()
        }
}
