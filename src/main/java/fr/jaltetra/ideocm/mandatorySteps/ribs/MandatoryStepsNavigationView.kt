/*
 * Shows the mandatory-steps navigation frame: a progression wizard, a toolbar chosen per step
 * type, and two containers of which only one is visible at a time. A presenter calls initWizard to
 * set up the wizard from the step count, then setStepsWizardSelected as the position changes, and
 * showWizard to toggle it. manageToolbar picks a toolbar configuration from the app config for the
 * step being shown, and layoutViewManagement swaps between the generic container and the secondary
 * one.
 */
package fr.jaltetra.ideocm.mandatorySteps.ribs

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import fr.jaltetra.ideocm.core.managers.ColorManager
import fr.jaltetra.ideocm.core.managers.ConfigManager
import fr.jaltetra.ideocm.core.ui.toolbar.ToolbarManager
import fr.jaltetra.ideocm.core.ui.wizardStepView.WizardStepView
import kotlinx.android.synthetic.main.rib_mandatory_steps_navigation.view.*

class MandatoryStepsNavigationView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : ConstraintLayout(context, attrs, defStyle), MandatoryStepsNavigationInteractor.MandatoryStepsNavigationPresenter {

    // Step types that manageToolbar maps to a toolbar; every value except MissionDetail selects a
    // config section and key, and MissionDetail hides the toolbar instead.
    enum class StepsToolbar {
        Generic, ContentDetail, MissionDetail, SurveyDetail, ObjectivesList, ObjectiveDetail
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
    }

    override fun initWizard(stepNumber: Int, itemPosition: Int) {
        // Zero steps removes the wizard from layout (GONE), one step hides it but keeps its space
        // (INVISIBLE), and any other count, negatives included, shows and configures it; for
        // example initWizard(4, 2) shows the wizard with 4 passed as step number and position 2
        // selected.
        when (stepNumber) {
            0 -> {
                wsv_progression.visibility = View.GONE
            }
            1 -> {
                wsv_progression.visibility = View.INVISIBLE
            }
            else -> {
                wsv_progression.visibility = View.VISIBLE
                wsv_progression.setStepNumber(stepNumber)
                wsv_progression.showItemNumber(false)
                wsv_progression.setItemAtPositionSelected(itemPosition)
                // Only the middle color is set, the other ones keep their defaults
                wsv_progression.setWizardColors(selectedBackgroundColor = ColorManager.getColor(context, ColorManager.COLORS.mainColor))
            }
        }
    }

    // Only moves the selection; visibility and step number stay as initWizard or setWizardNumber
    // left them.
    override fun setStepsWizardSelected(itemPosition: Int) {
        wsv_progression.setItemAtPositionSelected(itemPosition)
    }

    // Same configuration as the default branch of initWizard, but visibility, selection and
    // colours are left unchanged.
    override fun setWizardNumber(stepNumber: Int) {
        wsv_progression.setStepNumber(stepNumber)
        wsv_progression.showItemNumber(false)
    }

    // Hiding uses GONE, so the wizard's space is released, unlike the one-step case of initWizard.
    override fun showWizard(canShow:Boolean) {
        if (canShow){
            wsv_progression.visibility = View.VISIBLE
        } else {
            wsv_progression.visibility = View.GONE
        }
    }


    override fun manageToolbar(toolabr: StepsToolbar, title:String?, favor:Boolean?) {
        when(toolabr) {
            StepsToolbar.Generic -> {
                // The generic toolbar ignores title and passes an empty one.
                ToolbarManager.updateToolbarByRibModule(
                    context,
                    ConfigManager.config.features.mandatorySteps.toolbars,
                    "mandatoryStepsIntroduction",""
                )
            }
            StepsToolbar.ContentDetail -> {
                // favor must be non-null for ContentDetail, since the !! throws otherwise; it
                // chooses between the favour-in and favour-out toolbar keys.
                if (favor!!) {
                    ToolbarManager.updateToolbarByRibModule(
                        context,
                        ConfigManager.config.features.contentFactory.toolbars,
                        "contentDetailFavorIn", title
                    )

                } else {
                    ToolbarManager.updateToolbarByRibModule(
                        context,
                        ConfigManager.config.features.contentFactory.toolbars,
                        "contentDetailFavorOut", title
                    )
                }
            }
            StepsToolbar.MissionDetail -> {
                ToolbarManager.hideToolbar(context)
            }
            StepsToolbar.SurveyDetail -> {
                ToolbarManager.updateToolbarByRibModule(
                    context,
                    ConfigManager.config.features.survey.toolbars,
                    "surveyDetail", title
                )
            }
            StepsToolbar.ObjectivesList -> {
                ToolbarManager.updateToolbarByRibModule(
                    context,
                    ConfigManager.config.features.objective.toolbars,
                    "objectiveSelection", title
                )
            }
            StepsToolbar.ObjectiveDetail -> {
                ToolbarManager.updateToolbarByRibModule(
                    context,
                    ConfigManager.config.features.objective.toolbars,
                    "objectiveCreation", title
                )
            }
        }
    }

    // Keeps exactly one of the two containers visible; the other is GONE so it takes no space.
    fun layoutViewManagement(isGeneric:Boolean) {
        if (isGeneric) {
            generic_container_view.visibility = View.VISIBLE
            secondary_container_view.visibility = View.GONE
        } else {
            generic_container_view.visibility = View.GONE
            secondary_container_view.visibility = View.VISIBLE
        }
    }

}
