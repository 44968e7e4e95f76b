package fr.jaltetra.ideocm.content_factory.ribs.contentFactoryCategories

import android.view.View
import android.view.ViewGroup

import fr.jaltetra.ideocm.content_factory.objects.InputContentFactoryCategories

import fr.jaltetra.ideocm.core.screenstack.ScreenBase

/**
 * Screen pour l'écran principal de la gestion de l'affichage des catégories de contenu (filtre par thèmes, types et filtres
 * sur métadonnées)
 *
 */
class ContentFactoryCategoriesScreen(private val builder: ContentFactoryCategoriesBuilder) : ScreenBase() {

    /**
     * Null before buildView and after doOnViewRemoved.
     */
    var router: ContentFactoryCategoriesRouter? = null
        private set


    var inputContentFactoryCategories: InputContentFactoryCategories? = null

    /**
     * Clears both fields so that the next buildView builds a new router from fresh input.
     */
    override fun doOnViewRemoved() {
        router = null
        inputContentFactoryCategories = null
    }

    override fun buildView(parentView: ViewGroup): View {
        // The builder gets whatever instantiateElement set. If that was never called, the input is
        // null.
        router = builder.build(parentView, inputContentFactoryCategories)
        return router!!.view
    }

    fun instantiateElement(inputElement: InputContentFactoryCategories? = null) {
        inputContentFactoryCategories = inputElement
    }
}
