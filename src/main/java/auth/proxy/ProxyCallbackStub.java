/*
 * Receives binder transactions for the IAuthCallbacks interface and turns them into onResponse or
 * onSpatulaHeader calls. onTransact delegates to dispatchTransaction, which checks the interface
 * token, reads the argument from the parcel, rejects leftover bytes, runs the callback, and writes
 * an empty reply. Subclasses supply both callback methods.
 */
package auth.proxy;

import android.os.BadParcelableException;
import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.RemoteException;

import com.google.android.gms.auth.api.proxy.ProxyResponse;

import strings.StringConcat;

public abstract class ProxyCallbackStub extends Binder implements AuthCallbacks, IInterface {
    public ProxyCallbackStub() {
        // Registering the descriptor lets queryLocalInterface return this object to callers in the
        // same process.
        this.attachInterface(this, "com.google.android.gms.auth.api.internal.IAuthCallbacks");
    }

    public final boolean dispatchTransaction(final int n, final Parcel parcel, final Parcel parcel2, final int n2) throws RemoteException {
        // Codes above LAST_CALL_TRANSACTION (0xFFFFFF) are system transactions that Binder handles
        // itself; if it declines one, the switch default returns false.
        if (n > 16777215) {
            if (super.onTransact(n, parcel, parcel2, n2)) {
                return true;
            }
        }
        else {
            // User codes must start with the matching interface token, or enforceInterface throws
            // SecurityException.
            parcel.enforceInterface(this.getInterfaceDescriptor());
        }
        switch (n) {
            default: {
                return false;
            }
            case 1: {
                final Parcelable.Creator<ProxyResponse> creator = ProxyResponse.CREATOR;
                final int defaultFlags = ProxyConstants.defaultFlags;
                // A leading int 0 marks a null response; otherwise the ProxyResponse creator reads
                // the parcelable.
                final ProxyResponse proxyResponse = (parcel.readInt() == 0) ? null : creator.createFromParcel(parcel);
                final int dataAvail = parcel.dataAvail();
                if (dataAvail > 0) {
                    // Trailing data aborts the call; for example, 4 unread bytes give "unread
                    // size: 4".
                    throw new BadParcelableException(StringConcat.concat("Parcel data not fully consumed, unread size: ", dataAvail));
                }
                this.onResponse(proxyResponse);
                break;
            }
            case 2: {
                // readString may return null; onSpatulaHeader receives it unchanged.
                final String string = parcel.readString();
                final int defaultFlags2 = ProxyConstants.defaultFlags;
                final int dataAvail2 = parcel.dataAvail();
                if (dataAvail2 > 0) {
                    throw new BadParcelableException(StringConcat.concat("Parcel data not fully consumed, unread size: ", dataAvail2));
                }
                this.onSpatulaHeader(string);
                break;
            }
        }
        // Reached only for codes 1 and 2; the reply holds just the no-exception marker.
        parcel2.writeNoException();
        return true;
    }

    @Override
    public final IBinder asBinder() {
        return (IBinder)this;
    }

    @Override
    public final boolean onTransact(final int n, final Parcel parcel, final Parcel parcel2, final int n2) throws RemoteException {
        return this.dispatchTransaction(n, parcel, parcel2, n2);
    }
}
