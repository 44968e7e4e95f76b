/*
 * Builds a progress-notes list interactor for tests by assigning its presenter, listener, input
 * and root interaction directly, bypassing the component and its non-null checks. Any argument may
 * be null. injectedPresenter is left unset, unlike on the component path.
 */
package fr.jaltetra.ideocm.progressNotes.ribs.progressNotesList;

import fr.jaltetra.ideocm.progressNotes.object.ProgressNotesListInput;
import fr.jaltetra.ideocm.root.managers.RootManager;

@SuppressWarnings("ALL")
public class TestProgressNotesListInteractor {

  /**
   * The private constructor prevents instances; only the static create() is used.
   */
  private TestProgressNotesListInteractor() {
  }

  public static ProgressNotesListInteractor create(
      ProgressNotesListInteractor.ProgressNotesListPresenter presenter,
      ProgressNotesListInteractor.ProgressNotesListListener listener,
      ProgressNotesListInput input,
      RootManager.RootInteraction rootInteraction) {

    ProgressNotesListInteractor progressNoteListInteractor = new ProgressNotesListInteractor();
    progressNoteListInteractor.presenter = presenter;
    progressNoteListInteractor.listener = listener;
    progressNoteListInteractor.input = input;
    progressNoteListInteractor.rootInteraction = rootInteraction;

    return progressNoteListInteractor;
  }
}
