/*
 * Receives the loaded patient identity. If it is a PatientObject_Couchbase, it is passed to
 * getPatientCasesAndThemesByWsAndStoreThem with callback wrapped in PatientCasesCallback. Any
 * other type reports false.
 */
package fr.jaltetra.ideocm.root.managers

import android.content.Context
import fr.jaltetra.ideocm.core.database.objects.PatientObject_Couchbase

internal class PatientIdentityCallback(
    private val context: Context,
    private val callback: (Boolean) -> Unit,
) : (Any) -> Unit {
    override fun invoke(patientIdentity: Any) {
        if (patientIdentity is PatientObject_Couchbase) {
            RootAfterConnectionProcessManager.getPatientCasesAndThemesByWsAndStoreThem(
                context,
                patientIdentity,
                PatientCasesCallback(callback)
            )
        } else callback(false)
    }
}
