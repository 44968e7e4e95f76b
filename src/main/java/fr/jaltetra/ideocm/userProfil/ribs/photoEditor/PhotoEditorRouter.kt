/*
 * Fixes the photo editor's view, interactor and component types on ViewRouterExtended and adds no
 * behavior of its own.
 */
package fr.jaltetra.ideocm.userProfil.ribs.photoEditor

import fr.jaltetra.ideocm.core.screenstack.ViewRouterExtended

class PhotoEditorRouter(
    view: PhotoEditorView,
    interactor: PhotoEditorInteractor,
    component: PhotoEditorBuilder.Component
) : ViewRouterExtended<PhotoEditorView, PhotoEditorInteractor, PhotoEditorBuilder.Component>(
    view, interactor, component
)
