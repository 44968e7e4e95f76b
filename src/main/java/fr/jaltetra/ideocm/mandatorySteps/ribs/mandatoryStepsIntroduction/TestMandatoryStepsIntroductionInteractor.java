/*
 * Builds a MandatoryStepsIntroductionInteractor for tests by constructing it directly and
 * assigning presenter, listener, rootInteraction and input, which skips the component's null
 * checks on listener and rootInteraction.
 */
package fr.jaltetra.ideocm.mandatorySteps.ribs.mandatoryStepsIntroduction;

import fr.jaltetra.ideocm.mandatorySteps.objects.MandatoryStepsIntroductionInput;
import fr.jaltetra.ideocm.root.managers.RootManager;

/**
 * This class can be used by tests to generate a mock mandatoryStepsIntroduction without the builder.
 */
public class TestMandatoryStepsIntroductionInteractor {

    private TestMandatoryStepsIntroductionInteractor() {}

    public static MandatoryStepsIntroductionInteractor create(
            MandatoryStepsIntroductionInteractor.MandatoryStepsIntroductionPresenter presenter,
            MandatoryStepsIntroductionInteractor.MandatoryStepsIntroductionListener listener,
            RootManager.RootInteraction rootInteraction, MandatoryStepsIntroductionInput input) {
        // injectedPresenter, which the component fills alongside presenter, is not set here and
        // keeps whatever value the constructor leaves.
        MandatoryStepsIntroductionInteractor realInteractor = new MandatoryStepsIntroductionInteractor();
        // Arguments are stored exactly as passed, so a test may hand in null for any of them.
        realInteractor.presenter = presenter;
        realInteractor.listener = listener;
        realInteractor.rootInteraction = rootInteraction;
        realInteractor.input = input;
        return realInteractor;
    }
}
