package fr.jaltetra.ideocm.visioConference.ribs;

import android.content.Context;

import fr.jaltetra.ideocm.visioConference.ribs.visioChat.VisioChatRouter;
import fr.jaltetra.ideocm.visioConference.ribs.visioChat.VisioChatScreen;
import fr.jaltetra.ideocm.visioConference.ribs.visioChat.visioChatDetail.VisioChatDetailScreen;
import fr.jaltetra.ideocm.visioConference.ribs.visioChat.visioChatList.VisioChatListRouter;
import fr.jaltetra.ideocm.visioConference.ribs.visioChat.visioChatList.VisioChatListScreen;
import fr.jaltetra.ideocm.worklist.managers.ClearWorklistDataManager;

import io.reactivex.functions.Consumer;

import kotlin.Pair;

import fr.jaltetra.ideocm.core.screenstack.ScreenEvent;

/**
 * Forwards each received value to the router or manager callback chosen by the selector.
 */
public final class ScreenResultConsumer implements Consumer {
    public final int selector;
    public final Object target;
    public final Object argument;

    /**
     * The constructor does not check target and argument against the selector. If their types do
     * not match the branch's casts, accept throws ClassCastException when a value arrives.
     */
    public ScreenResultConsumer(int selector, Object target, Object argument) {
        this.selector = selector;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final void accept(Object object) {
        // Selectors 0 to 3 pass the value as a ScreenEvent to the router method for that screen.
        // Any other selector, including a negative one, goes to ClearWorklistDataManager with a
        // Context and a Pair.
        switch (selector) {
            case 0:
                VisioConferenceRouter.b((VisioConferenceRouter) this.target, (VisioChatScreen) this.argument, (ScreenEvent) object);
                return;
            case 1:
                VisioChatRouter.c((VisioChatRouter) this.target, (VisioChatDetailScreen) this.argument, (ScreenEvent) object);
                return;
            case 2:
                VisioChatRouter.g((VisioChatRouter) this.target, (VisioChatListScreen) this.argument, (ScreenEvent) object);
                return;
            case 3:
                VisioChatListRouter.b((VisioChatListRouter) this.target, (VisioChatDetailScreen) this.argument, (ScreenEvent) object);
                return;
            default: {
                ClearWorklistDataManager.a((ClearWorklistDataManager) this.target, (Context) this.argument, (Pair) object);
                return;
            }
        }
    }
}
