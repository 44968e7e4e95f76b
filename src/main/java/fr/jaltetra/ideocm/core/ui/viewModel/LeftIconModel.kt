/*
 * Cell model that adds a left icon of any type and an optional colour, with isCard set to false.
 */
package fr.jaltetra.ideocm.core.ui.viewModel

import fr.jaltetra.ideocm.core.ui.metaListTemplate.viewModel.CellViewModel

class LeftIconModel : CellViewModel() {
    var leftIconField: Any? = null
    var leftIconColor: Int? = null
    override var isCard: Boolean = false
}
