package fr.jaltetra.ideocm.root.managers

import android.content.Context
import fr.jaltetra.ideocm.core.managers.CoreManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

// Met à jour les données annuaire de l'utilisateur dans une coroutine lancée sur le dispatcher IO
suspend fun updateUserRequiredData(context: Context): Job {
    // withContext waits for its launched child, so the returned Job has already completed when
    // this function returns.
    return withContext(Dispatchers.IO) {
        launch { CoreManager.updateDirectoryUserDataSync(context) }
    }
}
