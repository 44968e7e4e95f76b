/*
 * Runnable that passes the stored label and view to switchToMainStreamOnUi when kind is 0 and to
 * removeSecondaryStreamOnUi otherwise.
 */
package fr.jaltetra.ideocm.visioConference.ribs.visioVideo;

public final class VisioVideoLabelTask implements Runnable {
   public final int kind;
   public final String label;
   public final VisioVideoView view;

   public VisioVideoLabelTask(String label, VisioVideoView view, int id) {
      this.kind = id;
      this.label = label;
      this.view = view;
   }

   @Override
   public final void run() {
      // Kind is fixed in the constructor, so a task makes the same call every time it runs.
      switch (this.kind) {
         case 0:
            VisioVideoView.switchToMainStreamOnUi(this.label, this.view);
            break;
         default:
            VisioVideoView.removeSecondaryStreamOnUi(this.label, this.view);
      }
   }
}
