/*
 * Produces the work-list navigation listener for injection. get() pulls a RootInteractor from its
 * provider and hands it to the static method, which delegates to RootBuilder.Module and checks the
 * result for null; the scope metadata ties this binding to RootScope.
 */
package fr.jaltetra.ideocm.root.ribs;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.jaltetra.ideocm.worklist.ribs.worklistNavigation.WorklistNavigationInteractor;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("fr.jaltetra.ideocm.root.ribs.RootBuilder.RootScope")
public final class RootBuilder_Module_WorklistNavigationListenerFactory implements Factory {
    private final Provider<RootInteractor> rootInteractorProvider;

    @Override
    public WorklistNavigationInteractor.WorklistNavigationListener get() {
        // A fresh provider lookup per call; any sharing of the interactor across calls depends on
        // the provider's scoping.
        return worklistNavigationListener(this.rootInteractorProvider.get());
    }

    public RootBuilder_Module_WorklistNavigationListenerFactory(Provider<RootInteractor> provider) {
        this.rootInteractorProvider = provider;
    }

    public static RootBuilder_Module_WorklistNavigationListenerFactory create(Provider<RootInteractor> provider) {
        return new RootBuilder_Module_WorklistNavigationListenerFactory(provider);
    }

    public static WorklistNavigationInteractor.WorklistNavigationListener worklistNavigationListener(RootInteractor rootInteractor) {
        WorklistNavigationInteractor.WorklistNavigationListener listener = RootBuilder.Module.worklistNavigationListener(rootInteractor);
        // Fails with NullPointerException when the module yields null, so an injected field is
        // never left null by this factory.
        Preconditions.checkNotNull(listener);
        return listener;
    }
}
