/*
 * Continues app startup once user and app data are loaded: success moves on to first module
 * initialization, while failure logs the error with the current thread and hides the progress
 * dialog.
 */
package fr.jaltetra.ideocm.root.ribs

import fr.jaltetra.ideocm.care_team.ribs.care_team_list.CareTeamListHelpers
import fr.jaltetra.ideocm.core.ui.UiDisplayerManager
import timber.log.Timber

internal class PrepareAppCallback (
    private val interactor: RootInteractor
) : (Boolean) -> Unit {

    override fun invoke(success: Boolean) {
        when {
            !success -> {
                Timber.e(CareTeamListHelpers.appendCurrentThread(StringBuilder("DLOG - 20. Error on getUserRequiredDataAndAppData - ")))
                UiDisplayerManager.hideProgressDialog()
            }
            else -> {
                interactor.prepareFirstModuleInit()
            }
        }
    }
}
