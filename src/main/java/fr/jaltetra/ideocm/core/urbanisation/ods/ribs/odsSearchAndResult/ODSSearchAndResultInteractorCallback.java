package fr.jaltetra.ideocm.core.urbanisation.ods.ribs.odsSearchAndResult;

import fr.jaltetra.ideocm.root.ribs.RootInteractor;

import io.reactivex.functions.Consumer;

import kotlin.Pair;

/**
 * The value of `kind` fixes the expected emission type. With 0 it must be a BackPressManager, with
 * 1 a `Pair`, and with any other value a String. A mismatch throws ClassCastException in `accept`.
 */
public final class ODSSearchAndResultInteractorCallback implements Consumer {
    public final int kind;
    public final ODSSearchAndResultInteractor interactor;

    public ODSSearchAndResultInteractorCallback(int kind, ODSSearchAndResultInteractor interactor) {
        this.kind = kind;
        this.interactor = interactor;
    }

    // Routes the emitted value to the interactor handler selected by kind.
    @Override
    public final void accept(Object obj) {
        switch (this.kind) {
            case 0: {
                ODSSearchAndResultInteractor.handleBackPress((ODSSearchAndResultInteractor) this.interactor, (RootInteractor.BackPressManager) obj);
                return;
            }
            case 1: {
                ODSSearchAndResultInteractor.handleActions((ODSSearchAndResultInteractor) this.interactor, (Pair) obj);
                return;
            }
            // Every kind other than 0 and 1 lands here, including negative values.
            default: {
                ODSSearchAndResultInteractor.handleToolbarAction((ODSSearchAndResultInteractor) this.interactor, (String) obj);
            }
        }
    }
}
