/*
 * Base data holder for list cells: each subclass inherits the main label with its style and color,
 * an id, a bottom label, and the card and header/footer flags.
 */
package fr.jaltetra.ideocm.core.ui.metaListTemplate.viewModel

open class CellViewModel: GenericTypeOfView {

    var mainLabel: String = ""//obligatoire

    var mainLabelStyle: Any?=null
    var mainLabelColor:Int?= null


    var id: String = ""

    var bottomLabel: String = ""

    var identifiant: Any ?=  null

    var showRibon: Any ?= null

    /**
     * Must be assigned before it is read, or Kotlin throws UninitializedPropertyAccessException.
     */
    override lateinit var templateViewModel: TemplateViewModel

    override var isCard: Boolean = false
    override var isHeaderFooter = false


}
