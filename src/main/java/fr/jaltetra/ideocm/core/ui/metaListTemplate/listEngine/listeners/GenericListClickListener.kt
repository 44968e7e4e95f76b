/*
 * Abstract click callbacks: image clicks by position, element clicks by identifiant, each with
 * action names.
 */
package fr.jaltetra.ideocm.core.ui.metaListTemplate.listEngine.listeners

abstract class GenericListClickListener {
    abstract fun imageClick(position: Int, actions: Array<String>)
    abstract fun elementOnViewClick(identifiant: Any?, actions: Array<String>)
}
