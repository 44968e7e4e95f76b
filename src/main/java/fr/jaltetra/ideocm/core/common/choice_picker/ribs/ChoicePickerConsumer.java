package fr.jaltetra.ideocm.core.common.choice_picker.ribs;

import fr.jaltetra.ideocm.root.ribs.RootInteractor;

import io.reactivex.functions.Consumer;

import kotlin.Pair;

/**
 * Routes an emitted value by kind: 0 expects a Pair, any other value a BackPressManager. A value of
 * the wrong type throws ClassCastException.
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
            ChoicePickerInteractor.handleListenerAction(interactor, (Pair) t);
        } else {
            ChoicePickerInteractor.handleBackPress(interactor, (RootInteractor.BackPressManager) t);
        }
    }
}
