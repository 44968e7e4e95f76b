/*
 * Supplies the AccountActivationListener for the root scope through RootBuilder.Module.Companion
 * rather than through Module directly. get() resolves a RootInteractor from the provider and
 * passes it to the Companion helper. The factory stores only the provider, so every call repeats
 * the lookup and builds the listener anew unless the helper itself reuses one.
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
public final class RootBuilder_Module_Companion_AccountActivationListenerFactory implements Factory<AccountActivationListener> {
	// Resolved on each get(), never at construction.
	private final Provider<RootInteractor> rootInteractorProvider;

	public RootBuilder_Module_Companion_AccountActivationListenerFactory(Provider<RootInteractor> rootInteractorProvider) {
		this.rootInteractorProvider = rootInteractorProvider;
	}

	@Override
	public AccountActivationListener get() {
		return accountActivationListener(rootInteractorProvider.get());
	}

	public static RootBuilder_Module_Companion_AccountActivationListenerFactory create(
			Provider<RootInteractor> rootInteractorProvider) {
		return new RootBuilder_Module_Companion_AccountActivationListenerFactory(rootInteractorProvider);
	}

	// Delegates to the Companion helper. checkNotNullFromProvides throws NullPointerException if
	// that helper returns null, so null is never handed on.
	public static AccountActivationListener accountActivationListener(RootInteractor rootInteractor) {
		return Preconditions.checkNotNullFromProvides(RootBuilder.Module.Companion.accountActivationListener(rootInteractor));
	}
}
