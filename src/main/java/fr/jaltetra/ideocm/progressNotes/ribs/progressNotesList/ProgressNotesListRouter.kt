/*
 * Router for the progress notes list; it only ties view, interactor and component together,
 * declaring no child routing.
 */
package fr.jaltetra.ideocm.progressNotes.ribs.progressNotesList

import com.uber.rib.core.ViewRouter

class ProgressNotesListRouter(
    view: ProgressNotesListView,
    interactor: ProgressNotesListInteractor,
    component: ProgressNotesListBuilder.Component
) : ViewRouter<ProgressNotesListView, ProgressNotesListInteractor, ProgressNotesListBuilder.Component>(view, interactor, component)
