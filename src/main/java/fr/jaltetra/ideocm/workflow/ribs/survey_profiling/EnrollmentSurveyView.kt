/*
 * Shows the profiling survey as HTML in a web view and logs a screen view for the current workflow
 * step. When the view is inflated, it records the profiling or pre-profiling screen key, depending
 * on the workflow step. `loadData` then sets up the web view, exposes the interactor to the page's
 * JavaScript and hides the progress dialog.
 */
package fr.jaltetra.ideocm.workflow.ribs.survey_profiling

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import android.webkit.WebChromeClient
import android.webkit.WebViewClient
import android.widget.LinearLayout

import androidx.constraintlayout.widget.ConstraintLayout

import fr.jaltetra.ideocm.R
import fr.jaltetra.ideocm.core.analytics.AnalyticsManager
import fr.jaltetra.ideocm.core.analytics.KeyConfigAnalitycs
import fr.jaltetra.ideocm.core.ui.UiDisplayerManager
import fr.jaltetra.ideocm.workflow.managers.WorkflowProcessManager
import fr.jaltetra.ideocm.workflow.views.ScrollableWebView

import io.reactivex.subjects.PublishSubject

class EnrollmentSurveyView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) :
    ConstraintLayout(context, attrs, defStyle), EnrollmentSurveyInteractor.EnrollmentPreProfilingPresenter {

    enum class ACTIONS {

    }

    val SCREEN_KEY_PROFILING = KeyConfigAnalitycs.Companion.KEYCLASSCREEN.WIZARD_PROFILING.name
    val SCREEN_KEY_PRE_PROFILING = KeyConfigAnalitycs.Companion.KEYCLASSCREEN.WIZARD_PRE_PROFILING.name

    override val actionsListener: PublishSubject<Pair<ACTIONS, Any>> = PublishSubject.create()

    private fun initView() {

    }

    private fun initListener() {

    }


    /**
     * Only the Profiling and PreProfiling steps are tracked, and they are mutually exclusive. Any
     * other current step logs no screen.
     */
    override fun onFinishInflate() {
        super.onFinishInflate()
        if (WorkflowProcessManager.currentStep == WorkflowProcessManager.Steps.Profiling) {
            AnalyticsManager.getInstance().trackScreen(keyScreen = SCREEN_KEY_PROFILING)
        }
        if (WorkflowProcessManager.currentStep == WorkflowProcessManager.Steps.PreProfiling) {
            AnalyticsManager.getInstance().trackScreen(keyScreen = SCREEN_KEY_PRE_PROFILING)
        }
        initView()
        initListener()
    }



    override fun setViewHeight(height: Int) {
        // Sets full width and the given height minus 100 pixels, so 900 gives 800. The params are
        // always LinearLayout ones.
        layoutParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height-100)
    }

    /**
     * `interactor` must be an `EnrollmentSurveyInteractor`. Any other type throws
     * ClassCastException at the cast below.
     */
    override fun loadData(content: String, interactor: Any) {
        findViewById<ScrollableWebView>(R.id.web_profiling_viewer).also {
            it.settings.javaScriptEnabled = true
            it.settings.javaScriptCanOpenWindowsAutomatically = true
            // The page reaches the interactor's JavaScript-exposed methods through the global name
            // "Android".
            it.addJavascriptInterface((interactor as EnrollmentSurveyInteractor), "Android")
            it.webChromeClient = WebChromeClient()
            it.webViewClient = WebViewClient()

            // The asset base URL lets relative links in the HTML resolve against the app's assets
            // folder.
            it.loadDataWithBaseURL("file:///android_asset/", content, "text/html", "UTF-8", null)
        }

        // WebView loading is asynchronous, so the dialog is hidden once loading starts, not when
        // the page has finished rendering.
        UiDisplayerManager.hideProgressDialog()

    }

}
