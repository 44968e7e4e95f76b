package fr.jaltetra.ideocm.ppcsActions.ribs;

import a8.Factory;

import com.uber.rib.core.h_2;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import v5.Preconditions;

/**
 * Takes no dependencies, so every call to create() returns the one shared instance from
 * InstanceHolder.
 */
@ScopeMetadata("fr.jaltetra.ideocm.ppcsActions.ribs.PPCSActionsBuilder.PPCSActionsScope")
@QualifierMetadata
@DaggerGenerated
public final class PPCSActionsBuilder_Module_Presenter$app_monaco_prodReleaseFactory implements Factory<h_2> {
    @Override
    public h_2 get() {
        return presenter$app_monaco_prodRelease();
    }

    public static PPCSActionsBuilder_Module_Presenter$app_monaco_prodReleaseFactory create() {
        return InstanceHolder.INSTANCE;
    }

    /**
     * Each call asks the module for a presenter, and a null result fails the not-null check.
     */
    public static h_2 presenter$app_monaco_prodRelease() {
        h_2 presenter = PPCSActionsBuilder.Module.presenter$app_monaco_prodRelease();
        Preconditions.checkNotNullFromProvides(presenter);
        return presenter;
    }

    /**
     * The holder class delays creating the shared instance until create() first touches it.
     */
    public static final class InstanceHolder {
        private static final PPCSActionsBuilder_Module_Presenter$app_monaco_prodReleaseFactory INSTANCE = new PPCSActionsBuilder_Module_Presenter$app_monaco_prodReleaseFactory();

        private InstanceHolder() {
        }
    }
}
