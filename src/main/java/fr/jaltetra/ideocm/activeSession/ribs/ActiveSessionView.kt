/*
 * Implements the active-session presenter as a scrolling layout: it themes its widgets, exposes
 * clicks on the fingerprint image, PIN button and change-user link as Observables for the
 * interactor, and shows the user's name, picture, authentication errors and snackbars. Most
 * updates are wrapped in a UI-thread runner so callers may invoke them from other threads. The
 * context is cast to Activity throughout, and to RibActivity on inflation, so the view only works
 * when hosted directly by such an activity. Fingerprint support is detected here and handed to a
 * Fingerprint object through getManagers.
 */
package fr.jaltetra.ideocm.activeSession.ribs

import fr.jaltetra.ideocm.core.ui.UiThemeManager
import android.app.Activity
import android.content.Context
import android.content.SharedPreferences
import android.graphics.BitmapFactory
import android.os.Build
import android.util.AttributeSet
import android.util.Base64
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.ScrollView
import android.widget.TextView

import androidx.annotation.RequiresApi
import androidx.core.content.ContextCompat
import androidx.core.hardware.fingerprint.FingerprintManagerCompat

import com.google.android.material.appbar.AppBarLayout
import com.jaltetra.product.mrd.admin.model.config.imf.Config
import com.uber.rib.core.RibActivity

import com.google.android.material.snackbar.Snackbar

import fr.jaltetra.ideocm.R
import fr.jaltetra.ideocm.connection.managers.ConnectionManager
import fr.jaltetra.ideocm.core.Services
import fr.jaltetra.ideocm.core.crypto.KeychainHelper
import fr.jaltetra.ideocm.core.managers.ColorManager
import fr.jaltetra.ideocm.core.managers.ConfigManager
import fr.jaltetra.ideocm.core.string.StringManager
import fr.jaltetra.ideocm.core.ui.CircleImageView
import fr.jaltetra.ideocm.core.ui.UiDisplayerManager.Companion.showSimpleLongSnackBar
import fr.jaltetra.ideocm.core.ui.UiThemeManager.Companion.applyColoredDrawable
import fr.jaltetra.ideocm.core.ui.UiThemeManager.Companion.applyDefaultMainButton
import fr.jaltetra.ideocm.core.ui.UiThemeManager.Companion.applyMainTextColorText
import fr.jaltetra.ideocm.core.ui.UiThemeManager.Companion.applySecondaryColorText
import fr.jaltetra.ideocm.core.ui.UiThemeManager.Companion.applyTextAndBackGroundColor
import fr.jaltetra.ideocm.core.ui.UiThemeManager.Companion.applyUnderlinedTextView
import fr.jaltetra.ideocm.core.ui.fingerprintUtils.Fingerprint
import fr.jaltetra.ideocm.core.ui.fingerprintUtils.FingerprintHandler
import fr.jaltetra.ideocm.core.ui.toolbar.ToolbarManager
import fr.jaltetra.ideocm.core.utils.HandlerUtils

import io.reactivex.Observable

import timber.log.Timber

import com.jakewharton.rxbinding2.view.RxView

/**
 * Defines the layout of a connection screen
 */
class ActiveSessionView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) :
    ScrollView(context, attrs, defStyle), ActiveSessionInteractor.ActiveSessionPresenter {

    override fun onFinishInflate() {
        super.onFinishInflate()

        (context as Activity).runOnUiThread {
            (context as RibActivity).findViewById<ImageView>(R.id.iv_icone_root).visibility = GONE
            (context as RibActivity).findViewById<AppBarLayout>(R.id.appbarlayout).visibility = VISIBLE
        }
    }

    // region ActiveSessionPresenter methods
    override fun applyConfigView() {
        (context as Activity).runOnUiThread {
            UiThemeManager.applyUnderlinedTextView(findViewById<TextView>(R.id.tv_change_user_active_session))
            UiThemeManager.applyDefaultMainButton(findViewById<Button>(R.id.btn_active_session))
            UiThemeManager.applyMainTextColorText(findViewById<TextView>(R.id.tv_accroche_empreinte_active_session))
            UiThemeManager.applyTextAndBackGroundColor(findViewById<TextView>(R.id.tv_ou_active_session), null, ColorManager.getColor(context, ColorManager.COLORS.color_hint))
            UiThemeManager.applyColoredDrawable(findViewById<ImageView>(R.id.iv_empreinte_active_session), drawable = ContextCompat.getDrawable(context, R.drawable.img_fingerprint), color = ColorManager.getColor(context, ColorManager.COLORS.mainColor))

            UiThemeManager.applySecondaryColorText(findViewById<TextView>(R.id.tv_connectionDescriptionActiveSession))
            // The description text is always replaced by the connection_required_message resource,
            // whatever the layout declares.
            findViewById<TextView>(R.id.tv_connectionDescriptionActiveSession).text = context.getString(R.string.connection_required_message)
            UiThemeManager.applyMainTextColorText(findViewById<TextView>(R.id.tv_labelActiveSession))
        }
    }

    /**
     * RxView.clicks emits once per click on the fingerprint image; it must be subscribed on the
     * main thread and keeps a click listener on the view until disposed.
     */
    override fun connexionFingerprint(): Observable<Any> =
        RxView.clicks(findViewById<ImageView>(R.id.iv_empreinte_active_session))

    override fun choixCodePin(): Observable<Any> =
        RxView.clicks(findViewById<View>(R.id.btn_active_session))

    override fun toast(it: String) {
        (context as Activity).runOnUiThread {
            // The snackbar text comes from the session_success resource and is shown with a long
            // duration.
            context.getString(R.string.session_success).showSimpleLongSnackBar()
        }
    }

    override fun changeUserAccount(): Observable<Any> = RxView.clicks(findViewById<View>(R.id.tv_change_user_active_session))

    /**
     * Writes into the passed fragment view rather than this layout. A null error falls back to
     * biometric_fail_and_try_again; in both cases the error line is shown and the fingerprint hint
     * is hidden.
     */
    override fun errorAuthent(fragment: View, error: String?) {
        (context as Activity).runOnUiThread {
            if (error != null) {
                fragment.findViewById<TextView>(R.id.tv_errorAuthentication).text = error
            } else {
                fragment.findViewById<TextView>(R.id.tv_errorAuthentication).text = context.resources.getString(
                    R.string.biometric_fail_and_try_again)
            }

            fragment.findViewById<TextView>(R.id.tv_errorAuthentication).visibility = VISIBLE
            fragment.findViewById<TextView>(R.id.tv_accroche_container_fingerprint).visibility = GONE
        }
    }

    /**
     * FingerprintHandler is only built on API 23 or later, so callers must check the platform
     * version first.
     */
    @RequiresApi(Build.VERSION_CODES.M)
    override fun fingerprintHandler(listenerFingerprintHandler: FingerprintHandler.FingerprintHandlerListener): FingerprintHandler =
        FingerprintHandler(context, listenerFingerprintHandler)

    /**
     * Preferences come from the USER_PREFERENCES file through Services.
     */
    override fun getSharedPreferences(): SharedPreferences = Services.getSharedPreferences(context, "USER_PREFERENCES")

    /**
     * Always attaches a FingerprintManagerCompat to the given Fingerprint, then returns true only
     * when hardware is present, at least one fingerprint is enrolled and the keychain flag
     * biometricActivated is true.
     */
    override fun getManagers(fingerprint: Fingerprint): Boolean {
        var managerLoaded = false

        val fingerprintManager = FingerprintManagerCompat.from(context)
        fingerprint.setFingerprintManager(fingerprintManager)

        try {
            if (fingerprintManager.isHardwareDetected
                && fingerprintManager.hasEnrolledFingerprints()
                && KeychainHelper.getBooleanValue(context, "biometricActivated")) {
                managerLoaded = true
            }
        } catch (se: SecurityException) {
            // A SecurityException from the manager is logged and leaves the result false.
            Timber.e(se)
        }

        return managerLoaded
    }

    override fun displayPicture(picture: String?) {
        HandlerUtils.runOnUiThread {
            val image = findViewById<CircleImageView>(R.id.civ_userPicture)

            // A null or empty picture leaves the current image in place.
            if (!picture.isNullOrEmpty()) {
                try {
                    // Base64.decode throws IllegalArgumentException on malformed input, which is
                    // caught and logged; bytes that decode but are not an image give a null
                    // bitmap, which clears the image.
                    val decodedString = Base64.decode(picture, Base64.DEFAULT)
                    val decodedByte = BitmapFactory.decodeByteArray(decodedString, 0, decodedString.size)
                    image.setImageBitmap(decodedByte)
                } catch (e: Exception) {
                    Timber.d("*****$e")
                }
            }
        }
    }

    override fun displayUserName(userName: String?) {
        HandlerUtils.runOnUiThread {
            // A null or empty name leaves the label unchanged; otherwise StringManager capitalizes
            // it before display.
            if (!userName.isNullOrEmpty()) {
                val userNameFormatted = StringManager.capitalizeString(userName)
                findViewById<TextView>(R.id.tv_labelActiveSession).text = userNameFormatted
            }
        }
    }

    override fun setRibVisible() {
        (context as Activity).runOnUiThread {
            findViewById<ActiveSessionView>(R.id.cl_rib_active_session).visibility = VISIBLE
        }
    }

    override fun updateToolbar(config: Config) {
        (context as Activity).runOnUiThread {
            // Toolbars are read from the global ConfigManager configuration, and the
            // active-session entry is picked by the enum constant's name.
            ToolbarManager.updateToolbarByRibModule(
                context = context,
                moduleToolbars = ConfigManager.getConfig().features.connection.toolbars,
                toolbarId = ConnectionManager.ToolbarId.activeSession.name)
        }
    }
    // endregion ActiveSessionPresenter methods

    fun snackbarNotValid(view: View) {
        (context as Activity).runOnUiThread {
            // Duration -1 is Snackbar.LENGTH_SHORT; the OK action only dismisses the bar, and its
            // text color is the white from ColorManager.
            val mySnackbar = Snackbar.make(view, view.resources.getText(R.string.biometric_fail), -1)
            mySnackbar.setActionTextColor(ColorManager.getColor(context, ColorManager.COLORS.whiteColor))
            mySnackbar.setAction("OK") { mySnackbar.dismiss() }
            mySnackbar.show()
        }
    }

    fun snackbarValid(view: View) {
        (context as Activity).runOnUiThread {
            // Same as snackbarNotValid but with the biometric_valid message; the router passes
            // this view itself as the anchor.
            val mySnackbar = Snackbar.make(view, view.resources.getText(R.string.biometric_valid), -1)
            mySnackbar.setActionTextColor(ColorManager.getColor(context, ColorManager.COLORS.whiteColor))
            mySnackbar.setAction("OK") { mySnackbar.dismiss() }
            mySnackbar.show()
        }
    }
}
