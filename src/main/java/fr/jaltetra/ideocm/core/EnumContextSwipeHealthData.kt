/*
 * Chooses between the synthesis and all-data pages of swiped health data.
 */
package fr.jaltetra.ideocm.core

enum class EnumContextSwipeHealthData {
    SWIPE_SYNTHESE,
    SWIPE_ALL_DATA
}
