/*
 * Defers attaching a choice picker to the interactor. run() passes the stored interactor and
 * picker input to attachMotivesChoicePicker when kind is 0 and to attachTypesChoicePicker for any
 * other value; for example, kind 1 and kind 5 both attach the types picker. The input is captured
 * once at construction and reused on every run.
 */
package fr.jaltetra.ideocm.edemande.ribs.eDemandeList.eDemandeAdd.eDemandeCreation;

import fr.jaltetra.ideocm.core.common.choice_picker.ChoicePickerInput;

public final class InteractorTask implements Runnable {
    public final int kind;
    public final EDemandeCreationInteractor interactor;
    public final ChoicePickerInput pickerInput;

    public InteractorTask(EDemandeCreationInteractor interactor, ChoicePickerInput choicePickerInput, int i) {
        this.kind = i;
        this.interactor = interactor;
        this.pickerInput = choicePickerInput;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                EDemandeCreationInteractor.attachMotivesChoicePicker(this.interactor, this.pickerInput);
                break;
            default:
                EDemandeCreationInteractor.attachTypesChoicePicker(this.interactor, this.pickerInput);
                break;
        }
    }
}
