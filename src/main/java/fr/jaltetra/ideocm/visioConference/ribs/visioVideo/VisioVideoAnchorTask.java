/*
 * Runnable that calls showThumbnailOnUi when kind is 0 and deactivateThumbnailOnUi otherwise,
 * passing the stored layout and video view.
 */
package fr.jaltetra.ideocm.visioConference.ribs.visioVideo;

import android.view.View;

public final class VisioVideoAnchorTask implements Runnable {
   public final int kind;
   public final View layout;
   public final VisioVideoView videoView;

   public VisioVideoAnchorTask(View linearLayout, VisioVideoView view, int id) {
      this.kind = id;
      this.layout = linearLayout;
      this.videoView = view;
   }

   @Override
   public final void run() {
      // Only 0 selects the show call; every other kind, negatives included, runs the deactivate
      // call.
      switch (this.kind) {
         case 0:
            VisioVideoView.showThumbnailOnUi(this.layout, this.videoView);
            break;
         default:
            VisioVideoView.deactivateThumbnailOnUi(this.layout, this.videoView);
      }
   }
}
