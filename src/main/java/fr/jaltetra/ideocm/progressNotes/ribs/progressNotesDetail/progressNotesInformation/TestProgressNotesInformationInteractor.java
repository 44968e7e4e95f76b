/*
 * Builds an interactor without the injection graph by assigning presenter, input and listener
 * directly, for code that needs one with chosen collaborators.
 */
package fr.jaltetra.ideocm.progressNotes.ribs.progressNotesDetail.progressNotesInformation;

import fr.jaltetra.ideocm.progressNotes.object.ProgressNotesInformationInput;

public class TestProgressNotesInformationInteractor {
    private TestProgressNotesInformationInteractor() {
    }

    /**
     * No argument is checked, so nulls pass straight into the interactor's fields.
     */
    public static ProgressNotesInformationInteractor create(ProgressNotesInformationInteractor.ProgressNotesinformationPresenter presenter, ProgressNotesInformationInput input, ProgressNotesInformationInteractor.ProgressNotesInformationListener listener) {
        ProgressNotesInformationInteractor interactor = new ProgressNotesInformationInteractor();
        interactor.presenter = presenter;
        interactor.input = input;
        interactor.listener = listener;
        return interactor;
    }
}
