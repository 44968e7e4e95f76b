/*
 * Wraps an AudioRecordSource2, a Promise and a mode in an IAction0, so a call to one of two static
 * AudioRecordSource2 methods can be handed over as a value and run later through invoke. Invoke
 * takes no arguments and passes the stored source and promise to that method.
 */
package fm.liveswitch.android;

import fm.liveswitch.IAction0;
import fm.liveswitch.Promise;

public final class AudioRecordSource2Action implements IAction0
{
    public final AudioRecordSource2 source;
    public final Promise promise;
    public final int mode;
    
    public AudioRecordSource2Action(final AudioRecordSource2 source, final Promise promise, final int mode) {
        super();
        this.mode = mode;
        this.source = source;
        this.promise = promise;
    }
    
    @Override
    public final void invoke() {
        // Mode 0 starts the source (runStart). Every other mode stops it (runStop).
        switch (this.mode) {
            default: {
                AudioRecordSource2.runStop(this.source, this.promise);
                return;
            }
            case 0: {
                AudioRecordSource2.runStart(this.source, this.promise);
                return;
            }
        }
    }
}
