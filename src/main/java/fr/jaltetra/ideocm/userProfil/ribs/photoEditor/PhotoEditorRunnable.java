/*
 * Runs one of two deferred actions chosen by kind: a kind of 0 shows the too-large-photo message
 * for the interactor held in payload, and any other kind emits payload as a saved bitmap.
 */
package fr.jaltetra.ideocm.userProfil.ribs.photoEditor;

import android.graphics.Bitmap;

public final class PhotoEditorRunnable implements Runnable {
    public final int kind;
    public final Object payload;

    /**
     * The payload comes first and the kind second. The payload's type must match the kind, or
     * run() fails with a ClassCastException.
     */
    public PhotoEditorRunnable(Object obj, int i) {
        this.kind = i;
        this.payload = obj;
    }

    @Override
    public final void run() {
        int i = this.kind;
        Object obj = this.payload;
        switch (i) {
            case 0:
                PhotoEditorInteractor$didBecomeActive$2$1.showPhotoTooLargeMessage((PhotoEditorInteractor) obj);
                return;
            default:
                PhotoEditorView.emitSavedPhoto((Bitmap) obj);
                return;
        }
    }
}
