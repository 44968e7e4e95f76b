/*
 * Holds mutable filter choices for action lists; reset() empties the state list and turns both
 * flags off.
 */
package fr.jaltetra.ideocm.ppcsActions.objects

data class PPCSFilterSettings(
        var state: List<ActionState>,
        var onlyBlocked: Boolean,
        var onlyOverdueDate: Boolean
) {
    fun reset() {
        this.state = listOf()
        this.onlyBlocked = false
        this.onlyOverdueDate = false
    }

}
