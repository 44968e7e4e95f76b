/*
 * Extends CellViewModel with a notification dot and second and third labels with untyped styles;
 * it is not a card by default.
 */
package fr.jaltetra.ideocm.core.ui.metaListTemplate.viewModel

public open class TitleModel : CellViewModel() {
    var notificationDot: Any? = null
    var secondaryLabel: String = ""
    var secondaryLabelStyle: Any? = null
    var thirdLabel: String = ""
    var thirdLabelStyle: Any? = null
    override var isCard: Boolean = false
}
