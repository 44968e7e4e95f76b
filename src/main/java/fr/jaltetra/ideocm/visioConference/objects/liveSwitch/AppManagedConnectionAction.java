/*
 * Captures an App, a remote media, a participant, connection info and a stream id at construction.
 * On each one-argument LiveSwitch callback it forwards them, together with the delivered
 * ManagedConnection, to one of three App state-change handlers chosen by the selector.
 */
package fr.jaltetra.ideocm.visioConference.objects.liveSwitch;

import fm.liveswitch.ClientInfo;
import fm.liveswitch.ConnectionInfo;
import fm.liveswitch.IAction1;
import fm.liveswitch.Info;
import fm.liveswitch.ManagedConnection;

import fr.jaltetra.ideocm.visioConference.manager.VisioConferenceManager;

/** Forwards a managed connection state change to the App handler selected by {@code actionId}. */
public final class AppManagedConnectionAction implements IAction1 {
    public final int actionId;
    public final App app;

    public final VisioConferenceManager.VisioParticipantObject participant;

    public final RemoteMedia media;

    /**
     * Typed as the shared Info so one class serves all three handlers: cases 0 and 1 cast it to
     * ConnectionInfo and the default casts it to ClientInfo, so the value given at construction
     * must match the selector.
     */
    public final Info info;
    public final String streamId;

    public AppManagedConnectionAction(App app, RemoteMedia media, VisioConferenceManager.VisioParticipantObject participant, Info info, String streamId, int actionId) {
        this.actionId = actionId;
        this.app = app;
        this.media = media;
        this.participant = participant;
        this.info = info;
        this.streamId = streamId;
    }

    @Override
    public final void invoke(Object connection) {
        int actionId = this.actionId;
        Info info = this.info;
        // Any selector other than 0 or 1, for example 2, reaches the peer-offer handler. Every
        // branch passes the stored values unchanged, so only the callback's connection argument
        // differs from one call to the next.
        switch (actionId) {
            case 0:
                App.onScreenShareStateChange(this.app, this.media, this.participant, (ConnectionInfo) info, this.streamId, (ManagedConnection) connection);
                return;
            case 1:
                App.onSfuDownstreamStateChange(this.app, this.media, this.participant, (ConnectionInfo) info, this.streamId, (ManagedConnection) connection);
                return;
            default:
                App.onPeerOfferStateChange(this.app, this.media, this.participant, (ClientInfo) info, this.streamId, (ManagedConnection) connection);
                return;
        }
    }
}
