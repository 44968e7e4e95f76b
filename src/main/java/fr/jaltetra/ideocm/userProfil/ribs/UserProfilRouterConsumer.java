package fr.jaltetra.ideocm.userProfil.ribs;

import io.reactivex.functions.Consumer;
import fr.jaltetra.ideocm.core.screenstack.ScreenEvent;

/**
 * Sends each value to one of nine forwarding handlers on the router. Every case casts the value to
 * ScreenEvent, so a value of any other type throws ClassCastException.
 */
public final class UserProfilRouterConsumer implements Consumer {
    public final UserProfilRouter router;
    public final int selector;

    public UserProfilRouterConsumer(UserProfilRouter i, int s)
    {
        this.selector = s;
        this.router = i;
    }

    // The selector picks which router handler receives the emitted value.
    @Override
    public final void accept(Object o) {
        switch(this.selector ){
            case 0: UserProfilRouter.forwardProfilEditorEvent(router, (ScreenEvent) o); break;
            case 1: UserProfilRouter.forwardPasswordChangeEvent(router, (ScreenEvent) o); break;
            case 2: UserProfilRouter.forwardAppSettingsEvent(router, (ScreenEvent) o); break;
            case 3: UserProfilRouter.forwardPhotoEditorEvent(router, (ScreenEvent) o); break;
            case 4: UserProfilRouter.forwardCaseClosingFormEvent(router, (ScreenEvent) o); break;
            case 5: UserProfilRouter.forwardEventDeclarationEvent(router, (ScreenEvent) o); break;
            case 6: UserProfilRouter.forwardDataConsentEvent(router, (ScreenEvent) o); break;
            case 7: UserProfilRouter.forwardTlmPreferencesEvent(router, (ScreenEvent) o); break;
            // Selector 8 and any value outside 0–7 reach this default. An unknown selector
            // therefore forwards to the user services consent handler instead of failing.
            default: UserProfilRouter.forwardUserServicesConsentEvent(router, (ScreenEvent) o); break;
        }
    }
}
