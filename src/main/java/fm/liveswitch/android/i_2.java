package fm.liveswitch.android;

import fm.liveswitch.IAction0;
import fm.liveswitch.Promise;

public final class i_2 implements IAction0
{
    public final ViewSource b;
    public final Promise c;
    public final int a;
    
    public i_2(final ViewSource source, final Promise promise, final int mode) {
        super();
        this.a = mode;
        this.b = source;
        this.c = promise;
    }
    
    @Override
    public final void invoke() {
        // ViewSource passes 0 to start capture through b and 1 to stop it through a.
        switch (this.a) {
            default: {
                ViewSource.a(this.b, this.c);
                return;
            }
            case 0: {
                ViewSource.b(this.b, this.c);
                return;
            }
        }
    }
}
