/*
 * Presents the DAP service consent screen as a ConstraintLayout that also serves as the
 * interactor's presenter. Once inflation finishes, it themes its widgets and relays taps on the
 * validation button as actions on actionsListener. The presenter methods let the caller toggle the
 * no-consent text, the button's visibility and enabled look, and the toolbar titles.
 */
package fr.jaltetra.ideocm.dap_service.ribs.dap_service_consent

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import fr.jaltetra.ideocm.R
import fr.jaltetra.ideocm.core.managers.ConfigManager
import fr.jaltetra.ideocm.core.ui.UiThemeManager
import fr.jaltetra.ideocm.core.ui.toolbar.ToolbarManager
import fr.jaltetra.ideocm.dap_service.managers.DapServiceManager
import io.reactivex.subjects.PublishSubject

class DapServiceConsentView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0,
) : ConstraintLayout(context, attrs, defStyle),
    DapServiceConsentInteractor.DapServiceConsentPresenter {
    /**
     * Keys sent as the first element of the pairs emitted on actionsListener.
     */
    enum class ACTIONS {
        ACTION_VALIDATE_CONSENTS
    }

    override fun onFinishInflate() {
        super.onFinishInflate()

        // Both steps wait for onFinishInflate because the child views found by id exist only after
        // inflation.
        initView()
        initListener()
    }

    private fun initListener() {
        findViewById<Button>(R.id.button_dapServiceConsent_validation).setOnClickListener {
            // This action carries no payload, so the second element of the pair is null.
            actionsListener.onNext(Pair(ACTIONS.ACTION_VALIDATE_CONSENTS, null))
        }
    }

    /**
     * A PublishSubject sends only to current subscribers, so a tap made before anyone subscribes
     * is lost.
     */
    override val actionsListener: PublishSubject<Pair<Any, Any?>> = PublishSubject.create()

    private fun initView() {
        UiThemeManager.applyWhiteBackground(findViewById<DapServiceConsentView>(R.id.dapServiceConsentRib))
        UiThemeManager.applyDefaultMainButton(findViewById<Button>(R.id.button_dapServiceConsent_validation), false)
        UiThemeManager.applyMainTextColorText(findViewById<TextView>(R.id.textView_dapServiceConsent_no_consent))
    }

    /**
     * With no consents, the text shows and the button is both shown and enabled, so the user can
     * still validate.
     */
    override fun showNoContentText() {
        findViewById<TextView>(R.id.textView_dapServiceConsent_no_consent).setVisibility(
            View.VISIBLE
        )
        showValidationButton(true)
        enableValidationButton(true)
    }

    override fun showValidationButton(canDisplay: Boolean) {
        findViewById<Button>(R.id.button_dapServiceConsent_validation).setVisibility(
            if (canDisplay) View.VISIBLE else View.GONE
        )
    }

    /**
     * isModification picks between the modify and accept title strings; the subtitle is passed as
     * given, and toolbar settings come from the dapService feature config under the
     * dapServiceConsents id.
     */
    override fun updateToolbar(subtitle: String, isModification: Boolean) {
        ToolbarManager.updateToolbarByRibModule(
            context,
            ConfigManager.config.features.dapService.toolbars,
            DapServiceManager.ToolbarsId.dapServiceConsents.name,
            if (isModification) resources.getString(fr.jaltetra.ideocm.R.string.dap_service_modify_consent_toolbar_title) else resources.getString(
                fr.jaltetra.ideocm.R.string.dap_service_accept_consent_toolbar_title
            ),
            subtitle
        )
    }

    override fun enableValidationButton(canEnable: Boolean) {
        findViewById<Button>(R.id.button_dapServiceConsent_validation).setEnabled(canEnable)

        // The theme is reapplied on each change so the button's look follows its enabled state,
        // with false passed in both cases as in initView.
        if (canEnable) UiThemeManager.applyDefaultMainButton(findViewById<Button>(R.id.button_dapServiceConsent_validation), false)
        else UiThemeManager.applyDisableButton(findViewById<Button>(R.id.button_dapServiceConsent_validation), false)
    }
}
