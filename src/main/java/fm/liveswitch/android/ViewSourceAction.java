/*
 * Lets a ViewSource and a Promise run as an IAction0. Invoke passes both to one of the two static
 * ViewSource methods a and b. The mode is fixed by the constructor, and that mode picks the method
 * for every call.
 */
package fm.liveswitch.android;

import fm.liveswitch.IAction0;
import fm.liveswitch.Promise;

public final class ViewSourceAction implements IAction0
{
    public final ViewSource source;
    public final Promise promise;
    public final int mode;
    
    public ViewSourceAction(final ViewSource source, final Promise promise, final int mode) {
        super();
        this.mode = mode;
        this.source = source;
        this.promise = promise;
    }
    
    @Override
    public final void invoke() {
        // ViewSource passes 0 to start capture through b and 1 to stop it through a.
        switch (this.mode) {
            default: {
                ViewSource.a(this.source, this.promise);
                return;
            }
            case 0: {
                ViewSource.b(this.source, this.promise);
                return;
            }
        }
    }
}
