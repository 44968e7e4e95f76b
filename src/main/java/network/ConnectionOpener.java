/*
 * Opens HTTPS connections for a given URI with fixed connect and read timeouts and with redirects
 * disabled. One shared instance is exposed for reuse. A null URI or any scheme other than https is
 * rejected before a connection object is created.
 */
package network;

import android.net.Uri;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.concurrent.TimeUnit;

import net.openid.appauth.Preconditions;

public final class ConnectionOpener implements HttpOpener {
    public static final ConnectionOpener instance = new ConnectionOpener();
    /**
     * Converts 15 seconds to 15000 ms. The int cast cannot overflow at this size.
     */
    public static final int connectTimeoutMs
            = (int) TimeUnit.SECONDS.toMillis(15);
    public static final int readTimeoutMs
            = (int) TimeUnit.SECONDS.toMillis(10);
 
    @Override
    public final HttpURLConnection openConnection2(Uri url) throws IOException {
        if (url == null) {
            throw new NullPointerException("url must not be null");
        }
        // Enforce HTTPS for scheme
        Preconditions.checkArgument("https".equals(url.getScheme()), "only https connections are permitted");

        // openConnection only builds the connection object. No network traffic happens until the
        // caller connects or reads.
        HttpURLConnection connection
                = (HttpURLConnection) new URL(url.toString()).openConnection();
        connection.setConnectTimeout(connectTimeoutMs);
        connection.setReadTimeout(readTimeoutMs);
        // A 3xx response reaches the caller unchanged, so a redirect to a plain http address is
        // not followed past the https check.
        connection.setInstanceFollowRedirects(false);
        return connection;
    }
}
