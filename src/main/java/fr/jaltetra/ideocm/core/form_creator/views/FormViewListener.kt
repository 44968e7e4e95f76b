package fr.jaltetra.ideocm.core.form_creator.views

/**
 * Listener interface for form events.
 */
interface FormViewListener {
    /**
     * Takes no arguments and only signals that something changed.
     */
    fun onChange()

    fun onSelectionChanged(name: String, value: Any?)
}
