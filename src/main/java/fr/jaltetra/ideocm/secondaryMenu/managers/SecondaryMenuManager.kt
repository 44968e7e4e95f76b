/*
 * Declares the identifier used for the secondary menu toolbar.
 */
package fr.jaltetra.ideocm.secondaryMenu.managers

class SecondaryMenuManager {

    enum class ToolbarsId {
        secondaryMenu
    }

}
