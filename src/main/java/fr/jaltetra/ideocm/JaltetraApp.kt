/*
 * Application subclass whose onCreate only delegates to the platform.
 */
package fr.jaltetra.ideocm

import android.app.Application

class JaltetraApp : Application() {

    override fun onCreate() {
        super.onCreate()
    }
}
