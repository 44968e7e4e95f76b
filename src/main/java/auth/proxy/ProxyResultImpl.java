/*
 * Result of a proxy request. The response constructor pairs a ProxyResponse with Status.w, while
 * the status constructor builds a failed result.
 */
package auth.proxy;

import com.google.android.gms.auth.api.proxy.ProxyApi;
import com.google.android.gms.auth.api.proxy.ProxyResponse;
import com.google.android.gms.common.api.Status;

public final class ProxyResultImpl implements ProxyApi.ProxyResult {
    public final Status status;
    /**
     * The Status constructor leaves this null, so getResponse returns null for failed results.
     */
    public ProxyResponse response;

    public ProxyResultImpl(final ProxyResponse response) {
        this.response = response;
        this.status = Status.w;
    }

    public ProxyResultImpl(final Status status) {
        this.status = status;
    }

    @Override
    public final Status getStatus() {
        return this.status;
    }

    @Override
    public final ProxyResponse getResponse() {
        return this.response;
    }
}
