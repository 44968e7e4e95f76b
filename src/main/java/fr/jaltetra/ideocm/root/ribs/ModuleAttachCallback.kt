/*
 * After a successful module attach, reads the push token from the keychain and emits a
 * REGISTER_DEVICE action with it on the shared push-notification stream; a false result does
 * nothing.
 */
package fr.jaltetra.ideocm.root.ribs

import fr.jaltetra.ideocm.core.crypto.KeychainHelper
import fr.jaltetra.ideocm.core.pushNotifications.PushNotificationsUtils

internal class ModuleAttachCallback(
    private val interactor: RootInteractor
) : (Boolean) -> Unit {

    override fun invoke(success: Boolean) {
        when {
            success -> {
                val context = interactor.router.view.context
                val deviceToken = KeychainHelper.getStringValue(context, "notifs_push_token")
                PushNotificationsUtils.pushNotificationsListener.onNext(Pair(PushNotificationsUtils.PushNotificationsActions.REGISTER_DEVICE, deviceToken))
            }
        }
    }
}
