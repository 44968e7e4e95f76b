/*
 * Supplies the ListenerActiveSession for the root scope. get() obtains a RootInteractor from the
 * stored provider and delegates to
 * RootBuilder.Module.ActiveSessionListener$app_monaco_prodRelease, calling that method on Module
 * itself rather than on its Companion. No result is kept, so every get() repeats the provider call
 * and the module call.
 */
package fr.jaltetra.ideocm.root.ribs;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.jaltetra.ideocm.activeSession.ribs.ActiveSessionInteractor.ListenerActiveSession;

import javax.inject.Provider;

@QualifierMetadata
@ScopeMetadata("fr.jaltetra.ideocm.root.ribs.RootBuilder.RootScope")
@DaggerGenerated
@SuppressWarnings({
		"unchecked",
		"rawtypes"
})
public final class RootBuilder_Module_ActiveSessionListener$app_monaco_prodReleaseFactory implements Factory<ListenerActiveSession> {
	// Consulted only when get() runs, so constructing the factory triggers no interactor creation.
	private final Provider<RootInteractor> rootInteractorProvider;

	public RootBuilder_Module_ActiveSessionListener$app_monaco_prodReleaseFactory(
			Provider<RootInteractor> rootInteractorProvider) {
		this.rootInteractorProvider = rootInteractorProvider;
	}

	@Override
	public ListenerActiveSession get() {
		return ActiveSessionListener$app_monaco_prodRelease(rootInteractorProvider.get());
	}

	public static RootBuilder_Module_ActiveSessionListener$app_monaco_prodReleaseFactory create(
			Provider<RootInteractor> rootInteractorProvider) {
		return new RootBuilder_Module_ActiveSessionListener$app_monaco_prodReleaseFactory(rootInteractorProvider);
	}

	// Static route to the same listener for a caller that already holds an interactor. A null from
	// the module method is turned into a NullPointerException by checkNotNullFromProvides.
	public static ListenerActiveSession ActiveSessionListener$app_monaco_prodRelease(
			RootInteractor rootInteractor) {
		return Preconditions.checkNotNullFromProvides(RootBuilder.Module.ActiveSessionListener$app_monaco_prodRelease(rootInteractor));
	}
}
