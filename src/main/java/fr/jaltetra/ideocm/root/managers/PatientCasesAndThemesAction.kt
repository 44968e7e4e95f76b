/*
 * Syncs and stores the patient's case ids by web service, then fetches and stores the patient's
 * themes, reporting one success flag through callback. A failure in the first step stops the chain
 * and calls back false.
 */
package fr.jaltetra.ideocm.root.managers

import android.content.Context
import fr.jaltetra.ideocm.core.User
import fr.jaltetra.ideocm.core.database.objects.PatientObject_Couchbase
import fr.jaltetra.ideocm.core.managers.CoreManager
import timber.log.Timber

class PatientCasesAndThemesAction(
    private val context: Context,
    private val userPatient: PatientObject_Couchbase,
    private val callback: (Boolean) -> Unit
) : () -> Unit {

    override operator fun invoke() {
        RootManager.getAndStorePatientCasesIdByWsSync(context, userPatient.federatorId) { success ->
            if (success) {
                // Placed inside the success branch so that themes are requested with
                // User.instance.casesIdList as it stands after the case-id sync; the theme result
                // is passed straight to callback.
                CoreManager.getPatientThemesByWsAndStoreThem(
                    context,
                    User.instance.idFromIdNat,
                    User.instance.casesIdList, true
                ) { success -> callback.invoke(success) }
            } else {
                Timber.e("DLOG - 8.1 getAndStorePatientCasesIdByWsSync failed")
                callback.invoke(false)
            }
        }

    }
}
