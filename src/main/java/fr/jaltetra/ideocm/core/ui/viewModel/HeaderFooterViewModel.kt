/*
 * Open holder for the title, image, image alignment and colours of a header or footer; every field
 * defaults to an empty string or 0.
 */
package fr.jaltetra.ideocm.core.ui.viewModel

open class HeaderFooterViewModel {
    var title: String = ""
    var image: String = ""
    var imageAlignement = ""
    var backgroundColor = 0
    var titleColor = 0
    var imageTint = 0
}
