/*
 * Deferred action that runs one of two calls on invoke, picked by mode: mode 0 passes the argument
 * as a String to OpenGLSink$1.reportMessage, and any other mode passes it as a Context to
 * ImageViewSink.createView.
 */
package fm.liveswitch.android;

import android.content.Context;

import fm.liveswitch.IAction0;

public final class SinkAction implements IAction0 {
    public final Object argument;
    public final Object target;
    public final int mode;
    
    public SinkAction(final int mode, final Object target, final Object argument) {
        super();
        this.mode = mode;
        this.target = target;
        this.argument = argument;
    }
    
    @Override
    public final void invoke() {
        // A target or argument of the wrong type for the mode throws ClassCastException.
        switch (this.mode) {
            default: {
                ImageViewSink.createView((ImageViewSink)this.target, (Context)this.argument);
                return;
            }
            case 0: {
                OpenGLSink$1.reportMessage((OpenGLSink$1)this.target, (String)this.argument);
                return;
            }
        }
    }
}
