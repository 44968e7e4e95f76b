/*
 * Header result with two forms. Success holds a non-null header and Status.w; failure holds a
 * non-null status and an empty header, so getSpatulaHeader never returns null.
 */
package auth.proxy;

import com.google.android.gms.auth.api.proxy.ProxyApi;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.internal.Preconditions;

public final class SpatulaHeaderResultImpl implements ProxyApi.SpatulaHeaderResult {
    public final Status status;
    public final String spatulaHeader;

    public SpatulaHeaderResultImpl(final String spatulaHeader) {
        // checkNotNull makes a null header throw here instead of producing a success with no
        // header.
        this.spatulaHeader = (String) Preconditions.checkNotNull(spatulaHeader);
        this.status = Status.w;
    }

    public SpatulaHeaderResultImpl(final Status status) {
        this.status = (Status) Preconditions.checkNotNull(status);
        this.spatulaHeader = "";
    }

    @Override
    public final String getSpatulaHeader() {
        return this.spatulaHeader;
    }

    @Override
    public final Status getStatus() {
        return this.status;
    }
}
