/*
 * Holds an App and two untyped values. On each one-argument LiveSwitch callback it passes them,
 * with the delivered ManagedConnection, to one of two App handlers, and the selector decides how
 * the two values are cast.
 */
package fr.jaltetra.ideocm.visioConference.objects.liveSwitch;

import fm.liveswitch.DataChannel;
import fm.liveswitch.IAction1;
import fm.liveswitch.ManagedConnection;

import fr.jaltetra.ideocm.visioConference.manager.VisioConferenceManager;

/** Forwards a managed connection to the App handler selected by {@code actionId}. */
public final class AppManagedConnectionHandler implements IAction1 {
    public final int actionId;
    public final App app;
    /**
     * For selector 0 this must be a String and secondArg a DataChannel. For any other value this
     * must be a RemoteMedia and secondArg a participant object, or the cast in invoke throws.
     */
    public final Object firstArg;
    public final Object secondArg;

    public AppManagedConnectionHandler(App app, Object firstArg, Object secondArg, int actionId) {
        this.actionId = actionId;
        this.app = app;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
    }

    @Override
    public final void invoke(Object connection) {
        int actionId = this.actionId;
        App app = this.app;
        Object secondArg = this.secondArg;
        Object firstArg = this.firstArg;
        switch (actionId) {
            case 0:
                App.onManagedDataChannelState(app, (String) firstArg, (DataChannel) secondArg, (ManagedConnection) connection);
                return;
            default:
                App.onPeerAnswerStateChange(app, (RemoteMedia) firstArg, (VisioConferenceManager.VisioParticipantObject) secondArg, (ManagedConnection) connection);
                return;
        }
    }
}
