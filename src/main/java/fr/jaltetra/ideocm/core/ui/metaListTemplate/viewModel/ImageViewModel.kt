/*
 * Describes one image: source, shape, colors and an action array.
 */
package fr.jaltetra.ideocm.core.ui.metaListTemplate.viewModel

class ImageViewModel {
    var isRound: Boolean? = null
    var iconBackgroundColor: Int? = null
    var imageBorderColor: Int? = null
    var smallImageSource: Any? = null
    var smallImageBackgroundColor: String = ""
    var source: Any? = null

    /**
     * Reading this before assigning it throws.
     */
    lateinit var action: Array<String>
}
