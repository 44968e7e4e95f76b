package fr.jaltetra.ideocm.core.common.choice_picker.ribs;

import io.reactivex.functions.Consumer;

import kotlin.Pair;

/**
 * Routes an emitted value by kind: 0 expects a Pair, and a value of another type throws
 * ClassCastException; any other kind is a back press, whose value is not used.
 */
public final class ChoicePickerConsumer implements Consumer {
    // 0 selects the first handler, any other value the back-press handler
    public final int kind;
    public final ChoicePickerInteractor interactor;

    public ChoicePickerConsumer(ChoicePickerInteractor interactor, int kind) {
        this.kind = kind;
        this.interactor = interactor;
    }

    @Override
    public void accept(Object t) {
        if (kind == 0) {
            interactor.manageActions((ChoicePickerView.LISTENER) ((Pair) t).getFirst(), ((Pair) t).getSecond());
        } else {
            interactor.getInput().getChoiceListener().onBackPressed();
        }
    }
}
