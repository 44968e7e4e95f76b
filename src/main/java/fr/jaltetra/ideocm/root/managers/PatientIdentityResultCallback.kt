/*
 * On success this runs the cases-and-themes runnable; on failure it reports false to callback and
 * skips that step.
 */
package fr.jaltetra.ideocm.root.managers

internal class PatientIdentityResultCallback(
    private val getPatientCasesAndThemesRunable: Runnable,
    private val callback: (Boolean) -> Unit,
) : (Boolean) -> Unit {
    override fun invoke(success: Boolean) {
        if (success) getPatientCasesAndThemesRunable.run()
        else callback(false)
    }
}
