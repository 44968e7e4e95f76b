/*
 * Forwards touch events to one of eight handlers chosen by classId. These cover the document
 * viewer web view, form field icons, a text sender, the event and presentation views, and the
 * video view. Each handler receives the stored target along with the touched view and the event.
 * Its boolean becomes the result of onTouch, which tells Android whether the event was consumed.
 */
package fr.jaltetra.ideocm.core.common.documentviewer.ribs;

import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import fr.jaltetra.ideocm.core.form_creator.views.FormBtnFieldView;
import fr.jaltetra.ideocm.core.form_creator.views.FormLocationTextFieldView;
import fr.jaltetra.ideocm.core.form_creator.views.FormTextFieldView;
import fr.jaltetra.ideocm.core.ui.views.TextSenderView;
import fr.jaltetra.ideocm.event.ribs.EventView;
import fr.jaltetra.ideocm.presentation.ribs.PresentationView;
import fr.jaltetra.ideocm.visioConference.ribs.visioVideo.VisioVideoView;

public final class DocumentViewerTouchListener implements View.OnTouchListener {
    public final int classId;
    public final Object target;

    public DocumentViewerTouchListener(Object target, int classId) {
        this.classId = classId;
        this.target = target;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        int classId = this.classId;
        Object target = this.target;
        // In case 0 the target is a GestureDetector rather than a view. Every case casts target to
        // its own type, so classId and target must be chosen together. Negative values and values
        // above 6 all reach the video view handler.
        switch (classId) {
            case 0:
                return DocumentViewerView.onWebViewTouch((GestureDetector) target, view, motionEvent);
            case 1:
                return FormBtnFieldView.onRightIconTouch((FormBtnFieldView) target, view, motionEvent);
            case 2:
                return FormLocationTextFieldView.onLeftIconTouched((FormLocationTextFieldView) target, view, motionEvent);
            case 3:
                return FormTextFieldView.onLeftIconTouched((FormTextFieldView) target, view, motionEvent);
            case 4:
                return TextSenderView.handleTextTouch((TextSenderView) target, view, motionEvent);
            case 5:
                return EventView.onScrollTouch((EventView) target, view, motionEvent);
            case 6:
                return PresentationView.onSwipeTouch((PresentationView) target, view, motionEvent);
            default:
                return VisioVideoView.onMainViewTouch((VisioVideoView) target, view, motionEvent);
        }
    }
}
