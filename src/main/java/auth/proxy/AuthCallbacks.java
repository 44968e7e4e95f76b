package auth.proxy;

import android.os.IInterface;

import com.google.android.gms.auth.api.proxy.ProxyResponse;

/**
 * Receives results from the auth service, either for proxy requests or for spatula header lookups.
 */
public interface AuthCallbacks extends IInterface {
    /**
     * Called with the response to a proxy request.
     *
     * @param proxyResponse the received response, may be null.
     */
    void onResponse(ProxyResponse proxyResponse);

    /**
     * Called with the spatula header.
     *
     * @param spatulaHeader the received header, or null if none was retrieved.
     */
    void onSpatulaHeader(String spatulaHeader);
}
