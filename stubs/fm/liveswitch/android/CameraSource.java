// Stand-in for LiveSwitch's fm.liveswitch.android.CameraSource (video conference SDK, not served).
// The camera source (old camera API). A plain stand-in: the device is not rebuilt, so it keeps its config and chosen camera, starts and stops, and captures nothing.
package fm.liveswitch.android;

import android.content.Context;

import fm.liveswitch.Future;
import fm.liveswitch.ManagedThread;
import fm.liveswitch.Promise;
import fm.liveswitch.SourceInput;
import fm.liveswitch.VideoConfig;
import fm.liveswitch.VideoFormat;
import fm.liveswitch.VideoSource;

public class CameraSource extends VideoSource {
    private final Context context;
    private final VideoConfig config;
    private final SourceInput frontInput = new SourceInput("front", "Front camera");
    private final SourceInput backInput = new SourceInput("back", "Back camera");
    private volatile SourceInput input = frontInput;

    public CameraSource(Context context, VideoConfig config) {
        super(VideoFormat.getArgb());
        this.context = context;
        this.config = config;
    }

    public VideoConfig getConfig() {
        return config;
    }

    public SourceInput getFrontInput() {
        return frontInput;
    }

    public SourceInput getBackInput() {
        return backInput;
    }

    public SourceInput getInput() {
        return input;
    }

    /**
     * Switches to the given camera.
     */
    public Future<Object> changeInput(SourceInput input) {
        this.input = input;
        Promise<Object> promise = new Promise<Object>();
        promise.resolve(null);
        return promise;
    }

    /**
     * Starts capture (CameraSourceAction with mode 0). No camera is opened: no frame is raised.
     */
    public static void runStart(CameraSource source, Promise promise) {
        promise.resolve(null);
    }

    /**
     * Stops capture (CameraSourceAction with any mode but 0).
     */
    public static void runStop(CameraSource source, Promise promise) {
        promise.resolve(null);
    }

    @Override
    public Future<Object> doStart() {
        Promise<Object> promise = new Promise<Object>();
        ManagedThread.dispatch(new CameraSourceAction(this, promise, 0));
        return promise;
    }

    @Override
    public Future<Object> doStop() {
        Promise<Object> promise = new Promise<Object>();
        ManagedThread.dispatch(new CameraSourceAction(this, promise, 1));
        return promise;
    }

    @Override
    public String getLabel() {
        return "Android Camera Source";
    }
}
