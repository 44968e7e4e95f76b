/*
 * Supplies the empty presenter for the actions scope from the builder module's no-argument static
 * method, through one shared factory object because the factory holds no state.
 */
package fr.jaltetra.ideocm.ppcsActions.ribs;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.uber.rib.core.EmptyPresenter;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;


@ScopeMetadata("fr.jaltetra.ideocm.ppcsActions.ribs.PPCSActionsBuilder.PPCSActionsScope")
@QualifierMetadata
@DaggerGenerated
public final class PPCSActionsBuilder_Module_Presenter$app_monaco_prodReleaseFactory implements Factory<EmptyPresenter> {
    @Override
    public EmptyPresenter get() {
        return presenter$app_monaco_prodRelease();
    }

    public static PPCSActionsBuilder_Module_Presenter$app_monaco_prodReleaseFactory create() {
        // Every create() call returns the same instance; the JVM initialises the holder class
        // once, on first access, with no explicit locking.
        return InstanceHolder.INSTANCE;
    }

    public static EmptyPresenter presenter$app_monaco_prodRelease() {
        EmptyPresenter presenter = PPCSActionsBuilder.Module.presenter$app_monaco_prodRelease();
        // Throws NullPointerException if the module returns null.
        Preconditions.checkNotNullFromProvides(presenter);
        return presenter;
    }

    public static final class InstanceHolder {
        private static final PPCSActionsBuilder_Module_Presenter$app_monaco_prodReleaseFactory INSTANCE = new PPCSActionsBuilder_Module_Presenter$app_monaco_prodReleaseFactory();

        private InstanceHolder() {
        }
    }
}
