/*
 * Builds an EventDeclarationInteractor without Dagger by assigning presenter and listener
 * directly. injectedPresenter is not assigned.
 */
package fr.jaltetra.ideocm.userProfil.ribs.event_declaration;

public class TestEventDeclarationInteractor {
    private TestEventDeclarationInteractor() {
    }

    public static EventDeclarationInteractor create(EventDeclarationInteractor.EventDeclarationPresenter eventDeclarationPresenter, EventDeclarationInteractor.EventDeclarationListener eventDeclarationListener) {
        // Direct construction skips the component, so no router or screen stack is involved.
        EventDeclarationInteractor eventDeclarationInteractor = new EventDeclarationInteractor();
        eventDeclarationInteractor.presenter = eventDeclarationPresenter;
        eventDeclarationInteractor.listener = eventDeclarationListener;
        return eventDeclarationInteractor;
    }
}
