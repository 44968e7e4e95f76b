/*
 * Builds a ChoicePickerInteractor by hand and sets only presenter and input. injectedPresenter is
 * left unset, unlike on the component's injection path.
 */
package fr.jaltetra.ideocm.core.common.choice_picker.ribs;

import fr.jaltetra.ideocm.core.common.choice_picker.ChoicePickerInput;

public class TestChoicePickerInteractor {
    private TestChoicePickerInteractor() {

    }

    public static ChoicePickerInteractor create(ChoicePickerInteractor.ChoicePickerPresenter presenter, ChoicePickerInput input) {
        ChoicePickerInteractor interactor = new ChoicePickerInteractor();
        interactor.presenter = presenter;
        interactor.input = input;

        return interactor;
    }
}
