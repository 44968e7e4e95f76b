/*
 * Acts as the presenter for the consent-validation interactor. Clicks on the validation button go
 * out as pairs on a PublishSubject, which the interactor reads through getActionsListener. The
 * interactor calls the other methods to enable or show the button, show the no-consent text and
 * refresh the toolbar. Child views are looked up by id on each call, so they must be present in
 * the inflated layout.
 */
package fr.jaltetra.ideocm.userProfil.ribs.dataConsentInformation.dataConsentValidation

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.Button
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import io.reactivex.subjects.PublishSubject

import fr.jaltetra.ideocm.R
import fr.jaltetra.ideocm.core.managers.ConfigManager
import fr.jaltetra.ideocm.core.ui.UiThemeManager
import fr.jaltetra.ideocm.core.ui.toolbar.ToolbarManager
import fr.jaltetra.ideocm.userProfil.managers.UserProfilManager

class DataConsentValidationView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyle: Int = 0
) : ConstraintLayout(context, attrs, defStyle), DataConsentValidationInteractor.DataConsentValidationPresenter {

    /**
     * A subscriber gets only the clicks emitted after it subscribes. The first element names the
     * action and the second carries optional data, which is null for the validation click.
     */
    private val actionsListener = PublishSubject.create<Pair<Any, Any?>>()
    override fun getActionsListener(): PublishSubject<Pair<Any, Any?>> = actionsListener

    enum class ACTIONS { ACTION_DATA_CONSENT_VALIDATION }

    /**
     * Runs after the layout children are inflated, so the findViewById calls in initView and
     * initListener can find them.
     */
    override fun onFinishInflate() {
        super.onFinishInflate()
        initView()
        initListener()
    }

    private fun initView() {
        findViewById<Button>(R.id.button_data_consent_validation).apply{
            // The button starts in the enabled main style; enableValidationButton changes it
            // later.
            UiThemeManager.applyDefaultMainButton(this, false)
        }
        findViewById<TextView>(R.id.textfield_data_consent_validation_no_consent).apply {
            UiThemeManager.applyMainTextColorText(this)
        }
    }

    private fun initListener() {
        findViewById<Button>(R.id.button_data_consent_validation).setOnClickListener {
            actionsListener.onNext(Pair(DataConsentValidationView.ACTIONS.ACTION_DATA_CONSENT_VALIDATION, null))
        }
    }

    override fun enableValidationButton(enable: Boolean) {
        findViewById<Button>(R.id.button_data_consent_validation).apply {
            // The enabled state and the style are set together: true applies the main style and
            // false applies the disabled style, so the look always matches whether the button can
            // be clicked.
            isEnabled = enable
            if(enable)
                UiThemeManager.applyDefaultMainButton(this, false)
            else
                UiThemeManager.applyDisableButton(this, false)
        }
    }

    /**
     * With no consents to show, the text appears and the button is both shown and enabled, so the
     * user can still validate.
     */
    override fun showNoContentText() {
        findViewById<TextView>(R.id.textfield_data_consent_validation_no_consent).apply {
            visibility = View.VISIBLE
        }
        showValidationButton(true)
        enableValidationButton(true)
    }

    override fun showValidationButton(show: Boolean) {
        findViewById<Button>(R.id.button_data_consent_validation).apply {
            visibility = if(show) View.VISIBLE else View.GONE
        }
    }

    override fun updateToolbar() {
        // The toolbar entry is picked from the user-profile toolbar config by the enum name
        // dataConsentValidation, and its title comes from a string resource.
        ToolbarManager.updateToolbarByRibModule(
                context,
            ConfigManager.config.features.userProfile.toolbars,
            UserProfilManager.ToolbarsId.dataConsentValidation.name,
            resources.getString(R.string.data_consent_validation_toolbar_name)
        )
    }
}
