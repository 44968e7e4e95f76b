package fm.liveswitch.android;

import fm.liveswitch.IAction0;
import fm.liveswitch.Promise;

public final class d_2 implements IAction0
{
    public final CameraSource b;
    public final Promise c;
    public final int a;
    
    public d_2(final CameraSource source, final Promise promise, final int mode) {
        super();
        this.a = mode;
        this.b = source;
        this.c = promise;
    }
    
    @Override
    public final void invoke() {
        // Mode 0 calls CameraSource.a. Every other mode calls b, which is the reverse of c_2's
        // mapping.
        switch (this.a) {
            default: {
                CameraSource.b(this.b, this.c);
                return;
            }
            case 0: {
                CameraSource.a(this.b, this.c);
                return;
            }
        }
    }
}
