/*
 * Runs the account activation screen: typing in the registration number and activation code fields
 * sets two flags that pick the activation button's style. A click on that button, or Enter/Done on
 * the code field, emits both texts through loginAccountActivation. The other presenter methods
 * show or hide the progress bar, show error text and tint the field it concerns, update the
 * toolbar and hide a splash image. Typing into a field while an error shows hides the error and
 * restores that field's colors. Keyboard show/hide events from MainActivity reposition the form
 * container.
 */
package fr.jaltetra.ideocm.accountActivation.ribs

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.google.android.material.textfield.TextInputLayout
import com.jakewharton.rxbinding2.view.RxView.clicks
import com.uber.rib.core.RibActivity

import io.reactivex.disposables.CompositeDisposable

import fr.jaltetra.ideocm.MainActivity
import fr.jaltetra.ideocm.R
import fr.jaltetra.ideocm.core.managers.ColorManager
import fr.jaltetra.ideocm.core.managers.ConfigManager
import fr.jaltetra.ideocm.core.ui.UiThemeManager
import fr.jaltetra.ideocm.core.ui.ViewManager
import fr.jaltetra.ideocm.core.ui.dpToPx
import fr.jaltetra.ideocm.core.ui.toolbar.ToolbarManager

import io.reactivex.Observable

class AccountActivationView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) : ConstraintLayout(context, attrs, defStyle), AccountActivationInteractor.AccountActivationPresenter {


    //////////////////////////////////////////////////////////////////////////////////////
    ///////       LISTENER      //////////////////////////////////////////////////////////
    //////////////////////////////////////////////////////////////////////////////////////

    override fun loginAccountActivation(): Observable<Pair<String, String>> = clicks(findViewById<Button>(R.id.btn_activation)).map {
        // The disabled style is applied to the button on every click, before its texts are read,
        // so a second tap while a request runs gets the same look.
        UiThemeManager.applyDisableButton(findViewById<Button>(R.id.btn_activation))
        // The pair is read at click time, registration number first; typing "123" and "abc" then
        // tapping emits Pair("123", "abc").
        Pair(findViewById<EditText>(R.id.et_registration_number).text.toString(), findViewById<EditText>(R.id.et_activation_code).text.toString())
    }

    /**
     * Both flags start false, which matches the disabled style that applyConfigView gives the
     * button; only the text watchers below change them.
     */
    var registrationNumberFilled = false
    var codeFilled = false

    /**
     * The main button style is applied only when both fields hold at least one character; any
     * other combination applies the disabled style.
     */
    override fun updateButton() {
        if (registrationNumberFilled && codeFilled)
            UiThemeManager.applyDefaultMainButton(findViewById<Button>(R.id.btn_activation))
        else
            UiThemeManager.applyDisableButton(findViewById<Button>(R.id.btn_activation))
    }

    override fun onFinishInflate() {
        super.onFinishInflate()

        findViewById<EditText>(R.id.et_registration_number).addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // An empty or null text counts as unfilled, so deleting the last character
                // switches the button back to the disabled style.
                registrationNumberFilled = s != null && s.isNotEmpty()
                updateButton()

                // The error is reset only if it is showing, so normal typing does no extra work.
                // Only this field's colors are restored, not the code field's.
                if (findViewById<TextView>(R.id.tv_error_activation).visibility == View.VISIBLE) {
                    // Passing DefaulError also sets the error text to the generic operation_error
                    // string before hiding it.
                    setErrorVisibility(false, ErrorCase.DefaulError)
                    updateRegistratioNumberInputColors()
                }
            }

            override fun afterTextChanged(s: Editable?) {}

        })

        findViewById<EditText>(R.id.et_activation_code).addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Same rule as the registration watcher: empty means unfilled, and the button
                // style is recomputed at once.
                codeFilled = s != null && s.isNotEmpty()
                updateButton()
                if (findViewById<TextView>(R.id.tv_error_activation).visibility == View.VISIBLE) {
                    setErrorVisibility(false, ErrorCase.DefaulError)
                    updateActivationInputColors()
                }
            }

            override fun afterTextChanged(s: Editable?) {}

        })

        // Enter key or IME "done" action triggers the activation button
        findViewById<EditText>(R.id.et_activation_code).setOnEditorActionListener { v, actionId, event ->
            if (((event != null && (event.keyCode == KeyEvent.KEYCODE_ENTER) && event.action == KeyEvent.ACTION_DOWN) || actionId == EditorInfo.IME_ACTION_DONE) && findViewById<Button>(R.id.btn_activation).isEnabled) {

                // performClick goes through the same clicks stream as a tap, so the keyboard path
                // reaches loginAccountActivation and gets the same disabled styling.
                findViewById<Button>(R.id.btn_activation).performClick()
            }
            // Returning false leaves the action unconsumed, so the system still handles it as
            // usual.
            return@setOnEditorActionListener false
        }


        // The context cast throws ClassCastException if this view is hosted anywhere but
        // MainActivity. The subscription is stored in disposable, which already exists here
        // because property initializers run in the constructor.
        disposable.add((context as MainActivity).toggleKeyBoardListener.subscribe { keyboardState ->
            if (keyboardState)
                manageShownKeyBoard()
            else
                manageHidenKeyBoad()
        })


        applyConfigView()
    }
    private fun manageShownKeyBoard() {
        // Passes a 100 dp offset, converted to pixels, and a bias of 0.0f; the hidden-keyboard
        // case passes 0 and 0.5f.
        ViewManager.manageVerticalBiasConstraintSet(this, findViewById<ConstraintLayout>(R.id.cl_container_account_activation), dpToPx(100f), 0, 0.0f)
    }

    private fun manageHidenKeyBoad() {
        ViewManager.manageVerticalBiasConstraintSet(this, findViewById<ConstraintLayout>(R.id.cl_container_account_activation), 0, 0, 0.5f)
    }


    //////////////////////////////////////////////////////////////////////////////////////
    ///////       BUSINESS      //////////////////////////////////////////////////////////
    //////////////////////////////////////////////////////////////////////////////////////


    override fun showProgressBar(visible: Boolean) {
        // GONE, not INVISIBLE, so the hidden progress bar takes no layout space.
        if (visible) findViewById<ProgressBar>(R.id.progress_circular_rib_account_activation).visibility = View.VISIBLE else findViewById<ProgressBar>(R.id.progress_circular_rib_account_activation).visibility = View.GONE
    }

    /**
     * With a null ErrorCase the text and colors stay as they are and only the visibility changes.
     */
    override fun setErrorVisibility(visible: Boolean, ec: ErrorCase?) {
        ec?.let { errorCase ->
            when (errorCase) {
                // All four registration-number cases tint the registration field with errorColor;
                // the two activation-code cases tint the code field instead.
                ErrorCase.WrongRegistrationNumber -> {
                    findViewById<TextView>(R.id.tv_error_activation).text = context.getString(R.string.account_activation_wrong_registration_number)

                    UiThemeManager.applyDefaultTextInputColors(findViewById<TextInputLayout>(R.id.textInputLayout_registration_number), ColorManager.getColor(context, ColorManager.COLORS.errorColor))
                    UiThemeManager.applyDefaultEditTextColor(findViewById<EditText>(R.id.et_registration_number), ColorManager.getColor(context, ColorManager.COLORS.errorColor))
                }
                ErrorCase.RegistrationNumberNotAssociated -> {
                    findViewById<TextView>(R.id.tv_error_activation).text = context.getString(R.string.account_activation_registration_number_not_associated)

                    UiThemeManager.applyDefaultTextInputColors(findViewById<TextInputLayout>(R.id.textInputLayout_registration_number), ColorManager.getColor(context, ColorManager.COLORS.errorColor))
                    UiThemeManager.applyDefaultEditTextColor(findViewById<EditText>(R.id.et_registration_number), ColorManager.getColor(context, ColorManager.COLORS.errorColor))
                }
                ErrorCase.RegistrationNumberAlreadyActive -> {
                    findViewById<TextView>(R.id.tv_error_activation).text = context.getString(R.string.account_activation_registration_number_already_active)

                    UiThemeManager.applyDefaultTextInputColors(findViewById<TextInputLayout>(R.id.textInputLayout_registration_number), ColorManager.getColor(context, ColorManager.COLORS.errorColor))
                    UiThemeManager.applyDefaultEditTextColor(findViewById<EditText>(R.id.et_registration_number), ColorManager.getColor(context, ColorManager.COLORS.errorColor))
                }
                ErrorCase.ExpiredActivationCode -> {
                    // ExpiredActivationCode uses the account_activation_invalide_activation_code
                    // string, not a separate expiry message.
                    findViewById<TextView>(R.id.tv_error_activation).text = context.getString(R.string.account_activation_invalide_activation_code)
                    UiThemeManager.applyDefaultTextInputColors(findViewById<TextInputLayout>(R.id.textInputLayout_activation_code), ColorManager.getColor(context, ColorManager.COLORS.errorColor))
                    UiThemeManager.applyDefaultEditTextColor(findViewById<EditText>(R.id.et_activation_code), ColorManager.getColor(context, ColorManager.COLORS.errorColor))
                }
                ErrorCase.WrongActivationCode -> {
                    findViewById<TextView>(R.id.tv_error_activation).text = context.getString(R.string.account_activation_wrong_activation_code)
                    UiThemeManager.applyDefaultTextInputColors(findViewById<TextInputLayout>(R.id.textInputLayout_activation_code), ColorManager.getColor(context, ColorManager.COLORS.errorColor))
                    UiThemeManager.applyDefaultEditTextColor(findViewById<EditText>(R.id.et_activation_code), ColorManager.getColor(context, ColorManager.COLORS.errorColor))
                }
                // WrongVerification and DefaulError only set text and leave both fields' colors
                // unchanged.
                ErrorCase.WrongVerification -> {
                    findViewById<TextView>(R.id.tv_error_activation).text = context.getString(R.string.account_activation_ws_error)
                }
                ErrorCase.DefaulError -> {
                    findViewById<TextView>(R.id.tv_error_activation).text = context.getString(R.string.operation_error)
                }
                ErrorCase.DSPAllreadyExists -> {
                    // This is the only case whose text comes from the loaded configuration rather
                    // than string resources.
                    findViewById<TextView>(R.id.tv_error_activation).text = ConfigManager.config.features.accountActivation.errorMessageAlreadyCreatedAccount

                    UiThemeManager.applyDefaultTextInputColors(findViewById<TextInputLayout>(R.id.textInputLayout_registration_number), ColorManager.getColor(context, ColorManager.COLORS.errorColor))
                    UiThemeManager.applyDefaultEditTextColor(findViewById<EditText>(R.id.et_registration_number), ColorManager.getColor(context, ColorManager.COLORS.errorColor))
                }
            }

        }
        // Visibility is set after the text and applies to every case, including null.
        if (visible) findViewById<TextView>(R.id.tv_error_activation).visibility = View.VISIBLE else findViewById<TextView>(R.id.tv_error_activation).visibility = View.GONE
    }

    /**
     * Shows caller-supplied text as is and leaves the field colors unchanged.
     */
    override fun showError(visible: Boolean, error: String) {
        findViewById<TextView>(R.id.tv_error_activation).text = error
        if (visible) findViewById<TextView>(R.id.tv_error_activation).visibility = View.VISIBLE else findViewById<TextView>(R.id.tv_error_activation).visibility = View.GONE
    }

    override fun hideSplashScreen() {
        // The splash ImageView is looked up on the hosting activity, not inside this view, so the
        // context must be a RibActivity.
        val viewRoot = (context as RibActivity).findViewById<ImageView>(mc.gouv.monacosante.patient.R.id.iv_icone_root)
        viewRoot.visibility = View.GONE
    }



    //////////////////////////////////////////////////////////////////////////////////////
    ///////       UI?UX           /////////////////////////////////////////////////////////
    //////////////////////////////////////////////////////////////////////////////////////

    fun updateRegistratioNumberInputColors() {
        // Called without a color argument, unlike the errorColor calls in setErrorVisibility,
        // which resets the registration field's styling after an error.
        UiThemeManager.applyDefaultTextInputColors(findViewById<TextInputLayout>(R.id.textInputLayout_registration_number))
        UiThemeManager.applyDefaultEditTextColor(findViewById<EditText>(R.id.et_registration_number))
    }

    /**
     * Counterpart for the activation code field, called from its text watcher when an error was
     * showing.
     */
    fun updateActivationInputColors() {
        UiThemeManager.applyDefaultTextInputColors(findViewById<TextInputLayout>(R.id.textInputLayout_activation_code))
        UiThemeManager.applyDefaultEditTextColor(findViewById<EditText>(R.id.et_activation_code))
    }
    //////////////////////////////////////////////////////////////////////////////////////
    ///////       ABSTRACT      //////////////////////////////////////////////////////////
    //////////////////////////////////////////////////////////////////////////////////////


    companion object {
        /**
         * Declared inside the companion, so code outside this class refers to it through the
         * companion; setErrorVisibility's when covers every constant.
         */
        enum class ErrorCase {
            WrongRegistrationNumber,
            RegistrationNumberNotAssociated,
            RegistrationNumberAlreadyActive,
            WrongActivationCode,
            ExpiredActivationCode,
            WrongVerification,
            DefaulError,
            DSPAllreadyExists;
        }
    }

    override fun updateToolbar() {
        // Passes the "accountActivation" key with the toolbar list from the configuration and the
        // back label string.
        ToolbarManager.updateToolbarByRibModule(context, ConfigManager.config.features.accountActivation.toolbars, "accountActivation", context.getString(R.string.toolbar_retour))
    }

    /**
     * Called once at the end of onFinishInflate, after the listeners are attached, so the views
     * exist when styled.
     */
    private fun applyConfigView(){

        UiThemeManager.applyMainTextColorText(findViewById<TextView>(R.id.tv_accroche_account_activation))
        UiThemeManager.applyDefaultErrorInfo(findViewById<TextView>(R.id.tv_error_activation))

        UiThemeManager.applyDefaultTextInputColors(findViewById<TextInputLayout>(R.id.textInputLayout_registration_number))
        UiThemeManager.applyDefaultEditTextColor(findViewById<EditText>(R.id.et_registration_number))

        UiThemeManager.applyDefaultTextInputColors(findViewById<TextInputLayout>(R.id.textInputLayout_activation_code))
        UiThemeManager.applyDefaultEditTextColor(findViewById<EditText>(R.id.et_activation_code))

        UiThemeManager.applyDefaultProgressBarColor(findViewById<ProgressBar>(R.id.progress_circular_rib_account_activation))
        // The button starts in the disabled style, matching both fill flags being false.
        UiThemeManager.applyDisableButton(findViewById<Button>(R.id.btn_activation))
    }

    /**
     * Holds the keyboard-state subscription made in onFinishInflate.
     */
    val disposable = CompositeDisposable()
}
