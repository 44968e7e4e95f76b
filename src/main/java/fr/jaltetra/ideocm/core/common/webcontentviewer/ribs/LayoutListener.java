/*
 * Forwards a global layout event, together with a stored double, to the static layout handler of
 * either WebContentViewerView or TLMFormDetailView, so one listener class serves both screens.
 */
package fr.jaltetra.ideocm.core.common.webcontentviewer.ribs;

import android.view.ViewTreeObserver;

import androidx.constraintlayout.widget.ConstraintLayout;

import fr.jaltetra.ideocm.tlmForm.ribs.tlmFormDetail.TLMFormDetailView;

public final class LayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    // Selects which view type the layout is forwarded to.
    public final int kind;
    public final ConstraintLayout layout;
    public final double value;

    public LayoutListener(ConstraintLayout constraintLayout, double value, int kind) {
        this.kind = kind;
        this.layout = constraintLayout;
        this.value = value;
    }

    @Override // android.view.ViewTreeObserver.OnGlobalLayoutListener
    public final void onGlobalLayout() {
        int kind = this.kind;
        ConstraintLayout constraintLayout = this.layout;
        double value = this.value;
        // Only 0 selects WebContentViewerView; any other kind casts to TLMFormDetailView, so the
        // stored layout must be that subclass or onGlobalLayout throws ClassCastException.
        switch (kind) {
            case 0:
                WebContentViewerView.handleGlobalLayout((WebContentViewerView) constraintLayout, value);
                return;
            default:
                TLMFormDetailView.handleGlobalLayout((TLMFormDetailView) constraintLayout, value);
                return;
        }
    }
}
