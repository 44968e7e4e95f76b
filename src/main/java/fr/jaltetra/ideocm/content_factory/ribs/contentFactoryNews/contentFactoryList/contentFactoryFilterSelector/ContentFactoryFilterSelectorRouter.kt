/*
 * Combines the view, interactor and component into the RIB's router. It attaches no children, so
 * only the base ViewRouter behavior applies.
 */
package fr.jaltetra.ideocm.content_factory.ribs.contentFactoryNews.contentFactoryList.contentFactoryFilterSelector

import com.uber.rib.core.ViewRouter

class ContentFactoryFilterSelectorRouter(
    view: ContentFactoryFilterSelectorView,
    interactor: ContentFactoryFilterSelectorInteractor,
    component: ContentFactoryFilterSelectorBuilder.Component
) : ViewRouter<ContentFactoryFilterSelectorView, ContentFactoryFilterSelectorInteractor, ContentFactoryFilterSelectorBuilder.Component>(view, interactor, component) {
}
