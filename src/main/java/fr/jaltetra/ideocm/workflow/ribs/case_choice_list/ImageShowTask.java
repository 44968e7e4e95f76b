/*
 * Packs one of four image-display calls into a Runnable, chosen by kind, carrying two untyped
 * arguments that are cast only when run is called. The meaning of first and second depends on
 * kind: for 0 and 1 they are a view and a Bitmap, for 2 and the default they are a URL and a view,
 * in opposite slots.
 */
package fr.jaltetra.ideocm.workflow.ribs.case_choice_list;

import android.graphics.Bitmap;
import android.widget.ImageView;

import fr.jaltetra.ideocm.workflow.views.SimpleCardView;

// Runs one of the image display callbacks selected by kind.
public final class ImageShowTask implements Runnable {
    public final int kind;
    public final Object first;
    public final Object second;

    public ImageShowTask(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    /**
     * A shortcut for kind 2. Note that the image view goes into first and the URL into second, the
     * reverse of this constructor's parameter order.
     */
    public ImageShowTask(String imageUrl, ImageView imageView) {
        this.kind = 2;
        this.second = imageUrl;
        this.first = imageView;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                EnrollmentCaseChoiceListView$showImageWithOptimization$1$1.onBitmapLoaded$lambda0((ImageView) this.first, (Bitmap) this.second);
                return;
            case 1:
                EnrollmentCaseChoiceListView$showImageWithOptimization$2$1.onBitmapLoaded$lambda0((SimpleCardView) this.first, (Bitmap) this.second);
                return;
            case 2:
                EnrollmentCaseChoiceListView.displayImageOnMainThread$lambda10((String) this.second, (ImageView) this.first);
                return;
            // Covers kind 3 and any other value. It reads first as the URL and second as the
            // SimpleCardView, the opposite slot layout from kind 2, and a mismatch throws
            // ClassCastException at run time.
            default:
                EnrollmentCaseChoiceListView.loadCardImage$lambda9((String) this.first, (SimpleCardView) this.second);
                return;
        }
    }
}
