/*
 * Holds tap and long-press action arrays plus right and left action lists; each one is lateinit,
 * so reading it before assignment throws.
 */
package fr.jaltetra.ideocm.core.ui.metaListTemplate.viewModel

import fr.jaltetra.ideocm.core.ui.viewModel.ActionViewModel

class TemplateViewModel {
    lateinit var tapAction: Array<String>
    lateinit var longPressAction: Array<String>
    lateinit var actionsRight: ArrayList<ActionViewModel>
    lateinit var actionsleft: ArrayList<ActionViewModel>
}
