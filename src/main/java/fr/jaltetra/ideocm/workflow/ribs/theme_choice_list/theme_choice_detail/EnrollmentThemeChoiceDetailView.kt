/*
 * Displays a theme's title, description and optional image, and serves as the interactor's
 * presenter. After inflation it records a screen analytics event chosen by the current workflow
 * step, then sets its text colours from ColorManager. showTheme fills the fields when the
 * interactor activates. Events for the interactor are meant to be emitted on actionsListener.
 */
package fr.jaltetra.ideocm.workflow.ribs.theme_choice_list.theme_choice_detail

import android.content.Context
import android.util.AttributeSet

import androidx.constraintlayout.widget.ConstraintLayout

import fr.jaltetra.ideocm.core.analytics.AnalyticsManager
import fr.jaltetra.ideocm.core.analytics.KeyConfigAnalitycs
import fr.jaltetra.ideocm.core.managers.ColorManager
import fr.jaltetra.ideocm.workflow.managers.WorkflowProcessManager
import fr.jaltetra.ideocm.workflow.ribs.theme_choice_list.ThemeListInput

import kotlinx.android.synthetic.main.rib_enrollment_theme_detail.view.*

import io.reactivex.subjects.PublishSubject

class EnrollmentThemeChoiceDetailView @JvmOverloads constructor(context: Context,
                                                                attrs: AttributeSet? = null,
                                                                defStyle: Int = 0) : ConstraintLayout(context, attrs, defStyle), EnrollmentThemeChoiceDetailInteractor.EnrollmentThemeChoiceDetailPresenter {

    /**
     * These screen keys are passed to trackScreen in onFinishInflate.
     */
    val SCREEN_KEY_THEM_CHOICE : String = KeyConfigAnalitycs.Companion.KEYCLASSCREEN.WIZARD_THEM_CHOICE.name
    val SCREEN_KEY_SUB_THEM_CHOICE : String = KeyConfigAnalitycs.Companion.KEYCLASSCREEN.WIZARD_SUB_THEM_CHOICE.name

    enum class ACTIONS {

    }

    /**
     * The interactor subscribes to this subject in didBecomeActive. Values emitted here arrive as
     * Pair(action, payload).
     */
    override val actionsListener = PublishSubject.create<Pair<*, *>>()


    override fun onFinishInflate() {
        super.onFinishInflate()

        // The screen is tracked by the step in effect at inflation. ThemeList logs the
        // theme-choice screen, SubThemeList logs the sub-theme screen, and other steps log
        // nothing.
        when (WorkflowProcessManager.currentStep){
            WorkflowProcessManager.Steps.ThemeList -> AnalyticsManager.getInstance().trackScreen(SCREEN_KEY_THEM_CHOICE)
            WorkflowProcessManager.Steps.SubThemeList -> AnalyticsManager.getInstance().trackScreen(SCREEN_KEY_SUB_THEM_CHOICE)
            else -> {}
        }

        initView()
        initListener()
    }

    //region - initializers -

    private fun initView() {

        // The title takes the main button background colour and the description takes the main
        // colour, both resolved for this context.
        textView_title.setTextColor( ColorManager.getColor(context,ColorManager.COLORS.mainButtonBackgroundColor) )
        textView_description.setTextColor( ColorManager.getColor(context,ColorManager.COLORS.mainColor) )
    }

    private fun initListener() {
    }

    //endregion

    //region - presenter -

    override fun showTheme(theme: ThemeListInput.Theme) {
        // Title and description are always overwritten.
        textView_title.text = theme.title
        textView_description.text = theme.description

        //image
        theme.image?.let {
            // The image is set only when the theme has a bitmap. Otherwise the ImageView keeps
            // whatever the layout gave it.
            imageView.setImageBitmap(it)
        }
    }

    //endregion
}
