package fr.jaltetra.ideocm.emd.ribs.creation;

import fr.jaltetra.ideocm.root.ribs.RootInteractor;

import io.reactivex.functions.Consumer;

import kotlin.Pair;

// Forwards back presses (id 0) or view events (other ids) to the interactor.
public final class EMDCreationCallbackConsumer implements Consumer {
    public final int id;
    public final EMDCreationInteractor interactor;

    /**
     * The constructor takes the interactor first and the id second, the reverse of how the fields
     * are declared.
     */
    public EMDCreationCallbackConsumer(EMDCreationInteractor eMDCreationInteractor, int i) {
        this.id = i;
        this.interactor = eMDCreationInteractor;
    }

    @Override
    public final void accept(Object obj) {
        int i = this.id;
        EMDCreationInteractor eMDCreationInteractor = this.interactor;
        // Only id 0 treats obj as a back press. Every other id casts it to Pair, so an event of the
        // other type fails on the cast.
        switch (i) {
            case 0:
                eMDCreationInteractor.handleBackPress((RootInteractor.BackPressManager) obj);
                return;
            default:
                eMDCreationInteractor.handleViewAction((Pair) obj);
                return;
        }
    }
}
