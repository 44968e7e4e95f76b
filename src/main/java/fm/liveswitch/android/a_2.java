package fm.liveswitch.android;

import fm.liveswitch.IAction0;
import fm.liveswitch.Promise;

public final class a_2 implements IAction0 {
    public final AudioRecordSource b;
    public final Promise c;
    public final int a;
    
    public a_2(final AudioRecordSource source, final Promise promise, final int mode) {
        super();
        this.a = mode;
        this.b = source;
        this.c = promise;
    }
    
    @Override
    public final void invoke() {
        // Mode 0 calls AudioRecordSource.b. Every other mode calls a, so unexpected modes are not
        // rejected.
        switch (this.a) {
            default: {
                AudioRecordSource.a(this.b, this.c);
                return;
            }
            case 0: {
                AudioRecordSource.b(this.b, this.c);
                return;
            }
        }
    }
}
