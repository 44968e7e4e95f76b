/*
 * Chooses between the SWIPE_NEWS and SWIPE_CATEGORIES pages of swiped content.
 */
package fr.jaltetra.ideocm.core

enum class EnumContextSwipeContent {
    SWIPE_NEWS,
    SWIPE_CATEGORIES
}
