/*
 * Settable model for a list sub-element: a title, optional chips, image and pair id, and a title
 * colour.
 */
package fr.jaltetra.ideocm.core.ui.metaListTemplate.templateModel

import fr.jaltetra.ideocm.core.managers.ColorManager
import fr.jaltetra.ideocm.core.ui.metaListTemplate.viewModel.ImageViewModel
import fr.jaltetra.ideocm.core.ui.metaListTemplate.viewModel.TemplateElementViewModel

import kotlin.Pair

class SubElementItem {
    var title: String = ""
    var chipList: Array<TemplateElementViewModel>? = null
    var image: ImageViewModel? = null
    /**
     * Star-projected, so each component may be of any type.
     */
    var id: Pair<*, *>? = null
    /**
     * Defaults to the main text colour.
     */
    var titleColor: ColorManager.COLORS = ColorManager.COLORS.textMainColor

}
