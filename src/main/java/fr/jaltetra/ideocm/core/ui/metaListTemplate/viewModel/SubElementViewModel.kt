/*
 * Pairs an array of SubElementItem with an optional action array; subElementItem must be set
 * before any read.
 */
package fr.jaltetra.ideocm.core.ui.metaListTemplate.viewModel

import fr.jaltetra.ideocm.core.ui.metaListTemplate.templateModel.SubElementItem

class SubElementViewModel {

    lateinit var subElementItem: Array<SubElementItem>
    var action: Array<String>? = null
}
