/*
 * Runs the password reset screen as a ScrollView and also serves as the presenter for
 * PasswordResetInteractor. When the layout finishes inflating, it logs the screen to analytics,
 * shows the app bar, sets up the toolbar, and adds listeners that restyle the validate button as
 * the two password fields change. The interactor then drives the screen through the overridden
 * presenter methods: progress, errors, policy texts and toolbar. It collects the user's input by
 * subscribing to validatePassword, which emits both field values on each click.
 */
package fr.jaltetra.ideocm.passwordReset.ribs

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.ScrollView
import android.widget.TextView

import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.textfield.TextInputLayout
import com.jakewharton.rxbinding2.view.RxView
import com.jaltetra.product.mrd.admin.model.config.imf.Config
import com.jaltetra.product.mrd.proxymobile.api.android.userInfo.model.PolitiqueSecuriteBeanProxy
import com.uber.rib.core.RibActivity

import fr.jaltetra.ideocm.R
import fr.jaltetra.ideocm.connection.managers.ConnectionManager
import fr.jaltetra.ideocm.core.Services
import fr.jaltetra.ideocm.core.analytics.AnalyticsManager
import fr.jaltetra.ideocm.core.analytics.KeyConfigAnalitycs
import fr.jaltetra.ideocm.core.managers.ColorManager
import fr.jaltetra.ideocm.core.managers.ConfigManager
import fr.jaltetra.ideocm.core.managers.CoreManager
import fr.jaltetra.ideocm.core.ui.UiThemeManager
import fr.jaltetra.ideocm.core.ui.toolbar.ToolbarManager

import io.reactivex.Observable

class PasswordResetView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0) : ScrollView(context, attrs, defStyle), PasswordResetInteractor.PasswordResetPresenter {

    /**
     * Analytics screen key, sent once each time the layout is inflated.
     */
    val SCREEN_KEY = KeyConfigAnalitycs.Companion.KEYCLASSCREEN.NOT_CONNECTED_RESET_PASSWORD.name

    /**
     * Assigned in onFinishInflate before the text watchers are attached, so updateButton never
     * reads it uninitialized.
     */
    lateinit var button: Button
    /**
     * Each flag mirrors whether its field currently holds text, and both start false. The enabled
     * style and the keyboard Done shortcut both need both flags true.
     */
    var pwdFill:Boolean = false
    var confirmFill:Boolean = false
    /**
     * Applies theme colours to every widget on the screen. It runs last in onFinishInflate, and
     * its final call styles the validate button as disabled, which matches both flags being false
     * at that point.
     */
    private fun applyConfigView() {
        UiThemeManager.applyWhiteBackground(this)
        UiThemeManager.applyMainTextColorText(findViewById<TextView>(R.id.tv_title))
        UiThemeManager.applySecondaryColorText(findViewById<TextView>(R.id.tv_passwordPolicy))
        UiThemeManager.applyDefaultTextInputColors(findViewById<TextInputLayout>(R.id.textinputlayout_input_password))
        UiThemeManager.applyDefaultEditTextColor(findViewById<EditText>(R.id.et_password))
        UiThemeManager.applyDefaultTextInputColors(findViewById<TextInputLayout>(R.id.textinputlayout_confirmation))
        UiThemeManager.applyDefaultEditTextColor(findViewById<EditText>(R.id.et_confirmation))
        UiThemeManager.applyDefaultProgressBarColor(findViewById<ProgressBar>(R.id.progress_circular_rib_password_reset))
        UiThemeManager.applyDefaultErrorInfo(findViewById<TextView>(R.id.tv_error_password))
        UiThemeManager.applyDisableButton(findViewById<Button>(R.id.btn_validate_choice_authentification))

    }

    /**
     * Switches the validate button between the main and disabled styles according to the two fill
     * flags.
     */
    private fun updateButton(){
        if(pwdFill && confirmFill){
            UiThemeManager.applyDefaultMainButton(button)
        }else{
            UiThemeManager.applyDisableButton(button)
        }
    }

    override fun onFinishInflate() {
        super.onFinishInflate()

        AnalyticsManager.getInstance().trackScreen(SCREEN_KEY)

        timber.log.Timber.d(" Called here  finishinflate PasswordResetView")

        (context as RibActivity).findViewById<AppBarLayout>(R.id.appbarlayout).visibility = View.VISIBLE
        (context as RibActivity).findViewById<ImageView>(R.id.iv_icone_root).visibility = View.GONE

        ToolbarManager.displayToolbar(context, ConfigManager.getConfig().features.connection.toolbars, ConnectionManager.ToolbarId.passwordReset.name, "")
        // Tapping the toolbar title goes back
        ToolbarManager.getTitleToolbarTextView().setOnClickListener { Services.getMainActivity()?.onBackPressed() }

        button = findViewById(R.id.btn_validate_choice_authentification)
        val pwTv = findViewById<View>(R.id.et_password) as TextView
        val copyTv = findViewById<View>(R.id.et_confirmation) as TextView
        pwTv.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(sequence: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(sequence: CharSequence?, start: Int, before: Int, count: Int) {
                // The null-safe check counts a null sequence as empty. For example, typing "a"
                // sets the flag to true, and deleting back to "" sets it to false.
                pwdFill = sequence?.isEmpty() == false
                updateButton()
            }

            override fun afterTextChanged(editable: Editable?) {}
        })
        copyTv.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(sequence: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(sequence: CharSequence?, start: Int, before: Int, count: Int) {
                confirmFill = sequence?.isEmpty() == false
                updateButton()
            }

            override fun afterTextChanged(editable: Editable?) {}
        })
        // "Done" on the keyboard validates once both fields are filled
        copyTv.setOnEditorActionListener { _, actionId, _ ->
            if (confirmFill && pwdFill && actionId == EditorInfo.IME_ACTION_DONE) {
                // performClick fires the same click that RxView.clicks observes, so
                // validatePassword emits exactly as it would for a tap.
                button.performClick()
            }
            // Returning false leaves the editor action unconsumed, so the keyboard's default Done
            // handling still runs.
            false
        }
        applyConfigView()

    }

    /**
     * The spinner and the error label are mutually exclusive. Hiding the spinner makes the error
     * label visible again, even when it holds no text.
     */
    override fun progressBarSearch(show: Boolean) {
        val progressBar: ProgressBar = findViewById(R.id.progress_circular_rib_password_reset)
        val tvErrorPassord: TextView = findViewById(R.id.tv_error_password)
        if (show) {
            tvErrorPassord.visibility = View.GONE
            progressBar.visibility = View.VISIBLE
        } else {
            progressBar.visibility = View.GONE
            tvErrorPassord.visibility = View.VISIBLE
        }

    }

    /**
     * Replaces the previous error text and forces the label visible, whatever state
     * progressBarSearch left it in.
     */
    override fun setError(error: String) {
        findViewById<TextView>(R.id.tv_error_password).text = error
        findViewById<TextView>(R.id.tv_error_password).visibility = View.VISIBLE
    }

    /**
     * A null policy leaves the constraints label's existing text and colour untouched.
     */
    override fun setPasswordConstraint(passwordPolicy: String?) {
        passwordPolicy?.let {
            findViewById<TextView>(R.id.textView_password_constraints).text = passwordPolicy
            UiThemeManager.applyThirdTextColorText(findViewById<TextView>(R.id.textView_password_constraints))
        }
    }

    /**
     * The policy text is built by CoreManager from the security bean, using the context passed in
     * rather than the view's own.
     */
    override fun setPasswordPolicy(context: Context, beanProxy: PolitiqueSecuriteBeanProxy) {
        findViewById<TextView>(R.id.tv_passwordPolicy).text = CoreManager.getPasswordPolicyText(context, beanProxy)
    }

    fun snackbarValid(view: View) {

        // Confirmation snackbar with an "OK" action
        val mySnackbar = com.google.android.material.snackbar.Snackbar.make(view, getResources().getText(R.string.password_reset_valid_password), -1)

        mySnackbar.setActionTextColor(ColorManager.getColor(context, ColorManager.COLORS.whiteColor))
        mySnackbar.setAction("OK") { mySnackbar.dismiss() }
        mySnackbar.show()

    }

    /**
     * Reads the toolbars from ConfigManager's global config and sets the back label from
     * resources.
     */
    override fun updateToolbar(config: Config) {
        ToolbarManager.updateToolbarByRibModule(context, ConfigManager.getConfig().features.connection.toolbars, ConnectionManager.ToolbarId.passwordReset.name,
                resources.getString(R.string.toolbar_retour))

    }

    /**
     * Each subscription registers its own click listener on the button. Both fields are read at
     * click time, so every emitted pair holds the current password and confirmation. No comparison
     * or check happens here, so empty or mismatched values pass through to the subscriber.
     */
    override fun validatePassword(): Observable<Pair<String, String>> {
        return RxView.clicks(findViewById(R.id.btn_validate_choice_authentification)).map {
            val password: EditText = findViewById(R.id.et_password)
            val confirmation: EditText = findViewById(R.id.et_confirmation)
            Pair(password.text.toString(), confirmation.text.toString())
        }
    }
}
