/*
 * Feeds values from RxJava streams into static handlers on EDemandeCreationInteractor, chosen by
 * kind. Kind 0 sends a Unit to onActionsEmitted, kind 1 sends a Unit to onBottomSheetClickEmitted,
 * and any other number casts the value to a BackPressManager for onBackPressEmitted. A value of
 * the wrong type for the chosen kind fails with ClassCastException.
 */
package fr.jaltetra.ideocm.edemande.ribs.eDemandeList.eDemandeAdd.eDemandeCreation;

import fr.jaltetra.ideocm.root.ribs.RootInteractor;

import kotlin.Unit;

import io.reactivex.functions.Consumer;

public final class InteractorCallback implements Consumer {
    public final int kind;
    public final EDemandeCreationInteractor interactor;

    public InteractorCallback(EDemandeCreationInteractor interactor, int i) {
        this.kind = i;
        this.interactor = interactor;
    }

    @Override
    public final void accept(Object obj) {
        // kind is fixed at construction, so one instance always routes to the same handler.
        switch (this.kind) {
            case 0:
                EDemandeCreationInteractor.onActionsEmitted(this.interactor, (Unit) obj);
                break;
            case 1:
                EDemandeCreationInteractor.onBottomSheetClickEmitted(this.interactor, (Unit) obj);
                break;
            default:
                EDemandeCreationInteractor.onBackPressEmitted(this.interactor, (RootInteractor.BackPressManager) obj);
                break;
        }
    }
}
