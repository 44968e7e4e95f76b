// Stand-in for LiveSwitch's fm.liveswitch.MediaSource (video conference SDK, not served).
// The base of audio and video sources: start/stop state around the subclass's doStart/doStop, and the frames it raises.
package fm.liveswitch;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public abstract class MediaSource<TFrame> {
    private volatile MediaSourceState state = MediaSourceState.New;
    private final List<IAction1<TFrame>> onRaiseFrame = new CopyOnWriteArrayList<IAction1<TFrame>>();

    public MediaSourceState getState() {
        return state;
    }

    /**
     * Starts through doStart; a source that is started or starting answers at once.
     */
    public Future<Object> start() {
        final MediaSourceState previous;
        synchronized (this) {
            if (state == MediaSourceState.Started || state == MediaSourceState.Starting) {
                return PromiseBase.resolveNow();
            }
            previous = state;
            state = MediaSourceState.Starting;
        }
        return doStart().then(result -> state = MediaSourceState.Started, ex -> state = previous);
    }

    /**
     * Stops through doStop; a source that is not started answers at once.
     */
    public Future<Object> stop() {
        synchronized (this) {
            if (state != MediaSourceState.Started) {
                return PromiseBase.resolveNow();
            }
            state = MediaSourceState.Stopping;
        }
        return doStop().then(result -> state = MediaSourceState.Stopped, ex -> state = MediaSourceState.Started);
    }

    public void addOnRaiseFrame(IAction1<TFrame> handler) {
        onRaiseFrame.add(handler);
    }

    protected void raiseFrame(TFrame frame) {
        for (IAction1<TFrame> handler : onRaiseFrame) {
            handler.invoke(frame);
        }
    }

    public abstract Future<Object> doStart();

    public abstract Future<Object> doStop();

    public abstract String getLabel();
}
