/*
 * Binds an AudioRecordSource and a Promise to a mode, so that invoke, which takes no arguments,
 * can pass both to a static AudioRecordSource start or stop method. All three fields are final and
 * set once by the constructor, so one instance always takes the same branch.
 */
package fm.liveswitch.android;

import fm.liveswitch.IAction0;
import fm.liveswitch.Promise;

public final class AudioRecordSourceAction implements IAction0 {
    public final AudioRecordSource source;
    public final Promise promise;
    public final int mode;
    
    public AudioRecordSourceAction(final AudioRecordSource source, final Promise promise, final int mode) {
        super();
        this.mode = mode;
        this.source = source;
        this.promise = promise;
    }
    
    @Override
    public final void invoke() {
        // Mode 0 calls AudioRecordSource.runStart. Every other mode calls runStop, so unexpected
        // modes are not rejected.
        switch (this.mode) {
            default: {
                AudioRecordSource.runStop(this.source, this.promise);
                return;
            }
            case 0: {
                AudioRecordSource.runStart(this.source, this.promise);
                return;
            }
        }
    }
}
