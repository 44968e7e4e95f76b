package fr.jaltetra.ideocm.core.ui.wizardStepView

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.animation.Animation
import android.view.animation.ScaleAnimation
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import fr.jaltetra.ideocm.R
import fr.jaltetra.ideocm.core.managers.ColorManager
import fr.jaltetra.ideocm.core.ui.UiThemeManager
import kotlinx.android.synthetic.main.wizard_step_view.view.*

/**
 * WizardStepView
 *
 * WizardStepView shows the steps of a wizard, the selected step in the center.
 * Colors can be changed with setWizardColors and the center number hidden with showItemNumber.
 *
 *   @property numberOfElements Int
 *   @property showItemNumber Boolean
 *   @property centerPosition Int
 *   @property activatedBackgroundColor Int
 *   @property selectedTextColor Int
 *   @property defaultBackgroundColor Int
 */
class WizardStepView(context: Context, attrs: AttributeSet) : ConstraintLayout(context, attrs) {

    // Stays 0 until setStepNumber is called, and while it is 0 every setItemAtPositionSelected
    // call is ignored.
    private var numberOfElements: Int = 0
    private var showItemNumber: Boolean = true
    private var centerPosition = 0
    private var activatedBackgroundColor: Int
    private var selectedTextColor: Int
    private var defaultBackgroundColor: Int

    init {
        // Colours must be set before inflateContent because it applies them to the center item.
        defaultBackgroundColor =
            ColorManager.getColor(context, ColorManager.COLORS.mainButtonDisabledBackgroundColor)
        activatedBackgroundColor =
            ColorManager.getColor(context, ColorManager.COLORS.mainButtonBackgroundColor)
        selectedTextColor = ColorManager.getColor(context, ColorManager.COLORS.mainButtonTextColor)
        inflateContent(context, attrs)
    }

    // One deactivated step for each position before the center; the views are rebuilt on every
    // call.
    private fun fillLeftPart() {
        ll_wizard_step_view_left_part.removeAllViews()
        for (i in 0 until centerPosition) {
            val deactivatedElementView = WizardStep(context, null)
            setItemColors(deactivatedElementView)
            ll_wizard_step_view_left_part.addView(deactivatedElementView)
        }
    }

    private fun fillRightPart() {
        ll_wizard_step_view_right_part.removeAllViews()
        // For example, 5 elements with center 1 give three steps on the right, for positions 2 to
        // 4.
        for (i in centerPosition.plus(1) until numberOfElements) {
            val deactivatedElementView = WizardStep(context, null)
            setItemColors(deactivatedElementView)
            ll_wizard_step_view_right_part.addView(deactivatedElementView)
        }
    }

    private fun inflateContent(context: Context, attrs: AttributeSet?) {
        val layoutInflater =
            context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        layoutInflater.inflate(R.layout.wizard_step_view, this, true)
        initCenterPartColors()
    }

    private fun initCenterPartColors() {
        tv_activated_step.setTextColor(selectedTextColor)
        UiThemeManager.applyColoredDrawable(
            iv_background_activated,
            ContextCompat.getDrawable(context, R.drawable.wizard_step_activated),
            activatedBackgroundColor
        )
    }

    /**
     * scaleView
     *
     * Animates the scale of the view from startScale to endScale.
     * @param v
     * @param startScale
     * @param endScale
     */
    private fun scaleView(v: View, startScale: Float, endScale: Float) {
        val anim: Animation = ScaleAnimation(
            startScale, endScale,  /* Start and end values for the X axis scaling */
            startScale, endScale,  /* Start and end values for the Y axis scaling */
            Animation.RELATIVE_TO_SELF, 0.5f,  /* Pivot point of X scaling */
            Animation.RELATIVE_TO_SELF, 0.5f
        ) /* Pivot point of Y scaling */
        anim.fillAfter = true // Needed to keep the result of the animation
        // Duration in milliseconds.
        anim.duration = 200
        v.startAnimation(anim)
    }

    private fun setCenterItemValue(value: Int) {
        tv_activated_step.text = value.toString()
        // The center grows from nothing to full size each time a value is shown.
        scaleView(cl_container_center_element, 0.0f, 1.0f)
    }

    private fun setItemColors(wizardStep: WizardStep) {
        // New steps take the current default colour; steps already shown keep theirs until the
        // next fill.
        wizardStep.setItemsColors(defaultBackgroundColor)
    }

    /**
     * setItemAtPositionSelected
     *
     * Define item selected position.
     * @param centerPosition
     */
    fun setItemAtPositionSelected(centerPosition: Int) {
        // An out-of-range position is ignored and the previous state is kept, so setStepNumber has
        // to be called first.
        if (centerPosition in 0 until numberOfElements) {
            this.centerPosition = centerPosition

            if (showItemNumber) {
                // Shown one-based: position 0 displays 1. When the number is hidden, the scale
                // animation is skipped as well.
                setCenterItemValue(centerPosition.plus(1))
            }

            fillLeftPart()
            fillRightPart()
        }
    }

    /**
     * setStepNumber
     *
     * Define number of steps
     * @param numberOfElements
     */
    fun setStepNumber(numberOfElements: Int) {
        // Does not rebuild the steps; they change at the next setItemAtPositionSelected.
        this.numberOfElements = numberOfElements
    }

    /**
     * setWizardColors
     *
     * By default WizardStepView has the theme colors.
     * A null value keeps the current color.
     *
     * @param defaultBackgroundColor
     * @param selectedBackgroundColor
     * @param selectedTextColor
     */
    fun setWizardColors(
        defaultBackgroundColor: Int? = null,
        selectedBackgroundColor: Int? = null,
        selectedTextColor: Int? = null
    ) {
        defaultBackgroundColor?.run { this@WizardStepView.defaultBackgroundColor = this }
        selectedBackgroundColor?.run { activatedBackgroundColor = this }
        selectedTextColor?.run { this@WizardStepView.selectedTextColor = this }

        // Only the center is recoloured now; the default background reaches side steps when they
        // are next rebuilt.
        initCenterPartColors()
    }

    /**
     * showItemNumber
     * Define if you want display default number in center element or not.
     *
     * @param showItemNumber
     */
    fun showItemNumber(showItemNumber: Boolean) {
        this.showItemNumber = showItemNumber

        if (!this.showItemNumber) {
            // GONE also removes the number's space from the layout.
            tv_activated_step.visibility = View.GONE
        } else {
            tv_activated_step.visibility = View.VISIBLE
        }
    }
}
