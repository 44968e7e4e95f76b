/*
 * Android view that serves as the record step creation presenter, giving the interactor control of
 * the loader, the validation button and the wizard progression. When inflation finishes it hides
 * the wizard item numbers, switches the window to pan when the keyboard opens and applies theme
 * styling. Every later call looks its widget up again by id.
 */
package fr.jaltetra.ideocm.tlmWorklist.ribs.recordCreation.recordStepCreation

import android.content.Context
import android.util.AttributeSet
import android.view.WindowManager
import android.widget.Button
import android.widget.ProgressBar

import androidx.constraintlayout.widget.ConstraintLayout

import fr.jaltetra.ideocm.MainActivity
import fr.jaltetra.ideocm.R
import fr.jaltetra.ideocm.core.objects.showOrHide
import fr.jaltetra.ideocm.core.ui.UiThemeManager
import fr.jaltetra.ideocm.core.ui.wizardStepView.WizardStepView

import io.reactivex.Observable

import com.jakewharton.rxbinding3.view.clicks

class RecordStepCreationView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : ConstraintLayout(context, attrs, defStyle), RecordStepCreationInteractor.RecordStepCreationPresenter {

    override fun onFinishInflate() {
        super.onFinishInflate()
        // Hides item numbers on the progression widget. The next statement casts the context to
        // MainActivity, which throws ClassCastException for any other context.
        findViewById<WizardStepView>(R.id.wsv_progression).showItemNumber(false)
        (context as MainActivity).window.setSoftInputMode(
            WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN
        )

        // ---------------------------------------------------------------------------------------------
        applyConfigView()
    }

    // ---------------------------------------------------------------------------------------------
    fun applyConfigView() {
        val pbRecordCreation = findViewById<ProgressBar>(R.id.pb_record_creation)
        UiThemeManager.applyDefaultProgressBarColor(pbRecordCreation)

        UiThemeManager.applyWhiteBackground(this)

        val btValidation = findViewById<Button>(R.id.bt_validation)
        UiThemeManager.applyDefaultMainButton(btValidation, false)
    }

    // ---------------------------------------------------------------------------------------------
    override fun showLoader(isLoading: Boolean) = if (isLoading) {
        // INVISIBLE rather than GONE keeps the container's space in the layout while the progress
        // bar shows.
        findViewById<ConstraintLayout>(R.id.cl_view_container).visibility = INVISIBLE
        findViewById<ProgressBar>(R.id.pb_record_creation).visibility = VISIBLE
    } else {
        findViewById<ConstraintLayout>(R.id.cl_view_container).visibility = VISIBLE
        findViewById<ProgressBar>(R.id.pb_record_creation).visibility = INVISIBLE
    }

    // ---------------------------------------------------------------------------------------------
    override fun showValidationButton(isVisible: Boolean) {
        val confirmButton = findViewById<Button>(R.id.bt_validation)
        confirmButton.showOrHide(isVisible)
    }

    /**
     * Enabling reapplies the same default main button styling used in applyConfigView; disabling
     * applies the disabled styling.
     */
    override fun activateButton(enabled: Boolean) {
        val confirmButton = findViewById<Button>(R.id.bt_validation)
        if (enabled) {
            UiThemeManager.applyDefaultMainButton(confirmButton, false)
        } else {
            UiThemeManager.applyDisableButton(confirmButton, false)
        }
    }

    /**
     * RxBinding installs the button's click listener on subscribe, so each subscription to a
     * returned observable replaces the previous one's listener.
     */
    override fun validationButton(): Observable<Unit> = run {
        val confirmButton = findViewById<Button>(R.id.bt_validation)
        confirmButton.clicks()
    }

    // ---------------------------------------------------------------------------------------------
    override fun setStepNumber(stepNumber: Int) = if (stepNumber <= 1) {
        findViewById<WizardStepView>(R.id.wsv_progression).visibility = GONE
    } else {
        findViewById<WizardStepView>(R.id.wsv_progression).setStepNumber(stepNumber)
    }

    /**
     * The position is passed straight through to the progression widget's selection.
     */
    override fun setWizardPosition(position: Int) = findViewById<WizardStepView>(R.id.wsv_progression)
        .setItemAtPositionSelected(position)

    override fun setValidationButtonText(value: String) = findViewById<Button>(R.id.bt_validation)
        .setText(value)
}
