/*
 * Lists whether a list row's swipe buttons are hidden, or which side, left or right, is showing.
 */
package fr.jaltetra.ideocm.core.ui.metaListTemplate.listEngine.swipe

enum class ButtonsState {
    GONE,
    LEFT_VISIBLE,
    RIGHT_VISIBLE
}
