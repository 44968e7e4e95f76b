/*
 * Builds the work-list listener for injection by passing the RootInteractor from its provider to
 * RootBuilder.Module.workListListener. get() and the static method share one path, and that path
 * rejects a null result.
 */
package fr.jaltetra.ideocm.root.ribs;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.jaltetra.ideocm.worklist.ribs.WorkListInteractor;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("fr.jaltetra.ideocm.root.ribs.RootBuilder.RootScope")
public final class RootBuilder_Module_WorkListListenerFactory implements Factory {
    /**
     * Queried each time get() runs; the factory holds no interactor of its own between calls.
     */
    private final Provider<RootInteractor> rootInteractorProvider;

    @Override
    public WorkListInteractor.WorkListListener get() {
        return workListListener(this.rootInteractorProvider.get());
    }

    public RootBuilder_Module_WorkListListenerFactory(Provider<RootInteractor> provider) {
        this.rootInteractorProvider = provider;
    }

    public static RootBuilder_Module_WorkListListenerFactory create(Provider<RootInteractor> provider) {
        return new RootBuilder_Module_WorkListListenerFactory(provider);
    }

    public static WorkListInteractor.WorkListListener workListListener(RootInteractor rootInteractor) {
        WorkListInteractor.WorkListListener listener = RootBuilder.Module.workListListener(rootInteractor);
        // A null from the module method raises NullPointerException here instead of reaching an
        // injection site.
        Preconditions.checkNotNull(listener);
        return listener;
    }
}
