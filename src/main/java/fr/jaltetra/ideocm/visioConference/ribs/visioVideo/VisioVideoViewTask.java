/*
 * Runnable that runs one of three VisioVideoView UI actions chosen by kind: 0 clears the secondary
 * streams, 1 restarts the user stream, and any other value performs the mic click.
 */
package fr.jaltetra.ideocm.visioConference.ribs.visioVideo;

public final class VisioVideoViewTask implements Runnable {
   public final int kind;
   public final VisioVideoView view;

   public VisioVideoViewTask(VisioVideoView view, int kind) {
      this.kind = kind;
      this.view = view;
   }

   @Override
   public final void run() {
      switch (this.kind) {
         case 0:
            VisioVideoView.clearSecondaryStreamsOnUi(this.view);
            break;
         case 1:
            VisioVideoView.restartUserStreamOnUi(this.view);
            break;
         default:
            VisioVideoView.performMicClickOnUi(this.view);
      }
   }
}
