/*
 * Form view acting as the interactor's presenter. It exposes the container the form sections go
 * into, switches the validate button between an enabled state that emits a validation request and
 * a disabled state that cannot, and sets the toolbar title for create or edit mode. User actions
 * reach the interactor only through the actionsListener subject.
 */
package fr.jaltetra.ideocm.patientRelatives.ribs.patientRelativesForm

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout

import androidx.constraintlayout.widget.ConstraintLayout

import fr.jaltetra.ideocm.R
import fr.jaltetra.ideocm.core.managers.ConfigManager
import fr.jaltetra.ideocm.core.ui.UiThemeManager
import fr.jaltetra.ideocm.core.ui.toolbar.ToolbarManager
import fr.jaltetra.ideocm.patientRelatives.managers.PatientRelativesManager

import kotlinx.android.synthetic.main.rib_patient_relatives_form.view.*

import io.reactivex.subjects.PublishSubject

class PatientRelativesFormView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : ConstraintLayout(
    context,
    attrs,
    defStyle
),
    PatientRelativesFormInteractor.PatientRelativesCreationRibPresenter {

    enum class ACTIONS {
        ValidationRequest
    }

    /**
     * Emits (action, payload) pairs; the only emission sends ValidationRequest with the
     * ValidationState given to enableValidationButton. A PublishSubject only reaches subscribers
     * present at emission time.
     */
    override val actionsListener: PublishSubject<Pair<ACTIONS, Any>> = PublishSubject.create()
    private fun initView() {
    }

    private fun initListener() {
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        initView()
        initListener()
    }

    /**
     * Sets the label from state.labelId and the disabled style, and stops the button from emitting validation requests.
     */
    override fun disableValidationButton(state: PatientRelativesFormInteractor.ValidationState) {
        button_validate_relative_create.text = context.getString(
            state.labelId
        )
        UiThemeManager.applyDisableButton(button_validate_relative_create, styled = false)
        button_validate_relative_create.setOnClickListener(null)
        button_validate_relative_create.isEnabled = false

    }

    /**
     * The click listener captures this call's state, so a later call replaces it and clicks then
     * emit the newest state. For example, enabling with one state and then another sends only the
     * second one.
     */
    override fun enableValidationButton(state: PatientRelativesFormInteractor.ValidationState) {
        button_validate_relative_create.also {
            it.isEnabled = true
            UiThemeManager.applyDefaultMainButton(it, styled = false)
            it.text = context.getString(
                state.labelId
            )
            it.setOnClickListener {
                actionsListener.onNext(
                    Pair(
                        ACTIONS.ValidationRequest,
                        state
                    )
                )
            }
        }
    }

    /**
     * Section container into which the form's fields are placed, exposed through the presenter
     * interface.
     */
    override val formContainer: LinearLayout get() {
        return ll_section_container_relative_create
    }

    /**
     * Both branches use the same toolbar configuration and identifier; only the title string
     * differs between edit and creation.
     */
    override fun updateToolbar(isEdit: Boolean) {
        if (isEdit) {
            ToolbarManager.updateToolbarByRibModule(
                context,
                ConfigManager.getConfig().features.patientRelatives.toolbars,
                PatientRelativesManager.ToolbarsId.patientRelativesForm.name,
                resources.getString(R.string.patient_relatives_edit_form_toolbar)
            )
        } else {
            ToolbarManager.updateToolbarByRibModule(
                context,
                ConfigManager.getConfig().features.patientRelatives.toolbars,
                PatientRelativesManager.ToolbarsId.patientRelativesForm.name,
                resources.getString(R.string.patient_relatives_form_toolbar)
            )
        }
    }
}
