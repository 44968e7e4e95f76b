/*
 * Adapts View.OnLayoutChangeListener to two static handlers. Each layout change, with the view and
 * its new and old bounds, is passed unchanged to the handler picked by mode. The target is typed
 * Object so one listener class serves both receivers, and it is cast on every event.
 */
package fm.liveswitch.android;

import android.view.View;

import fr.jaltetra.ideocm.instantmessaging.ribs.instantMessagingList.instantMessagingDetail.InstantMessagingDetailInteractor;

public final class LayoutChangeDispatcher implements View.OnLayoutChangeListener
{
    /**
     * This field holds the target for as long as the listener itself is held, so a registered
     * listener keeps the target reachable.
     */
    public final Object target;
    public final int mode;
    
    public LayoutChangeDispatcher(final Object target, final int mode) {
        super();
        this.mode = mode;
        this.target = target;
    }
    
    @Override
    public final void onLayoutChange(final View view, final int left, final int top, final int right, final int bottom, final int oldLeft, final int oldTop, final int oldRight, final int oldBottom) {
        // The target's type must match the mode: LayoutManager for 0,
        // InstantMessagingDetailInteractor otherwise. A mismatch throws ClassCastException only
        // when a layout change arrives.
        switch (this.mode) {
            default: {
                InstantMessagingDetailInteractor.handleDetailRibLayout((InstantMessagingDetailInteractor)this.target, view, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom);
                return;
            }
            case 0: {
                LayoutManager.handleLayoutChange((LayoutManager)this.target, view, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom);
                return;
            }
        }
    }
}
