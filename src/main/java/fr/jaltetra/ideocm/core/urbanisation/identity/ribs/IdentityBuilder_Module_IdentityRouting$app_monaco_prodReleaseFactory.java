/*
 * Supplies the identity routing interface from a router, delegating to IdentityBuilder.Module
 * directly rather than to its Companion. This is the factory that
 * DaggerIdentityBuilder_Component.initialize wraps in DoubleCheck, so there get() runs once per
 * component. The static method rejects a null result from the module.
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
public final class IdentityBuilder_Module_IdentityRouting$app_monaco_prodReleaseFactory implements Factory {
    private final Provider<IdentityRouter> routerProvider;

    public IdentityBuilder_Module_IdentityRouting$app_monaco_prodReleaseFactory(
            Provider<IdentityRouter> routerProvider) {
        this.routerProvider = routerProvider;
    }

    @Override
    public IdentityRouter.IdentityRoutingInterface get() {
        // The router comes from whatever provider was passed to create(). In the component that
        // provider is itself cached.
        return identityRouting$app_monaco_prodRelease(routerProvider.get());
    }

    public static IdentityBuilder_Module_IdentityRouting$app_monaco_prodReleaseFactory create(
            Provider<IdentityRouter> routerProvider) {
        return new IdentityBuilder_Module_IdentityRouting$app_monaco_prodReleaseFactory(routerProvider);
    }

    public static IdentityRouter.IdentityRoutingInterface identityRouting$app_monaco_prodRelease(
            IdentityRouter router) {
        IdentityRouter.IdentityRoutingInterface routing = IdentityBuilder.Module.identityRouting$app_monaco_prodRelease(router);
        // Throws NullPointerException if the module returns null.
        Preconditions.checkNotNullFromProvides(routing);
        return routing;
    }
}
