/*
 * Touch listener for the two arrows of a SliderControllerView. Kind 0 handles the left arrow, and
 * any other value handles the right one.
 */
package fr.jaltetra.ideocm.core.ui.views;

import android.view.MotionEvent;
import android.view.View;

import java.util.concurrent.atomic.AtomicBoolean;

public final class SliderTouchListener implements View.OnTouchListener {

    public final int kind;
    public final AtomicBoolean flag;
    public final SliderControllerView sliderView;

    /**
     * Each handler also receives the AtomicBoolean given here, so listeners built with the same
     * instance share that flag across touches.
     */
    public SliderTouchListener(AtomicBoolean flag, SliderControllerView view, int kind) {
        this.kind = kind;
        this.flag = flag;
        this.sliderView = view;
    }

    @Override
    public boolean onTouch(View view, MotionEvent motionEvent) {
        switch (kind) {
            // The handler's boolean is returned to report whether the touch was consumed.
            case 0: return SliderControllerView.onLeftArrowTouch(flag, sliderView, view, motionEvent);
            default: return SliderControllerView.onRightArrowTouch(flag, sliderView, view, motionEvent);
        }
    }
}
