/*
 * Adds no behaviour to ViewRouterExtended. It keeps the ScreenStack from the builder's module as a
 * public property next to the view, interactor and component it passes up.
 */
package fr.jaltetra.ideocm.progressNotes.ribs.progressNotesContentEditor

import fr.jaltetra.ideocm.core.screenstack.ScreenStack
import fr.jaltetra.ideocm.core.screenstack.ViewRouterExtended

class ProgressNotesContentEditorRouter(
    view: ProgressNotesContentEditorView, 
    interactor: ProgressNotesContentEditorInteractor, 
    val screenStack: ScreenStack,
    component: ProgressNotesContentEditorBuilder.Component) :
         ViewRouterExtended<ProgressNotesContentEditorView, 
         ProgressNotesContentEditorInteractor, 
         ProgressNotesContentEditorBuilder.Component>(view, interactor, component) {


}
