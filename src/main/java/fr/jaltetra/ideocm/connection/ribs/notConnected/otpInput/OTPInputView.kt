/*
 * Runs a scrolling screen where the user types a one-time code and submits it, reporting input and
 * clicks to the presenter through Rx observables. When the layout finishes inflating, it tracks
 * the screen, shows the toolbar, and sets `button` and `et_code`. It then wires the code field so
 * that each edit hides the error and restyles the button, and finally applies theme styling. The
 * button looks enabled only after `buttonCanClick()` has set the flag and the field holds text.
 * Progress bars and the input container are switched purely by visibility, and every method
 * touching `button` or `et_code` needs inflation to have happened first.
 */
package fr.jaltetra.ideocm.connection.ribs.notConnected.otpInput

import android.content.Context
import android.content.SharedPreferences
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
import com.jakewharton.rxbinding2.view.RxView
import com.jaltetra.product.mrd.admin.model.config.imf.Config

import fr.jaltetra.ideocm.R
import fr.jaltetra.ideocm.connection.managers.ConnectionManager
import fr.jaltetra.ideocm.core.Services
import fr.jaltetra.ideocm.core.analytics.AnalyticsManager
import fr.jaltetra.ideocm.core.analytics.KeyConfigAnalitycs
import fr.jaltetra.ideocm.core.managers.ConfigManager
import fr.jaltetra.ideocm.core.ui.UiDisplayerManager
import fr.jaltetra.ideocm.core.ui.UiThemeManager
import fr.jaltetra.ideocm.core.ui.UiThemeManager.Companion.applyDefaultEditTextColor
import fr.jaltetra.ideocm.core.ui.UiThemeManager.Companion.applyDefaultErrorInfo
import fr.jaltetra.ideocm.core.ui.UiThemeManager.Companion.applyDefaultMainButton
import fr.jaltetra.ideocm.core.ui.UiThemeManager.Companion.applyDefaultProgressBarColor
import fr.jaltetra.ideocm.core.ui.UiThemeManager.Companion.applyDefaultTextInputColors
import fr.jaltetra.ideocm.core.ui.UiThemeManager.Companion.applyDisableButton
import fr.jaltetra.ideocm.core.ui.UiThemeManager.Companion.applyMainTextColorText
import fr.jaltetra.ideocm.core.ui.UiThemeManager.Companion.applyUnderlinedTextView
import fr.jaltetra.ideocm.core.ui.toolbar.ToolbarManager
import fr.jaltetra.ideocm.core.utils.HandlerUtils

import io.reactivex.Observable

class OTPInputView @JvmOverloads constructor(context: Context, attrs: AttributeSet?=null, defStyle: Int = 0) : ScrollView(context, attrs, defStyle),
    OTPInputInteractor.OTPInputPresenter {
    /**
     * Enum constant name sent to analytics once per inflation in `onFinishInflate`.
     */
    val SCREEN_KEY     = KeyConfigAnalitycs.Companion.KEYCLASSCREEN.NOT_CONNECTED_OTP.name

    lateinit var et_code: EditText
    lateinit var button: Button
    /**
     * Starts false and is only ever set to true in this class, so once granted, enabling depends
     * solely on the field being non-empty.
     */
    var buttonCanClick: Boolean = false

    /**
     * An empty message leaves the current info text untouched.
     */
    override fun changeLayout(message: String) {
        if (message.isNotEmpty())
            findViewById<TextView>(R.id.tv_rib_info).text = message
    }

    override fun sendCode(): Observable<String> {
        // The text is read at each click, not at subscription, so every emission carries the
        // field's contents at that moment.
        return RxView.clicks(button).map { _ ->
            et_code.text.toString()
        }
    }

    override fun getSharedPreferences(): SharedPreferences {
        return Services.getSharedPreferences(context, "USER_PREFERENCES")
    }

    /**
     * Restyles immediately only if text is already present; with an empty field the button stays
     * disabled until the text watcher sees the first character.
     */
    override fun buttonCanClick() {
        buttonCanClick = true
        if(et_code.text.isNotEmpty()) {
            UiThemeManager.applyDefaultMainButton(button)
        }
    }

    /**
     * Any code other than "badCode", including the empty string, selects the timeout message, so
     * the text is always replaced before visibility is decided.
     */
    override fun afficheErrorCode(afficheError: Boolean, code: String) {
        val tv_error = findViewById<TextView>(R.id.tv_otp_input_error_code)

        if(code=="badCode")
            tv_error.text = context.resources.getString(R.string.text_otp_input_error_code_bad)
        else
            tv_error.text = context.resources.getString(R.string.text_otp_input_error_code_timeout)


        if(afficheError)
            tv_error.visibility = View.VISIBLE
        else
            tv_error.visibility = View.GONE
    }

    override fun missCode(): Observable<Any> {
        return RxView.clicks(findViewById(R.id.tv_missing_code))
    }

    /**
     * `button` and `et_code` are lateinit and assigned only here, so `sendCode` or
     * `buttonCanClick` called before inflation would throw.
     */
    override fun onFinishInflate() {
        super.onFinishInflate()

        AnalyticsManager.instance.trackScreen(SCREEN_KEY)

        ToolbarManager.displayToolbar(
                context,
                ConfigManager.config.features.connection.toolbars,
                ConnectionManager.ToolbarId.otpInput.name,
                ""
        )
        // Tapping the toolbar title behaves like the back key, and does nothing when no main
        // activity is available.
        ToolbarManager.getTitleToolbarTextView().setOnClickListener {
            Services.getMainActivity()?.onBackPressed()
        }

        button = findViewById(R.id.btn_validate_choice_authentification)
        et_code = findViewById(R.id.et_code)
        et_code.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {}

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            // Example: with the flag false, typing "12" keeps the disabled style; after
            // `buttonCanClick()`, typing "1" enables it and deleting it disables it again.
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // The error is hidden on every edit, so a shown bad-code or timeout message
                // disappears as soon as the user changes the code.
                afficheErrorCode(false,"")
                if (s == null || s.isEmpty() || !buttonCanClick) {
                    UiThemeManager.applyDisableButton(button)
                } else {
                    UiThemeManager.applyDefaultMainButton(button)
                }
            }
        });

        // Valide le code sur la touche Entrée ou l'action "Terminé" du clavier
        et_code.setOnEditorActionListener { _, actionId, keyEvent ->
            if (keyEvent != null && keyEvent.keyCode==KeyEvent.KEYCODE_ENTER || actionId==EditorInfo.IME_ACTION_DONE){
                // Because `&&` binds tighter than `||`, either an Enter key event or the Done
                // action triggers a click, which also makes `sendCode` emit.
                button.performClick()
            }
            // Returning false leaves the event unconsumed, so the editor still runs its default
            // handling.
            false
        }


        // Must run after `et_code` is assigned, since it styles that field.
        applyConfigView()

    }


    private fun applyConfigView() {
        UiThemeManager.applyMainTextColorText(findViewById<TextView>(R.id.tv_rib_info))
        // The initial disabled style matches `buttonCanClick` starting false.
        UiThemeManager.applyDisableButton(findViewById<Button>(R.id.btn_validate_choice_authentification))
        UiThemeManager.applyUnderlinedTextView(findViewById<TextView>(R.id.tv_missing_code))
        UiThemeManager.applyDefaultTextInputColors(findViewById<TextInputLayout>(R.id.textinputlayout_input_code))
        UiThemeManager.applyDefaultEditTextColor(et_code)
        UiThemeManager.applyDefaultProgressBarColor(findViewById<ProgressBar>(R.id.progress_circular_otp_input))
        UiThemeManager.applyDefaultProgressBarColor(findViewById<ProgressBar>(R.id.progress_circular))
        UiThemeManager.applyDefaultErrorInfo(findViewById<TextView>(R.id.tv_otp_input_error_code))
    }

    /**
    * Permet d'afficher ou de cacher la progress bar de saisie depuis le thread UI
    */
    override fun progressBarSearch(boolean: Boolean) {
        HandlerUtils.runOnUiThread {
            val progressLayout = findViewById<ProgressBar>(R.id.progress_circular_otp_input)
            if (boolean) {
                progressLayout.visibility = View.VISIBLE
            } else {
                progressLayout.visibility = View.GONE
            }
        }
    }

    /**
     * Permet d'afficher une progress bar à la place du formulaire de saisie
     */
    override fun progressBar(boolean: Boolean) {
        // Unlike `progressBarSearch`, this touches views directly and so must be called on the UI
        // thread.
        val progressBarPatient = findViewById<ProgressBar>(R.id.progress_circular)
        if(boolean) {
            // INVISIBLE keeps the form's space in the layout while the centered bar shows, whereas
            // the bar itself is removed with GONE when hidden.
            findViewById<ConstraintLayout>(R.id.cl_container_otp_input).visibility = View.INVISIBLE
            progressBarPatient.visibility=View.VISIBLE
        }
        else{
            findViewById<ConstraintLayout>(R.id.cl_container_otp_input).visibility = View.VISIBLE
            progressBarPatient.visibility=View.GONE
        }
    }

    /**
     * Permet de cacher le conteneur de saisie du code
     */
    override fun displayOTPInput() {
        // The container stays GONE until `progressBar(false)` sets it back to VISIBLE.
        findViewById<ConstraintLayout>(R.id.cl_container_otp_input).visibility = View.GONE
    }

    override fun toast(it: String) {
        // Shown as a long snackbar rather than a toast.
        UiDisplayerManager.showSimpleLongSnackBar(it)
    }

    /**
     * Permet de mettre à jour la toolbar au besoin
     */
    override fun updateToolbar(config: Config) {
        // The branch depends on the global `ConfigManager` flag, not on the `config` argument:
        // when the flag is active the toolbar is hidden, and otherwise it is redrawn with the back
        // label.
        if (ConfigManager.config.features.luxTrust.active){
            ToolbarManager.hideToolbar(context)
        } else {
            ToolbarManager.updateToolbarByRibModule(
                    context,
                    ConfigManager.config.features.connection.toolbars,
                    ConnectionManager.ToolbarId.otpInput.name,
                    resources.getString(R.string.toolbar_retour)
            )
        }
    }

}
