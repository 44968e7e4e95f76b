/*
 * Turns a click on a metadata value inside a filter section into the same theme-click action the
 * view emits, so a filter value opens a dynamic-metadata list. Its four arguments go to
 * InputDynamicMetadata in order.
 */
package fr.jaltetra.ideocm.content_factory.ribs.contentFactoryCategories

import fr.jaltetra.ideocm.content_factory.managers.ContentFactoryManager
import fr.jaltetra.ideocm.content_factory.views.FilterSectionView

/**
 * Listener pour capturer les clic sur les valeurs des metadata
 *
 */
class FilterSectionClickListener(private val interactor: ContentFactoryCategoriesInteractor) :
    FilterSectionView.FilterSectionListener {
    override fun onFilterClick(
        metadataId: String,
        filterId: String,
        filterUid: String,
        filterName: String
    ) {
        interactor.manageActions(
            ContentFactoryCategoriesView.ACTIONS.onClickContentTheme,
            ContentFactoryManager.Companion.InputDynamicMetadata(
                metadataId,
                filterId,
                filterUid,
                filterName
            )
        )
    }
}
