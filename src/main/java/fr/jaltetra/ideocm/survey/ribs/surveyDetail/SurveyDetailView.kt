/*
 * Shows a survey as HTML in a WebView and fills its fields from mapped values. loadSurvey must run
 * first: it loads the page, exposes the interactor to page scripts under the name Android and
 * installs a plain WebViewClient. inputValue then swaps in a client that writes each value into
 * the page once loading finishes. If inputValue is called before loadSurvey, its client is
 * replaced and no values are inserted.
 */
package fr.jaltetra.ideocm.survey.ribs.surveyDetail

import android.content.Context
import android.util.AttributeSet
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.constraintlayout.widget.ConstraintLayout
import fr.jaltetra.ideocm.core.managers.ConfigManager
import fr.jaltetra.ideocm.core.ui.toolbar.ToolbarManager
import fr.jaltetra.ideocm.core.utils.HandlerUtils
import fr.jaltetra.ideocm.survey.objects.MappingDataSurvey
import kotlin.jvm.JvmOverloads
import kotlinx.android.synthetic.main.rib_survey_detail.view.*

// Escapes a value for use inside a single-quoted JavaScript string literal
private fun escapeJs(text: String?): String =
    text.toString().replace("\\", "\\\\").replace("'", "\\'").replace("\n", "\\n")

class SurveyDetailView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : ConstraintLayout(context, attrs, defStyle), SurveyDetailInteractor.SurveyDetailPresenter {

    override fun inputValue(mappingDataSurvey: MappingDataSurvey) {
        val webView = web_survey_viewer
        webView.webViewClient = object : WebViewClient() {
            override fun onPageFinished(view: WebView?, url: String?) {
                super.onPageFinished(view, url)

                // This runs on every page finish. Entries with a null or empty value are skipped.
                // A field id, when present, takes priority over the variable id, and only the
                // variable form sends a unit. Each string is escaped first, so a value like O'Neil
                // is sent as O\'Neil.
                for (survey in mappingDataSurvey.values) {
                    if (survey.value?.isNotEmpty() == true) {
                        val idVariableCM = escapeJs(survey.idVariableCM)
                        val value = escapeJs(survey.value)
                        val unit = escapeJs(survey.unit)

                        val idChamp = survey.idchamp
                        if (idChamp != null) {
                            view?.loadUrl("javascript:insertValueByIdChamp('${escapeJs(idChamp)}','$value');")
                        } else {
                            view?.loadUrl("javascript:insertValueByIdVariable('$idVariableCM','$value','$unit');")
                        }
                    }
                }
            }
        }
    }

    override fun updateToolbar(title: String, subtitle: String?, isFromRecord: Boolean) {
        HandlerUtils.runOnUiThread {
            ToolbarManager.updateToolbarByRibModule(
                    context,
                    ConfigManager.getConfig().features.survey.toolbars,
                    "surveyDetail",
                    title,
                    subtitle
            )
            // The last-iteration button is hidden unless the survey was opened from a record.
            if (!isFromRecord) {
                ToolbarManager.hideButtonById(ToolbarManager.BUTTON_ID.btnOpenLastIteration)
            }
        }
    }

    override fun loadSurvey(content: String, any: Any) {
        // enable javascript on the view
        val webView = web_survey_viewer
        val settings = webView.settings
        settings.javaScriptEnabled = true
        settings.javaScriptCanOpenWindowsAutomatically = true
        webView.addJavascriptInterface(any as SurveyDetailInteractor, "Android")
        webView.webChromeClient = WebChromeClient()
        webView.webViewClient = WebViewClient()
        // The asset base URL lets relative paths in the HTML resolve to files in the app's assets
        // folder.
        webView.loadDataWithBaseURL(
            "file:///android_asset/",
            content,
            "text/html",
            "UTF-8",
            null
        )
    }
}
