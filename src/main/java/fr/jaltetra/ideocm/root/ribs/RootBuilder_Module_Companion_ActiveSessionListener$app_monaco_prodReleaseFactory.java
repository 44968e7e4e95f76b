/*
 * Supplies the ListenerActiveSession for the root scope by calling
 * RootBuilder.Module.Companion.ActiveSessionListener$app_monaco_prodRelease. get() first obtains a
 * RootInteractor from the stored provider, then passes it to that helper. The factory caches
 * nothing, so each get() goes through the provider and the helper again, and reuse depends on what
 * those return.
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
public final class RootBuilder_Module_Companion_ActiveSessionListener$app_monaco_prodReleaseFactory implements Factory<ListenerActiveSession> {
	// Deferred source of the interactor; it is not touched until get() runs.
	private final Provider<RootInteractor> rootInteractorProvider;

	public RootBuilder_Module_Companion_ActiveSessionListener$app_monaco_prodReleaseFactory(
			Provider<RootInteractor> rootInteractorProvider) {
		this.rootInteractorProvider = rootInteractorProvider;
	}

	@Override
	public ListenerActiveSession get() {
		return ActiveSessionListener$app_monaco_prodRelease(rootInteractorProvider.get());
	}

	public static RootBuilder_Module_Companion_ActiveSessionListener$app_monaco_prodReleaseFactory create(
			Provider<RootInteractor> rootInteractorProvider) {
		return new RootBuilder_Module_Companion_ActiveSessionListener$app_monaco_prodReleaseFactory(rootInteractorProvider);
	}

	// Delegates to the Companion helper. If the helper yields null, checkNotNullFromProvides
	// throws NullPointerException instead of supplying null to the injection site.
	public static ListenerActiveSession ActiveSessionListener$app_monaco_prodRelease(
			RootInteractor rootInteractor) {
		return Preconditions.checkNotNullFromProvides(RootBuilder.Module.Companion.ActiveSessionListener$app_monaco_prodRelease(rootInteractor));
	}
}
