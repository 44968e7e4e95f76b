/*
 * Pending proxy call that keeps the ProxyRequest to send; ProxyRequestMethodImpl.doExecute casts
 * itself to this type to read request.
 */
package auth.proxy;

import com.google.android.gms.auth.api.proxy.ProxyRequest;
import com.google.android.gms.common.api.GoogleApiClient;

public final class ProxyRequestImpl extends ProxyRequestMethodImpl {
    public final ProxyRequest request;
    public ProxyRequestImpl(final GoogleApiClient googleApiClient, final ProxyRequest request) {
        super(googleApiClient);
        this.request = request;
    }
}
