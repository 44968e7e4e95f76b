/*
 * Bridges an organisation id lookup to the theme fetch: the received id is used to request the
 * single theme themeUid for caseTypeId, with results going to the given ThemeFetcherCallback.
 */
package fr.jaltetra.ideocm.workflow.managers

import android.content.Context
import fr.jaltetra.ideocm.core.managers.CoreManager
import fr.jaltetra.ideocm.core.ui.UiDisplayerManager
import fr.jaltetra.ideocm.workflow.managers_steps.EnrollmentThemeManager
import timber.log.Timber

class ThemeOrganizationListener(private val context: Context, private val themeFetcherListener: ThemeFetcherCallback, private val themeUid: String, private val caseTypeId: Long?) : CoreManager.CoreIdFetcher {
    override fun onDone(id: String) {
        EnrollmentThemeManager.fetchThemesByUids(
            context,
            themeFetcherListener,
            listOf(themeUid),
            caseTypeId,
            id
        )
    }

    /**
     * On failure only the progress dialog is hidden and a debug line logged; the theme callback is
     * not told.
     */
    override fun onFail() {
        UiDisplayerManager.hideProgressDialog()
        Timber.d("DLOG - handleCaseStep - organizationListener - onFail")
    }
}
