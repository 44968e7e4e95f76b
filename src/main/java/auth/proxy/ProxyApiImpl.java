/*
 * Implements the GoogleApiClient-based ProxyApi: each call null-checks its arguments, builds a
 * pending method object, passes it to googleApiClient.a, and returns that same object as the
 * PendingResult.
 */
package auth.proxy;

import com.google.android.gms.auth.api.proxy.ProxyApi;
import com.google.android.gms.auth.api.proxy.ProxyRequest;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.common.internal.Preconditions;

public final class ProxyApiImpl implements ProxyApi {

    @Override
    public final PendingResult getSpatulaHeader(final GoogleApiClient googleApiClient) {
        Preconditions.checkNotNull(googleApiClient);
        // Built without a client reference, unlike ProxyRequestImpl, which keeps the client and
        // the request.
        final SpatulaHeaderImpl spatulaHeaderImpl = new SpatulaHeaderImpl();
        googleApiClient.a(spatulaHeaderImpl);
        return spatulaHeaderImpl;
    }

    @Override
    public final PendingResult performProxyRequest(final GoogleApiClient googleApiClient, final ProxyRequest proxyRequest) {
        Preconditions.checkNotNull(googleApiClient);
        Preconditions.checkNotNull(proxyRequest);
        final ProxyRequestImpl proxyRequestImpl = new ProxyRequestImpl(googleApiClient, proxyRequest);
        googleApiClient.a(proxyRequestImpl);
        // The caller gets the object that ProxyCallbackAdapter later completes with a
        // ProxyResultImpl.
        return proxyRequestImpl;
    }
}
