/*
 * Manages the single web content viewer child of this screen. attachWebContentViewer builds the
 * child into this view, attaches it and adds its view. detachWebContentViewer reverses those steps
 * and clears the reference. The interactor reaches the viewer's controller through
 * getWcvController, which returns null whenever no viewer is attached. willDetach detaches the
 * viewer so it does not outlive this router.
 */
package fr.jaltetra.ideocm.luxWebActivation.ribs

import android.view.ViewGroup

import com.uber.rib.core.ViewRouter

import fr.jaltetra.ideocm.core.common.webcontentviewer.objects.WebContentViewerData
import fr.jaltetra.ideocm.core.common.webcontentviewer.ribs.WebContentViewerBuilder
import fr.jaltetra.ideocm.core.common.webcontentviewer.ribs.WebContentViewerRouter

class LuxActivationWebviewRouter(
    private val webContentViewerBuilder: WebContentViewerBuilder,
    view: LuxActivationWebviewView,
    interactor: LuxActivationWebviewInteractor,
    component: LuxActivationWebviewBuilder.Component
) : ViewRouter<
    LuxActivationWebviewView,
    LuxActivationWebviewInteractor,
    LuxActivationWebviewBuilder.Component
    >(view, interactor, component) {

    private var webContentViewerRouter: WebContentViewerRouter? = null

    //start WebContentViewerRib
    fun attachWebContentViewer(webViewerData: WebContentViewerData) {
        webContentViewerRouter = webContentViewerBuilder.build(
            parentViewGroup = view as ViewGroup,
            webViewerData = webViewerData
        )
        attachChild(webContentViewerRouter!!)
        view.addView(webContentViewerRouter!!.view)
    }

    fun detachWebContentViewer() {
        // Does nothing when no viewer is attached, so a second call or the call from willDetach
        // after a manual detach has no effect.
        webContentViewerRouter?.let {
            (view as ViewGroup).removeView(it.view)
            detachChild(it)
            webContentViewerRouter = null
        }
    }

    fun getWcvController(): WebContentViewerRouter.WcvController? {
        return webContentViewerRouter?.controller
    }
    //end WebContentViewerRib

    override fun willDetach() {
        super.willDetach()
        detachWebContentViewer()
    }
}
