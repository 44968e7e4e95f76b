/*
 * Captures an Android View as ARGB video frames for the screen-source pipeline. The constructor
 * builds a sink that wraps each byte array from the capture object into a VideoFrame and raises
 * it, and sends capture errors to the log. Start and stop are each dispatched to a managed thread
 * and return a promise: start sets the capture flags and launches a capture thread, while stop
 * clears capturing and waits for that thread to report it has stopped.
 */
package fm.liveswitch.android;

import android.view.View;

import app.capture.FrameSink;
import app.capture.NativeViewCapture;
import app.dispatch.DispatchRunnable;

import fm.liveswitch.DataBuffer;
import fm.liveswitch.Future;
import fm.liveswitch.Log;
import fm.liveswitch.ManagedThread;
import fm.liveswitch.Promise;
import fm.liveswitch.ScreenConfig;
import fm.liveswitch.ScreenSourceBase;
import fm.liveswitch.VideoBuffer;
import fm.liveswitch.VideoFormat;
import fm.liveswitch.VideoFrame;

public class ViewSource extends ScreenSourceBase {

    private final ViewSource me = this;
    private final double _frameRate;
    private final NativeViewCapture _nativeSource;

    public ViewSource(View view, double frameRate) {
        // The size is read once, here; a view that has not been measured yet gives a 0 by 0
        // config.
        super(
            VideoFormat.getArgb(),
            new ScreenConfig(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight(), frameRate)
        );

        _frameRate = frameRate;
        FrameSink sink = new FrameSink() {
            @Override
            public double getFrameRate() {
                return me._frameRate;
            }

            @Override
            public int getHeight() {
                // Width and height are asked of the base class on each call, so the sink follows
                // the source's current size.
                return ViewSource.this.getSize().getHeight();
            }

            @Override
            public int getWidth() {
                return ViewSource.this.getSize().getWidth();
            }

            @Override
            public void onBytesAvailable(byte[] bytes, int width, int height) {
                // Frame dimensions come from the callback rather than the config, and the buffer
                // covers the whole array.
                me.raiseFrame(new VideoFrame(new VideoBuffer(width, height, DataBuffer.wrap(bytes, 0, bytes.length), VideoFormat.getArgb())));
            }

            @Override
            public void onErrorMessageLogged(String m, Exception e) {
                Log.error(m, e);
            }
        };
        this._nativeSource = new NativeViewCapture(view, sink);
    }

    /**
     * Runs the stop body on the given source, as b does for the start body.
     */
    public static void a(ViewSource source, Promise promise) {
        source._lambda$doStop$1(promise);
    }

    public static void b(ViewSource source, Promise promise) {
        source._lambda$doStart$0(promise);
    }

    @Override
    public Future<Object> doStart() {
        final Promise<Object> promise = new Promise<Object>();
        // Mode 0 makes ViewSourceAction run the start path on a managed thread, and the promise
        // is resolved there.
        ManagedThread.dispatch(new ViewSourceAction(this, promise, 0));
        return promise;
    }

    private void _lambda$doStart$0(Promise promise) {
        NativeViewCapture nativeSource = this._nativeSource;
        nativeSource.capturing = true;
        // Clearing stopped before the thread starts makes a later stop wait for this run, not
        // return at once on the flag left by the previous one.
        nativeSource.stopped = false;
        new Thread(new DispatchRunnable(nativeSource, 15)).start();
        promise.resolve(null);
    }

    @Override
    public Future<Object> doStop() {
        final Promise<Object> promise = new Promise<Object>();
        ManagedThread.dispatch(new ViewSourceAction(this, promise, 1));
        return promise;
    }

    private void _lambda$doStop$1(Promise promise) {
        try {
            NativeViewCapture nativeSource = this._nativeSource;
            nativeSource.capturing = false;
            // Wait until the capture thread reports that it has stopped.
            while (!nativeSource.stopped) {
                // Polls every 10 ms with no timeout, so the managed thread stays blocked until the
                // capture thread sets stopped; an interrupt rejects the promise.
                Thread.sleep(10L);
            }
            promise.resolve(null);
        }

        catch (Exception ex) {
            promise.reject(ex);
        }
    }

    @Override
    public String getLabel() {
        return "Android View Source";
    }

    public View getView() {
        return this._nativeSource.view;
    }

    public void setView(View value) {
        // Only the capture object's view changes; the ScreenConfig size set in the constructor
        // stays as it was.
        this._nativeSource.view = value;
    }
}
