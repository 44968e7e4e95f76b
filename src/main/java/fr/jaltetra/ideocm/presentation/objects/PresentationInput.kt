/*
 * Carries everything a presentation screen is built from: theme colours, the ordered slides, an
 * optional toolbar, whether the language option is offered, and the listener that receives back
 * presses from the first slide and language-change requests.
 */
package fr.jaltetra.ideocm.presentation.objects

import fr.jaltetra.ideocm.core.ui.toolbar.ToolbarConfig

class PresentationInput {
    var backgroundColor: Int
    var mainColor: Int
    var slidesList: List<PresentationSlide> = emptyList()
    var manageLanguageOption: Boolean = true
    var toolbarDefinition: ToolbarConfig?

    constructor(
        presentationListener: PresentationListener,
        backgroundColor:Int,
        mainColor:Int,
        slidesList: List<PresentationSlide>,
        toolbarDefinition: ToolbarConfig? = null,
        manageLanguageOption: Boolean = true,
    ) {
        this.manageLanguageOption = manageLanguageOption

        this.presentationListener = presentationListener
        this.backgroundColor = backgroundColor
        this.mainColor = mainColor
        this.slidesList = slidesList
        this.toolbarDefinition = toolbarDefinition
    }
    /**
     * Has no initializer and is assigned only in the constructor, so every instance holds a
     * listener.
     */
    var presentationListener: PresentationListener
    interface PresentationListener {
        fun onBackPressed()
        fun changeLanguage()
    }
}
