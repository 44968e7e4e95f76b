/*
 * Builds an interactor for tests without Dagger, assigning presenter, listener and input straight
 * to its fields so a test can pass fakes or mocks. The private constructor leaves create as the
 * only entry point. No argument is null-checked, unlike the generated Builder.
 */
package fr.jaltetra.ideocm.mandatorySteps.ribs.mandatoryStepsMissionInformation;

import com.jaltetra.product.mrd.proxymobile.api.android.ppatStartup.model.MissionStepProxy;

public class TestMandatoryStepsMissionInformationInteractor {

    private TestMandatoryStepsMissionInformationInteractor() {
    }

    public static MandatoryStepsMissionInformationInteractor create(
            MandatoryStepsMissionInformationInteractor.MandatoryStepsMissionInformationPresenter presenter,
            MandatoryStepsMissionInformationInteractor.MandatoryStepsMissionInformationListener listener,
            MissionStepProxy input
    ) {
        // Only the no-argument constructor runs here; no listener lookup or presenter caching from
        // the component takes place.
        MandatoryStepsMissionInformationInteractor interactor = new MandatoryStepsMissionInformationInteractor();
        interactor.presenter = presenter;
        interactor.listener = listener;
        interactor.input = input;
        return interactor;
    }

}
