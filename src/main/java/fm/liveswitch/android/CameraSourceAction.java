/*
 * Packs a CameraSource, a Promise and a mode into an IAction0 whose invoke forwards the stored
 * source and promise to a static CameraSource method. The fields are final and set only in the
 * constructor, so repeated invokes on one instance take the same branch.
 */
package fm.liveswitch.android;

import fm.liveswitch.IAction0;
import fm.liveswitch.Promise;

public final class CameraSourceAction implements IAction0
{
    public final CameraSource source;
    public final Promise promise;
    public final int mode;
    
    public CameraSourceAction(final CameraSource source, final Promise promise, final int mode) {
        super();
        this.mode = mode;
        this.source = source;
        this.promise = promise;
    }
    
    @Override
    public final void invoke() {
        // Mode 0 calls CameraSource.runStart. Every other mode calls runStop, so unexpected
        // modes are not rejected.
        switch (this.mode) {
            default: {
                CameraSource.runStop(this.source, this.promise);
                return;
            }
            case 0: {
                CameraSource.runStart(this.source, this.promise);
                return;
            }
        }
    }
}
