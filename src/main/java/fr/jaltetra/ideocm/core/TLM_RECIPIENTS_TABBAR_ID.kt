/*
 * Declares two constants, SEARCH_FORM and SHORTCUTS, with ordinals 0 and 1.
 */
package fr.jaltetra.ideocm.core

enum class TLM_RECIPIENTS_TABBAR_ID {
    SEARCH_FORM,
    SHORTCUTS;
}
