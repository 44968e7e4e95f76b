/*
 * Web client that keeps the default page loading, logging each non-null intercepted request before
 * handing it to the default handling.
 */
package fr.jaltetra.ideocm.root.ribs

import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import android.webkit.WebViewClient
import timber.log.Timber

class RootWebViewClient : WebViewClient() {
    override fun onPageFinished(
        view: WebView,
        url: String
    ) {
        super.onPageFinished(view, url)
    }

    override fun shouldInterceptRequest(
        view: WebView?,
        request: WebResourceRequest?
    ): WebResourceResponse? {
        if (request != null) {
            Timber.d("")
        }
        return super.shouldInterceptRequest(view, request)
    }

    override fun shouldOverrideUrlLoading(
        view: WebView?,
        url: String
    ): Boolean {
        // Returning false lets the WebView load every URL itself instead of passing it to another
        // app.
        return false
    }
}
