/*
 * Shows the sign-in screen for a user who is not yet connected and reports the user's input to an
 * interactor through Rx streams. After inflation, onFinishInflate binds the two main buttons and
 * adds text watchers that keep loginFill, passFill and OTPChannelChoosen up to date. It also
 * applies theme colours and wires the OIDC and forgotten-password clicks into actionsListener. The
 * interactor then reshapes the layout with configAuthView, activeEditTexts and showConnectionBloc,
 * and subscribes to loginNotConnected, sendCodeOTP or sendCodeOTPLux to receive the typed values
 * on each click. updateButton combines those flags with the visibility of btn_connexion to choose
 * which button is enabled, so configAuthView should run before typing starts. The remaining
 * methods show or hide errors, the loader, the background, the splash icon and the toolbar.
 */
package fr.jaltetra.ideocm.connection.ribs.notConnected

import android.content.Context
import android.content.SharedPreferences
import android.graphics.PorterDuff
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.text.Editable
import android.text.InputType
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView

import androidx.appcompat.widget.AppCompatRadioButton
import androidx.constraintlayout.widget.ConstraintLayout

import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.textfield.TextInputLayout
import com.jakewharton.rxbinding2.view.RxView
import com.jaltetra.product.mrd.admin.model.config.imf.Config
import com.uber.rib.core.RibActivity

import fr.jaltetra.ideocm.R
import fr.jaltetra.ideocm.connection.managers.ConnectionManager
import fr.jaltetra.ideocm.core.Services
import fr.jaltetra.ideocm.core.analytics.AnalyticsManager
import fr.jaltetra.ideocm.core.analytics.KeyConfigAnalitycs
import fr.jaltetra.ideocm.core.managers.ColorManager
import fr.jaltetra.ideocm.core.managers.ConfigManager
import fr.jaltetra.ideocm.core.objects.showOrHide
import fr.jaltetra.ideocm.core.string.StringManager
import fr.jaltetra.ideocm.core.ui.UiDisplayerManager
import fr.jaltetra.ideocm.core.ui.UiThemeManager
import fr.jaltetra.ideocm.core.ui.toolbar.ToolbarManager
import fr.jaltetra.ideocm.core.utils.HandlerUtils

import io.reactivex.Observable

import kotlin.jvm.JvmOverloads

import io.reactivex.subjects.PublishSubject

/**
 * Implements the NotConnectedPresenter contract on a ConstraintLayout; every child is looked up by
 * id each time it is used, so the inflated layout must contain all the ids referenced here.
 */
class NotConnectedView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0) : ConstraintLayout(context, attrs, defStyle), NotConnectedInteractor.NotConnectedPresenter {

    override fun sendCodeOTPLux(): Observable<Pair<String, String>> {
        return RxView.clicks(findViewById(R.id.btn_send_code)).map {
            UiDisplayerManager.showProgressDialog(context.getString(R.string.fetching_in_progress))
            // Both branches below overwrite these defaults, so the emitted channel is always "SMS"
            // or "MAIL".
            var channel = "SMS"
            var dest = ""
            if (findViewById<RadioButton>(R.id.rbtn_sms).isChecked) {
                channel="SMS"
                dest = findViewById<EditText>(R.id.et_phone_number).text.toString()
            } else {
                channel="MAIL"
                dest = findViewById<EditText>(R.id.et_mail_adress).text.toString()
            }

            UiThemeManager.applyDisableButton(buttonSendOTPCode)
            return@map Pair(channel, dest)
        }
    }

    /**
     * Only the names of these values travel through actionsListener, as the first element of the
     * emitted pair.
     */
    enum class Actions{
        OidcConnectionClick,
        PasswordForgotten
    }

    /**
     * True while the login field holds at least one character; its TextWatcher sets it and
     * updateButton reads it.
     */
    var loginFill: Boolean = false
    var passFill: Boolean = false
    /**
     * Set to true by the radio group when showInquiries is false, or by configAuthView for an
     * unblocked OTP account; nothing in this class sets it back to false.
     */
    var OTPChannelChoosen: Boolean = false
    /**
     * Set by the interactor through setShowInquiriesValue; decides whether a channel change swaps
     * the phone and mail fields or only records that a channel was picked.
     */
    private var showInquiries: Boolean = false

    /**
     * Assigned in onFinishInflate; any access before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var buttonConnexion: Button
    lateinit var buttonSendOTPCode: Button

    override fun onFinishInflate() {
        super.onFinishInflate()

        /*
         * Analytics
         */
        AnalyticsManager.instance.trackScreen(SCREEN_KEY)

        (context as RibActivity).findViewById<AppBarLayout>(R.id.appbarlayout).visibility = View.VISIBLE

        val TFLpassword: TextInputLayout = findViewById(R.id.textinputlayout_not_connected_password)
        val loginField: EditText = findViewById(R.id.et_identifiant_mail)

        val typeFace: Typeface = loginField.typeface

        //Set the same typeFace as the login for the password
        TFLpassword.typeface = typeFace


        // These must be assigned before applyConfigView, initListeners and the text watchers run,
        // since all of them use the lateinit buttons.
        buttonConnexion = findViewById(R.id.btn_connexion)
        buttonSendOTPCode = findViewById(R.id.btn_send_code)

        loginField.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {

            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Null or empty text counts as unfilled; e.g. deleting the last character sets
                // loginFill to false, and updateButton then disables whichever button is active.
                loginFill = !(s == null || s.isEmpty())
                updateButton()
            }

        })
        val passwordField: EditText = findViewById(R.id.et_mdp)
        passwordField.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {

            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                passFill = !(s == null || s.isEmpty())
                updateButton()
            }

        })

        // The Enter key or editor action id 6 triggers the login button's click, which feeds the
        // loginNotConnected stream; returning false leaves the event unconsumed, so default
        // handling still runs.
        passwordField.setOnEditorActionListener(TextView.OnEditorActionListener { v, actionId, event ->
            if (((event != null) && (event.keyCode == KeyEvent.KEYCODE_ENTER)) || (actionId == 6)) {
                buttonConnexion.performClick()
            }
            return@OnEditorActionListener false
        })

        //radiobuttons implementation for SMS or Mail channel choice
        var radiogroupChannels = findViewById<RadioGroup>(R.id.rg_channels)
        // With inquiries on, a channel change shows that channel's input, hides the other, and
        // enables the send button only if the newly shown field is already valid.
        radiogroupChannels.setOnCheckedChangeListener { radioGp, i ->
                if (showInquiries) {
                    var rb = findViewById<View>(radioGp.checkedRadioButtonId) as RadioButton
                    if (rb == findViewById<RadioButton>(R.id.rbtn_sms)) {
                        // Both checks must pass; e.g. "+33612345678" can be split as +33, 612,
                        // 345, 678 by phoneRegex and is accepted by isGlobalPhoneNumber, so the
                        // send button is enabled.
                        if ((android.telephony.PhoneNumberUtils.isGlobalPhoneNumber(findViewById<EditText>(R.id.et_phone_number).text.toString()))
                            && ((findViewById<EditText>(R.id.et_phone_number).text.toString()).matches(
                                Regex(phoneRegex)
                            ))
                        ) {
                            UiThemeManager.applyDefaultMainButton(buttonSendOTPCode)
                        } else {
                            UiThemeManager.applyDisableButton(buttonSendOTPCode)
                        }
                        findViewById<View>(R.id.cl_phone_number).visibility = View.VISIBLE
                        findViewById<View>(R.id.cl_mail_adress).visibility = View.GONE
                    } else if (rb == findViewById<RadioButton>(R.id.rbtn_mail)) {
                        // The mail branch relies only on StringManager.isValidEmail applied to the
                        // current mail field text.
                        if (StringManager.isValidEmail(
                                findViewById<EditText>(R.id.et_mail_adress).text.toString()
                            )
                        ) {
                            UiThemeManager.applyDefaultMainButton(buttonSendOTPCode)
                        } else {
                            UiThemeManager.applyDisableButton(buttonSendOTPCode
                            )
                        }
                        findViewById<View>(R.id.cl_mail_adress).visibility = View.VISIBLE
                        findViewById<View>(R.id.cl_phone_number).visibility = View.GONE
                    }
                } else {
                    // Without inquiries, a channel change only records the choice; the send button
                    // is enabled once login and password are also filled.
                    OTPChannelChoosen = true
                    updateButton()
                }
            }
        applyConfigView()

        initListeners()
    }

    /**
     * Styles every widget through UiThemeManager and sets the OIDC texts; the send button starts
     * disabled here and is enabled later by the watchers, the radio group, updateButton or
     * enableButton.
     */
    private fun applyConfigView(){
        /**
         * Background
         */
        val bgImageView: ImageView = findViewById(R.id.iv_backgroundNotConnected)
        UiThemeManager.applyWhiteBackground(bgImageView)
        UiThemeManager.applyWhiteBackground(this)

        /**
         * Button
         */
        UiThemeManager.applyDefaultMainButton(buttonConnexion)

        /**Text texts **/
        val accroche: TextView = findViewById(R.id.tv_accroche_not_connected)
        UiThemeManager.applyMainTextColorText(accroche)

        val loginEt: EditText = findViewById(R.id.et_identifiant_mail)
        UiThemeManager.applyDefaultEditTextColor(loginEt)
        val loginETL = findViewById<TextInputLayout>(R.id.textinputlayout_identifiant_mail)
        UiThemeManager.applyDefaultTextInputColors(loginETL)

        val passwordEt: EditText = findViewById(R.id.et_mdp)
        UiThemeManager.applyDefaultEditTextColor(passwordEt)
        val passwordETL = findViewById<TextInputLayout>(R.id.textinputlayout_not_connected_password)
        UiThemeManager.applyDefaultTextInputColors(passwordETL)

        val errorMsg: TextView = findViewById(R.id.tv_error_connexion)
        UiThemeManager.applyDefaultErrorInfo(errorMsg)


        /** Button **/
        UiThemeManager.applyDisableButton(buttonSendOTPCode)

        /** Texts **/
        val getOtpText: TextView = findViewById(R.id.tv_get_security_code)
        UiThemeManager.applyMainTextColorText(getOtpText)

        /** Radio buttons **/
        val rbtnSMS: AppCompatRadioButton = findViewById(R.id.rbtn_sms)
        UiThemeManager.applyDefaultRadioButtonColor(rbtnSMS)
        val rbtnMail: AppCompatRadioButton = findViewById(R.id.rbtn_mail)
        UiThemeManager.applyDefaultRadioButtonColor(rbtnMail)

        /** Errors **/
        val errorMsg_otp: TextView = findViewById(R.id.tv_error_connexion_2)
        UiThemeManager.applyDefaultErrorInfo(errorMsg_otp)

        /** Phone number **/
        val clPhoneNumberETL = findViewById<TextInputLayout>(R.id.textinputlayout_phone_number)
        UiThemeManager.applyDefaultTextInputColors(clPhoneNumberETL)
        val phoneNumberEt: EditText = findViewById(R.id.et_phone_number)
        UiThemeManager.applyDefaultEditTextColor(phoneNumberEt)

        /** Email **/
        val clEmailETL = findViewById<TextInputLayout>(R.id.textinputlayout_mail_adress)
        UiThemeManager.applyDefaultTextInputColors(clEmailETL)
        val emailEt: EditText = findViewById(R.id.et_mail_adress)
        UiThemeManager.applyDefaultEditTextColor(emailEt)

        /** other **/
        val catchPhone: TextView = findViewById(R.id.tv_catch_phone_number)
        UiThemeManager.applySecondaryColorText(catchPhone)
        val catchEmail: TextView = findViewById(R.id.tv_catch_mail_adress)
        UiThemeManager.applySecondaryColorText(catchEmail)

        /*
        * OIDC code connection
        * create  welcomeTextOidc text
        */
        findViewById<TextView>(R.id.tv_oidcWelcome).text = context.getString(R.string.not_connected_welcome_on, context.applicationInfo.loadLabel(context.packageManager))
        // set text color
        UiThemeManager.applyTitleTextColor(findViewById(R.id.tv_oidcWelcome))
        // set button
        UiThemeManager.applyDefaultMainButton(findViewById(R.id.btn_oidcConnection))

        // Read once at inflation time, so later changes to the config do not update this label.
        findViewById<Button>(R.id.btn_oidcConnection).text = ConfigManager.config.features.connection.notConnectedConnectionButtonText

        // set link text color
        UiThemeManager.applyLinkButtonTextColor(findViewById(R.id.tv_passwordForgotten))

    }

    /**
     * Subscribers must already be attached to actionsListener when these clicks happen, because a
     * PublishSubject does not replay earlier items.
     */
    private fun initListeners(){
        // Oidc
        findViewById<Button>(R.id.btn_oidcConnection).setOnClickListener {
            actionsListener.onNext(Pair(Actions.OidcConnectionClick.name, null))
        }

        findViewById<TextView>(R.id.tv_passwordForgotten).setOnClickListener {
            actionsListener.onNext(Pair(Actions.PasswordForgotten.name, null))
        }
    }

    /**
     * Tints both field backgrounds with the error colour using SRC_ATOP, which paints the colour
     * over the drawable's opaque pixels, then shows the password form's error label; nothing in
     * this class removes the tint.
     */
    override fun notValidConnexion() {
        val tv: TextView = findViewById(R.id.tv_error_connexion)
        val login: EditText = findViewById(R.id.et_identifiant_mail)
        val pass: EditText = findViewById(R.id.et_mdp)

        val backLogin: Drawable = login.background
        backLogin.setColorFilter(
            ColorManager.getColor(
                context,
                ColorManager.COLORS.errorColor
            ), PorterDuff.Mode.SRC_ATOP
        )
        val backPass: Drawable = pass.background
        backPass.setColorFilter(
            ColorManager.getColor(
                context,
                ColorManager.COLORS.errorColor
            ), PorterDuff.Mode.SRC_ATOP
        )
        tv.visibility = View.VISIBLE
    }

    /**
     * Same tint as notValidConnexion, but it reveals tv_error_connexion_2, the error label of the
     * OTP panel.
     */
    override fun notValidConnexionData() {
        val tv: TextView = findViewById(R.id.tv_error_connexion_2)
        val login: EditText = findViewById(R.id.et_identifiant_mail)
        val pass: EditText = findViewById(R.id.et_mdp)

        val backLogin: Drawable = login.background
        backLogin.setColorFilter(
            ColorManager.getColor(
                context,
                ColorManager.COLORS.errorColor
            ), PorterDuff.Mode.SRC_ATOP
        )
        val backPass: Drawable = pass.background
        backPass.setColorFilter(
            ColorManager.getColor(
                context,
                ColorManager.COLORS.errorColor
            ), PorterDuff.Mode.SRC_ATOP
        )
        tv.visibility = View.VISIBLE
    }


    /**
     * Always returns the store named "USER_PREFERENCES" through Services.
     */
    override fun getSharedPreferences(): SharedPreferences {
        return Services.getSharedPreferences(context, "USER_PREFERENCES")
    }

    /**
     * With state true the login button is hidden and the OTP choices are shown; if the account is
     * not blocked, the radio group is also hidden and the channel counts as chosen. With state
     * false, the login button is shown and the OTP choices are hidden.
     */
    override fun configAuthView(state: Boolean, isAccountBlocked: Boolean) {
        var button: Button = findViewById(R.id.btn_connexion)
        var radiogroupChannels = findViewById<RadioGroup>(R.id.rg_channels)
        var hindePasswordView = findViewById<ConstraintLayout>(R.id.cl_get_otp_code_choices)
        //Not blocked OTP inquiry flow required for this account
        if (state) {
            //blocked
            if (isAccountBlocked) {
                /* Hide the main btn to take the keyboard space */
                button.visibility = View.GONE
                hindePasswordView.visibility = View.VISIBLE
            } else {
                // The radio group is hidden in this case, so the user cannot pick a channel;
                // marking it chosen lets updateButton enable the send button once login and
                // password are filled.
                OTPChannelChoosen = true
                button.visibility = View.GONE
                hindePasswordView.visibility = View.VISIBLE
                radiogroupChannels.visibility = View.GONE
            }
        }
        //Not blocked password account flow required for this account
        else {
            button.visibility = View.VISIBLE
            hindePasswordView.visibility = View.GONE
        }
    }

    /**
     * Update the catch phrase, the login button text, the input hints and the loader color.
     */
    fun updateContent(catchPhrase: String, textButton: String, textLogin: String, textMdp: String, inputMode: Int, colorTextErrorButton: String) {
        // The loader is tinted with the config main colour first; the hints are set on the
        // TextInputLayouts, so they act as the floating labels of the fields.
        val tv: TextView = findViewById(R.id.tv_accroche_not_connected)
        val btnLogin: Button = findViewById(R.id.btn_connexion)
        val tvError: TextView = findViewById(R.id.tv_error_connexion)

        val inputTextLayoutIdentifiant: TextInputLayout = findViewById(R.id.textinputlayout_identifiant_mail)
        val inputTextLayoutMDP: TextInputLayout = findViewById(R.id.textinputlayout_not_connected_password)
        val loader: ProgressBar = findViewById(R.id.progress_circular_rib_not_connected)

        UiThemeManager.applyDefaultProgressBarColor(loader, ColorManager.getColor(context, ColorManager.COLORS.mainColor))

        tv.text = catchPhrase
        btnLogin.text = textButton
        inputTextLayoutIdentifiant.hint = textLogin
        inputTextLayoutMDP.hint = textMdp
    }


    /**
     * Values are read at click time and emitted without checks, e.g. ("user1", "") when the
     * password is empty; the enabled look comes only from updateButton.
     */
    override fun loginNotConnected(): Observable<Pair<String, String>> {
        return RxView.clicks(findViewById<Button>(R.id.btn_connexion)).map {
            val login: EditText = findViewById(R.id.et_identifiant_mail)
            val password: EditText = findViewById(R.id.et_mdp)
            return@map Pair(login.text.toString(), password.text.toString())
        }
    }

    /**
     * Emits (login, password, mode), where mode is "SMS" when rbtn_sms is checked and "MAIL" in
     * every other case, including when neither button is checked.
     */
    override fun sendCodeOTP(): Observable<Triple<String, String, String>> {
        return RxView.clicks(findViewById(R.id.btn_send_code)).map {

            val login: EditText = findViewById(R.id.et_identifiant_mail)
            val password: EditText = findViewById(R.id.et_mdp)
            var authMode = "SMS"
            authMode = if (findViewById<RadioButton>(R.id.rbtn_sms).isChecked)
                "SMS"
            else
                "MAIL"
            return@map Triple(login.text.toString(), password.text.toString(), authMode)
        }
    }

    /**
     * A null message keeps whatever text the label already had; visibility is delegated to the
     * showOrHide extension.
     */
    override fun setErrorVisibility(isVisible: Boolean, responseErrorMessage: String?) {
        val tv: TextView = findViewById(R.id.tv_error_connexion)
        responseErrorMessage?.let { tv.text = it }
        tv.showOrHide(isVisible)
    }

    /**
     * A null or empty message falls back to the default error string resource, so the label never
     * shows as blank.
     */
    override fun setErrorVisibilityOTTAauth(isVisible: Boolean, responseErrorMessage: String?) {
        val tv: TextView = findViewById(R.id.tv_error_connexion_2)
        if (responseErrorMessage != null && responseErrorMessage.isNotEmpty()) {
            tv.text = responseErrorMessage
        } else {
            tv.setText(R.string.not_connected_button_error_connexion)
        }

        if (isVisible)
            tv.visibility = View.VISIBLE
        else
            tv.visibility = View.GONE
    }

    override fun hideView() {
        TODO("not implemented")
    }

    /**
     * Switches the login field to a numeric keyboard.
     */
    override fun setNumberKeyboard() {
        val tv: TextView = findViewById(R.id.et_identifiant_mail)
        tv.inputType = InputType.TYPE_CLASS_NUMBER
    }

    /**
     * Turns the screen into the OTP request form: it hides the catch phrase, the login and
     * password inputs, the error label and the login button, and shows the channel choices, the
     * SMS block and the send button.
     */
    override fun activeEditTexts() {
        val login_ts: TextView = findViewById(R.id.tv_accroche_not_connected)
        val login_et: TextInputLayout = findViewById(R.id.textinputlayout_identifiant_mail)
        val password_et: TextInputLayout = findViewById(R.id.textinputlayout_not_connected_password)
        val tvError: TextView = findViewById(R.id.tv_error_connexion)

        val buttonLogin: Button = findViewById(R.id.btn_connexion)
        val getOtpConstraint: ConstraintLayout =
            findViewById(R.id.cl_get_otp_code_choices)
        val radioGp = findViewById<RadioGroup>(R.id.rg_channels)
        val smsConstraintLayout = findViewById<ConstraintLayout>(R.id.cl_catch_sms_phone)

        login_ts.visibility = View.GONE
        login_et.visibility = View.GONE
        password_et.visibility = View.GONE
        tvError.visibility = View.GONE
        buttonLogin.visibility = View.GONE
        getOtpConstraint.visibility = View.VISIBLE
        radioGp.visibility = View.VISIBLE
        smsConstraintLayout.visibility = View.VISIBLE

        val sendOTPBtn = findViewById<Button>(R.id.btn_send_code)
        sendOTPBtn.visibility = View.VISIBLE

        val lp = getOtpConstraint.layoutParams as ViewGroup.MarginLayoutParams
        // setMargins takes pixels, so the top offset is 500 raw pixels whatever the screen
        // density.
        lp.setMargins(0, 500, 0, 0)
        getOtpConstraint.layoutParams = lp

        findViewById<EditText>(R.id.et_phone_number).addTextChangedListener(object :
            TextWatcher {
            override fun afterTextChanged(s: Editable?) {
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                var text = s.toString()
                // Text containing a space or a dot is rejected before the regex runs; e.g. "+33
                // 612 345 678" keeps the button disabled, while "+33612345678" enables it.
                if (!text.contains(" ") && !text.contains(".")) {
                    if ((android.telephony.PhoneNumberUtils.isGlobalPhoneNumber(text)) && (text.matches(
                            Regex(phoneRegex)
                        ))
                    ) {
                        var sendButton = findViewById<Button>(R.id.btn_send_code)
                        UiThemeManager.applyDefaultMainButton(sendButton)
                    } else {
                        UiThemeManager.applyDisableButton(buttonSendOTPCode)
                    }
                } else {
                    UiThemeManager.applyDisableButton(buttonSendOTPCode)
                }
            }
        })

        findViewById<EditText>(R.id.et_mail_adress).addTextChangedListener(object :
            TextWatcher {
            override fun afterTextChanged(s: Editable?) {
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // The current field text is re-read rather than using s; a valid address enables
                // the send button, anything else disables it.
                if (StringManager.isValidEmail(findViewById<EditText>(R.id.et_mail_adress).text.toString())) {
                    var sendButton =
                        findViewById<Button>(R.id.btn_send_code)
                    UiThemeManager.applyDefaultMainButton(sendButton)
                } else {
                    UiThemeManager.applyDisableButton(buttonSendOTPCode)
                }
            }
        })
    }

    /**
     * The visibility change is wrapped in a Runnable passed to HandlerUtils.runOnUiThread, so
     * callers on other threads can use this method.
     */
    override fun setLoaderVisibility(isVisible: Boolean) {
        HandlerUtils.runOnUiThread(Runnable {
            val loader: ProgressBar = findViewById(R.id.progress_circular_rib_not_connected)
            if (isVisible)
                loader.visibility = View.VISIBLE
            else
                loader.visibility = View.GONE
        })
    }

    /**
     * Gives the send button its enabled style without checking the flags or the inputs.
     */
    override fun enableButton() {
        UiThemeManager.applyDefaultMainButton(buttonSendOTPCode)
    }

    /**
     * Emits (action name, null) pairs from initListeners; its type allows any payload.
     */
    override val actionsListener: PublishSubject<Pair<Any, Any?>> = PublishSubject.create()

    /**
     * Shows or hides the background image declared in this layout.
     */
    override fun showImageBackGround(isVisible: Boolean) {
        if (isVisible)
            findViewById<ImageView>(R.id.iv_backgroundNotConnected).visibility = View.VISIBLE
        else
            findViewById<ImageView>(R.id.iv_backgroundNotConnected).visibility = View.GONE
    }

    /**
     * Reaches into the hosting activity, outside this view, to hide its root icon; the context
     * must be a RibActivity or the cast throws.
     */
    override fun hideSplashScreen() {
        (context as RibActivity).findViewById<ImageView>(R.id.iv_icone_root).visibility = View.GONE
    }

    companion object {
        /**
         * Accepts a leading "+" with 1 to 3 digits or a block of 4 digits, either optionally in
         * brackets, then 1 to 3 digits, a 3-digit group and a 3- or 4-digit group, each optionally
         * preceded by '-', whitespace or '.'; String.matches requires the whole text to match.
         */
        const val phoneRegex = "(([+][(]?[0-9]{1,3}[)]?)|([(]?[0-9]{4}[)]?))\\s*[)]?[-\\s\\.]?[(]?[0-9]{1,3}[)]?([-\\s\\.]?[0-9]{3})([-\\s\\.]?[0-9]{3,4})"
    }


    /**
     * Shows only the chosen bloc; the OIDC bloc gets a 64 dp top margin for the secondary bloc and
     * the native bloc keeps 16 dp, with 32 dp on both sides.
     */
    override fun showConnectionBloc(bloc: NotConnectedInteractor.ConnectionBloc) {

        // 16 in dp
        var topMargin = UiDisplayerManager.dpToPx(context, 16)

        // 32 in dp
        val sides = UiDisplayerManager.dpToPx(context, 32)
        // Any other ConnectionBloc value leaves both blocs as they are but still resets the
        // secondary bloc's margins to 16 dp top.
        when(bloc){
            NotConnectedInteractor.ConnectionBloc.OidcBloc -> {

                findViewById<ConstraintLayout>(R.id.cl_nativeConnectionBloc).showOrHide(false)
                findViewById<LinearLayout>(R.id.ll_oidcConnectionBloc).showOrHide(true)

                // More top margin
                topMargin = UiDisplayerManager.dpToPx(context, 64)
            }
            NotConnectedInteractor.ConnectionBloc.NativeBloc -> {

                findViewById<ConstraintLayout>(R.id.cl_nativeConnectionBloc).showOrHide(true)
                findViewById<LinearLayout>(R.id.ll_oidcConnectionBloc).showOrHide(false)

                // The forgotten-password link text is taken from the config each time the native
                // bloc is shown.
                findViewById<TextView>(R.id.tv_passwordForgotten).text = ConfigManager.config.features.connection.forgotPasswordLink
            }
            else -> {
                // Nothing to do
            }
        }

        /*
         * Adjust the secondary bloc margins
         */
        findViewById<LinearLayout>(R.id.ll_secondaryBloc).layoutParams.let {
            (it as? LayoutParams)?.setMargins(sides, topMargin, sides, 0)
        }
    }

    /**
     * With multiConnectionChoices, the toolbar uses the notConnectedFromAccueilConnexion id and a
     * back text title; otherwise it uses the notConnected id with an empty title.
     */
    override fun updateToolbar(config: Config) {

        var currentScreenId: String = ConnectionManager.ToolbarId.notConnected.name
        var title: String = ""

        if (config.multiConnectionChoices){
            currentScreenId =  ConnectionManager.ToolbarId.notConnectedFromAccueilConnexion.name
            title = context.getString(R.string.not_connected_toolbar_back_text)
        }

        ToolbarManager.updateToolbarByRibModule(
            context,
            config.features.connection.toolbars,
            currentScreenId,
            title
        )
    }

    /**
     * Initialised during construction, so it is already set when onFinishInflate sends it to
     * analytics.
     */
    val SCREEN_KEY: String = KeyConfigAnalitycs.Companion.KEYCLASSCREEN.NOT_CONNECTED_CONNEXION.name

    /**
     * Hides the catch phrase text.
     */
    override fun displayAccroche() {
        findViewById<TextView>(R.id.tv_accroche_not_connected).visibility = View.GONE
    }

    /**
     * Hides the whole not-connected container.
     */
    override fun displayNotConnected() {
        findViewById<ConstraintLayout>(R.id.cl_rib_not_connected).visibility = View.GONE
    }

    override fun setShowInquiriesValue(inquiries: Boolean) {
        showInquiries = inquiries
    }

    /**
     * The visibility of btn_connexion selects the form: e.g. with the login button visible,
     * loginFill true and passFill false, the login button is disabled; with it hidden, the send
     * button also needs OTPChannelChoosen before it is enabled.
     */
    fun updateButton(){
        if ((findViewById<Button>(R.id.btn_connexion).getVisibility()) == View.VISIBLE) {
            if (loginFill && passFill)
                UiThemeManager.applyDefaultMainButton(buttonConnexion)
            else
                UiThemeManager.applyDisableButton(buttonConnexion)
        } else {
            if (loginFill && passFill && OTPChannelChoosen){
                UiThemeManager.applyDefaultMainButton(buttonSendOTPCode)
            }
            else
                UiThemeManager.applyDisableButton(buttonSendOTPCode)
        }
    }
}
