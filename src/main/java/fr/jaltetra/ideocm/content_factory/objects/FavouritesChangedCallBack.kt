package fr.jaltetra.ideocm.content_factory.objects

import fr.jaltetra.ideocm.content_factory.managers.ContentFactoryManager

/**
 * Notifies that a content's favourite state changed from the detail screen.
 */
interface FavouritesChangedCallBack {

    // fun pour modifier le contenu faivoris recuperer depui la fiche detail
    fun contentFavouriteChanged(
        favor: ContentFactoryManager.Favor,
        contentObject: ContentFactoryManager.Companion.ContentDataView
    )

}
