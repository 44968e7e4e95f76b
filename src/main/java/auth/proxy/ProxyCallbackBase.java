/*
 * Base for callback adapters that rejects onResponse by default; subclasses that handle responses
 * override it.
 */
package auth.proxy;

import com.google.android.gms.auth.api.proxy.ProxyResponse;

public abstract class ProxyCallbackBase extends ProxyCallbackStub {
    @Override
    public void onResponse(final ProxyResponse proxyResponse) {
        throw new UnsupportedOperationException();
    }
}
