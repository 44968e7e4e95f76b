/*
 * Reacts to the three outcomes of a conciliation check in the after-connection process, logging
 * each one with the current thread. On success it sets the user's identity type, stores
 * identifiantH17 under two keychain keys and loads patient identity data on a new thread. On
 * refusal it fetches app data on a new thread. When no conciliation is possible it fetches app
 * data on the calling thread. Every branch ends by calling listener.onContinueProcess.
 */
package fr.jaltetra.ideocm.root.managers

import android.content.Context
import fr.jaltetra.ideocm.care_team.ribs.care_team_list.CareTeamListHelpers
import fr.jaltetra.ideocm.conciliation.ConciliationInteractor
import fr.jaltetra.ideocm.core.User
import fr.jaltetra.ideocm.core.crypto.KeychainHelper
import fr.jaltetra.ideocm.root.managers.RootAfterConnectionProcessManager.RootAfterConnectionProcessListener
import kotlin.concurrent.thread
import timber.log.Timber

class ConciliationListenerImpl(
    private val context: Context,
    private val callback: (Boolean) -> Unit,
    private val listener: RootAfterConnectionProcessListener
) : ConciliationInteractor.CheckConciliationListener {
    override fun onConciliationDone() {
        Timber.d(CareTeamListHelpers.appendCurrentThread(StringBuilder("DLOG - 5.2 Conciliation Done - ")))
        User.getInstance().setIdentityType(context, true)
        // The same identifiantH17 value is written under both the idNat and identityId keys.
        KeychainHelper.setStringValue(context, User.getInstance().identifiantH17, "idNat")
        KeychainHelper.setStringValue(context, User.getInstance().identifiantH17, "identityId")
        thread {
            OnConciliationDoneAction(context, listener, callback)()
        }
        // This runs as soon as the thread starts, so the process goes on without waiting for the
        // identity load.
        listener.onContinueProcess()
    }
    override fun onConciliationRefused() {
        Timber.d(CareTeamListHelpers.appendCurrentThread(StringBuilder("DLOG - 5.2 Conciliation Refused - ")))
        thread {
            OnConciliationRefusedAction(context, callback)()
        }
        // signaler listener pour la suite du process
        listener.onContinueProcess()
    }
    override fun onNoConciliation() {
        Timber.d(CareTeamListHelpers.appendCurrentThread(StringBuilder("DLOG - 5.2 Conciliation Not Possible - ")))
        // Unlike the refused case, this is called on the caller's thread before the listener is
        // signalled.
        RootAfterConnectionProcessManager.getAllUsefulAppData(context, callback)
        // signaler listener pour la suite du process
        listener.onContinueProcess()
    }
}
