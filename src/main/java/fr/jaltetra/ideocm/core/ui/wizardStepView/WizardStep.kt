/*
 * Builds one inactive marker of a wizard step bar: the constructor stores the theme's disabled
 * button color and inflates wizard_step into itself, and setItemsColors then tints the deactivated
 * drawable on iv_background_deactivated.
 */
package fr.jaltetra.ideocm.core.ui.wizardStepView

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import fr.jaltetra.ideocm.R
import fr.jaltetra.ideocm.core.managers.ColorManager
import fr.jaltetra.ideocm.core.ui.UiThemeManager
import kotlinx.android.synthetic.main.wizard_step.view.*

/**
 * WizardStep
 *
 *WizardStep constraintlayout allow to show one wizardStepView's Item.
 */
class WizardStep(context: Context, attrs: AttributeSet?) : ConstraintLayout(context, attrs) {

    private var deactivatedBackgroundColor: Int

    init {
        deactivatedBackgroundColor =
            ColorManager.getColor(context, ColorManager.COLORS.mainButtonDisabledBackgroundColor)
        inflateContent(context, attrs)
    }

    private fun inflateContent(context: Context, attrs: AttributeSet?) {
        val layoutInflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE)
                as LayoutInflater
        // Attaching to this makes the inflated views its children, so iv_background_deactivated
        // resolves through the synthetic view access.
        layoutInflater.inflate(R.layout.wizard_step, this, true)
    }

    fun setItemsColors(backgroundColorDeactivated: Int?) {
        // A null argument keeps the earlier color, the theme's disabled one at first, and the
        // drawable is still applied.
        deactivatedBackgroundColor = backgroundColorDeactivated ?: deactivatedBackgroundColor
        UiThemeManager.applyColoredDrawable(
            iv_background_deactivated,
            ContextCompat.getDrawable(context, R.drawable.wizard_step_deactivated),
            deactivatedBackgroundColor
        )
    }
}
