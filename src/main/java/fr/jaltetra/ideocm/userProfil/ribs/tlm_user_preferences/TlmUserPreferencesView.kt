/*
 * Layout-backed view for the notification-preferences screen that also serves as its presenter.
 * Once inflation finishes it applies theme colours to the root, the two labels and the two
 * switches. The interactor then pushes the initial switch states in, reads them back on back press
 * through switchValues, and asks the view to redraw the toolbar. Each read and write looks the
 * switches up by id instead of caching them.
 */
package fr.jaltetra.ideocm.userProfil.ribs.tlm_user_preferences

import android.content.Context
import android.util.AttributeSet
import android.widget.TextView

import androidx.appcompat.widget.SwitchCompat
import androidx.constraintlayout.widget.ConstraintLayout

import fr.jaltetra.ideocm.R
import fr.jaltetra.ideocm.core.managers.ConfigManager
import fr.jaltetra.ideocm.core.ui.UiThemeManager
import fr.jaltetra.ideocm.core.ui.toolbar.ToolbarManager
import fr.jaltetra.ideocm.userProfil.ribs.tlm_user_preferences.manager.TlmUserPreferencesManager

import io.reactivex.subjects.PublishSubject

class TlmUserPreferencesView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : ConstraintLayout(context, attrs, defStyle), TlmUserPreferencesInteractor.TlmUserPreferencesPresenter {

    enum class ACTIONS {

    }

    /**
     * A PublishSubject replays nothing, so events emitted before the interactor subscribes in
     * didBecomeActive are lost.
     */
    override val actionsListener: PublishSubject<Pair<TlmUserPreferencesView.ACTIONS, Any?>> = PublishSubject.create()


    /**
     * Runs after the XML children exist, so the findViewById calls in initView find them.
     */
    override fun onFinishInflate() {
        super.onFinishInflate()
        initView()
        initListener()
    }

    private fun initListener() {
    }

    private fun initView() {
        //RIB
        val rib_TlmUserPreferences = findViewById<TlmUserPreferencesView>(R.id.rib_tlm_user_preferences)
        // The root is looked up by its own layout id and given a white background.
        UiThemeManager.applyWhiteBackground(rib_TlmUserPreferences)


        //TEXTS
        val textView_case_notifications = findViewById<TextView>(R.id.textView_case_notifications)
        UiThemeManager.applyMainTextColorText(textView_case_notifications)

        val textView_workflow_notifications = findViewById<TextView>(R.id.textView_workflow_notifications)
        UiThemeManager.applyMainTextColorText(textView_workflow_notifications)


        //SWITCHS
        val switch_case_notifications = findViewById<SwitchCompat>(R.id.switch_case_notifications)
        UiThemeManager.applyDefaultSwitchColor(switch_case_notifications)

        val switch_workflow_notifications = findViewById<SwitchCompat>(R.id.switch_workflow_notifications)
        UiThemeManager.applyDefaultSwitchColor(switch_workflow_notifications)

    }

    /**
     * Reads the checked states at call time; the order, case then workflow, must match
     * setSwitchValues and the interactor's destructuring.
     */
    override val switchValues: Pair<Boolean, Boolean>
        get() = Pair(
            findViewById<SwitchCompat>(R.id.switch_case_notifications).isChecked,
            findViewById<SwitchCompat>(R.id.switch_workflow_notifications).isChecked
            )

    override fun setSwitchValues(caseActivated: Boolean, workflowActivated: Boolean) {
        findViewById<SwitchCompat>(R.id.switch_case_notifications).isChecked = caseActivated
        findViewById<SwitchCompat>(R.id.switch_workflow_notifications).isChecked = workflowActivated
    }

    override fun updateToolbar() {
        // Picks this screen's toolbar from the user-profile toolbar config by the enum name
        // tlmUserPreferences and sets the localized title.
        ToolbarManager.updateToolbarByRibModule(context, ConfigManager.config.features.userProfile.toolbars, TlmUserPreferencesManager.ToolbarsId.tlmUserPreferences.name, this.resources.getString(R.string.tlm_user_preferences_toolbar_title))
    }



}
