/*
 * Receives an organisation id and uses it, with the theme ids and case type id given at
 * construction, to fetch themes. The fetched list goes to the supplied
 * ThemeListThemeFetcherListener.
 */
package fr.jaltetra.ideocm.workflow.ribs

import android.content.Context
import fr.jaltetra.ideocm.core.managers.CoreManager
import fr.jaltetra.ideocm.core.ui.UiDisplayerManager
import fr.jaltetra.ideocm.workflow.managers_steps.EnrollmentThemeManager
import timber.log.Timber

internal class ThemeListOrganizationListener(
    private val context: Context,
    private val themeFetcherListener: ThemeListThemeFetcherListener,
    private val themeIdList: List<String>,
    private val caseTypeId: Long?
) : CoreManager.CoreIdFetcher {

    /**
     * A null caseTypeId is passed on unchanged as typeCaseTypeId.
     */
    override fun onDone(id: String) {
        EnrollmentThemeManager.fetchThemesByUids(
            context = context,
            listener = themeFetcherListener,
            uidsList = themeIdList,
            typeCaseTypeId = caseTypeId,
            organisationId = id
        )
    }

    /**
     * On failure the theme fetch never starts; the progress dialog is closed and a debug line is
     * logged, with nothing shown to the user.
     */
    override fun onFail() {
        UiDisplayerManager.hideProgressDialog()
        Timber.d("DLOG - handleCaseStep - organizationListener - onFail")
    }
}
