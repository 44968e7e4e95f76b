/*
 * Runs a proxy request against the remote auth service over raw binder IPC. doExecute gets the
 * service wrapper from the connected AuthServiceGmsClient and registers a ProxyCallbackAdapter
 * that later sets the result on this object. It then writes the request into a parcel and sends
 * transaction 1. A failure becomes a ProxyResultImpl that carries only a status.
 */
package auth.proxy;

import android.os.Parcel;
import android.os.Parcelable;
import android.os.RemoteException;

import com.google.android.gms.auth.api.AuthProxy;
import com.google.android.gms.common.api.Api$AnyClient;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.BaseImplementation;
import com.google.android.gms.common.internal.BaseGmsClient;

public abstract class ProxyRequestMethodImpl extends BaseImplementation.ApiMethodImpl {
    public ProxyRequestMethodImpl(final GoogleApiClient googleApiClient) {
        super(AuthProxy.API, googleApiClient);
    }

    @Override
    public final void doExecute(final Api$AnyClient api$AnyClient) throws RemoteException {
        final BaseGmsClient gmsClient = (AuthServiceGmsClient)api$AnyClient;
        gmsClient.getContext();
        final AuthServiceClient authServiceClient = (AuthServiceClient)gmsClient.getService();
        // Any subclass other than ProxyRequestImpl fails this cast with ClassCastException.
        final ProxyRequestImpl proxyRequestImpl = (ProxyRequestImpl)this;
        final ProxyCallbackAdapter proxyCallbackAdapter = new ProxyCallbackAdapter(proxyRequestImpl);
        final Parcelable request = proxyRequestImpl.request;
        authServiceClient.getClass();
        final Parcel obtain = Parcel.obtain();
        obtain.writeInterfaceToken("com.google.android.gms.auth.api.internal.IAuthService");
        final int defaultFlags = ProxyConstants.defaultFlags;
        // Parcel order is the callback binder, then a 0/1 presence flag, then the request fields.
        obtain.writeStrongBinder(proxyCallbackAdapter);
        if (request == null) {
            obtain.writeInt(0);
        }
        else {
            obtain.writeInt(1);
            request.writeToParcel(obtain, 0);
        }
        final Parcel obtain2 = Parcel.obtain();
        try {
            // readException rethrows any exception the service wrote into the reply, and the
            // finally block recycles both parcels even then.
            authServiceClient.binder.transact(1, obtain, obtain2, 0);
            obtain2.readException();
        }
        finally {
            obtain.recycle();
            obtain2.recycle();
        }
    }

    @Override
    public final Result createFailedResult(final Status status) {
        return new ProxyResultImpl(status);
    }

    @Override
    public final void setResult(final Object result) {
        // A non-Result argument fails this cast with ClassCastException before it reaches the base
        // class.
        super.setResult((Result)result);
    }
}
