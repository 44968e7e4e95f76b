/*
 * Serves as the RIB's root view and as the interactor's presenter. Once inflation finishes, it
 * runs its configuration step and then sets up the toolbar. The toolbar setup hands the content
 * factory feature's configured toolbar list, this screen's toolbar id and a localized title to
 * ToolbarManager. That makes the toolbar follow the app configuration, which is read when the view
 * is inflated.
 */
package fr.jaltetra.ideocm.content_factory.ribs.contentFactoryNews.contentFactoryList.contentFactoryFilterSelector

import android.content.Context
import android.util.AttributeSet

import androidx.constraintlayout.widget.ConstraintLayout

import fr.jaltetra.ideocm.R
import fr.jaltetra.ideocm.core.managers.ConfigManager
import fr.jaltetra.ideocm.core.ui.toolbar.ToolbarManager

/**
 * Top level view for [ContentFactoryFilterSelectorBuilder].
 */
class ContentFactoryFilterSelectorView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0)
    : ConstraintLayout(context, attrs, defStyle), ContentFactoryFilterSelectorInteractor.ContentFactoryFilterSelectorPresenter {

    /*----------------------------------------------------------*/
    /*------------------- LIFE CYCLE ---------------------------*/
    /*----------------------------------------------------------*/

    public override fun onFinishInflate() {
        // The super call comes first so the inflated children already exist when the setup steps
        // run.
        super.onFinishInflate()

        applyConfigView()
        updateToolbar()
    }

    /*----------------------------------------------------------*/
    /*------------------- INIT ---------------------------------*/
    /*----------------------------------------------------------*/

    private fun applyConfigView() {

    }


    /*----------------------------------------------------------*/
    /*------------------- HELPERS ------------------------------*/
    /*----------------------------------------------------------*/

    private fun updateToolbar() {
        // ConfigManager.getConfig() is read at this moment, so configuration changes only reach
        // the toolbar when a new view is inflated.
        ToolbarManager.updateToolbarByRibModule(
            context,
            moduleToolbars = ConfigManager.getConfig().features.contentFactory.toolbars,
            toolbarId = "contentFilterSelector",
            title = resources.getString(R.string.content_title_filter_selector)
        )
    }

}
