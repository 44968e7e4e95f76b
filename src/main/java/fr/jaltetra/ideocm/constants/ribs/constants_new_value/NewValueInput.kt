/*
 * Carries the constant id for the new-value screen and, when an existing measure is being edited,
 * that measure.
 */
package fr.jaltetra.ideocm.constants.ribs.constants_new_value

import fr.jaltetra.ideocm.constants.database.objects.MeasureObject_Couchbase

class NewValueInput(val constantId: String) {
    var measureToModify: MeasureObject_Couchbase? = null
}
