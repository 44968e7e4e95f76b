/*
 * Shows the summary of an enrollment risk level and lets the user open a configured video. When
 * the layout finishes inflating, the view records a screen view for analytics, colors its texts
 * from the app's color settings and adds a play-video button if the risk level config has a video
 * URL. The presenter then calls showData, which fills the top section from optional data and
 * always fills the message texts. The video URL is read from EnrollmentRiskLevelManager twice:
 * once to decide whether the button exists, and again on each click.
 */
package fr.jaltetra.ideocm.workflow.ribs.risk_level_summary

import android.content.Context
import android.net.Uri
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.browser.customtabs.CustomTabsIntent
import androidx.constraintlayout.widget.ConstraintLayout

import fr.jaltetra.ideocm.R
import fr.jaltetra.ideocm.core.analytics.AnalyticsManager
import fr.jaltetra.ideocm.core.analytics.KeyConfigAnalitycs
import fr.jaltetra.ideocm.core.imaging.ImageManager
import fr.jaltetra.ideocm.core.managers.ColorManager
import fr.jaltetra.ideocm.core.ui.UiDisplayerManager
import fr.jaltetra.ideocm.core.ui.views.IconButtonView
import fr.jaltetra.ideocm.workflow.managers_steps.EnrollmentRiskLevelManager

import kotlin.jvm.JvmOverloads

import io.reactivex.subjects.PublishSubject

/**
 * View used to show the workflow risk level summary
 */


class EnrollmentRiskLevelSummaryView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) : ConstraintLayout(context, attrs, defStyle),
        EnrollmentRiskLevelSummaryInteractor.EnrollmentRiskLevelSummaryPresenter {


    /**
     * Screen name that is sent to trackScreen when the layout finishes inflating.
     */
    val SCREEN_KEY = KeyConfigAnalitycs.Companion.KEYCLASSCREEN.WIZARD_LEVEL_RISK.name


    override val actionsListener: PublishSubject<Pair<Any, Any?>> = PublishSubject.create()

    enum class ACTIONS {
    }

    /**
     * Runs after the child views exist, so the findViewById calls below find them. Steps run in
     * order: tracking first, then styling and the button, then listeners.
     */
    override fun onFinishInflate() {
        super.onFinishInflate()
        AnalyticsManager.instance.trackScreen(SCREEN_KEY)
        initView()
        initListener()
    }


    /**
     * Action listeners of the view; none are needed
     */
    private fun initListener() = Unit

    /**
     * Set default view information
     */
    private fun initView() {

        // The main title starts hidden. The lines below only change its color and do not show it.
        findViewById<TextView>(R.id.textView_main_title).visibility = View.GONE
        findViewById<TextView>(R.id.textView_riskLevel).apply {
            setTextColor(ColorManager.getColor(context, ColorManager.COLORS.mainColor))
        }
        findViewById<TextView>(R.id.textView_main_title).apply {
            setTextColor(ColorManager.getColor(context, ColorManager.COLORS.mainButtonBackgroundColor))
        }

        findViewById<TextView>(R.id.textView_description).apply {
            setTextColor(ColorManager.getColor(context, ColorManager.COLORS.mainButtonBackgroundColor))
        }

        findViewById<TextView>(R.id.textView_second_title).apply {
            setTextColor(ColorManager.getColor(context, ColorManager.COLORS.mainButtonBackgroundColor))
        }

        findViewById<TextView>(R.id.textView_main_description).apply {
            setTextColor(ColorManager.getColor(context, ColorManager.COLORS.mainColor))
        }

        findViewById<TextView>(R.id.textView_explanation).apply {
            setTextColor(ColorManager.getColor(context, ColorManager.COLORS.mainColor))
        }




        setPlayVideoButton()
    }
    private fun setButtonListener(play_video_button: IconButtonView) {
        // Opens the configured video in a custom tab, or warns when no URL is configured
        play_video_button.setOnClickListener {
            // Reads the URL again at click time, so the tab opens the URL configured at that
            // moment rather than at setup.
            val videoUrl   = EnrollmentRiskLevelManager.getRiskLevelConfigData()?.videoUrl
            // Covers both a missing config, where the safe call gives null, and an empty URL
            // string. For example, a videoUrl of "" shows the snackbar and opens nothing.
            if (videoUrl.isNullOrEmpty()) {
                UiDisplayerManager.showSimpleShortSnackBar(context.getString(R.string.workflow_risk_level_video_url_null))
                return@setOnClickListener
            }
              // A default custom tab with no toolbar options set.
              val builder = CustomTabsIntent.Builder()
            val customTabsIntent = builder.build()
            customTabsIntent.launchUrl(context, Uri.parse(videoUrl))
        }
    }
    private fun setPlayVideoButton() {
        val videoUrl  = EnrollmentRiskLevelManager.getRiskLevelConfigData()?.videoUrl
        // With no URL, the container is hidden and no button is created, so no click handler
        // exists.
        if (videoUrl.isNullOrEmpty()) { findViewById<LinearLayout>(R.id.play_video_button_container).visibility = View.GONE; return }
        findViewById<LinearLayout>(R.id.play_video_button_container).visibility = View.VISIBLE
        // The button is built in code rather than from the layout. It is styled with the given
        // icon string and the play-video label.
        val playVideoButton = IconButtonView(context).apply {
            applySecondaryButtonStyle( "e9b4", null, context.resources.getString(
                R.string.enrollment_risk_level_play_video_button)
            )
            setPadding(null,10)
        }
        setButtonListener( playVideoButton)
        // Each call adds one more button to the container. This runs once per onFinishInflate.
        findViewById<LinearLayout>(R.id.play_video_button_container).addView(playVideoButton)
    }

    /**
     * A null data hides the whole top container. A non-null data fills each field, and any null
     * field hides only its own view.
     */
    override fun showData(data: RiskLevelSummaryInput.RiskLevelData?, messages: RiskLevelSummaryInput.CustomizeMessages) {
        if (data != null)
        {
            if (data.riskLevelLabel != null) findViewById<TextView>(R.id.textView_riskLevel).text = data.riskLevelLabel
            else findViewById<TextView>(R.id.textView_riskLevel).visibility = GONE

            if (data.title != null) findViewById<TextView>(R.id.textView_main_title).text = data.title
            else findViewById<TextView>(R.id.textView_main_title).visibility = GONE

            if (data.description != null) findViewById<TextView>(R.id.textView_description).text = data.description
            else findViewById<TextView>(R.id.textView_description).visibility = GONE
            // Shows the top container again, undoing a hide from an earlier call where data was
            // null.
            findViewById<LinearLayout>(R.id.riskLevelSummary_top_container).visibility = VISIBLE



            // The image is a Base64 string that ImageManager decodes into a bitmap.
            if (data.image != null)     findViewById<ImageView>(R.id.riskLevel_image).setImageBitmap(ImageManager.getBitmapFromB64(data.image))
            else findViewById<ImageView>(R.id.riskLevel_image).visibility = GONE
        }
        else findViewById<LinearLayout>(R.id.riskLevelSummary_top_container).visibility = GONE

        // The messages are non-null and are written whether or not data is present.
        findViewById<TextView>(R.id.textView_second_title).text = messages.title
        findViewById<TextView>(R.id.textView_main_description).text = messages.mainDescription
        findViewById<TextView>(R.id.textView_explanation).text = messages.extraDescription

    }
}
