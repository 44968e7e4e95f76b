/*
 * Serves as the presenter for the consent conciliation interactor. It sends user actions through
 * actionsListener as pairs of an action and a payload. The enable and disable methods style the
 * validate button and set its label from the given ValidationState, while showValidationButton
 * controls whether it is shown. updateToolbar fills the toolbar from the conciliation toolbar
 * config.
 */
package fr.jaltetra.ideocm.conciliation.ribs.consentConciliation.ribs

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.Button

import androidx.constraintlayout.widget.ConstraintLayout

import fr.jaltetra.ideocm.R
import fr.jaltetra.ideocm.conciliation.managers.ConciliationManager
import fr.jaltetra.ideocm.core.managers.ConfigManager
import fr.jaltetra.ideocm.core.ui.UiThemeManager
import fr.jaltetra.ideocm.core.ui.toolbar.ToolbarManager

import io.reactivex.subjects.PublishSubject

class ConsentConciliationView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : ConstraintLayout(context, attrs, defStyle), ConsentConciliationInteractor.ConsentConciliationPresenter {

    enum class ACTIONS {
        ValidationRequest
    }

    /**
     * A click emits ValidationRequest paired with the state from the latest enableValidationButton
     * call, because each call replaces the click listener.
     */
    override val actionsListener: PublishSubject<Pair<ACTIONS, Any?>> = PublishSubject.create<Pair<ACTIONS, Any?>>()

    override fun onFinishInflate() {
        super.onFinishInflate()
        initView()
        initListener()
    }

    private fun initView() {

    }

    private fun initListener() {

    }

    /**
     * Selects the toolbar by the name of the conciliationConsent id within the conciliation
     * toolbar config, and gives it the consent title and subtitle strings.
     */
    override fun updateToolbar() {
        ToolbarManager.updateToolbarByRibModule(
            context,
            ConfigManager.getConfig().features.conciliation.toolbars,
            ConciliationManager.ToolbarsId.conciliationConsent.name,
            resources.getString(R.string.conciliation_consent_title),
            resources.getString(R.string.conciliation_consent_subtitle)
        )
    }

    /**
     * Each ValidationState carries its own string resource in labelId, so the label follows the
     * state.
     */
    override fun enableValidationButton(state: ConsentConciliationInteractor.ValidationState) {
        UiThemeManager.applyDefaultMainButton(findViewById<Button>(R.id.button_validate_consent), false)
        findViewById<Button>(R.id.button_validate_consent).text = context.getString(state.labelId)
        findViewById<Button>(R.id.button_validate_consent).setOnClickListener { actionsListener.onNext(ACTIONS.ValidationRequest to state) }
    }

    override fun disableValidationButton(state: ConsentConciliationInteractor.ValidationState) {
        UiThemeManager.applyDisableButton(findViewById<Button>(R.id.button_validate_consent), false)
        findViewById<Button>(R.id.button_validate_consent).text = context.getString(state.labelId)
    }

    /**
     * GONE also removes the button from layout, not just from sight.
     */
    override fun showValidationButton(visible: Boolean) {
        findViewById<Button>(R.id.button_validate_consent).visibility = if (visible) View.VISIBLE else View.GONE
    }

}
