/*
 * Fetches the spatula header from the remote auth service over raw binder IPC. doExecute gets the
 * service wrapper from AuthServiceGmsClient and registers a SpatulaHeaderCallback that later sets
 * the result on this object. It then sends transaction 3, whose only argument is that callback
 * binder. A failure becomes a SpatulaHeaderResultImpl with an empty header.
 */
package auth.proxy;

import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.auth.api.AuthProxy;
import com.google.android.gms.common.api.Api$AnyClient;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.BaseImplementation;
import com.google.android.gms.common.internal.BaseGmsClient;

public abstract class SpatulaHeaderMethodImpl extends BaseImplementation.ApiMethodImpl {
    public SpatulaHeaderMethodImpl(final GoogleApiClient googleApiClient) {
        super(AuthProxy.API, googleApiClient);
    }

    @Override
    public final void doExecute(final Api$AnyClient api$AnyClient) throws RemoteException {
        final BaseGmsClient gmsClient = (AuthServiceGmsClient)api$AnyClient;
        gmsClient.getContext();
        final AuthServiceClient authServiceClient = (AuthServiceClient)gmsClient.getService();
        // Any subclass other than SpatulaHeaderImpl fails this cast with ClassCastException.
        final SpatulaHeaderImpl spatulaHeaderImpl = (SpatulaHeaderImpl)this;
        final SpatulaHeaderCallback spatulaHeaderCallback = new SpatulaHeaderCallback(spatulaHeaderImpl);
        authServiceClient.getClass();
        final Parcel obtain = Parcel.obtain();
        obtain.writeInterfaceToken("com.google.android.gms.auth.api.internal.IAuthService");
        final int defaultFlags = ProxyConstants.defaultFlags;
        obtain.writeStrongBinder(spatulaHeaderCallback);
        final Parcel obtain2 = Parcel.obtain();
        try {
            // readException rethrows a service-side exception, and the finally block recycles both
            // parcels either way.
            authServiceClient.binder.transact(3, obtain, obtain2, 0);
            obtain2.readException();
        }
        finally {
            obtain.recycle();
            obtain2.recycle();
        }
    }

    @Override
    public final Result createFailedResult(final Status status) {
        // The Status constructor used here rejects a null status.
        return new SpatulaHeaderResultImpl(status);
    }

    @Override
    public final void setResult(final Object result) {
        super.setResult((Result)result);
    }
}
