/*
 * Adapts an App to the LiveSwitch two-argument callback by casting both callback arguments and
 * passing them, with the App, to one of seven App static handlers chosen by the construction-time
 * selector.
 */
package fr.jaltetra.ideocm.visioConference.objects.liveSwitch;

import fm.liveswitch.ClientInfo;
import fm.liveswitch.ConnectionInfo;
import fm.liveswitch.IAction2;

/** Forwards a two-argument LiveSwitch callback to the App handler selected by {@code actionId}. */
public final class AppConnectionAction implements IAction2 {
    /**
     * Selector values 0, 1, 2, 5 and the default expect two ConnectionInfo arguments, while 3 and
     * 4 expect a ClientInfo and a String; any value outside 0 to 5, for example 6, reaches the
     * peer-answer handler.
     */
    public final int actionId;
    public final App app;

    public AppConnectionAction(App app, int actionId) {
        this.actionId = actionId;
        this.app = app;
    }

    @Override
    public final void invoke(Object first, Object second) {
        int actionId = this.actionId;
        App app = this.app;
        // The casts are checked only at invoke time, so registering a selector whose expected
        // types differ from what the callback delivers throws ClassCastException on the first
        // event.
        switch (actionId) {
            case 0:
                App.onPeerOfferMuteChanged(app, (ConnectionInfo) first, (ConnectionInfo) second);
                return;
            case 1:
                App.onScreenShareMuteChanged(app, (ConnectionInfo) first, (ConnectionInfo) second);
                return;
            case 2:
                App.onRemoteMuteChanged(app, (ConnectionInfo) first, (ConnectionInfo) second);
                return;
            case 3:
                App.forwardClientMessage(app, (ClientInfo) first, (String) second);
                return;
            case 4:
                App.forwardUserMessage(app, (ClientInfo) first, (String) second);
                return;
            case 5:
                App.onSfuDownstreamMuteChanged(app, (ConnectionInfo) first, (ConnectionInfo) second);
                return;
            default:
                App.onPeerAnswerMuteChanged(app, (ConnectionInfo) first, (ConnectionInfo) second);
                return;
        }
    }
}
