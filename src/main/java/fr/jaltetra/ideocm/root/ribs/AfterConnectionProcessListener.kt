/*
 * Adapts RootAfterConnectionProcessManager's post-connection callbacks onto RootInteractor,
 * turning each outcome into a router attach or detach, or a dialog shown by the interactor.
 */
package fr.jaltetra.ideocm.root.ribs

import fr.jaltetra.ideocm.R
import fr.jaltetra.ideocm.conciliation.ConciliationInteractor
import fr.jaltetra.ideocm.core.ui.UiDisplayerManager
import fr.jaltetra.ideocm.root.managers.RootAfterConnectionProcessManager

internal class AfterConnectionProcessListener(
    private val interactor: RootInteractor
): RootAfterConnectionProcessManager.RootAfterConnectionProcessListener
{

    override fun onCheckConciliation(checkConciliationListener: ConciliationInteractor.CheckConciliationListener)
    {
        // The listener is passed to the conciliation screen so its result reaches the caller;
        // onContinueProcess later detaches that same screen.
        interactor.router.attachConciliationMaster(checkConciliationListener)
    }

    override fun onCheckHealthCaseStatusIsDisable()
    {
        interactor.dialogHealthCaseBlocked()
    }

    override fun onCheckHealthCaseStatusIsPreApplicationOrRequestForOpening()
    {
        interactor.dialogHealthCaseP()
    }

    override fun onContinueProcess()
    {
        interactor.router.detachConciliationMaster()
    }

    override fun onIdentityWSTrouble()
    {
        // The stack is emptied before the not-connected screen is attached, so no earlier screen
        // remains under it.
        interactor.router.screenStack.clear()
        UiDisplayerManager.showIndefiniteSnackBarWithAction(interactor.router.view.context.getString(R.string.not_connected_connection_erreur_identity))
        interactor.router.attachNotConnected()
    }


}
