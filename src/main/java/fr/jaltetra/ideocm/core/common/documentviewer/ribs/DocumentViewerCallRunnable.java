/*
 * Carries two ints and a target object, so that one of five UI actions, chosen by classId, can run
 * as a Runnable. Case 0 drives the document viewer's bottom selector, 1 shows a short snackbar, 2
 * styles a button and 3 sets a gravity on an offer view. Any other value adjusts the video stream
 * margins.
 */
package fr.jaltetra.ideocm.core.common.documentviewer.ribs;

import android.widget.Button;

import fr.jaltetra.ideocm.core.ui.UiDisplayerManager;
import fr.jaltetra.ideocm.core.ui.UiThemeManager;
import fr.jaltetra.ideocm.core.urbanisation.ods.views.OdsRecordOfferView;
import fr.jaltetra.ideocm.visioConference.ribs.visioVideo.VisioVideoView;

public final class DocumentViewerCallRunnable implements Runnable {
    public final int classId;
    public final int first;
    public final Object target;
    public final int second;

    public DocumentViewerCallRunnable(int first, Object target, int second, int classId) {
        this.classId = classId;
        this.first = first;
        this.target = target;
        this.second = second;
    }

    @Override
    public final void run() {
        int classId = this.classId;
        int second = this.second;
        int first = this.first;
        Object target = this.target;
        // Target is cast according to classId, so a mismatch, such as a Button with classId 0,
        // throws ClassCastException when run executes. In case 1 the target is a String, and it is
        // passed last, after both ints.
        switch (classId) {
            case 0:
                DocumentViewerView.showBottomSelectorAction((DocumentViewerView) target, first, second);
                return;
            case 1:
                UiDisplayerManager.Companion.showSimpleShortSnackBarAction(first, second, (String) target);
                return;
            case 2:
                UiThemeManager.Companion.applyDefaultButtonCaracteristicsAction((Button) target, first, second);
                return;
            case 3:
                OdsRecordOfferView.setBottomCustomViewGravityAction((OdsRecordOfferView) target, first, second);
                return;
            default:
                VisioVideoView.applyMainStreamMargins((VisioVideoView) target, first, second);
                return;
        }
    }
}
