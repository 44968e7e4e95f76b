/*
 * Router for the content detail screen, holding the view, interactor and component from the
 * builder and adding no routing of its own.
 */
package fr.jaltetra.ideocm.content_factory.ribs.contentFactoryNews.contentFactoryDetail

import com.uber.rib.core.ViewRouter

class ContentFactoryDetailRouter(
    view: ContentFactoryDetailView,
    interactor: ContentFactoryDetailInteractor,
    component: ContentFactoryDetailBuilder.Component
) : ViewRouter<ContentFactoryDetailView, ContentFactoryDetailInteractor, ContentFactoryDetailBuilder.Component>(
    view,
    interactor,
    component
)
