/*
 * Drives a web-based activation screen. On activation it reads the activation URL from config,
 * builds WebView settings with a JavaScript bridge and a custom client, and asks the router to
 * attach a web content viewer child. The page calls back through webAppInterface, and an
 * activationForm call emits on publishSubjectFromWebView, whose subscription moves to the UI
 * thread and tells the listener to attach its next screen. Subscriptions live in disposable from
 * didBecomeActive until willResignActive clears them. While active, the soft input mode is resize;
 * afterwards it is pan.
 */
package fr.jaltetra.ideocm.luxWebActivation.ribs

import android.view.WindowManager
import android.webkit.JavascriptInterface
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import android.webkit.WebViewClient

import com.uber.rib.core.Bundle
import com.uber.rib.core.Interactor

import io.reactivex.disposables.CompositeDisposable

import fr.jaltetra.ideocm.MainActivity
import fr.jaltetra.ideocm.R
import fr.jaltetra.ideocm.core.common.webcontentviewer.objects.WebAppInterface
import fr.jaltetra.ideocm.core.common.webcontentviewer.objects.WebContentViewerData
import fr.jaltetra.ideocm.core.common.webcontentviewer.objects.WebViewSettings
import fr.jaltetra.ideocm.core.managers.ConfigManager
import fr.jaltetra.ideocm.core.ui.UiDisplayerManager
import fr.jaltetra.ideocm.root.managers.RootManager

import javax.inject.Inject

import timber.log.Timber

import io.reactivex.subjects.PublishSubject

class LuxActivationWebviewInteractor : Interactor<LuxActivationWebviewInteractor.LuxActivationWebviewPresenter, LuxActivationWebviewRouter>() {

    @Inject
    lateinit var listener: LuxActivationWebviewListener


    @Inject
    lateinit var presenter: LuxActivationWebviewPresenter

    // Script notifying the JS interface when the first primary button is clicked
    val catchnext =
        "document.querySelectorAll('.btn-primary')[0].addEventListener('click', function(){ window.MyDSPInterface.postMessage('nextClicked'); })"

    /**
     * Empty until didBecomeActive fills it from config.
     */
    var url: String = ""
    /**
     * Passed to the web content viewer as publishCGU, so pairs the viewer emits reach the
     * subscription made in didBecomeActive.
     */
    private val publishSubject: PublishSubject<Pair<Any, Any?>> = PublishSubject.create()
    /**
     * Fed from JavaScript bridge calls, which WebView runs on a background thread, so its
     * subscriber must switch to the UI thread before touching views or routers.
     */
    private val publishSubjectFromWebView: PublishSubject<Boolean> = PublishSubject.create()

    /**
     * Cleared, not disposed, in willResignActive, so the same container can take new subscriptions
     * if the interactor becomes active again.
     */
    val disposable = CompositeDisposable()


    val webViewClient = object : WebViewClient() {
        override fun onPageFinished(view: WebView, url: String) {
            super.onPageFinished(view, url)

            // Injects catchnext after every finished page load, so the first .btn-primary on each
            // page posts 'nextClicked' to the bridge.
            view.loadUrl("javascript:$catchnext")

            // Polls until the page is fully loaded, then resets the scroll and hides the loader
            view.postDelayed(object : Runnable {
                override fun run() {
                    // The first check runs 500 ms after onPageFinished. While progress is below
                    // 100, the runnable re-posts itself with no delay, so it keeps checking on
                    // each pass of the UI queue. Both controller calls do nothing through ?. when
                    // no viewer is attached.
                    if (view.progress == 100) {
                        router.getWcvController()?.scrollWebViewToPosition(0)
                        router.getWcvController()?.showLoader(false)


                    } else {
                        view.post(this)
                    }
                }

            }, 500)

        }

        // Only logs a null request; super leaves the WebView to load every resource normally.
        override fun shouldInterceptRequest(
            view: WebView?,
            request: WebResourceRequest?
        ): WebResourceResponse? {
            if (request == null) {
                Timber.d("request null")
            }
            return super.shouldInterceptRequest(view, request)
        }

        override fun shouldOverrideUrlLoading(
            webView: WebView?,
            url: String
        ): Boolean {
            // Returning false keeps every navigation inside this WebView instead of handing the
            // URL to another app.
            return false
        }
    }

    /**
     * Page JavaScript calls these methods under the name read from R.string.js_interface_dsp.
     */
    private val webAppInterface = object : WebAppInterface {
        @JavascriptInterface
        fun activationForm(activation: Boolean) {
            publishSubjectFromWebView.onNext(true)
        }

        @JavascriptInterface
        fun authentication(value: String) {
            UiDisplayerManager.showSimpleLongSnackBar(" authentication : $value")
        }

        @JavascriptInterface
        fun cguValidation() {
            UiDisplayerManager.showSimpleLongSnackBar("cguValidation")
        }

        @JavascriptInterface
        fun postMessage(message: String) {
            when (message) {
                "nextClicked" -> {
                }
            }
        }
    }

    /**
     * The cast throws if the view's context is not MainActivity. Subscriptions are registered
     * before the viewer is attached because PublishSubject drops values emitted while nothing is
     * subscribed.
     */
    override fun didBecomeActive(savedInstanceState: Bundle?) {
        super.didBecomeActive(savedInstanceState)
        (router.view.context as MainActivity).window.setSoftInputMode(
            WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE
        )
        // A null configured URL becomes "", which is still passed on as the viewer's URL.
        url = ConfigManager.config.features.luxActivationWebView.activationURL ?: ""
        val userAgentDSP = router.view.context.getString(R.string.user_agent_dsp)
        val jsInterface = router.view.context.getString(R.string.js_interface_dsp)

        // While active, every back press goes through defaultBackPressManagement.
        disposable.addAll(
            RootManager.onBackPressed.subscribe { it.defaultBackPressManagement() },
            publishSubject.subscribe { },
            publishSubjectFromWebView.subscribe {
                (router.view.context as MainActivity).runOnUiThread {
                    listener.attachAcceuilConnexion()
                }
            }
        )

        // The four named arguments must stay in their declared positions for the five positional
        // booleans after them to compile.
        val settings = WebViewSettings(
            userAgent = userAgentDSP,
            jsInterface = webAppInterface,
            jsInterfaceName = jsInterface,
            webViewClient = webViewClient,
            true,
            true,
            true,
            true,
            true
        )
        val titleToolbar =
            router.view.context.getString(R.string.lux_activation_webview_interactor_title_toolbar)

        val webViewerData = WebContentViewerData(
            url = url,
            titleToolbar = titleToolbar,
            publishCGU = publishSubject,
            webViewSettings = settings

        )

        // Until this call, getWcvController returns null.
        router.attachWebContentViewer(webViewerData)
    }

    override fun willResignActive() {
        super.willResignActive()
        (router.view.context as MainActivity).window.setSoftInputMode(
            WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN
        )

        // Drops all three subscriptions, so later page or back-press events no longer reach
        // listener.
        disposable.clear()

    }

    /**
     * Has no members; the view implements it to fill the Interactor type parameter.
     */
    interface LuxActivationWebviewPresenter

    interface LuxActivationWebviewListener {
        fun attachAcceuilConnexion()
    }
}
