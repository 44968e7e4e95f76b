/*
 * Reacts to the permission result for picture and video capture. The activity,
 * FileResponseListener and File captured at construction are handed, with the result cast to
 * x7.f_2, to runOnGranted of the picture listener when kind is 0 and of the video listener
 * otherwise. Both paths receive the same File, so kind only decides which capture handler runs.
 */
package fr.jaltetra.ideocm.core.managers;

import android.app.Activity;

import io.reactivex.functions.Consumer;

import java.io.File;

/** Permission results for picture and video requests. */
public final class FileResponseCallback implements Consumer {

    /** {@code 0}: {@code takePictureRequest}; otherwise {@code takeVideoRequest}. */
    public final int kind;
    public final Activity activity;
    public final SystemInteractionManager.FileResponseListener listener;
    public final File file;

    public FileResponseCallback(Activity activity, SystemInteractionManager.FileResponseListener listener, File file, int kind) {
        this.kind = kind;
        this.activity = activity;
        this.listener = listener;
        this.file = file;
    }

    @Override
    public final void accept(Object result) {
        if (kind == 0) {
            SystemInteractionManager$Companion$takePictureRequest$permissionListener$1.runOnGranted(activity, listener, file, (x7.f_2) result);
        } else {
            SystemInteractionManager$Companion$takeVideoRequest$permissionListener$1.runOnGranted(activity, listener, file, (x7.f_2) result);
        }
    }
}
