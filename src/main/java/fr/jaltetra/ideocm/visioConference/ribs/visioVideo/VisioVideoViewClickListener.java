/*
 * Click listener shared by several buttons: kind picks which VisioVideoView handler runs, and that
 * handler receives the clicked view and the stored VisioVideoView.
 */
package fr.jaltetra.ideocm.visioConference.ribs.visioVideo;

import android.view.View;

public final class VisioVideoViewClickListener implements View.OnClickListener {
   public final int kind;
   public final VisioVideoView view;

   public VisioVideoViewClickListener(VisioVideoView view, int kind) {
      this.kind = kind;
      this.view = view;
   }

   @Override
   public final void onClick(View clickedView) {
      // 0 reset cam, 1 zoom in, 2 zoom out, 3 mic, 4 video switch, 5 hang up, 6 take picture. Any
      // other value runs the camera switch handler.
      switch (this.kind) {
         case 0:
            VisioVideoView.onResetCamIpClick(clickedView, this.view);
            break;
         case 1:
            VisioVideoView.onZoomInClick(clickedView, this.view);
            break;
         case 2:
            VisioVideoView.onZoomOutClick(clickedView, this.view);
            break;
         case 3:
            VisioVideoView.onMicClick(clickedView, this.view);
            break;
         case 4:
            VisioVideoView.onVideoSwitchClick(clickedView, this.view);
            break;
         case 5:
            VisioVideoView.onHangupClick(clickedView, this.view);
            break;
         case 6:
            VisioVideoView.onTakePictureClick(clickedView, this.view);
            break;
         default:
            VisioVideoView.onCameraSwitchClick(clickedView, this.view);
      }
   }
}
