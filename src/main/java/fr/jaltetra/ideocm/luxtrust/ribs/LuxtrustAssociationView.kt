/*
 * Hosts the LuxTrust WebView and watches it for a SAML form. `loadData` configures the WebView,
 * exposes the JavaScript handler and installs a client; each intercepted POST triggers
 * `checkSamlResponse`. That method reads the page HTML and, when both SAML markers appear, reads
 * the first form and parses it in `decryptSamlAndRelayState`. A parsed pair is emitted on the
 * subject returned by `getEventFromLoadUrl`, and a cancelled sign-in reloads the main URL instead.
 * `blockLoading` is shared by the WebView client, `setBlockLoadingValue` and `reloadData`.
 */
package fr.jaltetra.ideocm.luxtrust.ribs

import android.content.Context
import android.text.Html
import android.util.AttributeSet
import android.util.Base64
import android.view.View
import android.webkit.CookieManager
import android.webkit.HttpAuthHandler
import android.webkit.ValueCallback
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.ImageView

import androidx.constraintlayout.widget.ConstraintLayout

import com.jaltetra.product.mrd.admin.model.config.imf.Config

import fr.jaltetra.ideocm.MainActivity
import fr.jaltetra.ideocm.R
import fr.jaltetra.ideocm.core.luxtrustHelper.LuxtrustManager
import fr.jaltetra.ideocm.core.ui.toolbar.ToolbarManager
import fr.jaltetra.ideocm.core.utils.HandlerUtils

import kotlinx.android.synthetic.main.rib_lux_association.view.*

import timber.log.Timber

import io.reactivex.subjects.PublishSubject

class LuxtrustAssociationView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : ConstraintLayout(context, attrs, defStyle),
    LuxtrustAssociationInteractor.LuxtrustAssociationPresenter {
    /**
     * While true, `shouldOverrideUrlLoading` returns true, which cancels link navigation;
     * `reloadData` clears it.
     */
    var blockLoading = false

    /**
     * The markers hold backslash-escaped quotes because `evaluateJavascript` delivers its result
     * as a JSON string, so quotes in the page arrive as `\"`.
     */
    val indicatorSaml = "id=\\\"SAMLResponse\\\""
    val indicatorRelayState = "id=\\\"RelayState\\\""
    val jsGetHtml = "document.documentElement.innerHTML"

    /**
     * Filled in `onFinishInflate` and appended to the WebView's default user agent in `loadData`.
     */
    private var user_agent: String = "";

    /**
     * Page scripts reach the injected handler as a global object with this name.
     */
    private var javascriptInterfaceNAme: String = "ltwebview"

    /**
     * Emits (RelayState, SAMLResponse) pairs; as a PublishSubject, it delivers only to subscribers
     * present at emission time.
     */
    private val returnLoadUrlListener = PublishSubject.create<Pair<String, String>>()
    override fun getEventFromLoadUrl(): PublishSubject<Pair<String, String>>  {
        return returnLoadUrlListener
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        user_agent = context.getString(R.string.user_agent_dsp)
        // The view must be inflated with a `MainActivity` context, otherwise this cast throws.
        val imageIcon: ImageView = (context as MainActivity).findViewById(
            mc.gouv.monacosante.patient.R.id.iv_icone_root)
        imageIcon.visibility = View.GONE 
    }

    override fun reloadData(completeUrl: String) {
        // Posting runs the reload on the WebView's UI thread. Cookies are removed before the URL
        // loads, and `blockLoading` is reset so the new navigation is not cancelled.
        webview_lux_association_viewer.post {
            val cookieManager: CookieManager = CookieManager.getInstance()
            cookieManager.removeAllCookies(null)
            webview_lux_association_viewer.loadUrl(
               completeUrl)
            blockLoading = false
           }
    }

    /**
     * Both branches use the same toolbar key and differ only in the title string.
     */
    override fun updateToolbar(config: Config, isAssociation: Boolean) {
        if (isAssociation) {
            ToolbarManager.displayToolbar(context,                 config.features.luxTrust.toolbars,
                "luxtrustAssociation",
                context.getString(R.string.luxtrust_association_toolbar_title))
        } else {
            ToolbarManager.displayToolbar(context,                 config.features.luxTrust.toolbars,
                "luxtrustAssociation",
                context.getString(R.string.luxtrust_connexion_toolbar_title))
        }
        ToolbarManager.updateToolbarByRibModule(context, config.features.luxTrust.toolbars,
            "luxtrustAssociation")
    }

    override fun loadData(urlLuxtrust: String, javascriptInjected: LuxtrustAssociationInteractor.JavascriptHandler) {
        webview_lux_association_viewer.settings.javaScriptEnabled = true
        webview_lux_association_viewer.settings.defaultTextEncodingName = "utf-8"
        webview_lux_association_viewer.settings.javaScriptCanOpenWindowsAutomatically = false
        // `+=` appends to whatever user agent the WebView already reports.
        webview_lux_association_viewer.settings.userAgentString += user_agent
        webview_lux_association_viewer.addJavascriptInterface(
            javascriptInjected, javascriptInterfaceNAme)

        webview_lux_association_viewer.setWebViewClient(object : WebViewClient() {
            override fun onPageFinished(view: WebView, url: String) {
                super.onPageFinished(view, url)
            }

            // `shouldInterceptRequest` runs off the UI thread, so `checkSamlResponse` posts its
            // work to the UI thread. Returning the super result leaves loading unchanged; the
            // check is only a side effect.
            override fun shouldInterceptRequest(
                view: WebView?,
                request: WebResourceRequest?
            ): WebResourceResponse? {
                if (request != null && request.method == "POST") {
                    checkSamlResponse()
                }
                return super.shouldInterceptRequest(view, request)
            }

            override fun onReceivedHttpAuthRequest(
                view: WebView?,
                handler: HttpAuthHandler?,
                host: String?,
                realm: String?
            ) {
                super.onReceivedHttpAuthRequest(view, handler, host, realm)
            }

            // Returning true cancels this navigation, and false lets the WebView load the URL.
            override fun shouldOverrideUrlLoading(view: WebView?, url: String): Boolean {
                return blockLoading
            }
        })
        webview_lux_association_viewer.loadUrl(urlLuxtrust)
    }

    /**
     * The string goes straight to `loadUrl`, so a `javascript:` URL runs in the current page.
     */
    override fun loadUrl(javascript: String) {
        webview_lux_association_viewer.loadUrl(javascript)
    }

    override fun setBlockLoadingValue(value: Boolean) {
        blockLoading = value
    }

    /**
     * The progress bar and the WebView are always shown one at a time.
     */
    override fun showWebview(show: Boolean) {
        if (show) {
            pb_luxtrust_association.visibility = View.GONE
            webview_lux_association_viewer.visibility = View.VISIBLE
        } else {
            pb_luxtrust_association.visibility = View.VISIBLE
            webview_lux_association_viewer.visibility = View.GONE
        }
    }

    /**
     * This function gets an HTML source code then extracts the parameters of the callback url
     * @param string HTML source of loaded page
     */
    private fun decryptSamlAndRelayState(string: String): Pair<String, String>? {
        // If either marker is missing from the `Html.fromHtml` text, no parsing happens and null
        // is returned.
        val rawSource = Html.fromHtml(string, Html.FROM_HTML_MODE_LEGACY).toString()

        var samlKey = ""
        var relayState = ""

        if (rawSource.contains(indicatorSaml) && rawSource.contains(indicatorRelayState)) {
            // Example: for `name=\"RelayState\" value=\"abc\"`, the text after the name marker,
            // then after `value=\"`, is `abc\"`. Cutting at the first backslash gives `abc`.
            if (rawSource.contains("name=\\\"RelayState\\\" ")) {
                val temp = rawSource.substring(
                    rawSource.indexOf("name=\\\"RelayState\\\" ", 0) + "name=\\\"RelayState\\\" ".length)
                if (temp.contains("value=\\\"")) {
                    val temp2 = temp.substring(
                        temp.indexOf("value=\\\"", 0) + "value=\\\"".length)
                    relayState = temp2.substring(0, temp2.indexOf("\\", 0))
                }
            }
            if (rawSource.contains("name=\\\"SAMLResponse\\\" ")) {
                val temp = rawSource.substring(
                    rawSource.indexOf("name=\\\"SAMLResponse\\\" ", 0) + "name=\\\"SAMLResponse\\\" ".length)
                if (temp.contains("value=\\\"")) {
                    val temp2 = temp.substring(
                        temp.indexOf("value=\\\"", 0) + "value=\\\"".length)
                    samlKey = temp2.substring(0, temp2.indexOf("\\", 0))
                }
            }
            // The SAML value is Base64. The decoded bytes become a String in the platform default
            // charset, which is then searched for the interrupt status.
            if (samlKey.isNotEmpty()) {
                val check = Base64.decode(samlKey, Base64.DEFAULT)
                val responseDecoded = String(check)
                // A cancelled sign-in restarts at the main URL, and returning null keeps anything
                // from being emitted.
                if (responseDecoded.contains("status:AuthnInterrupt")) {
                    Timber.d("DLOG - usr cancel connection (AuthnInterrupt)")
                    val completeUrlString = LuxtrustManager.luxtrustMainUrl
                    reloadData(completeUrlString)
                    return null
                }
            }
            Timber.d("relayState :  $relayState")
        }
        // A pair is returned only when both values are non-empty, with RelayState first.
        return if (relayState.isNotEmpty() && samlKey.isNotEmpty()) {
            Pair(relayState, samlKey)
        } else {
            null
        }
    }

    fun checkSamlResponse() {
        HandlerUtils.runOnUiThread(Runnable {
            // The first script fetches the whole document. Only when both markers are present does
            // the second script read the first form's inner HTML.
            webview_lux_association_viewer.evaluateJavascript(
                jsGetHtml,
                ValueCallback<String> { html ->
                    if (html.contains(indicatorSaml) &&
                        html.contains(indicatorRelayState)) {
                        /** Retrieve the HTML code between form tags  */
                        webview_lux_association_viewer.evaluateJavascript(
                            "document.getElementsByTagName('form')[0].innerHTML",
                            ValueCallback<String> { s ->
                                if (s != null) {
                                    // Null means no complete pair was found, or the sign-in was
                                    // cancelled and reloaded.
                                    val k = decryptSamlAndRelayState(s)
                                    if (k != null) {
                                        returnLoadUrlListener.onNext(k)
                                    }
                                }
                            })
                    }
                })
        })
    }
}
