/*
 * Adapts an App to the LiveSwitch no-argument callback: the construction-time selector picks
 * between two App static routines, where 0 runs kick management and every other value sends
 * data-channel messages.
 */
package fr.jaltetra.ideocm.visioConference.objects.liveSwitch;

import fm.liveswitch.IAction0;

/** Runs the App action selected by {@code actionId}. */
public final class AppAction implements IAction0 {
    public final int actionId;
    public final App app;

    public AppAction(App app, int actionId) {
        this.actionId = actionId;
        this.app = app;
    }

    @Override
    public final void invoke() {
        switch (this.actionId) {
            case 0:
                App.runKickManagement(this.app);
                return;
            default:
                App.runSendMessageInDataChannels(this.app);
                return;
        }
    }
}
