/*
 * Binds a MediaProjectionSource and a Promise to a mode, so that invoke, which takes no arguments,
 * can hand both to a static MediaProjectionSource start or stop method. The fields are final and
 * fixed by the constructor, so every invoke on one instance follows the same branch.
 */
package fm.liveswitch.android;

import fm.liveswitch.IAction0;
import fm.liveswitch.Promise;

public final class MediaProjectionSourceAction implements IAction0 {
    public final MediaProjectionSource source;
    public final Promise promise;
    public final int mode;
    
    public MediaProjectionSourceAction(final MediaProjectionSource source, final Promise promise, final int mode) {
        super();
        this.mode = mode;
        this.source = source;
        this.promise = promise;
    }
    
    @Override
    public final void invoke() {
        // Mode 0 calls MediaProjectionSource.runStart. Every other mode calls runStop, so unexpected
        // modes are not rejected.
        switch (this.mode) {
            default: {
                MediaProjectionSource.runStop(this.source, this.promise);
                return;
            }
            case 0: {
                MediaProjectionSource.runStart(this.source, this.promise);
                return;
            }
        }
    }
}
