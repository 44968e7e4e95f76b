/*
 * Builds a ProgressNotesConfigurationInteractor for tests by setting its fields directly instead
 * of running a dependency graph.
 */
package fr.jaltetra.ideocm.progressNotes.ribs.progressNotesConfiguration;

import fr.jaltetra.ideocm.progressNotes.object.ProgressNotesConfigurationInput;
import fr.jaltetra.ideocm.root.managers.RootManager;

/** Helper class providing factory methods for creating an instance of {@code ProgressNotesConfigurationInteractor}. */
public class TestProgressNotesConfigurationInteractor {

  private TestProgressNotesConfigurationInteractor() {}

  public static ProgressNotesConfigurationInteractor create(
          ProgressNotesConfigurationInteractor.ProgressNotesConfigurationPresenter presenter,
          ProgressNotesConfigurationInteractor.ProgressNotesConfigurationListener listener,
          RootManager.RootInteraction rootInteraction,
          ProgressNotesConfigurationInput input) {
    // Sets presenter, listener, rootInteraction and input exactly as given, nulls included;
    // injectedPresenter is left at its default, unlike ComponentImpl injection, which fills both
    // presenter fields.
    ProgressNotesConfigurationInteractor interactor = new ProgressNotesConfigurationInteractor();
    interactor.presenter = presenter;
    interactor.listener = listener;
    interactor.rootInteraction = rootInteraction;
    interactor.input = input;

    return interactor;
  }
}
