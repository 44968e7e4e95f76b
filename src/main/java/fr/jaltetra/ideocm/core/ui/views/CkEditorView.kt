/*
 * Hosts a WebView that loads a bundled CKEditor HTML page, with a progress bar beside it.
 * initWebView chooses the page and configures the web view. It then either loads the page itself
 * (custom settings) or leaves loading to a later displayContent call (no settings).
 * showOrHideWebView toggles the web view and the progress bar as a pair. onFinishInflate starts
 * the view with the web view hidden and the progress bar shown.
 */
package fr.jaltetra.ideocm.core.ui.views

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.LinearLayout
import android.widget.ProgressBar

import fr.jaltetra.ideocm.MainActivity
import fr.jaltetra.ideocm.R
import fr.jaltetra.ideocm.core.common.webcontentviewer.objects.CustomWebChromeClient
import fr.jaltetra.ideocm.core.common.webcontentviewer.objects.WebViewSettings
import fr.jaltetra.ideocm.core.objects.showOrHide
import fr.jaltetra.ideocm.core.ui.UiThemeManager

const val CKEDITOR_URL = "file:///android_asset/ckeditor/evol_note_module/evol_note_empty_text_field.html"
const val CKEDITOR_URL_NO_TOOLBAR = "file:///android_asset/ckeditor/evol_note_module/evol_note_empty_text_field_no_toolbar.html"

class CkEditorView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) : LinearLayout(context, attrs, defStyle) {
    // listener
    enum class LISTENER {}

    /**
     * Page to load; it stays null until initWebView runs, and displayContent then falls back to
     * CKEDITOR_URL.
     */
    var url: String? = null

    init {
        inflate(context, R.layout.view_ckeditor, this)
    }

    private fun initListener() {
    }

    /**
     * Colours the progress bar and passes false so the loading state is what shows first.
     */
    private fun initView() {
        val pb = findViewById<ProgressBar>(R.id.pb_web_content_viewer)
        UiThemeManager.applyDefaultProgressBarColor(pb)
        showOrHideWebView(false)
    }

    @SuppressLint("SetJavaScriptEnabled")
    fun displayContent() {
        // Every call reloads the page, so any content already typed into the editor page is
        // replaced.
        findViewById<WebView>(R.id.web_content_viewer)
            .loadUrl(url ?: CKEDITOR_URL)
    }

    @SuppressLint("JavascriptInterface")
    fun initWebView(customWebViewSettings: WebViewSettings?, id: String?, isTraceNote: Boolean) {
        // A trace note gets the page without a toolbar; every other note gets the full editor
        // page.
        url = if (isTraceNote) CKEDITOR_URL_NO_TOOLBAR
        else CKEDITOR_URL
        // With custom settings, each WebView option is taken from the settings object and the page
        // is loaded at the end of this branch.
        if (customWebViewSettings != null) {

            // Webview client
            if (customWebViewSettings.webViewClient != null) findViewById<WebView>(R.id.web_content_viewer).webViewClient =
                customWebViewSettings.webViewClient!!
            // WebChromeClient initialization if enabled
            if (customWebViewSettings.useCustomWebChromeClient) findViewById<WebView>(R.id.web_content_viewer).webChromeClient =
                CustomWebChromeClient(this@CkEditorView.context as MainActivity)

            // userAgent
            if (id != null) findViewById<WebView>(R.id.web_content_viewer).settings.userAgentString =
                customWebViewSettings.userAgent + id
            else findViewById<WebView>(R.id.web_content_viewer).settings.userAgentString =
                customWebViewSettings.userAgent

            // JavaScript
            findViewById<WebView>(R.id.web_content_viewer).settings.javaScriptEnabled =
                customWebViewSettings.enableJavaScript

            // JavaScript Interface
            findViewById<WebView>(R.id.web_content_viewer).addJavascriptInterface(
                customWebViewSettings.jsInterface, customWebViewSettings.jsInterfaceName
            )

            // DomStorage
            findViewById<WebView>(R.id.web_content_viewer).settings.domStorageEnabled =
                customWebViewSettings.enableDomStorage

            // ContentAccess
            findViewById<WebView>(R.id.web_content_viewer).settings.allowContentAccess =
                customWebViewSettings.allowContentAccess

            // File Access
            findViewById<WebView>(R.id.web_content_viewer).settings.allowFileAccess =
                customWebViewSettings.allowFileAccess

            // load url
            displayContent()
        } else {
            // Enable javaScript
            findViewById<WebView>(R.id.web_content_viewer).settings.javaScriptEnabled = true
            // user agent
            if (id != null) findViewById<WebView>(R.id.web_content_viewer).settings.userAgentString =
                findViewById<WebView>(R.id.web_content_viewer).settings.userAgentString + id
            findViewById<WebView>(R.id.web_content_viewer).webViewClient = object : WebViewClient() {
                // Returning true after loading the URL here keeps every navigated link inside this
                // same web view; a null URL is loaded as an empty string.
                override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
                    findViewById<WebView>(R.id.web_content_viewer).loadUrl(url ?: "")
                    return true
                }
            }
        }
    }

    fun loadScript(fileUrl: String) {
        // fileUrl is passed straight to loadUrl with no check and without touching the stored url.
        findViewById<WebView>(R.id.web_content_viewer).loadUrl(fileUrl)
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        initView()
        initListener()
    }

    /**
     * The web view gets status and the progress bar gets its negation, so the two are always set
     * to opposite states.
     */
    fun showOrHideWebView(status:Boolean) {
        showOrHide(findViewById<WebView>(R.id.web_content_viewer),status)
        showOrHide(findViewById<ProgressBar>(R.id.pb_web_content_viewer),!status)
    }

}
