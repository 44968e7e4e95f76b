/*
 * Supplies a Presenter by delegating to IdentityBuilder.Module and rejecting null.
 * DaggerIdentityBuilder_Component.initialize uses this factory, wrapped in DoubleCheck, as the
 * presenter source. The factory has no fields, so one shared instance serves every create() call.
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
public final class IdentityBuilder_Module_Presenter$app_monaco_prodReleaseFactory implements Factory {
    @Override
    public Presenter get() {
        return presenter$app_monaco_prodRelease();
    }

    public static IdentityBuilder_Module_Presenter$app_monaco_prodReleaseFactory create() {
        // Returns the single instance held by InstanceHolder, created when that holder class is
        // first loaded.
        return InstanceHolder.INSTANCE;
    }

    public static Presenter presenter$app_monaco_prodRelease() {
        Presenter presenter = IdentityBuilder.Module.presenter$app_monaco_prodRelease();
        // Throws NullPointerException if the module returns null, so injectIdentityInteractor
        // never stores a null presenter.
        Preconditions.checkNotNullFromProvides(presenter);
        return presenter;
    }

    public static final class InstanceHolder {
        private static final IdentityBuilder_Module_Presenter$app_monaco_prodReleaseFactory INSTANCE = new IdentityBuilder_Module_Presenter$app_monaco_prodReleaseFactory();

        private InstanceHolder() {
        }
    }
}
