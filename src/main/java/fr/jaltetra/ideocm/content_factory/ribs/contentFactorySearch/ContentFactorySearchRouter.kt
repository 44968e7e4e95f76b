/*
 * Routing node for the search RIB; it adds no behavior and only binds this screen's view,
 * interactor and component types into ViewRouter.
 */
package fr.jaltetra.ideocm.content_factory.ribs.contentFactorySearch

import com.uber.rib.core.ViewRouter

class ContentFactorySearchRouter(
    view: ContentFactorySearchView,
    interactor: ContentFactorySearchInteractor,
    component: ContentFactorySearchBuilder.Component
) : ViewRouter<ContentFactorySearchView, ContentFactorySearchInteractor, ContentFactorySearchBuilder.Component>(view, interactor, component)
