/*
 * Defines what every form field view must provide. Through it the form reads and writes a field's
 * value, shows or clears errors, sets the disabled, mandatory and visible states, and registers a
 * change listener. initView sets a view up from its FormField and its dependent components, and
 * validateAndCheckDependenciesField handles new data against those components.
 */
package fr.jaltetra.ideocm.core.form_creator.views

import android.widget.LinearLayout

import fr.jaltetra.ideocm.core.form_creator.models.FormComponent
import fr.jaltetra.ideocm.core.form_creator.models.FormField

interface FormViewInterface {

    fun getValue(): Any?

    fun setValue(value: Any?)

    fun removeError()

    fun setChangeListener(listener: FormViewListener)

    fun setDisabled(isTrue: Boolean)

    fun setError(message: String)

    fun setMandatory(mandatory: Boolean, message: String)

    fun setVisibility(visibility: Boolean)

    fun validateAndCheckDependenciesField(
        field: FormField,
        dependencies: List<FormComponent>,
        data: Any?,
        check: Boolean
    )

    fun initView(field: FormField, dependencies: List<FormComponent>)

    companion object {
        // One LayoutParams instance shared by all users: full width, with height wrapping the
        // content.
        val FIELD_DIMENSIONS =
            LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
            )
    }
}
