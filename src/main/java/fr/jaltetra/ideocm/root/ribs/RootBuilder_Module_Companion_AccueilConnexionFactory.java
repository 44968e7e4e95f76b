/*
 * Supplies the AccueilConnexionListener for the root scope via the static helper on
 * RootBuilder.Module.Companion. Each get() pulls a RootInteractor from the provider and hands it
 * to that helper. No instance is retained between calls, so repeated calls reach both the provider
 * and the helper again.
 */
package fr.jaltetra.ideocm.root.ribs;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.jaltetra.ideocm.connection.ribs.AccueilConnexionInteractor.AccueilConnexionListener;

import javax.inject.Provider;

@QualifierMetadata
@ScopeMetadata("fr.jaltetra.ideocm.root.ribs.RootBuilder.RootScope")
@DaggerGenerated
@SuppressWarnings({
		"unchecked",
		"rawtypes"
})
public final class RootBuilder_Module_Companion_AccueilConnexionFactory implements Factory<AccueilConnexionListener> {
	// The interactor behind this provider is requested only when a listener is needed.
	private final Provider<RootInteractor> rootInteractorProvider;

	public RootBuilder_Module_Companion_AccueilConnexionFactory(Provider<RootInteractor> rootInteractorProvider) {
		this.rootInteractorProvider = rootInteractorProvider;
	}

	@Override
	public AccueilConnexionListener get() {
		return accueilConnexion(rootInteractorProvider.get());
	}

	public static RootBuilder_Module_Companion_AccueilConnexionFactory create(
			Provider<RootInteractor> rootInteractorProvider) {
		return new RootBuilder_Module_Companion_AccueilConnexionFactory(rootInteractorProvider);
	}

	// Lets a caller that already holds an interactor skip the provider. A null return from the
	// Companion helper raises NullPointerException through checkNotNullFromProvides.
	public static AccueilConnexionListener accueilConnexion(RootInteractor rootInteractor) {
		return Preconditions.checkNotNullFromProvides(RootBuilder.Module.Companion.accueilConnexion(rootInteractor));
	}
}
