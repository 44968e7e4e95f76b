package fr.jaltetra.ideocm.core.urbanisation.contactPhm.ribs.phmCreation;

import fr.jaltetra.ideocm.root.ribs.RootInteractor;

import io.reactivex.functions.Consumer;

import kotlin.Pair;

public final class PHMCreationRibConsumer implements Consumer {
    // 0 routes back presses, any other value routes the second event stream
    public final int eventType;
    public final PHMCreationRibInteractor interactor;

    public PHMCreationRibConsumer(PHMCreationRibInteractor phmCreationRibInteractor, int i) {
        this.eventType = i;
        this.interactor = phmCreationRibInteractor;
    }

    /**
     * The argument is cast to the type the chosen handler expects, so pairing an eventType with
     * the wrong stream throws ClassCastException. Both handlers are the interactor's own
     * manageBackPress and manageActions.
     */
    @Override
    public final void accept(Object obj) {
        switch (this.eventType) {
            case 0:
                this.interactor.manageBackPress((RootInteractor.BackPressManager) obj);
                return;
            default:
                this.interactor.manageActions((PHMCreationRibView.ACTIONS) ((Pair) obj).getFirst(), ((Pair) obj).getSecond());
                return;
        }
    }
}
