package fm.liveswitch.android;

import fm.liveswitch.IAction0;
import fm.liveswitch.Promise;

public final class b_2 implements IAction0
{
    public final AudioRecordSource2 b;
    public final Promise c;
    public final int a;
    
    public b_2(final AudioRecordSource2 source, final Promise promise, final int mode) {
        super();
        this.a = mode;
        this.b = source;
        this.c = promise;
    }
    
    @Override
    public final void invoke() {
        // Mode 0 starts the source (runStart). Every other mode stops it (runStop).
        switch (this.a) {
            default: {
                AudioRecordSource2.runStop(this.b, this.c);
                return;
            }
            case 0: {
                AudioRecordSource2.runStart(this.b, this.c);
                return;
            }
        }
    }
}
