/*
 * Binds the categories view, interactor and builder component into a view-based RIB router,
 * through which the interactor reaches the view and its context.
 */
package fr.jaltetra.ideocm.content_factory.ribs.contentFactoryCategories

import com.uber.rib.core.ViewRouter

class ContentFactoryCategoriesRouter(
    view: ContentFactoryCategoriesView,
    interactor: ContentFactoryCategoriesInteractor, component: ContentFactoryCategoriesBuilder.Component
) : ViewRouter<ContentFactoryCategoriesView, ContentFactoryCategoriesInteractor, ContentFactoryCategoriesBuilder.Component>(
    view,
    interactor,
    component
)
