/*
 * A password-reset request screen built on ScrollView that also acts as the presenter interface
 * for its interactor. When inflation finishes it tracks the screen, shows the toolbar, binds the
 * login and email fields, and applies theme styling. Every keystroke in either field re-checks
 * whether the reset button gets the enabled or the disabled style. The interactor gets reset
 * clicks as an Observable of the login/email pair and back clicks as a separate stream. It then
 * reports back through progressBar, afficheError, toast and changeLayout. The fields are lateinit
 * and set in onFinishInflate, so no field-based method may run before that.
 */
package fr.jaltetra.ideocm.connection.ribs.notConnected.forgotPassword.loginInput

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.Button
import android.widget.EditText
import android.widget.ProgressBar
import android.widget.ScrollView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.google.android.material.textfield.TextInputLayout
import com.jakewharton.rxbinding2.view.RxView.clicks
import com.jaltetra.product.mrd.admin.model.config.imf.Config

import fr.jaltetra.ideocm.connection.managers.ConnectionManager
import fr.jaltetra.ideocm.core.Services
import fr.jaltetra.ideocm.core.analytics.AnalyticsManager
import fr.jaltetra.ideocm.core.analytics.KeyConfigAnalitycs
import fr.jaltetra.ideocm.core.managers.ConfigManager
import fr.jaltetra.ideocm.core.string.StringManager
import fr.jaltetra.ideocm.core.ui.UiDisplayerManager
import fr.jaltetra.ideocm.core.ui.UiThemeManager
import fr.jaltetra.ideocm.core.ui.toolbar.ToolbarManager

import io.reactivex.Observable

import mc.gouv.monacosante.patient.R

class LoginInputView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : ScrollView(context, attrs, defStyle),
    LoginInputInteractor.LoginInputPresenter {

    /**
     * Analytics key: the name of the NOT_CONNECTED_FORGET_PASSWORD entry, passed to trackScreen
     * each time this view finishes inflating.
     */
    val SCREEN_KEY = KeyConfigAnalitycs.Companion.KEYCLASSCREEN.NOT_CONNECTED_FORGET_PASSWORD.name

    /**
     * Assigned in onFinishInflate; reading any of these three before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var et_loginInput: EditText
    lateinit var et_emailInput: EditText
    lateinit var buttonReset: Button

    override fun onFinishInflate() {
        super.onFinishInflate()

        AnalyticsManager.instance.trackScreen(SCREEN_KEY)
        ToolbarManager.displayToolbar(
            this.context,
            ConfigManager.config.features.connection.toolbars,
            ConnectionManager.ToolbarId.requestPassword.name, ""
        )
        // Tapping the toolbar title goes back
        ToolbarManager.getTitleToolbarTextView().setOnClickListener {
            // The safe call means a tap does nothing when getMainActivity returns null.
            Services.getMainActivity()?.onBackPressed()
        }
        // These lookups must come before the listeners below, because the watchers and
        // editor-action handlers read these fields.
        buttonReset = findViewById(R.id.btn_reset)
        et_loginInput = findViewById(R.id.et_identifiant)
        et_emailInput = findViewById(R.id.et_email)
        // Only onTextChanged acts; the other two callbacks are empty because TextWatcher requires
        // them.
        et_loginInput.addTextChangedListener(object :
            TextWatcher {
            override fun afterTextChanged(s: Editable?) {
            }

            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(
                s: CharSequence?,
                start: Int,
                before: Int,
                count: Int
            ) {
                changeResetBtnStyleOnTap()
            }
        })
        et_emailInput.addTextChangedListener(object :
            TextWatcher {
            override fun afterTextChanged(s: Editable?) {
            }

            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(
                s: CharSequence?,
                start: Int,
                before: Int,
                count: Int
            ) {
                changeResetBtnStyleOnTap()
            }
        })
        et_loginInput.setOnEditorActionListener(object :
            TextView.OnEditorActionListener {
            override fun onEditorAction(
                v: TextView,
                actionId: Int,
                event: KeyEvent?
            ): Boolean {
                // Pressing Done on the login field moves focus to the email field. Returning false
                // lets the system still apply its default handling of the action.
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    et_emailInput.requestFocus()
                }
                return false
            }
        })
        et_emailInput.setOnEditorActionListener(object :
            TextView.OnEditorActionListener {
            override fun onEditorAction(
                v: TextView,
                actionId: Int,
                event: KeyEvent?
            ): Boolean {
                // Done on the email field submits only when buttonReset.isEnabled is true.
                // performClick fires the same click listener that recupLogin observes, so the
                // interactor sees a normal reset click.
                if (actionId == EditorInfo.IME_ACTION_DONE && buttonReset.isEnabled) {
                    buttonReset.performClick()
                }
                return false
            }
        })
        // Runs after the listeners are attached. Among other things it gives the reset button the
        // disabled style as its starting look.
        applyConfigView()
    }

    fun applyConfigView() {
        // Each call styles one widget found by id. The reset button starts with the disabled style
        // and keeps it until changeResetBtnStyleOnTap sees two valid inputs.
        UiThemeManager.applyDefaultEditTextColor(findViewById<EditText>(fr.jaltetra.ideocm.R.id.et_identifiant))
        UiThemeManager.applyDefaultTextInputColors(findViewById<TextInputLayout>(fr.jaltetra.ideocm.R.id.textinputlayout_login_input_identifiant))
        UiThemeManager.applyDefaultEditTextColor(findViewById<EditText>(fr.jaltetra.ideocm.R.id.et_email))
        UiThemeManager.applyDefaultTextInputColors(findViewById<TextInputLayout>(fr.jaltetra.ideocm.R.id.textinputlayout_login_input_email))
        UiThemeManager.applyMainTextColorText(findViewById<TextView>(fr.jaltetra.ideocm.R.id.tv_title_login_input))
        UiThemeManager.applySecondaryColorText(findViewById<TextView>(fr.jaltetra.ideocm.R.id.tv_accroche_login_input))
        UiThemeManager.applyDefaultErrorInfo(findViewById<TextView>(fr.jaltetra.ideocm.R.id.tv_login_input_error_reset))
        UiThemeManager.applyDisableButton(findViewById<Button>(fr.jaltetra.ideocm.R.id.btn_reset))
        UiThemeManager.applyDefaultMainButton(findViewById<Button>(fr.jaltetra.ideocm.R.id.btn_login_input_retour_connexion))
        UiThemeManager.applyDefaultProgressBarColor(findViewById<ProgressBar>(fr.jaltetra.ideocm.R.id.progress_circular))
    }

    /**
     * Switches the screen to its after-request state. The title and tagline switch to their second
     * texts. The inputs, reset button and error message are hidden, and only the
     * back-to-connection button stays as an action.
     */
    override fun changeLayout() {
        val tv_title_login_input = findViewById<View>(R.id.tv_title_login_input) as TextView
        val tv_accroche_login_input = findViewById<View>(R.id.tv_accroche_login_input) as TextView
        val btn_reset = findViewById<View>(R.id.btn_reset) as Button
        val textinputlayout_login_input_identifiant = findViewById<View>(R.id.textinputlayout_login_input_identifiant) as TextInputLayout
        val textinputlayout_login_input_email = findViewById<View>(R.id.textinputlayout_login_input_email) as TextInputLayout
        val btn_login_input_retour_connexion = findViewById<View>(R.id.btn_login_input_retour_connexion) as Button
        val tv_login_input_error_reset = findViewById<View>(R.id.tv_login_input_error_reset) as TextView
        tv_title_login_input.setText(fr.jaltetra.ideocm.R.string.text_login_input_titre2)
        tv_accroche_login_input.setText(fr.jaltetra.ideocm.R.string.text_login_input_accroche2)
        btn_reset.visibility = View.GONE
        btn_login_input_retour_connexion.visibility = View.VISIBLE
        textinputlayout_login_input_identifiant.visibility = View.GONE
        textinputlayout_login_input_email.visibility = View.GONE
        tv_login_input_error_reset.visibility = View.GONE

    }

    /**
     * Gives the enabled style only when the login is non-empty and the email is non-empty and
     * accepted by StringManager.isValidEmail. Every other case falls through to the disabled
     * style. For example, login "abc" with email "" is disabled, and login "" with a valid email
     * is also disabled.
     */
    fun changeResetBtnStyleOnTap() {
        if (et_loginInput.text.toString().isNotEmpty()) {
            if (et_emailInput.text.toString().isNotEmpty() && StringManager.isValidEmail(
                    et_emailInput.text.toString()
                )
            ) {
                UiThemeManager.applyDefaultMainButton(buttonReset)
                return
            }
        }
        UiThemeManager.applyDisableButton(buttonReset)
    }

    /**
     * true shows the form container and false removes it from the layout with GONE.
     */
    fun displayLoginInput(boolean: Boolean) {
        if (boolean) {
            findViewById<ConstraintLayout>(fr.jaltetra.ideocm.R.id.cl_container_login_input).visibility = View.VISIBLE
        } else {
            findViewById<ConstraintLayout>(fr.jaltetra.ideocm.R.id.cl_container_login_input).visibility = View.GONE
        }
    }

    /**
     * Despite the method name, the message appears as a long snackbar.
     */
    override fun toast(it: String) {
        UiDisplayerManager.showSimpleLongSnackBar(it)
    }

    /**
     * GONE instead of INVISIBLE, so the hidden spinner takes up no layout space.
     */
    override fun progressBar(active: Boolean) {
        val progress_circular = findViewById<ProgressBar>(R.id.progress_circular)
        if (active) {
            progress_circular.visibility = View.VISIBLE
        } else {
            progress_circular.visibility = View.GONE
        }
    }


    /**
     * Emits once per reset-button click. The login and email text are read when the click happens,
     * not when subscribing. No validity check is made here; the interactor gets whatever the
     * fields contain.
     */
    override fun recupLogin() : Observable<Pair<String, String>> {
        return clicks(findViewById(R.id.btn_reset)).map {
            Pair(
                (findViewById<View>(R.id.et_identifiant) as EditText).text.toString(),
                (findViewById<View>(R.id.et_email) as EditText).text.toString()
            )
        }
    }

    /**
     * Shows the message in the error view. Only changeLayout hides it again.
     */
    override fun afficheError(message: String) {
        val error = findViewById<View>(R.id.tv_login_input_error_reset) as TextView
        error.text = message
        error.visibility = View.VISIBLE
    }

    /**
     * Emits on each click of the back-to-connection button, but only while something is
     * subscribed.
     */
    override fun backConnexion(): Observable<Any> {
        return clicks(findViewById(R.id.btn_login_input_retour_connexion))
    }

    /**
     * Rebuilds the toolbar from the connection feature's toolbar config. It then sets the title to
     * the toolbar_retour string, so that title is the last value applied.
     */
    override fun updateToolbar(config: Config) {
        ToolbarManager.updateToolbarByRibModule(
            this.context,
            ConfigManager.config.features.connection.toolbars,
            ConnectionManager.ToolbarId.requestPassword.name
        )
        val toolbarTitle = resources.getString(fr.jaltetra.ideocm.R.string.toolbar_retour)
        ToolbarManager.changeToolbarTitle(toolbarTitle)
    }
}
