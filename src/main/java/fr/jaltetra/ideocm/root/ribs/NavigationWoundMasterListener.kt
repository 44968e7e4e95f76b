/*
 * Detaches the wound master screen from the root router when that screen reports it is closing.
 */
package fr.jaltetra.ideocm.root.ribs

import fr.jaltetra.ideocm.wound.objects.WoundMasterInput

internal class NavigationWoundMasterListener(
    private val interactor: RootInteractor
) : WoundMasterInput.WoundMasterListener {

    override fun onClose() {
        interactor.router.detachWoundMaster()
    }
}
