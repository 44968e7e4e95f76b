/*
 * Builds a MandatoryStepsNavigationInteractor without Dagger by calling its constructor and
 * assigning presenter, input and rootInteraction directly; the private constructor means the class
 * is only used through its static create method.
 */
package fr.jaltetra.ideocm.mandatorySteps.ribs;

import fr.jaltetra.ideocm.mandatorySteps.objects.MandatoryStepsInput;
import fr.jaltetra.ideocm.root.managers.RootManager;

public class TestMandatoryStepsNavigationInteractor {

    private TestMandatoryStepsNavigationInteractor() {

    }

    public static MandatoryStepsNavigationInteractor create(MandatoryStepsNavigationInteractor.MandatoryStepsNavigationPresenter presenter, MandatoryStepsInput input, RootManager.RootInteraction rootInteraction) {
        MandatoryStepsNavigationInteractor interactor = new MandatoryStepsNavigationInteractor();
        interactor.presenter = presenter;
        interactor.input = input;
        interactor.rootInteraction = rootInteraction;
        return interactor;
    }
}
