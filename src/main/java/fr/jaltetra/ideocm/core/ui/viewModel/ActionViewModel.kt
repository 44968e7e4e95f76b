/*
 * Mutable copy of an Action's id, text, icon, background colour and settings, filled in by
 * fromAction.
 */
package fr.jaltetra.ideocm.core.ui.viewModel

import android.graphics.Color
import com.jaltetra.product.mrd.admin.model.config.imf.Action
import fr.jaltetra.ideocm.core.managers.ColorManager

class ActionViewModel {
    var id = ""
    var text = ""
    var icon = ""
    var backgroundColor = 0
    var settingsMap = mapOf<String, String?>()

    fun fromAction(action: Action) {
        id = action.id
        text = action.text ?: ""
        icon = action.icon ?: ""
        // A null backgroundColor leaves the previous value, which starts at 0. Otherwise the value
        // goes through ColorManager.getConfigColor, and Color.parseColor throws
        // IllegalArgumentException if the result cannot be parsed.
        action.backgroundColor?.let {
            backgroundColor = Color.parseColor(ColorManager.getConfigColor(it))
        }

        // A null settings map becomes an empty map, just as null text and icon become empty
        // strings above.
        settingsMap = action.settingsMap ?: emptyMap()
    }

    override fun toString() = """id : $id
text : $text
icon : $icon
backgroundColor : $backgroundColor"""

}
