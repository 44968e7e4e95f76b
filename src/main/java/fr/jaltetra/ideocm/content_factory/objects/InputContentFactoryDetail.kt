package fr.jaltetra.ideocm.content_factory.objects

import fr.jaltetra.ideocm.content_factory.managers.ContentFactoryManager

/**
 * data entrante fiche détail
 */
class InputContentFactoryDetail(
    val contentObject: ContentFactoryManager.Companion.ContentDataView,
    val favouritesChangedCallBack: FavouritesChangedCallBack,
    val favor: Boolean? = null
)
