/*
 * Holds the nullable, mutable values passed to build, which are bound into the graph under the
 * "input" name.
 */
package fr.jaltetra.ideocm.objective.ribs.objective_selection

import fr.jaltetra.ideocm.objective.database.objects.ObjectiveObject_CouchBase

class ObjectiveSelectionInput (
    var plan: Long?,
    var themeId: String?,
    var isMainObjective: Boolean?,
    var objectiveOld : ObjectiveObject_CouchBase?
)
