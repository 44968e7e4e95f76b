/*
 * Lists the swipe directions as four constants: all, left, right, none.
 */
package fr.jaltetra.ideocm.core.ui.viewPager

enum class SwipeDirection {
    all, left, right, none
}
