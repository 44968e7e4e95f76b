/*
 * Handles the long-term token check result: on success it reads the stored token state from the
 * keychain to choose between disconnecting and opening an active session; on failure it routes to
 * the not-connected screen.
 */
package fr.jaltetra.ideocm.root.ribs

import fr.jaltetra.ideocm.core.EnumStateLongTermToken
import fr.jaltetra.ideocm.core.crypto.KeychainHelper
import fr.jaltetra.ideocm.core.ui.UiDisplayerManager

internal class LongtermTokenCheckCallback(
    private val interactor: RootInteractor
) : (Boolean) -> Unit {

    override fun invoke(success: Boolean) {
        when {
            success -> {
                // A stored value equal to STAY_NOT_CONNECTED's name leads to disconnection even
                // though the check succeeded.
                if (KeychainHelper.getStringValue(interactor.context, "long_term_token")
                    == EnumStateLongTermToken.STAY_NOT_CONNECTED.name) {
                    interactor.manageUserDisconnection()
                } else {
                    interactor.checkAndStartOidcRefreshRoutine()
                    interactor.gotoActiveSession()
                    UiDisplayerManager.hideProgressDialog()
                }
            }
            else -> {
                interactor.goToNotConnected()
                UiDisplayerManager.hideProgressDialog()
            }
        }
    }
}
