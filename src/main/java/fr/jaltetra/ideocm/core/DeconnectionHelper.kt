/*
 * Deletes a directory tree and logs the result, catching and logging any exception instead of
 * throwing; a private helper relaunches MainActivity through an alarm and then ends the process.
 * All members are static through the companion object, and clearAppData is also @JvmStatic.
 */
package fr.jaltetra.ideocm.core

import android.app.AlarmManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import fr.jaltetra.ideocm.MainActivity
import timber.log.Timber
import java.io.File
import kotlin.system.exitProcess

class DeconnectionHelper {
    companion object {

        @JvmStatic
        fun clearAppData(path: String) {
            try {
                val dir = File(path)
                val deleted = deleteDir(dir)
                Timber.d("DLOG - clearAppData result :$deleted / path:$path")
            } catch (e: Exception) {
                Timber.e(e)
            }
        }

        /**
         * A null dir gives false, and a partial deletion also returns false, leaving some files
         * behind.
         */
        private fun deleteDir(dir: File?): Boolean {
            return dir?.deleteRecursively() ?: false
        }

        private fun restartApp(context: Context) {
            // Create a PendingIntent to restart the app
            val restartIntent = PendingIntent.getActivity(
                context,
                123456, // Request code
                Intent(context, MainActivity::class.java),
                PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_CANCEL_CURRENT
            )

            val alarmManager = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager
            // The alarm fires 100 ms from now, so the relaunch is already scheduled with the
            // system when the exitProcess call that follows ends this process.
            alarmManager.set(AlarmManager.RTC, System.currentTimeMillis() + 100, restartIntent)

            // Exit the current process
            exitProcess(0)
        }
    }
}
