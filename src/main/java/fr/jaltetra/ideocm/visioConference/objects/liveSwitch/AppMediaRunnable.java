/*
 * Runs one of two App static view routines on a stored remote media: selector 0 adds the main MCU
 * view, and every other value removes the remote view. The selector is fixed at construction, so
 * repeated run() calls repeat the same action.
 */
package fr.jaltetra.ideocm.visioConference.objects.liveSwitch;

/** Runs the remote media action selected by {@code actionId}. */
public final class AppMediaRunnable implements Runnable {
    public final int actionId;
    public final RemoteMedia media;

    public AppMediaRunnable(RemoteMedia media, int actionId) {
        this.actionId = actionId;
        this.media = media;
    }

    @Override
    public final void run() {
        int actionId = this.actionId;
        RemoteMedia media = this.media;
        switch (actionId) {
            case 0:
                App.runAddMainMcuView(media);
                return;
            default:
                App.runRemoveRemoteView(media);
                return;
        }
    }
}
