/*
 * Renders the PIN setup form and acts as its interactor's presenter. Inflation caps the PIN field
 * at the configured length and keeps the typed text in pinCode. The validate button gets enabled
 * styling only when that text reaches the full length, and Enter on the keyboard clicks it. Clicks
 * on the button, the fingerprint switch and the opt-out link reach the interactor as Rx
 * observables; the button stream carries pinCode at click time. When the device has fingerprint
 * hardware and enrolled prints, the activation switch is shown and the top guideline moves;
 * otherwise the switch is hidden.
 */
package fr.jaltetra.ideocm.connection.ribs.notConnected.pinCodeSetup

import android.content.Context
import android.content.SharedPreferences
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.Button
import android.widget.ImageView
import android.widget.ScrollView
import android.widget.Switch
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import androidx.core.hardware.fingerprint.FingerprintManagerCompat

import com.jakewharton.rxbinding2.view.RxView
import com.jaltetra.product.mrd.admin.model.config.imf.Config
import com.uber.rib.core.RibActivity

import fr.jaltetra.ideocm.R
import fr.jaltetra.ideocm.connection.managers.ConnectionManager
import fr.jaltetra.ideocm.core.Services
import fr.jaltetra.ideocm.core.analytics.AnalyticsManager
import fr.jaltetra.ideocm.core.analytics.KeyConfigAnalitycs.Companion.KEYCLASSCREEN
import fr.jaltetra.ideocm.core.managers.ColorManager
import fr.jaltetra.ideocm.core.managers.ConfigManager
import fr.jaltetra.ideocm.core.managers.CoreManager
import fr.jaltetra.ideocm.core.ui.PinView
import fr.jaltetra.ideocm.core.ui.UiDisplayerManager
import fr.jaltetra.ideocm.core.ui.UiThemeManager
import fr.jaltetra.ideocm.core.ui.toolbar.ToolbarManager

import io.reactivex.Observable

import kotlin.jvm.JvmOverloads
import timber.log.Timber

class PINCodeSetupView  @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : ScrollView(context, attrs, if (defStyleAttr != 0) defStyleAttr else android.R.attr.scrollViewStyle), PINCodeSetupInteractor.PINCodeSetupPresenter {

    /**
     * The view lives in the hosting activity, not in this layout; it is lateinit, so
     * showImageBackGround works only after onFinishInflate.
     */
    private lateinit var iv_icone_root: ImageView
    /**
     * Guideline fractions of the parent height: 0.15 is used when the switch is shown and 0.30
     * when it is hidden.
     */
    private val PERCENT_MARGIN_TOP_FINGERPRINT = 0.30f
    private val PERCENT_MARGIN_TOP_WITHOUT_FINGERPRINT = 0.15f
    lateinit var button: Button
    /**
     * Holds the last text the TextWatcher saw and starts empty; validatePin emits this value
     * rather than re-reading the field.
     */
    var pinCode : CharSequence? = ""

    val SCREEN_KEY = KEYCLASSCREEN.NOT_CONNECTED_PIN_CODE_SETUP.name

    /**
     * Called last in onFinishInflate, so the validate button starts with disabled styling until
     * the watcher sees a full-length PIN.
     */
    private fun applyConfigView(){

        val tvTitleStayConnected: TextView = findViewById(R.id.tv_title_stay_connected)
        UiThemeManager.applyMainTextColorText(tvTitleStayConnected)

        val tvAccrocheStayConnected: TextView = findViewById(R.id.tv_accroche_stay_connected)
        UiThemeManager.applySecondaryColorText(tvAccrocheStayConnected)

        val tvEnterPin: TextView = findViewById(R.id.tv_enter_pin)
        UiThemeManager.applyMainTextColorText(tvEnterPin)

        val tvInfoFingerprint: TextView = findViewById(R.id.tv_info_fingerprint)
        UiThemeManager.applyMainTextColorText(tvInfoFingerprint)

        val tvActivateFingerprint: TextView = findViewById(R.id.tv_activation_fingerprint)
        UiThemeManager.applyMainTextColorText(tvActivateFingerprint)

        val switchF : Switch = findViewById(R.id.switch_activate_fingerprint)
        UiThemeManager.applyDefaultSwitchColor(switchF)

        val btn = findViewById<Button>(R.id.btn_validate)
        UiThemeManager.applyDisableButton(btn)

        val notStayConnected: TextView = findViewById(R.id.tv_not_stay_connected)
        UiThemeManager.applyUnderlinedTextView(notStayConnected)

        val pinView : PinView = findViewById(R.id.pin_view)
        pinView.setTextColor(ColorManager.getColor(this.context,ColorManager.COLORS.textMainColor))


    }

    override fun updateToolbar(config: Config) {
        ToolbarManager.updateToolbarByRibModule(context, config.features.connection.toolbars, ConnectionManager.ToolbarId.pinCodeSetup.name)
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        // The screen is reported to analytics once per inflation.
        AnalyticsManager.instance.trackScreen(SCREEN_KEY)
        iv_icone_root = (context as RibActivity).findViewById(mc.gouv.monacosante.patient.R.id.iv_icone_root)
        // If any link in the config chain is null, the default size is used.
        val pinLength = ConfigManager.config.features?.connection?.pincode?.pinLength ?: CoreManager.DEFAULT_PINCODE_SIZE

        button = findViewById(mc.gouv.monacosante.patient.R.id.btn_validate)
        val pinView: PinView = findViewById(mc.gouv.monacosante.patient.R.id.pin_view)
        // The filter stops input beyond pinLength, so the equality test in the watcher is reached
        // exactly when the field is full. For example, with a length of 4, "123" keeps the
        // disabled style and "1234" switches to the main style.
        pinView.filters = arrayOf(InputFilter.LengthFilter(pinLength))
        pinView.onFocusChangeListener = View.OnFocusChangeListener { view, hasFocus -> onFinishInflateFocusChange(view, hasFocus) }
        pinView.setOnClickListener { view -> onFinishInflateClick(pinView, view) }
        val nbPin = pinLength
        pinView.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(sequence: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(sequence: CharSequence?, start: Int, before: Int, count: Int) {
                pinCode = sequence
                if (pinCode != null && pinCode?.length == nbPin) {
                    UiThemeManager.applyDefaultMainButton(button)
                } else {
                    UiThemeManager.applyDisableButton(button)
                }
            }

            override fun afterTextChanged(editable: Editable?) {}
        })

        // The button is clicked only for a real Enter key event while it is enabled; the keyboard
        // is hidden first. Returning false leaves the action unconsumed, so default editor
        // handling still runs.
        pinView.setOnEditorActionListener(TextView.OnEditorActionListener { view, actionId, event ->
                run {
                    if((event != null) &&
                            button.isEnabled &&
                            event.keyCode == KeyEvent.KEYCODE_ENTER){
                        val imm =
                                context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                        imm.hideSoftInputFromWindow(view.windowToken, 0)
                        button.performClick()
                    }

                    false
                }
            })

        val fingerprintManager = FingerprintManagerCompat.from(context)

        // If the fingerprint query throws SecurityException, the error is only logged. The
        // guideline and the switch container then keep their layout defaults, and applyConfigView
        // still runs.
        try {
            if (fingerprintManager.isHardwareDetected && fingerprintManager.hasEnrolledFingerprints()) {
                adjustGuideline(PERCENT_MARGIN_TOP_WITHOUT_FINGERPRINT)
                val containerSwitch = findViewById<ConstraintLayout>(R.id.cl_container_switch)
                containerSwitch.visibility = View.VISIBLE
            } else {
                adjustGuideline(PERCENT_MARGIN_TOP_FINGERPRINT)
                val containerSwitch = findViewById<ConstraintLayout>(R.id.cl_container_switch)
                containerSwitch.visibility = View.GONE
            }
        } catch (ex: SecurityException) {
            Timber.e(ex)
        }
        applyConfigView()
    }

    /**
     * The argument is ignored; the fixed success message is always shown.
     */
    override fun toast(it: String) {
        UiDisplayerManager.showSimpleLongSnackBar(context.getString(R.string.pincode_setup_success))
    }

    /**
     * Each click emits the switch's checked state as read in clickFingerprintFilter, that is,
     * after the click has toggled it.
     */
    override fun clickFingerprint(): Observable<Boolean> {
        return RxView.clicks(findViewById<View>(mc.gouv.monacosante.patient.R.id.switch_activate_fingerprint))
                .map { event -> clickFingerprintFilter(event) }
    }

    override fun showImageBackGround(show: Boolean) {
        if (show) {
            iv_icone_root.visibility = View.VISIBLE
        } else {
            iv_icone_root.visibility = View.GONE
        }
    }

    override fun notStayConnected(): Observable<Any> {
        return RxView.clicks(findViewById<View>(R.id.tv_not_stay_connected))
    }

    /**
     * All reads and writes go to the preference file named "USER_PREFERENCES".
     */
    override fun getSharedPreferences(): SharedPreferences {
        return Services.getSharedPreferences(context, "USER_PREFERENCES")
    }

    /**
     * Each click emits whatever pinCode holds at that moment; the event itself is discarded in
     * validatePinText.
     */
    override fun validatePin(): Observable<CharSequence?> {
        return RxView.clicks(button)
                .map<CharSequence?> { event -> validatePinText(event) }
    }

    private fun validatePinText(event: Any): CharSequence? {

        return pinCode
    }

    // Only a checked switch is accepted; the pin length lookups have no effect on the result
    private fun clickFingerprintFilter(event: Any): Boolean {
        val switch = findViewById<View>(mc.gouv.monacosante.patient.R.id.switch_activate_fingerprint) as Switch
        if (switch.isChecked) {
            return true
        }
        val passwordLength = pinCode!!.length
        val config = ConfigManager.config
        val features = config.features
        val pinLength = features?.connection?.pincode?.pinLength ?: CoreManager.DEFAULT_PINCODE_SIZE
        return false
    }

    /**
     * Adjust guideline for fingerprint or not
     */
    fun adjustGuideline(percentMarginTop: Float) {
        val guideline = findViewById<Guideline>(R.id.guideline_pin_code_setup)
        val params = guideline.layoutParams
        val constraintParams = params as ConstraintLayout.LayoutParams
        constraintParams.guidePercent = percentMarginTop
        guideline.layoutParams = constraintParams
    }

    /**
     * Opens the soft keyboard on the field or its focused child when focus arrives; losing focus
     * does nothing.
     */
    private fun onFinishInflateFocusChange(view: View, hasFocus: Boolean) {
        if (hasFocus) {
            val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.showSoftInput(view.findFocus(), 0)
        }
    }

    /**
     * Requesting focus first makes sure findFocus resolves to the PIN field, even if the keyboard
     * was closed while the field kept focus.
     */
    private fun onFinishInflateClick(pinView: PinView, view: View) {
        pinView.requestFocus()
        val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.showSoftInput(view.findFocus(), 0)
    }

}
