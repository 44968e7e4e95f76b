/*
 * Supplies the EDemandeListListener for the root scope. get() pulls a RootInteractor from the
 * provider and passes it to RootBuilder.Module.Companion.eDemandeListListener. Nothing is cached
 * here, so repeated get() calls repeat both the provider lookup and the helper call.
 */
package fr.jaltetra.ideocm.root.ribs;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.jaltetra.ideocm.edemande.ribs.eDemandeList.EDemandeListInteractor.EDemandeListListener;

import javax.inject.Provider;

@QualifierMetadata
@ScopeMetadata("fr.jaltetra.ideocm.root.ribs.RootBuilder.RootScope")
@DaggerGenerated
@SuppressWarnings({
		"unchecked",
		"rawtypes"
})
public final class RootBuilder_Module_Companion_EDemandeListListenerFactory implements Factory<EDemandeListListener> {
	// Resolved lazily inside get() rather than at construction.
	private final Provider<RootInteractor> rootInteractorProvider;

	public RootBuilder_Module_Companion_EDemandeListListenerFactory(Provider<RootInteractor> rootInteractorProvider) {
		this.rootInteractorProvider = rootInteractorProvider;
	}

	@Override
	public EDemandeListListener get() {
		return eDemandeListListener(rootInteractorProvider.get());
	}

	public static RootBuilder_Module_Companion_EDemandeListListenerFactory create(
			Provider<RootInteractor> rootInteractorProvider) {
		return new RootBuilder_Module_Companion_EDemandeListListenerFactory(rootInteractorProvider);
	}

	// Direct path for a caller holding an interactor. A null from the Companion helper is
	// converted into a NullPointerException by checkNotNullFromProvides.
	public static EDemandeListListener eDemandeListListener(RootInteractor rootInteractor) {
		return Preconditions.checkNotNullFromProvides(RootBuilder.Module.Companion.eDemandeListListener(rootInteractor));
	}
}
