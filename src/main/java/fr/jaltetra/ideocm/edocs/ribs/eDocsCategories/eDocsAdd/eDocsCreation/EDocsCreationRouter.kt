package fr.jaltetra.ideocm.edocs.ribs.eDocsCategories.eDocsAdd.eDocsCreation

import com.uber.rib.core.ViewRouter

import fr.jaltetra.ideocm.core.screenstack.ScreenStack

/**
 * View router for the creation RIB that also exposes the ScreenStack it was built with to code
 * holding the router.
 */
class EDocsCreationRouter(view: EDocsCreationView, interactor: EDocsCreationInteractor, val screenStack: ScreenStack, component: EDocsCreationBuilder.Component) : ViewRouter<EDocsCreationView, EDocsCreationInteractor, EDocsCreationBuilder.Component>(view, interactor, component)
