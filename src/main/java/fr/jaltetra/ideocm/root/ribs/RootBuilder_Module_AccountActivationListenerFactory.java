/*
 * Supplies the AccountActivationListener for the root scope. get() takes a RootInteractor from the
 * injected provider and hands it to RootBuilder.Module.accountActivationListener, returning what
 * that method builds. The factory keeps no instance of its own, so each get() queries the provider
 * and calls the module method again.
 */
package fr.jaltetra.ideocm.root.ribs;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.jaltetra.ideocm.accountActivation.ribs.AccountActivationInteractor.AccountActivationListener;

import javax.inject.Provider;

@QualifierMetadata
@ScopeMetadata("fr.jaltetra.ideocm.root.ribs.RootBuilder.RootScope")
@DaggerGenerated
@SuppressWarnings({
		"unchecked",
		"rawtypes"
})
public final class RootBuilder_Module_AccountActivationListenerFactory implements Factory<AccountActivationListener> {
	// Read only inside get(), never in the constructor, so no interactor is requested until a
	// listener is asked for.
	private final Provider<RootInteractor> rootInteractorProvider;

	public RootBuilder_Module_AccountActivationListenerFactory(Provider<RootInteractor> rootInteractorProvider) {
		this.rootInteractorProvider = rootInteractorProvider;
	}

	@Override
	public AccountActivationListener get() {
		return accountActivationListener(rootInteractorProvider.get());
	}

	public static RootBuilder_Module_AccountActivationListenerFactory create(
			Provider<RootInteractor> rootInteractorProvider) {
		return new RootBuilder_Module_AccountActivationListenerFactory(rootInteractorProvider);
	}

	// Builds the listener from an interactor already in hand. If the module method returns null,
	// checkNotNullFromProvides throws NullPointerException instead of letting null be injected.
	public static AccountActivationListener accountActivationListener(RootInteractor rootInteractor) {
		return Preconditions.checkNotNullFromProvides(RootBuilder.Module.accountActivationListener(rootInteractor));
	}
}
