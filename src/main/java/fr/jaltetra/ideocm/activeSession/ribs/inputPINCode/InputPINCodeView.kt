/*
 * Backs the PIN-entry screen of an active session and serves as the presenter that an interactor
 * drives through the presenter interface. On inflate it records the screen view for analytics,
 * caps the PIN field at the configured length and clears it. PIN text changes and clicks on the
 * back and change-user links are exposed as observables for the interactor to subscribe to. Other
 * methods push state back into the widgets: theme, user name, picture, error text and toolbar.
 * Widgets are looked up by id on each call, so these methods work only once the layout children
 * have been inflated.
 */
package fr.jaltetra.ideocm.activeSession.ribs.inputPINCode

import android.content.Context
import android.content.SharedPreferences
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.util.AttributeSet
import android.util.Base64
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.ScrollView
import android.widget.TextView

import com.jakewharton.rxbinding2.view.RxView
import com.jakewharton.rxbinding2.widget.RxTextView
import com.jaltetra.product.mrd.admin.model.config.imf.Config

import fr.jaltetra.ideocm.R
import fr.jaltetra.ideocm.connection.managers.ConnectionManager
import fr.jaltetra.ideocm.core.Services
import fr.jaltetra.ideocm.core.analytics.AnalyticsManager
import fr.jaltetra.ideocm.core.analytics.KeyConfigAnalitycs.Companion.KEYCLASSCREEN
import fr.jaltetra.ideocm.core.managers.ColorManager
import fr.jaltetra.ideocm.core.managers.ConfigManager
import fr.jaltetra.ideocm.core.managers.CoreManager
import fr.jaltetra.ideocm.core.string.StringManager
import fr.jaltetra.ideocm.core.ui.CircleImageView
import fr.jaltetra.ideocm.core.ui.PinView
import fr.jaltetra.ideocm.core.ui.UiDisplayerManager
import fr.jaltetra.ideocm.core.ui.UiThemeManager
import fr.jaltetra.ideocm.core.ui.toolbar.ToolbarManager

import io.reactivex.Observable

import kotlin.jvm.JvmOverloads

import mc.gouv.monacosante.patient.R.id as PatientViewIds

import timber.log.Timber

class InputPINCodeView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) : ScrollView(context, attrs, defStyle), InputPINCodeInteractor.InputPINCodePresenter {

    /**
     * Screen name sent to analytics, taken from the name of the enum constant.
     */
    val SCREEN_KEY: String = KEYCLASSCREEN.NOT_CONNECTED_INPUT_PIN.name

    override fun onFinishInflate() {
        super.onFinishInflate()

        AnalyticsManager.getInstance().trackScreen(SCREEN_KEY)

        findViewById<PinView>(PatientViewIds.pin_view_choice_authentification).apply {
            // Pin length from the connection config, or the default size when it is not configured
            filters = Array<InputFilter>(1) { _ ->
                InputFilter.LengthFilter(
                    ConfigManager.getConfig().features?.connection?.pincode?.pinLength
                        ?: CoreManager.DEFAULT_PINCODE_SIZE
                )
            }
            addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

                }

                override fun afterTextChanged(s: Editable?) {

                }

            })
            // Clearing after the filter is set means the field starts empty every time the view
            // inflates.
            text?.clear()
        }

        // The length is inserted as text, so a configured length of 4 fills the title's
        // placeholder with the string "4".
        findViewById<TextView>(R.id.tv_title).text = context.getString(R.string.title_input_pin, ConfigManager.getConfig().features.connection.pincode.pinLength.toString())
    }

    /**
     * Underlines the back and change-user links, gives the error text the error style, sets main
     * or secondary text colors on the title and labels, and colors the PIN digits with the main
     * text color.
     */
    override fun applyConfigView() {
        UiThemeManager.applyUnderlinedTextView(findViewById(R.id.tv_input_pin_code_back))
        UiThemeManager.applyUnderlinedTextView(findViewById(R.id.tv_change_user_input_pin_code))
        UiThemeManager.applyDefaultErrorInfo(findViewById(R.id.tv_error_pincode_connexion))
        UiThemeManager.applyMainTextColorText(findViewById(R.id.tv_title))
        UiThemeManager.applyMainTextColorText(findViewById(R.id.tv_labelActiveSession))
        UiThemeManager.applySecondaryColorText(findViewById(R.id.tv_connectionDescriptionActiveSession))
        findViewById<TextView>(R.id.tv_connectionDescriptionActiveSession).text = context.getString(R.string.connection_required_message)
        findViewById<PinView>(R.id.pin_view_choice_authentification).setTextColor(ColorManager.getColor(context, ColorManager.COLORS.textMainColor))
    }

    /**
     * Uses this view's window token, so hiding has effect only while the view is attached to a
     * window.
     */
    override fun hideKeyboard() {
        (context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager).hideSoftInputFromWindow(getWindowToken(), 0)
    }

    override fun toast(it: String) {
        UiDisplayerManager.showSimpleLongSnackBar(context.getString(R.string.input_pin_success))
    }

    /**
     * Returns the preference store named "USER_PREFERENCES", obtained through Services.
     */
    override fun getSharedPreferences(): SharedPreferences {
        return Services.getSharedPreferences(context, "USER_PREFERENCES")
    }

    /**
     * Emits the whole current text on each change. RxBinding's textChangeEvents also emits the
     * current text as soon as it is subscribed to, so subscribers first receive the empty text
     * left by onFinishInflate.
     */
    override fun pinAuthentication(): Observable<CharSequence> =
        RxTextView.textChangeEvents(findViewById<TextView>(PatientViewIds.pin_view_choice_authentification)).map { it.text() }


    override fun updateToolbar(config: Config) {
        // Passes the connection feature's toolbar configs with the inputPinCode id name, so the
        // toolbar manager can pick this screen's toolbar.
        ToolbarManager.updateToolbarByRibModule(context, config.features.connection.toolbars, ConnectionManager.ToolbarId.inputPinCode.name)
    }

    override fun displayUserName(username: String?) {
        // Null or empty names leave the label's text as it is. Any other name is capitalized by
        // StringManager before it is put into the welcome message.
        if (username != "" && username != null) {
            findViewById<TextView>(R.id.tv_labelActiveSession).text = context.getString(R.string.welcome_and_name, StringManager.capitalizeString(username))
        }
    }

    override fun displayBack() {
        findViewById<TextView>(PatientViewIds.tv_input_pin_code_back).visibility = View.GONE
    }

    /**
     * Decodes a Base64 string into a bitmap and leaves the current image for null or empty input.
     * Bad Base64 makes decode throw, and bytes that are not an image make decodeByteArray return
     * null, which fails the non-null Bitmap assignment. Both cases are logged and the previous
     * image is kept.
     */
    override fun displayPicture(imageProfil: String?) {
        val circleImageView = findViewById<CircleImageView>(PatientViewIds.civ_userPicture)
        try {

            if (imageProfil != "" && imageProfil != null) {
                var decodedString = Base64.decode(imageProfil, Base64.DEFAULT)
                var bmp: Bitmap = BitmapFactory.decodeByteArray(decodedString, 0, decodedString.size)

                circleImageView.setImageBitmap(bmp)
            }

        } catch (e: Exception) {
            Timber.e(e)
        }
    }

    override fun notValidPincodeConnexion() {
        // Only shows the error text; nothing in this view hides it again.
        findViewById<TextView>(PatientViewIds.tv_error_pincode_connexion).visibility = View.VISIBLE
    }

    override fun backInputPin(): Observable<Any> {
        // Emits one item per click on the back link for as long as it is subscribed to.
        return RxView.clicks(findViewById<View>(PatientViewIds.tv_input_pin_code_back))
    }

    override fun changeUserAccount(): Observable<Any> =
        RxView.clicks(findViewById<TextView>(PatientViewIds.tv_change_user_input_pin_code))

}
