/*
 * Router for the theme selector, holding its view, interactor and Dagger component; it adds no
 * children or routing of its own.
 */
package fr.jaltetra.ideocm.content_factory.ribs.contentFactoryNews.contentFactoryThemeSelector

import com.uber.rib.core.ViewRouter

class ContentFactoryThemeSelectorRouter(
    view: ContentFactoryThemeSelectorView,
    interactor: ContentFactoryThemeSelectorInteractor,
    component: ContentFactoryThemeSelectorBuilder.Component,
) : ViewRouter<ContentFactoryThemeSelectorView, ContentFactoryThemeSelectorInteractor, ContentFactoryThemeSelectorBuilder.Component>(
    view,
    interactor,
    component,
)
