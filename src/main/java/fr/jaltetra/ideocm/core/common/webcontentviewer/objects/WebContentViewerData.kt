/*
 * Immutable configuration handed to the web content viewer. Only the page URL and toolbar title
 * are required; every other setting is optional or defaulted, with navigation bars hidden and
 * in-app back handling forced unless the caller overrides them.
 */
package fr.jaltetra.ideocm.core.common.webcontentviewer.objects

import io.reactivex.subjects.PublishSubject

class WebContentViewerData(
    val url: String,
    val titleToolbar: String,

    val userAgent: String? = "",
    val extraHeadersParams: Map<String, String>? = null,

    val publishCGU : PublishSubject<Pair<Any, Any?>>? = null,

    val webViewSettings: WebViewSettings? = null,

    val callback: WebContentViewerListener? = null,
    val jsInterfaceName: String? = null,
    val forceToolbarButtons: List<String>? = null,
    val forceBackButtonInApp: Boolean = true,
    val navBarParam: NavBarParam = NavBarParam.HideNavBars
) {
    /**
     * Selects which navigation bar the viewer shows, if any.
     */
    enum class NavBarParam {
        ShowNavBar,
        ShowWorklistNavbar,
        HideNavBars,
    }


    /**
     * Every hook has an empty default body, so an implementer overrides only the events it cares
     * about.
     */
    interface WebContentViewerListener {
        fun onLogin() {}
        fun onBackPress() {}
        fun onToolbarActionClick(btnId: String) {}
        fun selectItemOnNavBar(index: Int) {}
        fun validationCGU() {}
    }

    /**
     * Each constant pairs a request header with its name, held in key.
     */
    enum class HeaderParams(val key: String) {
        WebviewIdentityOrServiceTicket("WEBVIEW-IDENTITY"),

        IsMobileApp("IS-MOBILE-APP"),
        Authorization("Authorization"),

        OpenIdJwtAccessToken("OPENID-JWT-ACCESS-TOKEN"),
    }
}
