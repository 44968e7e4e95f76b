/*
 * Adapts the one-argument LiveSwitch callback by pairing each event argument with a stored target
 * and dispatching both to one of thirteen App static handlers chosen by the selector. Twelve
 * handlers treat the target as an App; the default treats it as a Promise, which is why the field
 * is typed Object.
 */
package fr.jaltetra.ideocm.visioConference.objects.liveSwitch;

import fm.liveswitch.Channel;
import fm.liveswitch.Client;
import fm.liveswitch.ClientInfo;
import fm.liveswitch.ConnectionInfo;
import fm.liveswitch.DataChannel;
import fm.liveswitch.DataChannelReceiveArgs;
import fm.liveswitch.IAction1;
import fm.liveswitch.Layout;
import fm.liveswitch.PeerConnectionOffer;
import fm.liveswitch.Promise;
import fm.liveswitch.VideoLayout;

/** Forwards a one-argument LiveSwitch callback to the App handler selected by {@code actionId}. */
public final class AppEventAction implements IAction1 {
    public final int actionId;
    /**
     * Typed Object because its runtime type depends on the selector: it must be an App for 0
     * through 11 and a Promise for any other value.
     */
    public final Object target;

    public AppEventAction(Object target, int actionId) {
        this.actionId = actionId;
        this.target = target;
    }

    @Override
    public final void invoke(Object arg) {
        int actionId = this.actionId;
        Object target = this.target;
        // Each case casts both target and argument before the call, so pairing a selector with the
        // wrong target or event type fails with ClassCastException at invoke. Case 10 passes the
        // argument uncast, so it accepts a result of any type.
        switch (actionId) {
            case 0:
                App.onDataChannelReceive((App) target, (DataChannelReceiveArgs) arg);
                return;
            case 1:
                App.onDataChannelState((App) target, (DataChannel) arg);
                return;
            case 2:
                App.onJoinClientState((App) target, (Client) arg);
                return;
            case 3:
                App.onJoinChannels((App) target, (Channel[]) arg);
                return;
            case 4:
                App.logPeerJoined((App) target, (ClientInfo) arg);
                return;
            case 5:
                App.onVideoLayoutChanged((App) target, (VideoLayout) arg);
                return;
            case 6:
                App.logPeerLeft((App) target, (ClientInfo) arg);
                return;
            case 7:
                App.logRemoteUpstreamOpened((App) target, (ConnectionInfo) arg);
                return;
            case 8:
                App.logRemoteScreenShareOpened((App) target, (ConnectionInfo) arg);
                return;
            case 9:
                App.onPeerOfferReceived((App) target, (PeerConnectionOffer) arg);
                return;
            case 10:
                App.handleLeaveSuccess((App) target, arg);
                return;
            case 11:
                App.onMcuLayoutChanged((App) target, (Layout) arg);
                return;
            default:
                App.logPromiseFailure((Promise) target, (Exception) arg);
                return;
        }
    }
}
