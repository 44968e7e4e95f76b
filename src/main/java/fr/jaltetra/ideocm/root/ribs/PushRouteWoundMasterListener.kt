/*
 * Detaches the wound master screen from the root router when it is closed from a pushed route.
 */
package fr.jaltetra.ideocm.root.ribs

import fr.jaltetra.ideocm.wound.objects.WoundMasterInput

internal class PushRouteWoundMasterListener(
    private val interactor: RootInteractor
): WoundMasterInput.WoundMasterListener
{
    override fun onClose()
    {
        interactor.router.detachWoundMaster()
    }
}
