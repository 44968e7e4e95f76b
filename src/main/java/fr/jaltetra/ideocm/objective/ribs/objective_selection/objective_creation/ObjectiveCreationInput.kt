/*
 * Mutable, nullable values that are passed into an objective creation RIB when it is built.
 */
package fr.jaltetra.ideocm.objective.ribs.objective_selection.objective_creation

import fr.jaltetra.ideocm.objective.database.objects.ObjectiveObject_CouchBase

class ObjectiveCreationInput(
        var input: Any?,
        var plan: Any?,
        var type: Any?,
        var objectiveOld: ObjectiveObject_CouchBase?
) {
}
