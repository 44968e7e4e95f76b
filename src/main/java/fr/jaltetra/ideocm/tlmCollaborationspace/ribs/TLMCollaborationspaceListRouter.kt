/*
 * Router for the list RIB; it adds no routing of its own and only hands view, interactor and
 * component to ViewRouter.
 */
package fr.jaltetra.ideocm.tlmCollaborationspace.ribs

import com.uber.rib.core.ViewRouter

class TLMCollaborationspaceListRouter(
    view: TLMCollaborationspaceListView,
    interactor: TLMCollaborationspaceListInteractor,
    component: TLMCollaborationspaceListBuilder.Component
) : ViewRouter<TLMCollaborationspaceListView, TLMCollaborationspaceListInteractor, TLMCollaborationspaceListBuilder.Component>(
    view,
    interactor,
    component
)
