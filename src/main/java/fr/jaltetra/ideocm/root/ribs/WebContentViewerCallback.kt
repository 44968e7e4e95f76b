/*
 * Routes web content viewer events back to the root: back detaches the viewer, login clears all
 * screens for the not-connected flow, the user toolbar button opens the profile or the login flow
 * depending on connection state, and nav bar selection goes to the presenter.
 */
package fr.jaltetra.ideocm.root.ribs

import fr.jaltetra.ideocm.core.common.webcontentviewer.objects.WebContentViewerData
import fr.jaltetra.ideocm.core.ui.toolbar.ToolbarManager
import fr.jaltetra.ideocm.root.managers.RootManager
import fr.jaltetra.ideocm.userProfil.`object`.UserProfilInput
import timber.log.Timber

internal class WebContentViewerCallback(
    private val interactor: RootInteractor
) : WebContentViewerData.WebContentViewerListener
{

    override fun onBackPress() { interactor.router.detachWebContentViewer() }

    override fun onLogin() {
        interactor.router.screenStack.clearAllScreen()
        interactor.router.attachNotConnected()
    }

    override fun onToolbarActionClick(btnId: String) {
        when {
            btnId == ToolbarManager.BUTTON_ID.btnUser.name -> {
                // Only the user button is handled and other ids are ignored; connected users get
                // their profile, others the not-connected screen.
                if (RootManager.isConnected) interactor.router.attachUserProfil(UserProfilInput(true))
                else interactor.router.attachNotConnected()
            }
        }
    }

    override fun selectItemOnNavBar(navBarButtonId: Int) {
        Timber.d("DLOG - RootInteraction - selectItemOnNavBar - $navBarButtonId")
        interactor.presenter.selectItemOnNavBar(navBarButtonId)
    }
}
