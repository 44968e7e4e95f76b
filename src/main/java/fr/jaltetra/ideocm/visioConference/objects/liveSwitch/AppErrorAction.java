/*
 * Adapts the one-argument LiveSwitch callback without holding any object. The selector alone picks
 * one of seven static handlers, four on App and three on
 * VisioVideoInteractor$startVisio$callback$1, and the argument is cast to the type that handler
 * takes.
 */
package fr.jaltetra.ideocm.visioConference.objects.liveSwitch;

import fm.liveswitch.Channel;
import fm.liveswitch.ConnectionInfo;
import fm.liveswitch.IAction1;

import fr.jaltetra.ideocm.visioConference.ribs.visioVideo.VisioVideoInteractor$startVisio$callback$1;

/** Forwards a stateless LiveSwitch callback to the static handler selected by {@code actionId}. */
public final class AppErrorAction implements IAction1 {
    /**
     * Casts per value: 0, 3, 4 and 5 expect an Exception, 1 and 2 a ConnectionInfo, and anything
     * else a Channel array; for example, both 6 and 99 reach markConferenceStarted.
     */
    public final int actionId;

    public AppErrorAction(int actionId) {
        this.actionId = actionId;
    }

    @Override
    public final void invoke(Object arg) {
        switch (this.actionId) {
            case 0:
                App.logJoinFailure((Exception) arg);
                return;
            case 1:
                App.logRemoteUpstreamClosed((ConnectionInfo) arg);
                return;
            case 2:
                App.logRemoteScreenShareClosed((ConnectionInfo) arg);
                return;
            case 3:
                App.logLeaveFailure((Exception) arg);
                return;
            case 4:
                VisioVideoInteractor$startVisio$callback$1.logJoinFailure((Exception) arg);
                return;
            case 5:
                VisioVideoInteractor$startVisio$callback$1.logMediaStartFailure((Exception) arg);
                return;
            default:
                VisioVideoInteractor$startVisio$callback$1.markConferenceStarted((Channel[]) arg);
                return;
        }
    }
}
