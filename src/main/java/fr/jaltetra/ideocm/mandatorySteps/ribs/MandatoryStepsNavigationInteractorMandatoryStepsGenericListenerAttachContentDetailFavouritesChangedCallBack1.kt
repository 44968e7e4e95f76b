/*
 * Implements the favourites-changed callback with an empty body, so a favourite change made from a
 * content detail opened during the mandatory steps triggers nothing here.
 */
package fr.jaltetra.ideocm.mandatorySteps.ribs

import fr.jaltetra.ideocm.content_factory.managers.ContentFactoryManager
import fr.jaltetra.ideocm.content_factory.objects.FavouritesChangedCallBack

class MandatoryStepsNavigationInteractorMandatoryStepsGenericListenerAttachContentDetailFavouritesChangedCallBack1 :
    FavouritesChangedCallBack {
    override fun contentFavouriteChanged(
        appreciationStatus: ContentFactoryManager.Favor,
        contentObject: ContentFactoryManager.Companion.ContentDataView
    ) {
        // DO NOTHING HERE
    }
}
