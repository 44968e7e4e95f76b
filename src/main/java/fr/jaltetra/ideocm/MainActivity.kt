/*
 * Runs the root RIB activity: createRouter builds the root router and keeps its interactor, which
 * later callbacks for intents, results and destroy read, so createRouter must run first. Lifecycle
 * callbacks update the shared foreground flag and publish pause and resume events to
 * AppLifeCycleManager. Most resume work (notification token, agenda check, password-reset intent)
 * runs only when the published listener's onRelease is called. Other components learn of new
 * intents, keyboard toggles, configuration changes and OIDC results through PublishSubjects here.
 * Companion state outlives instances, including the flag that makes onDestroy resume instead of
 * tearing down.
 */
package fr.jaltetra.ideocm

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.graphics.Rect
import android.os.Build
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.inputmethod.InputMethodManager
import android.widget.EditText

import com.google.android.gms.location.LocationServices
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.uber.rib.core.RibActivity
import com.uber.rib.core.ViewRouter

import fr.jaltetra.ideocm.agenda.managers.AgendaManager
import fr.jaltetra.ideocm.core.Constant
import fr.jaltetra.ideocm.core.Services
import fr.jaltetra.ideocm.core.backgroundDetection.AppLogicLifeCycleManager
import fr.jaltetra.ideocm.core.database.CoreDatabaseManager
import fr.jaltetra.ideocm.core.iot.custom_providers.GoogleFitProvider
import fr.jaltetra.ideocm.core.managers.AppLifeCycleManager
import fr.jaltetra.ideocm.core.managers.ConfigManager
import fr.jaltetra.ideocm.core.managers.DeepLinkManager
import fr.jaltetra.ideocm.core.managers.LocaleManager
import fr.jaltetra.ideocm.core.managers.LocationManager
import fr.jaltetra.ideocm.core.managers.OidcManager
import fr.jaltetra.ideocm.core.managers.PermissionsManager
import fr.jaltetra.ideocm.core.managers.ScreenOrientationManager
import fr.jaltetra.ideocm.core.migrationHelper.MigrationHelper
import fr.jaltetra.ideocm.core.networking.networkStateDetection.NetworkStateManager
import fr.jaltetra.ideocm.core.pushNotifications.PushNotificationsUtils
import fr.jaltetra.ideocm.core.ui.KeyboardToggleListener
import fr.jaltetra.ideocm.core.ui.SystemNotificationsManager
import fr.jaltetra.ideocm.core.ui.UiDisplayerManager
import fr.jaltetra.ideocm.instantmessaging.ribs.instantMessagingList.instantMessagingDetail.InstantMessagingDetailInteractor
import fr.jaltetra.ideocm.root.ribs.RootBuilder
import fr.jaltetra.ideocm.root.ribs.RootInteractor

import java.util.Calendar

import timber.log.Timber

import io.reactivex.subjects.PublishSubject

class MainActivity : RibActivity() {

    /**
     * Compared against in getSystemService, so asking for the name "MainActivity" returns this
     * activity.
     */
    private val TAG = "MainActivity"
    companion object {
        /**
         * Set true in prepareAppResume and false in onPause and in a normal onDestroy; passed to
         * appLogicLifeCycleManager on pause and at the end of resume work.
         */
        var app_is_foreground = false
        /**
         * Set by onNewIntent for a supported URI and read in onDestroy: while true, destroy clears
         * the screen stack and reopens the database instead of closing it, then resets the flag.
         * Being in the companion, it outlasts the activity instance.
         */
        var hasRestartFromIntent = false
        /**
         * Assigned from the activity window in onCreate, so it holds the window of the most
         * recently created instance.
         */
        var window: Window? = null
        /**
         * Carries OIDC activity results as a key plus (resultCode, data); a PublishSubject
         * delivers only to subscribers present at emission, so a result emitted before anyone
         * subscribes is not replayed.
         */
        val mainActivityStream = PublishSubject.create<Pair<MainActivityStreamKeys, Pair<Int, Intent?>>>()
        /**
         * Re-emits every configuration received by onConfigurationChanged.
         */
        val newConfigurationListener = PublishSubject.create<Configuration>()

        enum class MainActivityStreamKeys {
            OidcAuthCodeResult,
            OidcLogoutResult
        }
    }

    /**
     * Emits each intent with non-null data from onNewIntent, after the deep-link handling.
     */
    val newIntentListener: PublishSubject<Intent> = PublishSubject.create()
    /**
     * Emits the keyboard visibility reported by the KeyboardToggleListener registered in onCreate.
     */
    val toggleKeyBoardListener: PublishSubject<Boolean> = PublishSubject.create()
    private val mainActivityAppLifeCycleManager = AppLifeCycleManager
    /**
     * Created in onCreate; onPause and resumeAppAfterAuthorization use it, so both rely on
     * onCreate having run.
     */
    lateinit var appLogicLifeCycleManager: AppLogicLifeCycleManager

    /**
     * Set in createRouter; onNewIntent for unsupported URIs, the result callbacks and onDestroy's
     * restart branch read its router, which requires createRouter to have run first.
     */
    lateinit var rootInteractor: RootInteractor

    override fun attachBaseContext(newBase: Context?) {
        // Wraps the incoming context with the one returned by LocaleManager.updateLocale; a null
        // context is passed on as null.
        super.attachBaseContext(newBase?.let { LocaleManager.updateLocale(it) })
    }

    override fun createRouter(parentViewGroup: ViewGroup): ViewRouter<*, *, *> {
        // Network state listening starts here, before the root router is built.
        NetworkStateManager.initNetworkStateListener(applicationContext)
        // Empty parent component: the root builder receives no dependencies from a parent.
        val rootBuilder = RootBuilder(object : RootBuilder.ParentComponent {})
        val rootRouter = rootBuilder.build(parentViewGroup)
        rootInteractor = rootRouter.interactor

        return rootRouter
    }

    @SuppressLint("SourceLockedOrientationActivity")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Crash collection is switched on at every activity creation.
        FirebaseCrashlytics.getInstance().setCrashlyticsCollectionEnabled(true)

        // Old data is deleted only when the migration check reports it is needed.
        if (MigrationHelper.hasToDoTLMMigration(applicationContext)) {
            MigrationHelper.deleteOldData(applicationContext)
        }

        LocationManager.getInstance().initFusedLocationClient(LocationServices.getFusedLocationProviderClient(this))

        // The launch intent is checked for notification data here; later intents arrive through
        // onNewIntent.
        PushNotificationsUtils.checkIfIntentContainNotificationInfos(this, this.intent)
        appLogicLifeCycleManager = AppLogicLifeCycleManager()

        // Forwards each keyboard toggle to toggleKeyBoardListener; the returned listener is not
        // kept.
        addKeyboardToggleListener(this) {
            toggleKeyBoardListener.onNext(it)
        }

        SystemNotificationsManager.initNotificationsChannels(this)

        MainActivity.window = this.window
        // Orientation is locked to portrait, which is why the source-locked orientation lint
        // warning is suppressed.
        ScreenOrientationManager.getInstance().applyLockedOrientation(this, ScreenOrientationManager.ScreenOrientation.Portrait)

        Services.setMainActivity(this)
    }

    override fun onNewIntent(intent: Intent) {
        Timber.d("DLOG - onNewIntent")
        super.onNewIntent(intent)
        // Intents carrying data are handled as deep links; intents without data are checked as
        // notifications.
        if (intent.data !== null) {

            val uri = intent.dataString

            // A supported URI sets the restart flag, so a following onDestroy resumes instead of
            // tearing down; if it also contains "password-reset", the reset action is published
            // with the intent, so such a URI takes both actions.
            if(Constant.isSupportedIntentCall(uri)) {
                hasRestartFromIntent = true

                if (uri?.contains("password-reset") == true) {
                    DeepLinkManager.getInstance().deepLinkManagerPublisher
                        .onNext(Pair(DeepLinkManager.DeepLinkManagerActions.ATTACH_PASSWORD_RESET, intent))
                }
            }
            else {
                // Unsupported URIs go to the connected-objects check with the root view's context.
                Constant.isSupportedIntentCallConnectedObjects(rootInteractor.router.view.context, uri)
            }
            // Subscribers receive the intent for both supported and unsupported URIs, after the
            // handling above.
            newIntentListener.onNext(intent)
        }
        else {
            PushNotificationsUtils.checkIfIntentIsNotification(this, intent)
        }
    }

    // clears the focus and hides the keyboard when a quick tap lands outside the focused edit-text
    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {

        if (ev.action == MotionEvent.ACTION_DOWN) {
            // Press time is stored in Services so the matching ACTION_UP can measure the tap
            // duration.
            Services.startClick = Calendar.getInstance().timeInMillis
        }

        // check if user click is in 200ms
        if (ev.action == MotionEvent.ACTION_UP) {
            // Example: down at 1000 ms and up at 1150 ms gives 150 < 200, so focus is checked; up
            // at 1250 ms gives 250 and nothing happens.
            if (Calendar.getInstance().timeInMillis - Services.startClick < 200) {
                val v = currentFocus
                if (v is EditText) {
                    val outRect = Rect()
                    v.getGlobalVisibleRect(outRect)
                    // Raw coordinates and the global visible rect are both in screen space, so
                    // they can be compared directly.
                    if (!outRect.contains(ev.rawX.toInt(), ev.rawY.toInt())) {
                        v.clearFocus()
                        // Focus is cleared whenever the tap is outside, but the keyboard is hidden
                        // only when InstantMessagingDetailInteractor.getContextDetail() returns
                        // false; this lookup goes through the getSystemService override below and
                        // falls through to the platform.
                        val imm =
                            getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager?

                        if(!InstantMessagingDetailInteractor.getContextDetail()) {
                            imm!!.hideSoftInputFromWindow(v.windowToken, 0)
                        }
                    }
                }
            }
        }
        // The event is always passed on to normal dispatch, so the tap still reaches its target.
        return super.dispatchTouchEvent(ev)
    }

    private fun addKeyboardToggleListener(activity: Activity, onKeyboardToggleCallback: (Boolean) -> Unit): KeyboardToggleListener? {
        val contentView: View? = activity.findViewById(android.R.id.content)
        val listener = KeyboardToggleListener(contentView, onKeyboardToggleCallback)
        contentView?.viewTreeObserver?.let {
            it.addOnGlobalLayoutListener(listener)
            return listener
        }
        // Returns null when the content view or its tree observer is missing, leaving no listener
        // registered.
        return null
    }

    // exposes the action bar and this activity through custom service names
    override fun getSystemService(name: String): Any? {

        // Any name other than the three checked here falls through to the platform lookup.
        if (name == "fr.jaltetra.ideocm.action_bar") {
            return this.supportActionBar
        }
        else if (name == "fr.jaltetra.ideocm.options_menu") {
            return this
        }
        else if (name == this.TAG) {
            return this
        }
        return super.getSystemService(name)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {

        // The home button acts as back, and the item is still passed to the superclass.
        if (item.itemId == android.R.id.home) {
            this.onBackPressed()
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * Runs at the start of every onResume and after a restart-from-intent destroy: marks the app
     * as foreground and opens or creates the database.
     */
    private fun prepareAppResume() {

        app_is_foreground = true
        CoreDatabaseManager.getSharedInstance().openOrCreateDatabase(this)
    }

    /**
     * Runs only from the onRelease callback published in onResume. On API 33 and later the FCM
     * token is fetched only once notification permission is granted; earlier versions fetch it
     * directly. Agenda requests and password-reset intents are checked next, then the foreground
     * flag and default display are reported.
     */
    private fun resumeAppAfterAuthorization() {

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            val perms = listOf<String>(Manifest.permission.POST_NOTIFICATIONS)
            val listener = object : PermissionsManager.PermissionsAnswerListener {
                override fun OnGranted() {
                    PushNotificationsUtils.fetchFCMToken(this@MainActivity) {}
                }
                override fun OnDecline() {}
            }
            PermissionsManager.checkPermissions(this, perms, listener)
        }
        else {
            PushNotificationsUtils.fetchFCMToken(this) {}
        }

        // check if a new calendar event is asked
        if(ConfigManager.getConfig().features.agenda.active) {
            AgendaManager.verifyNewCalendarEventRequest(this)
        }

        if(intent.data !== null) {

            // check for a password-reset link
            val hasResetPasswordKey = intent.dataString?.contains("password-reset")
            if(hasResetPasswordKey == true) {
                // Unlike onNewIntent, which publishes the reset action, this path stores the
                // current intent in DeepLinkManager.
                DeepLinkManager.setIntent(intent)
            }
        }

        // Passes the current flag, which prepareAppResume set true unless onPause has run since.
        appLogicLifeCycleManager.updateLifeCycleState(app_is_foreground)
        UiDisplayerManager.setDefaultDisplay(windowManager.defaultDisplay)
    }

    override fun onPause() {
        // The flag is cleared before the pause event is published, so appLogicLifeCycleManager is
        // updated with false.
        app_is_foreground = false
        mainActivityAppLifeCycleManager.appLifeCycleChangeListener.onNext(Pair(AppLifeCycleManager.LifecycleStatus.OnPause, null))
        appLogicLifeCycleManager.updateLifeCycleState(app_is_foreground)
        super.onPause()
    }

    override fun onResume() {
        prepareAppResume()

        val listener = object : AppLifeCycleManager.LifeCycleProcessListener {
            override fun onRelease() {
                resumeAppAfterAuthorization()
            }
        }
        // Publishes OnResume with a listener whose onRelease runs the remaining resume work.
        mainActivityAppLifeCycleManager.appLifeCycleChangeListener.onNext(Pair(AppLifeCycleManager.LifecycleStatus.OnResume, listener))
        super.onResume()
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        newConfigurationListener.onNext(newConfig)
    }

    override fun onRestart() {
        Timber.d("DLOG - onRestart")
        super.onRestart()
    }

    @Deprecated("Deprecated in Java")
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)

        // Only results for request code 1007 are forwarded, with their grant results, to
        // Constant.checkAndroidPermissions.
        if(requestCode == 1007) {
            Constant.checkAndroidPermissions(this.rootInteractor.router.view.context, grantResults)
        }
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Results are routed by request code: Google Fit authorisation is checked directly, OIDC
        // auth-code and logout results are emitted on mainActivityStream with result code and
        // data, and other codes are ignored.
        if (requestCode == GoogleFitProvider.GOOGLE_FIT_PERMISSIONS_REQUEST_CODE) {
            Constant.checkUserAuthorisationPermissions(this.rootInteractor.router.view.context, resultCode)
        }
        else if(requestCode == OidcManager.ActivityResults.AuthCodeRequest.code) {
            mainActivityStream.onNext(Pair(MainActivityStreamKeys.OidcAuthCodeResult, Pair(resultCode, data )))
        }
        else if(requestCode == OidcManager.ActivityResults.LogoutRequest.code) {
            mainActivityStream.onNext(Pair(MainActivityStreamKeys.OidcLogoutResult, Pair(resultCode, data )))
        }
    }

    // adds a new menu in the options bar
    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        // The menu is handed to Services before inflation, so Services holds the same Menu object
        // that gets filled.
        Services.setMenu(menu)

        // Inflate the menu; this adds items to the action bar if it is present.
        menuInflater.inflate(R.menu.toolbar_item, menu)
        // Returning true lets the inflated menu be shown.
        return true
    }

    override fun onDestroy() {

        Timber.d("DLOG - onDestroy - hasRestartFromIntent:" + hasRestartFromIntent)
        super.onDestroy()

        // A normal destroy marks the app as background, closes the database and dismisses all UI
        // displays; after a restart from an intent it instead clears the root screen stack, resets
        // the flag and reopens the database through prepareAppResume.
        if(!hasRestartFromIntent) {
            app_is_foreground = false
            CoreDatabaseManager.getSharedInstance().closeDatabase()
            UiDisplayerManager.dismissAll()
        }
        else {
            rootInteractor.router.screenStack.clearAllScreen()
            hasRestartFromIntent = false
            prepareAppResume()
        }
    }
}
