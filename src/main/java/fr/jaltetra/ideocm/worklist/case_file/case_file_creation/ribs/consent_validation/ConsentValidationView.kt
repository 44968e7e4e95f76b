/*
 * Android view that acts as the presenter for the consent-validation screen. Once it is inflated,
 * it styles the validation button and the empty-state text. A click on the button is published as
 * an (ACTION_CASE_FILE_CREATION, null) pair on actionsListener. The interactor calls its toolbar,
 * empty-state and button methods, and the button text and toolbar setup come from ConfigManager
 * configuration.
 */
package fr.jaltetra.ideocm.worklist.case_file.case_file_creation.ribs.consent_validation

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import fr.jaltetra.ideocm.R
import fr.jaltetra.ideocm.core.managers.ConfigManager
import fr.jaltetra.ideocm.core.ui.UiThemeManager
import fr.jaltetra.ideocm.core.ui.toolbar.ToolbarManager
import fr.jaltetra.ideocm.worklist.case_file.case_file_creation.managers.PatientCaseFileCreationManager
import io.reactivex.subjects.PublishSubject

class ConsentValidationView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0) :
    ConstraintLayout(context, attrs, defStyle), ConsentValidationInteractor.ConsentValidationPresenter
{
    // The only action this view emits; the interactor ignores any others.
    enum class ACTIONS { ACTION_CASE_FILE_CREATION }

    // A PublishSubject does not replay, so clicks made before the interactor subscribes are lost.
    override val actionsListener = PublishSubject.create<Pair<Any, Any?>>()

    // Resolved with findViewById on every access.
    private val button_case_file_creation_consents_validation: Button
        get() = findViewById(R.id.button_case_file_creation_consents_validation)

    private val textfield_case_file_creation_no_consent: TextView
        get() = findViewById(R.id.textfield_case_file_creation_no_consent)

    //----------------------------------------
    // View
    //----------------------------------------

    private fun initView()
    {
        button_case_file_creation_consents_validation.let {
            // The safe call yields null when consentValidation is not configured.
            it.text = ConfigManager.config.features.caseFileCreation.consentValidation?.validationButtonText
            UiThemeManager.applyDefaultMainButton(it, false)
        }

        textfield_case_file_creation_no_consent.let {
            UiThemeManager.applyMainTextColorText(it)
        }
    }

    private fun initListener() {
        button_case_file_creation_consents_validation.setOnClickListener {
            actionsListener.onNext(Pair(ACTIONS.ACTION_CASE_FILE_CREATION, null))
        }
    }

    // Child views can only be found after inflation, so setup runs here and not in the
    // constructor.
    override fun onFinishInflate() {
        super.onFinishInflate()
        initView()
        initListener()
    }

    override fun updateToolbar()
    {
        // Toolbars are selected from configuration by the consentValidation id, with titles from
        // string resources.
        val toolbars = ConfigManager.config.features.caseFileCreation.toolbars

        ToolbarManager.updateToolbarByRibModule(
            context,
            toolbars,
            PatientCaseFileCreationManager.ToolbarsId.consentValidation.name,
            resources.getString(R.string.case_file_creation_toolbar_title),
            resources.getString(R.string.case_file_creation_consent_validation_toolbar_subtitle)
        )
    }

    // With no consents there is nothing to accept, so the button is both shown and enabled to let
    // the user proceed.
    override fun showNoContentText()
    {
        textfield_case_file_creation_no_consent.visibility = View.VISIBLE
        showValidationButton(true)
        enableValidationButton(true)
    }

    // The enabled flag and the button style are changed together, so a disabled button also looks
    // disabled.
    override fun enableValidationButton(enableButton: Boolean)
    = run {
        button_case_file_creation_consents_validation.isEnabled = enableButton
        if (enableButton) UiThemeManager.applyDefaultMainButton(button_case_file_creation_consents_validation, false)
        else UiThemeManager.applyDisableButton(button_case_file_creation_consents_validation, false)
    }

    override fun showValidationButton(visibility: Boolean)
    = run {
        // GONE also removes the button's space from the layout, whereas INVISIBLE would keep it.
        button_case_file_creation_consents_validation.visibility = if (visibility) View.VISIBLE else View.GONE
    }
}
