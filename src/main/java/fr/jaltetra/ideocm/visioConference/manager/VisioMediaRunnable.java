/*
 * Bundles a remote media, a participant and an integer selector so a later run() can call one of
 * three manager or App actions with that media and participant. The selector is fixed at
 * construction, so each run() repeats the same action.
 */
package fr.jaltetra.ideocm.visioConference.manager;

import fr.jaltetra.ideocm.visioConference.objects.liveSwitch.App;
import fr.jaltetra.ideocm.visioConference.objects.liveSwitch.RemoteMedia;

/** Runs the media/participant action selected by {@code actionId}. */
public final class VisioMediaRunnable implements Runnable {
    /**
     * Selector: 0 and 1 pick the two manager companion actions; any other value, such as 2 or -1,
     * falls through to the App remote-view action.
     */
    public final int actionId;
    public final VisioConferenceManager.VisioParticipantObject participant;

    public final RemoteMedia media;

    public VisioMediaRunnable(RemoteMedia media, VisioConferenceManager.VisioParticipantObject participant, int actionId) {
        this.actionId = actionId;
        this.media = media;
        this.participant = participant;
    }

    @Override
    public final void run() {
        int actionId = this.actionId;
        VisioConferenceManager.VisioParticipantObject participant = this.participant;
        RemoteMedia media = this.media;
        // Every branch passes the same media and participant pair and returns right after the
        // call, so exactly one action runs per run().
        switch (actionId) {
            case 0:
                VisioConferenceManager.Companion.addMainThumbnailIDAction(media, participant);
                return;
            case 1:
                VisioConferenceManager.Companion.setSharingIntoMainScreenAction(media, participant);
                return;
            default:
                App.runAddRemoteView(media, participant);
                return;
        }
    }
}
