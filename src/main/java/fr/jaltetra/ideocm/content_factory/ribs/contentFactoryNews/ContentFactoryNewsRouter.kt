package fr.jaltetra.ideocm.content_factory.ribs.contentFactoryNews

import fr.jaltetra.ideocm.core.screenstack.ViewRouterExtended

/**
 * Adds and removes children of [ContentFactoryNewsBuilder.Component].
 */
class ContentFactoryNewsRouter(view: ContentFactoryNewsView,
                                        interactor: ContentFactoryNewsInteractor,
                                        component: ContentFactoryNewsBuilder.Component)
    : ViewRouterExtended<ContentFactoryNewsView, ContentFactoryNewsInteractor, ContentFactoryNewsBuilder.Component>(
                                                                    view,
                                                                    interactor,
                                                                    component)
