package fr.jaltetra.ideocm.ppcsActions.managers

/**
 * Constants related to events manager
 */
class PPCSActionsManager {

    /**
     * Each value is a (constant) identifier of the corresponding toolbar
     * - ppcsActionsList : Id of list screen related to actions events
     * - ppcsActionsFilter : Id of filter actions events screen
     * - ppcsActionsDetail : Id of detail screen related to actions events
     */
    enum class ToolbarsId {
        /**
         * The entry names serve as the identifiers, so renaming an entry changes the identifier it
         * stands for.
         */
        ppcsActionsList, ppcsActionsFilter, ppcsActionsDetail
    }

    /**
     * Companion object
     * - Allows to call static fields and methods
     */
    companion object {
    }
}
