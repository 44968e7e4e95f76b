package fm.liveswitch.android;

import android.content.Context;

import fm.liveswitch.IAction0;

public final class h_2 implements IAction0 {
    public final Object c;
    public final Object b;
    public final int a;
    
    public h_2(final int mode, final Object first, final Object second) {
        super();
        this.a = mode;
        this.b = first;
        this.c = second;
    }
    
    @Override
    public final void invoke() {
        // Mode 0 needs an OpenGLSink$1 and a String. Other modes need an ImageViewSink and a
        // Context, and a mismatch fails when invoked.
        switch (this.a) {
            default: {
                ImageViewSink.a((ImageViewSink)this.b, (Context)this.c);
                return;
            }
            case 0: {
                OpenGLSink$1.a((OpenGLSink$1)this.b, (String)this.c);
                return;
            }
        }
    }
}
