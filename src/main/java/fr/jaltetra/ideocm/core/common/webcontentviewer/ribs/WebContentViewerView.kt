package fr.jaltetra.ideocm.core.common.webcontentviewer.ribs

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Rect
import android.util.AttributeSet
import android.view.ViewTreeObserver
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.ProgressBar

import androidx.constraintlayout.widget.ConstraintLayout

import com.github.barteksc.pdfviewer.PDFView
import com.github.barteksc.pdfviewer.listener.OnLoadCompleteListener

import fr.jaltetra.ideocm.MainActivity
import fr.jaltetra.ideocm.R
import fr.jaltetra.ideocm.R.id.pb_web_content_viewer
import fr.jaltetra.ideocm.R.id.pdfView
import fr.jaltetra.ideocm.R.id.web_content_viewer
import fr.jaltetra.ideocm.R.id.web_content_viewer_container
import fr.jaltetra.ideocm.core.common.webcontentviewer.objects.CustomWebChromeClient
import fr.jaltetra.ideocm.core.common.webcontentviewer.objects.WebContentViewerData
import fr.jaltetra.ideocm.core.common.webcontentviewer.objects.WebViewSettings
import fr.jaltetra.ideocm.core.imaging.IconManager
import fr.jaltetra.ideocm.core.managers.ColorManager
import fr.jaltetra.ideocm.core.managers.ConfigManager
import fr.jaltetra.ideocm.core.objects.showOrHide
import fr.jaltetra.ideocm.core.ui.UiDisplayerManager
import fr.jaltetra.ideocm.core.ui.UiThemeManager
import fr.jaltetra.ideocm.core.ui.toolbar.ToolbarManager

import java.io.InputStream

import timber.log.Timber

/**
 * This view shows web content in a WebView or a PDF in a PDFView, and implements the presenter
 * that drives them.
 */
class WebContentViewerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : ConstraintLayout(context, attrs, defStyle),
    WebContentViewerInteractor.WebContentViewerPresenter {

    private var webViewSettings: WebViewSettings? = null

    private var rightAvailable: Boolean? = null

    private var keyboardLayoutListener: ViewTreeObserver.OnGlobalLayoutListener? = null

    private var keyboardVisible = false

    /**
     * Applies the theme configuration to the view.
     * Retrieves the container view and the ProgressBar from the view hierarchy.
     * Applies a default white background to the container and default color to the ProgressBar.
     */
    private fun applyConfigView() {
        // The view with this id must be a WebContentViewerView, or the lookup throws
        // ClassCastException.
        val container: WebContentViewerView = findViewById(web_content_viewer_container)
        UiThemeManager.applyWhiteBackground(container)

        val progressBar: ProgressBar = findViewById(pb_web_content_viewer)
        UiThemeManager.applyDefaultProgressBarColor(progressBar)
    }

    /**
     * The theme is applied here because the child views only exist once inflation has finished.
     */
    override fun onFinishInflate() {
        super.onFinishInflate()
        applyConfigView()
    }

    @SuppressLint("JavascriptInterface")
    override fun initWebView(webViewSettings: WebViewSettings?, customUserAgent: String?) {
        this.webViewSettings = webViewSettings

        // When settings are given, every option comes from them. Without settings, JavaScript is
        // on and a default client drives the loader.
        webViewSettings?.let {
            // Custom WebViewClient

            it.webViewClient?.let { webViewClient ->
                findViewById<WebView>(web_content_viewer).webViewClient = webViewClient
            }



            it.useCustomWebChromeClient.let {
                if (it) {
                    // The context must be a MainActivity; any other context throws
                    // ClassCastException.
                    findViewById<WebView>(web_content_viewer).webChromeClient =
                        CustomWebChromeClient(context as MainActivity)
                }
            }

            // User Agent
            if (!findViewById<WebView>(web_content_viewer).settings.userAgentString.contains(it.userAgent)) {
                findViewById<WebView>(web_content_viewer).settings.userAgentString += " ${it.userAgent}"
            }

            // The caller's agent is added after the settings' agent, with the same check against
            // duplicates.
            customUserAgent?.let { agent ->
                if (!findViewById<WebView>(web_content_viewer).settings.userAgentString.contains(agent)) {
                    findViewById<WebView>(web_content_viewer).settings.userAgentString += " $agent"
                }
            }

            // JavaScript activation option
            findViewById<WebView>(web_content_viewer).settings.javaScriptEnabled = it.enableJavaScript

            // JavaScript Interface
            findViewById<WebView>(web_content_viewer).addJavascriptInterface(
                it.jsInterface,
                it.jsInterfaceName
            )

            // Enable DomStorage (for some web integrations)
            findViewById<WebView>(web_content_viewer).settings.domStorageEnabled =
                it.enableDomStorage

            // Allow content and file access
            findViewById<WebView>(web_content_viewer).settings.allowContentAccess = it.allowContentAccess
            findViewById<WebView>(web_content_viewer).settings.allowFileAccess = it.allowFileAccess
        } ?: run {

            // Enable JavaScript to support various website features
            findViewById<WebView>(web_content_viewer).settings.javaScriptEnabled = true

            // Custom User Agent
            customUserAgent?.let {
                findViewById<WebView>(web_content_viewer).settings.userAgentString += " $it"
            }
            // Default WebViewClient

            findViewById<WebView>(web_content_viewer).webViewClient = object : WebViewClient() {
                override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
                    // Loads every URL in this WebView
                    findViewById<WebView>(web_content_viewer).loadUrl(url ?: "")
                    return true
                }

                override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                    super.onPageStarted(view, url, favicon)

                    // The loader is shown only while a page loads; this happens only with the
                    // default client.
                    showLoader(true)
                }

                override fun onPageFinished(view: WebView?, url: String?) {
                    super.onPageFinished(view, url)

                    showLoader(false)
                }

                override fun shouldInterceptRequest(
                    view: WebView?,
                    request: WebResourceRequest?
                ): WebResourceResponse? {
                    return super.shouldInterceptRequest(view, request)
                }
            }
        }
    }


    override fun getWebView(): WebView = findViewById(web_content_viewer)

    override fun displayContent(data: WebContentViewerData) {

        val headers = data.extraHeadersParams

        // Hide PdfView
        findViewById<PDFView>(pdfView).visibility = GONE

        // The map is always built and is left empty when there are no extra headers, so loadUrl
        // never receives null.
        val headersMap = mutableMapOf<String, String>()

        if (headers != null) {

            for ((key, value) in headers) {
                headersMap[key] = value
            }

            // This is enabled only when extra headers are given and is never turned back off here,
            // so it stays on for later loads.
            findViewById<WebView>(web_content_viewer).settings.setJavaScriptCanOpenWindowsAutomatically(true)
        }

        // Load the URL
        findViewById<WebView>(web_content_viewer).loadUrl(data.url, headersMap)

        // Debug Info
        Timber.i("D2LOG - userAgent : ${findViewById<WebView>(web_content_viewer).settings.userAgentString}")
        // Header values may carry credentials, so only the keys are logged
        Timber.i("D2LOG - extras : ${headersMap.keys}")


        handleKeyboardVisibility()
    }

    /**
     * Handles keyboard visibility and scrolls the web view accordingly.
     *
     * This function listens for global layout changes of the container to determine if the keyboard is visible.
     * When the layout changes, it calculates the display frame and compares it with the height of the container.
     * If the keyboard covers more than the given share of the container height, the web view is scrolled down
     * by the keyboard height. Otherwise, it is scrolled back up by that height.
     */
    private fun handleKeyboardVisibility(keyboardCoverageThreshold: Double = 0.15) {
        val contentView = findViewById<WebContentViewerView>(web_content_viewer_container)

        // The listener replaces the one from an earlier call and fires on every layout pass of the
        // container.
        keyboardLayoutListener?.let { contentView.viewTreeObserver.removeOnGlobalLayoutListener(it) }
        val listener = ViewTreeObserver.OnGlobalLayoutListener {
            val displayFrame = Rect()
            contentView.getWindowVisibleDisplayFrame(displayFrame)

            // Total height of the container
            val viewHeight = contentView.height

            // Calculate the height difference (keyboard height)
            val keypadHeight = viewHeight - displayFrame.bottom


            // Threshold to determine if the keyboard is visible
            val isVisible = keypadHeight > viewHeight * keyboardCoverageThreshold
            if (isVisible != keyboardVisible) {
                keyboardVisible = isVisible
                adjustViewsForKeyboard(isVisible, keypadHeight)
            }
        }
        keyboardLayoutListener = listener
        contentView.viewTreeObserver.addOnGlobalLayoutListener(listener)
    }

    /**
     * Adjusts the views when the keyboard visibility changes.
     *
     * @param isVisible Indicates whether the keyboard is visible.
     * @param keyboardHeight The height of the keyboard, used when the keyboard is visible.
     */
    private fun adjustViewsForKeyboard(isVisible: Boolean, keyboardHeight: Int) {
        if (isVisible) {
            findViewById<WebView>(web_content_viewer).scrollBy(0, keyboardHeight)
        } else {
            // This reverses the scroll by the height measured on the current layout pass, not by
            // the height used when scrolling down.
            findViewById<WebView>(web_content_viewer).scrollBy(0, -keyboardHeight)
        }
    }

    override fun scrollWebViewToPosition(position: Pair<Int, Int>) {
        // The scroll is posted to run on the UI thread after the messages already queued for this
        // view.
        findViewById<WebView>(R.id.web_content_viewer).post {
            findViewById<WebView>(R.id.web_content_viewer).scrollTo(
                position.first,
                position.second
            )
        }
    }

    /**
     * Updates the toolbar of this module based on the provided toolbar configuration ID and title.
     *
     * @param toolbarId The ID of the toolbar configuration to use.
     * @param title The title to display in the toolbar.
     */
    override fun updateToolbar(toolbarId: String, title: String?) {
        (context as Activity).runOnUiThread {
            ToolbarManager.updateToolbarByRibModule(
                context,
                ConfigManager.config.features.webContentViewer.toolbars,
                toolbarId,
                title
            )
        }

    }

    override fun updateToolbarButtons(buttons: List<String>) {
        buttons.forEach { buttonId ->
            ToolbarManager.showButtonById(context, buttonId)
        }
    }

    override fun updateToolbarTitle(titleToolbar: String) {
        ToolbarManager.displayToolbar(
            context,
            ConfigManager.config.features.webContentViewer.toolbars,
            "webContentViewer",
            titleToolbar
        )
    }

    /**
     * The progress bar and the WebView are always shown opposite to each other.
     */
    override fun showLoader(visibility: Boolean) {
        findViewById<ProgressBar>(pb_web_content_viewer).showOrHide(visibility)
        findViewById<WebView>(web_content_viewer).showOrHide(!visibility)
    }

    override fun addPaddingNavbar(paddingBottom: Int) {
        findViewById<WebContentViewerView>(web_content_viewer_container).setPadding(
            0,
            0,
            0,
            paddingBottom
        )
    }

    /**
     * Clears the caches of Webview's assets.
     */
    override fun clearCache() {
        // The cache is cleared first, then caching is turned off, so later loads also skip it; the
        // mode stays in place afterwards.
        findViewById<WebView>(web_content_viewer).clearCache(true)
        findViewById<WebView>(web_content_viewer).settings.cacheMode = WebSettings.LOAD_NO_CACHE
    }

    override fun showOnlinePdf(fileStream: InputStream) {
        // The PDF view and the WebView share the space, and only one of them is visible at a time.
        findViewById<PDFView>(pdfView).visibility = VISIBLE
        findViewById<WebView>(web_content_viewer).visibility = GONE

        findViewById<PDFView>(pdfView).fromStream(fileStream).onLoad(object :
            OnLoadCompleteListener {
            // The progress dialog is hidden only once the document has loaded.
            override fun loadComplete(nbPages: Int) {
                UiDisplayerManager.hideProgressDialog()
            }

        }).load()

    }

    /**
     * Displays or removes the "Add" floating button with a plus icon.
     *
     * When enabled, this method uses the floating button icon from the eDoc configuration,
     * or the plus icon when none is configured.
     *
     * @param isVisible Controls the visibility of the button.
     */
    override fun showAddButton(isVisible: Boolean) {
        // This is recorded for both showing and hiding, before the button is changed.
        rightAvailable = isVisible

        if (isVisible) {
            // The eDoc icon is used when configured; otherwise the plus icon is used.
            val iconFloatingButton =
                ConfigManager.config.features.eDoc.iconFloatingButton ?: context.getString(R.string.icon_plus)

            val color = ColorManager.getColor(context, ColorManager.COLORS.mainButtonTextColor)
            UiDisplayerManager.changeFloatingButtonIcon(
                IconManager.generateIconWithResColor(context, iconFloatingButton, color)
            )
        }

        UiDisplayerManager.showFloatingButton(isVisible)
    }
}
