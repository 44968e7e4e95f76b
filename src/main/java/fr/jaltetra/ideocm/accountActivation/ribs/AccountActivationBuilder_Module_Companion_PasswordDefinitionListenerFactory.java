/*
 * Dagger factory for the password-definition listener in the account-activation scope. get()
 * resolves an interactor from the stored provider and passes it to the static
 * passwordDefinitionListener, which builds the listener through
 * AccountActivationBuilder.Module.Companion and null-checks it. The factory keeps no instance of
 * its own, so every get() yields whatever the companion method returns for a freshly resolved
 * interactor.
 */
package fr.jaltetra.ideocm.accountActivation.ribs;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.jaltetra.ideocm.accountActivation.ribs.passwordDefinition.PasswordDefinitionInteractor;

import javax.inject.Provider;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@ScopeMetadata("fr.jaltetra.ideocm.accountActivation.ribs.AccountActivationBuilder.AccountActivationScope")
@QualifierMetadata
@DaggerGenerated
public final class AccountActivationBuilder_Module_Companion_PasswordDefinitionListenerFactory implements Factory {
  /**
   * Queried on every get(); nothing here caches the interactor or the listener, so any
   * single-instance behavior has to come from a wrapper around this factory.
   */
  private final Provider<AccountActivationInteractor> accountActivationInteractorProvider;

  public AccountActivationBuilder_Module_Companion_PasswordDefinitionListenerFactory(
      Provider<AccountActivationInteractor> accountActivationInteractorProvider) {
    this.accountActivationInteractorProvider = accountActivationInteractorProvider;
  }

  @Override
  public PasswordDefinitionInteractor.PasswordDefinitionListener get() {
    return passwordDefinitionListener(accountActivationInteractorProvider.get());
  }

  /**
   * Same result as the constructor; it gives callers a static way to build the factory from one
   * provider.
   */
  public static AccountActivationBuilder_Module_Companion_PasswordDefinitionListenerFactory create(
      Provider<AccountActivationInteractor> accountActivationInteractorProvider) {
    return new AccountActivationBuilder_Module_Companion_PasswordDefinitionListenerFactory(accountActivationInteractorProvider);
  }

  /**
   * Static entry for callers that already hold an interactor. The built listener is passed to
   * Preconditions.checkNotNullFromProvides, and that same reference is returned.
   */
  public static PasswordDefinitionInteractor.PasswordDefinitionListener passwordDefinitionListener(
      AccountActivationInteractor accountActivationInteractor) {
    PasswordDefinitionInteractor.PasswordDefinitionListener instance = AccountActivationBuilder.Module.Companion.passwordDefinitionListener(accountActivationInteractor);
    Preconditions.checkNotNullFromProvides(instance);
    return instance;
  }
}
