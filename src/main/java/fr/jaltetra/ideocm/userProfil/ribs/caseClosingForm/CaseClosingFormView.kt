/*
 * Displays and themes the case closing form, and turns its user input into streams for the
 * interactor. When inflation finishes, each child view is themed from the shared configuration and
 * the validate button starts with the disabled style. A text watcher on the justification field
 * then switches the button between the disabled and main styles as the text becomes empty or
 * non-empty. The interactor reads the switch state and the justification text through the two
 * observables, and shows or hides the justification block through showJustify.
 */
package fr.jaltetra.ideocm.userProfil.ribs.caseClosingForm

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.widget.Button
import android.widget.EditText
import android.widget.Switch
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat

import com.jakewharton.rxbinding2.view.RxView.clicks

import fr.jaltetra.ideocm.R
import fr.jaltetra.ideocm.core.managers.ColorManager
import fr.jaltetra.ideocm.core.managers.ConfigManager
import fr.jaltetra.ideocm.core.ui.UiThemeManager
import fr.jaltetra.ideocm.core.ui.toolbar.ToolbarManager

import io.reactivex.Observable

class CaseClosingFormView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) : ConstraintLayout(context, attrs, defStyle), CaseClosingFormInteractor.CaseClosingFormPresenter {

    /**
     * Child views are only reachable by id once inflation has finished, so the listener and the
     * theming are set up here rather than in the constructor.
     */
    override fun onFinishInflate() {
        super.onFinishInflate()

        findViewById<EditText>(R.id.et_justify_closing).addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            // Every edit restyles the button from the whole current text, so deleting the last
            // character leaves an empty s and applies the disabled style again.
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                if (s.isNullOrEmpty()) {
                    updateButton(false)
                } else {
                    updateButton(true)
                }
            }

            override fun afterTextChanged(s: Editable?) {
            }
        })

        applyConfigView()
    }

    // MVP
    override fun updateToolbar() {
        // Both calls use the same "caseClosingForm" key into the user profile toolbars config, so
        // the toolbar shown and the later per-module update refer to one entry.
        ToolbarManager.displayToolbar(
            context,
            ConfigManager.config.features.userProfile.toolbars,
            "caseClosingForm",
            ConfigManager.config.features.userProfile.caseClosingForm.title
        )
        ToolbarManager.updateToolbarByRibModule(
            context,
            ConfigManager.config.features.userProfile.toolbars, "caseClosingForm"
        )
    }

    private fun applyConfigView() {
        // findViewById also matches this view itself, so this id can name the layout root, which
        // must be a CaseClosingFormView for the lookup to succeed.
        findViewById<CaseClosingFormView>(R.id.case_closing_container).let {
            UiThemeManager.applyWhiteBackground(it)
        }

        findViewById<TextView>(R.id.accroche_case_closing_form).let {
            it.text = ConfigManager.config.features.userProfile.caseClosingForm.description
            UiThemeManager.applySecondaryColorText(it)
        }

        findViewById<TextView>(R.id.section_confirm_closing).let {
            UiThemeManager.applyTextBanner(it)
        }

        // This label takes its text from a string resource, while the description above comes from
        // the config.
        findViewById<TextView>(R.id.accroche_case_closing_form_confirmation).let {
            UiThemeManager.applySecondaryColorText(it)
            it.text = context.getString(R.string.case_closing_form_description_switch)
        }

        findViewById<Switch>(R.id.switch_case_closing_form_confirmation).let {
            UiThemeManager.applyDefaultSwitchColor(it)
        }

        findViewById<TextView>(R.id.accroche_case_closing_form_justify).let {
            UiThemeManager.applyTextBanner(it)
        }

        // The field's border drawable is tinted with the configured grey background colour.
        findViewById<EditText>(R.id.et_justify_closing).let {
            val drawable = ContextCompat.getDrawable(context, R.drawable.border)
            UiThemeManager.applyColoredDrawable(
                it,
                drawable,
                ColorManager.getColor(context, ColorManager.COLORS.greyBackgroundColor)
            )
        }

        // The button starts with the disabled style to match the empty justification field, and
        // the text watcher restyles it on the first edit.
        findViewById<Button>(R.id.btn_validate_case_closing_form).let {
            UiThemeManager.applyDisableButton(it)
        }

    }

    /**
     * GONE also removes the block from the layout, so the views below it move up when it is
     * hidden.
     */
    override fun showJustify(show: Boolean) {
        if (show) {
            findViewById<ConstraintLayout>(R.id.cl_container_case_closing_form_justify).visibility =
                VISIBLE
        } else {
            findViewById<ConstraintLayout>(R.id.cl_container_case_closing_form_justify).visibility =
                GONE
        }
    }


    /**
     * Looks the button up again on each call, which lets the text watcher call this on every
     * keystroke without holding a reference.
     */
    fun updateButton(isActive: Boolean) {
        if (isActive) {
            UiThemeManager.applyDefaultMainButton(findViewById(R.id.btn_validate_case_closing_form))
        } else {
            UiThemeManager.applyDisableButton(findViewById(R.id.btn_validate_case_closing_form))
        }
    }


    /**
     * A Switch toggles its state before the click listener runs, so isChecked read here is the
     * state after the click.
     */
    override fun switchCloseCaseHealth(): Observable<Boolean> =
        clicks(findViewById<Switch>(R.id.switch_case_closing_form_confirmation)).map {
            findViewById<Switch>(R.id.switch_case_closing_form_confirmation).isChecked
        }

    /**
     * Emits the current justification text on every validate click, including an empty string; the
     * button's style does not filter these emissions.
     */
    override fun confirmCloseCaseHealth(): Observable<String> =
        clicks(findViewById<Button>(R.id.btn_validate_case_closing_form)).map {
            findViewById<EditText>(R.id.et_justify_closing).text.toString()
        }

}
