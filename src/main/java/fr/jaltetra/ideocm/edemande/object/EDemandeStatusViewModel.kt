/*
 * Display data for one status row. COUNT_UNKNOWN marks a count that is not yet known.
 */
package fr.jaltetra.ideocm.edemande.`object`

import androidx.annotation.ColorInt

class EDemandeStatusViewModel(
    val id: String,
    @ColorInt val ribbonColor: Int,
    val libele: String,
    val count: Int,
    val order: Int
) {
    companion object {
        val COUNT_UNKNOWN = -1
    }
}
