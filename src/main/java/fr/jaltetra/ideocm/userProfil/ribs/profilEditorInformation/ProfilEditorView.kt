/*
 * Builds a profile editing form from the app config and reports the validate button's clicks as a
 * stream of the entered phone and email. updateViewWithConfig inflates one section per enabled
 * config entry, fills phone and email from the keychain, and attaches text watchers. The watchers
 * write into the shared data object and set the change and validity flags, then call updateButton,
 * which toggles the validate button. onFinishInflate records the screen and starts the button
 * disabled. updateToolbar takes its title from an action in the config.
 */
package fr.jaltetra.ideocm.userProfil.ribs.profilEditorInformation

import android.annotation.SuppressLint
import android.content.Context
import android.text.Editable
import android.text.InputType
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.Button
import android.widget.LinearLayout

import androidx.constraintlayout.widget.ConstraintLayout

import com.jakewharton.rxbinding2.view.RxView
import com.jaltetra.product.mrd.admin.model.config.imf.Config

import fr.jaltetra.ideocm.R
import fr.jaltetra.ideocm.core.analytics.AnalyticsManager
import fr.jaltetra.ideocm.core.analytics.KeyConfigAnalitycs
import fr.jaltetra.ideocm.core.crypto.KeychainHelper
import fr.jaltetra.ideocm.core.managers.ColorManager
import fr.jaltetra.ideocm.core.managers.ConfigManager
import fr.jaltetra.ideocm.core.ui.UiThemeManager
import fr.jaltetra.ideocm.core.ui.toolbar.ToolbarManager
import fr.jaltetra.ideocm.userProfil.managers.UserProfilManager

import io.reactivex.Observable

import kotlinx.android.synthetic.main.section_profil_editor.view.*

class ProfilEditorView @JvmOverloads constructor(
        context: Context, attrs:
        AttributeSet? = null, defStyle: Int = 0) : ConstraintLayout(context, attrs, defStyle), ProfilEditorInteractor.ProfilEditorPresenter {

    // Passed to the analytics tracker in onFinishInflate.
    companion object {
        val SCREEN_KEY = KeyConfigAnalitycs.Companion.KEYCLASSCREEN.PROFIL_PERSONNAL_INFORMATION.name
    }

    // Both change flags compare the current text with the value filled in from the keychain.
    // isMailValid starts false, so the button stays disabled until an email is filled in or a
    // valid one is typed. isPhoneValidOrNull starts true because an empty phone is accepted.
    var hasMailChanged = false
    var hasPhoneChanged = false
    var isMailValid = false
    var isPhoneValidOrNull: Boolean = true


    // map reads data when each click happens, so every emission is the same shared instance,
    // holding the fields as they are at that click.
    override fun changePersonnalInformation(): Observable<DataPersonnalInformation> =
            RxView.clicks(findViewById(R.id.btn_validate)).map { data }

    // Filled in from the keychain during setup, then overwritten by the text watchers on every
    // edit.
    var data: DataPersonnalInformation = DataPersonnalInformation()

    // Looks only at change, not validity; updateButton checks validity separately.
    override fun isInfoChanged(): Boolean = hasMailChanged || hasPhoneChanged

    override fun onFinishInflate() {
        super.onFinishInflate()
        AnalyticsManager.getInstance().trackScreen(SCREEN_KEY)
        applyConfigView()
    }

    // The button starts disabled; only updateButton enables it later.
    private fun applyConfigView() {
        UiThemeManager.applyWhiteBackground(findViewById<ProfilEditorView>(R.id.rib_profil_editor_layout))
        UiThemeManager.applyDisableButton(findViewById<Button>(R.id.btn_validate), false)
    }

    // Example: an email is filled in and the phone is empty, so both validity flags are true but
    // nothing has changed, and the button stays disabled. Typing a phone number that passes the
    // check makes hasPhoneChanged true and enables the button.
    fun updateButton() {
        if (isMailValid && isPhoneValidOrNull && isInfoChanged()) {
            UiThemeManager.applyDefaultMainButton(findViewById<Button>(R.id.btn_validate), false)
        } else {
            UiThemeManager.applyDisableButton(findViewById<Button>(R.id.btn_validate), false)
        }
    }
    // The constant's name is matched against action ids in the config.
    enum class ACTION {
        openProfileChange
    }

    // The toolbars and the title come from ConfigManager.config, not from the config parameter.
    override fun updateToolbar(config: Config) {
        ToolbarManager.updateToolbarByRibModule(context,
                ConfigManager.config.features.userProfile.toolbars, "profilEditor", getNameByConfigAndAction())
    }

    // Returns the text of the first action whose id is "openProfileChange". It returns an empty
    // string if the list is null, if no action matches, or if the matching action has no text.
    private fun getNameByConfigAndAction(): String {
         ConfigManager.config.listActions?.forEach {
            if (it.id == ACTION.openProfileChange.name) {
               return it.text ?: ""
            }
        }
        return ""
    }

    @SuppressLint("CheckResult")
    override fun updateViewWithConfig() {
        // Collects all sections so they are inserted into the layout as one block.
        val container = LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
        }
        val layout = findViewById<View>(R.id.container_profil_editor) as ConstraintLayout
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater?
        var mailData = ""
        var phoneData =  ""
        // Disabled sections are skipped. If the sections path is null, the empty container is
        // still inserted.
        ConfigManager.config.features.userProfile?.personalInformations?.sections?.forEach {
            if (it.enabled) {
                // Inflated without a parent because the view is attached to the container at the
                // end of the loop.
                val view = inflater?.inflate(R.layout.section_profil_editor, null)
                view?.section_profil_identifiant?.text = it.title
                view?.tv_accroche_profil_identifiant?.text = it.description
                view?.et_profil_identifiant?.isEnabled = it.field.enabled
                view?.et_profil_identifiant?.tag = it.field.source
                view?.textinputlayout_profil_identifiant?.hint = it.field.placeholder

                // Login fields with an empty placeholder get a default hint and show the stored
                // login in the secondary colour. They are not linked to data and are not watched.
                if ((it.field.placeholder == "") && (it.field.source == "directory.login")) {

                    view?.textinputlayout_profil_identifiant?.hint = resources.getString(R.string.gestion_information_hint_identifiant)
                    view?.et_profil_identifiant?.setText(KeychainHelper.getStringValue(context, "user_login"))
                    view?.et_profil_identifiant?.setTextColor(ColorManager.getColor(context, ColorManager.COLORS.textSecondaryColor))

                }

                if( it.field.source == "identity.tel") {
                    view?.et_profil_identifiant?.inputType = InputType.TYPE_CLASS_PHONE

                    // An empty stored number is ignored, so phoneData stays empty.
                    KeychainHelper.getStringValue(context, "user_num")?.let { num ->
                        if (num.isEmpty().not()) {
                            view?.et_profil_identifiant?.setText(num)
                            phoneData = num
                            data.phone = num
                        }
                    }
                    view?.et_profil_identifiant?.addTextChangedListener(object : TextWatcher {
                            override fun afterTextChanged(editable: Editable?) {
                            }

                            override fun beforeTextChanged(charSequence: CharSequence?, start: Int, count: Int, after: Int) {
                            }

                            override fun onTextChanged(charSequence: CharSequence?, start: Int, before: Int, count: Int) {

                                data.phone =  charSequence.toString()
                                // An empty phone counts as valid, so clearing a stored number is
                                // allowed. Clearing "0601020304" gives valid and changed, which
                                // enables the button if the email is valid.
                                isPhoneValidOrNull = charSequence.isNullOrEmpty() || UserProfilManager.isValidPhoneNumber(charSequence.toString())
                                // Typing the original value back clears the flag, so the button
                                // can become disabled again.
                                hasPhoneChanged = data.phone != phoneData
                                updateButton()
                                if (isPhoneValidOrNull) {
                                    view?.textinputlayout_profil_identifiant?.error = null
                                } else {
                                    view?.textinputlayout_profil_identifiant?.error = context.getString(R.string.gestion_information_invalid_phone)

                                }
                            }

                        })
                    view?.et_profil_identifiant?.setOnEditorActionListener { _, actionId, event ->
                        // Submit the form on Enter or on the keyboard "done" action
                        if ((event?.keyCode == KeyEvent.KEYCODE_ENTER) || (actionId == EditorInfo.IME_ACTION_DONE)) {
                            if (findViewById<Button>(R.id.btn_validate).isEnabled) {
                                findViewById<Button>(R.id.btn_validate).performClick()
                            }
                        }
                        // Returning false lets the editor's default action handling run as well.
                        false
                    }
                }

                if (it.field.source == "identity.email") {
                    // An email from the keychain is marked valid without running isValidEmail.
                    KeychainHelper.getStringValue(context, "user_mail")?.let { email ->
                        if (email.isEmpty().not()) {
                            view?.et_profil_identifiant?.setText(email)
                            isMailValid = true
                            mailData = email
                            data.mail = email
                        }
                    }
                    view?.et_profil_identifiant?.addTextChangedListener(object : TextWatcher {
                        override fun afterTextChanged(editable: Editable?) {
                        }

                        override fun beforeTextChanged(charSequence: CharSequence?, start: Int, count: Int, after: Int) {
                        }

                        override fun onTextChanged(charSequence: CharSequence?, start: Int, before: Int, count: Int) {

                            data.mail =  charSequence.toString()
                            // Unlike the phone, an empty email is invalid and keeps the button
                            // disabled, but the error text is hidden while the field is empty.
                            isMailValid = UserProfilManager.isValidEmail(charSequence.toString())
                            hasMailChanged = data.mail != mailData
                            updateButton()
                            if (charSequence.isNullOrEmpty() || isMailValid) {
                                view?.textinputlayout_profil_identifiant?.error = null
                            } else {
                                view?.textinputlayout_profil_identifiant?.error = context.getString(R.string.gestion_information_invalid_mail)

                            }
                        }

                    })
                }
                // Sections with any other source are added showing only their title, description,
                // hint and enabled state.
                container.addView(view)
            }
        }
        // Insert the sections before the last child of the container
        layout.addView(container, layout.childCount -1)
    }


    // As an inner class, each instance holds a reference to the view. Both fields start empty
    // until they are filled in from the keychain or edited.
    inner class DataPersonnalInformation {
        var phone :  String = ""
        var mail :  String = ""
    }
}
