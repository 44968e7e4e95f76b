/*
 * Holds app-wide static state in a companion object, reachable without an instance. It opens
 * private SharedPreferences files, and its constants name the preference keys. It looks up an
 * options menu service and an action bar through Context.getSystemService, and it keeps references
 * to the MainActivity and a Menu. The two toolbar setters change the home indicator and record
 * which mode was set last in menuAsUp, which isMenuAsUp reads. setMenu must run before getMenu.
 */
package fr.jaltetra.ideocm.core

import android.content.Context
import android.content.SharedPreferences
import android.graphics.drawable.Drawable
import android.view.Menu
import android.view.MenuItem
import androidx.appcompat.app.ActionBar
import androidx.appcompat.widget.Toolbar
import com.uber.rib.core.RibActivity
import fr.jaltetra.ideocm.MainActivity
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.jvm.JvmStatic
import kotlin.jvm.Synchronized

class Services {

    companion object {

        @JvmStatic
        fun getSharedPreferences(context: Context, name: String): SharedPreferences {
            // MODE_PRIVATE limits the file to this app. This local shadows the mPreference field,
            // which stays unassigned.
            val mPreference: SharedPreferences = context.getSharedPreferences(
                    name, Context.MODE_PRIVATE)
            return mPreference
        }

        /* User data */
        const val USER_PREFERENCES: String = "USER_PREFERENCES"
        const val ID_NAT: String = "ID_NAT"
        const val USER_PICTURE: String = "PICTURE"
        const val USER_PIN: String = "PIN_CODE"
        const val USER_FIRSTNAME: String = "FIRSTNAME"
        const val USER_FINGERPRINT: String = "FINGERPRINT_ACTIVATION"
        const val USER_OTP_CHOICE: String = "PICKER_OTP"
        const val USER_TYPE_OTP: String = "CANAL_OTP"

        /**
         * Nothing here assigns it, so reading it throws UninitializedPropertyAccessException until
         * outside code sets it.
         */
        lateinit var mPreference: SharedPreferences

        /* Options menu service */
        const val OPTIONS_MENU_SERVICE = "fr.jaltetra.ideocm.options_menu"
        const val ACTION_BAR_SERVICE = "fr.jaltetra.ideocm.action_bar"

        var menuItem: MenuItem? = null
        @JvmStatic
        fun getOptionsMenuService(context: Context): OptionsMenuService {
            // The cast throws if the context returns null or another type for this name.
            return context.getSystemService(OPTIONS_MENU_SERVICE) as OptionsMenuService
        }

        @JvmStatic
        fun getSupportActionBar(context: Context): ActionBar {
            return context.getSystemService(ACTION_BAR_SERVICE) as ActionBar
        }

        /* Main activity ref */
        var activity: MainActivity? = null
        @JvmStatic
        fun setMainActivity (mActivity: MainActivity) {
            activity = mActivity
        }
        @JvmStatic
        fun getMainActivity () : MainActivity? {
            return activity
        }

        /* Menu Item ref */
        @JvmStatic
        fun getMenu(): Menu {
            // Throws UninitializedPropertyAccessException until setMenu has run.
            return menuI
        }
        @JvmStatic
        fun setMenu(menu: Menu) {
            menuI = menu
        }
        lateinit var menuI: Menu

        /* Action Bar ref */
        @JvmStatic
        fun setSupportActionBar(context: Context, toolbar: Toolbar) {
            (context as RibActivity).setSupportActionBar(toolbar)
        }

        /* Action bar timestamps */
        var startClick: Long = 0
        var startListen: Long = 0
        /**
         * Becomes true after setToolbarHomeAsUp and false after setToolbarHomeAsMenu. Being
         * atomic, it lets the unsynchronized isMenuAsUp read the latest value.
         */
        private val menuAsUp: AtomicBoolean = AtomicBoolean(false)

        /**
         * Both setters lock the companion object, so an indicator change and its flag update never
         * interleave with the other setter.
         */
        @Synchronized
        fun setToolbarHomeAsMenu(context: Context, drawable: Drawable) {
            val supportActionBar = getSupportActionBar(context)
            supportActionBar.setHomeAsUpIndicator(drawable)
            supportActionBar.setDisplayHomeAsUpEnabled(true)
            menuAsUp.set(false)
        }

        @Synchronized
        fun setToolbarHomeAsUp(context: Context) {
            val supportActionBar = getSupportActionBar(context)
            // Passing null restores the theme's default up indicator.
            supportActionBar.setHomeAsUpIndicator(null)
            supportActionBar.setDisplayHomeAsUpEnabled(true)
            menuAsUp.set(true)
        }

        fun isMenuAsUp(): Boolean {
            return menuAsUp.get()
        }
    }
}
