/*
 * Exposes a method that page JavaScript can call through cguValidation; it closes the web content
 * viewer, shows a connection progress dialog and asks the interactor to change the health case
 * status.
 */
package fr.jaltetra.ideocm.root.ribs

import android.webkit.JavascriptInterface
import fr.jaltetra.ideocm.MainActivity
import fr.jaltetra.ideocm.R
import fr.jaltetra.ideocm.core.common.webcontentviewer.objects.WebAppInterface
import fr.jaltetra.ideocm.core.ui.UiDisplayerManager

class RootWebAppInterface  (private val interactor: RootInteractor): WebAppInterface {

    /**
     * Page JavaScript calls this on a WebView background thread, which is why the work below is
     * posted to the UI thread.
     */
    @JavascriptInterface
    fun cguValidation() {
        (interactor.router.view.context as MainActivity).runOnUiThread {
            interactor.router.detachWebContentViewer()
            UiDisplayerManager.showProgressDialog(interactor.router.view.context.getString(R.string.not_connected_change_health_case_status_dialog_description_connexion))
            interactor.changeStatusHealthCase()
        }
    }
}
