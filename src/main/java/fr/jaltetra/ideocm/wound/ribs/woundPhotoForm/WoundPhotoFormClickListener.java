/*
 * Sends a click to a WoundPhotoFormView handler chosen by kind: 0 calls onQrCodeIconClick, and any
 * other value calls onFooterViewClick. The handler receives the stored view and the clicked View.
 */
package fr.jaltetra.ideocm.wound.ribs.woundPhotoForm;

import android.view.View;

// Forwards clicks to the view handler selected by kind
public final class WoundPhotoFormClickListener implements View.OnClickListener {

  public final int kind;
  public final WoundPhotoFormView view;

  public WoundPhotoFormClickListener(WoundPhotoFormView view, int kind) {
    this.kind = kind;
    this.view = view;
  }

  @Override
  public final void onClick(View param) {
    int k = this.kind;
    WoundPhotoFormView o = this.view;
    switch (k) {
      case 0:
        WoundPhotoFormView.onQrCodeIconClick(o, param);
        break;
      default:
        WoundPhotoFormView.onFooterViewClick(o, param);
        break;
    }
  }
}
