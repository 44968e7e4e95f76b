/*
 * Supplies the identity routing interface from a router. get() pulls a router from the given
 * provider and passes it to the static method, which delegates to IdentityBuilder.Module.Companion
 * and rejects a null result. The static method can also be called directly when a router is
 * already at hand.
 */
package fr.jaltetra.ideocm.core.urbanisation.identity.ribs;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;


@ScopeMetadata("fr.jaltetra.ideocm.core.urbanisation.identity.ribs.IdentityBuilder.IdentityScope")
@QualifierMetadata
@DaggerGenerated
public final class IdentityBuilder_Module_Companion_IdentityRouting$app_monaco_prodReleaseFactory implements Factory {
    private final Provider<IdentityRouter> routerProvider;

    public IdentityBuilder_Module_Companion_IdentityRouting$app_monaco_prodReleaseFactory(Provider<IdentityRouter> routerProvider) {
        this.routerProvider = routerProvider;
    }

    @Override
    public IdentityRouter.IdentityRoutingInterface get() {
        // A router is requested on every get(); any reuse depends on the provider passed to
        // create().
        return identityRouting$app_monaco_prodRelease(routerProvider.get());
    }

    public static IdentityBuilder_Module_Companion_IdentityRouting$app_monaco_prodReleaseFactory create(
            Provider<IdentityRouter> routerProvider) {
        return new IdentityBuilder_Module_Companion_IdentityRouting$app_monaco_prodReleaseFactory(routerProvider);
    }

    public static IdentityRouter.IdentityRoutingInterface identityRouting$app_monaco_prodRelease(
            IdentityRouter router) {
        IdentityRouter.IdentityRoutingInterface routing = IdentityBuilder.Module.Companion.identityRouting$app_monaco_prodRelease(router);
        // A null result from the module throws NullPointerException here, so callers never receive
        // a null routing.
        Preconditions.checkNotNullFromProvides(routing);
        return routing;
    }
}
