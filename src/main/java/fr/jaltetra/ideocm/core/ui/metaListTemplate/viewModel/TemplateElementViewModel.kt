/*
 * Styles one labelled element, such as a chip: the label defaults to empty, the border width to
 * zero and the colours to null.
 */
package fr.jaltetra.ideocm.core.ui.metaListTemplate.viewModel

class TemplateElementViewModel {
    var label: String? = ""
    var borderWidth: Int? = 0
    var borderColor: Int? = null
    var backgroundColor: Int? = null
    var foregroundColor: Int? = null
}
