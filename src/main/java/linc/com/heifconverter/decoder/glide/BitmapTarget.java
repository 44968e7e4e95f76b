/*
 * Bridges a Glide bitmap load to a Kotlin coroutine: a successful load resumes the stored
 * continuation with the bitmap and a failed one resumes it with a failure, so the suspended caller
 * gets either a Bitmap or a thrown exception.
 */
package linc.com.heifconverter.decoder.glide;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.request.target.CustomTarget;

import kotlin.ResultKt;
import kotlin.Result;

import kotlinx.coroutines.CancellableContinuation;
import kotlinx.coroutines.CancellableContinuationImpl;

public final class BitmapTarget extends CustomTarget {

    public final CancellableContinuation continuation;

    public BitmapTarget(CancellableContinuationImpl impl) {
        this.continuation = impl;
    }

    @Override
    public final void onLoadCleared(Drawable drawable) {

    }

    @Override
    public final void onLoadFailed(Drawable drawable) {
        super.onLoadFailed(drawable);
        Result.Companion resultCompanion = Result.Companion;

        // Wrapping the Throwable as a failure Result makes the waiting coroutine throw it when
        // resumed.
        Object result = ResultKt.createFailure(
                new Throwable("Unable to decode!")
        );
        continuation.resumeWith(result);
    }

    @Override
    public final void onResourceReady(Object o, y0.a_2 transition) {
        Bitmap bitmap = (Bitmap) o;
        // The bitmap is passed as is, which resumeWith treats as a successful result.
        continuation.resumeWith(bitmap);
    }
}
