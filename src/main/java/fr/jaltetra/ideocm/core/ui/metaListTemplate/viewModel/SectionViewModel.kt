/*
 * Holds a section row's title, colours, header flag and image string. Unlike the cell models, it
 * marks itself as a header or footer by default.
 */
package fr.jaltetra.ideocm.core.ui.metaListTemplate.viewModel

open class SectionViewModel: GenericTypeOfView {
    var title: String = ""
    var backgroundColor: Int = 0
    var titleColor: Int = 0
    var isHeader: Boolean = false
    var image: String = ""
    override var isHeaderFooter: Boolean = true
    override lateinit var templateViewModel: TemplateViewModel
    override var isCard: Boolean = false
}
