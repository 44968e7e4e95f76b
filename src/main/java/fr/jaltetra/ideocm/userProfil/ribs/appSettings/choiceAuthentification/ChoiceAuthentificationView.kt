/*
 * Sets up a settings screen where the user enters a pin code and, on devices with enrolled
 * fingerprints, can turn on fingerprint login. When the layout is inflated, the view wires the pin
 * field so that focus or a click brings up the keyboard. Each text change stores the text in
 * pinCode, and the Enter key clicks the validate button. The presenter methods turn
 * validate-button and switch clicks into Observables that read pinCode when each click happens, so
 * subscribers get whatever the last text change stored. The guideline position and the switch's
 * visibility depend on fingerprint support.
 */
package fr.jaltetra.ideocm.userProfil.ribs.appSettings.choiceAuthentification

import android.app.Activity
import android.content.Context
import android.content.SharedPreferences
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.Button
import android.widget.ScrollView
import android.widget.Switch
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import androidx.core.hardware.fingerprint.FingerprintManagerCompat

import com.jaltetra.product.mrd.admin.model.config.imf.Config

import fr.jaltetra.ideocm.R
import fr.jaltetra.ideocm.core.Services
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

import com.jakewharton.rxbinding2.view.RxView

/**
 * Acts as the interactor's presenter. It must be inflated from a layout so that onFinishInflate
 * assigns button before validatePin or clickFingerprint is subscribed.
 */
class ChoiceAuthentificationView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0) : ScrollView(context, attrs, defStyle), ChoiceAuthentificationInteractor.ChoiceAuthentificationPresenter {

    /**
     * These values are written into the guideline's guidePercent, which is a fraction of the
     * parent's height, so 0.3 places the guide at 30% down.
     */
    val PERCENT_MARGIN_TOP_FINGERPRINT = 0.3f
    val PERCENT_MARGIN_TOP_WITHOUT_FINGERPRINT = 0.15f

    /**
     * Accessing this before onFinishInflate throws UninitializedPropertyAccessException.
     */
    lateinit var button: Button
    var pinCode: CharSequence? = ""

    override fun onFinishInflate() {
        super.onFinishInflate()

        // The fallback applies as soon as any link in the features, connection, pincode chain is
        // null.
        val pincodeSize = ConfigManager.getConfig().features?.connection?.pincode?.pinLength ?: CoreManager.DEFAULT_PINCODE_SIZE

        button = findViewById(mc.gouv.monacosante.patient.R.id.btn_validate_choice_authentification)

        val containerPin = findViewById<PinView>(mc.gouv.monacosante.patient.R.id.pin_view_choice_authentification)

        containerPin.onFocusChangeListener = View.OnFocusChangeListener { view, hasFocus ->
            if (hasFocus) {
                val inputMethodManager = context.getSystemService(Activity.INPUT_METHOD_SERVICE) as InputMethodManager
                inputMethodManager.showSoftInput(view.findFocus(), 0)
            }
        }
        // Focus is requested first so that view.findFocus() can return the pin field when
        // showSoftInput is called.
        containerPin.setOnClickListener { view ->
            containerPin.requestFocus()
            val inputMethodManager = context.getSystemService(Activity.INPUT_METHOD_SERVICE) as InputMethodManager
            inputMethodManager.showSoftInput(view.findFocus(), 0)
        }

        containerPin.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) { }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) { }

            // The main-button style is applied only when the length exactly matches. For example,
            // with pinLength 4, typing the fourth digit gives a length of 4 and restyles the
            // button, while lengths of 3 or 5 leave it unchanged.
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                pinCode = s

                // The double-bang operator throws if the PinView text is null.
                val length = containerPin.text!!.length
                if (length == pincodeSize) {
                    UiThemeManager.applyDefaultMainButton(button)
                }
            }
        })
        // The button is clicked only for a non-null event with the Enter key code while the button
        // is enabled. Returning false leaves the event for default handling as well.
        containerPin.setOnEditorActionListener(object : TextView.OnEditorActionListener {
            override fun onEditorAction(v: TextView, actionId: Int, event: KeyEvent?): Boolean {
                if (event != null) {
                    if (button.isEnabled) {
                        if (event.keyCode == KeyEvent.KEYCODE_ENTER) {
                            val inputMethodManager = context.getSystemService(Activity.INPUT_METHOD_SERVICE) as InputMethodManager
                            inputMethodManager.hideSoftInputFromWindow(v.windowToken, 0)
                            button.performClick()
                        }
                    }
                }
                return false
            }
        })

        // hasEnrolledFingerprints can throw SecurityException. In that case the error is logged,
        // and the guideline and switch container keep their layout values.
        val fingerprintAvailable: Boolean
        val fingerprintManager = FingerprintManagerCompat.from(context)
        try {
            fingerprintAvailable = fingerprintManager.isHardwareDetected && fingerprintManager.hasEnrolledFingerprints()
            if (fingerprintAvailable) {
                adjustGuideline(PERCENT_MARGIN_TOP_WITHOUT_FINGERPRINT)
                val cl = findViewById<ConstraintLayout>(R.id.cl_container_switch_choice_authentification)
                cl.visibility = View.VISIBLE
            } else {
                adjustGuideline(PERCENT_MARGIN_TOP_FINGERPRINT)
                val cl = findViewById<ConstraintLayout>(R.id.cl_container_switch_choice_authentification)
                cl.visibility = View.GONE
            }
        } catch (e: SecurityException) {
            Timber.e(e)
        }

        // This runs after the listeners are wired. It starts the validate button in its disabled
        // style until the text watcher sees a full-length pin.
        applyConfigView()
    }

    private fun applyConfigView() {

        val pinView = findViewById<PinView>(
            R.id.pin_view_choice_authentification
        )
        pinView.setTextColor(ColorManager.getColor(context, ColorManager.COLORS.textMainColor))

        val containerLayout = findViewById<ChoiceAuthentificationView>(
            R.id.choice_authentification_container
        )

        UiThemeManager.applyWhiteBackground(containerLayout)

        val tvEnterPinChoiceAuthentification = findViewById<TextView>(
            R.id.tv_enter_pin_choice_authentification
        )
        UiThemeManager.applyMainTextColorText(tvEnterPinChoiceAuthentification)

        val validateButton = findViewById<Button>(
            R.id.btn_validate_choice_authentification
        )
        UiThemeManager.applyDisableButton(validateButton)

    }

    /**
     * The params are read, changed and then assigned back. Setting layoutParams is what makes the
     * view relayout with the new guidePercent.
     */
    fun adjustGuideline(percent_margin: Float) {
        val params = findViewById<Guideline>(
            R.id.guideline_choice_authentification
        ).layoutParams as ConstraintLayout.LayoutParams
        params.guidePercent = percent_margin

        findViewById<Guideline>(
            R.id.guideline_choice_authentification
        ).layoutParams = params
    }

    /**
     * Each click emits the current pinCode. RxJava 2 rejects a null value from map, so pinCode
     * must not be null at click time.
     */
    override fun validatePin(): Observable<CharSequence> {
        return RxView.clicks(button)
            .map { pinCode }
    }

    override fun clickFingerprint(): Observable<Boolean> {
        // By the time the click is emitted, the Switch has already toggled, so isChecked holds the
        // new state.
        return RxView.clicks(findViewById<Switch>(mc.gouv.monacosante.patient.R.id.switch_activate_fingerprint))
                .map {
                    val switchFingerprint =
                        findViewById<Switch>(mc.gouv.monacosante.patient.R.id.switch_activate_fingerprint) as Switch
                    // A checked switch emits true; otherwise the pin state is read and false is emitted
                    if (switchFingerprint.isChecked) {
                        switchFingerprint.isChecked
                    } else {
                        // This throws NullPointerException when pinCode is null.
                        val pinCodeSize = pinCode?.length!!
                        val nbrPincode =
                            ConfigManager.getConfig().features?.connection?.pincode?.pinLength
                                ?: CoreManager.DEFAULT_PINCODE_SIZE

                        if (pinCodeSize >= nbrPincode) {
                            false
                        } else {
                            false
                        }
                    }
                }
    }

    /**
     * Each read looks up the USER_PREFERENCES store through Services.
     */
    override val sharedPreferences: SharedPreferences get() {
        return Services.getSharedPreferences(context, "USER_PREFERENCES")
    }

    /**
     * Shows the fixed success string as a long snackbar.
     */
    override fun toast(text: String) {
        UiDisplayerManager.showSimpleLongSnackBar(context.getString(R.string.choice_authentification_success))
    }

    /**
     * Toolbar settings are read from ConfigManager's current config under the key
     * choiceAuthentification. The toolbar is displayed with the screen title first, and then the
     * module-specific update is applied.
     */
    override fun updateToolbar(config: Config) {
        ToolbarManager.displayToolbar(
            context,
            ConfigManager.getConfig().features.connection.toolbars,
            "choiceAuthentification",
            context.getString(R.string.gestion_user_title_choice_authentification)
        )
        ToolbarManager.updateToolbarByRibModule(
            context,
            ConfigManager.getConfig().features.connection.toolbars,
            "choiceAuthentification"
        )
    }

}
