/*
 * Forwards a click to the listener of one of two linear-layout views, chosen by mode. Mode 0
 * passes a Card to the pro-links listener's proSelection. Any other mode passes a data-type code
 * and a TextView's text to the coordinate listener. Both the layout and the item are stored
 * untyped and cast on each click, so their runtime types must match the mode.
 */
package fr.jaltetra.ideocm.core.urbanisation.ods.views;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jaltetra.product.mrd.proxymobile.api.android.ods.model.Card;

/**
 * Click listener shared by OdsProLinksContainerView and OdsRecordContactCoordinateView;
 * the mode selects which view handles the click.
 */
public final class LinksCardClickListener implements View.OnClickListener {

    public final int mode;
    public final LinearLayout layout;
    /**
     * Holds a Card for mode 0 and a TextView for every other mode.
     */
    public final Object item;

    public LinksCardClickListener(LinearLayout layout, Object item, int mode) {
        this.mode = mode;
        this.layout = layout;
        this.item = item;
    }

    @Override
    public final void onClick(View view) {
        int mode = this.mode;
        Object item = this.item;
        LinearLayout layout = this.layout;
        switch (mode) {
            case 0:
                OdsProLinksContainerView proLinksView = (OdsProLinksContainerView) layout;
                Card card = (Card) item;
                // When no listener is set, the click is dropped without error.
                if (proLinksView.getListener() != null) proLinksView.getListener().proSelection(card);
                return;
            default:
                OdsRecordContactCoordinateView coordinateView = (OdsRecordContactCoordinateView) layout;
                TextView textView = (TextView) item;
                // A null data type sends an empty string as the code. The text is read from the
                // TextView at click time, not when the listener was built, so later edits to the
                // TextView are picked up.
                if (coordinateView.getListener() != null) coordinateView.getListener().getContactCoordonnes(coordinateView.getDataType() != null ? coordinateView.getDataType().getCode() : "", textView.getText().toString());
                return;
        }
    }
}
