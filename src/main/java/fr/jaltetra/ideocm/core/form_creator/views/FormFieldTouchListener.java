package fr.jaltetra.ideocm.core.form_creator.views;

import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;

import kotlin.jvm.functions.Function1;

import fr.jaltetra.ideocm.visioConference.ribs.visioVideo.VisioVideoView;

/**
 * Shared touch listener. The {@code kind} argument picks the delegate:
 * <ul>
 *     <li>{@code 0} — {@link FormDateFieldView#onRightDrawableTouch}; {@code target} is the
 *         callback and {@code bound} the date field.</li>
 *     <li>otherwise — {@link VisioVideoView#onSecondaryViewTouch}; {@code target} is the view
 *         and {@code bound} the participant id.</li>
 * </ul>
 */
public final class FormFieldTouchListener implements View.OnTouchListener {

    /** Selects the delegate: {@code 0}: date right-drawable, otherwise secondary view. */
    public final int kind;

    public final Object target;
    public final Object bound;

    public FormFieldTouchListener(int kind, Object target, Object bound) {
        this.kind = kind;
        this.target = target;
        this.bound = bound;
    }

    @Override
    public final boolean onTouch(View v, MotionEvent motionEvent) {
        // The types of target and bound depend on kind, and a mismatched pair fails with
        // ClassCastException only on the first touch.
        switch (kind) {
            case 0:
                // The returned flag tells Android whether the touch was consumed, so it is passed
                // back unchanged.
                return FormDateFieldView.onRightDrawableTouch((Function1) target, (EditText) bound, v, motionEvent);
            default:
                return VisioVideoView.onSecondaryViewTouch((VisioVideoView) target, (String) bound, v, motionEvent);
        }
    }
}
