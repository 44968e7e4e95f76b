/*
 * Groups the WebView options: user agent, JavaScript bridge object and name, an optional client,
 * and switches for JavaScript, DOM storage, content and file access.
 */
package fr.jaltetra.ideocm.core.common.webcontentviewer.objects

import android.webkit.WebViewClient

class WebViewSettings(
    val userAgent: String,
    val jsInterface : WebAppInterface,
    val jsInterfaceName: String,
    val webViewClient: WebViewClient?,
    val useCustomWebChromeClient: Boolean,
    val enableJavaScript : Boolean,
    val enableDomStorage : Boolean,
    val allowContentAccess: Boolean,
    val allowFileAccess: Boolean
)
