package fr.jaltetra.ideocm.userProfil.ribs;

import io.reactivex.functions.Consumer;

import kotlin.Pair;

/**
 * Sends each value given to accept() to one of five static interactor handlers. The handler is
 * fixed by the selector passed at construction.
 */
public final class UserProfilInteractorConsumer implements Consumer {
    public final UserProfilInteractor interactor;
    public final int selector;

    public UserProfilInteractorConsumer(UserProfilInteractor i, int s)
    {
        this.selector = s;
        this.interactor = i;
    }

    // The selector picks which interactor handler receives the emitted value.
    @Override
    public final void accept(Object o) {
        switch(this.selector ){
            // Cases 0 and 1 cast the value to String, and cases 3 and up cast it to Pair. A value
            // of another type throws ClassCastException. Case 2 passes the value uncast.
            case 0: UserProfilInteractor.onSettingSelected(interactor, (String) o); break;
            case 1: UserProfilInteractor.onToolbarButtonClicked(interactor, (String) o); break;
            case 2: UserProfilInteractor.onEditPhotoClicked(interactor, o); break;
            case 3: UserProfilInteractor.onPhotoOptionSelected(interactor, (Pair) o); break;
            default: UserProfilInteractor.onActionSelected(interactor, (Pair) o); break;
        }
    }
}
