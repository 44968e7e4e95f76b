// Stand-in for LiveSwitch's fm.liveswitch.android.MediaProjectionSource (video conference SDK, not served).
// The screen-share source. A plain stand-in: no screen is captured; it keeps its projection and frame rate and starts and stops.
package fm.liveswitch.android;

import android.content.Context;
import android.media.projection.MediaProjection;

import fm.liveswitch.Future;
import fm.liveswitch.ManagedThread;
import fm.liveswitch.Promise;
import fm.liveswitch.VideoFormat;
import fm.liveswitch.VideoSource;

public class MediaProjectionSource extends VideoSource {
    private final MediaProjection projection;
    private final Context context;
    private final double frameRate;

    public MediaProjectionSource(MediaProjection projection, Context context, double frameRate) {
        super(VideoFormat.getArgb());
        this.projection = projection;
        this.context = context;
        this.frameRate = frameRate;
    }

    public double getFrameRate() {
        return frameRate;
    }

    /**
     * Starts capture (MediaProjectionSourceAction with mode 0). No screen is captured: no frame is raised.
     */
    public static void runStart(MediaProjectionSource source, Promise promise) {
        promise.resolve(null);
    }

    /**
     * Stops capture (MediaProjectionSourceAction with any mode but 0).
     */
    public static void runStop(MediaProjectionSource source, Promise promise) {
        promise.resolve(null);
    }

    @Override
    public Future<Object> doStart() {
        Promise<Object> promise = new Promise<Object>();
        ManagedThread.dispatch(new MediaProjectionSourceAction(this, promise, 0));
        return promise;
    }

    @Override
    public Future<Object> doStop() {
        Promise<Object> promise = new Promise<Object>();
        ManagedThread.dispatch(new MediaProjectionSourceAction(this, promise, 1));
        return promise;
    }

    @Override
    public String getLabel() {
        return "Android Media Projection Source";
    }
}
