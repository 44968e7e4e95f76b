package fr.jaltetra.ideocm.connection.ribs.notConnected

import fr.jaltetra.ideocm.core.managers.OidcManager
import fr.jaltetra.ideocm.core.ui.UiDisplayerManager

import timber.log.Timber

internal class ManageOidcResultLambda(
    private val interactor: NotConnectedInteractor
) : (Boolean) -> Unit {
    override fun invoke(success: Boolean) {
        Timber.i("DLOG - exchangeAuthCodeByTokens success = $success")
        // The refresh routine starts before the payload is saved and the user search runs, so
        // later calls see a current token.
        if (success) {
            // start refresh mechanism (so the token is always up-to-date)
            OidcManager.getInstance().startRefreshRoutine(interactor.router.view.context)
            // we retrieve chp code
            val chp = OidcManager.getInstance().getAccessTokenPayload()?.let {
                it.getString(OidcManager.TokenKeys.IdNat.key)
            }

            OidcManager.getInstance().savePayloadDataIntoKeychain(interactor.router.view.context)

            // Without a chp code in the token payload no user search is made, so no loader
            // is shown.
            if (chp != null) {
                // we're now good => display a loader
                UiDisplayerManager.showProgressDialog()
                interactor.searchUserInCaseNoOtpGiven(chp)
            }
        } else Timber.e("DLOG - exchangeAuthCodeByTokens error success ko")
    }
}
