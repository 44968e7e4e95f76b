/*
 * Turns Config into calls on the view. updateContent pulls the connection texts and three theme
 * colours out of the config and passes them on. link forwards the configured button action to
 * GlobalActionHandler using the view's context.
 */
package fr.jaltetra.ideocm.connection.ribs.notConnected.secondaryBlock

import com.jaltetra.product.mrd.admin.model.config.imf.Config
import com.uber.rib.core.ViewRouter

import fr.jaltetra.ideocm.core.managers.ColorManager
import fr.jaltetra.ideocm.core.utils.GlobalActionHandler

class SecondaryBlockRouter(
    view: SecondaryBlockView,
    interactor: SecondaryBlockInteractor,
    component: SecondaryBlockBuilder.Component
) :
    ViewRouter<SecondaryBlockView, SecondaryBlockInteractor, SecondaryBlockBuilder.Component>(
        view, interactor, component
    ) {

    fun link(config: Config) {
        view.apply {

            // The action value comes straight from the config's connection features. The view only
            // supplies the context.
            GlobalActionHandler.hasToExecuteAction(
                context,
                config.features.connection.secondaryBlockHangsButtonAction,
                false
            )
        }
    }

    fun updateContent(config: Config) {
        view.apply {
            val titre: String = config.features.connection.secondaryBlockTitleContents
            val accroche: String = config.features.connection.secondaryBlockHangsContents
            val txtBouton: String = config.features.connection.secondaryBlockHangsButtonText
            // Each colour falls back to an empty string when its key is missing from the colours
            // map.
            var colorMain = ""
            var colorAccroche = ""
            var colorUnderline = ""
            // If colors is null, !! throws NullPointerException before anything is written to the
            // view.
            config.colors!!.let {
                colorMain = it[ColorManager.COLORS.textMainColor.name] ?: ""
                colorAccroche = it[ColorManager.COLORS.textSecondaryColor.name] ?: ""
                colorUnderline = it[ColorManager.COLORS.mainColor.name] ?: ""
            }

            // Inside apply, this call resolves to the view's six-argument updateContent, not to
            // this router method.
            updateContent(titre, accroche, txtBouton, colorMain, colorAccroche, colorUnderline)
        }
    }
}
