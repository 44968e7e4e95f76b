/*
 * Logs out the user after an earlier step, ignoring its success flag. With OIDC enabled the OIDC
 * session is closed first, and local data is removed only if that close succeeds; otherwise data
 * is removed directly. needHideReconnection is passed through unchanged to
 * removeDataAndDisconnectUser.
 */
package fr.jaltetra.ideocm.root.ribs

import fr.jaltetra.ideocm.care_team.ribs.care_team_list.CareTeamListHelpers
import fr.jaltetra.ideocm.core.managers.OidcManager
import timber.log.Timber

internal class UserDisconnectionCallback(
    private val interactor: RootInteractor,
    private val needHideReconnection: Boolean
) : (Boolean) -> Unit {

    override fun invoke(success: Boolean) {
        val timber = Timber.asTree()
        timber.d(CareTeamListHelpers.appendCurrentThread(StringBuilder("DLOG - manageUserDisconnection - disco ")))
        when {
            OidcManager.isOidcEnable(interactor.context) -> {
                timber.d(CareTeamListHelpers.appendCurrentThread(StringBuilder("DLOG - manageUserDisconnection - isOIDC? ")))
                OidcManager.instance.closeSession(interactor.router.view.context) {
                    timber.d(CareTeamListHelpers.appendCurrentThread(StringBuilder("DLOG - manageUserDisconnection - close ")))
                    when {
                        // A failed session close only logs an error, so
                        // removeDataAndDisconnectUser is not called on that path.
                        it -> interactor.removeDataAndDisconnectUser(needHideReconnection)
                        else-> {
                            timber.e("DLOG - manageUserDisconnection - oidc - error closing session")
                        }
                    }
                }
            }
            else -> interactor.removeDataAndDisconnectUser(needHideReconnection)
        }
    }
}
