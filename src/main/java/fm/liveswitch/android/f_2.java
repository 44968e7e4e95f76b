package fm.liveswitch.android;

import android.view.View;

import fr.jaltetra.ideocm.instantmessaging.ribs.instantMessagingList.instantMessagingDetail.InstantMessagingDetailInteractor;

public final class f_2 implements View.OnLayoutChangeListener
{
    public final Object b;
    public final int a;
    
    public f_2(final Object target, final int mode) {
        super();
        this.a = mode;
        this.b = target;
    }
    
    @Override
    public final void onLayoutChange(final View view, final int n, final int n2, final int n3, final int n4, final int n5, final int n6, final int n7, final int n8) {
        // The target's type must match the mode: LayoutManager for 0,
        // InstantMessagingDetailInteractor otherwise. A mismatch throws ClassCastException only
        // when a layout change arrives.
        switch (this.a) {
            default: {
                InstantMessagingDetailInteractor.handleDetailRibLayout((InstantMessagingDetailInteractor)this.b, view, n, n2, n3, n4, n5, n6, n7, n8);
                return;
            }
            case 0: {
                LayoutManager.a((LayoutManager)this.b, view, n, n2, n3, n4, n5, n6, n7, n8);
                return;
            }
        }
    }
}
