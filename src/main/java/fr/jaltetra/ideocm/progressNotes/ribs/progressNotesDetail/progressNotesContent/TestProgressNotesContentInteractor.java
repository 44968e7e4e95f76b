/*
 * Builds a ProgressNotesContentInteractor for unit tests by assigning presenter, listener and
 * input directly, without a component or members injector.
 */
package fr.jaltetra.ideocm.progressNotes.ribs.progressNotesDetail.progressNotesContent;

import fr.jaltetra.ideocm.progressNotes.object.ProgressNotesContentInput;

/** Helper for unit testing. */
public class TestProgressNotesContentInteractor {
  private TestProgressNotesContentInteractor() {}

  public static ProgressNotesContentInteractor create(
    ProgressNotesContentInteractor.ProgressNotesContentPresenter presenter,
    ProgressNotesContentInteractor.ProgressNotesContentListener listener,
    ProgressNotesContentInput input)
  {
    // Only these three fields are set; injectedPresenter is not assigned here.
    ProgressNotesContentInteractor interactor = new ProgressNotesContentInteractor();
    interactor.presenter = presenter;
    interactor.listener = listener;
    interactor.input = input;
    return interactor;
  }
}
