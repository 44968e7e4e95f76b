/*
 * Offers a single worklist sorting choice, by date and state.
 */
package fr.jaltetra.ideocm.core

enum class enum_worklist_sorting_options {
    DATE_STATE
}
