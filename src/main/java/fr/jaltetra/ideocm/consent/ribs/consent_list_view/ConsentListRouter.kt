/*
 * Swaps the consent list for a child viewer screen and back again. attachDocumentViewer and
 * attachWebContentViewer build a child router, attach it, add its view on top of this view and
 * hide linearLayout_container. detachDocumentViewer and detachWebContentViewer remove the child's
 * views, detach the child, clear the stored router and show the container again. Each attach is
 * meant to be paired with its matching detach, and willDetach runs the document viewer teardown
 * automatically.
 */
package fr.jaltetra.ideocm.consent.ribs.consent_list_view

import android.view.View
import android.widget.LinearLayout
import fr.jaltetra.ideocm.R
import fr.jaltetra.ideocm.core.common.documentviewer.objects.DocumentViewerInput
import fr.jaltetra.ideocm.core.common.documentviewer.ribs.DocumentViewerBuilder
import fr.jaltetra.ideocm.core.common.documentviewer.ribs.DocumentViewerRouter
import fr.jaltetra.ideocm.core.common.documentviewer.ribs.DocumentViewerView
import fr.jaltetra.ideocm.core.common.webcontentviewer.objects.WebContentViewerData
import fr.jaltetra.ideocm.core.common.webcontentviewer.ribs.WebContentViewerBuilder
import fr.jaltetra.ideocm.core.common.webcontentviewer.ribs.WebContentViewerRouter
import fr.jaltetra.ideocm.core.common.webcontentviewer.ribs.WebContentViewerView
import fr.jaltetra.ideocm.core.screenstack.ScreenStack
import fr.jaltetra.ideocm.core.screenstack.ViewRouterExtended

class ConsentListRouter(
    view: ConsentListView,
    interactor: ConsentListInteractor,
    component: ConsentListBuilder.Component,
    val screenStack: ScreenStack,
    private val webContentViewerBuilder: WebContentViewerBuilder,
    val documentViewerBuilder: DocumentViewerBuilder
) : ViewRouterExtended<ConsentListView, ConsentListInteractor, ConsentListBuilder.Component>(
    view,
    interactor,
    component
) {
  /**
   * Holds the web content viewer child while it is shown; it is null when none is attached, and
   * detachWebContentViewer resets it to null.
   */
  private var webContentViewerRouter: WebContentViewerRouter? = null
  /**
   * Holds the document viewer child while it is shown; it is null otherwise, and
   * detachDocumentViewer resets it to null.
   */
  var documentViewerRouter: DocumentViewerRouter? = null

  /**
   * Looks up the list container inside this router's view, giving null when the view or the
   * container is absent.
   */
  private fun getContainer() : LinearLayout? {
    return view?.findViewById(R.id.linearLayout_container)
  }

  override fun willAttach() {
  }

  override fun willDetach() {
    // Removes any open document viewer and makes the list container visible again before this
    // router goes away.
    detachDocumentViewer()
  }

  fun attachDocumentViewer(input: DocumentViewerInput) {
    documentViewerRouter = documentViewerBuilder.build(view, input)
    // The child router is attached before its view is added, so it is active when its view
    // appears.
    attachChild(documentViewerRouter!!)
    view.addView(documentViewerRouter!!.view)
    getContainer()?.visibility = View.GONE
  }

  fun attachWebContentViewer(url: String, callback: WebContentViewerData.WebContentViewerListener) {
    // Only the url and the callback are filled in; the other fields are an empty string and nulls.
    val data: WebContentViewerData = WebContentViewerData(url,"", null,null, null, null, callback)
    webContentViewerRouter = webContentViewerBuilder.build(view, data)
    attachChild(webContentViewerRouter!!)
    val newView = webContentViewerRouter?.view

    getContainer()?.visibility = View.GONE
    view.addView(newView)
  }

  fun detachDocumentViewer() {
    documentViewerRouter?.also {
      // The cast expects the child's view to be a DocumentViewerView; any other type would throw
      // here.
      val documentViewerView = it.view as DocumentViewerView
      documentViewerView.removeAllViews()
      view.removeView(it.view)
      detachChild(it)
      documentViewerRouter = null
    }
    // Runs even when no viewer was attached, so the container ends up visible in every case.
    getContainer()?.visibility = View.VISIBLE
  }

  fun detachWebContentViewer() {
    webContentViewerRouter?.also {
      // The web viewer's own children are cleared before its view is removed from this layout.
      val webContentViewerView = it.view as WebContentViewerView
      webContentViewerView.removeAllViews()
      view.removeView(it.view)

      detachChild(it)
      webContentViewerRouter = null
    }
    // Runs even when no web viewer was attached, so the container ends up visible in every case.
    getContainer()?.visibility = View.VISIBLE

  }

}
