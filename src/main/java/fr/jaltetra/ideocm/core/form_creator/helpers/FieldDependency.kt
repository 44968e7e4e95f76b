/*
 * Applies one dependency rule to a target form component, based on the current value of the field
 * it depends on. The rule can grey out the target and can make it mandatory. Each effect depends
 * on whether the value appears in that effect's condition list.
 */
package fr.jaltetra.ideocm.core.form_creator.helpers

import fr.jaltetra.ideocm.core.form_creator.models.Dependance
import fr.jaltetra.ideocm.core.form_creator.models.FormComponent

class FieldDependency {

    companion object {

        fun addDependenciesToFields(dependencyConf: Dependance, listFormComponents: List<FormComponent>, dependencyValue: Any?) {
            // A null value returns at once. The target then keeps whatever disabled and mandatory
            // state it was last given.
            if (dependencyValue != null) {
                val dependencyIdComponent = dependencyConf.codeChamp // componentID
                val components = mutableListOf<FormComponent>()
                // Every component whose id equals codeChamp is collected, but only the first match
                // is updated below.
                listFormComponents.forEach { data ->
                    if (data.idComponent == dependencyIdComponent) {
                        components.add(data)
                    }
                }
                // Null flags count as false, so that part of the rule is skipped.
                val grise = dependencyConf.grise ?: false
                val listValues = dependencyConf.lstConditionsAffGrise
                val obligate = dependencyConf.obligatoire ?: false
                val valuesObligate = dependencyConf.lstConditionsObligatoire
                if (components.isNotEmpty()) {
                    // Grisage
                    if (grise) {
                        // The target is disabled only when the value is in lstConditionsAffGrise.
                        // A null list enables it. Example: list ["A","B"] with value "B" disables
                        // it, and value "C" enables it.
                        components[0].field.setDisabled(listValues?.contains(dependencyValue) ?: false)
                    }
                    // Obligatoire
                    if (obligate) {
                        // The JSON model's obligatoire flag is updated as well. FieldValidator
                        // reads this flag for its mandatory check.
                        components[0].fieldJson.obligatoire = valuesObligate?.contains(dependencyValue) ?: false
                        val libelle = components[0].fieldJson.libelle ?: ""
                        if (valuesObligate?.contains(dependencyValue) == true) {
                            components[0].field.setMandatory(true, libelle)
                        } else {
                            // When the value no longer makes the field mandatory, any error
                            // already shown on the field is cleared.
                            components[0].field.setMandatory(false, libelle)
                            components[0].field.removeError()
                        }
                    }
                }
            }
        }
    }
}
