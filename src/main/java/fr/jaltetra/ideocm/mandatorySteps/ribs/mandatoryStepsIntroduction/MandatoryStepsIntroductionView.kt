/*
 * Layout root for the introduction screen, and also the interactor's presenter. Start-button
 * clicks are exposed as an observable, and initList shows or hides each section. Once inflation
 * finishes, it reports the screen to analytics, applies theme colours to the button and titles,
 * and configures the toolbar from the mandatory-steps feature config.
 */
package fr.jaltetra.ideocm.mandatorySteps.ribs.mandatoryStepsIntroduction

import android.content.Context
import android.util.AttributeSet
import android.view.View

import androidx.constraintlayout.widget.ConstraintLayout

import com.jakewharton.rxbinding3.view.clicks

import fr.jaltetra.ideocm.core.analytics.AnalyticsManager
import fr.jaltetra.ideocm.core.analytics.KeyConfigAnalitycs
import fr.jaltetra.ideocm.core.managers.ConfigManager
import fr.jaltetra.ideocm.core.ui.UiThemeManager
import fr.jaltetra.ideocm.core.ui.toolbar.ToolbarManager

import io.reactivex.Observable

import kotlinx.android.synthetic.main.rib_mandatory_steps_introduction.view.*

import mc.gouv.monacosante.patient.R

class MandatoryStepsIntroductionView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr), MandatoryStepsIntroductionInteractor.MandatoryStepsIntroductionPresenter {

    /**
     * The enum constant's name serves as the analytics screen key.
     */
    val SCREEN_KEY = KeyConfigAnalitycs.Companion.KEYCLASSCREEN.MANDATORY_STEPS_INTRODUCTION.name

    /**
     * RxBinding's clicks() sets the view's click listener, so only the most recent subscription
     * receives clicks.
     */
    override fun clickStart(): Observable<Unit> {
        return findViewById<View>(R.id.bt_start).clicks()
    }

    /**
     * GONE removes a hidden section from the layout entirely, so it takes no space. Note that the
     * goal flag controls cl_objective.
     */
    override fun initList(hasContent: Boolean, hasMission: Boolean, hasGoal: Boolean, hasSurvey: Boolean, hasSurveyGoal: Boolean, hasRemoteMonitoringQuestionnaires: Boolean) {
        cl_content.visibility = if(hasContent) View.VISIBLE else View.GONE
        cl_objective.visibility = if(hasGoal) View.VISIBLE else View.GONE
        cl_mission.visibility = if(hasMission) View.VISIBLE else View.GONE
        cl_survey.visibility = if(hasSurvey) View.VISIBLE else View.GONE
        cl_remoteMonitoringQuestionnaires.visibility = if(hasRemoteMonitoringQuestionnaires) View.VISIBLE else View.GONE
        cl_survey_goal.visibility = if(hasSurveyGoal) View.VISIBLE else View.GONE
    }

    fun initView() {
        UiThemeManager.applyDefaultMainButton(bt_start, true)
        UiThemeManager.applyTitleTextColor(tv_welcome)
        UiThemeManager.applySecondaryColorText(tv_indication)
        UiThemeManager.applyTitleTextColor(tv_content)
        UiThemeManager.applyTitleTextColor(tv_objective)
        UiThemeManager.applyTitleTextColor(tv_survey)
        UiThemeManager.applyTitleTextColor(tv_mission)
        UiThemeManager.applyTitleTextColor(tv_survey_goal)
        UiThemeManager.applyTitleTextColor(tv_rmQuestionnaires)
    }

    /**
     * Runs once the layout's children exist, which initView needs because the synthetic accessors
     * look those children up.
     */
    override fun onFinishInflate() {
        super.onFinishInflate()
        AnalyticsManager.instance.trackScreen(SCREEN_KEY)
        initView()
        updateToolbar()
    }

    /**
     * Toolbar settings are looked up under the "mandatoryStepsIntroduction" key of the
     * mandatory-steps toolbar config.
     */
    fun updateToolbar() {
        ToolbarManager.updateToolbarByRibModule(context, ConfigManager.config.features.mandatorySteps.toolbars, "mandatoryStepsIntroduction", "")
    }
}
