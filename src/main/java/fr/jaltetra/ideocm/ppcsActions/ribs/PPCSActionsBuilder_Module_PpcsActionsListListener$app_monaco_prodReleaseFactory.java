/*
 * Supplies the list listener for the actions scope by turning an interactor into a listener
 * through the builder module's static method. get() pulls a value from the interactor provider and
 * hands it to the static helper. The helper calls the module and rejects a null result, so callers
 * that already hold an interactor can use it without a factory instance.
 */
package fr.jaltetra.ideocm.ppcsActions.ribs;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.jaltetra.ideocm.ppcsActions.ribs.ppcsActionsList.PPCSActionsListInteractor;

import javax.inject.Provider;


@ScopeMetadata("fr.jaltetra.ideocm.ppcsActions.ribs.PPCSActionsBuilder.PPCSActionsScope")
@QualifierMetadata
@DaggerGenerated
public final class PPCSActionsBuilder_Module_PpcsActionsListListener$app_monaco_prodReleaseFactory implements Factory<PPCSActionsListInteractor.PPCSActionsListListener> {

    private final Provider<PPCSActionsInteractor> ppcsActionsInteractorProvider;

    public PPCSActionsBuilder_Module_PpcsActionsListListener$app_monaco_prodReleaseFactory(Provider<PPCSActionsInteractor> ppcsActionsInteractorProvider) {
        this.ppcsActionsInteractorProvider = ppcsActionsInteractorProvider;
    }

    @Override
    public PPCSActionsListInteractor.PPCSActionsListListener get() {
        // Nothing is cached here: each call asks the provider again and runs the module method
        // again, so any reuse comes from the provider passed in.
        return ppcsActionsListListener$app_monaco_prodRelease(ppcsActionsInteractorProvider.get());
    }

    public static PPCSActionsBuilder_Module_PpcsActionsListListener$app_monaco_prodReleaseFactory create(Provider<PPCSActionsInteractor> ppcsActionsInteractorProvider) {
        return new PPCSActionsBuilder_Module_PpcsActionsListListener$app_monaco_prodReleaseFactory(ppcsActionsInteractorProvider);
    }

    public static PPCSActionsListInteractor.PPCSActionsListListener ppcsActionsListListener$app_monaco_prodRelease(PPCSActionsInteractor ppcsActionsInteractor) {
        PPCSActionsListInteractor.PPCSActionsListListener listener = PPCSActionsBuilder.Module.ppcsActionsListListener$app_monaco_prodRelease(ppcsActionsInteractor);
        // A null listener from the module fails here with a NullPointerException instead of
        // reaching the caller.
        Preconditions.checkNotNullFromProvides(listener);
        return listener;
    }
}
