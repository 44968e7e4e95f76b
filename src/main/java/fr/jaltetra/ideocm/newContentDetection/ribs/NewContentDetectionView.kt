/*
 * A ConstraintLayout screen for new-content detection, driven through the
 * NewContentDetectionPresenter methods it implements. updateView fills every label, colour and the
 * quiz icon from the shared Config, then hides all the result widgets. hideResultAndRefresh shows
 * only the progress bar. showResultButton or showEmptySurvey then reveals either the survey button
 * with its icon, or the refresh button with the empty-state text. Clicks on those two buttons are
 * exposed as Rx observables, and inflation ends by applying the white background and the toolbar
 * setup.
 */
package fr.jaltetra.ideocm.newContentDetection.ribs

import android.content.Context
import android.util.AttributeSet
import android.widget.Button
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.jakewharton.rxbinding2.view.RxView
import com.jaltetra.product.mrd.admin.model.config.imf.Config

import fr.jaltetra.ideocm.R
import fr.jaltetra.ideocm.core.imaging.IconManager
import fr.jaltetra.ideocm.core.managers.ColorManager
import fr.jaltetra.ideocm.core.managers.ConfigManager
import fr.jaltetra.ideocm.core.ui.UiThemeManager
import fr.jaltetra.ideocm.core.ui.toolbar.ToolbarManager

import io.reactivex.Observable

class NewContentDetectionView
@JvmOverloads
constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0) :
    ConstraintLayout(context, attrs, defStyle), NewContentDetectionInteractor.NewContentDetectionPresenter {
    // Read once when the view is constructed, and every text setter below reads this field;
    // updateToolbar instead queries ConfigManager again on each call.
    var config: Config = ConfigManager.getConfig()

    // Runs after the child views are inflated, so the findViewById lookups in both helpers can
    // resolve.
    override fun onFinishInflate() {
        super.onFinishInflate()
        applyConfigView()
        updateToolbar()
    }

    // This is the empty state: the progress bar and survey button are hidden, and the refresh
    // button and the empty bottom text are shown in the secondary colour. The form icon keeps
    // whatever visibility it already had.
    override fun showEmptySurvey() {
        findViewById<ProgressBar>(R.id.pb_new_content_detection_progress).visibility = GONE
        findViewById<Button>(R.id.btn_take_survey).visibility = GONE
        findViewById<Button>(R.id.btn_new_content_detection_refresh).visibility = VISIBLE
        findViewById<TextView>(R.id.tv_new_content_detection_final_info).visibility = VISIBLE
        UiThemeManager.applySecondaryColorText(findViewById<TextView>(R.id.tv_new_content_detection_final_info))
        findViewById<TextView>(R.id.tv_new_content_detection_final_info).text = config.features.content.getEmptyBottomText()
    }

    // This is the result state: it restyles the info text with the main text colour, replacing the
    // secondary colour set by updateView or showEmptySurvey. The refresh button's visibility is
    // not touched here.
    override fun showResultButton() {
        UiThemeManager.applyMainTextColorText(findViewById<TextView>(R.id.tv_new_content_detection_final_info))
        findViewById<TextView>(R.id.tv_new_content_detection_final_info).visibility = VISIBLE
        findViewById<TextView>(R.id.tv_new_content_detection_final_info).text = config.features.content.getBottomText()
        findViewById<Button>(R.id.btn_take_survey).visibility = VISIBLE
        findViewById<ProgressBar>(R.id.pb_new_content_detection_progress).visibility = GONE
        findViewById<ImageView>(R.id.iv_new_content_detection_form_icon).visibility = VISIBLE
    }

    // This is the loading state: it hides the text and refresh button and shows the progress bar,
    // while the survey button and icon keep their current visibility.
    override fun hideResultAndRefresh() {
        findViewById<TextView>(R.id.tv_new_content_detection_final_info).visibility = GONE
        findViewById<Button>(R.id.btn_new_content_detection_refresh).visibility = GONE
        findViewById<ProgressBar>(R.id.pb_new_content_detection_progress).visibility = VISIBLE
    }

    // Emits one item per click on the survey button; how long the subscription lasts is up to the
    // subscriber.
    override fun clickOpenSurvey(): Observable<Any> {
        return RxView.clicks(findViewById(mc.gouv.monacosante.patient.R.id.btn_take_survey))
    }

    override fun clickManuelReload(): Observable<Any> {
        return RxView.clicks(findViewById(mc.gouv.monacosante.patient.R.id.btn_new_content_detection_refresh))
    }

    // Resets to a neutral state: all outcome widgets get their texts and styles but end up GONE.
    // The progress bar's visibility is not changed here.
    override fun updateView() {
        findViewById<TextView>(R.id.tv_new_content_detection_indication).text = config.features.content.getIndication()
        findViewById<TextView>(R.id.tv_new_content_detection_indication).text = config.features.content.getIndication()
        findViewById<TextView>(R.id.tv_new_content_detection_final_info).text = config.features.content.getBottomText()
        findViewById<TextView>(R.id.tv_new_content_detection_final_info).visibility = GONE
        findViewById<Button>(R.id.btn_take_survey).text = config.features.content.getLibelleButton()
        findViewById<Button>(R.id.btn_take_survey).visibility = GONE
        findViewById<Button>(R.id.btn_new_content_detection_refresh).text =
            config.features.content.getLibelleRefreshButton()
        findViewById<Button>(R.id.btn_new_content_detection_refresh).visibility = GONE
        UiThemeManager.applyMainTextColorText(findViewById<TextView>(R.id.tv_new_content_detection_indication))
        UiThemeManager.applyDefaultMainButton(findViewById<Button>(R.id.btn_take_survey))
        UiThemeManager.applyDefaultProgressBarColor(findViewById<ProgressBar>(R.id.pb_new_content_detection_progress))
        UiThemeManager.applyDefaultSecondaryButton(findViewById<Button>(R.id.btn_new_content_detection_refresh))
        UiThemeManager.applySecondaryColorText(findViewById<TextView>(R.id.tv_new_content_detection_final_info))
        // The quiz icon is tinted with the main colour now but stays hidden until showResultButton
        // reveals it.
        findViewById<ImageView>(R.id.iv_new_content_detection_form_icon).setImageDrawable(
            IconManager.generateIconWithColorValue(
                context,
                IconManager.IconCode.Quiz.code,
                ColorManager.getColor(context, ColorManager.COLORS.mainColor),
                150
            )
        )
        findViewById<ImageView>(R.id.iv_new_content_detection_form_icon).visibility = GONE
    }

    private fun applyConfigView() {
        UiThemeManager.applyWhiteBackground(
            findViewById<NewContentDetectionView>(R.id.new_content_detection_container)
        )
    }

    // Both calls use the same toolbar list and the "newContentDetection" key: the first updates
    // the module's toolbar, and the second displays it with the localized title.
    private fun updateToolbar() {
        ToolbarManager.updateToolbarByRibModule(
            context, ConfigManager.getConfig().features.content.getToolbars(), "newContentDetection"
        )

        ToolbarManager.displayToolbar(
            context, ConfigManager.getConfig().features.content.getToolbars(),
            "newContentDetection",
            resources.getString(R.string.newcontentdetection_toolbar_title)
        )
    }
}
