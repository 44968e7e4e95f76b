/*
 * Builds a MandatoryStepsGenericInteractor for tests by calling its no-argument constructor and
 * assigning presenter, listener, typeOfData and input directly, with no injection step in between.
 */
package fr.jaltetra.ideocm.mandatorySteps.ribs.mandatoryStepsGeneric;

import fr.jaltetra.ideocm.core.EnumTypeOfSteps;

/**
 * This class can be used by tests to generate a mock mandatoryStepsGeneric without the builder.
 */
public class TestMandatoryStepsGenericInteractor {

    /**
     * The private constructor leaves create as the only way to use the class.
     */
    private TestMandatoryStepsGenericInteractor() {}

    public static MandatoryStepsGenericInteractor create(
            MandatoryStepsGenericInteractor.MandatoryStepsGenericPresenter presenter,
            MandatoryStepsGenericInteractor.MandatoryStepsGenericListener listener,
            EnumTypeOfSteps typeOfData, Object input) {
        // Fields are assigned exactly as passed, nulls included, since nothing here checks them.
        MandatoryStepsGenericInteractor realInteractor = new MandatoryStepsGenericInteractor();
        realInteractor.presenter = presenter;
        realInteractor.listener = listener;
        realInteractor.typeOfData = typeOfData;
        realInteractor.input = input;
        return realInteractor;
    }

}
