/*
 * Binds a field view to its FormField under an id, with mutable isValid and uiType.
 */
package fr.jaltetra.ideocm.core.form_creator.models

import fr.jaltetra.ideocm.core.form_creator.views.FormViewInterface

class FormComponent(
    val idComponent: String,
    val field: FormViewInterface,
    val fieldJson: FormField,
    var isValid: Boolean,
    var uiType: Int
) {
}
