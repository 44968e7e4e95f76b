/*
 * Builds an interactor for tests by constructing it directly and setting presenter,
 * rootInteraction and input, with no component and no null checks involved. injectedPresenter is
 * not assigned here and keeps whatever value the constructor leaves in it.
 */
package fr.jaltetra.ideocm.progressNotes.ribs.progressNotesEdit.progressNotesPersonSelection;

import fr.jaltetra.ideocm.progressNotes.object.ProgressNotesPersonSelectionInput;
import fr.jaltetra.ideocm.root.managers.RootManager;

public class TestProgressNotesPersonSelectionInteractor {
  private TestProgressNotesPersonSelectionInteractor() {
  }

  public static ProgressNotesPersonSelectionInteractor create(
      ProgressNotesPersonSelectionInteractor.ProgressNotesPersonSelectionPresenter presenter,
      RootManager.RootInteraction rootInteraction, ProgressNotesPersonSelectionInput input) {
    ProgressNotesPersonSelectionInteractor progressNotesPersonSelectionInteractor =
    new ProgressNotesPersonSelectionInteractor();
    progressNotesPersonSelectionInteractor.presenter = presenter;
    progressNotesPersonSelectionInteractor.rootInteraction = rootInteraction;
    progressNotesPersonSelectionInteractor.input = input;
    return progressNotesPersonSelectionInteractor;
  }
}
