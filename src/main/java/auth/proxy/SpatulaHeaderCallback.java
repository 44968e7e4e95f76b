/*
 * Binder callback for the GoogleApiClient header flow: it turns the service's spatula header into
 * a SpatulaHeaderResultImpl and sets it on the pending SpatulaHeaderImpl.
 */
package auth.proxy;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.BasePendingResult;

public final class SpatulaHeaderCallback extends ProxyCallbackBase {
    public final SpatulaHeaderImpl pendingResult;

    public SpatulaHeaderCallback(final SpatulaHeaderImpl pendingResult) {
        this.pendingResult = pendingResult;
    }

    @Override
    public final void onSpatulaHeader(final String spatulaHeader) {
        final BasePendingResult pendingResult = this.pendingResult;
        // A null header becomes a result with status code 3006 and an empty header string instead
        // of a success.
        if (spatulaHeader != null) {
            pendingResult.setResult(new SpatulaHeaderResultImpl(spatulaHeader));
            return;
        }
        pendingResult.setResult(new SpatulaHeaderResultImpl(new Status(3006, null, null, null)));
    }
}
