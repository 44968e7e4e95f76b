/*
 * Serves as the home screen's layout root and as the interactor's presenter. Once inflation
 * finishes, it sets up the toolbar, themes the title, content and button, fills the texts from the
 * configuration, and wires the create button. The create button goes straight to
 * DACRequestActionsManager rather than through actionsListener. actionsListener is the subject the
 * interactor subscribes to for view actions.
 */
package fr.jaltetra.ideocm.dac_request.ribs.dac_request_home

import android.content.Context
import android.util.AttributeSet

import androidx.constraintlayout.widget.ConstraintLayout

import fr.jaltetra.ideocm.R
import fr.jaltetra.ideocm.core.managers.ConfigManager
import fr.jaltetra.ideocm.core.ui.UiThemeManager
import fr.jaltetra.ideocm.core.ui.toolbar.ToolbarManager
import fr.jaltetra.ideocm.core.utils.CoreInterfaces
import fr.jaltetra.ideocm.dac_request.managers.DACRequestActionsManager
import fr.jaltetra.ideocm.dac_request.managers.DACRequestManager

import kotlinx.android.synthetic.main.rib_dac_request_home.view.*

import io.reactivex.subjects.PublishSubject

class DACRequestHomeView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0) :
    ConstraintLayout(context, attrs, defStyle), DACRequestHomeInteractor.DACRequestHomePresenter {

    /**
     * A PublishSubject delivers only items emitted after a subscriber attaches. Earlier emissions
     * are not replayed.
     */
    override val actionsListener: PublishSubject<Pair<Any, Any?>> = PublishSubject.create()

    /**
     * The child views exist only after inflation finishes, so the synthetic ids used below are
     * safe to access here.
     */
    public override fun onFinishInflate() {
        super.onFinishInflate()
        initView()
        initListener()
    }

    private fun initListener() {
        button_creation.setOnClickListener {
            // The create button sends the creation action by name with an empty ActionData.
            DACRequestActionsManager.manageAction(context, DACRequestActionsManager.Actions.actionDacCreationRequest.name,
                DACRequestActionsManager.ActionData(),
                object : CoreInterfaces.ActionHandler {
                    override fun onSuccess(any: Any?) {
                    }

                    override fun onFailure(any: Any?) {
                    }

                    override fun onCantProcess(isTimeLimit: Boolean) {
                        super.onCantProcess(isTimeLimit)
                    }

                }
            )
        }
    }


    private fun initView() {
        updateToolbar()

        button_creation.let {
            UiThemeManager.applyDefaultMainButton(it)
        }
        textView_title.let {
            UiThemeManager.applyMainTextColorText(it)
        }
        textView_content.let {
            UiThemeManager.applySecondaryColorText(it)
        }

        // If the dacRequest feature is missing from the configuration, both texts fall back to
        // empty strings.
        textView_title.text = ConfigManager.config.features.dacRequest?.homeTitle ?: ""
        textView_content.text = ConfigManager.config.features.dacRequest?.homeContent ?: ""

        // The button label comes from resources, not from the configuration.
        button_creation.setText(context.getString(R.string.dac_request_create_request))
    }

    private fun updateToolbar() {
        // Passes the configured toolbars, which may be null, the home toolbar id, and the home
        // toolbar title string.
        ToolbarManager.updateToolbarByRibModule(context, ConfigManager.config.features.dacRequest?.toolbars, DACRequestManager.ToolbarsId.dacRequestHome.name, resources.getString(
            R.string.dac_request_toolbar_home))
    }
    //region ACTIONS
    enum class ACTIONS

    //endregion

}
