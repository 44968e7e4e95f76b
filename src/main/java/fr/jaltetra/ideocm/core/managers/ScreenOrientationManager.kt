/*
 * Reports and controls the screen orientation of MainActivity. When the singleton is created it
 * subscribes once to MainActivity.newConfigurationListener through a ConfigurationConsumer.
 * manageConfigurationChange turns each Configuration into a ScreenOrientation and pushes it to a
 * PublishSubject, which getListener exposes. A PublishSubject does not replay, so subscribers only
 * get changes made after they subscribe, while getCurrentOrientation reads the present value
 * directly.
 */
package fr.jaltetra.ideocm.core.managers

import android.content.Context
import android.content.pm.ActivityInfo
import android.content.res.Configuration
import io.reactivex.disposables.CompositeDisposable
import fr.jaltetra.ideocm.MainActivity
import io.reactivex.subjects.PublishSubject

class ScreenOrientationManager private constructor() {
    enum class ScreenOrientation {
        Portrait,
        Landscape,
        Unknown
    }

    companion object {
        private var _instance: ScreenOrientationManager? = null
        val instance: ScreenOrientationManager @JvmName("instance") get() = getInstance()

        fun getInstance(): ScreenOrientationManager {
            if (_instance == null) {
                _instance = ScreenOrientationManager()
                // The subscription is kept in this instance's CompositeDisposable.
                _instance?.let { screenOrientationManager ->
                    screenOrientationManager.disposable.add(
                        MainActivity.newConfigurationListener
                            .subscribe(ConfigurationConsumer(screenOrientationManager, 0))
                    )
                }
            }

            return _instance ?: ScreenOrientationManager()
        }

        fun forwardConfigurationChange(screenOrientationManager: ScreenOrientationManager, configuration: Configuration) =
            screenOrientationManager.manageConfigurationChange(configuration)

        fun getListener(): PublishSubject<ScreenOrientation> =
            getInstance().screenOrientationListener
    }

    private val disposable = CompositeDisposable()

    private val screenOrientationListener = PublishSubject.create<ScreenOrientation>()

    fun applyFreeOrientation(context: MainActivity) {
        // SCREEN_ORIENTATION_FULL_USER lets the activity rotate as the sensor and the user's
        // rotation setting allow.
        context.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_FULL_USER
    }

    fun applyLockedOrientation(context: MainActivity, orientationWanted: ScreenOrientation) {
        // Unknown maps to null, so the requested orientation is left as it is.
        when (orientationWanted) {
            ScreenOrientation.Portrait -> ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
            ScreenOrientation.Landscape -> ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
            else -> null
        }?.let {
            with(context) {
                requestedOrientation = it
                // The orientation is first forced to the wanted value, and
                // SCREEN_ORIENTATION_LOCKED then holds the screen in its current rotation.
                requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LOCKED
            }
        }

    }

    fun getCurrentOrientation(context: Context): ScreenOrientation {
        return getOrientationByConfiguration(context.resources.configuration)
    }

    fun getOrientationByConfiguration(config: Configuration): ScreenOrientation {
        // Any value other than portrait or landscape, such as ORIENTATION_UNDEFINED, becomes
        // Unknown.
        return when (config.orientation) {
            Configuration.ORIENTATION_PORTRAIT -> ScreenOrientation.Portrait
            Configuration.ORIENTATION_LANDSCAPE -> ScreenOrientation.Landscape
            else -> ScreenOrientation.Unknown
        }
    }

    fun manageConfigurationChange(configuration: Configuration) {
        screenOrientationListener.onNext(getOrientationByConfiguration(configuration))
    }
}
