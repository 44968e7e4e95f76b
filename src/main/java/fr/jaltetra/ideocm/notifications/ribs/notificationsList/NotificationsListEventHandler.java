/*
 * Bridges an Rx Consumer to the notifications list router: the kind fixed at construction decides
 * which static router method receives each event, passed along with the stored router.
 */
package fr.jaltetra.ideocm.notifications.ribs.notificationsList;

import io.reactivex.functions.Consumer;

import fr.jaltetra.ideocm.core.screenstack.ScreenEvent;

// Forwards each event to one of two router handlers, picked by kind
public final class NotificationsListEventHandler implements Consumer
{
    public final int kind;
    public final NotificationsListRouter router;

    public NotificationsListEventHandler(NotificationsListRouter router, int n) {
        this.kind = n;
        this.router = router;
    }

    @Override
    public final void accept(Object object) {
        // Kind 0 reaches onScreenEvent; any other value, negative included, takes the default
        // branch to onOtherScreenEvent. A non-ScreenEvent argument throws ClassCastException
        // before either call.
        switch (this.kind) {
            default: {
                NotificationsListRouter.onOtherScreenEvent(this.router, (ScreenEvent)object);
                return;
            }
            case 0: {
                NotificationsListRouter.onScreenEvent(this.router, (ScreenEvent)object);
            }
        }
    }
}
