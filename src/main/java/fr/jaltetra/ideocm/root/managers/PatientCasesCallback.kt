/*
 * Forwards the patient cases success flag unchanged to the wrapped callback.
 */
package fr.jaltetra.ideocm.root.managers

internal class PatientCasesCallback(
    private val callback: (Boolean) -> Unit
) : (Boolean) -> Unit {
    override fun invoke(success: Boolean) {
        callback(success)
    }
}
