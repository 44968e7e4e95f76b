/*
 * Carries two untyped arguments and a mode, so that any of seven UI updates on the ODS views can
 * be handed around as one Runnable type. run casts the arguments to the types that mode needs and
 * calls a static helper. Argument order differs by mode: modes 1 and 2 take the list first and the
 * view second, and the other modes take the view first. Building one with the wrong order or types
 * fails with ClassCastException only when it runs.
 */
package fr.jaltetra.ideocm.core.urbanisation.ods.views;

import android.graphics.Bitmap;
import android.view.View;

import fr.jaltetra.ideocm.core.ui.chipGroup.chip.ChipView;

import java.util.List;

/**
 * Runs a UI action on one of the ODS views; the mode selects the action and how
 * the two arguments are typed.
 */
public final class OdsDispatchRunnable implements Runnable {

    public final int mode;
    public final Object first;
    public final Object second;

    public OdsDispatchRunnable(int mode, Object first, Object second) {
        this.mode = mode;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void run() {
        int mode = this.mode;
        Object second = this.second;
        Object first = this.first;
        switch (mode) {
            case 0:
                OdsRecordOfferPhotoView$setPhoto$1.showPhoto((OdsRecordOfferPhotoView) first, (Bitmap) second);
                return;
            case 1:
                OdsProLinksContainerView.runAddProCards((List) first, (OdsProLinksContainerView) second);
                return;
            case 2:
                OdsRecordDatesCardView.addCardList((List) first, (OdsRecordDatesCardView) second);
                return;
            case 3:
                OdsRecordOfferView.runSetBottomCustomView((OdsRecordOfferView) first, (View) second);
                return;
            case 4:
                OdsRecordProView.setImageOnUi((OdsRecordProView) first, (Bitmap) second);
                return;
            case 5:
                OdsRecordProView.addSpecialityChipOnUi((OdsRecordProView) first, (ChipView) second);
                return;
            default:
                // Mode 6, and any value not listed above including negatives, lands here and casts
                // the second argument to c_2.
                OdsRecordProView.onMapReadyOnUi((OdsRecordProView) first, (com.google.android.gms.maps.c_2) second);
                return;
        }
    }
}
