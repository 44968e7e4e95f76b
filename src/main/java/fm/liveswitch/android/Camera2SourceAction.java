/*
 * Packs a Camera2Source, a Promise and a mode into an IAction0 whose invoke forwards the stored
 * source and promise to a static Camera2Source method. The fields are final and set only in the
 * constructor, so repeated invokes on one instance take the same branch.
 */
package fm.liveswitch.android;

import fm.liveswitch.IAction0;
import fm.liveswitch.Promise;

public final class Camera2SourceAction implements IAction0
{
    public final Camera2Source source;
    public final Promise promise;
    public final int mode;
    
    public Camera2SourceAction(final Camera2Source source, final Promise promise, final int mode) {
        super();
        this.mode = mode;
        this.source = source;
        this.promise = promise;
    }
    
    @Override
    public final void invoke() {
        // Mode 0 calls Camera2Source.runStart. Every other mode calls runStop, so unexpected
        // modes are not rejected.
        switch (this.mode) {
            default: {
                Camera2Source.runStop(this.source, this.promise);
                return;
            }
            case 0: {
                Camera2Source.runStart(this.source, this.promise);
                return;
            }
        }
    }
}
