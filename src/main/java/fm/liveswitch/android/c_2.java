package fm.liveswitch.android;

import fm.liveswitch.IAction0;
import fm.liveswitch.Promise;

public final class c_2 implements IAction0
{
    public final Camera2Source b;
    public final Promise c;
    public final int a;
    
    public c_2(final Camera2Source source, final Promise promise, final int mode) {
        super();
        this.a = mode;
        this.b = source;
        this.c = promise;
    }
    
    @Override
    public final void invoke() {
        // Mode 0 calls Camera2Source.b. Every other mode calls a, so unexpected modes are not
        // rejected.
        switch (this.a) {
            default: {
                Camera2Source.a(this.b, this.c);
                return;
            }
            case 0: {
                Camera2Source.b(this.b, this.c);
                return;
            }
        }
    }
}
