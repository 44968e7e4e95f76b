/*
 * Drives the password change form: it styles the screen from the theme and the configuration,
 * tracks which of the three password fields hold text, and hands user actions to the interactor as
 * RxJava observables. Once the layout is inflated, text watchers on the old, new and confirmation
 * fields set three flags, and every change restyles the validate button so it looks active only
 * when all three are filled. A click on that button becomes a PasswordChangeRequest read from the
 * fields at that moment. The interactor calls back into the view to show progress, field errors,
 * server messages, the password policy and the layout for the current modality.
 */
package fr.jaltetra.ideocm.passwordChange

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat

import com.jakewharton.rxbinding2.view.RxView
import com.jaltetra.product.mrd.admin.model.config.imf.Config
import com.jaltetra.product.mrd.proxymobile.api.android.userInfo.model.PolitiqueSecuriteBeanProxy

import fr.jaltetra.ideocm.R
import fr.jaltetra.ideocm.connection.managers.ConnectionManager
import fr.jaltetra.ideocm.core.EnumErrorPasswordChange
import fr.jaltetra.ideocm.core.analytics.AnalyticsManager
import fr.jaltetra.ideocm.core.analytics.KeyConfigAnalitycs
import fr.jaltetra.ideocm.core.crypto.KeychainHelper
import fr.jaltetra.ideocm.core.managers.ColorManager
import fr.jaltetra.ideocm.core.managers.ConfigManager
import fr.jaltetra.ideocm.core.managers.CoreManager
import fr.jaltetra.ideocm.core.ui.UiThemeManager
import fr.jaltetra.ideocm.core.ui.toolbar.ToolbarManager
import fr.jaltetra.ideocm.passwordChange.input.ChangePasswordContext
import fr.jaltetra.ideocm.passwordChange.input.PasswordChangeRequest

import io.reactivex.Observable

import kotlin.jvm.JvmOverloads

import kotlinx.android.synthetic.main.password_change_rib.view.*

/**
 * Change Password View Class
 *
 */
class PasswordChangeView @JvmOverloads
constructor(context: Context,
            attrs: AttributeSet? = null,
            defStyle: Int = 0
            ) : ConstraintLayout(context, attrs, defStyle), PasswordChangeInteractor.PasswordChangePresenter {

    // Set only by the text watchers registered in onFinishInflate and read together by
    // updateButton; all three start false, which matches the disabled style applyConfigView gives
    // the button.
    var oldPasswordFill = false
    var newPasswordFill = false
    var confirmationPasswordFill = false

    /**
     * SCREEN_KEY allows you to tag the current screen for tracking
     */
    val SCREEN_KEY = KeyConfigAnalitycs.Companion.KEYCLASSCREEN.PROFIL_MODIFY_PASSWORD.name

    /**
     * Apply Config style to view
     * Called by onFinishInflate method.
     */
    //----------------------------------------------------------------------------------------------
    private fun applyConfigView() {

        // Title style
        UiThemeManager.applyMainTextColorText(tv_title)

        UiThemeManager.applySecondaryColorText(tv_passwordPolicy)

        // Background color
        UiThemeManager.applyWhiteBackground(password_change_container)

        // TextInputLayout Styles
        UiThemeManager.applyDefaultTextInputColors(textinputlayout_login)
        UiThemeManager.applyDefaultEditTextColor(et_login)
        UiThemeManager.applyDefaultTextInputColors(textinputlayout_input_old_password)
        UiThemeManager.applyDefaultEditTextColor(et_old_password_change)
        UiThemeManager.applyDefaultTextInputColors(textinputlayout_input_password)
        UiThemeManager.applyDefaultEditTextColor(et_password_change)
        UiThemeManager.applyDefaultTextInputColors(textinputlayout_confirmation)
        UiThemeManager.applyDefaultEditTextColor(et_confirmation_change)

        // Progress style
        UiThemeManager.applyDefaultProgressBarColor(progress_circular_gestion_password_change)

        // TextView error color
        UiThemeManager.applyColoredDrawable(tv_error_password_change, ContextCompat.getDrawable(context, R.drawable.btn_error), ColorManager.getColor(context, ColorManager.COLORS.errorColor))
        UiThemeManager.applyTextAndBackGroundColor(tv_error_password_change, null, ColorManager.getColor(context, ColorManager.COLORS.whiteColor))

        // Button Styles
        UiThemeManager.applyDisableButton(btn_validate_new_password_change)



        UiThemeManager.applyUnderlinedTextView(tv_missing_code_password_change)
        // Check if mail is defined

        val userMail = KeychainHelper.getStringValue(context, "user_mail") ?: ""
        // The mail comes from the keychain with an empty fallback, so a missing key and an empty
        // value both take this branch: the missing-code link is hidden and the no-OTP notice shows
        // the configured text, or stays blank when the config has none.
        if (userMail.isNullOrEmpty()){
            tv_missing_code_password_change.visibility = View.GONE
            tv_noOtpInfo.visibility = View.VISIBLE
            UiThemeManager.applyMainTextColorText(tv_noOtpInfo)
            tv_noOtpInfo.text = ConfigManager.getConfig().features.userProfile.passwordChangeNoMailText ?: ""
        }else{
            // With a mail present the missing-code link is shown, and its clicks are what
            // forgetPassword emits.
            tv_missing_code_password_change.visibility = View.VISIBLE
            tv_noOtpInfo.visibility = View.GONE
        }

    }


    // The synthetic view properties can be used only once the children exist, so the listeners and
    // the styling are attached here rather than in the constructor.
    override fun onFinishInflate() {
        super.onFinishInflate()
        AnalyticsManager.getInstance().trackScreen(SCREEN_KEY)
        et_old_password_change.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

                // onTextChanged fires on every edit, deletions included, so emptying the field
                // resets the flag and the button falls back to the disabled style.
                oldPasswordFill = !s.isNullOrEmpty()
                updateButton()

            }
        })

        et_password_change.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

                newPasswordFill = !s.isNullOrEmpty()
                updateButton()

            }
        })

        et_confirmation_change.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

                confirmationPasswordFill = !s.isNullOrEmpty()
                updateButton()

            }
        })

        // Lets the keyboard submit from the confirmation field; a hardware Enter key event and the
        // IME Done action are both accepted.
        et_confirmation_change.setOnEditorActionListener { _, actionId, event ->

            if ((event != null && event.keyCode == KeyEvent.KEYCODE_ENTER) || (actionId == EditorInfo.IME_ACTION_DONE)) {
                // A programmatic click happens only when the button's isEnabled is true, and that
                // click reaches the RxView.clicks stream built in changePassword.
                if (btn_validate_new_password_change.isEnabled)
                    btn_validate_new_password_change.performClick()
            }
            // Returning false leaves the action unconsumed, so the system's default handling of
            // the editor action still runs.
            return@setOnEditorActionListener false
        }

        // Styling runs last, after the watchers exist, and gives the button its initial disabled
        // style.
        applyConfigView()
    }


    // PART : Implemented Methods
    //----------------------------------------------------------------------------------------------

    /**
     * Create observable from validate button click events PasswordChangeRequest data that we need to process
     */
    override fun changePassword(login: String?): Observable<PasswordChangeRequest> {
        // Each click emits one request, and the fields are read inside map, so the values are
        // those present at click time. When login is non-null, et_login is never read; when it is
        // null, whatever was typed is used, even an empty string.
        return RxView.clicks(findViewById(mc.gouv.monacosante.patient.R.id.btn_validate_new_password_change))
                .map {
                    // Read the form fields; the login field is used only when no login is given
                    val loginData = login ?: (findViewById<View>(mc.gouv.monacosante.patient.R.id.et_login) as EditText)
                            .text
                            .toString()

                    val oldPasswordChange = (findViewById<View>(mc.gouv.monacosante.patient.R.id.et_old_password_change) as EditText)
                            .text
                            .toString()


                    val passwordChange = (findViewById<View>(mc.gouv.monacosante.patient.R.id.et_password_change) as EditText)
                            .text
                            .toString()


                    val confirmationChange = (findViewById<View>(mc.gouv.monacosante.patient.R.id.et_confirmation_change) as EditText)
                            .text
                            .toString()

                    // New password and confirmation are passed through without being compared;
                    // displayError has a newPasswordMismatch case for showing that result.
                    PasswordChangeRequest(loginData, oldPasswordChange, passwordChange, confirmationChange)
                }
    }

    /**
     * Show password change error messages
     */
    override fun displayError(message: EnumErrorPasswordChange) {

        // A mismatch marks both the new-password and the confirmation inputs, identical old and
        // new passwords show the shared banner, and any other enum value leaves the screen
        // unchanged.
        when (message) {
            EnumErrorPasswordChange.newPasswordMismatch -> {
                textinputlayout_input_password
                        .error = context?.getString(R.string.gestion_profil_new_password_mismatch)
                textinputlayout_confirmation
                        .error = context?.getString(R.string.gestion_profil_new_password_mismatch)
            }

            EnumErrorPasswordChange.oldNewSamePassword -> {
                tv_error_password_change.visibility = View.VISIBLE
                tv_error_password_change
                        .text = context?.getString(R.string.gestion_profil_old_new_same_password)
            }
            else -> {}
        }

    }

    /**
     * Display the satus code returned by PM in textview
     */
    override fun errorPM(message: String) {
        // The banner is made visible before matching, so every branch except message 5 ends with
        // it shown.
        tv_error_password_change.visibility = View.VISIBLE
        // The server message is compared with localized string resources, so it must equal one of
        // them exactly in the current locale. For example, text equal to
        // gestion_profil_error_message_3 shows message_3_traduction, and text with no match shows
        // the generic message.
        when (message) {
            context?.getString(R.string.gestion_profil_error_message_1) -> {
                tv_error_password_change.text = context?.getString(R.string.gestion_profil_error_message_1_traduction)
            }

            context?.getString(R.string.gestion_profil_error_message_2) -> {
                tv_error_password_change.text = context?.getString(R.string.gestion_profil_error_message_2_traduction)
            }

            context?.getString(R.string.gestion_profil_error_message_3) -> {
                tv_error_password_change.text = context?.getString(R.string.gestion_profil_error_message_3_traduction)
            }

            context?.getString(R.string.gestion_profil_error_message_4) -> {
                tv_error_password_change.text = context?.getString(R.string.gestion_profil_error_message_4_traduction)
            }

            context?.getString(R.string.gestion_profil_error_message_5) -> {
                // Message 5 is the only case shown on a field: it flags the old-password input and
                // hides the banner again.
                textinputlayout_input_old_password
                        .error = context?.getString(R.string.gestion_profil_error_message_5_traduction)
                tv_error_password_change.visibility = View.GONE
            }

            context?.getString(R.string.gestion_profil_error_message_6) -> {
                tv_error_password_change.text = context?.getString(R.string.gestion_profil_error_message_6_traduction)
            }

            context?.getString(R.string.gestion_profil_error_message_7) -> {
                tv_error_password_change.text = context?.getString(R.string.gestion_profil_error_message_7_traduction)
            }

            context?.getString(R.string.gestion_profil_error_message_8) -> {
                tv_error_password_change.text = context?.getString(R.string.gestion_profil_error_message_8_traduction)
            }

            context?.getString(R.string.gestion_profil_error_message_10) -> {
                tv_error_password_change.text = context?.getString(R.string.gestion_profil_error_message_9_traduction)
            }

            else -> {
                tv_error_password_change.text = context?.getString(R.string.gestion_profil_error_generic_message)
            }
        }
    }

    /**
     *Display and hide ProgressBar
     */
    override fun progressBarSearch(loadData: Boolean) {

        // While loading, the banner is hidden so an earlier error does not sit under the spinner;
        // when loading ends, the banner reappears with whatever text it last held.
        if (loadData) {
            tv_error_password_change.visibility = View.GONE
            progress_circular_gestion_password_change.visibility = View.VISIBLE
        } else {
            progress_circular_gestion_password_change.visibility = View.GONE
            tv_error_password_change.visibility = View.VISIBLE
        }
    }

    /**
     * Hide all error message
     */
    override fun dismissError() {
        // Clears the banner and the errors of the three password inputs; the login input's error
        // is left as it is.
        tv_error_password_change.visibility = View.GONE
        textinputlayout_input_old_password.error = null
        textinputlayout_input_password.error = null
        textinputlayout_confirmation.error = null
    }

    /**
     * Display the password constraints text, when one is given
     */
    override fun setPasswordConstraint(constraints: String?) {
        // A null value keeps the current text and colour instead of clearing them.
        if (constraints != null) {
            textView_password_constraints.text = constraints
            UiThemeManager.applyThirdTextColorText(textView_password_constraints)
        }
    }

    /**
     * A password policy is passed to the view so that its text is displayed
     */
    override fun setPasswordPolicy(context:Context, beanProxy: PolitiqueSecuriteBeanProxy) {
        // Builds the text with the context passed in, not the view's own, from the policy bean.
        tv_passwordPolicy.text = CoreManager.getPasswordPolicyText(context, beanProxy)
    }

    /**
     * clic forget OTP
     */
    override fun forgetPassword(): Observable<Any> = RxView.clicks(tv_missing_code_password_change)

    /**
     * Option called when the menu is loaded, according to the modality:
     * in password reset mode the user is not connected, so the menu must allow him to return to the login screen
     */
    override fun applyModality(config:Config, mode: ChangePasswordContext?) {

        // PROFIL uses the user-profile toolbar config and hides the login input; PWD_EXPIRED uses
        // the connection toolbar with a back title, keeps the login input and hides the
        // missing-code link; null or any other mode changes nothing.
        when (mode) {
            ChangePasswordContext.PROFIL -> {
                ToolbarManager.updateToolbarByRibModule(context, ConfigManager.getConfig().features.userProfile.toolbars, "passwordChange", context.getString(R.string.gestion_user_title_password_modification))
                tv_title.text = context.getString(R.string.gestion_user_title_password_modification)

                textinputlayout_login.visibility = View.GONE

            }
            ChangePasswordContext.PWD_EXPIRED -> {
                ToolbarManager.updateToolbarByRibModule(context, ConfigManager.getConfig().features.connection.toolbars, ConnectionManager.ToolbarId.passwordReset.name)
                ToolbarManager.changeToolbarTitle(resources.getString(R.string.toolbar_retour))

                tv_missing_code_password_change.visibility = View.GONE
                tv_title.text = context.getString(R.string.password_reset_expired_password_title)
            }
            else -> {}
        }
    }


    /**
     * Change password confirmation button color according to form completion
      */
    fun updateButton() {

        // Example: with old and new filled but the confirmation empty the check is false and the
        // disabled style stays; typing one character into the confirmation makes all three true
        // and applies the main button style.
        if (oldPasswordFill && newPasswordFill && confirmationPasswordFill) {
            UiThemeManager.applyDefaultMainButton(btn_validate_new_password_change)
        }else {
            UiThemeManager.applyDisableButton(btn_validate_new_password_change)
        }
    }

}
