/*
 * Supplies the AccueilConnexionListener for the root scope. Each get() fetches a RootInteractor
 * from the provider and passes it to RootBuilder.Module.accueilConnexion. Nothing is cached here,
 * so repeated calls repeat both the provider lookup and the module call.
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
public final class RootBuilder_Module_AccueilConnexionFactory implements Factory<AccueilConnexionListener> {
	// Held unresolved; the interactor is obtained lazily, once per get() call.
	private final Provider<RootInteractor> rootInteractorProvider;

	public RootBuilder_Module_AccueilConnexionFactory(Provider<RootInteractor> rootInteractorProvider) {
		this.rootInteractorProvider = rootInteractorProvider;
	}

	@Override
	public AccueilConnexionListener get() {
		return accueilConnexion(rootInteractorProvider.get());
	}

	public static RootBuilder_Module_AccueilConnexionFactory create(
			Provider<RootInteractor> rootInteractorProvider) {
		return new RootBuilder_Module_AccueilConnexionFactory(rootInteractorProvider);
	}

	// Usable without a provider. A null return from the module method makes
	// checkNotNullFromProvides throw NullPointerException rather than passing null on.
	public static AccueilConnexionListener accueilConnexion(RootInteractor rootInteractor) {
		return Preconditions.checkNotNullFromProvides(RootBuilder.Module.accueilConnexion(rootInteractor));
	}
}
