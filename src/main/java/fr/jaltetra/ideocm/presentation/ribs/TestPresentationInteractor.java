/*
 * Builds a PresentationInteractor without any component, setting presenter and input directly so a
 * test can supply its own doubles.
 */
package fr.jaltetra.ideocm.presentation.ribs;

import fr.jaltetra.ideocm.presentation.objects.PresentationInput;

public class TestPresentationInteractor {

    private TestPresentationInteractor() {
    }

    public static PresentationInteractor create(PresentationInteractor.PresentationPresenter presenter, PresentationInput input) {

        PresentationInteractor interactor = new PresentationInteractor();
        interactor.presenter = presenter;
        interactor.input = input;
        return interactor;
    }
}
