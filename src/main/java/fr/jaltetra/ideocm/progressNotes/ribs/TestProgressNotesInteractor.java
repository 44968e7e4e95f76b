/*
 * Builds a ProgressNotesInteractor without injection by assigning its listener, root interaction
 * and input fields directly.
 */
package fr.jaltetra.ideocm.progressNotes.ribs;

import fr.jaltetra.ideocm.progressNotes.object.ProgressNotesInput;
import fr.jaltetra.ideocm.root.managers.RootManager;

/**
 * Builds a {@link ProgressNotesInteractor} with its dependencies set by hand instead of injected.
 */
public class TestProgressNotesInteractor {
    /**
     * The private constructor means the class is used only through its static method.
     */
    private TestProgressNotesInteractor() {
    }

    /**
     * Takes no presenter, so injectedPresenter keeps whatever value the interactor's constructor
     * gave it. Arguments are stored as given, and null is not rejected.
     */
    public static ProgressNotesInteractor create(final ProgressNotesInteractor.ProgressNotesListener listener, final RootManager.RootInteraction rootInteraction, final ProgressNotesInput input) {
        ProgressNotesInteractor interactor = new ProgressNotesInteractor();

        interactor.listener = listener;
        interactor.rootInteraction = rootInteraction;
        interactor.input = input;

        return interactor;
    }
}
