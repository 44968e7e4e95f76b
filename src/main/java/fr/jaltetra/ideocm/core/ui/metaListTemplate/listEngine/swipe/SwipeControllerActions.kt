/*
 * Receives swipe callbacks; both hooks do nothing by default, so a subclass overrides only the
 * ones it needs.
 */
package fr.jaltetra.ideocm.core.ui.metaListTemplate.listEngine.swipe

abstract class SwipeControllerActions {
    open fun onSwipeWithOneAction(position: Int, actionId: String) {}
    open fun onSwipeButtonClicked(buttonPosition: Int, actionId: String) {}
}
