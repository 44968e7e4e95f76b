/*
 * Supplies the ContentFactoryHomeListener for the root scope. get() asks the provider for a
 * RootInteractor and passes it to
 * RootBuilder.Module.Companion.contentFactoryListener$app_monaco_prodRelease. The returned
 * listener is not stored, so each request goes back to the provider and the helper. The only state
 * is the provider passed to the constructor or to create().
 */
package fr.jaltetra.ideocm.root.ribs;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.jaltetra.ideocm.content_factory.ribs.ContentFactoryHomeInteractor.ContentFactoryHomeListener;

import javax.inject.Provider;

@QualifierMetadata
@ScopeMetadata("fr.jaltetra.ideocm.root.ribs.RootBuilder.RootScope")
@DaggerGenerated
@SuppressWarnings({
		"unchecked",
		"rawtypes"
})
public final class RootBuilder_Module_Companion_ContentFactoryListener$app_monaco_prodReleaseFactory implements Factory<ContentFactoryHomeListener> {
	// Kept unresolved so the interactor is requested only when a listener is asked for.
	private final Provider<RootInteractor> rootInteractorProvider;

	public RootBuilder_Module_Companion_ContentFactoryListener$app_monaco_prodReleaseFactory(
			Provider<RootInteractor> rootInteractorProvider) {
		this.rootInteractorProvider = rootInteractorProvider;
	}

	@Override
	public ContentFactoryHomeListener get() {
		return contentFactoryListener$app_monaco_prodRelease(rootInteractorProvider.get());
	}

	public static RootBuilder_Module_Companion_ContentFactoryListener$app_monaco_prodReleaseFactory create(
			Provider<RootInteractor> rootInteractorProvider) {
		return new RootBuilder_Module_Companion_ContentFactoryListener$app_monaco_prodReleaseFactory(rootInteractorProvider);
	}

	// Usable with an interactor already in hand. A null result from the Companion helper is
	// rejected with a NullPointerException from checkNotNullFromProvides.
	public static ContentFactoryHomeListener contentFactoryListener$app_monaco_prodRelease(
			RootInteractor rootInteractor) {
		return Preconditions.checkNotNullFromProvides(RootBuilder.Module.Companion.contentFactoryListener$app_monaco_prodRelease(rootInteractor));
	}
}
