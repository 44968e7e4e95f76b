/*
 * Concrete pending header request, created with a null GoogleApiClient.
 */
package auth.proxy;

public final class SpatulaHeaderImpl extends SpatulaHeaderMethodImpl {
    protected SpatulaHeaderImpl() {
        super(null);
    }
}
