/*
 * Builds an interactor with its presenter, input and listener assigned directly, so it can be
 * exercised without a component, view or parent component.
 */
package fr.jaltetra.ideocm.progressNotes.ribs.progressNotesDetail.progressNotesRecipients;

import fr.jaltetra.ideocm.progressNotes.object.ProgressNotesRecipientsInput;

public class TestProgressNotesRecipientsInteractor {

    /**
     * Private constructor; instances are never made, and only the static create() is used.
     */
    private TestProgressNotesRecipientsInteractor() {
    }

    public static ProgressNotesRecipientsInteractor create(
            ProgressNotesRecipientsInteractor.ProgressNotesRecipientsPresenter presenter,
            ProgressNotesRecipientsInput input,
            ProgressNotesRecipientsInteractor.ProgressNotesRecipientsListener listener) {
        // Only presenter, input and listener are assigned here; injectedPresenter is left
        // unassigned.
        ProgressNotesRecipientsInteractor interactor = new ProgressNotesRecipientsInteractor();
        interactor.presenter = presenter;
        interactor.input = input;
        interactor.listener = listener;
        return interactor;
    }
}
