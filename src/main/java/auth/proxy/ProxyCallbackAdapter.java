/*
 * Routes auth service callbacks to one of three targets chosen by type: 0 completes a
 * TaskCompletionSource with a ProxyResponse, 1 completes one with the spatula header, and 2 sets a
 * ProxyResultImpl on a ProxyRequestImpl. A callback that the type does not handle throws.
 */
package auth.proxy;

import com.google.android.gms.auth.api.proxy.ProxyResponse;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.TaskUtil;

import com.google.android.gms.tasks.TaskCompletionSource;

public final class ProxyCallbackAdapter extends ProxyCallbackBase {
    public final int type;
    public final Object target;

    /**
     * The type picks the callback this adapter answers: 0 for responses, 1 for spatula headers.
     */
    public ProxyCallbackAdapter(final TaskCompletionSource taskSource, final int type) {
        this.type = type;
        this.target = taskSource;
    }

    public ProxyCallbackAdapter(final ProxyRequestImpl proxyRequestImpl) {
        this.type = 2;
        this.target = proxyRequestImpl;
    }

    @Override
    public final void onSpatulaHeader(final String spatulaHeader) {
        switch (this.type) {
            default: {
                throw new UnsupportedOperationException();
            }
            case 1: {
                // A null header gives status code 3006, so TaskUtil fails the task; a non-null
                // header is passed with Status.w.
                TaskUtil.setResultOrApiException((spatulaHeader != null) ? Status.w : new Status(3006, null, null, null), spatulaHeader, (TaskCompletionSource)this.target);
                return;
            }
        }
    }

    @Override
    public final void onResponse(final ProxyResponse proxyResponse) {
        switch (this.type) {
            default: {
                // The base method throws UnsupportedOperationException, so the throw below is
                // never reached.
                super.onResponse(proxyResponse);
                throw null;
            }
            case 0: {
                // The task status comes from the response's own status code, so proxyResponse must
                // be non-null here.
                TaskUtil.setResultOrApiException(new Status(proxyResponse.googlePlayServicesStatusCode, null, null, null), proxyResponse, (TaskCompletionSource)this.target);
                return;
            }
            case 2: {
                ((ProxyRequestImpl)this.target).setResult(new ProxyResultImpl(proxyResponse));
                return;
            }
        }
    }
}
