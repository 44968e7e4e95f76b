/*
 * Interactor behind a screen that shows a web page or an online PDF and bridges that page to
 * native screens. When it becomes active it subscribes to root back presses and toolbar button
 * clicks, sets the toolbar, and sets up the WebView with the supplied settings or with defaults
 * built here. It then either downloads a PDF on a background thread or displays the content. The
 * JS bridge object handles calls from the page and writes the three back-press fields that
 * manageBackPress reads. The subscriptions are disposed in willResignActive.
 */
package fr.jaltetra.ideocm.core.common.webcontentviewer.ribs

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.webkit.JavascriptInterface
import android.webkit.RenderProcessGoneDetail
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.core.content.ContextCompat
import com.uber.rib.core.Interactor
import io.reactivex.disposables.CompositeDisposable
import fr.jaltetra.ideocm.MainActivity
import fr.jaltetra.ideocm.R
import fr.jaltetra.ideocm.core.common.webcontentviewer.managers.WcvJsInteractionsManager
import fr.jaltetra.ideocm.core.common.webcontentviewer.managers.WebContentViewerManager
import fr.jaltetra.ideocm.core.common.webcontentviewer.objects.WebAppInterface
import fr.jaltetra.ideocm.core.common.webcontentviewer.objects.WebContentViewerData
import fr.jaltetra.ideocm.core.common.webcontentviewer.objects.WebViewSettings
import fr.jaltetra.ideocm.core.managers.ConfigManager
import fr.jaltetra.ideocm.core.ui.UiDisplayerManager
import fr.jaltetra.ideocm.core.ui.toolbar.ToolbarManager
import fr.jaltetra.ideocm.core.utils.GlobalActionHandler
import fr.jaltetra.ideocm.core.utils.HandlerUtils
import fr.jaltetra.ideocm.root.managers.RootManager
import fr.jaltetra.ideocm.root.ribs.RootInteractor
import com.google.gson.Gson
import java.io.BufferedInputStream
import java.io.InputStream
import java.net.URL
import javax.inject.Inject
import javax.inject.Named
import timber.log.Timber
import io.reactivex.subjects.PublishSubject

class WebContentViewerInteractor : Interactor<WebContentViewerInteractor.WebContentViewerPresenter, WebContentViewerRouter>() {

    companion object {
        /**
         * Toolbar variant used when the back button is shown; NO_BUTTONS_TOOLBAR_ID is used when
         * back presses are blocked.
         */
        const val DEFAULT_TOOLBAR_ID = "webContentViewer"
        const val NO_BUTTONS_TOOLBAR_ID = "webContentViewerInTabBarNavigation"

        /**
         * Key in GlobalActionHandler.saveSettingsMap under which redirectToLoginPage stores the
         * URL received from the page.
         */
        const val APPOINTMENTS_SEARCH_ACTION_ID = "openERdvSearch"
        /**
         * Action id looked up in the first rubric section to find the navbar index of the
         * appointments rubric.
         */
        const val MY_APPOINTMENTS_ACTION_ID = "openERdvAppointments"
    }


    interface WebContentViewerPresenter {
        fun initWebView(settings: WebViewSettings?, userAgent: String?)
        fun displayContent(contentViewerData: WebContentViewerData)
        fun getWebView(): WebView

        fun updateToolbar(id: String, title: String? = null)
        fun updateToolbarTitle(title: String)
        fun updateToolbarButtons(toolbarButtonsNames: List<String>)

        fun showAddButton(show: Boolean)
        fun showLoader(show: Boolean)
        fun clearCache()
        fun showOnlinePdf(urlPdfStream: InputStream)

        /**
         * The controller passes 0 as the first value and the requested index as the second.
         */
        fun scrollWebViewToPosition(actionEvent: Pair<Int, Int>)
        fun addPaddingNavbar(paddingBottom: Int)
    }

    @Inject
    lateinit var presenter: WebContentViewerPresenter

    @Inject
    @Named("data")
    lateinit var webViewerData: WebContentViewerData

    @Inject
    lateinit var rootInteraction: RootManager.RootInteraction

    /**
     * Set by webviewShowBack; when true, manageBackPress hands the back press to the page instead
     * of to the callback.
     */
    var hasToManageBackPressWithJsInteraction = false

    /**
     * When set, a back press loads this URL; when null, a back press runs the page's own back
     * script.
     */
    var backRedirectionUrl: String? = null

    /**
     * When false, manageBackPress ignores back presses entirely. It starts true, is set false in
     * didBecomeActive unless forceBackButtonInApp is set, and webviewShowBack can change it.
     */
    var isBackPressAuthorized = true

    /**
     * Receives every value passed to activationForm, both true and false.
     */
    private val publishSubjectFromWebView = PublishSubject.create<Boolean>()


    /**
     * Lets other parts of the RIB change the toolbar title, scroll the WebView and toggle the
     * loader, all through the presenter.
     */
    val controller = object : WebContentViewerRouter.WcvController {
        override fun changeToolbarTitle(title: String) {
            presenter.updateToolbarTitle(title)
        }

        override fun scrollWebViewToPosition(index: Int) {
            presenter.scrollWebViewToPosition(Pair(0, index))
        }

        override fun showLoader(show: Boolean) {
            presenter.showLoader(show)
        }
    }

      private val webAppJsInterface = object : WebAppInterface {
        @JavascriptInterface
        fun activationForm(activated: Boolean) {
            // The value is emitted before the check, so a false value also reaches subscribers;
            // only true triggers validationCGU.
            publishSubjectFromWebView.onNext(activated)
            if (activated) {
                HandlerUtils.runOnUiThread {
                    webViewerData.callback?.validationCGU()
                }
            }
        }

        @JavascriptInterface
        fun admissionEnded(json: String?) {
            Timber.d("DLOG - WebContentViewerInteractor - admissionEnded - json: $json")
            if (json == null) {
                Timber.d("DLOG - error - admissionEnded - json == null")
                return
            }
            // Gson maps the JSON onto AdmissionEndedParams; malformed JSON makes fromJson throw.
            val admissionEndedParams = Gson().fromJson<WcvJsInteractionsManager.AdmissionEndedParams>(json, WcvJsInteractionsManager.AdmissionEndedParams::class.java)
            HandlerUtils.runOnUiThread {
                val endOfAdmissionString = router.view.context.getString(R.string.web_content_viewer_admission_ended, admissionEndedParams.encounterId)
                UiDisplayerManager.showSimpleLongSnackBar(endOfAdmissionString)
            }
        }

        @JavascriptInterface
        fun displayLoginFromRdv(url: String) {
            Timber.d("DLOG - WebContentViewerInteractor - displayLoginFromRdv - url: $url")
            redirectToLoginPage(url)
        }

        private fun redirectToLoginPage(url: String) {
            // Strips one surrounding pair of quotes, so "\"abc\"" becomes abc. If the result is
            // empty, nothing is saved, but onLogin is still called.
            val urlFiltered = url.removePrefix("\"").removeSuffix("\"")
            if (urlFiltered.isNotEmpty()) {
                Timber.d("DLOG - WebContentViewerInteractor - redirectToLoginPage - cleanUrl: $urlFiltered")

                val newMap = mutableMapOf<String, String>()
                newMap[GlobalActionHandler.Keys.Url.id] = urlFiltered
                GlobalActionHandler.saveSettingsMap[APPOINTMENTS_SEARCH_ACTION_ID] = newMap
            }

            // Runs whether or not a URL was saved.
            webViewerData.callback?.onLogin()
        }

        @JavascriptInterface
        fun onRegistrationDone(url: String) {
            Timber.d("DLOG - WebContentViewerInteractor - onRegistrationDone - url: $url")
            redirectToLoginPage(url)
        }

        @JavascriptInterface
        fun postMessage(message: String) {
            // "nextClicked" needs no handling here
            if (message == "nextClicked") {
            }
        }

        @JavascriptInterface
        fun rdvProcessFinished(emptyData: String) {
            Timber.d("DLOG - WebContentViewerInteractor - rdvProcessFinished")

            // A null position means the config has no rubric list, and -1 means no rubric carries
            // the action; both are only logged.
            getMyAppointmentsRubricPositionInNavbar()
                .let { position ->
                    if (position == null || position == -1) {
                        Timber.e("DLOG - WebContentViewerInteractor - rdvProcessFinished - position is null")
                    } else {
                        Timber.d("DLOG - WebContentViewerInteractor - rdvProcessFinished - position: $position")
                        // Redirection to "My appointments"
                        webViewerData.callback?.selectItemOnNavBar(position)
                    }
                }
        }

        private fun getMyAppointmentsRubricPositionInNavbar(): Int? {
            val homeSectionRubrics = ConfigManager.config.rubricElement?.listRubricSection?.get(0)?.listeRubric
            // indexOfFirst gives -1 when nothing matches; with rubrics [A, B], where B lists
            // openERdvAppointments, the result is 1.
            return homeSectionRubrics?.indexOfFirst { rubric ->
                rubric.actions.contains(MY_APPOINTMENTS_ACTION_ID)
            }
        }

        @JavascriptInterface
        fun webviewShowBack(json: String?) {

            // When forceBackButtonInApp is set, the page cannot change back handling, and the
            // toolbar chosen in didBecomeActive stays.
            if (!webViewerData.forceBackButtonInApp) {
                Timber.d("DLOG - WebContentViewerInteractor - webviewShowBack - json: $json - forceBackButtonInApp: ${webViewerData.forceBackButtonInApp}")
                if (json == null) {
                    Timber.d("DLOG - error - webviewShowBack - json == null")
                    return
                }
                val backParams = Gson().fromJson<WcvJsInteractionsManager.ShowBackParams>(json, WcvJsInteractionsManager.ShowBackParams::class.java)

                // Only an explicit true enables page-side handling; a show that is false or
                // missing disables it.
                hasToManageBackPressWithJsInteraction = backParams.show == true
                backRedirectionUrl = backParams.url

                // For example, {"show":true} yields the default toolbar and allows back presses,
                // while {"show":false} yields the button-less toolbar and blocks them.
                if (hasToManageBackPressWithJsInteraction) {
                    presenter.updateToolbar(DEFAULT_TOOLBAR_ID)
                    isBackPressAuthorized = true
                } else {
                    presenter.updateToolbar(NO_BUTTONS_TOOLBAR_ID)
                    isBackPressAuthorized = false
                }

                // Forced buttons are applied again after each toolbar switch, as didBecomeActive
                // also does after its own updateToolbar call.
                webViewerData.forceToolbarButtons?.let { forcedToolbarButtons ->
                    presenter.updateToolbarButtons(forcedToolbarButtons)
                }
            }
        }
          // Called from manageBackPress, not from the page; it runs the page's back script and
          // ignores the result.
          fun executeBackPressAction(webview : WebView) {
              webview.evaluateJavascript(WcvJsInteractionsManager.JSActionToExecute.backPress.action) { }
          }

        @JavascriptInterface
        fun gotoTeleconsultation(json: String?) {
            Timber.d("DLOG - WebContentViewerInteractor - gotoTeleconsultation - json: $json")
            if (json == null) {
                Timber.d("DLOG - error - admissionEnded - json == null")
                return
            }
            // Removes the surrounding quotes the same way as redirectToLoginPage, then opens the
            // URL in an external activity with ACTION_VIEW.
            val url = json.removePrefix("\"").removeSuffix("\"")
            ContextCompat.startActivity(router.view.context, Intent(Intent.ACTION_VIEW, Uri.parse(url)), Bundle())
        }
    }

    /**
     * Installed only through defaultWebViewSettings, so supplied settings may use another client.
     */
    val webViewClient = object : WebViewClient() {
        override fun shouldInterceptRequest(view: WebView?, request: WebResourceRequest?): WebResourceResponse? {
            return super.shouldInterceptRequest(view, request)
        }

        override fun onPageFinished(view: WebView, url: String) {
            super.onPageFinished(view, url)
            // After each page load, runs the nextClick script, scrolls back to the top and hides
            // the loader shown in didBecomeActive.
            view.loadUrl("javascript:${WcvJsInteractionsManager.JSActionToExecute.nextClick.action}")
            controller.scrollWebViewToPosition(0)
            controller.showLoader(false)
        }

        override fun onRenderProcessGone(view: WebView?, detail: RenderProcessGoneDetail?): Boolean {
            return super.onRenderProcessGone(view, detail)
        }

        // tel links open the dialer and geo links open a viewer; returning true stops the WebView
        // from loading them, while any other scheme or a null URL returns false so the WebView
        // loads it.
        override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
            val url = request?.url
            url?.also {
                when (it.scheme) {
                    WebContentViewerManager.Companion.UrlScheme.Tel.scheme -> {
                        val intent = Intent(Intent.ACTION_DIAL, it)
                        ContextCompat.startActivity(router.view.context, intent, null)
                        return true
                    }
                    WebContentViewerManager.Companion.UrlScheme.Geo.scheme -> {
                        val intent = Intent(Intent.ACTION_VIEW, it)
                        ContextCompat.startActivity(router.view.context, intent, null)
                        return true
                    }
                }
            }
            return false
        }
    }

    /**
     * Builds a new settings object on every read and uses router.view, so it can only be read once
     * the router is attached. The JS interface name comes from the data when it is given,
     * otherwise from a resource.
     */
    private val defaultWebViewSettings: WebViewSettings
        get() {
            val defaultUserAgent = router.view.context.getString(R.string.user_agent)
            val defaultJsInterfaceName = router.view.context.getString(R.string.js_interface)
            return WebViewSettings(
                userAgent = defaultUserAgent,
                jsInterface = webAppJsInterface,
                jsInterfaceName = webViewerData.jsInterfaceName ?: defaultJsInterfaceName,
                webViewClient = webViewClient,
                enableDomStorage = true,
                enableJavaScript = true,
                useCustomWebChromeClient = true,
                allowFileAccess = true,
                allowContentAccess = true
            )
        }

    /**
     * Holds the back-press, toolbar and CGU subscriptions until willResignActive.
     */
    private val disposables = CompositeDisposable()

    private fun manageBackPress(backPressManager: RootInteractor.BackPressManager) {
        Timber.d("DLOG - WebContentViewerInteractor - hasToManageBackPressWithJsInteraction: $hasToManageBackPressWithJsInteraction")

        // A blocked back press is swallowed: neither the page, the callback nor the default
        // handling runs.
        if (!isBackPressAuthorized) {
            return
        }

        if (hasToManageBackPressWithJsInteraction) {

            // With backRedirectionUrl null, the page's back script runs; with a URL set, that URL
            // is loaded instead. Exactly one of the two happens.
            if (backRedirectionUrl == null) {

              webAppJsInterface.executeBackPressAction(presenter.getWebView())
            }
            backRedirectionUrl?.let { url ->
                presenter.getWebView().loadUrl(url)
            }
        } else {
            // The default handling runs when there is no callback, or when onBackPress yields
            // null.
            webViewerData.callback?.onBackPress()
                ?: backPressManager.defaultBackPressManagement()
        }
    }

    override fun didBecomeActive(savedInstanceState: com.uber.rib.core.Bundle?) {
        super.didBecomeActive(savedInstanceState)

        // Subscriptions come first, so back presses made while content is still loading are
        // already routed through manageBackPress.
        disposables.addAll(
            RootManager.onBackPressed.subscribe { backPressManager ->
                manageBackPress(backPressManager)
            },
            ToolbarManager.toolbarButtonsListener.subscribe { button ->
                webViewerData.callback?.onToolbarActionClick(button)
            })

        presenter.showLoader(true)
        presenter.showAddButton(false)

        // The initial toolbar depends only on forceBackButtonInApp; webviewShowBack may later
        // switch it unless that flag is set.
        if (webViewerData.forceBackButtonInApp) {
            presenter.updateToolbar(DEFAULT_TOOLBAR_ID, webViewerData.titleToolbar)
        } else {
            presenter.updateToolbar(NO_BUTTONS_TOOLBAR_ID, webViewerData.titleToolbar)
            isBackPressAuthorized = false
        }

        // The WebView is configured before any content is displayed or the PDF is shown.
        presenter.initWebView(webViewerData.webViewSettings ?: defaultWebViewSettings, webViewerData.userAgent)

        // Matches ".pdf" anywhere in the URL, so a URL ending in file.pdf?x=1 also counts. The
        // download runs on a new thread because Android forbids network access on the main thread;
        // the open stream goes to the presenter on the UI thread.
        if (webViewerData.url.contains(".pdf")) {
            UiDisplayerManager.showProgressDialog(router.view.resources.getString(R.string.please_wait))
            Thread {
                try {
                    val url = URL(webViewerData.url)
                    val urlConnection = url.openConnection()
                    urlConnection.connect()

                    val input = BufferedInputStream(urlConnection.getInputStream())
                    HandlerUtils.runOnUiThread {
                        presenter.showOnlinePdf(input)
                    }
                } catch (e: Exception) {
                    Timber.e(e.message)
                    Timber.d("DLOG : error showing pdfStream : ${Unit}")
                    HandlerUtils.runOnUiThread {
                        UiDisplayerManager.hideProgressDialog()
                        val pdfNotFoundString = router.view.context.getString(R.string.web_content_viewer_pdf_reception_error)
                        UiDisplayerManager.showSimpleShortSnackBar(pdfNotFoundString)
                    }
                }
            }.start()
        } else {
            presenter.displayContent(webViewerData)
            // Only a Boolean true emitted by publishCGU calls validationCGU, on the activity's UI
            // thread; other values are ignored.
            if (webViewerData.publishCGU != null) {
                disposables.add(
                        webViewerData.publishCGU!!.subscribe{ accepted ->
                            if (accepted as? Boolean == true){
                                (router.view.context as MainActivity).runOnUiThread {
                                    webViewerData.callback?.validationCGU()
                                }
                            }
                        }
                )
            }
        }



        // Applied after the toolbar has been set above, so the forced buttons are not replaced by
        // that toolbar.
        webViewerData.forceToolbarButtons?.let { forcedToolbarButtons ->
            presenter.updateToolbarButtons(forcedToolbarButtons)
        }

        // Shown navbars get bottom padding equal to the navbar height dimension. ShowNavBar adds
        // it only when showNavBar reports true in its first value, and a null or any other value
        // changes nothing.
        when (webViewerData.navBarParam) {
            WebContentViewerData.NavBarParam.HideNavBars -> {
                rootInteraction.hideAllNavBar()
            }
            WebContentViewerData.NavBarParam.ShowWorklistNavbar -> {
                rootInteraction.showWorklistNavBar(true)
                val dimens = router.view.context.resources.getDimension(R.dimen.navbar_height_without_padding).toInt()
                presenter.addPaddingNavbar(dimens)
            }
            WebContentViewerData.NavBarParam.ShowNavBar -> {
                if(rootInteraction.showNavBar().first) {
                    val dimens = router.view.context.resources.getDimension(R.dimen.navbar_height_without_padding).toInt()
                    presenter.addPaddingNavbar(dimens)
                }
            }
            else -> {
                // Nothing to do
            }
        }

    }

    override fun willResignActive() {
        super.willResignActive()
        // Disposing here stops back presses, toolbar clicks and CGU results from reaching this
        // interactor once it is inactive.
        disposables.dispose()
    }
}
