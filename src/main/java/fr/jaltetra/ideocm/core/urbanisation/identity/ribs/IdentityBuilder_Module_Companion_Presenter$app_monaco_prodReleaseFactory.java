/*
 * Supplies a Presenter by delegating to IdentityBuilder.Module.Companion and rejecting null. The
 * factory holds no state, so create() always hands out one shared instance.
 */
package fr.jaltetra.ideocm.core.urbanisation.identity.ribs;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.uber.rib.core.Presenter;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;


@ScopeMetadata("fr.jaltetra.ideocm.core.urbanisation.identity.ribs.IdentityBuilder.IdentityScope")
@QualifierMetadata
@DaggerGenerated
public final class IdentityBuilder_Module_Companion_Presenter$app_monaco_prodReleaseFactory implements Factory {
    @Override
    public Presenter get() {
        return presenter$app_monaco_prodRelease();
    }

    public static IdentityBuilder_Module_Companion_Presenter$app_monaco_prodReleaseFactory create() {
        // The holder class is loaded on first use, so the single instance is created lazily and
        // shared by every caller.
        return InstanceHolder.INSTANCE;
    }

    public static Presenter presenter$app_monaco_prodRelease() {
        // A new call to the module is made each time. Whether the same presenter is reused depends
        // on whoever wraps this factory.
        Presenter presenter = IdentityBuilder.Module.Companion.presenter$app_monaco_prodRelease();
        Preconditions.checkNotNullFromProvides(presenter);
        return presenter;
    }

    public static final class InstanceHolder {
        private static final IdentityBuilder_Module_Companion_Presenter$app_monaco_prodReleaseFactory INSTANCE = new IdentityBuilder_Module_Companion_Presenter$app_monaco_prodReleaseFactory();

        private InstanceHolder() {
        }
    }
}
