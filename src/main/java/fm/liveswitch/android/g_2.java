package fm.liveswitch.android;

import fm.liveswitch.IAction0;
import fm.liveswitch.Promise;

public final class g_2 implements IAction0 {
    public final MediaProjectionSource b;
    public final Promise c;
    public final int a;
    
    public g_2(final MediaProjectionSource source, final Promise promise, final int mode) {
        super();
        this.a = mode;
        this.b = source;
        this.c = promise;
    }
    
    @Override
    public final void invoke() {
        // Mode 0 calls MediaProjectionSource.a. Every other mode calls b, so unexpected modes are
        // not rejected.
        switch (this.a) {
            default: {
                MediaProjectionSource.b(this.b, this.c);
                return;
            }
            case 0: {
                MediaProjectionSource.a(this.b, this.c);
                return;
            }
        }
    }
}
