package transport.backend;

import android.content.Context;

import com.google.android.datatransport.cct.CctBackendFactory;

import java.util.HashMap;

/**
 * Backend registry with on demand initialization.
 *
 */
public final class BackendRegistry {

    public final HashMap backendCache;
    public final CreationContext creationContext;
    public final androidx.browser.customtabs.e_2 customTabsClient;

    public BackendRegistry(Context context, CreationContext creationContext) {
        this.customTabsClient = new androidx.browser.customtabs.e_2(context);
        // A plain HashMap; this class touches it only inside the synchronized getBackend.
        this.backendCache = new HashMap();
        this.creationContext = creationContext;
    }

    /**
     * Obtains a transport {@code Backend} instance based on backend name.
     *
     * <p>It always returns the same instance for the same name.
     *
     * <p>This method is thread safe.
     *
     * @param str the name of the backend to be returned.
     * @return Transport backend for the given {@code str}
     */
    public final synchronized Backend getBackend(String str) {
        // Looks up by key, so an entry cached with a null backend is still returned and not
        // created again.
        if (this.backendCache.containsKey(str)) {
            return (Backend) this.backendCache.get(str);
        }
        CctBackendFactory factory = this.customTabsClient.i(str);
        // Unknown names are not cached, so every later call for them looks up the factory again.
        if (factory == null) {
            return null;
        }
        CreationContext creationContext = (CreationContext) this.creationContext;
        Backend create = factory.create(
            new BackendContext(
                creationContext.applicationContext, 
                creationContext.wallClock, 
                creationContext.monotonicClock, 
                str
            )
        );
        // Because the method is synchronized, concurrent callers asking for one name share a
        // single instance.
        this.backendCache.put(str, create);
        return create;
    }
}
