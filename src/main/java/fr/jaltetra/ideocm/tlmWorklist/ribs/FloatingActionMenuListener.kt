/*
 * Publishes the ID of each action picked in the floating action menu through the interactor, with
 * no record attached.
 */
package fr.jaltetra.ideocm.tlmWorklist.ribs

import fr.jaltetra.ideocm.core.ui.views.FloatingActionMenu

class FloatingActionMenuListener(
    private val interactor: TLMWorklistInteractor
) : FloatingActionMenu.FamListener {
    override fun onActionSelected(actionId: String) {
        interactor.publishAction(actionId)
    }
}
