/*
 * Root view of the content factory search RIB and the presenter bound to its interactor. When
 * inflation finishes, it reports a screen view to analytics under this screen's key.
 */
package fr.jaltetra.ideocm.content_factory.ribs.contentFactorySearch

import android.content.Context
import android.util.AttributeSet

import androidx.constraintlayout.widget.ConstraintLayout

import fr.jaltetra.ideocm.R
import fr.jaltetra.ideocm.core.analytics.AnalyticsManager
import fr.jaltetra.ideocm.core.analytics.KeyConfigAnalitycs
import fr.jaltetra.ideocm.core.managers.ConfigManager
import fr.jaltetra.ideocm.core.ui.toolbar.ToolbarManager

class ContentFactorySearchView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) :
    ConstraintLayout(context, attrs, defStyle),
    ContentFactorySearchInteractor.ContentFactorySearchPresenter {

    /**
     * The analytics key is the name of an enum constant, which is a fixed string.
     */
    val SCREEN_KEY = KeyConfigAnalitycs.Companion.KEYCLASSCREEN.CONTENT_FACTORY_SEARCH_CONTENT.name

    private fun applyConfigView() {
    }

    private fun updateToolbar() = ToolbarManager.updateToolbarByRibModule(
        context,
        ConfigManager.config.features.contentFactory.toolbars,
        "contentSearch",
        resources.getString(R.string.missions_toolbar_title_list)
    )

    override fun onFinishInflate() {
        super.onFinishInflate()

        // Tracking runs in onFinishInflate, so it happens once per inflation, that is, once per
        // build of the RIB.
        AnalyticsManager.getInstance().trackScreen(SCREEN_KEY)

        applyConfigView()
    }
}
