/*
 * Presents the content detail screen as a ConstraintLayout that implements the interactor's
 * presenter interface and drives a WebView, a PDF viewer and the toolbar. setDataContent
 * configures the WebView from the given settings and loads the detail URL with a tracking flag,
 * showOnlinePdf hides the WebView and renders a PDF stream instead, and updateToolbar picks a
 * toolbar variant by favourite state. Back presses walk the WebView's history before falling back
 * to the default handling, and the screen is reported to analytics each time the layout finishes
 * inflating.
 */
package fr.jaltetra.ideocm.content_factory.ribs.contentFactoryNews.contentFactoryDetail

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.webkit.WebView

import androidx.constraintlayout.widget.ConstraintLayout

import com.github.barteksc.pdfviewer.PDFView
import com.github.barteksc.pdfviewer.listener.OnErrorListener
import com.github.barteksc.pdfviewer.listener.OnLoadCompleteListener

import fr.jaltetra.ideocm.MainActivity
import fr.jaltetra.ideocm.R
import fr.jaltetra.ideocm.content_factory.managers.ContentFactoryManager
import fr.jaltetra.ideocm.core.analytics.AnalyticsManager
import fr.jaltetra.ideocm.core.analytics.KeyConfigAnalitycs
import fr.jaltetra.ideocm.core.common.webcontentviewer.objects.CustomWebChromeClient
import fr.jaltetra.ideocm.core.common.webcontentviewer.objects.WebViewSettings
import fr.jaltetra.ideocm.core.managers.ConfigManager
import fr.jaltetra.ideocm.core.managers.UserServicesConsentManager
import fr.jaltetra.ideocm.core.ui.UiDisplayerManager
import fr.jaltetra.ideocm.core.ui.toolbar.ToolbarManager
import fr.jaltetra.ideocm.core.utils.HandlerUtils
import fr.jaltetra.ideocm.root.ribs.RootInteractor

import java.io.InputStream

class ContentFactoryDetailView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : ConstraintLayout(context, attrs, defStyle), ContentFactoryDetailInteractor.ContentFactoryDetailPresenter {

    /**
     * The analytics key is the enum constant's name string, passed to trackScreen.
     */
    val SCREEN_KEY = KeyConfigAnalitycs.Companion.KEYCLASSCREEN.CONTENT_FACTORY_DETAIL.name

    override fun onBackpressed(backPressManager: RootInteractor.BackPressManager) {
        val wv = findViewById<WebView>(R.id.wv_content_factory_detail)
        // Back first pops the WebView's own history, so pages opened inside it are left one at a
        // time before the screen itself is closed.
        if (wv.canGoBack()) {
            wv.goBack()
        } else {
            backPressManager.defaultBackPressManagement()
        }
    }

    override fun onFinishInflate() {
        super.onFinishInflate()

        // Runs once per inflation, so every build of this screen logs one screen view.
        AnalyticsManager.getInstance().trackScreen(SCREEN_KEY)

        applyConfigView()
    }

    private fun applyConfigView() {

    }

    @SuppressLint("SetJavaScriptEnabled", "JavascriptInterface")
    override fun setDataContent(data: ContentFactoryManager.Companion.ContentDataView, webViewSettings: WebViewSettings) {
        // WebView must be touched on the main thread, so all configuration and loading is posted
        // there in case the caller is on another thread.
        HandlerUtils.runOnUiThread {
            // A null client leaves the WebView's current one in place.
            if(webViewSettings.webViewClient != null) {
                findViewById<WebView>(R.id.wv_content_factory_detail).webViewClient = webViewSettings.webViewClient
            }
            if(webViewSettings.useCustomWebChromeClient) {
                // The cast throws ClassCastException if this view's context is not the
                // MainActivity.
                findViewById<WebView>(R.id.wv_content_factory_detail).webChromeClient = CustomWebChromeClient(context as MainActivity)
            }
            // The custom agent is appended to the existing string, so each call adds it again to
            // whatever the agent already contains.
            findViewById<WebView>(R.id.wv_content_factory_detail).settings.let { webSettings ->
                webSettings.userAgentString = webSettings.userAgentString + webViewSettings.userAgent
            }
            // Settings are applied before loadUrl so the first page load already sees them.
            findViewById<WebView>(R.id.wv_content_factory_detail).settings.javaScriptEnabled = webViewSettings.enableJavaScript
            findViewById<WebView>(R.id.wv_content_factory_detail).addJavascriptInterface(webViewSettings.jsInterface, webViewSettings.jsInterfaceName)
            findViewById<WebView>(R.id.wv_content_factory_detail).settings.domStorageEnabled = webViewSettings.enableDomStorage
            findViewById<WebView>(R.id.wv_content_factory_detail).settings.allowContentAccess = webViewSettings.allowContentAccess
            findViewById<WebView>(R.id.wv_content_factory_detail).settings.allowFileAccess = webViewSettings.allowFileAccess
            // Tracking is allowed only with saved consent and a detail URL matching a configured tracking domain
            findViewById<WebView>(R.id.wv_content_factory_detail).loadUrl(data.detailUrl + "&trackingAllowed=" + (
                    if(UserServicesConsentManager.getServicesConsentByNameSaved(context, UserServicesConsentManager.Services.Tracking.id)){
                        // Example: trackingDomains of ["news"] with a detailUrl containing "news"
                        // gives "&trackingAllowed=true"; a missing config or domain list gives
                        // false, and a null entry becomes an empty string, which every URL
                        // contains.
                        ConfigManager.getConfig().userConsent?.trackingDomains?.any {
                            data.detailUrl.orEmpty().contains(it.orEmpty())
                        } ?: false
                    }else{
                        false
                    }
            ))
        }
    }

    override fun showOnlinePdf(fileStream: InputStream) {
        // The PDF viewer replaces the WebView. The progress dialog is hidden once loading
        // completes or fails.
        findViewById<com.github.barteksc.pdfviewer.PDFView>(R.id.pdfView).visibility = View.VISIBLE
        findViewById<WebView>(R.id.wv_content_factory_detail).visibility = View.GONE
        // Both the success and the error listener hide the progress dialog, so a failed PDF does
        // not leave it showing.
        findViewById<com.github.barteksc.pdfviewer.PDFView>(R.id.pdfView).fromStream(fileStream).onLoad(object : OnLoadCompleteListener {
            override fun loadComplete(nbPages: Int) {
                UiDisplayerManager.hideProgressDialog()
            }
        }).onError(object : OnErrorListener {
            override fun onError(t: Throwable?) {
                UiDisplayerManager.hideProgressDialog()
            }
        }).load()
    }

    override fun updateToolbar(title: String, isFavorite: Boolean) {
        // The favourite flag only selects the toolbar configuration key; the title is passed
        // unchanged in both branches.
        if(isFavorite) {
            ToolbarManager.updateToolbarByRibModule(
                context,
                ConfigManager.getConfig().features.contentFactory.toolbars,
                "contentDetailFavorIn",
                title
            )
        }else{
            ToolbarManager.updateToolbarByRibModule(
                context,
                ConfigManager.getConfig().features.contentFactory.toolbars,
                "contentDetailFavorOut",
                title
            )
        }
    }

}
