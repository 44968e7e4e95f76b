/*
 * Wraps a PreviewSurface and gives it, through a listener, the size and position of the camera
 * preview inside its view. When the surface reports new sizes, the listener rebuilds a scaled
 * frame from the current scale. The four frame getters read that frame, so they rely on a size
 * update having come first. Mute changes are stored on the surface right away and then applied on
 * the main thread.
 */
package fm.liveswitch.android;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import capture.PreviewListener;
import app.capture.PreviewSurface;
import runnables.LoaderVisibilityRunnable;

import fm.liveswitch.LayoutFrame;
import fm.liveswitch.LayoutScale;
import fm.liveswitch.Log;

public class CameraPreview {
    /**
     * Lets the anonymous listener read and replace this instance's scaled frame and scale.
     */
    private final CameraPreview me = this;

    private final PreviewSurface nativeCameraPreview;

    public Context getContext() {
        return nativeCameraPreview.context;
    }

    /**
     * Stays null until processSurfaceSizeUpdated runs, so the listener's position and size getters
     * throw a NullPointerException if called before then.
     */
    private LayoutFrame _scaledFrame;

    private LayoutScale _scale;

    public LayoutScale getViewScale() {
        return _scale;
    }

    /**
     * A new scale only takes effect at the next surface size update, because the frame is
     * recomputed there.
     */
    public void setViewScale(LayoutScale value) {
        _scale = value;
    }

    public View getView() {
        return nativeCameraPreview.view;
    }

    public boolean getMuted() {
        return nativeCameraPreview.muted;
    }

    public void setMuted(boolean value) {
        // An unchanged value posts nothing to the handler.
        if(nativeCameraPreview.muted != value) {
            nativeCameraPreview.muted = value;

            // Apply the change on the UI thread
            new Handler(Looper.getMainLooper()).post(new LoaderVisibilityRunnable(3, nativeCameraPreview, value));
        }
    }

    public PreviewSurface getNativeCameraPreview() {
        return nativeCameraPreview;
    }

    public void adjustTextureScale(float videoScale) {
        nativeCameraPreview.setTextureScale(videoScale);
    }

    public CameraPreview(Context context, LayoutScale scale) {
        _scale = scale;

        if(context == null) {
            throw new RuntimeException("Context cannot be null.");
        }

        PreviewListener listener = new PreviewListener() {
            @Override
            public int getPreviewHeight() {
                return me._scaledFrame.getHeight();
            }

            @Override
            public int getPreviewWidth() {
                return me._scaledFrame.getWidth();
            }

            @Override
            public int getPreviewXPosition() {
                return me._scaledFrame.getX();
            }

            @Override
            public int getPreviewYPosition() {
                return me._scaledFrame.getY();
            }

            @Override
            public void onErrorMessageLogged(String message, Exception exception) {
                Log.error(message, exception);
            }

            @Override
            public void processSurfaceSizeUpdated(int previewWidth, int previewHeight, int viewWidth, int viewHeight) {
                // Uses whatever scale is set at the moment of the update.
                me._scaledFrame = LayoutFrame.getScaledFrame(me._scale, previewWidth, previewHeight, viewWidth, viewHeight);
            }
        };

        nativeCameraPreview = new PreviewSurface(context, listener);
    }
}
