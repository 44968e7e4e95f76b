/*
 * Holds the settable data for one swipe button: its id, optional label and icon, background colour
 * and an optional RectF area.
 */
package fr.jaltetra.ideocm.core.ui.metaListTemplate.listEngine.swipe

import android.graphics.RectF
import android.graphics.drawable.Drawable

class SwipeButton {
    var id: String = ""
    var textButton: String? = null
    var backgroundColorBouton: Int = 0
    var icon: Drawable? = null
    /**
     * Stays null until a RectF is assigned.
     */
    var button: RectF? = null
}
