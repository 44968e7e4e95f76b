/*
 * Wraps the remote auth service's IBinder; callers use its binder field directly to send raw
 * transactions.
 */
package auth.proxy;

import android.os.IBinder;
import android.os.IInterface;

public final class AuthServiceClient implements IInterface {
    public final IBinder binder;

    public AuthServiceClient(final IBinder binder) {
        this.binder = binder;
    }

    @Override
    public final IBinder asBinder() {
        return this.binder;
    }
}
