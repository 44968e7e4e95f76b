/*
 * Runs the synchronous directory user data update in a child coroutine on the IO dispatcher.
 * Because withContext waits for its children, run returns only after the update, with the Job
 * already complete.
 */
package fr.jaltetra.ideocm.root.managers

import android.content.Context
import fr.jaltetra.ideocm.core.managers.CoreManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

internal class LaunchDirectoryUserDataJob(private val context: Context) {
    suspend fun CoroutineScope.run(): Job = withContext(Dispatchers.IO) {
        launch {
            CoreManager.updateDirectoryUserDataSync(context)
        }
    }
}
